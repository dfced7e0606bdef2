/*
 * Renders the same pipe crossing as IntersectPipeView, with identical geometry, draw order and
 * type3d modes, but with different gradient stops for type3d 0 on the horizontal parts. The side
 * flanges, their bands and the horizontal body are passed symmetric stops (darkColor 0.75 or color
 * at both ends, white twice at positions 0.5), matching the vertical parts. The parent passes
 * color with 0.15 stops and a two-colour band gradient instead. drawObject() overrides the
 * parent's and calls super.initdraw(), its own static painter and setNode() in order; the parent's
 * painter is private, so this class declares its own.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Shader.TileMode;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

public class IntersectPipeView2 extends IntersectPipeView
{

    public IntersectPipeView2() { }

    /**
     * A distinct __type tag; every other field comes from the parent chain.
     */
    @Override
    public void initForCloud() {
        this.__type = "intersectpipe2";
    }

    @Override
    public void drawObject()
    {
        // Calling super.drawObject() instead would paint with the parent's shading; only
        // initdraw() is taken from the superclass chain.
        super.initdraw();
        drawObject(getProperties(), this.node, this.width, this.height, this.angle, this.fillcolor, this.type3d);
        setNode();
    }

    /**
     * For 200x100 the side flanges span x 0..20 and 180..200 at y 20..80, the body spans x 20..180
     * at y 30..70 with its notch down to (100,45), the vertical flanges span x 40..160, and the
     * stubs span x 60..140, ending in points at (100,45) and (100,55).
     */
    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, int angle, String fillcolor, byte type3d)
    {
        Bitmap b = Bitmap.createBitmap((int) width, (int) height, Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        Paint paint = new Paint();

        // Resolved once from the live property map and the fillcolor field; every later shade
        // derives from it.
        int color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));

        paint.clearShadowLayer();
        paint.setStyle(Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);
        if (type3d == 0)
        {
            // Symmetric stops from darkColor 0.75 through white and back over 2/10..8/10 of
            // height; here the parent passes color, white, white, darkColor 0.5 with 0.15 stops.
            paint.setShader(new LinearGradient(0, (float) height * 2 / 10, 0, (float) height * 8 / 10, getColors(Colors.darkColor(color, 0.75f), 0xffffffff, 0xffffffff, Colors.darkColor(color, 0.75f)),
                    getPositions(0, 0.5f, 0.5f, 1), TileMode.CLAMP));
        }
        canvas.drawRect(0, (float) height * 1 / 5, (float) width / 10, (float) height * 4 / 5, paint);
        canvas.drawRect((float) width * 9 / 10, (float) height * 1 / 5, (float) width, (float) height * 4 / 5, paint);

        // type3d 1 adds darkColor 0.1 outlines; the style and colour changed here are reset before
        // the next fill.
        if (type3d == 1)
        {
            paint.clearShadowLayer();
            paint.setStyle(Style.STROKE);
            paint.setColor(Colors.darkColor(color, 0.1f));
            canvas.drawRect(0, (float) height * 1 / 5, (float) width / 10, (float) height * 4 / 5, paint);
            canvas.drawRect((float) width * 9 / 10, (float) height * 1 / 5, (float) width, (float) height * 4 / 5, paint);
        }

        paint.clearShadowLayer();
        paint.setStyle(Style.FILL);
        if (type3d == 0)
        {
            // Runs bottom to top (4/5 to 1/5 of height) with color, white, white, color, the same
            // stops the vertical flange bands use horizontally.
            paint.setShader(new LinearGradient(0, (float) height * 4 / 5, 0, (float) height / 5, getColors(color, 0xffffffff, 0xffffffff, color), getPositions(0, 0.5f, 0.5f, 1), TileMode.CLAMP));
        }
        else
        {
            // In the flat modes no shader is ever set, so this half-dark colour shows on the
            // bands.
            paint.setColor(Colors.darkColor(color, 0.5f));
        }
        canvas.drawRect(0, (float) height / 5, (float) width / 50, (float) height * 4 / 5, paint);
        canvas.drawRect((float) width * 4 / 50, (float) height / 5, (float) width / 10, (float) height * 4 / 5, paint);
        canvas.drawRect((float) width * 9 / 10, (float) height / 5, (float) width * 46 / 50, (float) height * 4 / 5, paint);
        canvas.drawRect((float) width * 49 / 50, (float) height / 5, (float) width, (float) height * 4 / 5, paint);

        if (type3d == 0)
        {
            // The gradient spans 3/10..7/10 of height, exactly the band between the body's
            // straight top and bottom edges.
            paint.setShader(new LinearGradient(0, (float) height * 3 / 10, 0, (float) height * 7 / 10, getColors(Colors.darkColor(color, 0.75f), 0xffffffff, 0xffffffff, Colors.darkColor(color, 0.75f)),
                    getPositions(0, 0.5f, 0.5f, 1), TileMode.CLAMP));
        }
        else
        {
            paint.setColor(color);
        }
        // The body's top edge is notched down to the stubs' meeting point at (w/2, 9h/20), and the
        // outline closes by returning to its start vertex.
        Path path = new Path();
        path.reset();
        path.moveTo((float) width / 10, (float) height * 3 / 10);
        path.lineTo((float) width * 3 / 10, (float) height * 3 / 10);
        path.lineTo((float) width * 5 / 10, (float) height * 9 / 20);
        path.lineTo((float) width * 7 / 10, (float) height * 3 / 10);
        path.lineTo((float) width * 9 / 10, (float) height * 3 / 10);
        path.lineTo((float) width * 9 / 10, (float) height * 7 / 10);
        path.lineTo((float) width * 1 / 10, (float) height * 7 / 10);
        path.lineTo((float) width / 10, (float) height * 3 / 10);
        canvas.drawPath(path, paint);
        if (type3d == 1)
        {
            paint.clearShadowLayer();
            paint.setStyle(Style.STROKE);
            paint.setColor(Colors.darkColor(color, 0.1f));
            canvas.drawPath(path, paint);
        }

        paint.clearShadowLayer();
        paint.setStyle(Style.FILL);
        if (type3d == 0)
        {
            // The vertical flanges get a horizontal gradient, so they shade across their width
            // with the same stops as the horizontal body.
            paint.setShader(new LinearGradient((float) width * 2 / 10, 0, (float) width * 8 / 10, 0, getColors(Colors.darkColor(color, 0.75f), 0xffffffff, 0xffffffff, Colors.darkColor(color, 0.75f)),
                    getPositions(0, 0.5f, 0.5f, 1), TileMode.CLAMP));
        }
        else
        {
            paint.setColor(color);
        }
        canvas.drawRect((float) width * 1 / 5, 0, (float) width * 4 / 5, (float) height / 10, paint);
        canvas.drawRect((float) width * 1 / 5, (float) height * 9 / 10, (float) width * 4 / 5, (float) height, paint);
        if (type3d == 1)
        {
            paint.clearShadowLayer();
            paint.setStyle(Style.STROKE);
            paint.setColor(Colors.darkColor(color, 0.1f));
            canvas.drawRect((float) width * 1 / 5, 0, (float) width * 4 / 5, (float) height / 10, paint);
            canvas.drawRect((float) width * 1 / 5, (float) height * 9 / 10, (float) width * 4 / 5, (float) height, paint);
        }

        paint.clearShadowLayer();
        paint.setStyle(Style.FILL);
        if (type3d == 0)
        {
            paint.setShader(new LinearGradient((float) width * 2 / 10, 0, (float) width * 8 / 10, 0, getColors(color, 0xffffffff, 0xffffffff, color),
                    getPositions(0, 0.5f, 0.5f, 1), TileMode.CLAMP));
        }
        else
        {
            paint.setColor(Colors.darkColor(color, 0.5f));
        }
        // Bands are height/50 thick at the outer and inner edges of each vertical flange: y 0..2
        // and 8..10, then 90..92 and 98..100, for height 100.
        canvas.drawRect((float) width * 1 / 5, 0, (float) width * 4 / 5, (float) height / 50, paint);
        canvas.drawRect((float) width * 1 / 5, (float) height * 4 / 50, (float) width * 4 / 5, (float) height / 10, paint);
        canvas.drawRect((float) width * 1 / 5, (float) height * 9 / 10, (float) width * 4 / 5, (float) height * 46 / 50, paint);
        canvas.drawRect((float) width * 1 / 5, (float) height * 49 / 50, (float) width * 4 / 5, (float) height, paint);

        if (type3d == 0)
        {
            paint.setShader(new LinearGradient((float) width * 3 / 10, 0, (float) width * 7 / 10, 0, getColors(Colors.darkColor(color, 0.75f), 0xffffffff, 0xffffffff, Colors.darkColor(color, 0.75f)),
                    getPositions(0, 0.5f, 0.5f, 1), TileMode.CLAMP));
        }
        else
        {
            paint.setColor(color);
        }
        // The top stub's lower edge shares the body notch's three vertices, so the two shapes meet
        // without a gap.
        path.reset();
        path.moveTo((float) width * 3 / 10, (float)height / 10);
        path.lineTo((float) width * 3 / 10, (float) height * 3 / 10);
        path.lineTo((float) width * 5 / 10, (float) height * 9 / 20);
        path.lineTo((float) width * 7 / 10, (float) height * 3 / 10);
        path.lineTo((float) width * 7 / 10, (float)height / 10);
        path.lineTo((float) width * 3 / 10, (float)height / 10);
        canvas.drawPath(path, paint);

        // separate paint for the outlines so the fill paint stays usable
        Paint outlinePaint = new Paint();
        if (type3d == 1)
        {
            outlinePaint.clearShadowLayer();
            outlinePaint.setStyle(Style.STROKE);
            outlinePaint.setColor(Colors.darkColor(color, 0.1f));
            canvas.drawPath(path, outlinePaint);
        }

        // The bottom stub rises to (w/2, 11h/20), inside the body's band, and is painted over it.
        path.reset();
        path.moveTo((float) width * 3 / 10, (float) height * 9 / 10);
        path.lineTo((float) width * 3 / 10, (float) height * 7 / 10);
        path.lineTo((float) width * 5 / 10, (float) height * 11 / 20);
        path.lineTo((float) width * 7 / 10, (float) height * 7 / 10);
        path.lineTo((float) width * 7 / 10, (float) height * 9 / 10);
        path.lineTo((float) width * 3 / 10, (float) height * 9 / 10);
        canvas.drawPath(path, paint);
        // This uses the same type3d 1 guard that configured outlinePaint, so its stroke settings
        // always apply.
        if (type3d == 1)
            canvas.drawPath(path, outlinePaint);

        // The bitmap goes into a fresh ImageView added to node; context must be a static member,
        // since it is read from a static method.
        ImageView iv = new ImageView(context);
        iv.setImageBitmap(b);
        node.addView(iv);
    }
}
