/*
 * Draws a polyline of coordinates as a pipe into a bitmap, which is shown through an ImageView
 * added to the object's node. The static drawObject first draws a straight run for each
 * consecutive pair of points that share an x or a y. It then tags each distinct position with a
 * bitmask of the sides its neighbours lie on (checkSides) and, per mask, draws end flanges,
 * elbows, tees or a cross over those runs. All primitives take their paint from drawHorGrad,
 * drawVertGrad and drawStroke, chosen by type3d. setField and getField expose type3d by name once
 * the superclass fields have been tried.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.ranges.Coordinate;

public class PolyPipeView extends PolygonView {

    // Bit flags for the sides from which pipe segments meet a point
    private static final byte LEFT = 1;
    private static final byte TOP = 2;
    private static final byte RIGHT = 4;
    private static final byte BOTTOM = 8;

    /**
     * Two-sided masks cover the four corners plus the straight-through LEFTRIGHT and TOPBOTTOM;
     * drawObject has no case for the straight ones, so such points get nothing beyond their runs.
     */
    private static final byte LEFTTOP = LEFT | TOP;
    private static final byte TOPRIGHT = TOP | RIGHT;
    private static final byte LEFTRIGHT = LEFT | RIGHT;
    private static final byte LEFTBOTTOM = LEFT | BOTTOM;
    private static final byte TOPBOTTOM = TOP | BOTTOM;
    private static final byte RIGHTBOTTOM = RIGHT | BOTTOM;

    /**
     * Three-sided masks select tee joints; ALLSIDES selects a cross.
     */
    private static final byte LEFTTOPRIGHT = LEFT | TOP | RIGHT;
    private static final byte BOTTOMLEFTTOP = LEFT | BOTTOM | TOP;
    private static final byte TOPRIGHTBOTTOM = TOP | RIGHT | BOTTOM;
    private static final byte RIGHTBOTTOMLEFT = RIGHT | BOTTOM | LEFT;

    private static final byte ALLSIDES = LEFT | TOP | RIGHT | BOTTOM;


    /**
     * Shading mode: 0 draws gradients, 1 draws flat fills with outlines and outlined flange bands,
     * and any other value draws flat fills with darkened flange bands. Since the XML attribute is
     * optional, a missing value leaves the default 0.
     */
    @Expose
    @Attribute(required=false)
    private byte type3d;

    @Override
    public void initForCloud() {
        __type = "polypipe";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject (getProperties(),node,width,height,linewidth,fillcolor,coordinates,type3d);
        setNode();
    }

    /**
     * Coordinates are pixel positions inside a width x height bitmap; anything that falls outside
     * is clipped by the canvas.
     */
    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, short linewidth, String fillcolor, ArrayList<Coordinate> coordinates, byte type3d){
        // Clamped so runs keep a nonzero thickness. Halves and quarters use integer division of
        // the short: linewidth 5 gives linewidth/2 = 2 and linewidth/4 = 1, while linewidth*0.75
        // stays 3.75.
        if(linewidth < 1) linewidth = 1;
        Bitmap lbitmap =  Bitmap.createBitmap((int) width,(int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(lbitmap);
        // The current fill colour comes from the properties and the fillcolor field; the parsed
        // ARGB int is used by every primitive below.
        int color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties,fillcolor));
        // Each point is paired with the one after it, found through indexOf; reaching the last
        // point breaks the loop. Pairs that differ in both x and y draw nothing.
        for (Coordinate c:coordinates){
            if(coordinates.indexOf(c) + 1 < coordinates.size()){
                Coordinate next = coordinates.get(coordinates.indexOf(c) + 1);
                // Horizontal run: starting from the smaller x keeps the width positive, and
                // subtracting half the line width centres it. Example: (30,10) to (10,10) with
                // linewidth 6 gives a rectangle at x=10, y=7, 20 wide and 6 tall.
                if (c.getCoordy() == next.getCoordy()){
                    double w = Math.abs(next.getCoordx() - c.getCoordx());
                    if (c.getCoordx() < next.getCoordx()) {
                        drawHorPipe(canvas,c.getCoordx(), c.getCoordy() - linewidth/2, w, linewidth,color,type3d);
                    }
                    else  {
                        drawHorPipe(canvas,next.getCoordx(), c.getCoordy() - linewidth/2, w, linewidth,color,type3d);
                    }
                } else if(c.getCoordx() == next.getCoordx()) {
                    double h = Math.abs(next.getCoordy() - c.getCoordy());
                    if (c.getCoordy() < next.getCoordy()){
                        drawVerPipe(canvas,c.getCoordx() - linewidth/2, c.getCoordy(), linewidth, h,color,type3d);
                    }
                    else {
                        drawVerPipe(canvas,c.getCoordx() - linewidth/2, next.getCoordy(), linewidth, h,color,type3d);
                    }
                }
            } else break;
        }

        // Positions are compared with equalscoordinates in a linear scan rather than by map
        // lookup. A repeated position, such as a loop back to its start or a self-crossing,
        // therefore keeps only its first Coordinate as key, and checkSides merges the sides from
        // every visit into its mask.
        Map<Coordinate, Byte> mapCoordinates = new HashMap<>();

        boolean okCont;
        for (Coordinate coordinate:coordinates){
            okCont = false;
            for (Coordinate cont:mapCoordinates.keySet()){
                if(coordinate.equalscoordinates(cont))okCont = true;
            }
            if(!okCont){
                mapCoordinates.put(coordinate,checkSides(coordinates,coordinate));
            }
        }
        // Masks with no case (0, LEFTRIGHT, TOPBOTTOM) draw nothing here. Example:
        // [(0,0),(10,0),(10,10)] gives (0,0) RIGHT, (10,0) LEFTBOTTOM and (10,10) TOP.
        for (Coordinate the:mapCoordinates.keySet()){
            switch (mapCoordinates.get(the)){
                // A single side marks an open end. A flange linewidth/4 long and 1.5·linewidth
                // across, centred on the line, sits just inside the pipe end. For LEFT the run
                // arrives from the left, so the flange spans x-linewidth/4 to x.
                case LEFT:
                    drawHorOneSidePipe(canvas,the.getCoordx() - linewidth/4, the.getCoordy() - linewidth*0.75, linewidth/4, linewidth*1.5,color,type3d);
                    break;
                // The run comes from above, so the flange spans y-linewidth/4 to y.
                case TOP:
                    drawVerOneSidePipe(canvas,the.getCoordx() - linewidth*0.75, the.getCoordy() - linewidth/4, linewidth*1.5, linewidth/4,color,type3d);
                    break;
                case RIGHT:
                    drawHorOneSidePipe(canvas,the.getCoordx(), the.getCoordy() - linewidth*0.75, linewidth/4, linewidth*1.5,color,type3d);
                    break;
                case BOTTOM:
                    drawVerOneSidePipe(canvas,the.getCoordx() - linewidth*0.75, the.getCoordy(), linewidth*1.5, linewidth/4,color,type3d);
                    break;
                // Runs stop at the point, so a linewidth square centred there joins them. A mitred
                // patch shaded like the vertical leg is drawn over it, then flanges one line width
                // out along each leg. Order matters because later shapes paint over earlier ones.
                case LEFTTOP:
                    drawHorPipe(canvas,the.getCoordx() - linewidth/2, the.getCoordy() - linewidth/2, linewidth, linewidth,color,type3d);
                    drawLeftTopPipe(canvas,the.getCoordx() - linewidth/2, the.getCoordy()- linewidth, linewidth, linewidth,color,type3d);
                    drawHorOneSidePipe(canvas,the.getCoordx() - linewidth - linewidth/4, the.getCoordy() - linewidth*0.75, linewidth/4, linewidth*1.5,color,type3d);
                    drawVerOneSidePipe(canvas,the.getCoordx() - linewidth*0.75, the.getCoordy()- linewidth - linewidth/4, linewidth*1.5, linewidth/4,color,type3d);
                    break;
                // LEFTTOP mirrored downward: the patch spans y-linewidth/2 to y+linewidth, and the
                // lower flange starts at y+linewidth.
                case LEFTBOTTOM:
                    drawHorPipe(canvas,the.getCoordx() - linewidth/2, the.getCoordy() - linewidth/2, linewidth, linewidth,color,type3d);
                    drawLeftBottomPipe(canvas,the.getCoordx() - linewidth/2, the.getCoordy()- linewidth/2, linewidth, linewidth,color,type3d);
                    drawHorOneSidePipe(canvas,the.getCoordx() - linewidth - linewidth/4, the.getCoordy() - linewidth*0.75, linewidth/4, linewidth*1.5,color,type3d);
                    drawVerOneSidePipe(canvas,the.getCoordx() - linewidth*0.75, the.getCoordy()+ linewidth, linewidth*1.5, linewidth/4,color,type3d);
                    break;
                // Here the junction square uses vertical shading, and the patch, with horizontal
                // shading, reaches right to x+linewidth.
                case TOPRIGHT:
                    drawVerPipe(canvas,the.getCoordx() - linewidth/2, the.getCoordy() - linewidth/2, linewidth, linewidth,color,type3d);
                    drawTopRightPipe(canvas,the.getCoordx() - linewidth/2, the.getCoordy()- linewidth/2, linewidth, linewidth,color,type3d);
                    drawHorOneSidePipe(canvas,the.getCoordx() + linewidth, the.getCoordy() - linewidth*0.75, linewidth/4, linewidth*1.5,color,type3d);
                    drawVerOneSidePipe(canvas,the.getCoordx() - linewidth*0.75, the.getCoordy()- linewidth - linewidth/4, linewidth*1.5, linewidth/4,color,type3d);
                    break;
                case RIGHTBOTTOM:
                    drawVerPipe(canvas,the.getCoordx() - linewidth/2, the.getCoordy() - linewidth/2, linewidth, linewidth,color,type3d);
                    drawRightBottomPipe(canvas,the.getCoordx() - linewidth/2, the.getCoordy()- linewidth/2, linewidth, linewidth,color,type3d);
                    drawHorOneSidePipe(canvas,the.getCoordx() + linewidth, the.getCoordy() - linewidth*0.75, linewidth/4, linewidth*1.5,color,type3d);
                    drawVerOneSidePipe(canvas,the.getCoordx() - linewidth*0.75, the.getCoordy()+ linewidth, linewidth*1.5, linewidth/4,color,type3d);
                    break;
                // The vertical run passes through, so a piece 2·linewidth tall covers the joint,
                // and a pointed patch ending at the point fills the left branch. Flanges go on all
                // three legs.
                case BOTTOMLEFTTOP:
                    drawVerPipe(canvas,the.getCoordx() - linewidth/2, the.getCoordy() - linewidth, linewidth, linewidth*2,color,type3d);
                    drawBottomLeftTopPipe(canvas,the.getCoordx() - linewidth, the.getCoordy()- linewidth/2, linewidth, linewidth,color,type3d);
                    drawVerOneSidePipe(canvas,the.getCoordx() - linewidth*0.75, the.getCoordy() - linewidth - linewidth/4, linewidth*1.5, linewidth/4,color,type3d);
                    drawVerOneSidePipe(canvas,the.getCoordx() - linewidth*0.75, the.getCoordy()+ linewidth, linewidth*1.5, linewidth/4,color,type3d);
                    drawHorOneSidePipe(canvas,the.getCoordx() - linewidth - linewidth/4, the.getCoordy() - linewidth*0.75, linewidth/4, linewidth*1.5,color,type3d);
                    break;
                // Mirror of the left tee: the pointed patch starts at the point and fills the
                // right branch.
                case TOPRIGHTBOTTOM:
                    drawVerPipe(canvas,the.getCoordx() - linewidth/2, the.getCoordy() - linewidth, linewidth, linewidth*2,color,type3d);
                	drawTopRightBottomPipe(canvas,the.getCoordx(), the.getCoordy()- linewidth/2, linewidth, linewidth,color,type3d);
                    drawVerOneSidePipe(canvas,the.getCoordx() - linewidth*0.75, the.getCoordy() - linewidth - linewidth/4, linewidth*1.5, linewidth/4,color,type3d);
                    drawVerOneSidePipe(canvas,the.getCoordx() - linewidth*0.75, the.getCoordy()+ linewidth, linewidth*1.5, linewidth/4,color,type3d);
                    drawHorOneSidePipe(canvas,the.getCoordx() + linewidth, the.getCoordy()- linewidth*0.75, linewidth/4, linewidth*1.5,color,type3d);
                    break;
                // The horizontal run passes through at 2·linewidth wide, and a patch pointing down
                // into it fills the upward branch.
                case LEFTTOPRIGHT:
                    drawHorPipe(canvas,the.getCoordx() - linewidth, the.getCoordy() - linewidth/2, linewidth*2, linewidth,color,type3d);
                	drawLeftTopRightPipe(canvas,the.getCoordx() - linewidth/2, the.getCoordy()- linewidth, linewidth, linewidth,color,type3d);
                    drawHorOneSidePipe(canvas,the.getCoordx() - linewidth - linewidth/4, the.getCoordy()- linewidth*0.75, linewidth/4, linewidth*1.5,color,type3d);
                    drawHorOneSidePipe(canvas,the.getCoordx() + linewidth, the.getCoordy()- linewidth*0.75, linewidth/4, linewidth*1.5,color,type3d);
                    drawVerOneSidePipe(canvas,the.getCoordx() - linewidth*0.75, the.getCoordy() - linewidth - linewidth/4, linewidth*1.5, linewidth/4,color,type3d);
                    break;
                // Same as the upward tee, with a patch pointing up that spans y to y+linewidth for
                // the downward branch.
                case RIGHTBOTTOMLEFT:
                    drawHorPipe(canvas,the.getCoordx() - linewidth, the.getCoordy() - linewidth/2, linewidth*2, linewidth,color,type3d);
                	drawLeftBottomRightPipe(canvas,the.getCoordx() - linewidth/2, the.getCoordy(), linewidth, linewidth,color,type3d);
                    drawHorOneSidePipe(canvas,the.getCoordx() - linewidth - linewidth/4, the.getCoordy()- linewidth*0.75, linewidth/4, linewidth*1.5,color,type3d);
                    drawHorOneSidePipe(canvas,the.getCoordx() + linewidth, the.getCoordy()- linewidth*0.75, linewidth/4, linewidth*1.5,color,type3d);
                    drawVerOneSidePipe(canvas,the.getCoordx() - linewidth*0.75, the.getCoordy() + linewidth, linewidth*1.5, linewidth/4,color,type3d);
                    break;
                // Cross: the horizontal piece plus both pointed patches above and below, with
                // flanges on all four legs.
                case ALLSIDES:
                    drawHorPipe(canvas,the.getCoordx() - linewidth, the.getCoordy() - linewidth/2, linewidth*2, linewidth,color,type3d);
                	drawLeftBottomRightPipe(canvas,the.getCoordx() - linewidth/2, the.getCoordy(), linewidth, linewidth,color,type3d);
                	drawLeftTopRightPipe(canvas,the.getCoordx() - linewidth/2, the.getCoordy()-linewidth, linewidth, linewidth,color,type3d);
                    drawHorOneSidePipe(canvas,the.getCoordx() - linewidth - linewidth/4, the.getCoordy()- linewidth*0.75, linewidth/4, linewidth*1.5,color,type3d);
                    drawHorOneSidePipe(canvas,the.getCoordx() + linewidth, the.getCoordy()- linewidth*0.75, linewidth/4, linewidth*1.5,color,type3d);
                    drawVerOneSidePipe(canvas,the.getCoordx() - linewidth*0.75, the.getCoordy() + linewidth, linewidth*1.5, linewidth/4,color,type3d);
                    drawVerOneSidePipe(canvas,the.getCoordx() - linewidth*0.75, the.getCoordy()- linewidth - linewidth/4, linewidth*1.5, linewidth/4,color,type3d);
                    break;

            }
        }
        // Each call adds a new child ImageView holding the bitmap to node.
        ImageView view = new ImageView(context);
        view.setImageBitmap(lbitmap);
        node.addView(view);
    }


    /**
     * For every occurrence of the position in the list, ORs the directions toward its previous and
     * next points; the neighbour index comes from indexOf(c).
     */
    private static byte checkSides(ArrayList<Coordinate> coordinates,Coordinate coordinate){
        byte side = 0;
        for (Coordinate c:coordinates) {
            if (coordinate.equalscoordinates(c)){
                if ((coordinates.indexOf(c) - 1) >= 0){
                    side |= checkSides(c,coordinates.get(coordinates.indexOf(c) - 1));
                }
                if ((coordinates.indexOf(c) + 1) < coordinates.size()){
                    side |= checkSides(c,coordinates.get(coordinates.indexOf(c) + 1));
                }
            }
        }
        return side;
    }

    /**
     * Returns the side of c1 on which c2 lies. Identical or diagonal pairs give 0. Example:
     * c1=(10,0), c2=(0,0) gives LEFT; c1=(10,0), c2=(10,10) gives BOTTOM.
     */
    private static byte checkSides(Coordinate c1, Coordinate c2){
        byte side = 0;
        if(c2.getCoordx() == c1.getCoordx()){
            if (c1.getCoordy() > c2.getCoordy()){
                side = TOP;
            }
            if (c1.getCoordy() < c2.getCoordy()){
                side |= BOTTOM;
            }
        }
        if (c2.getCoordy() == c1.getCoordy()) {
            if (c1.getCoordx() > c2.getCoordx()){
                side |= LEFT;
            }
            if (c1.getCoordx() < c2.getCoordx()) {
                side |= RIGHT;
            }
        }
        return side;
    }

    /**
     * Flange on a horizontal leg: a body with horizontal-pipe shading, then bands over the first
     * and last fifth of the width. Example: w=5 gives bands x..x+1 and x+4..x+5.
     */
    private static void drawHorOneSidePipe(Canvas canvas, double x, double y, double w, double h, int color, byte type3d){
        Paint paint = drawHorGrad(color,type3d,y,h);
        canvas.drawRect((float) x,(float) y,(float) (x + w),(float)(y + h), paint);
        // For type3d 1 the outline paint is kept in paint and reused for the bands below, so they
        // come out outlined, not filled.
        if (type3d == 1) {
            paint = drawStroke(color,type3d);
            canvas.drawRect((float) x,(float) y,(float) (x + w),(float)(y + h), paint);
        }

        // Mode 0 swaps in a gradient from the fill colour at the bottom edge to white at the top.
        // Other modes have no shader and paint the bands in Colors.darkColor(color,0.5f).
        if (type3d == 0) {

            paint.setShader(new LinearGradient(0,(float) ( y + h), 0, (float) y ,color, Color.WHITE,
                    Shader.TileMode.CLAMP));
        } else {
            paint.setColor(Colors.darkColor(color,0.5f));
         }

        canvas.drawRect((float) x,(float) y,(float) (x + w/5.0),(float)(y + h),paint);
        canvas.drawRect((float) (x + 4.0*w/5.0),(float) y,(float) (x + w),(float)(y + h),paint);

    }

    /**
     * Flange on a vertical leg: bands cover the top and bottom fifth of the height.
     */
    private static void drawVerOneSidePipe(Canvas canvas, double x, double y, double w, double h, int color, byte type3d){

        Paint paint = drawVertGrad(color,type3d,x,w);
        canvas.drawRect((float) x,(float) y,(float) (x + w),(float) (y + h),paint);

        if (type3d == 1) {
            paint = drawStroke(color,type3d);
            canvas.drawRect((float) x,(float) y,(float) (x + w),(float) (y + h),paint);
        }

        if (type3d == 0) {
            // Across the width, fill colour to white at the centre and back to fill colour.
            float pos[] = getPositions(0f,0.5f,0.5f,1f);
            int col[] = getColors(color,Color.WHITE,Color.WHITE,color);
            paint.setShader(new LinearGradient((float) x,0,(float) (x + w), 0 , col,pos, Shader.TileMode.CLAMP));
        } else  {
            paint.setColor(Colors.darkColor(color,0.5f));
        }

        canvas.drawRect((float) x,(float) y,(float)(x + w),(float) (y + h/5.0),paint);
        canvas.drawRect((float) x,(float) (y + 4.0*h/5.0),(float) (x + w),(float) (y + h),paint);
        
    }

    /**
     * Straight run: a filled rectangle, plus an outline when type3d is 1.
     */
    private static void drawHorPipe(Canvas canvas, double x, double y, double w, double h, int color, byte type3d){
        Paint paint = drawHorGrad(color,type3d,y,h);
        canvas.drawRect((float) x,(float) y,(float) (x + w),(float)(y + h),paint);
        if (type3d == 1) {
            canvas.drawRect((float) x,(float) y,(float) (x + w),(float)(y + h),drawStroke(color,type3d));
        }
    }

    private static void drawVerPipe(Canvas canvas, double x, double y, double w, double h, int color, byte type3d){
        Paint paint = drawVertGrad(color,type3d,x,w);
        canvas.drawRect((float) x,(float) y,(float) (x + w),(float)(y + h),paint);
        if (type3d == 1) {
            canvas.drawRect((float) x,(float) y,(float) (x + w),(float)(y + h),drawStroke(color,type3d));
        }
    }

    /**
     * Pentagon in a w x h box: apex at the top centre, shoulders at half height, flat base. It
     * uses vertical shading because it forms a downward branch.
     */
    private static void drawLeftBottomRightPipe(Canvas canvas, double x, double y, double w, double h, int color, byte type3d){
        Path path = new Path();
        path.reset();

        path.moveTo((float) (x + w /2.0), (float) y);
        path.lineTo((float) (x + w), (float) (y + h/2.0));
        path.lineTo((float) (x + w), (float) (y + h));
        path.lineTo((float) x, (float) (y + h));
        path.lineTo((float) x, (float) (y + h/2.0));
        path.lineTo((float) (x + w /2.0), (float) y);

        canvas.drawPath(path,drawVertGrad(color,type3d,x,w));

        if (type3d == 1) {
            canvas.drawPath(path,drawStroke(color,type3d));
        }

    }

    /**
     * Pentagon pointing right, with a flat left edge; horizontal shading for a left branch.
     */
    private static void drawBottomLeftTopPipe(Canvas canvas, double x, double y, double w, double h, int color, byte type3d){
        Path path = new Path();
        path.reset();

        path.moveTo((float) (x + w), (float) (y + h/2.0));
        path.lineTo((float) (x + w /2.0), (float) (y + h));
        path.lineTo((float) x, (float) (y + h));
        path.lineTo((float) x, (float) y);
        path.lineTo((float) (x + w /2.0), (float) y);
        path.lineTo((float) (x + w), (float) (y + h/2.0));

        canvas.drawPath(path,drawHorGrad(color,type3d,y,h));

        if (type3d == 1) {
            canvas.drawPath(path,drawStroke(color,type3d));
        }

    }

    /**
     * Pentagon pointing left, with a flat right edge; horizontal shading for a right branch.
     */
    private static void drawTopRightBottomPipe(Canvas canvas, double x, double y, double w, double h, int color, byte type3d){
        Path path = new Path();
        path.reset();

        path.moveTo((float) x, (float) (y + h/2.0));
        path.lineTo((float) (x + w /2.0), (float) (y + h));
        path.lineTo((float) (x + w), (float) (y + h));
        path.lineTo((float) (x + w), (float) y);
        path.lineTo((float) (x + w /2.0), (float) y);
        path.lineTo((float) x, (float) (y + h/2.0));

        canvas.drawPath(path,drawHorGrad(color,type3d,y,h));

        if (type3d == 1) {
            canvas.drawPath(path,drawStroke(color,type3d));
        }

    }


    /**
     * Quadrilateral 1.5·h tall with a full right edge and a left edge only h/2 long. The diagonal
     * from (x, y+h/2) to (x+w, y+1.5h) is a 45° mitre when w equals h.
     */
    private static void drawLeftTopPipe(Canvas canvas, double x, double y, double w, double h, int color, byte type3d){
        Path path = new Path();
        path.reset();

        path.moveTo((float) ( x + w), (float) (y + 1.5 * h));
        path.lineTo((float) (x + w), (float) y);
        path.lineTo((float) x, (float) y);
        path.lineTo((float) x, (float) (y + 0.5 * h));
        path.lineTo((float)(x + w ), (float) (y + 1.5 * h));

        canvas.drawPath(path,drawVertGrad(color,type3d,x,w));

        if (type3d == 1) {
            canvas.drawPath(path,drawStroke(color,type3d));
        }

    }

    /**
     * Mirror of drawLeftTopPipe downward: the diagonal runs from (x, y+h) up to (x+w, y).
     */
    private static void drawLeftBottomPipe(Canvas canvas, double x, double y, double w, double h, int color, byte type3d){
        Path path = new Path();
        path.reset();

        path.moveTo((float) ( x + w), (float) y);
        path.lineTo((float) (x + w), (float)( y + 1.5 * h));
        path.lineTo((float) x, (float) (y + 1.5 * h));
        path.lineTo((float) x, (float) (y + h));
        path.lineTo((float)(x + w ), (float) y);

        canvas.drawPath(path,drawVertGrad(color,type3d,x,w));

        if (type3d == 1) {
            canvas.drawPath(path,drawStroke(color,type3d));
        }

    }


    /**
     * Extends 1.5·w to the right; the diagonal from (x,y) to (x+w,y+h) forms the mitre.
     */
    private static void drawRightBottomPipe(Canvas canvas, double x, double y, double w, double h, int color, byte type3d){
        Path path = new Path();
        path.reset();

        path.moveTo((float) ( x + 1.5 * w), (float) y);
        path.lineTo((float) (x + 1.5 * w), (float)( y + h));
        path.lineTo((float) (x + w), (float) (y + h));
        path.lineTo((float) x, (float) y);
        path.lineTo((float)(x + 1.5 * w ), (float) y);

        canvas.drawPath(path,drawHorGrad(color,type3d,y,h));

        if (type3d == 1) {
            canvas.drawPath(path,drawStroke(color,type3d));
        }

    }

    /**
     * Extends 1.5·w to the right; the diagonal from (x+w,y) down to (x,y+h) forms the mitre.
     */
    private static void drawTopRightPipe(Canvas canvas, double x, double y, double w, double h, int color, byte type3d){
        Path path = new Path();
        path.reset();

        path.moveTo((float) ( x + w), (float) y);
        path.lineTo((float) x, (float)( y + h));
        path.lineTo((float) (x + 1.5 * w), (float) (y + h));
        path.lineTo((float) (x + 1.5 * w), (float) y);
        path.lineTo((float)(x + w), (float) y);

        canvas.drawPath(path,drawHorGrad(color,type3d,y,h));

        if (type3d == 1) {
            canvas.drawPath(path,drawStroke(color,type3d));
        }

    }

    /**
     * Pentagon pointing down, with a flat top edge; vertical shading for an upward branch.
     */
    private static void drawLeftTopRightPipe(Canvas canvas, double x, double y, double w, double h, int color, byte type3d){
        Path path = new Path();
        path.reset();

        path.moveTo((float) (x + w /2.0), (float) (y + h));
        path.lineTo((float) (x + w), (float) (y + h/2.0));
        path.lineTo((float) (x + w), (float) y);
        path.lineTo((float) x, (float) y);
        path.lineTo((float) x, (float) (y + h/2.0));
        path.lineTo((float) (x + w /2.0), (float) (y + h));

        canvas.drawPath(path,drawVertGrad(color,type3d,x,w));

        if (type3d == 1) {
            canvas.drawPath(path,drawStroke(color,type3d));
        }

    }

    /**
     * Returns a new fill Paint on each call, so callers may change it. In mode 0 a gradient along
     * y over the pipe height goes from the fill colour at the top to white at 15%, then to
     * darkColor(0.5) at the bottom; CLAMP holds the end colours outside y..y+h. Other modes give a
     * flat fill.
     */
    private static Paint drawHorGrad(int color, byte type3d, double y, double h){
        Paint paint = new Paint();
        paint.clearShadowLayer();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        if (type3d == 0) {
            float pos[] = getPositions(0f,0.15f,0.15f,1f);
            int col[] = getColors(color,Color.WHITE,Color.WHITE,Colors.darkColor(color,0.5f));
            paint.setShader(new LinearGradient(0,(float) y,0,(float) (y + h),col,pos, Shader.TileMode.CLAMP));
        }
        return paint;
    }

    /**
     * In mode 0 a gradient across x runs from darkColor(0.75) at both edges to white at the
     * centre; other modes give a flat fill.
     */
    private static Paint drawVertGrad(int color, byte type3d, double x, double w){
        Paint paint = new Paint();
        paint.clearShadowLayer();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        if (type3d == 0) {
            float pos[] = getPositions(0f,0.5f,0.5f,1f);
            int col[] = getColors(Colors.darkColor(color,0.75f),Color.WHITE,Color.WHITE,Colors.darkColor(color,0.75f));
            paint.setShader(new LinearGradient((float) x,0,(float) (x + w), 0 , col,pos, Shader.TileMode.CLAMP));
        }
        return paint;
    }

    /**
     * Outline paint in darkColor(0.1) for type3d 1; other values get a default Paint. Callers here
     * use it only when type3d is 1.
     */
    private static Paint drawStroke(int color, byte type3d){
        Paint paint = new Paint();
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(color, 0.1f));
        }
        return paint;
    }


    /**
     * Names the superclass accepts never reach Fields.valueOf. An unknown name makes valueOf throw
     * IllegalArgumentException, and other Fields constants return false.
     */
    @Override
    public boolean setField(String name, Value value) {
        if (super.setField(name, value)) return true;
        else  switch (Fields.valueOf(name)) {
            case type3d: type3d = value.byteValue() ; return true;
            default:return false;
        }
    }

    /**
     * A null from super means the name is not a superclass field. type3d is returned as a
     * Byte-typed Value, and other Fields constants give null.
     */
    @Override
    public Value getField(String name) {
        Value value = super.getField(name);
        if (value != null) return value;
        else {
            value = new Value();
            switch (Fields.valueOf(name)) {
                case type3d: value.setValue(Value.DataType.Byte, type3d);return value;
                default:return null;
            }
        }
    }
}
