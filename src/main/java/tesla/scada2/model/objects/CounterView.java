/*
 * Draws a pill-shaped counter with a - zone on the left, a + zone on the right and a middle
 * display labeled SET that shows the pending value in a digital font, and handles touches on those
 * zones. countervalue is loaded from the tag of the counter control property when drawn and
 * stepped by the property's delta on - and +. A tap in the middle writes it to the tag and plays a
 * short shrink animation. The static drawObject swaps out only the ImageView tagged
 * CounterView.class, so redraws leave node's other children alone. setField and getField expose
 * color, textcolor and type3d by name, on top of the base object's fields.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.CounterControlProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.view.utils.StringUtils;

public class CounterView extends ObjectView implements android.view.View.OnTouchListener {


    /**
     * Body color string. It is handed to ColorProperty.getCurrentColor together with the property
     * map to choose the color that is drawn.
     */
    @Expose()
    @Attribute(required = false)
    protected String color;
    @Expose()
    @Attribute(required = false)
    protected String textcolor;
    /**
     * 0 draws gradients on the body, band and display; any other value draws flat colors.
     */
    @Expose()
    @Attribute(required = false)
    protected byte type3d;
    /**
     * Pending counter value. Unlike the fields above it carries no Expose or Attribute annotation,
     * and it differs from the tag until the middle zone writes it.
     */
    protected double countervalue;

    public CounterView() {

    }


    @Override
    public void initForCloud() {
        __type = "counter";
    }


    @Override
    public void drawObject() {
        initdraw();
        CounterControlProperty ctr = (CounterControlProperty) getProperties().get(CounterControlProperty.propertyname);
        if (ctr != null)
            if (ctr.getTag() != null)
                if (ctr.getTag().getValue() != null) {
                    // The tag value is copied only when property, tag and value all exist.
                    // Otherwise 0 is drawn and countervalue keeps its previous content.
                    countervalue = ctr.getTag().getValue().doubleValue();
                    drawObject(getProperties(), node, width, height, color, textcolor, countervalue, type3d);
                } else drawObject(getProperties(), node, width, height, color, textcolor, 0, type3d);
            else drawObject(getProperties(), node, width, height, color, textcolor, 0, type3d);
        else drawObject(getProperties(), node, width, height, color, textcolor, 0, type3d);


        setNode();
    }


    /**
     * Paints the body, center band, display, glyphs and value into a new bitmap, then puts it in
     * place of the previous counter image.
     */
    private static void drawObject(Map<String, Property> prop, ViewGroup node, double width, double height, String color, String textcolor, double value, byte type3d) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int col = Colors.parseColor(ColorProperty.getCurrentColor(prop, color));
        paint.clearShadowLayer();
        paint.setColor(col);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // With type3d 0 the body gets a vertical four-stop gradient that starts and ends at
        // darkColor of col with factor 0.75. Corner radii of width/4 and height/2 round the ends
        // fully.
        if (type3d == 0)
            paint.setShader(new LinearGradient(0f, 0f, 0f, (float) height,
                    getColors(Colors.darkColor(col, .75f), -1, -1, Colors.darkColor(col, .75f)),
                    getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, (float) width, (float) height), (float) width / 4, (float) height / 2, paint);
        if (type3d == 0)
            paint.setShader(new LinearGradient(0f, 0f, 0f, (float) height,
                    Color.WHITE, Colors.darkColor(col, .75f),
                    Shader.TileMode.CLAMP));
        // The center band covers width/4 to 3width/4, the same span that onTouch treats as the SET
        // zone.
        canvas.drawRect((float) (width / 4), 0, (float) (width * 3 / 4), (float) height, paint);
        // This shader stays set while +, - and SET are drawn, so with type3d 0 the glyphs use it
        // too, and because of CLAMP everything below height/4 gets the dark end color. With a
        // nonzero type3d the glyphs use the setColor value.
        if (type3d == 0)
            paint.setShader(new LinearGradient(0f, (float) height / 20, 0f, (float) height / 4,
                    Color.WHITE,
                    Colors.darkColor(col, 0.1f), Shader.TileMode.CLAMP));
        paint.setColor(Colors.darkColor(col, 0.1f));
        // The display spans 11/40 to 29/40 of the width and 1/20 to 15/20 of the height. For 400
        // by 100 that is x 110 to 290 and y 5 to 75.
        canvas.drawRect((float) (width * 11 / 40), (float) height / 20, (float) (width * 29 / 40), (float) (height * 15 / 20), paint);
        paint.setColor(Colors.darkColor(col, 0.1f));
        paint.setTextSize((float) height);
        paint.setTypeface(Typeface.DEFAULT);
        paint.getTextBounds("+", 0, 1, bounds);
        // + is centered in the right quarter. For width 400 and a glyph 40 wide, x = 300 + (100 -
        // 40)/2 = 330. - is centered the same way in the left quarter.
        canvas.drawText("+", (float) ((3.0 * width / 4) + ((width / 4.0) - bounds.width()) / 2), (float) (height * 4 / 5.0), paint);
        paint.getTextBounds("-", 0, 1, bounds);
        canvas.drawText("-", (float) ((width / 4.0) - bounds.width()) / 2, (float) (height * 3 / 4.0), paint);
        // SET is drawn at a fifth of the height, centered horizontally, with its baseline at 19/20
        // of the height.
        paint.setTextSize((float) height / 5);
        paint.getTextBounds("SET", 0, 3, bounds);
        canvas.drawText("SET", (float) (width / 2.0 - bounds.width() / 2), (float) (height * 19 / 20.0), paint);

        // The shader is cleared so the value is drawn in the plain text color.
        paint.setShader(null);
        paint.clearShadowLayer();
        paint.setColor(Colors.parseColor(TextColorProperty.getCurrentTextColor(prop, textcolor)));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize((float) height * 13 / 20f);
        // The digital font is loaded from the app assets on every draw.
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DS-DIGI.TTF"));
        CounterControlProperty cc = (CounterControlProperty) prop.get(CounterControlProperty.propertyname);
        int decimalpos = 0;
        if (cc != null)
            decimalpos = (int) cc.getDecimalpos();
        String val = StringUtils.getStringFromDouble(value, decimalpos, 0);
        paint.getTextBounds(val, 0, val.length(), bounds);
        // The value is right-aligned so its right edge sits at 28/40 of the width, inside the
        // display. For width 400, a string 120 pixels wide starts at 280 - 120 = 160.
        canvas.drawText(val, (float) (width * 28 / 40.0 - bounds.width()), (float) (height * 13 / 20.0), paint);

        // Only the earlier image tagged CounterView.class is removed, which lets onTouch redraw
        // without clearing node.
        View old = node.findViewWithTag(CounterView.class);
        if (old != null) node.removeView(old);
        ImageView im = new ImageView(context);
        im.setTag(CounterView.class);
        im.setImageBitmap(bitmap);
        node.addView(im);


    }


    @Override
    public void setFunctions() {
        super.setFunctions();
        CounterControlProperty ctr = (CounterControlProperty) getProperties().get(CounterControlProperty.propertyname);
        if (ctr == null) return;
        if (ctr.getTag() == null) return;
        node.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.checkclickscript();
        CounterControlProperty ctr = (CounterControlProperty) getProperties().get(CounterControlProperty.propertyname);
        if (ctr == null) return false;
        Tag tag = ctr.getTag();
        if (tag == null) return false;
        // The left quarter decrements and the right quarter increments by delta, each result
        // passed through CounterControlProperty.Check and redrawn. The tag stays unchanged until
        // the middle is tapped. The action is not checked, so every delivered event counts as a
        // press.
        if (event.getX() < width / 4.0) {
            countervalue -= ctr.getDelta();
            countervalue = CounterControlProperty.Check(getProperties(), countervalue);
            drawObject(getProperties(), node, width, height, color, textcolor, countervalue, type3d);
        } else if (event.getX() > 3 * width / 4.0) {
            countervalue += ctr.getDelta();
            countervalue = CounterControlProperty.Check(getProperties(), countervalue);
            drawObject(getProperties(), node, width, height, color, textcolor, countervalue, type3d);
        } else {
            // Writes the pending value, then scales the node to 75% around its center over 200 ms
            // and reverses once. The pulse lasts 400 ms and ends at full size.
            tag.writeValue(countervalue, true);
            ScaleAnimation sc = new ScaleAnimation(
                    1f, 0.75f,
                    1f, 0.75f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            sc.setDuration(200);
            sc.setRepeatCount(1);
            sc.setRepeatMode(Animation.REVERSE);
            getNode().startAnimation(sc);
        }
        // performClick always runs, and returning false leaves the event unconsumed.
        v.performClick();
        return false;
    }


    /**
     * Base fields are tried first. For the three names handled here true is returned even when a
     * color string fails to parse, and the old color is then kept. Fields.valueOf throws
     * IllegalArgumentException for names outside the enum instead of returning false.
     */
    @Override
    public boolean setField(String fieldname, Value value) {
        if (super.setField(fieldname, value)) return true;
        boolean flag = true;
        Fields fld = Fields.valueOf(fieldname);
        switch (fld) {
            case color:
                try {
                    // Parsing only checks validity; the raw string is stored, not the parsed int.
                    Colors.parseColor(value.toString());
                    this.color = value.toString();
                } catch (IllegalArgumentException ex) {
                }
                break;
            case textcolor:
                try {
                    Colors.parseColor(value.toString());
                    this.textcolor = value.toString();
                } catch (IllegalArgumentException ex) {
                }
                break;
            case type3d:
                this.type3d = value.byteValue();
                break;
            default:
                flag = false;
        }
        return flag;
    }

    /**
     * Returns the base object's value when it has one. Otherwise color and textcolor come back as
     * strings and type3d as a byte. Other enum names give null, and Fields.valueOf throws for
     * names it does not know.
     */
    @Override
    public Value getField(String fieldname) {
        Value valuer = super.getField(fieldname);
        if (valuer != null) return valuer;
        Value value = new Value();
        Fields fld = Fields.valueOf(fieldname);
        switch (fld) {
            case color:
                value.setValue(Value.DataType.String, this.color);
                break;
            case textcolor:
                value.setValue(Value.DataType.String, this.textcolor);
                break;
            case type3d:
                value.setValue(Value.DataType.Byte, this.type3d);
                break;
            default:
                return null;
        }
        return value;
    }

}
