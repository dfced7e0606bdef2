/*
 * Renders a pump symbol into a bitmap and attaches it to the object's node. drawObject() runs the
 * inherited initdraw, passes the instance's size, angle, fill color and 3D mode to the static
 * renderer, then calls setNode. The renderer paints, from left to right, a half-ellipse end cap
 * with the body, a right end cap, a flange at the far right edge, and a shaft joining the two,
 * then lays five flat bands over the body. With type3d 0 each part gets a vertical LinearGradient.
 * With type3d 1 each part is filled flat and then outlined with a darker stroke, and any other
 * value gives flat fills only.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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

public class PumpView extends TwoStateObjectView {


    @Override
    public void initForCloud() {
        __type = "pump";
    }



    @Override
    public void drawObject() {
        super.initdraw();
        // The static renderer takes every value it needs as an argument, and the ImageView it
        // creates is added to node between the initdraw and setNode calls.
        drawObject(this.getProperties(), this.node, this.width, this.height, this.angle, this.fillcolor, this.type3d);
        this.setNode();
    }


    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, int angle, String fillcolor, byte type3d) {
        // The size is truncated to int, so a 99.7 by 40.2 object yields a 99 by 40 bitmap;
        // Bitmap.createBitmap throws if either side ends up 0 or less.
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        // Every later shade is derived from this one ARGB int, resolved from the properties map
        // together with the fillcolor attribute.
        int curcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        Path path = new Path();

        path.reset(); // only needed when reusing this path for a new build
        // The path starts at the bottom of the cap's centre line, x = width/10. The arc over the
        // oval from 0 to width/5 sweeps 180 degrees from the bottom (90) through the left edge to
        // the top. For width 200 the cap spans x 0 to 20 and meets the body at x 20.
        path.moveTo((float) width / 10, (float) height);
        RectF oval = new RectF(0, 0, (float) width / 5, (float) height);
        path.arcTo(oval, 90, 180);

        path.lineTo((float) width / 10, (float) height);

        paint.clearShadowLayer();
        paint.setColor(curcolor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        if (type3d == 0) {
            // -1 is opaque white as an ARGB int, so this gradient runs dark at the top to white at
            // mid-height and back to dark at the bottom.
            paint.setShader(new LinearGradient(0, 0, 0, (float) height, getColors(Colors.darkColor(curcolor, 0.75f), -1, -1, Colors.darkColor(curcolor, 0.75f)), getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));
        }
        canvas.drawPath(path, paint);

        // The body reuses the cap's paint and shader, covering x from width/10 to 7width/10 over
        // the full height.
        canvas.drawRect((float) width / 10, 0, (float) width * 7 / 10, (float) height, paint);

        // In outline mode the same cap and body are redrawn as strokes, so the style has to go
        // back to FILL before the next part.
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(curcolor, 0.1f));
            canvas.drawPath(path, paint);
            canvas.drawRect((float) width / 10, 0, (float) width * 7 / 10, (float) height, paint);
        }

        //field
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(curcolor);

        Path path1 = new Path();
        path1.moveTo((float) width * 7 / 10, 0);
        // The right cap's oval spans 13/20 to 15/20 of the width, and the arc sweeps from the top
        // (270) through the right edge to the bottom. The cap therefore bulges from the body's
        // edge at 7/10 out to 3/4 of the width.
        RectF oval1 = new RectF((float) width * 13 / 20, 0, (float) width * 15 / 20, (float) height);
        path1.arcTo(oval1, 270, 180);

        path1.lineTo((float) width * 7 / 10, 0);

        if (type3d == 0) {
            paint.setShader(new LinearGradient(0, 0, 0, (float) height, getColors(Colors.darkColor(curcolor, 0.75f), curcolor, curcolor, Colors.darkColor(curcolor, 0.75f)), getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));
        }
        canvas.drawPath(path1, paint);

        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(curcolor, 0.1f));
            canvas.drawPath(path1, paint);
        }
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(curcolor);

        if (type3d == 0) {
            // The flange gradient depends on the angle. At 0 it runs from 2/10 to 8/10 of the
            // height, and at 180 the same stops run in the reverse direction. Any other angle gets
            // a symmetric profile with dark ends and curcolor at the middle.
            if (angle == 0)
                paint.setShader(new LinearGradient(0, (float) height * 2 / 10, 0, (float) height * 8 / 10, getColors(Colors.darkColor(curcolor, 0.75f), curcolor, curcolor, Colors.darkColor(curcolor, 0.5f)), getPositions(0, 0.15f, 0.15f, 1), Shader.TileMode.CLAMP));
            else if (angle == 180) {
                paint.setShader(new LinearGradient(0, (float) height * 8 / 10, 0, (float) height * 2 / 10, getColors(Colors.darkColor(curcolor, 0.75f), curcolor, curcolor, Colors.darkColor(curcolor, 0.5f)), getPositions(0, 0.15f, 0.15f, 1), Shader.TileMode.CLAMP));
            } else {
                paint.setShader(new LinearGradient(0, (float) height * 8 / 10, 0, (float) height * 2 / 10, getColors(Colors.darkColor(curcolor, 0.75f), curcolor, curcolor, Colors.darkColor(curcolor, 0.75f)), getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));
            }
        }

        // The flange covers the last twentieth of the width between 2/10 and 8/10 of the height;
        // for width 200 and height 100 that is x 190 to 200, y 20 to 80.
        canvas.drawRect((float) width * 19 / 20, (float) height * 2 / 10, (float) width, (float) height * 8 / 10, paint);
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(curcolor, 0.1f));
            canvas.drawRect((float) width * 19 / 20, (float) height * 2 / 10, (float) width, (float) height * 8 / 10, paint);
        }

        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        // This color only shows when no shader is set; with type3d 0 the gradients below take the
        // place of its RGB for both strips.
        paint.setColor(Colors.darkColor(curcolor, 0.5f));
        if (type3d == 0) {
            if (angle == 0)
                paint.setShader(new LinearGradient(0, (float) height * 8 / 10, 0, (float) height * 2 / 10, curcolor, -1, Shader.TileMode.CLAMP));
            else if (angle == 180)
                paint.setShader(new LinearGradient(0, (float) height * 2 / 10, 0, (float) height * 8 / 10, curcolor, -1, Shader.TileMode.CLAMP));
            else
                paint.setShader(new LinearGradient(0, (float) height * 2 / 10, 0, (float) height * 8 / 10, getColors(curcolor, -1, -1, curcolor), getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));

        }

        // Each of the two thin strips is a hundredth of the width, one on each side of the flange;
        // for width 200 they cover x 190 to 192 and 198 to 200.
        canvas.drawRect((float) width * 19 / 20, (float) height / 5, (float) width * 96 / 100, 4 * (float) height / 5, paint);
        canvas.drawRect((float) width * 99 / 100, (float) height / 5, (float) width, 4 * (float) height / 5, paint);

        paint.setColor(curcolor);

        if (type3d == 0) {
            paint.setShader(new LinearGradient(0, (float) height * 3 / 10, 0, (float) height * 7 / 10, getColors(Colors.darkColor(curcolor, 0.5f), curcolor, curcolor, Colors.darkColor(curcolor, 0.5f)), getPositions(0, 0.5f, 0.5f, 1), Shader.TileMode.CLAMP));
        }
        // The shaft runs from 29/40 to 19/20 of the width, so it starts inside the right cap,
        // which reaches 3/4, and covers part of that cap.
        canvas.drawRect((float) width * 29 / 40, 3 * (float) height / 10, (float) width * 19 / 20, 7 * (float) height / 10, paint);
        if (type3d == 1) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Colors.darkColor(curcolor, 0.1f));
            canvas.drawRect((float) width * 29 / 40, 3 * (float) height / 10, (float) width * 19 / 20, 7 * (float) height / 10, paint);
        }

        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(curcolor);
        // Clearing the shader makes the bands a flat color instead of taking on the shaft's
        // gradient.
        paint.setShader(null);
        if (type3d == 1) {
            paint.setColor(Colors.darkColor(curcolor, 0.75f));
        }

        // Each band is a tenth of the height tall, and a tenth-high gap separates neighbouring
        // bands, from 1/20 down to 19/20 across the body width.
        canvas.drawRect((float) width / 10, (float) height * 9 / 20, (float) width * 7 / 10, (float) height * 11 / 20, paint);
        canvas.drawRect((float) width / 10, (float) height * 5 / 20, (float) width * 7 / 10, (float) height * 7 / 20, paint);
        canvas.drawRect((float) width / 10, (float) height * 1 / 20, (float) width * 7 / 10, (float) height * 3 / 20, paint);
        canvas.drawRect((float) width / 10, (float) height * 13 / 20, (float) width * 7 / 10, (float) height * 15 / 20, paint);
        canvas.drawRect((float) width / 10, (float) height * 17 / 20, (float) width * 7 / 10, (float) height * 19 / 20, paint);

        // context is inherited; every draw wraps the bitmap in a new ImageView appended to node.
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        node.addView(image);
    }
}
