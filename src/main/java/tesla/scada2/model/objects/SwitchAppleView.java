/*
 * Draws a pill-shaped on/off switch as one bitmap and adds a choice between click and
 * press-and-release input. drawObject reads the control's current boolean value and the resolved
 * fill colour from the properties, fills or outlines the pill, writes the side label and places a
 * white knob at the right end when on or the left end when off. setFunctions picks the input mode
 * from clicktype: 0 keeps SwitchView.onClick, any other value installs onTouch, which presses the
 * control on down and releases it on up or cancel. setField and getField add clicktype to the
 * fields SwitchView handles.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;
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

public class SwitchAppleView extends SwitchView implements View.OnTouchListener {

    /**
     * Selects the input mode in setFunctions: 0 keeps the click listener and any other value
     * installs the touch listener.
     */
    @Expose
    @Attribute(name = "clicktype", required = false)
    private byte clicktype = 0;

    @Override
    public void initForCloud() {
        __type = "switchapple";
    }

    @Override
    public void drawObject() {
        // initdraw runs before the bitmap view is added to node, and setNode runs after it. The
        // text fields are passed unchanged and may be null, so the static drawer checks each one
        // for null or empty before measuring it.
        super.initdraw();
        drawObject(getProperties(), node, width, height, textcolor, fillcolor, text, texton, textoff, type3d);
        setNode();
    }


    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String textcolor, String fillcolor,
                                   String text, String texton, String textoff, byte type3d) {
        // Width and height are truncated to int for the bitmap, while the drawing coordinates
        // below stay double.
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.clearShadowLayer();

        int color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        int textColorInt = Colors.parseColor(textcolor);

        boolean on = SwitchControlProperty.getCurrentBoolValue(properties);
        paint.setColor(color);
        paint.setStrokeWidth((float) (1));
        // When on, the pill is filled with the fill colour; when off, only its 1-pixel outline is
        // drawn.
        if (on)
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        else
            paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        // The corner radius is half the drawn height, so both ends are semicircles. For 100 x 40,
        // the rect spans 0..100 by 0..39 with radius 19.5.
        canvas.drawRoundRect(new RectF((float) (0), (float) (0), (float) (width),
                (float) (height - 1)), (float) (height - 1) / 2, (float) (height - 1) / 2, paint);

        paint.setStyle(Paint.Style.FILL);
        // With type3d 0, a small black shadow is set for the label text. It stays on the paint, so
        // the white knob drawn later gets it too.
        if (type3d == 0) {
            paint.setShadowLayer(1, 0.5f, 0.5f, Color.BLACK);
        }
        paint.setColor(textColorInt);

        paint.setTextSize((float) (height / 2));
        paint.setTypeface(Typeface.DEFAULT);
        // Only one side label is drawn, on the side the knob has left: textoff is right-aligned a
        // quarter of the height from the right edge when off, and texton starts a quarter of the
        // height from the left when on. Both are centred vertically using the measured bounds.
        if (!on && textoff != null && !textoff.equals("")) {
            paint.getTextBounds(textoff, 0, textoff.length(), bounds);
            canvas.drawText(textoff,
                    (float) (width - height / 4 - (bounds.width())),
                    (float) (height / 2 + bounds.height() / 2), paint);
        }
        if (on && texton != null && !texton.equals("")) {
            paint.getTextBounds(texton, 0, texton.length(), bounds);
            canvas.drawText(texton,
                    (float) (height / 4),
                    (float) (height / 2 + bounds.height() / 2), paint);
        }

        // Knob centre for 100 x 40: on gives 100 - 20 - 0.5 = 79.5 and off gives 20 + 0.5 = 20.5.
        // The radius is half the height, 20.
        float circle_x = (float) (on ? (width - height / 2 - 0.5) : (height / 2 + 0.5));

        paint.setColor(Color.WHITE);
        canvas.drawCircle(circle_x, (float) (height / 2), (float) (height / 2), paint);
        // The main text is centred on the knob, so it moves along with it.
        if (text != null && !text.equals("")) {
            if (type3d == 0) {
                paint.setShadowLayer(1, 0.5f, 0.5f, Color.BLACK);
            }
            paint.setColor(textColorInt);

            paint.getTextBounds(text, 0, text.length(), bounds);
            canvas.drawText(text,
                    (float) (circle_x - (bounds.width()) / 2.0),
                    (float) (height / 2 + bounds.height() / 2), paint);
        }

        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        node.addView(image);
    }

    @Override
    public void setFunctions() {
        super.setFunctions();
        SwitchControlProperty increase_SwitchControlProperty = (SwitchControlProperty) getProperties().get(SwitchControlProperty.propertyname);
        // Without the switch property or its tag, no listener is added here.
        if (increase_SwitchControlProperty == null)
            return;
        if (increase_SwitchControlProperty.getTag() == null)
            return;
        // super.setFunctions has already set the click listener under the same checks. Once
        // onTouch returns true, an enabled view's own touch handling does not run, and so that
        // click listener does not fire either.
        if (clicktype == 0)
            getNode().setOnClickListener(this);
        else
            getNode().setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent me) {
        // checkclickscript runs for every event delivered here, including moves, and it runs
        // before the property checks.
        super.checkclickscript();
        SwitchControlProperty increase_SwitchControlProperty = (SwitchControlProperty) getProperties().get(SwitchControlProperty.propertyname);

        if (increase_SwitchControlProperty == null)
            return false;
        if (increase_SwitchControlProperty.getTag() == null)
            return false;
        // Down maps to press, and up or cancel map to release. Other actions only reach the click
        // script and the true return.
        switch (me.getAction()) {
            case MotionEvent.ACTION_DOWN:  // сенсор нажали
                increase_SwitchControlProperty.setPressed();
                MediaContent.playexpandmenu();
                break;
            case MotionEvent.ACTION_UP:  // сенсор отпустили
                increase_SwitchControlProperty.setReleased();
                MediaContent.playclickmenu();
                break;
            case MotionEvent.ACTION_CANCEL:
                increase_SwitchControlProperty.setReleased();
                break;
            default:
                break;
        }
        // Returning true consumes the down event, so the rest of the gesture, including the up or
        // cancel that releases the control, keeps arriving here.
        return true;
    }

    @Override
    public boolean setField(String fieldname, Value value) {
        // Base-class fields are matched first, and only clicktype is handled here.
        if (super.setField(fieldname, value))
            return true;
        Fields fields = Fields.valueOf(fieldname);
        switch (fields) {
            case clicktype:
                clicktype = value.byteValue();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public Value getField(String fieldname) {
        Value value;
        // A non-null result from SwitchView wins. The null from the default branch means the name
        // belongs to neither class.
        value = super.getField(fieldname);
        if (value != null)
            return value;
        value = new Value();
        Fields fields = Fields.valueOf(fieldname);
        switch (fields) {
            case clicktype:
                value.setValue(Value.DataType.Byte, Byte.valueOf(clicktype));
                break;
            default:
                return null;
        }
        return value;
    }

}
