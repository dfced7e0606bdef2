/*
 * Renders a horizontal pipe as a shaded band in a bitmap and adds it to the object's view group.
 * The instance drawObject runs initdraw, hands the object's size, angle, fill color name and 3D
 * mode to the static drawObject, then calls setNode. The static drawObject wraps the bitmap from
 * drawBitmapObject in an ImageView. drawBitmapObject is public and static, so the same image can
 * be produced without going through a view.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

public class StraightPipeView extends TwoStateObjectView {

    @Override
    public void initForCloud() {
        // Type key for this object kind; StraightPipeView2 replaces it with its own.
        __type = "straightpipe";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node, width, height, angle, fillcolor,type3d);
        setNode();
    }

    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, int angle, String fillcolorname, byte type3d) {
        Bitmap bitmap = drawBitmapObject(properties, node, width, height, angle, fillcolorname, type3d);
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        node.addView(image);
    }

    public static Bitmap drawBitmapObject(Map<String, Property> properties, ViewGroup node, double width, double height, int angle, String fillcolorname, byte type3d) {
        // The bitmap covers the whole object, with fractional sizes truncated; a width or height
        // below 1 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The fill color comes from FillColorProperty, which is given the properties and the
        // configured name, and is then parsed to an ARGB int.
        int fillcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolorname));
        paint.clearShadowLayer();
        paint.setColor(fillcolor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Only mode 0 shades the band. At angle 0 it runs from the fill color to a white highlight
        // at 15% and then to a half-darkened bottom, and at angle 180 the same stops run upward.
        // Any other angle uses a symmetric dark-white-dark shade. Example: height 100 gives a band
        // from y 30 to 70, and at angle 0 the highlight sits at y 36.
        if (type3d == 0) {
            if (angle == 0)
                paint.setShader(new LinearGradient(
                        0, (float) height * 3 / 10, 0, (float) height * 7 / 10,
                        getColors(fillcolor, Color.WHITE, Color.WHITE,
                                Colors.darkColor(fillcolor, 0.5F)),
                        getPositions(0, 0.15f, 0.15f, 1),
                        Shader.TileMode.CLAMP));
            else if (angle == 180)
                paint.setShader(new LinearGradient(
                        0, (float) height * 7 / 10, 0, (float) height * 3 / 10,
                        getColors(fillcolor, Color.WHITE, Color.WHITE,
                                Colors.darkColor(fillcolor, 0.5F)),
                        getPositions(0, 0.15f, 0.15f, 1),
                        Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient(
                        0, (float) height * 3 / 10, 0, (float) height * 7 / 10,
                        getColors(Colors.darkColor(fillcolor, 0.75F), Color.WHITE, Color.WHITE,
                                Colors.darkColor(fillcolor, 0.75F)),
                        getPositions(0, 0.5f, 0.5f, 1),
                        Shader.TileMode.CLAMP));
        }
        // The pipe fills the middle 40% of the height across the full width, and the rest of the
        // bitmap stays transparent.
        canvas.drawRect(0, (float) height * 3 / 10, (float) (width), (float) height * 7 / 10, paint);
        // Mode 1 draws a flat fill plus a slightly darkened outline of the same rectangle; modes
        // other than 0 and 1 get only the flat fill.
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(fillcolor, 0.1F));
            canvas.drawRect(0, (float) height * 3 / 10, (float) (width), (float) height * 7 / 10, paint);
        }
        return bitmap;
    }
}
