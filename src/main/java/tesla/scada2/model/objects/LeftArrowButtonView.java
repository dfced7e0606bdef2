/*
 * Renders a left-pointing arrow button into a bitmap and adds that bitmap to the object's
 * container as an ImageView. The instance drawObject runs initdraw, passes the object's fields to
 * the static renderer, then calls setNode. The renderer resolves the current fill color, text
 * color and text through the property map. It then draws a dark outer arrow, a lighter inset arrow
 * and finally the label.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.TextInputProperty;
import tesla.scada2.view.utils.StringUtils;

public class LeftArrowButtonView extends RightArrowButtonView {

    @Override
    public void initForCloud() {
        // Type tag for this object kind, here the left-jump button.
        __type = "leftjumpbutton";
    }

    @Override
    public void drawObject() {
        initdraw();
        drawObject(getProperties(), node, width, height, textcolor, fillcolor, text, type3d, fonttype, (short) fontsize,
                textplacement, isUnderline());
        setNode();
    }

    public static void drawObject(Map<String, Property> properties, ViewGroup n, double w, double h, String textcolor,
                                  String fillcolor, String text, byte type3d, int font, int size, int textplacement,
                                  boolean underline) {
        Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        // The sizes are truncated to int, so 120.7 x 40.2 gives 120 x 40; Bitmap.createBitmap
        // throws if either ends up zero or negative.
        Bitmap bitmap = Bitmap.createBitmap((int) w, (int) h, conf);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        paint.clearShadowLayer();

        // The property map can replace the stored fill color; the resolved value colors both arrow
        // layers.
        fillcolor = FillColorProperty.getCurrentFillColor(properties, fillcolor);

        int Color = Colors.parseColor(fillcolor);

        paint.setAntiAlias(true);

        // The base color of the outer arrow is the fill passed through Colors.darkColor with
        // factor 0.5; when type3d is 0 the shader set below draws over it.
        paint.setColor(Colors.darkColor(Color, 0.5f));
        paint.setStyle(Paint.Style.FILL);

        // type3d 0: draw with gradients and text shadow
        if (type3d == 0) {
            // Vertical gradient from white at the top to the darkened fill at the bottom; CLAMP
            // holds the end colors outside 0..h.
            LinearGradient lg = new LinearGradient(0, 0, 0, (float) h, 0xFFFFFFFF,
                    Colors.darkColor(Color, 0.5f), Shader.TileMode.CLAMP);
            paint.setShader(lg);
        }

        // Outer arrow: the tip is at the left middle and the head spans the full height at 2/5 of
        // the width, with the shaft running to the right edge between 1/5 and 4/5 of the height;
        // w=100, h=50 gives tip (0,25), head corners (40,0) and (40,50), and shaft 40..100 x
        // 10..40.
        Path path = new Path();
        path.moveTo((float) w, (float) h / 5f);
        path.lineTo((float) w * 2f / 5f, (float) h / 5f);
        path.lineTo((float) w * 2f / 5f, 0);
        path.lineTo(0, (float) h / 2f);
        path.lineTo((float) w * 2f / 5f, (float) h);
        path.lineTo((float) w * 2f / 5f, (float) h * 4f / 5f);
        path.lineTo((float) w, (float) h * 4f / 5f);
        path.lineTo((float) w, (float) h / 5f);
        canvas.drawPath(path, paint);

        // The inner arrow uses the undarkened fill; in 3D mode its gradient runs the other way,
        // dark at the top to white at the bottom, so it contrasts with the outer arrow.
        paint.setColor(Color);

        if (type3d == 0) {
            LinearGradient lg = new LinearGradient(0, 0, 0, (float) h,
                    Colors.darkColor(Color, 0.5f), 0xFFFFFFFF, Shader.TileMode.CLAMP);
            paint.setShader(lg);
        }

        // Inset arrow: tip at w/10, body from 3/10 to 9/10 of the width between 3/10 and 7/10 of
        // the height; w=100, h=50 gives tip (10,25) and body 30..90 x 15..35.
        path = new Path();
        path.moveTo((float) w * 9f / 10f, (float) h * 3f / 10f);
        path.lineTo((float) w * 3f / 10f, (float) h * 3f / 10f);
        path.lineTo((float) w / 10f, (float) h / 2f);
        path.lineTo((float) w * 3f / 10f, (float) h * 7f / 10f);
        path.lineTo((float) w * 9f / 10f, (float) h * 7f / 10f);
        path.lineTo((float) w * 9f / 10f, (float) h * 3f / 10f);
        canvas.drawPath(path, paint);

        float textsize;

        // A size of 0 means automatic: the text height is a quarter of h, so h=48 gives 12.
        if (size == 0) {
            textsize = (float) h / 4f;
        } else {
            textsize = size;
        }

        paint.setTextSize(textsize);
        StringUtils.setFont(context, paint, font);

        // Clears the inner arrow's gradient so the label is filled with the plain text color.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);

        if (type3d == 0) {
            paint.setShadowLayer(1, 1, 1, 0xFF000000);
        }

        textcolor = TextColorProperty.getCurrentTextColor(properties, textcolor);
        paint.setColor(Colors.parseColor(textcolor));
        text = TextInputProperty.getCurrentText(properties, text);

        // bounds is a static Rect reused by every call; it is filled here and read on the next
        // lines, so those steps must stay together.
        paint.getTextBounds(text, 0, text.length(), bounds);

        double textwidth = bounds.width();
        // Places the baseline half the text height below the middle, using int division; h=40 with
        // text 11 high gives 5 + 20 = 25.
        double texty = bounds.height() / 2 + h / 2;

        // At automatic size the baseline is fixed at 14/24 of h and the measured height is
        // ignored; h=48 gives 28.
        if (size == 0) {
            texty = (float) h * 14f / 24f;
        }

        if (underline) {
            paint.setUnderlineText(true);
        }

        // text placement: 0 left, 1 center, 2 right
        switch (textplacement) {
            // Left placement starts at w/4, past most of the arrow head; a textplacement other
            // than 0, 1 or 2 draws no label.
            case 0:
                canvas.drawText(text, (float) (w / 4f), (float) texty, paint);
                break;
            case 1:
                // The centred label is shifted right by w/15 toward the shaft; w=150 with text 30
                // wide gives 75 - 15 + 10 = 70.
                canvas.drawText(text, (float) (w / 2f - textwidth / 2 + w / 15f), (float) texty, paint);
                break;
            case 2:
                // Right placement leaves a margin of w/8; w=160 with text 40 wide gives 160 - 40 -
                // 20 = 100.
                canvas.drawText(text, (float) (w - textwidth - w / 8f), (float) texty, paint);
                break;
        }

        // Each call adds a new ImageView to n and removes no existing children.
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);

        n.addView(imageView);
    }
}
