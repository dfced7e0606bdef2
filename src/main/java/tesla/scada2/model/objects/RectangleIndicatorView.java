/*
 * Draws a two-lamp indicator as one bitmap: a grey rounded body, a white inner border, and two
 * square lamps. IndicatorProperty.CheckIndicator decides which lamp is lit. When it is false the
 * left lamp glows with falsecolor; when true the right lamp glows with truecolor. The lamp that is
 * not lit is painted in a darker shade of its own colour. type3d == 0 adds the linear gradients,
 * but a lit lamp always gets its radial glow.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.IndicatorProperty;
import tesla.scada2.model.properties.Property;

public class RectangleIndicatorView extends IndicatorView {

    @Override
    public void initForCloud(){
        // Sets only the type tag; this view has no cloud data to load.
        this.__type = "rectindicator";
    }
	
	@Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node, width, height, falsecolor, truecolor, type3d);
        setNode();
    }

    /**
     * Example with width 200 and height 100: corner radius 10, border width 2.5, inner border from
     * (20,10) to (180,90), left lamp from (30,20) to (90,80).
     */
    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String falsecolor,
                            String truecolor, byte type3d) {
        Bitmap bmp = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        // bind a canvas to it
        Canvas canvas = new Canvas(bmp);

        final Paint paint = new Paint();

        int fcolor = Colors.parseColor(falsecolor);
        int tcolor = Colors.parseColor(truecolor);
        paint.clearShadowLayer();
        paint.setColor(Color.parseColor("#888888"));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        if (type3d == 0) {
            paint.setShader(new LinearGradient(0, 0, 0, (float) height, Color.WHITE,
                    Color.GRAY, Shader.TileMode.CLAMP));
        }
        RectF rect = new RectF(0, 0, (float) width, (float) height);

        float cornerradius = (float) height / 10;

        canvas.drawRoundRect(rect, cornerradius, cornerradius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        float borderwidth = (float) height / 40;
        paint.setStrokeWidth(borderwidth);
        if (type3d == 0) {
            paint.setShader(new LinearGradient(0, 0, 0, (float) height, Color.GRAY,
                    Color.WHITE, Shader.TileMode.CLAMP));
        }
        // The top edge reuses cornerradius, which is height/10, so it matches the 1/10 insets on
        // the other sides.
        rect = new RectF((float) width / 10, cornerradius, (float) width * 9 / 10,
                (float) height * 9 / 10);
        canvas.drawRoundRect(rect, cornerradius, cornerradius, paint);

        paint.setShader(null);

        int backcolor = fcolor;
        // This flat colour shows only when no shader is set, which happens for an unlit lamp when
        // type3d is not 0.
        paint.setColor(Colors.darkColor(backcolor, 0.25f));
        paint.setStyle(Paint.Style.FILL);
        if (!IndicatorProperty.CheckIndicator(properties)) {
            // The glow centre, width*9/30, is the horizontal middle of the left lamp (3/20 to 9/20
            // of the width). The radius is height*4/10, for example 40 when height is 100.
            paint.setShader(new RadialGradient((float) width * 9 / 30, (float) height
                    / 2, (float) height * 4 / 10, Color.WHITE, fcolor, Shader.TileMode.CLAMP));
        } else {
            if (type3d == 0) {
                paint.setShader(new LinearGradient(0, (float) (height * 3.0 / 20),
                        0, (float) (height * 17.0 / 20), Colors.darkColor(fcolor, 0.75f),
                        Colors.darkColor(fcolor, 0.2f), Shader.TileMode.CLAMP));
            }

        }

        rect = new RectF((float) (width * 3.0 / 20), (float) (height * 4.0 / 20),
                (float) (width * 9.0 / 20), (float) (height * 16.0 / 20));

        canvas.drawRect(rect, paint);
        paint.setShader(null);

        backcolor = tcolor;
        paint.setColor(Colors.darkColor(backcolor, 0.25f));
        if (IndicatorProperty.CheckIndicator(properties)) {

            // Mirrors the left glow around width*21/30, the middle of the right lamp's span
            // between 11/20 and 17/20 of the width.
            paint.setShader(new RadialGradient((float) width * 21 / 30, (float) height / 2,
                    (float) height * 4 / 10, Color.WHITE, tcolor, Shader.TileMode.CLAMP));

        } else {
            if (type3d == 0) {
                paint.setShader(new LinearGradient(0, (float) (height * 3.0 / 20),
                        0, (float) (height * 17.0 / 20), Colors.darkColor(backcolor, 0.75f),
                        Colors.darkColor(backcolor, 0.2f), Shader.TileMode.CLAMP));
            }

        }

        rect = new RectF((float) (width * 17.0 / 20.0), (float) (height * 4.0 / 20.0),
                (float) (width * 11.0 / 20.0), (float) (height * 16.0 / 20.0));

        canvas.drawRect(rect, paint);
        paint.setShader(null);

        // White outlines go around both lamps: first the right lamp's rect, which is still held,
        // then the left lamp's rect rebuilt below.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderwidth);
        if (type3d == 0) {
            paint.setShader(new LinearGradient(0, (float) height * 3 / 20.0f, 0,
                    (float) height * 17 / 20.0f, Color.GRAY, Color.WHITE, Shader.TileMode.CLAMP));
        }
        canvas.drawRect(rect, paint);

        rect = new RectF((float) (width * 3.0 / 20), (float) (height * 4.0 / 20),
                (float) (width * 9.0 / 20), (float) (height * 16.0 / 20));

        canvas.drawRect(rect, paint);

        ImageView image = new ImageView(context);

        image.setImageBitmap(bmp);
        node.addView(image);
    }
}
