/*
 * Draws a symmetric trapezoid whose top edge is aspectratio percent of the base width, centered
 * over the base. An aspectratio of 0 makes a point and 100 makes a rectangle. When fill is on, the
 * trapezoid is filled from the bottom up to the current filling level with a horizontal gradient,
 * and a positive linewidth adds an outline. setField and getField let the superclass handle a name
 * first and only then fall back to aspectratio.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.FillingProperty;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;

public class ConeView extends RectangleView {

    // width of the top edge as a percentage of the base width
    @Expose
    @Attribute(required = false)
    private double aspectratio;

    public ConeView() {
        super();
    }

    @Override
    public void initForCloud(){
        // Type key "cone" identifies this object kind.
        __type="cone";
    }

    @Override
    public void drawObject(){
        super.initdraw();
        ConeView.drawObject(getProperties(), node, width, height, linewidth, fill, color, fillcolor, aspectratio);
        setNode();
    }

    //make it static so we can reuse it also outside this class
    public static void drawObject(Map<String, Property> properties, ViewGroup layout, double width, double height, short linewidth, boolean isfill, String color, String fillcolor, double aspectratio) {
        Bitmap bmp = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();
        Path path = new Path();
        // Top corners are at width/2 ± width·aspectratio/200. With width 100 and aspectratio 40
        // the top edge runs from 30 to 70, and the base always spans 0 to width.
        path.moveTo((float) (width / 2.0 - width * aspectratio / 100 / 2.0), 0);
        path.lineTo((float) (width / 2.0 + width * aspectratio / 100 / 2.0), 0);
        path.lineTo((float) width, (float) height);
        path.lineTo(0, (float) height);
        path.lineTo((float) (width / 2.0 - width * aspectratio / 100 / 2.0), 0);
        // create clipping path
        canvas.clipPath(path);
        if (isfill) {
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            int current_fill_color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
            paint.setColor(current_fill_color);
            // draw fill background
            paint.setShader(new LinearGradient(0, 0, (float) (width), 0, getColors(current_fill_color, Color.WHITE, Color.WHITE, current_fill_color), getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
             double filling = FillingProperty.getCurrentFilling(properties, height);
            // filling is used as a pixel height measured up from the base. A value of 0 draws an
            // empty rectangle, and a value equal to height fills the whole shape.
            canvas.drawRect(new RectF((float) 0.0, (float) (height - filling), (float) width, (float) height), paint);
        }
        if (linewidth > 0) {
            // set shader to null
            paint.clearShadowLayer();
            // Shader is removed so the outline is one solid line color.
            paint.setShader(null);
            // set border coloring
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.parseColor(LineColorProperty.getCurrentColor(properties, color)));
            paint.setStrokeWidth(linewidth);
            // draw the border of the cone
            path = new Path();
            path.moveTo((float) (width / 2.0 - width * aspectratio / 100 / 2.0), 0);
            path.lineTo((float) (width / 2.0 + width * aspectratio / 100 / 2.0), 0);
            path.lineTo((float) width, (float) height);
            path.lineTo(0, (float) height);
            path.lineTo((float) (width / 2.0 - width * aspectratio / 100 / 2.0), 0);
            canvas.drawPath(path, paint);
        }
        ImageView imgView = new ImageView(context);
        imgView.setImageBitmap(bmp);
        layout.addView(imgView);
    }

    @Override
    public boolean setField(String fieldname, Value newval) {
        // Names the superclass handles never reach this switch.
        if (super.setField(fieldname, newval)) return true;
        // valueOf throws IllegalArgumentException for a name that is not a Fields constant, and
        // for null it throws NullPointerException.
        ObjectView.Fields field = ObjectView.Fields.valueOf(fieldname);
        switch (field) {
            case aspectratio:
                this.aspectratio = newval.doubleValue();
                return true;
            default:
                return false;
        }
    }

    @Override
    public Value getField(String fieldname) {
        // A non-null superclass value wins, and only then is aspectratio checked.
        Value field = super.getField(fieldname);
        if (field != null) return field;
        Value ret = new Value();
        ObjectView.Fields fieldname1 = ObjectView.Fields.valueOf(fieldname);
        switch (fieldname1) {
            case aspectratio:
                ret.setValue(Value.DataType.Double, Double.valueOf(aspectratio));
                return ret;
            default:
                // Null signals a field name this class does not provide.
                return null;
        }
    }
}
