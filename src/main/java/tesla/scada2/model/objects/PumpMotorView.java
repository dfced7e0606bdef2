/*
 * Draws a pump motor picture into an ARGB bitmap the size of the object, wraps it in an ImageView
 * and adds it to node. drawObject runs the superclass initdraw, then the static painter, then
 * setNode, in that order. One Paint is reused for every shape, so each step resets shadow, style,
 * shader and colour before drawing. type3d 0 shades parts with linear gradients, while type3d 1
 * draws them flat and strokes the body in the 0.1 shade; shades come from Colors.darkColor and are
 * named here by their factor. All coordinates are fractions of width and height, so the picture
 * scales with the object.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

public class PumpMotorView extends TwoStateObjectView {
    @Override
    public void initForCloud() {
        // Sets the kind tag to pumpmotor; the drawing code below does not read it.
        __type = "pumpmotor";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        PumpMotorView.drawObject(getProperties(), node, width, height, angle, fillcolor, type3d);
        setNode();
    }

    /**
     * The bitmap size is width and height cut to int, while shapes use float fractions, so a
     * fractional size can lose up to a pixel at the right and bottom edges; Bitmap.createBitmap
     * throws when either size is zero or less.
     */
    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, int angle, String fillcolor, byte type3d) {
        Bitmap newBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        Paint pen = new Paint();

        // The current fill colour is resolved through FillColorProperty first, and every shade
        // below is derived from the parsed int.
        fillcolor = FillColorProperty.getCurrentFillColor(properties, fillcolor);
        int color = Colors.parseColor(fillcolor);

        pen.clearShadowLayer();
        pen.setColor(color);
        pen.setStyle(Paint.Style.FILL);
        pen.setAntiAlias(true);
        // The gradient runs vertically over the body's top 90 percent, using the dark, white,
        // white, dark colours and 0, 0.5, 0.5, 1 stops passed here, so white falls at mid-body.
        if (type3d == (byte)0) {
            pen.setShader(new LinearGradient(0, 0,
                    0, ((float) height * 90 / 100),
                    getColors(Colors.darkColor(color, 0.75f), Color.WHITE, Color.WHITE, Colors.darkColor(color, 0.75f)),
                    getPositions(0.f, 0.5f, 0.5f, 1.f),
                    Shader.TileMode.CLAMP));
        }
        // The body fills the top 90 percent; at height 120 that is 108 px tall, with corner radii
        // width/4 and 12.
        RectF rect = new RectF(0, 0, (float) width, (float) height * 90 / 100);
        canvas.drawRoundRect(rect, (float) width / 4, (float) height / 10, pen);
        // type3d 1 set no shader, so the body was filled flat, and it now gets a stroked outline
        // in the 0.1 shade.
        if (type3d == (byte)1) {
            pen.clearShadowLayer();
            pen.setStyle(Paint.Style.STROKE);
            pen.setColor(Colors.darkColor(color, 0.1f));
            rect = new RectF(0, 0, (float) width, (float) height * 90 / 100);
            canvas.drawRoundRect(rect, (float) width / 4, (float) height / 10, pen);
        }
        // The shader must be cleared here, or the body gradient would also paint the bars.
        pen.clearShadowLayer();
        pen.setStyle(Paint.Style.FILL);
        pen.setShader(null);
        if (type3d == (byte)1) {
            pen.setColor(Colors.darkColor(color, 0.75f));
        } else {
            pen.setColor(color);
        }
        // Bars span from 20 percent to 26/30 of width (about 86.7 percent); at height 100 this one
        // covers 44 to 46, and the others are 4 units tall on an 8-unit pitch.
        canvas.drawRect((float) width * 20 / 100, (float) height * 44 / 100, (float) (26f * width / 30f), (float) height * 46 / 100, pen);
        canvas.drawRect((float) width * 20 / 100, (float) height * 36 / 100, (float) (26f * width / 30f), (float) height * 40 / 100, pen);
        canvas.drawRect((float) width * 20 / 100, (float) height * 28 / 100, (float) (26f * width / 30f), (float) height * 32 / 100, pen);
        canvas.drawRect((float) width * 20 / 100, (float) height * 20 / 100, (float) (26f * width / 30f), (float) height * 24 / 100, pen);
        canvas.drawRect((float) width * 20 / 100, (float) height * 12 / 100, (float) (26f * width / 30f), (float) height * 16 / 100, pen);
        canvas.drawRect((float) width * 20 / 100, (float) height * 4 / 100, (float) (26f * width / 30f), (float) height * 8 / 100, pen);
        canvas.drawRect((float) width * 20 / 100, (float) height * 50 / 100, (float) (26f * width / 30f), (float) height * 54 / 100, pen);
        // From 58 percent down the bars use the 0.75 shade; at 74 percent type3d 0 moves to the
        // 0.5 shade, while type3d 1 keeps 0.75.
        pen.setColor(Colors.darkColor(color, 0.75f));
        canvas.drawRect((float) width * 20 / 100, (float) height * 58 / 100, (float) (26f * width / 30f), (float) height * 62 / 100, pen);
        canvas.drawRect((float) width * 20 / 100, (float) height * 66 / 100, (float) (26f * width / 30f), (float) height * 70 / 100, pen);
        if (type3d == (byte)0) {
            pen.setColor(Colors.darkColor(color, 0.5f));
        }
        canvas.drawRect((float) width * 20 / 100, (float) height * 74 / 100, (float) (26f * width / 30f), (float) height * 78 / 100, pen);
        canvas.drawRect((float) width * 20 / 100, (float) height * 82 / 100, (float) (26f * width / 30f), (float) height * 86 / 100, pen);
        pen.setColor(color);
        // This box covers half width to five-sixths and 30 to 90 percent of height, and is painted
        // over the right part of the bars.
        canvas.drawRect((float) (width / 2), (float) height * 0.3f, (float) width * 5 / 6, (float) height * 0.9f, pen);

        //рамка
        pen.setAntiAlias(true);
        pen.setStyle(Paint.Style.STROKE);
        // Stroke width is height/120, e.g. 1 px at height 120.
        pen.setStrokeWidth((float) height / 120);
        pen.setColor(Colors.darkColor(color, 0.1f));
        // For type3d 0 the box outline fades from white to the 0.5 shade across the box height;
        // type3d 1 keeps the solid 0.1 shade set above.
        if (type3d == (byte)0) {
            pen.setShader(new LinearGradient(0, (float) height * 30 / 100,
                    0, (float) height * 90 / 100, Color.WHITE, Colors.darkColor(color, 0.5f), Shader.TileMode.CLAMP));
        }
        canvas.drawRect((float) (width / 2), (float) height * 0.3f, (float) width * 5 / 6, (float) height * 0.9f, pen);
        // Four dots of radius height/40 sit at 55 and 78 percent of width and 37 and 83 percent of
        // height.
        float radius = (float) height / 40;
        pen.setStyle(Paint.Style.FILL);
        pen.setShader(null);
        pen.setColor(Colors.darkColor(color, 0.5f));

        canvas.drawCircle(((float) width * 55 / 100), ((float) height * 37 / 100), radius, pen);
        canvas.drawCircle(((float) width * 78 / 100), ((float) height * 37 / 100), radius, pen);
        canvas.drawCircle(((float) width * 55 / 100), ((float) height * 83 / 100), radius, pen);
        canvas.drawCircle(((float) width * 78 / 100), ((float) height * 83 / 100), radius, pen);

        pen.setColor(color);
        // The base is a trapezoid from 90 percent height to the bottom edge, wider at the bottom
        // (16 to 89 percent) than at the top (20 to 85 percent). It is filled, then stroked in the
        // 0.1 shade; the path is never closed, so the stroke leaves its top edge undrawn.
        Path path = new Path();
        path.moveTo((float) width / 5, ((float) height * 9 / 10));
        path.lineTo((float) width * 16 / 100, ((float) height));
        path.lineTo((float) width * 89 / 100, (float) (height));
        path.lineTo((float) width * 85 / 100, (float) height * 9 / 10);
        canvas.drawPath(path, pen);
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeWidth((float) height * 1 / 100);
        pen.setColor(Colors.darkColor(color, 0.1f));
        canvas.drawPath(path, pen);
        // The finished bitmap reaches the screen only through this new ImageView added to node.
        ImageView iv = new ImageView(context);
        iv.setImageBitmap(newBitmap);
        node.addView(iv);
    }
}
