/*
 * Renders a two-state indicator as a bitmap: a rounded frame with an inset border and two opposing
 * triangles, the left shaded from falsecolor and the right from truecolor. drawObject() runs
 * super.initdraw(), then the static painter, then setNode(), in that order. The painter asks
 * IndicatorProperty.CheckIndicator about the current properties to choose which triangle gets the
 * bright radial fill. It then adds the finished bitmap to node inside a new ImageView. setField
 * and getField expose the three style fields by name, but only after ObjectView has declined the
 * name.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.IndicatorProperty;
import tesla.scada2.model.properties.Property;

public class IndicatorView extends ObjectView
{
	@Expose
    @Attribute(required=false)
	protected String falsecolor;
	@Expose
    @Attribute(required=false)
	protected String truecolor;
    /**
     * 0 adds LinearGradient shaders to the frame, border, dim triangles and outlines; any other
     * value paints flat colours. The empty constructor leaves it at Java's default of 0.
     */
    @Expose
    @Attribute(required=false)
    protected byte type3d;

    public IndicatorView() { }

    @Override
    public void initForCloud() {
        this.__type = "indicator";
    }

    @Override
    public void drawObject()
    {
        super.initdraw();
        drawObject(getProperties(), this.node, this.width, this.height, this.falsecolor, this.truecolor, this.type3d);
        setNode();
    }

    /**
     * All coordinates are fractions of width and height; for 200x100 the frame corners have radius
     * 10, the border runs from (20,10) to (180,90) with stroke 2.5, and the triangles are
     * (30,50)-(90,20)-(90,80) and (170,50)-(110,20)-(110,80). Sizes are truncated to int for the
     * bitmap, and Bitmap.createBitmap throws IllegalArgumentException if either becomes 0 or less.
     */
    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String falsecolor, String truecolor, byte type3d)
    {
        Bitmap b;
        Canvas canvas;
        Paint paint;
        RectF r;

        b = Bitmap.createBitmap((int) width, (int) height, Config.ARGB_8888);
        canvas = new Canvas(b);
        paint = new Paint();
        int colorfalse = Colors.parseColor(falsecolor);
        int colortrue = Colors.parseColor(truecolor);

        paint.clearShadowLayer();
        paint.setAntiAlias(true);
        // This grey shows only when type3d is non-zero; under 0 the gradient shader overrides the
        // paint colour.
        paint.setColor(Color.parseColor("#888888"));
        paint.setStyle(Style.FILL);
        if (type3d == 0)
        {
            paint.setShader(new LinearGradient(0, 0, 0, (float) height, Color.WHITE, Color.GRAY, TileMode.CLAMP));
        }
        r = new RectF(0, 0, (float) width, (float) height);
        canvas.drawRoundRect(r, (float) height / 10, (float) height / 10, paint);

        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth((float) height / 40);
        paint.setColor(Color.WHITE);
        if (type3d == 0)
        {
            paint.setShader(new LinearGradient(0, 0, 0, (float) height, Color.GRAY, Color.WHITE, TileMode.CLAMP));
        }
        r = new RectF((float) width / 10, (float) height / 10, (float) width * 9 / 10, (float) height * 9 / 10);
        canvas.drawRoundRect(r, (float) height / 10, (float) height / 10, paint);

        paint.setShader(null);

        // left triangle: lit with the false colour while the indicator is off
        paint.setStyle(Style.FILL);
        paint.setColor(Colors.darkColor(colorfalse, 0.25f));
        // True gives the left triangle the dim look: flat darkColor 0.25, or under type3d 0 a
        // gradient from darkColor 0.75 to 0.2 over 3/20..17/20 of height. False gives it a radial
        // fill from white to colorfalse.
        if (IndicatorProperty.CheckIndicator(properties))
        {
                if (type3d == 0)
                {
                        paint.setShader(new LinearGradient(0, (float) (height * 3 / 20), 0, (float) (height * 17 / 20), Colors.darkColor(colorfalse, 0.75f),
                                        Colors.darkColor(colorfalse, 0.2f), TileMode.CLAMP));
                }
        }
        else
        {
                // For 200x100 the centre is (73.3,50) and the radius 40; the left tip at x 30 lies
                // 43.3 away, beyond the radius, where CLAMP holds pure colorfalse.
                paint.setShader(new RadialGradient((float) (width * 11 / 30), (float) (height / 2), (float) (height * 4 / 10), Color.WHITE, colorfalse,
                                TileMode.CLAMP));
        }
        Path path = new Path();
        path.reset();
        path.moveTo((float) width * 3 / 20, (float) height / 2);
        path.lineTo((float) width * 9 / 20, (float) height * 4 / 20);
        path.lineTo((float) width * 9 / 20, (float) height * 16 / 20);
        path.lineTo((float) width * 3 / 20, (float) height / 2);

        canvas.drawPath(path, paint);

        // right triangle: lit with the true colour while the indicator is on
        paint.setShader(null);
        // The shader reset above matters: when CheckIndicator is false the left triangle got a
        // RadialGradient, and with type3d non-zero this branch sets no shader, so that radial
        // shader would otherwise paint this triangle too.
        paint.setColor(Colors.darkColor(colortrue, 0.25f));
        if (!IndicatorProperty.CheckIndicator(properties))
        {
                if (type3d == 0)
                {
                        paint.setShader(new LinearGradient(0, (float) (height * 3 / 20), 0, (float) (height * 17 / 20), Colors.darkColor(colortrue, 0.75f),
                                        Colors.darkColor(colortrue, 0.2f), TileMode.CLAMP));
                }
        }
        else
        {
                // Mirror of the left centre about width/2, since 11/30 + 19/30 = 1.
                paint.setShader(new RadialGradient((float) (width * 19 / 30), (float) (height / 2), (float) (height * 4 / 10), Color.WHITE, colortrue, TileMode.CLAMP));
        }
        path.reset();
        path.moveTo((float) width * 17 / 20, (float) height / 2);
        path.lineTo((float) width * 11 / 20, (float) height * 4 / 20);
        path.lineTo((float) width * 11 / 20, (float) height * 16 / 20);
        path.lineTo((float) width * 17 / 20, (float) height / 2);
        canvas.drawPath(path, paint);

        // The path still holds the right triangle, so it is stroked first; then it is rebuilt as
        // the left triangle and stroked with the same paint. Without STROKE and the shader reset,
        // the outline pass would fill the triangle again.
        paint.setStyle(Style.STROKE);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth((float) height / 40);
        if (type3d == 0)
        {
                paint.setShader(new LinearGradient(0, (float) height * 3 / 20, 0, (float) height * 17 / 20, Color.GRAY, Color.WHITE, TileMode.CLAMP));
        }
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo((float) width * 3 / 20, (float) height / 2);
        path.lineTo((float) width * 9 / 20, (float) height * 4 / 20);
        path.lineTo((float) width * 9 / 20, (float) height * 16 / 20);
        path.lineTo((float) width * 3 / 20, (float) height / 2);
        canvas.drawPath(path, paint);

        ImageView iv = new ImageView(context);
        iv.setImageBitmap(b);
        node.addView(iv);
    }

    public String getFalsecolor()
    {
            return falsecolor;
    }

    public void setFalsecolor(String falsecolor)
    {
            this.falsecolor = falsecolor;
    }

    public String getTruecolor()
    {
            return truecolor;
    }

    public void setTruecolor(String truecolor)
    {
            this.truecolor = truecolor;
    }

    /**
     * Returns true once the name is matched, even when a colour is rejected. Names the superclass
     * accepts never reach the switch; ObjectView.Fields.valueOf throws IllegalArgumentException
     * for a name that is not a constant of that enum.
     */
    @Override
    public boolean setField(String name, Value value)
    {
        if(super.setField(name, value)) {
            return true;
        }
        switch(ObjectView.Fields.valueOf(name)) {
            case falsecolor:
                // an unparsable colour leaves the current one in place
                try  {
                    Colors.parseColor(value.toString());
                    this.falsecolor = value.toString();
                } catch (Exception e) {};
                return true;
            case truecolor:
                try  {
                    Colors.parseColor(value.toString());
                    this.truecolor = value.toString();
                } catch (Exception e) {};
                return true;
            case type3d:
                // No range check: any byte is stored, and only 0 turns gradients on.
                this.type3d = value.byteValue();
                return true;
            default:
                return false;
        }
    }

    /**
     * The superclass answers first; otherwise the field is wrapped in a new Value tagged String or
     * Byte, and any other Fields constant gives null.
     */
    @Override
    public Value getField(String name)
    {
        Value v = super.getField(name);
        if(v != null) {
            return v;
        }
        v = new Value();
        switch(ObjectView.Fields.valueOf(name)) {
            case falsecolor:
                v.setValue(Value.DataType.String, this.falsecolor);
                break;
            case truecolor:
                v.setValue(Value.DataType.String, this.truecolor);
                break;
            case type3d:
                v.setValue(Value.DataType.Byte, this.type3d);
                break;
            default:
                return null;
        }
        return v;
    }
}
