/*
 * Draws a three-position rotary switch face and turns touches on its left, middle or right third
 * into position requests. drawObject renders one bitmap holding a body with a rounded bottom, two
 * 45-degree ticks and a vertical middle tick, and labels for both ends, the neutral position and
 * the title. It also draws a knob whose arrow is rotated from the current control value.
 * Switch3PosControlProperty ties the object to a primary tag used for clicks and to a second tag
 * that registerTags looks up and observes; deregisterTags undoes this through the stored tag. The
 * touch listener is attached only when the primary tag is present.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.Switch3PosControlProperty;

public class Switch3PosView extends SwitchView implements View.OnTouchListener {

    private static final String Tag = "Switch3PosView";

    /**
     * Label for the middle position. It is serialized by both Gson and Simple XML and is optional
     * in XML, so it can be null, and drawing then substitutes an empty string.
     */
    @Expose
    @Attribute(required = false)
    protected String textneutral;

    @Override
    public void initForCloud() {
        __type = "switch3pos";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        // Null labels become empty strings because each label is measured with getTextBounds,
        // which reads its length.
        drawObject(getProperties(), node, width, height, textcolor,
                fillcolor, text == null ? "" : text, texton == null ? "" : texton, textoff == null ? "" : textoff,
                textneutral != null ? textneutral : "", type3d);
        setNode();
    }

    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String textcolor,
                                   String fillcolorname, String text, String texton,
                                   String textoff, String textneutral, byte type3d) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.clearShadowLayer();
        int fillcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolorname));
        int textcolor1 = Colors.parseColor(textcolor);
        paint.setColor(fillcolor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Body outline: down the left edge to two thirds of the height, then along the lower half
        // of an oval centred at 2h/3 from left to right, then back up to the top corners.
        Path path = new Path();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(0, (float) height * 2 / 3);
        path.arcTo(
                new RectF(1, (float) height / 3, (float) width, (float) height), 180, -180);
        path.lineTo((float) width, 0);
        path.lineTo(0, 0);
        canvas.drawPath(path, paint);
        paint.setColor(Colors.darkColor(fillcolor, 0.1F));
        if (type3d == 0)
            paint.setShader(new LinearGradient(0, 0, 0, (float) height, Color.WHITE, Colors.darkColor(fillcolor, 0.1F), Shader.TileMode.CLAMP));
        // The outline is 1/50 of the width thick but never under 1 pixel.
        paint.setStrokeWidth((float) width / 50 < 1 ? 1 : (float) width / 50);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);

        // The knob radius is the smaller of 45% of the width and h/3 - h/20. For example, width
        // 100 and height 150 give min(45, 42.5) = 42.5, with the knob centred at (50, 100).
        double radius = width / 2 - width / 20;
        if (!(radius < height / 3 - height / 20))
            radius = height / 3 - height / 20;
        // The end ticks run at 45 degrees from the knob centre with length max(w/2, h/3). The end
        // x is held at w/10 or more and the end y at h/5 or more. At 100x150 the length is 50,
        // which puts the left tick end near (14.6, 64.6).
        double toffset = width / 2 > height / 3 ? width / 2 : height / 3;
        double t = Math.toRadians(45);
        double i = width / 2 - Math.cos(t) * toffset;
        if (i < width / 10)
            i = width / 10;
        double y = (double) height * 2 / 3 - Math.sin(t) * toffset;
        if (y < height / 5)
            y = height / 5;
        path = new Path();
        paint.setShader(null);
        paint.setColor(Colors.darkColor(fillcolor, 0.3F));
        paint.setStrokeWidth((float) width / 30);
        path.moveTo((float) width / 2, (float) height * 2 / 3);
        path.lineTo((float) i, (float) y);
        // Each tick ends with a short vertical stub of h/20, and y keeps that raised end so the
        // label above it sits on the tick.
        y = y - height / 20;
        path.lineTo((float) i, (float) y);
        canvas.drawPath(path, paint);

        // The right tick mirrors the left one, with its x capped at 90% of the width.
        double i2 = width / 2 + Math.cos(t) * toffset;
        if (i2 > width * 9 / 10)
            i2 = width * 9 / 10;
        double y2 = height * 2 / 3
                - Math.sin(t) * toffset;
        if (y2 < height / 5)
            y2 = height / 5;
        path = new Path();
        path.moveTo((float) width / 2, (float) height * 2 / 3);
        path.lineTo((float) i2, (float) y2);
        y2 = y2 - height / 20;
        path.lineTo((float) i2, (float) y2);
        // After this right tick, the middle tick goes straight up from the knob centre to the
        // raised y2, so it ends at the same height as the end ticks.
        canvas.drawPath(path, paint);
        // line
        canvas.drawLine((float) width / 2, (float) height * 2 / 3,
                (float) width / 2, (float) y2, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textcolor1);
        paint.setTextSize((float) height / 10);
        paint.setTypeface(Typeface.DEFAULT);

        // Labels are 1/10 of the height, and bounds is overwritten by each measurement. The on
        // label is centred on the left tick end but never starts left of w/30.
        paint.getTextBounds(texton, 0, texton.length(), bounds);
        i = i - bounds.width() / 2.0;
        if (i < width / 30)
            i = width / 30;
        canvas.drawText(texton, (float) i, (float) (y - height / 50), paint);

        paint.getTextBounds(textneutral, 0, textneutral.length(), bounds);
        canvas.drawText(textneutral, (float) (width / 2 - bounds.width() / 2),
                (float) (y - height / 50), paint);

        // The off label starts centred on the right tick end. While it would overrun the right
        // edge, each check below moves it further left: first 2/3, then 3/4, then its full width
        // before i2. Example: with i2 at 85.4, a 40-pixel label centred there ends at 105.4, while
        // the 2/3 shift starts it at 58.7 and ends it at 98.7.
        paint.getTextBounds(textoff, 0, textoff.length(), bounds);
        double textoffx = i2 - bounds.width() / 2.0;

        if (textoffx + bounds.width() > width)
            textoffx = i2
                    - bounds.width() * 2.0 / 3;
        if (textoffx + bounds.width() > width)
            textoffx = i2
                    - bounds.width() * 3.0 / 4;
        if (textoffx + bounds.width() > width)
            textoffx = i2
                    - bounds.width();
        canvas.drawText(textoff, (float) (textoffx), (float) (y2 - height / 50), paint);

        // The title uses a larger size, 1/8 of the height, and is centred horizontally with its
        // baseline at h/6.
        paint.setTextSize((float) height / 8);
        paint.setTypeface(Typeface.DEFAULT);
        paint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text, (float) (width / 2 - bounds.width() / 2),
                (float) (height / 6), paint);

        // knob
        paint.setColor(Colors.darkColor(fillcolor, 0.5F));
        // The knob is three concentric circles. In mode 0, the circles of radius r and 0.9r get
        // opposing gradients and then a flat 0.8r face is drawn on top. Other modes fill the first
        // two circles with a half-darkened color, since the shader was cleared earlier.
        if (type3d == 0)
            paint.setShader(new LinearGradient(0, (float) (height * 2 / 3 - radius + radius * 0.4),
                    0, (float) (height * 2 / 3 + radius), Color.WHITE, Colors.darkColor(
                    fillcolor, 0.1F), Shader.TileMode.CLAMP));
        canvas.drawCircle((float) width / 2, (float) height * 2 / 3, (float) radius, paint);
        paint.setColor(Colors.darkColor(fillcolor, 0.5F));
        if (type3d == 0)
            paint.setShader(new LinearGradient(0, (float) (height * 2 / 3 - (radius * 0.9)), 0, (float) (height * 2 / 3 + (radius * 0.9)),
                    Colors.darkColor(fillcolor, 0.1F), Color.WHITE, Shader.TileMode.CLAMP));
        canvas.drawCircle((float) width / 2, (float) height * 2 / 3, (float) (radius * 0.9), paint);
        paint.setShader(null);
        paint.setColor(Colors.darkColor(fillcolor, 0.75F));
        canvas.drawCircle((float) width / 2, (float) height * 2 / 3, (float) (radius * 0.8), paint);

        // arrow
        int _width = (int) width * 1 / 8;
        // The arrow bitmap is an eighth of the width wide, using integer division on the truncated
        // width, and as tall as the knob diameter. Each side is at least 1 so that createBitmap
        // accepts it.
        int _height = (int) radius * 2;
        if (_width < 1)
            _width = 1;
        if (_height < 1)
            _height = 1;
        Bitmap bitmap1 = Bitmap.createBitmap(_width, _height, Bitmap.Config.ARGB_8888);
        Canvas arrowCanvas = new Canvas(bitmap1);
        path = new Path();
        path.reset();
        // The pointer shape is full width over its lower half and narrows to a flat tip one fifth
        // of its width across at the top centre.
        path.moveTo(0, _height);
        path.lineTo(0, _height / 2);
        path.lineTo(_width / 2 - _width / 10, 0);
        path.lineTo(_width / 2 + _width / 10, 0);
        path.lineTo(_width, _height / 2);
        path.lineTo(_width, _height);
        paint.clearShadowLayer();
        paint.setColor(Colors.darkColor(fillcolor, 0.3F));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setShader(null);
        arrowCanvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        arrowCanvas.drawPath(path, paint);

        // The control value minus 90 gives the rotation in degrees: a value of 90 leaves the arrow
        // upright, 0 turns it to point left, and 180 turns it to point right.
        double angle = Switch3PosControlProperty.getCurrentValue(properties) - 90;
        t = Math.toRadians(angle);
        Matrix matrix = new Matrix();
        // The pivot, at the arrow's bottom centre, is placed one radius from the knob centre on
        // the side opposite the pointing direction, so the arrow spans the knob's diameter. At
        // angle 0 it lands at (w/2, 2h/3 + r). Because of preRotate, the bitmap turns about that
        // pivot before the translation applies.
        double x = width / 2 - _width / 2 - radius * Math.sin(t);
        y = height * 2 / 3 - _height + radius * Math.cos(t);
        matrix.setTranslate((float) x, (float) y);
        matrix.preRotate((float) angle, (float) _width / 2, (float) _height);
        canvas.drawBitmap(bitmap1, matrix, null);
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        node.addView(image);
    }

    @Override
    public void setFunctions() {
        Log.d("TeslaScada2Runtime", "Switch3PosView setFunctions()");
        super.setFunctions();
        // The touch listener is attached only when the control property and its primary tag both
        // exist; otherwise this method adds no listener to the node.
        Switch3PosControlProperty switchvalue = ((Switch3PosControlProperty) getProperties().get(Switch3PosControlProperty.propertyname));
        if (switchvalue == null)
            return;
        if (switchvalue.getTag() == null)
            return;
        getNode().setOnTouchListener(this);
    }

    @Override
    public void registerTags() {
        super.registerTags();
        Switch3PosControlProperty switchvalue = ((Switch3PosControlProperty) getProperties().get(Switch3PosControlProperty.propertyname));
        if (switchvalue == null)
            return;
        // The second tag is looked up by name in the current project, stored on the property, and
        // observed by this view. An unknown name leaves tag2 unset.
        Tag tag = MainActivity.getProject().getTagByName(switchvalue.getTagname2());
        if (tag != null) {
            switchvalue.setTag2(tag);
            tag.registerObserver(this);
        }
    }

    @Override
    public void deregisterTags() {
        super.deregisterTags();
        Switch3PosControlProperty switchvalue = ((Switch3PosControlProperty) getProperties().get(Switch3PosControlProperty.propertyname));
        if (switchvalue == null)
            return;
        // Deregistration works through the stored tag object and clears it from the property
        // first, so it finds something only after registerTags has set it.
        Tag tag = switchvalue.getTag2();
        if (tag != null) {
            switchvalue.setTag2(null);
            tag.deregisterObserver(this);
        }
    }

    public String getTextneutral() {
        return textneutral;
    }

    public void setTextneutral(String textneutral) {
        this.textneutral = textneutral;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The click-script check runs for every event before the null checks, so it runs even when
        // no position can be set.
        super.checkclickscript();
        Switch3PosControlProperty switchvalue = ((Switch3PosControlProperty) getProperties().get(Switch3PosControlProperty.propertyname));
        if (switchvalue == null)
            return false;
        if (switchvalue.getTag() == null)
            return false;
        // Each delivered event, whatever its action, picks a position by its x within thirds of
        // the width. With width 90, x 20 selects position 1, x 70 selects position 2, and x 30 or
        // 45 selects neutral.
        if (event.getX() < width / 3)
            switchvalue.setPos1Click();
        else if (event.getX() > 2* width/3)
            switchvalue.setPos2Click();
        else
            switchvalue.setPosNClick();
        v.performClick();
        // Returning false leaves the event unconsumed, so the view's own touch handling receives
        // it too.
        return false;
    }

    @Override
    public boolean setField(String fieldname, Value value) {
        // Parent fields are tried first, and only textneutral is handled here. valueOf throws
        // IllegalArgumentException for a name that is not a Fields constant.
        if (super.setField(fieldname,value)) return true;
        Fields field = ObjectView.Fields.valueOf(fieldname);
        switch (field) {
            case textneutral:
                this.textneutral = value.toString();
                return true;
            default:
                return false;

        }
    }

    @Override
    public Value getField(String fieldname) {
        // A non-null parent result is returned as is. For textneutral a String Value is built, and
        // any other Fields name yields null.
        Value v = super.getField(fieldname);
        if (v != null) return v;
        v = new Value();
        Fields field= ObjectView.Fields.valueOf(fieldname);
        switch (field) {
            case textneutral:
                v.setValue(Value.DataType.String,this.textneutral);
                break;
            default:
                return null;
        }
        return v;
    }
}
