/*
 * Draws a three-position switch whose line runs from a left contact at mid-height to one of three
 * right contacts. The contact is chosen by the Switch3PosControlProperty position: 1 for the upper
 * contact, 2 for the lower, and any other value for the neutral contact at mid-height. The end
 * marker is stamped at all three contacts. Besides the parent's tag registration, registerTags
 * looks up and observes a second tag named by the property's tagname2, and deregisterTags detaches
 * it again, so the two calls are paired. drawObject() is overridden to reach this class's static
 * renderer, since static methods cannot be overridden.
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
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.Switch3PosControlProperty;

public class ElectricalSwitchTwoWayWithNeutral extends ElectricalSwitch {

    @Override
    public void initForCloud() {
    	// Gives this variant its own type string in place of the parent's.
    	__type = "electricalswitchtwowaywithneutral";
    }


    @Override
    public void drawObject() {
        // Clears the node, renders with this class's static method, then calls setNode().
        node.removeAllViews();
        drawObject(getProperties(), node, (int)width, (int)height, linewidth, color, beginmarker, endmarker);
        setNode();
    }


    /**
     * Renders into a new ARGB bitmap appended to node as an ImageView; only the right endpoint and
     * the three end markers differ from ElectricalSwitch.
     */
    public static void drawObject(Map<String, Property> props, ViewGroup node, int width, int height, short linewidth, String color, String beginmarker, String endmarker) {


        // createBitmap requires positive sizes, and linewidth sets the marker size, so it is kept
        // at 1 or more.
        if (width <= 0) width = 1;
        if (height <= 0) height = 1;
        if (linewidth < 1) linewidth = 1;

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(b);
        Paint p = new Paint();

        double begin_mark_width = beginmarker.equals("Flat") ? 0 : linewidth*3;
        double end_mark_width = endmarker.equals("Flat") ? 0 : linewidth*3;


        float leftX = (float)(begin_mark_width/2f);
        float leftY = (float)(height/2);
        float rightX = (float)(width-end_mark_width/2);
        // Defaulting to leftY makes the neutral position a horizontal line; any position value
        // other than 1 or 2 keeps it.
        float rightY = leftY;

        // position 1: upper contact, position 2: lower contact, otherwise neutral
        int value = Switch3PosControlProperty.getCurrentPosValue(props);
        // With height 40 and linewidth 2 the markers are 6 pixels: position 1 ends at y 3,
        // position 2 at y 37, and anything else at y 20.
        if (value == 1) {
            rightY = (float)(end_mark_width/2f);
        } else if (value == 2) {
            rightY = (float)(height-end_mark_width/2);
        }

        // Color comes from LineColorProperty, falling back to the color field.
        String foundColor = LineColorProperty.getCurrentColor(props, color);
        p.setStyle(Paint.Style.STROKE);
        p.setAntiAlias(true);
        p.setStrokeWidth(linewidth);
        p.setColor(Colors.parseColor(foundColor));

        canvas.drawLine(leftX, leftY, rightX, rightY, p);




        //if both ends flat - do not draw markers and just return
        if (beginmarker.equals("Flat") && (endmarker.equals("Flat"))) {
            ImageView iv = new ImageView(context);
            iv.setImageBitmap(b);
            node.addView(iv);
            return;
        }


        //draw beginmarker
        if (!beginmarker.equals("Flat")) {

            // Markers switch the shared Paint to fill with a 1-pixel outline.
            p.clearShadowLayer();
            p.setStyle (Paint.Style.FILL_AND_STROKE);
            p.setStrokeWidth (1);
            p.setColor (Colors.parseColor(foundColor));

            Bitmap bm = Bitmap.createBitmap((int)begin_mark_width, (int)begin_mark_width, Bitmap.Config.ARGB_8888);
            Canvas bmcanvas = new Canvas(bm);

            if (beginmarker.equals("Arrow")) {
                // arrow half-angle of 30 degrees, in radians
                float x1 = (float)(begin_mark_width/2-(begin_mark_width/2));
                // With x1 equal to 0 the tip is at the left-middle and the base corners lie 30
                // degrees either side, so the arrow points left.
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
                // This float overload of drawOval exists from Android API level 21; the other
                // branches pass a RectF instead.
                bmcanvas.drawOval(0, 0, x, y, p);
            }
            canvas.drawBitmap(bm, 0, (float)(height/2-begin_mark_width/2), null);

        }


        //draw endmarkers at all three contacts
        if (!endmarker.equals("Flat")) {

            // The reset is needed when the begin branch was skipped and the Paint still holds the
            // wide stroke style.
            p.clearShadowLayer();
            p.setStyle (Paint.Style.FILL_AND_STROKE);
            p.setStrokeWidth (1);
            p.setColor (Colors.parseColor(foundColor));

            Bitmap em = Bitmap.createBitmap((int)end_mark_width, (int)end_mark_width, Bitmap.Config.ARGB_8888);
            Canvas emcanvas = new Canvas(em);

            if (endmarker.equals("Arrow")) {
                // The base corners are computed first here, but the path still starts at the tip
                // (x2, y2) at the right-middle, so the arrow points right.
                float x3 = (float)(end_mark_width-end_mark_width*Math.cos(0.523598776));
                float y3 = (float)(end_mark_width/2-Math.sin(0.523598776)*end_mark_width);
                float x1 = (float)(end_mark_width-Math.cos(0.523598776)*end_mark_width);
                float y1 = (float)(end_mark_width/2+Math.sin(0.523598776)*end_mark_width);
                float x2 = (float)end_mark_width;
                float y2 = (float)(end_mark_width/2);

                Path darrow = new Path();

                darrow.moveTo(x2, y2);

                darrow.lineTo(x3, y3);
                darrow.lineTo(x1, y1);
                darrow.lineTo(x2,y2);    //finishing arrow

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
            // The one marker bitmap is stamped at the top, bottom and mid-height of the right
            // edge. The middle copy uses the same integer height/2 as the line, so it lines up
            // with the neutral end.
            float xEndMarker = (float) (width-end_mark_width);
            canvas.drawBitmap(em, xEndMarker, 0, null);
            canvas.drawBitmap(em, xEndMarker, (float) (height-end_mark_width), null);
            canvas.drawBitmap(em, xEndMarker, (float) (height/2-end_mark_width/2), null);


        }


        ImageView iv = new ImageView(context);
        iv.setImageBitmap(b);
        node.addView(iv);
    }



    @Override
    public void registerTags() {
        // The parent registers its own tags first; this method then adds the second tag that the
        // three-position property refers to.
        super.registerTags();
        Map<String, Property> props = getProperties();
        // Without a three-position property there is no second tag to watch.
        Switch3PosControlProperty property = (Switch3PosControlProperty) props.get(Switch3PosControlProperty.propertyname);
        if (property == null) {
            return;
        }
        // A name with no matching tag in the project leaves tag2 as it was and registers nothing.
        Tag tag = MainActivity.getProject().getTagByName(property.getTagname2());
        if (tag != null) {
            property.setTag2(tag);
            tag.registerObserver(this);
        }
    }



    @Override
    public void deregisterTags() {
        // Mirrors registerTags: the parent's tags are released first, then tag2 is cleared on the
        // property and this object stops observing it.
        super.deregisterTags();
        Map<String, Property> props = this.getProperties();
        Switch3PosControlProperty property = (Switch3PosControlProperty) props.get(Switch3PosControlProperty.propertyname);
        if (property == null) {
            return;
        }
        Tag tag2 = property.getTag2();
        if (tag2 != null) {
            property.setTag2(null);
            tag2.deregisterObserver(this);
        }
    }


}
