/*
 * Draws a rectangular counter into a bitmap: a black display showing the counter value, with + and
 * - buttons on the left and S and R buttons on the right, and turns touches on those columns into
 * counter actions. The inherited countervalue holds the pending value. It is loaded from the tag
 * of the counter control property on a draw, stepped locally by + and -, written to the tag by S
 * and reloaded from the tag by R. Each change clears node and appends a freshly drawn ImageView.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.CounterControlProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.view.utils.MediaContent;
import tesla.scada2.view.utils.StringUtils;

public class CounterRectView extends CounterView {
    @Override
    public void initForCloud() {
        // Identifies this kind of object as counterrect, replacing the counter kind set by
        // CounterView.
        __type = "counterrect";

    }


    @Override
    public void drawObject() {
        initdraw();
        // The tag value is copied into countervalue only when the control property, its tag and
        // the tag's value all exist. Otherwise 0 is drawn and countervalue keeps whatever it
        // already held.
        CounterControlProperty ctr = (CounterControlProperty) getProperties().get(CounterControlProperty.propertyname);
        if (ctr != null)
            if (ctr.getTag() != null)
                if (ctr.getTag().getValue() != null) {
                    countervalue = ctr.getTag().getValue().doubleValue();
                    drawObject(getProperties(), node, width, height, color, textcolor, countervalue, type3d);
                } else drawObject(getProperties(), node, width, height, color, textcolor, 0, type3d);
            else drawObject(getProperties(), node, width, height, color, textcolor, 0, type3d);
        else drawObject(getProperties(), node, width, height, color, textcolor, 0, type3d);
        setNode();
    }

    /**
     * Renders the whole control into one width by height bitmap and appends it to node as a new
     * ImageView. It never removes earlier views, so callers that redraw must clear node first.
     * Unlike drawButton, sizes are not raised to 1, so a size below 1 makes createBitmap throw.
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
        // With type3d 0 the background runs vertically from the base color to Colors.darkColor of
        // it with factor 0.5. Any other value leaves it flat.
        if (type3d == 0)
            paint.setShader(new LinearGradient(0f, 0f, 0f, (float) height,
                    col, Colors.darkColor(col, .5f), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, (float) width, (float) height, paint);
        // The shader must be cleared here; while a shader is set it replaces the paint color, so
        // the display panel would not come out black.
        paint.setShader(null);
        paint.setColor(Color.BLACK);
        // The display panel spans 7/32 to 25/32 of the width and 1/16 to 15/16 of the height. For
        // 320 by 160 that is x 70 to 250 and y 10 to 150.
        canvas.drawRect((float) (width * 7. / 32.), (float) (height * 1. / 16.), (float) (width * 25. / 32.), (float) (height * 15. / 16.), paint);

        int textcol = Colors.parseColor(TextColorProperty.getCurrentTextColor(prop, textcolor));
        CounterControlProperty cc = (CounterControlProperty) prop.get(CounterControlProperty.propertyname);
        int decimalpos = 0;
        if (cc != null)
            decimalpos = (int) cc.getDecimalpos();
        // decimalpos comes from the control property and falls back to 0 when there is none.
        String val = StringUtils.getStringFromDouble(value, decimalpos, 0);

        // The digits take half the width and three quarters of the height, offset by a quarter
        // width and an eighth height, so they stay inside the panel. For 320 by 160 they cover x
        // 80 to 240 and y 20 to 140.
        Bitmap valBitmap = Digital4DigitMeterView.drawDigits6((float) width / 2, (float) height * 3 / 4, val, textcol);
        Matrix valMatrix = new Matrix();
        valMatrix.setTranslate((float) width / 4, (float) height / 8);
        canvas.drawBitmap(valBitmap, valMatrix, null);


        // Each button is a fifth of the width by 7/16 of the height. Left buttons sit at width/50
        // and right ones at 25/32 of the width; top ones start at height/16 and bottom ones at
        // height/2. For 320 by 160 the + button covers x 6.4 to 70.4 and y 10 to 80.
        Bitmap plusBitmap = drawButton((float) width / 5, (float) height * 7 / 16, "+", col, type3d);
        Matrix plusMatrix = new Matrix();
        plusMatrix.setTranslate((float) width / 50, (float) height / 16);
        canvas.drawBitmap(plusBitmap, plusMatrix, null);

        Bitmap minusBitmap = drawButton((float) width / 5, (float) height * 7 / 16, "-", col, type3d);
        Matrix minusMatrix = new Matrix();
        minusMatrix.setTranslate((float) width / 50, (float) height / 2);
        canvas.drawBitmap(minusBitmap, minusMatrix, null);

        Bitmap setBitmap = drawButton((float) width / 5, (float) height * 7 / 16, "S", col, type3d);
        Matrix setMatrix = new Matrix();
        setMatrix.setTranslate((float) width * 25 / 32, (float) height / 16);
        canvas.drawBitmap(setBitmap, setMatrix, null);

        Bitmap rstBitmap = drawButton((float) width / 5, (float) height * 7 / 16, "R", col, type3d);
        Matrix rstMatrix = new Matrix();
        rstMatrix.setTranslate((float) width * 25 / 32, (float) height / 2);
        canvas.drawBitmap(rstBitmap, rstMatrix, null);

        ImageView im = new ImageView(context);
        im.setImageBitmap(bitmap);
        node.addView(im);

    }

    /**
     * Builds one button bitmap in layers: a frame, a face inset by a tenth on each side, a thin
     * outline around that face, and the label in black.
     */
    public static Bitmap drawButton(float width, float height, String text, int col, byte type3d) {
        // Sizes are raised to at least 1 because the int cast would turn anything smaller into 0,
        // and Bitmap.createBitmap rejects zero dimensions.
        if (width < 1) width = 1;
        if (height < 1) height = 1;
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(col);
        if (type3d == 0)
            paint.setShader(new LinearGradient(0f, 0f, 0f, (float) height, Color.WHITE, Colors.darkColor(col, .1f), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);

        paint.setShader(null);
        paint.setColor(col);
        canvas.drawRect(width * 1 / 10, height * 1 / 10, width * 9 / 10, height * 9 / 10, paint);

        paint.setStyle(Paint.Style.STROKE);
        // The outline is a fortieth of the button width. With type3d 0 its shader runs from black
        // at the face's top edge to white at its bottom edge, so the two edges differ in shade.
        paint.setStrokeWidth(width / 40);
        paint.setColor(Color.BLACK);
        if (type3d == 0)
            paint.setShader(new LinearGradient(0f, height * 1 / 10, 0f, height * 9 / 10, Color.BLACK, Color.WHITE, Shader.TileMode.CLAMP));
        canvas.drawRect(width * 1 / 10, height * 1 / 10, width * 9 / 10, height * 9 / 10, paint);

        // Text size equals the button height. The label is centered horizontally from its measured
        // bounds, with its baseline at 35/40 of the height.
        paint.setTextSize(height);
        paint.getTextBounds(text, 0, text.length(), bounds);
        paint.setShader(null);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, (float) (width / 2 - bounds.width() / 2.0), height * 35 / 40, paint);
        return bitmap;
    }


    @Override
    public void setFunctions() {
        super.setFunctions();
        CounterControlProperty ctr = (CounterControlProperty) getProperties().get(CounterControlProperty.propertyname);
        // The listener is attached only when a counter control property with a tag exists, so
        // without a tag touches are ignored.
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
        // Without a control property or a tag the handler returns false before any zone test.
        if (tag == null) return false;
        // left column: "+" on top, "-" below; right column: set on top, reset below
        if (event.getX() < width / 4.0 && event.getY() > height / 2.0) {
            // Bottom-left zone, meaning x below width/4 and y below the middle: lowers the pending
            // value by delta and replaces it with the result of CounterControlProperty.Check. The
            // tag is not written. A touch exactly on height/2 or in the middle half matches no
            // zone.
            countervalue -= ctr.getDelta();
            countervalue = CounterControlProperty.Check(getProperties(), countervalue);
            // The old image must be removed because the static drawObject only appends. Otherwise
            // each press would stack another ImageView.
            node.removeAllViews();
            drawObject(getProperties(), node, width, height, color, textcolor, countervalue, type3d);
        } else if (event.getX() < width / 4.0 && event.getY() < height / 2.0) {
            countervalue += ctr.getDelta();
            countervalue = CounterControlProperty.Check(getProperties(), countervalue);
            node.removeAllViews();
            drawObject(getProperties(), node, width, height, color, textcolor, countervalue, type3d);
        } else if (event.getX() > 3 * width / 4.0 && event.getY() < height / 2.0) {
            // S writes the pending value to the tag. No redraw is needed because the display
            // already shows that value.
            tag.writeValue(countervalue, true);
            MediaContent.plaympslider();
        } else if (event.getX() > 3 * width / 4.0 && event.getY() > height / 2.0) {
            // R throws away the pending value and reloads it from the tag, or uses 0 when the tag
            // has no value.
            countervalue = 0;
            if (tag.getValue() != null) countervalue = tag.getValue().doubleValue();
            node.removeAllViews();
            drawObject(getProperties(), node, width, height, color, textcolor, countervalue, type3d);
        }
        // The event action is not checked, so each touch event delivered here runs a zone action.
        // performClick always runs, and returning false leaves the event unconsumed.
        v.performClick();
        return false;
    }

}
