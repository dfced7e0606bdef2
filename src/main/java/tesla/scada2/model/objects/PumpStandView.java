/*
 * Draws a pump stand picture: black cable blocks on the left, a finned motor body with a
 * connector, and a pump housing with neck, black cap, oval casing, bolts and feet on the right.
 * Everything is painted into a bitmap the size of the object and added to node as an ImageView.
 * drawObject runs initdraw, the static painter, then setNode, in that order. One Paint is reused,
 * so after each part the code resets shadow, style, shader and colour. type3d 0 shades most parts
 * with linear gradients, while type3d 1 fills them flat and strokes outlines in the 0.1 shade;
 * shades come from Colors.darkColor and are named here by their factor.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

public class PumpStandView extends TwoStateObjectView {
    @Override
    public void initForCloud() {
        // Sets the kind tag to pumpstand; the drawing code below does not read it.
        __type = "pumpstand";
    }

    @Override
    public void drawObject() {
        super.initdraw();
        PumpStandView.drawObject(getProperties(), node, width, height, angle, fillcolor, type3d);
        setNode();
    }

    /**
     * The bitmap size is width and height cut to int, while shapes use float percentages;
     * Bitmap.createBitmap throws when either size is zero or less.
     */
    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, int angle, String fillcolor, byte type3d) {
        Bitmap newBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        Paint pen = new Paint();

        // The fill colour is resolved through FillColorProperty, then parsed once; the motor,
        // housing and feet shades all come from it.
        fillcolor = FillColorProperty.getCurrentFillColor(properties, fillcolor);
        int color = Colors.parseColor(fillcolor);

        pen.clearShadowLayer();
        // Cable parts start black, and for type3d 1 they stay flat black because no shader is set.
        pen.setColor(Color.BLACK);
        pen.setStyle(Paint.Style.FILL);
        pen.setAntiAlias(true);
        //провод левый
        if (type3d == (byte)0) {
            // The gradient spans exactly this block's 45 to 85 percent height; with the 0.3 stops
            // passed, the gray band sits at 45 + 0.3 × 40 = 57 percent on height 100.
            pen.setShader(new LinearGradient(0, (float) height * 45 / 100,
                    0, ((float) height * 85 / 100),
                    getColors(Color.BLACK, Color.GRAY, Color.GRAY, Color.BLACK),
                    getPositions(0.f, 0.3f, 0.3f, 1.f),
                    Shader.TileMode.CLAMP));
        }
        // The first block covers x 0 to width/10; its corner radius is height/15, about 6.7 px at
        // height 100.
        RectF rect = new RectF(0, (float) height * 45 / 100, (float) width / 10, (float) height * 85 / 100);
        canvas.drawRoundRect(rect, (float) height / 15, (float) height / 15, pen);


        if (type3d == (byte)0) {
            pen.setShader(new LinearGradient(0, (float) height * 40 / 100,
                    0, (float) height * 90 / 100, getColors(Color.BLACK, Color.GRAY, Color.GRAY, Color.BLACK),
                    getPositions(0.f, 0.3f, 0.3f, 1.f),
                    Shader.TileMode.CLAMP));
        }
        // The second block is taller, from width/30 to 4 × width/30 (about 3.3 to 13.3 percent)
        // and 40 to 90 percent of height, and overlaps the first; its gradient is rebuilt to match
        // its own span.
        rect = new RectF((float) width / 30, (float) height * 40 / 100, 4 * (float) width / 30, (float) height * 90 / 100);
        canvas.drawRoundRect(rect, (float) height / 15, (float) height / 15, pen);

        //оболочка левое

        pen.setColor(color);
        // The connector gradient spans the connector's own 55 to 75 percent height and runs from
        // the 0.5 shade to the fill colour.
        if (type3d == (byte)0) {
            pen.setShader(new LinearGradient(0, (float) height * 55 / 100,
                    0, (float) height * 75 / 100,
                    getColors(Colors.darkColor(color, 0.50f), color, color, Colors.darkColor(color, 0.5f)),
                    getPositions(0.f, 0.3f, 0.3f, 1.f),
                    Shader.TileMode.CLAMP));
        }
        // The connector strip lies between 45 and 55 percent of width.
        canvas.drawRect((float) width * 45 / 100, (float) height * 55 / 100, (float) width * 55 / 100, (float) height * 75 / 100, pen);
        // The outline leaves the style at STROKE, so the reset below is needed before the next
        // fill.
        if (type3d == (byte)1) {
            pen.clearShadowLayer();
            pen.setStyle(Paint.Style.STROKE);
            pen.setColor(Colors.darkColor(color, 0.1f));
            canvas.drawRect((float) width * 45 / 100, (float) height * 55 / 100, (float) width * 55 / 100, (float) height * 75 / 100, pen);
        }
        pen.clearShadowLayer();
        pen.setStyle(Paint.Style.FILL);
        pen.setShader(null);
        pen.setColor(Colors.darkColor(color, 0.7f));
        // The right edge is width/12 plus 40 percent of width; at width 120 the shape spans 48 to
        // 58. It is drawn after the connector and covers the connector's left end.
        rect = new RectF((float) width * 40 / 100, (float) height * 40 / 100, (float) (width / 12 + width * 40 / 100), (float) height * 90 / 100);
        canvas.drawRoundRect(rect, (float) width / 20, (float) height / 2, pen);

        pen.setColor(color);
        // The motor body's gradient spans its full 40 to 90 percent height, with white about 30
        // percent of the way down.
        if (type3d == (byte)0) {
            pen.setShader(new LinearGradient(0, (float) height * 40 / 100,
                    0, (float) height * 90 / 100,
                    getColors(Colors.darkColor(color, 0.75f), Color.WHITE, Color.WHITE, Colors.darkColor(color, 0.75f)),
                    getPositions(0.f, 0.3f, 0.3f, 1.f),
                    Shader.TileMode.CLAMP));
        }

        // The motor body covers 10 to 45 percent of width and is drawn over the right part of the
        // second cable block, which reaches 13.3 percent.
        canvas.drawRect((float) width * 10 / 100, (float) height * 40 / 100, (float) width * 45 / 100, (float) height * 90 / 100, pen);
        if (type3d == (byte)1) {
            pen.clearShadowLayer();
            pen.setStyle(Paint.Style.STROKE);
            pen.setColor(Colors.darkColor(color, 0.1f));
            canvas.drawRect((float) width * 10 / 100, (float) height * 40 / 100, (float) width * 45 / 100, (float) height * 90 / 100, pen);
        }
        pen.clearShadowLayer();
        pen.setStyle(Paint.Style.FILL);
        pen.setShader(null);
        // Fins run from 12 to 45 percent of width. The first fin is 2 percent tall and the rest 4
        // percent. For type3d 0 the lower fins step darker (0.9, then 0.75, then 0.5), while
        // type3d 1 draws every fin in the 0.75 shade.
        if (type3d == (byte)1) {
            pen.setColor(Colors.darkColor(color, 0.75f));
        } else {
            pen.setColor(color);
        }
        canvas.drawRect((float) width * 12 / 100, (float) height * 64 / 100, (float) width * 45 / 100, (float) height * 66 / 100, pen);
        canvas.drawRect((float) width * 12 / 100, (float) height * 55 / 100, (float) width * 45 / 100, (float) height * 59 / 100, pen);
        canvas.drawRect((float) width * 12 / 100, (float) height * 48 / 100, (float) width * 45 / 100, (float) height * 52 / 100, pen);
        canvas.drawRect((float) width * 12 / 100, (float) height * 40 / 100, (float) width * 45 / 100, (float) height * 44 / 100, pen);
        if (type3d == (byte)1) {
            pen.setColor(Colors.darkColor(color, 0.75f));
        } else {
            pen.setColor(Colors.darkColor(color, 0.90f));
        }
        canvas.drawRect((float) width * 12 / 100, (float) height * 70 / 100, (float) width * 45 / 100, (float) height * 74 / 100, pen);
        pen.setColor(Colors.darkColor(color, 0.75f));
        canvas.drawRect((float) width * 12 / 100, (float) height * 78 / 100, (float) width * 45 / 100, (float) height * 82 / 100, pen);
        if (type3d == (byte)1) {
            pen.setColor(Colors.darkColor(color, 0.75f));
        } else {
            pen.setColor(Colors.darkColor(color, 0.5f));
        }
        canvas.drawRect((float) width * 12 / 100, (float) height * 86 / 100, (float) width * 45 / 100, (float) height * 90 / 100, pen);

        //резок
        pen.setColor(color);
        // The housing gradient runs horizontally from 55 to 95 percent of width, with light gray
        // at the middle.
        if (type3d == (byte)0) {
            pen.setShader(new LinearGradient((float) width * 55 / 100, 0,
                    (float) width * 95 / 100, 0, getColors(Colors.darkColor(color, 0.75f), Color.LTGRAY, Color.LTGRAY, Colors.darkColor(color, 0.75f)),
                    getPositions(0.f, 0.5f, 0.5f, 1.f),
                    Shader.TileMode.CLAMP));
        }
        // The housing covers 55 to 95 percent of width and 25 to 90 percent of height.
        canvas.drawRect((float) width * 55 / 100, (float) height * 25 / 100, (float) width * 95 / 100, (float) height * 90 / 100, pen);
        if (type3d == (byte)1) {
            pen.clearShadowLayer();
            pen.setStyle(Paint.Style.STROKE);
            pen.setColor(Colors.darkColor(color, 0.1f));
            canvas.drawRect((float) width * 55 / 100, (float) height * 25 / 100, (float) width * 95 / 100, (float) height * 90 / 100, pen);
        }
        pen.clearShadowLayer();
        pen.setStyle(Paint.Style.FILL);
        pen.setColor(color);
        if (type3d == (byte)0) {
            // 10 + 55 = 65 and 20 + 65 = 85, so this gradient matches the neck's 65 to 85 percent
            // width.
            pen.setShader(new LinearGradient((float) width * (10 + 55) / 100, 0,
                    (float) width * (20 + 65) / 100, 0, getColors(Colors.darkColor(color, 0.75f), Color.LTGRAY, Color.LTGRAY, Colors.darkColor(color, 0.75f)),
                    getPositions(0.f, 0.5f, 0.5f, 1.f),
                    Shader.TileMode.CLAMP));
        }
        // The neck sits directly on the housing, from 15 to 25 percent of height.
        canvas.drawRect((float) width * 65 / 100, (float) height * 15 / 100,
                (float) width * (20 + 65) / 100, (float) height * 25 / 100, pen);
        if (type3d == (byte)1) {
            pen.clearShadowLayer();
            pen.setStyle(Paint.Style.STROKE);
            pen.setColor(Colors.darkColor(color, 0.1f));
            canvas.drawRect((float) width * 65 / 100, (float) height * 15 / 100,
                    (float) width * (20 + 65) / 100, (float) height * 25 / 100, pen);
        }
        pen.clearShadowLayer();
        pen.setStyle(Paint.Style.FILL);
        // The cap parts are black, and for type3d 1 they stay flat.
        pen.setColor(Color.BLACK);
        if (type3d == (byte)0) {
            pen.setShader(new LinearGradient((float) width * 62.5f / 100, 0,
                    (float) width * 87.5f / 100, 0, getColors(Color.BLACK, Color.GRAY, Color.GRAY, Color.BLACK),
                    getPositions(0.f, 0.5f, 0.5f, 1.f),
                    Shader.TileMode.CLAMP));
        }
        // The cap covers 62.5 to 87.5 percent of width and 5 to 15 percent of height.
        canvas.drawRect((float) width * 62.5f / 100, (float) height * 5 / 100,
                (float) width * 87.5f / 100, (float) height * 15 / 100, pen);
        if (type3d == (byte)0) {
            // 10 + 51 = 61 and 10 + 79 = 89, so this strip is wider than the cap; at 12 to 15
            // percent of height it overlaps the cap's lower edge.
            pen.setShader(new LinearGradient((float) width * (10 + 51) / 100, 0,
                    (float) width * (10 + 79) / 100, 0, getColors(Color.BLACK, Color.GRAY, Color.GRAY, Color.BLACK),
                    getPositions(0.f, 0.5f, 0.5f, 1.f),
                    Shader.TileMode.CLAMP));
        }
        canvas.drawRect((float) width * (10 + 51) / 100, (float) height * 12 / 100,
                (float) width * (10 + 79) / 100, (float) height * 15 / 100, pen);

        pen.setColor(color);
        if (type3d == (byte)0) {
            // This gradient runs diagonally from one corner of the oval's bounding box to the
            // opposite corner.
            pen.setShader(new LinearGradient((float) width * 52 / 100, (float) height * 37 / 100,
                    (float) width * 96 / 100, (float) height * 91 / 100,
                    getColors(Colors.darkColor(color, 0.75f), Color.LTGRAY, Color.LTGRAY, Colors.darkColor(color, 0.75f)),
                    getPositions(0.f, 0.5f, 0.5f, 1.f),
                    Shader.TileMode.CLAMP));
        }
        // The oval spans 52 to 96 percent of width and 37 to 91 percent of height, so it sticks
        // out past the housing's sides and bottom edge.
        canvas.drawOval(new RectF((float) width * 52 / 100, (float) height * 37 / 100, (float) width * 96 / 100, (float) height * 91 / 100), pen);
        if (type3d == (byte)1) {
            pen.clearShadowLayer();
            pen.setStyle(Paint.Style.STROKE);
            pen.setColor(Colors.darkColor(color, 0.1f));
            canvas.drawOval(new RectF((float) width * 52 / 100, (float) height * 37 / 100, (float) width * 96 / 100, (float) height * 91 / 100), pen);
        }
        pen.clearShadowLayer();
        // Only type3d 0 reaches this rim, which has stroke width height/100 and a vertical
        // white-to-0.1 gradient; type3d 1 outlined the oval just above.
        if (type3d == (byte)0) {
            pen.setAntiAlias(true);
            pen.setStyle(Paint.Style.STROKE);
            pen.setStrokeWidth((float) height / 100);
            pen.setShader(new LinearGradient(0, (float) height * 37 / 100, 0,
                    (float) height * 91 / 100, Color.WHITE,
                    Colors.darkColor(color, 0.1f),
                    Shader.TileMode.CLAMP));
            canvas.drawOval(new RectF((float) width * 52 / 100, (float) height * 37 / 100, (float) width * 96 / 100, (float) height * 91 / 100), pen);
        }
        // Four bolts of radius height/40 sit at the left, right, top and bottom of the oval: (56,
        // 64), (92, 64), (74, 42) and (74, 85) percent.
        float radius = (float) height / 40;
        pen.setStyle(Paint.Style.FILL);
        pen.setShader(null);
        pen.setColor(Colors.darkColor(color, 0.75f));
        canvas.drawCircle(((float) width * 56 / 100), ((float) height * 64 / 100), radius, pen);
        canvas.drawCircle(((float) width * 92 / 100), ((float) height * 64 / 100), radius, pen);
        canvas.drawCircle(((float) width * 74 / 100), ((float) height * 42 / 100), radius, pen);
        canvas.drawCircle(((float) width * 74 / 100), ((float) height * 85 / 100), radius, pen);


        // The feet are two bent strokes of width width/50 (2 px at width 100), running from the
        // oval's lower sides out to 49 and 100 percent of width at 95 percent height.
        pen.setStyle(Paint.Style.STROKE);
        pen.setColor(color);
        pen.setStrokeWidth((float) width / 50);
        canvas.drawLine((float) width * 57 / 100, (float) height * 87 / 100,
                (float) width * 53 / 100, (float) height * 95 / 100, pen);
        canvas.drawLine((float) width * 53 / 100, (float) height * 95 / 100,
                (float) width * 49 / 100, (float) height * 95 / 100, pen);
        canvas.drawLine((float) width * 92 / 100, (float) height * 87 / 100,
                (float) width * 96 / 100, (float) height * 95 / 100, pen);
        canvas.drawLine((float) width * 96 / 100, (float) height * 95 / 100,
                (float) width * 100 / 100, (float) height * 95 / 100, pen);

        // The finished bitmap reaches the screen only through this new ImageView added to node.
        ImageView iv = new ImageView(context);
        iv.setImageBitmap(newBitmap);
        node.addView(iv);
    }
}
