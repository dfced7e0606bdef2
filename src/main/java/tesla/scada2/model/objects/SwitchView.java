/*
 * Draws a rotary switch as a single bitmap. The drawing has a body with a rounded bottom, two rods
 * ending at the texton and textoff labels, a title, a three-ring knob, and a pointer rotated by
 * the control's current value. The fields text, texton, textoff, textcolor, fillcolor and type3d
 * can be set through the accessors or by name through setField and getField, and both name lookups
 * try ObjectView first. setFunctions attaches onClick only when a SwitchControlProperty with a tag
 * exists. A click flags the object for update, calls setClick on that property and plays a sound.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.SwitchControlProperty;
import tesla.scada2.view.utils.MediaContent;

public class SwitchView extends ObjectView implements View.OnClickListener {
    private final static String Tag = "SwitchView";

    @Expose
    @Attribute(name = "text", required = false)
    protected String text;
    @Expose
    @Attribute(name = "texton", required = false)
    protected String texton;
    @Expose
    @Attribute(name = "textoff", required = false)
    protected String textoff;
    @Expose
    @Attribute(name = "textcolor", required = false)
    protected String textcolor;
    @Expose
    @Attribute(name = "fillcolor", required = false)
    protected String fillcolor;
    /**
     * 0 turns on gradient shading here, and the text shadow in SwitchAppleView; any other value
     * draws flat colours.
     */
    @Expose
    @Attribute(name = "type3d", required = false)
    protected byte type3d = 0;

    @Override
    public void initForCloud() {
        __type = "switch";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        // Null labels become empty strings because the static drawer calls length() on them
        // without a null check.
        drawObject(getProperties(), node, width, height, textcolor, fillcolor, text == null ? "" : text,
                texton == null ? "" : texton, textoff == null ? "" : textoff, type3d);
        setNode();
    }


    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String textcolor, String fillcolor,
                                   String text, String texton, String textoff, byte type3d) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.clearShadowLayer();

        int color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        int textColorInt = Colors.parseColor(textcolor);

        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        Path path = new Path();
        path.reset();
        path.moveTo(0, 0);

        path.lineTo(0, (float) (height * 2 / 3));
        // The arc starts at the left point of an ellipse spanning y from h/3 to h and sweeps -180
        // degrees, tracing the lower half. The body therefore has a flat top and a rounded bottom,
        // and the centre of that curve, (w/2, 2h/3), is also the knob centre.
        path.arcTo(new RectF(0, (float) (height / 3), (float) (width), (float) (height)), 180, -180);
        path.lineTo((float) (width), (float) (0));
        path.lineTo(0, 0);
        canvas.drawPath(path, paint);
        // The outline reuses the same path 10% darker. With type3d 0, a white-to-dark vertical
        // gradient shader takes over from that colour.
        paint.setColor(Colors.darkColor(color, 0.1f));
        if (type3d == 0) {
            paint.setShader(new LinearGradient(0, (float) (0),
                    0, (float) (height), Color.WHITE, Colors.darkColor(color, 0.1f), Shader.TileMode.CLAMP));
        }
        // outline is width / 50 thick, at least one pixel
        paint.setStrokeWidth((float) width / 50 < 1 ? 1 : (float) width / 50);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);


        // The knob radius is the smaller of w/2 - w/20 and h/3 - h/20, and the rod length is the
        // larger of w/2 and h/3. For 100 x 150, the radius is min(45, 42.5) = 42.5 and the rod
        // length is 50.
        double circle2_radius = (width / 2 - width / 20 < height / 3 - height / 20 ? width / 2 - width / 20 : height / 3 - height / 20);
        double rod_length = (width / 2 > height / 3 ? width / 2 : height / 3);
        // Each rod leaves the knob centre at 45 degrees, up-left or up-right, and its end is
        // clamped into the body: x stays within w/10..9w/10 and y no higher than h/5. For 100 x
        // 150, rod1 ends at (14.6, 64.6) and rod2 at (85.4, 64.6), so neither clamp applies.
        double rod1_x = width / 2 - rod_length * Math.cos(Math.toRadians(45)) < width / 10 ?
                width / 10 :
                width / 2 - rod_length * Math.cos(Math.toRadians(45));
        double rod1_y = height * 2 / 3 - rod_length * Math.sin(Math.toRadians(45)) < height / 5 ?
                height / 5 :
                height * 2 / 3 - (rod_length * Math.sin(Math.toRadians(45)));
        double rod2_x = width / 2 + rod_length * Math.cos(Math.toRadians(45)) > width * 9 / 10 ?
                width * 9 / 10 :
                width / 2 + rod_length * Math.cos(Math.toRadians(45));
        double rod2_y = height * 2 / 3 - rod_length * Math.sin(Math.toRadians(45)) < height / 5 ?
                height / 5 :
                height * 2 / 3 - (rod_length * Math.sin(Math.toRadians(45)));


        Path rod1 = new Path();
        // The shader is cleared so the rods are a solid colour, 30% darker and w/30 thick.
        paint.setShader(null);
        paint.setColor(Colors.darkColor(color, 0.3f));
        paint.setStrokeWidth((float) (width / 30));


        rod1.moveTo((float) (width / 2), (float) (height * 2 / 3));
        rod1.lineTo((float) (rod1_x), (float) (rod1_y));
        // Each rod ends in a short vertical tick h/20 long.
        rod1.lineTo((float) (rod1_x), (float) (rod1_y - height / 20));
        canvas.drawPath(rod1, paint);

        Path rod2 = new Path();
        rod2.moveTo((float) (width / 2), (float) (height * 2 / 3));
        rod2.lineTo((float) (rod2_x), (float) (rod2_y));
        rod2.lineTo((float) (rod2_x), (float) (rod2_y - height / 20));
        canvas.drawPath(rod2, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColorInt);
        paint.setTextSize((float) height / 10);
        paint.setTypeface(Typeface.DEFAULT);
        // texton is centred over rod1's end, kept at least w/30 from the left edge, with its
        // baseline h/50 above the rod tip.
        paint.getTextBounds(texton, 0, texton.length(), bounds);
        canvas.drawText(texton,
                (float) (rod1_x - (bounds.width()) / 2.0 < width / 30 ? width / 30 : rod1_x - (bounds.width()) / 2.0),
                (float) (rod1_y - height / 50), paint);

        paint.getTextBounds(textoff, 0, textoff.length(), bounds);
        // textoff starts centred over rod2's end. If its right side passes the width, it moves
        // left so the rod end sits 2/3, then 3/4, then the full text width from its start, and
        // each step is tried only while the previous one still overflows.
        double textoff_x = rod2_x - (bounds.width()) / 2.0;
        textoff_x = textoff_x + bounds.width() > width ? rod2_x - 2.0 * (bounds.width()) / 3 : textoff_x;
        textoff_x = textoff_x + bounds.width() > width ? rod2_x - 3.0 * (bounds.width()) / 4 : textoff_x;
        textoff_x = textoff_x + bounds.width() > width ? rod2_x - (bounds.width()) : textoff_x;
        canvas.drawText(textoff, (float) (textoff_x), (float) (rod2_y - height / 50), paint);

        // The title is larger than the labels (h/8 against h/10) and is centred near the top with
        // its baseline at h/6.
        paint.setTextSize((float) height / 8);
        paint.setTypeface(Typeface.DEFAULT);
        paint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text,
                (float) (width / 2 - bounds.width() / 2),
                (float) (height / 6), paint);


        // The knob is three concentric discs: the outer one shaded light to dark downward, the
        // 0.9-radius one reversed so a rim shows, and a flat 75%-darker face at 0.8 radius.
        paint.setColor(Colors.darkColor(color, 0.5f));
        if (type3d == 0) {
            paint.setShader(new LinearGradient((float) (0),
                    (float) (height * 2 / 3 - circle2_radius + circle2_radius * 0.4), 0,
                    (float) (height * 2 / 3 + circle2_radius),
                    Color.WHITE, Colors.darkColor(color, 0.1f), Shader.TileMode.CLAMP));
        }
        canvas.drawCircle((float) (width / 2), (float) (height * 2 / 3), (float) circle2_radius, paint);

        paint.setColor(Colors.darkColor(color, 0.5f));
        if (type3d == 0) {
            paint.setShader(new LinearGradient((float) (0),
                    (float) (height * 2 / 3 - circle2_radius * 0.9), 0,
                    (float) (height * 2 / 3 + circle2_radius * 0.9),
                    Colors.darkColor(color, 0.1f), Color.WHITE, Shader.TileMode.CLAMP));
        }
        canvas.drawCircle((float) (width / 2), (float) (height * 2 / 3), (float) (0.9 * circle2_radius), paint);

        paint.setShader(null);
        paint.setColor(Colors.darkColor(color, 0.75f));
        canvas.drawCircle((float) (width / 2), (float) (height * 2 / 3), (float) (0.8 * circle2_radius), paint);

        // The pointer gets its own bitmap, (int)w / 8 wide and twice the int radius tall. Each
        // size is raised to at least 1 because Bitmap.createBitmap rejects sizes of zero or less.
        int wt = (int) width * 1 / 8;
        int ht = (int) (circle2_radius) * 2;

        if (wt < 1) {
            wt = 1;
        }
        if (ht < 1) {
            ht = 1;
        }
        Bitmap b = Bitmap.createBitmap(wt, ht, Bitmap.Config.ARGB_8888);
        Canvas cb = new Canvas(b);

        Path bar = new Path();
        bar.reset();
        // The pointer outline has a square lower half, then tapers to a flat tip about wt/5 wide
        // (integer division) centred on top.
        bar.moveTo((float) (0), (float) (ht));
        bar.lineTo((float) (0), (float) (ht / 2));
        bar.lineTo((float) (wt / 2 - wt / 10), (float) (0));
        bar.lineTo((float) (wt / 2 + wt / 10), (float) (0));
        bar.lineTo((float) (wt), (float) (ht / 2));
        bar.lineTo((float) (wt), (float) (ht));

        // The paint still carries the knob's shader and style, so it is reset before drawing into
        // the small canvas.
        paint.clearShadowLayer();
        paint.setColor(Colors.darkColor(color, 0.3f));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setShader(null);
        cb.drawPath(bar, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);

        cb.drawPath(bar, paint);



        // A switch value of 90 gives angle 0, an upright pointer; values 0 and 180 give -90 and
        // 90.
        double angle = SwitchControlProperty.getCurrentValue(properties) - 90;

        double radian = Math.toRadians(angle);

        Matrix matrix = new Matrix();

        // preRotate turns the pointer about its bottom centre (wt/2, ht) first, and the
        // translation then puts that pivot at (w/2 - r sin a, 2h/3 + r cos a). At angle 0 the
        // pivot is the knob's bottom edge and the pointer, 2r long, reaches the top. At -90 the
        // pivot is the right edge and the pointer lies across the knob pointing left; at 90 it is
        // the reverse.
        matrix.setTranslate((float) (width / 2 - wt / 2 - circle2_radius * Math.sin(radian)),
                (float) (height * 2 / 3 - ht + circle2_radius * Math.cos(radian)));
        matrix.preRotate((float) angle, (float) (wt) / 2, ht);


        canvas.drawBitmap(b, matrix, null);

        // Each drawObject call adds another ImageView to node.
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        node.addView(image);
    }

    @Override
    public void setFunctions() {
        Log.d("TeslaScada2Runtime", "SwitchView setFunctions()");
        super.setFunctions();
        SwitchControlProperty increase_SwitchControlProperty = (SwitchControlProperty) getProperties().get(SwitchControlProperty.propertyname);
        // Unless the switch property exists and has a tag, no click listener is set and the switch
        // only displays its state.
        if (increase_SwitchControlProperty == null)
            return;
        if (increase_SwitchControlProperty.getTag() == null)
            return;
        getNode().setOnClickListener(this);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTexton() {
        return texton;
    }

    public void setTexton(String texton) {
        this.texton = texton;
    }

    public String getTextoff() {
        return textoff;
    }

    public void setTextoff(String textoff) {
        this.textoff = textoff;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public void setTextcolor(String textcolor) {
        this.textcolor = textcolor;
    }

    public String getFillcolor() {
        return fillcolor;
    }

    public void setFillcolor(String fillcolor) {
        this.fillcolor = fillcolor;
    }

    public byte getType3d() {
        return type3d;
    }

    public void setType3d(byte type3d) {
        this.type3d = type3d;
    }

    @Override
    public boolean setField(String fieldname, Value value) {
        if (super.setField(fieldname, value))
            return true;
        // Fields.valueOf throws IllegalArgumentException for a name that is not a Fields constant,
        // so such a name never reaches the default branch.
        Fields fields = Fields.valueOf(fieldname);
        switch (fields) {
            case textcolor:
                // A colour that Colors.parseColor rejects leaves the field unchanged, and the
                // method still returns true as if the field were handled.
                try {
                    Colors.parseColor(value.toString());
                } catch (Exception e) {
                    return true;
                }
                textcolor = value.toString();
                break;
            case fillcolor: {
                try {
                    Colors.parseColor(value.toString());
                } catch (Exception e) {
                    return true;
                }
                fillcolor = value.toString();
                break;
            }
            case text:
                text = value.toString();
                break;
            case type3d:
                type3d = (byte) value.byteValue();
                break;
            case texton:
                texton = value.toString();
                break;
            case textoff:
                textoff = value.toString();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public Value getField(String fieldname) {
        Value value;
        value = super.getField(fieldname);
        if (value != null)
            return value;
        // The null from the default branch means the name is a Fields constant that neither this
        // class nor ObjectView owns.
        value = new Value();
        Fields fields = Fields.valueOf(fieldname);
        switch (fields) {
            case textcolor:
                value.setValue(Value.DataType.String, (textcolor));
                break;
            case fillcolor:
                value.setValue(Value.DataType.String, (fillcolor));
                break;
            case text:
                value.setValue(Value.DataType.String, (text));
                break;
            case type3d:
                value.setValue(Value.DataType.Byte, Byte.valueOf(type3d));
                break;
            case texton:
                value.setValue(Value.DataType.String, (texton));
                break;
            case textoff:
                value.setValue(Value.DataType.String, (textoff));
                break;
            default:
                return null;
        }
        return value;
    }

    @Override
    public void onClick(View image) {
        // The click script is checked before the property checks, so it still runs when the
        // property or its tag is missing.
        super.checkclickscript();
        Log.d("TeslaScada2Runtime", "SwitchView OnClick");
        SwitchControlProperty increase_SwitchControlProperty = (SwitchControlProperty) getProperties().get(SwitchControlProperty.propertyname);
        if (increase_SwitchControlProperty == null)
            return;
        if (increase_SwitchControlProperty.getTag() == null)
            return;
        // The object is flagged for update before the property's setClick runs.
        setUpdate(true);
        increase_SwitchControlProperty.setClick();
        MediaContent.plaympslider();
    }
}
