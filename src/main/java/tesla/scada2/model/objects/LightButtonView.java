/*
 * Draws a lamp-style button into one bitmap and adds it to the container as an ImageView. The
 * bitmap holds a fixed grey frame, an inset panel in the fill color with a darkened border, and a
 * text label. When the indicator property is on, the panel glows with a radial gradient that is
 * white at the centre. The instance drawObject runs initdraw, hands the fields to the static
 * renderer, then calls setNode. The renderer resolves the fill color, text color and text through
 * the property map.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.IndicatorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.TextInputProperty;
import tesla.scada2.view.utils.StringUtils;

public class LightButtonView extends ToggleButtonView {

    @Override
    public void initForCloud() {
        // Type tag for this object kind, here the light button.
        __type = "lightbutton";
    }

    @Override
    public void drawObject() {
        initdraw();

        drawObject(getProperties(), node, width, height, textcolor, fillcolor, text, type3d, fonttype, fontsize,
                textplacement, isUnderline());

        setNode();
    }

    private static void drawObject(Map<String, Property> properties, ViewGroup n, double w, double h, String textcolor,
                                   String fillcolor, String text, byte type3d, int font, int size, int textplacement,
                                   boolean underline) {
        Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        // The sizes are truncated to int; Bitmap.createBitmap throws when either is zero or
        // negative.
        Bitmap bitmap = Bitmap.createBitmap((int) w, (int) h, conf);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        paint.clearShadowLayer();

        fillcolor = FillColorProperty.getCurrentFillColor(properties, fillcolor);

        int Color = Colors.parseColor(fillcolor);

        // The frame color is a fixed grey that does not depend on the fill; only the panel and
        // border follow the fill color.
        paint.setColor(android.graphics.Color.parseColor("#666666"));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // type3d 0: draw with gradients and text shadow
        if (type3d == 0) {
            // In 3D mode the frame shades from white at the top to a darker grey at the bottom.
            LinearGradient lg = new LinearGradient(0, 0, 0, (float) h, 0xFFFFFFFF,
                    android.graphics.Color.parseColor("#444444"), Shader.TileMode.CLAMP);

            paint.setShader(lg);
        }

        // The frame covers the whole bitmap; the panel and border are painted over it.
        canvas.drawRect(new RectF(0, 0, (float) w, (float) h), paint);
        paint.setColor(Color);

        // The indicator takes precedence over type3d, so the glow appears in flat mode too. The
        // gradient is centred at (w/2, h/2) with radius w/2 and runs from white to the full fill,
        // and CLAMP keeps the fill beyond that radius. When the indicator is off in flat mode, no
        // shader is set and the plain fill is used.
        if (IndicatorProperty.CheckIndicator(properties)) {
            RadialGradient rg = new RadialGradient((float) w / 2f, (float) h / 2f, (float) w / 2f,
                    0xFFFFFFFF, Color, Shader.TileMode.CLAMP);
            paint.setShader(rg);
        } else if (type3d == 0) {
            LinearGradient lg = new LinearGradient(0, 0, 0, (float) h, Color,
                    Colors.darkColor(Color, 0.5f), Shader.TileMode.CLAMP);
            paint.setShader(lg);
        }

        // The panel is inset by a tenth of the size on each side; w=100, h=60 gives 10..90 x
        // 6..54.
        canvas.drawRect(new RectF((float) w / 10f, (float) h / 10f, (float) w * 9f / 10f, (float) h * 9f / 10f), paint);

        paint.setStyle(Paint.Style.STROKE);
        // The border width scales with the width; w=120 gives a 2-pixel stroke.
        paint.setStrokeWidth((float) (w / 60d));
        paint.setColor(Colors.darkColor(Color, 0.5f));

        // The 3D border shades between two darkenings of the fill (factors 0.5 and 0.85); the else
        // branch drops the panel's shader so the flat border uses the plain darkened color.
        if (type3d == 0) {
            LinearGradient lg = new LinearGradient(0, 0, 0, (float) h, Colors.darkColor(Color, 0.5f),
                    Colors.darkColor(Color, 0.85f), Shader.TileMode.CLAMP);
            paint.setShader(lg);
        } else {
            paint.setShader(null);
        }

        canvas.drawRect(new RectF((float) w / 10f, (float) h / 10f, (float) w * 9f / 10f, (float) h * 9f / 10f), paint);

        float textsize;

        // Automatic text size is half the height; h=40 gives 20.
        if (size == 0) {
            textsize = (float) h / 2f;
        } else {
            textsize = size;
        }

        paint.setTextSize(textsize);

        if (underline) {
            // setFlags replaces every paint flag with the underline flag alone, which also clears
            // anti-aliasing.
            paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }

        StringUtils.setFont(context, paint, font);

        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        // Re-enabled here because setFlags above can have cleared the anti-alias flag.
        paint.setAntiAlias(true);

        if (type3d == 0) {
            paint.setShadowLayer(1, 1, 1, 0xFF000000);
        }

        textcolor = TextColorProperty.getCurrentTextColor(properties, textcolor);
        paint.setColor(Colors.parseColor(textcolor));
        text = TextInputProperty.getCurrentText(properties, text);
        // bounds is a static Rect reused across calls; it is measured here and read right after.
        paint.getTextBounds(text, 0, text.length(), bounds);

        double textwidth = bounds.width();
        // Baseline half the text height below the middle, with int division on the bounds.
        double texty = bounds.height() / 2 + h / 2;

        if (size == 0) {
            // At automatic size the baseline is fixed at 2/3 of h; h=60 gives 40.
            texty = (float) h * 2f / 3f;
        }

        // text placement: 0 left, 1 center, 2 right
        switch (textplacement) {
            case 0:
                // Left text lines up with the panel inset at w/10; a textplacement other than 0, 1
                // or 2 draws nothing.
                canvas.drawText(text, (float) w / 10f, (float) texty, paint);
                break;
            case 1:
                // The centred label is nudged left by h/30; w=100, text 40 wide, h=60 gives 50 -
                // 20 - 2 = 28.
                canvas.drawText(text, (float) (w / 2f - textwidth / 2 - h / 30d), (float) texty, paint);
                break;
            case 2:
                // Right margin of w/10; w=100 with text 40 wide gives 50.
                canvas.drawText(text, (float) (w - textwidth - w / 10d), (float) texty, paint);
                break;
        }

        // Each call adds a new ImageView to n without removing earlier ones.
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);

        n.addView(imageView);
    }
}
