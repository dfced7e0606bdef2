/*
 * Draws a single-pole switch into a bitmap shown in the object's node. A line runs from a left
 * contact to a right contact, and the right end swings up to the top edge when the switch control
 * property reads false. Each end can carry an optional Arrow, Square or Circle marker. The line
 * width, fallback color and marker kinds are serialized attributes, read and written by name
 * through getField and setField after the superclass has had the first chance at each key.
 * drawObject() clears the node, renders through the static drawObject with the current fields and
 * properties, and then calls setNode().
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

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.SwitchControlProperty;

public class ElectricalSwitch extends ObjectView {

    /**
     * Stroke width of the line in pixels; each non-Flat marker is a square three times this size.
     * ScaleObjectView keeps it at 1 or more.
     */
    @Expose
    @Attribute(required = false)
    protected short linewidth;

    /**
     * Fallback color handed to LineColorProperty.getCurrentColor; setField stores only strings
     * that Colors.parseColor accepts.
     */
    @Expose
    @Attribute(required = false)
    protected String color;

    /**
     * "Flat" means no marker, so the line starts at x 0; any other value reserves a marker square,
     * and only "Arrow", "Square" and "Circle" paint a shape in it.
     */
    @Expose
    @Attribute(required = false)
    protected String beginmarker = "Circle";

    /**
     * Same rules as beginmarker, applied at the right-hand contact.
     */
    @Expose
    @Attribute(required = false)
    protected String endmarker = "Circle";


    @Override
    public void ScaleObjectView(double horizontalScale, double verticalScale) {
        super.ScaleObjectView(horizontalScale, verticalScale);
        // Width follows the horizontal scale when angle is 0 or 180, and the vertical scale for
        // every other angle. The compound assignment truncates back to short: linewidth 2 times
        // 0.3 gives 0.6, stored as 0, which the next line raises to 1.
        if (angle == 0 || angle == 180)
            linewidth *= horizontalScale;
        else
            linewidth *= verticalScale;
        if (linewidth < 1) linewidth = 1;
    }


    @Override
    public void initForCloud() {
    	// Sets __type to this class's type string; each subclass replaces it with its own.
    	__type = "electricalswitch";
    }


    @Override
    public void drawObject() {
        // Clearing first means the static renderer's new ImageView replaces the previous one
        // rather than stacking on top of it.
        node.removeAllViews();
        drawObject(getProperties(), node, (int) width, (int)height, linewidth, color, beginmarker, endmarker);
        setNode();
    }


    /**
     * Renders the switch for the given size and style into a fresh ARGB bitmap and appends it to
     * node as an ImageView. Being static it belongs to this class only, so subclasses supply their
     * own version and override the instance drawObject() to reach it.
     */
    public static void drawObject(Map<String, Property> props, ViewGroup node, int width, int height, short linewidth, String color, String beginmarker, String endmarker) {


        // Bitmap.createBitmap rejects zero or negative sizes, so dimensions are clamped to 1
        // pixel; linewidth is clamped because it also sets the marker size.
        if (width <= 0) width = 1;
        if (height <= 0) height = 1;
        if (linewidth < 1) linewidth = 1;

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(b);
        Paint p = new Paint();

        // Marker side length is 0 for Flat and otherwise three line widths; for example, linewidth
        // 4 gives 12-pixel markers.
        double begin_mark_width = beginmarker.equals("Flat") ? 0 : linewidth*3;
        double end_mark_width = endmarker.equals("Flat") ? 0 : linewidth*3;


        // Endpoints sit at the marker centres: with width 100, height 31 and both markers at 12,
        // the line runs from (6, 15) to (94, 15). Note that height/2 is integer division.
        float leftX = (float)(begin_mark_width/2f);
        float leftY = (float)(height/2);
        float rightX = (float)(width-end_mark_width/2);
        float rightY = leftY;

        //turned off
        if (!SwitchControlProperty.getCurrentBoolValue(props))

            rightY = (float)(end_mark_width/2f);


        //draw main line
        String foundColor = LineColorProperty.getCurrentColor(props, color);
        // Stroke paint for the line; the marker branches below switch this same Paint to fill.
        p.setStyle(Paint.Style.STROKE);
        p.setAntiAlias(true);
        p.setStrokeWidth(linewidth);
        p.setColor(Colors.parseColor(foundColor));

        canvas.drawLine(leftX, leftY, rightX, rightY, p);


        //if both ends flat - do not draw markers and just return
        if (beginmarker.equals("Flat") && (endmarker.equals("Flat"))) {
            // Only the line is needed here, so the bitmap is published at once.
            ImageView iv = new ImageView(context);
            iv.setImageBitmap(b);
            node.addView(iv);
            return;
        }


        //draw beginmarker
        if (!beginmarker.equals("Flat")) {

            // Markers are filled with a 1-pixel outline in the same color as the line.
            p.clearShadowLayer();
            p.setStyle (Paint.Style.FILL_AND_STROKE);
            p.setStrokeWidth (1);
            p.setColor (Colors.parseColor(foundColor));

            // Each marker is drawn into its own square bitmap, which is then copied onto the main
            // canvas.
            Bitmap bm = Bitmap.createBitmap((int)begin_mark_width, (int)begin_mark_width, Bitmap.Config.ARGB_8888);
            Canvas bmcanvas = new Canvas(bm);

            if (beginmarker.equals("Arrow")) {
                // arrow half-angle of 30 degrees, in radians
                float x3 = 0;
                // The tip is at the left-middle of the square and the base corners lie 30 degrees
                // either side. For side 12 the points are (0, 6), (10.39, 0) and (10.39, 12), so
                // the arrow points left.
                float y3 = (float)(begin_mark_width/2);
                float x1 = (float)(begin_mark_width*Math.cos(0.523598776));
                float y1 = (float)(begin_mark_width/2-Math.sin(0.523598776)*begin_mark_width);
                float x2 = (float)(begin_mark_width*Math.cos(0.523598776));
                float y2 = (float)(begin_mark_width/2+Math.sin(0.523598776)*begin_mark_width);
                Path earrow = new Path();

                earrow.moveTo(x3, y3);

                earrow.lineTo(x1, y1);
                earrow.lineTo(x2, y2);
                earrow.lineTo(x3,y3);    //finishing arrow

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
            // Places the marker flush with the left edge and vertically centred on the line's
            // start point.
            canvas.drawBitmap(bm, 0, (float)(height/2-begin_mark_width/2), null);

        }


        //draw endmarker
        if (!endmarker.equals("Flat")) {

            // The Paint is reset again because the begin branch is skipped when beginmarker is
            // Flat, leaving it in stroke mode at full line width.
            p.clearShadowLayer();
            p.setStyle (Paint.Style.FILL_AND_STROKE);
            p.setStrokeWidth (1);
            p.setColor (Colors.parseColor(foundColor));

            Bitmap em = Bitmap.createBitmap((int)end_mark_width, (int)end_mark_width, Bitmap.Config.ARGB_8888);
            Canvas emcanvas = new Canvas(em);

            if (endmarker.equals("Arrow")) {
                // Mirror of the begin arrow: the tip is at the right-middle and the base sits at x
                // = side − side·cos 30°, about 1.61 for side 12, so it points right.
                float x3 = (float)(end_mark_width);
                float y3 = (float)(end_mark_width/2);
                float x1 = (float)(end_mark_width-end_mark_width*Math.cos(0.523598776));
                float y1 = (float)(end_mark_width/2-Math.sin(0.523598776)*end_mark_width);
                float x2 = (float)(end_mark_width-Math.cos(0.523598776)*end_mark_width);
                float y2 = (float)(end_mark_width/2+Math.sin(0.523598776)*end_mark_width);
                Path darrow = new Path();

                darrow.moveTo(x3, y3);

                darrow.lineTo(x1, y1);
                darrow.lineTo(x2, y2);
                darrow.lineTo(x3,y3);    //finishing arrow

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
            // The end marker stays at mid-height on the right edge even when the off state lifts
            // the line end to the top.
            canvas.drawBitmap(em, (float) (width-end_mark_width), (float) (height/2-end_mark_width/2), null);

        }


        ImageView iv = new ImageView(context);
        iv.setImageBitmap(b);
        node.addView(iv);
    }


    @Override
    public boolean setField(String key, Value v) {
        // Superclass keys win; after that the switch handles its own four keys and returns false
        // for any other key, so a caller can tell the name was not applied.
        if (super.setField(key, v)) return true;
        switch (Fields.valueOf(key)) {
            case linewidth:
                linewidth = v.shortValue();
                break;
            case color:
                // The string is parsed only to validate it; a color that fails to parse leaves the
                // previous color in place.
                try {
                    Colors.parseColor(v.toString());
                    color = v.toString();
                }
                catch (Exception e) {
                    // invalid color strings are ignored
                }
                break;
            case beginmarker:
                // Marker names are stored unchecked; an unknown name still reserves marker space
                // but draws nothing.
                beginmarker = v.toString();
                break;
            case endmarker:
                endmarker = v.toString();
                break;
            default:
                return false;
        }
        return true;
    }


    @Override
    public Value getField(String key) {
        // A non-null superclass value takes precedence. Otherwise the switch's own fields are
        // wrapped in a new Value, and null is returned for keys it does not own.
        Value v = super.getField(key);
        if (v != null) return v;
        v = new Value();
        switch (Fields.valueOf(key)) {
            case color:
                v.setValue(Value.DataType.String, color);
                break;
            case linewidth:
                v.setValue(Value.DataType.Short, Short.valueOf(linewidth));
                break;
            case beginmarker:
                v.setValue(Value.DataType.String, beginmarker);
                break;
            case endmarker:
                v.setValue(Value.DataType.String, endmarker);
                break;
            default:
                return null;
        }
        return v;
    }



}
