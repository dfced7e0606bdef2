/*
 * Draws a two-way changeover switch whose line leaves a left contact at mid-height. The line ends
 * at an upper right contact when the switch control property is true, or at a lower right contact
 * when it is false. The end marker is repeated at both contacts. Fields, scaling and field access
 * are inherited from ElectricalSwitch. Because static methods are hidden rather than overridden,
 * drawObject() is overridden so that it reaches this class's static renderer instead of the
 * parent's.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.SwitchControlProperty;

public class ElectricalSwitchTwoWay extends ElectricalSwitch {

    @Override
    public void initForCloud() {
    	// Replaces the parent's type string so this variant is stored as its own kind.
    	__type = "electricalswitchtwoway";
    }


	@Override
    public void drawObject() {
        // Same clear, render, setNode sequence as the parent, pointed at this class's renderer.
        node.removeAllViews();
        drawObject(getProperties(), node, (int)width, (int)height, linewidth, color, beginmarker, endmarker);
        setNode();
    }



    /**
     * Renders the changeover switch into a new bitmap and appends it to node as an ImageView. The
     * geometry matches ElectricalSwitch except for the right endpoint and the doubled end marker.
     */
    public static void drawObject(Map<String, Property> props, ViewGroup node, int width, int height, short linewidth, String color, String beginmarker, String endmarker) {


        // Clamps as in the parent: createBitmap needs positive sizes, and linewidth sets the
        // marker size.
        if (width <= 0) width = 1;
        if (height <= 0) height = 1;
        if (linewidth < 1) linewidth = 1;

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(b);
        Paint p = new Paint();

        double begin_mark_width = beginmarker.equals("Flat") ? 0 : linewidth*3;
        double end_mark_width = endmarker.equals("Flat") ? 0 : linewidth*3;


        // With height 40 and linewidth 2 the markers are 6 pixels and the start sits at y 20. The
        // right end goes to y 3 when on or y 37 when off, which are the centres of the two end
        // markers.
        float leftX = (float)(begin_mark_width/2f);
        float leftY = (float)(height/2);
        float rightX = (float)(width-end_mark_width/2);
        float rightY;

        // switch position: upper contact when on, lower contact when off
        if (SwitchControlProperty.getCurrentBoolValue(props))
            rightY = (float)(end_mark_width/2f);
        else
            rightY = (float)(height-end_mark_width/2);

        // Line color comes from LineColorProperty, with the color field as fallback.
        String foundColor = LineColorProperty.getCurrentColor(props, color);
        p.setStyle(Paint.Style.STROKE);
        p.setAntiAlias(true);
        p.setStrokeWidth(linewidth);
        p.setColor(Colors.parseColor(foundColor));

        canvas.drawLine(leftX, leftY, rightX, rightY, p);




        //if both ends flat - do not draw markers and just return
        if (beginmarker.equals("Flat") && (endmarker.equals("Flat"))) {
            // With no markers, the line alone is published.
            ImageView iv = new ImageView(context);
            iv.setImageBitmap(b);
            node.addView(iv);
            return;
        }


        //draw beginmarker
        if (!beginmarker.equals("Flat")) {

            // Markers are filled with a 1-pixel outline in the line color.
            p.clearShadowLayer();
            p.setStyle (Paint.Style.FILL_AND_STROKE);
            p.setStrokeWidth (1);
            p.setColor (Colors.parseColor(foundColor));

            Bitmap bm = Bitmap.createBitmap((int)begin_mark_width, (int)begin_mark_width, Bitmap.Config.ARGB_8888);
            Canvas bmcanvas = new Canvas(bm);

            if (beginmarker.equals("Arrow")) {
                // arrow half-angle of 30 degrees, in radians
                float x1 = (float)(begin_mark_width/2-(begin_mark_width/2));
                // x1 works out to 0, so the tip is at the left-middle of the marker square and the
                // base corners lie 30 degrees either side, as in ElectricalSwitch.
                float y1 = (float)(begin_mark_width/2);
                float x4 = (float)(begin_mark_width*Math.cos(0.523598776));
                float y4 = (float)(begin_mark_width/2-Math.sin(0.523598776)*begin_mark_width);
                float x2 = (float)(begin_mark_width*Math.cos(0.523598776));
                float y2 = (float)(begin_mark_width/2+Math.sin(0.523598776)*begin_mark_width);
                Path earrow = new Path();

                earrow.moveTo(x1, y1);

                earrow.lineTo(x4, y4);
                earrow.lineTo(x2, y2);
                earrow.lineTo(x1,y1);    //finishing arrow

                earrow.close();
                bmcanvas.drawPath(earrow, p);

            }

            if (beginmarker.equals("Square")) {
                float x = (float)begin_mark_width;
                float y = (float)begin_mark_width;
                bmcanvas.drawRect(0, 0, x, y, p);
            }

            if (beginmarker.equals("Circle")) {
                float x = (float)begin_mark_width;
                float y = (float)begin_mark_width;
                bmcanvas.drawOval(new RectF(0,0,x,y), p);
            }
            // The begin marker is centred on the line's start at the left edge.
            canvas.drawBitmap(bm, 0, (float)(height/2-begin_mark_width/2), null);

        }


        //draw endmarkers at both contacts
        if (!endmarker.equals("Flat")) {

            // The reset is needed when the begin branch was skipped and the Paint is still in
            // stroke mode at full line width.
            p.clearShadowLayer();
            p.setStyle (Paint.Style.FILL_AND_STROKE);
            p.setStrokeWidth (1);
            p.setColor (Colors.parseColor(foundColor));

            Bitmap em = Bitmap.createBitmap((int)end_mark_width, (int)end_mark_width, Bitmap.Config.ARGB_8888);
            Canvas emcanvas = new Canvas(em);

            if (endmarker.equals("Arrow")) {
                // The tip is at the right-middle of the square, so the arrows at both contacts
                // point right.
                float x1 = (float)(end_mark_width);
                float y1 = (float)(end_mark_width/2);
                float x4 = (float)(end_mark_width-end_mark_width*Math.cos(0.523598776));
                float y4 = (float)(end_mark_width/2-end_mark_width*Math.sin(0.523598776));
                float x2 = (float)(end_mark_width-Math.cos(0.523598776)*end_mark_width);
                float y2 = (float)(end_mark_width/2+Math.sin(0.523598776)*end_mark_width);
                Path darrow = new Path();

                darrow.moveTo(x1, y1);

                darrow.lineTo(x4, y4);
                darrow.lineTo(x2, y2);
                darrow.lineTo(x1,y1);    //finishing arrow

                darrow.close();
                emcanvas.drawPath(darrow, p);

            }

            if (endmarker.equals("Square")) {
                float x = (float)end_mark_width;
                float y = (float)end_mark_width;
                emcanvas.drawRect(0, 0, x, y, p);
            }

            if (endmarker.equals("Circle")) {
                float x = (float) end_mark_width;
                float y = (float) end_mark_width;
                emcanvas.drawOval(new RectF(0, 0, x, y), p);
            }
            // The same marker bitmap is stamped twice: top-right for the on contact and
            // bottom-right for the off contact. Nothing is drawn at mid-height on the right.
            canvas.drawBitmap(em, (float) (width-end_mark_width), (float) 0, null);
            canvas.drawBitmap(em, (float) (width-end_mark_width), (float) (height-end_mark_width), null);


        }


        ImageView iv = new ImageView(context);
        iv.setImageBitmap(b);
        node.addView(iv);
    }
}
