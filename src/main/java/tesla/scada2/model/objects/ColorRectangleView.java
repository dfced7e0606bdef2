/*
 * Draws a solid rectangle whose color is built from four tag values for red, green, blue and
 * opacity. Each channel is clamped to 0–255, painted over the whole bitmap, and the bitmap is
 * added to the layout inside a new ImageView. The no-argument drawObject() runs initdraw(), then
 * the parameterised overload with the object's own node, size and channel tags, then setNode().
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.Property;

public class ColorRectangleView extends ColorPickerView {

    public ColorRectangleView() {
        super();
    }

    public ColorRectangleView(String parentID, int posX, int posY) {
        super(parentID, posX, posY);
    }

    @Override
    public void initForCloud(){
        // Type key "colorrect" identifies this object kind.
        __type="colorrect";
    }

    @Override
    public void drawObject(){
        // initdraw() has to run first because the overload below draws into node using width and
        // height.
        super.initdraw();
        drawObject(getProperties(), node, width, height, redcolortag, greencolortag, bluecolortag, opacitycolortag);
        setNode();
    }

    /**
     * A channel tag that is missing, or has no value, gives 0, except opacity, which falls back to
     * 1 and leaves the rectangle almost fully transparent.
     */
    public void drawObject(Map<String, Property> properties, ViewGroup layout, double width, double height, Tag redcolortag, Tag greencolortag, Tag bluecolortag, Tag opacitytag) {
        Bitmap bmp=Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        final Canvas canvas=new Canvas(bmp);
        Paint paint=new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        int red;
        int green;
        int blue;
        int opacity;
        if (redcolortag != null && redcolortag.getValue() != null) {
            // intValue() truncates, so a tag value of 127.9 becomes 127 before clamping.
            red = redcolortag.getValue().intValue();
            // Clamping keeps Color.argb inside its byte range, so 300 becomes 255 and -5 becomes
            // 0.
            if (red > 255) red = 255;
            if (red < 0) red = 0;
        }
        else red = 0;
        if (greencolortag != null && greencolortag.getValue() != null) {
            green = greencolortag.getValue().intValue();
            if (green > 255) green = 255;
            if (green < 0) green = 0;
        }
        else green = 0;
        if (bluecolortag != null && bluecolortag.getValue() != null) {
            blue = bluecolortag.getValue().intValue();
            if (blue > 255) blue = 255;
            if (blue < 0) blue = 0;
        }
        else blue = 0;
        if (opacitytag != null && opacitytag.getValue() != null) {
            opacity = opacitytag.getValue().intValue();
            if (opacity > 255) opacity = 255;
            if (opacity < 0) opacity = 0;
        }
        else opacity = 1;
        // The packed ARGB result is also stored in color, so it overwrites whatever that field
        // held before this draw.
        color = Color.argb(opacity, red, green, blue);
        paint.clearShadowLayer();
        paint.setColor(color);
        // main body
        canvas.drawRect(0, 0, (float) width, (float) height, paint);
        // Each draw call wraps the bitmap in a new ImageView and adds it to layout.
        ImageView imgView=new ImageView(context);
        imgView.setImageBitmap(bmp);
        layout.addView(imgView);
    }

    /**
     * The rectangle only displays a color and has no click behaviour.
     */
    @Override
    public void setFunctions() {
    }
}
