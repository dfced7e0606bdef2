/*
 * Draws a closed polygon from coordinates local to the object's bounds, optionally filled from the
 * bottom up to a level read from the filling property, and outlined in the current line color. The
 * shape is built first as a clip so the rectangular fill only shows inside it, then built again
 * for the stroke. setWidth and setHeight rescale every coordinate to the new bounds, while
 * changeOnlyWidth and changeOnlyHeight change the bounds alone.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

import org.simpleframework.xml.ElementList;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.FillingProperty;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.ranges.Coordinate;

public class PolygonView extends RectangleView {
    /**
     * Points in drawing order; the first is also the closing point, so the list needs at least one
     * entry for drawing, or get(0) throws.
     */
    @ElementList(required = false)
    @Expose
    protected ArrayList<Coordinate> coordinates;
    @Override
    public void initForCloud(){
        __type = "polygon";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node, width, height, linewidth, fill, color, fillcolor, coordinates);
        setNode();
    }

    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, short linewidth,
                                  boolean fill, String color, String fillcolor, ArrayList<Coordinate> coordinates) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        Path path = new Path();
        for (Coordinate c : coordinates) {
            if(c==coordinates.get(0))
                path.moveTo((float) c.getCoordx(), (float)c.getCoordy());
            else
                path.lineTo((float)c.getCoordx(), (float)c.getCoordy());
        }
        path.lineTo((float) coordinates.get(0).getCoordx(), (float) coordinates.get(0).getCoordy());
        // Clipping to the polygon makes the rectangular fill appear only where it overlaps the
        // shape.
        canvas.clipPath(path);
        int _color;
        if (fill) {
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            _color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
            paint.setColor(_color);
            // The fill level comes from the filling property given the full height; the rectangle
            // spans that many pixels up from the bottom edge.
            double w = FillingProperty.getCurrentFilling(properties, height);
            RectF rect = new RectF(0, (float) (height - w), (float) width, (float) height);
            canvas.drawRect(rect, paint);
        }

        paint.clearShadowLayer();
        // The stroke uses a second path from the same points, still drawn under the polygon clip.
        Path lastpath = new Path();
        paint.setColor(Colors.parseColor(LineColorProperty.getCurrentColor(properties, color)));
        paint.setStrokeWidth((float) linewidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        for (Coordinate c : coordinates) {
             if(c==coordinates.get(0))
                 lastpath.moveTo((float) c.getCoordx(), (float)c.getCoordy());
            else
                lastpath.lineTo((float)c.getCoordx(), (float)c.getCoordy());
        }
        lastpath.lineTo((float) coordinates.get(0).getCoordx(), (float) coordinates.get(0).getCoordy());
        canvas.drawPath(lastpath, paint);
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        node.addView(imageView);
    }

    public ArrayList<Coordinate> getCordinates() {
        return coordinates;
    }

    public void setCordinates(ArrayList<Coordinate> coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public void setHeight(double height) {
        for (Coordinate coordinate : coordinates) {
            // At any angle other than 0 and 180 the shape lies on its side, so a new height scales
            // the x coordinates instead of y; growing the height from 50 to 100 turns a coordinate
            // of 20 into 40.
            if (angle != 0 && angle != 180)
                coordinate.setCoordx(height / getHeight() * coordinate.getCoordx());
            else
                coordinate.setCoordy(height / getHeight() * coordinate.getCoordy());
        }
        // The base setter runs last because the ratio needs getHeight to still return the old
        // height.
        super.setHeight(height);
    }

    @Override
    public void setWidth(double width) {
        for (Coordinate coordinate : coordinates) {
            // Mirrors setHeight: for a rotated shape a new width scales y, otherwise x, and
            // super.setWidth follows so getWidth is still the old width in the ratio.
            if (angle != 0 && angle != 180)
                coordinate.setCoordy(width / getWidth() * coordinate.getCoordy());
            else
                coordinate.setCoordx(width / getWidth() * coordinate.getCoordx());
        }
        super.setWidth(width);
    }

    /**
     * Changes only the bounds; the coordinates keep their values.
     */
    public void changeOnlyWidth(double width){
        super.setWidth(width);
    }

    public void changeOnlyHeight(double height){
        super.setHeight(height);
    }
}
