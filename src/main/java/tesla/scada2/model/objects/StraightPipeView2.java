/*
 * Draws the same horizontal pipe band as StraightPipeView but always with the symmetric shade, so
 * the angle has no effect. Its instance drawObject calls its own private static drawObject. Static
 * methods are bound at compile time, so that call reaches StraightPipeView2.drawBitmapObject
 * rather than the parent's version.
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

public class StraightPipeView2 extends StraightPipeView {

    @Override
    public void initForCloud() {
        // Type key distinct from the parent's "straightpipe".
        __type = "straightpipe2";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node, width, height, angle, fillcolor,type3d);
        setNode();
    }

    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height,int angle, String fillcolorname, byte type3d) {
        Bitmap bitmap = drawBitmapObject(properties, node, width, height, angle, fillcolorname, type3d);
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        node.addView(image);
    }

    public static Bitmap drawBitmapObject(Map<String, Property> properties, ViewGroup node, double width, double height, int angle, String fillcolorname, byte type3d){
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int fillcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolorname));
        paint.clearShadowLayer();
        paint.setColor(fillcolor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // In mode 0 the band is 75%-darkened at both edges and white on the centre line; with
        // height 100 that is dark at y 30 and 70 and white at y 50.
        if (type3d == 0) {
            paint.setShader(new LinearGradient(
                    0, (float) height * 3 / 10, 0, (float) height * 7 / 10,
                    getColors(Colors.darkColor(fillcolor, 0.75F), Color.WHITE, Color.WHITE,
                            Colors.darkColor(fillcolor, 0.75F)),
                    getPositions(0, 0.5f, 0.5f, 1),
                    Shader.TileMode.CLAMP));
        }
        canvas.drawRect(0, (float) height * 3 / 10, (float) (width), (float) height * 7 / 10, paint);
        // Mode 1 adds a stroke outline in a slightly darkened fill color, and any other mode keeps
        // a flat band.
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(fillcolor, 0.1F));
            canvas.drawRect(0, (float) height * 3 / 10, (float) (width), (float) height * 7 / 10, paint);
        }
        return bitmap;
    }
}
