/*
 * Binds four tags to the red, green, blue and opacity channels of one color. Drawing reads the
 * tags into a single ARGB value, and a click opens a ColorSettings dialog whose result is written
 * back to the tags. The tag names are serialized. The Tag references are resolved lazily by
 * registerTags and cleared by setField when a name changes. The color field carries the latest
 * color between drawObject, the dialog's initial value and colorChanged.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.Property;
import tesla.scada2.view.utils.ColorSettings;

public class ColorPickerView extends ObjectView implements View.OnClickListener, ColorSettings.OnColorChangedListener {
    /**
     * Name of the red channel tag. redcolortag holds the resolved tag and stays null until
     * registerTags finds it. The green, blue and opacity pairs below follow the same pattern.
     */
    @Expose
    @Attribute(required = false)
    private String redcolortagstring;
    protected Tag redcolortag;
    @Expose
    @Attribute(required = false)
    private String greencolortagstring;
    protected Tag greencolortag;
    @Expose
    @Attribute(required = false)
    private String bluecolortagstring;
    protected Tag bluecolortag;
    @Expose
    @Attribute(required = false)
    private String opacitycolortagstring;
    protected Tag opacitycolortag;
    /**
     * When true, drawObject paints a swatch of the current color; it defaults to true if the
     * attribute is absent.
     */
    @Expose
    @Attribute(required = false)
    private boolean usecolorrectangle = true;


    public ColorPickerView() {
        super();
    }

    public ColorPickerView(String name, int x, int y) {
        super(name, x, y);
    }

    /**
     * Last ARGB color, set by drawObject or colorChanged; onClick seeds the dialog with it.
     */
    int color;

    @Override
    public void initForCloud() {
        __type = "colorpicker";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node, width, height, redcolortag, greencolortag, bluecolortag, opacitycolortag, usecolorrectangle);
        setNode();
    }

    /**
     * This overload is an instance method because it writes the color field. It paints a light
     * grey box with a dark 1 px border. A missing tag leaves its channel at 0, except opacity,
     * which stays at 255, so with no tags bound the color is opaque black.
     */
    public void drawObject(Map<String, Property> properties, ViewGroup node,
                           double width, double height, Tag red, Tag green, Tag blue, Tag opacity, boolean usecolorrectangle) {
        Bitmap bmp;
        Canvas c;
        Paint p;

        bmp = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        c = new Canvas(bmp);
        p = new Paint();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        p.setColor(0xffcccccc);
        c.drawRect(0, 0, (float) width, (float) height, p);
        p.clearShadowLayer();
        p.setStyle(Paint.Style.STROKE);
        p.setAntiAlias(true);
        p.setStrokeWidth(1);
        p.setColor(0xff444444);
        c.drawRect(0, 0, (float) width, (float) height, p);
        int r = 0;
        int gr = 0;
        int b = 0;
        int a = 255;
        // Tag values are truncated to int and clamped to 0..255, so 300 becomes 255 and -5 becomes
        // 0.
        if (red != null) {
            r = red.getValue().intValue();
            if (r > 255)
                r = 255;

            if (r < 0)
                r = 0;
        }
        if (green != null) {
            gr = green.getValue().intValue();
            if (gr > 255)
                gr = 255;

            if (gr < 0)
                gr = 0;
        }
        if (blue != null) {
            b = blue.getValue().intValue();
            if (b > 255)
                b = 255;

            if (b < 0)
                b = 0;
        }
        if (opacity != null) {
            a = opacity.getValue().intValue();
            if (a > 255)
                a = 255;

            if (a < 0)
                a = 0;
        }

        color = Color.argb(a, r, gr, b);

        // The swatch is a square from height/3 to 2*height/3 on both axes, 20..40 px for a 60 px
        // tall view. A view wider than tall therefore shows it at the left.
        if (usecolorrectangle) {
            p.clearShadowLayer();
            p.setAntiAlias(true);
            p.setStyle(Paint.Style.FILL);
            p.setColor(color);

            float x0 = (float) height / 3;
            float x1 = (float) height * 2 / 3;
            c.drawRect(x0, x0, x1, x1, p);
        }

        ImageView img = new ImageView(context);
        img.setImageBitmap(bmp);
        node.addView(img);

    }


    @Override
    public void registerTags() {
        super.registerTags();
        // A tag is looked up only while its reference is null, so a tag already resolved is
        // reused. setField nulls the reference when the name changes, which forces a new lookup.
        if (redcolortag == null)
            redcolortag = MainActivity.getProject().getTagByName(redcolortagstring);
        if (redcolortag != null) {
            redcolortag.registerObserver(this);
        }
        if (bluecolortag == null)
            bluecolortag = MainActivity.getProject().getTagByName(bluecolortagstring);
        if (bluecolortag != null) {
            bluecolortag.registerObserver(this);
        }
        if (greencolortag == null)
            greencolortag = MainActivity.getProject().getTagByName(greencolortagstring);
        if (greencolortag != null) {
            greencolortag.registerObserver(this);
        }
        if (opacitycolortag == null)
            opacitycolortag = MainActivity.getProject().getTagByName(opacitycolortagstring);
        if (opacitycolortag != null) {
            opacitycolortag.registerObserver(this);
        }
    }

    @Override
    public void deregisterTags() {
        super.deregisterTags();
        // Unsubscribes but keeps the references, so the next registerTags subscribes to the same
        // tags again.
        if (redcolortag != null) {
            redcolortag.deregisterObserver(this);
        }
        if (bluecolortag != null) {
            bluecolortag.deregisterObserver(this);
        }
        if (greencolortag != null) {
            greencolortag.deregisterObserver(this);
        }
        if (opacitycolortag != null) {
            opacitycolortag.deregisterObserver(this);
        }
    }

    @Override
    public void setFunctions() {
        super.setFunctions();
        getNode().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog's initial color is a comma-separated alpha,red,green,blue string of decimal
        // values, for example 255,10,20,30.
        ColorSettings cp = new ColorSettings(context, this, "" + Color.alpha(color) + "," + Color.red(color) + "," + Color.green(color) + "," + Color.blue(color));
        cp.show();

    }

    /**
     * Caches the new color, flags the view for update and writes each channel to its tag. A
     * channel with no bound tag is dropped.
     */
    public void colorChanged(int alpha, int red, int green, int blue) {
        color = Color.argb(alpha, red, green, blue);
        this.setUpdate(true);

        if (redcolortag != null) {
            redcolortag.writeValue(red, true);
        }
        if (greencolortag != null) {
            greencolortag.writeValue(green, true);
        }
        if (bluecolortag != null) {
            bluecolortag.writeValue(blue, true);
        }
        if (opacitycolortag != null) {
            opacitycolortag.writeValue(alpha, true);
        }
    }

    @Override
    public boolean setField(String key, Value value) {
        // Base-class keys win; Fields.valueOf throws for a key that names no constant.
        if (super.setField(key, value)) {
            return true;
        }
        Fields f = Fields.valueOf(key);
        switch (f) {
            // Unsubscribes the old tag and clears its reference, so the registerTags call below
            // resolves the new name.
            case redcolortagstring:
                redcolortagstring = value.toString();
                if (redcolortag != null) redcolortag.deregisterObserver(this);
                redcolortag = null;
                break;
            case bluecolortagstring:
                bluecolortagstring = value.toString();
                if (bluecolortag != null) bluecolortag.deregisterObserver(this);
                bluecolortag = null;
                break;
            case greencolortagstring:
                greencolortagstring = value.toString();
                if (greencolortag != null) greencolortag.deregisterObserver(this);
                greencolortag = null;
                break;
            case opacitycolortagstring:
                opacitycolortagstring = value.toString();
                if (opacitycolortag != null) opacitycolortag.deregisterObserver(this);
                opacitycolortag = null;
                break;
            case usecolorrectangle:
                usecolorrectangle = value.booleanValue();
                break;
            default:
                return false;
        }
        // Every handled key, including usecolorrectangle, ends with a full deregister and register
        // of all four channels.
        deregisterTags();
        registerTags();
        return true;
    }

    @Override
    public Value getField(String key) {
        // Returns null for constants this class does not handle.
        Value ret = super.getField(key);
        if (ret != null) {
            return ret;
        }
        ret = new Value();
        Fields f = Fields.valueOf(key);
        switch (f) {
            case redcolortagstring:
                ret.setValue(Value.DataType.String, redcolortagstring);
                break;
            case bluecolortagstring:
                ret.setValue(Value.DataType.String, bluecolortagstring);
                break;
            case greencolortagstring:
                ret.setValue(Value.DataType.String, greencolortagstring);
                break;
            case opacitycolortagstring:
                ret.setValue(Value.DataType.String, opacitycolortagstring);
                break;
            case usecolorrectangle:
                ret.setValue(Value.DataType.Boolean, usecolorrectangle);
                break;
            default:
                return null;
        }
        return ret;
    }

}
