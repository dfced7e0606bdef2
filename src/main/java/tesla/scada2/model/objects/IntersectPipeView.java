/*
 * Renders a pipe crossing as one bitmap: a horizontal run with flanges at both ends, and a
 * vertical run split into top and bottom stubs with their own flanges, all filled from the current
 * fill colour. drawObject() calls super.initdraw(), then the static painter, then setNode(), in
 * that order. The painter resolves the colour once, then paints the side flanges, their bands, the
 * horizontal body, the top and bottom flanges, their bands and finally both stubs, so later parts
 * cover earlier ones where they overlap. With type3d 0 the parts get LinearGradient shaders; 1
 * gives flat fills plus darkColor 0.1 outlines on the flanges, body and stubs; other values give
 * flat fills only.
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

public class IntersectPipeView extends TwoStateObjectView
{

    public IntersectPipeView() { }

    @Override
    public void initForCloud() {
        this.__type = "intersectpipe";
    }

    @Override
    public void drawObject()
    {
        super.initdraw();
        drawObject(getProperties(), this.node, this.width, this.height, this.angle, this.fillcolor, this.type3d);
        setNode();
    }

    /**
     * Every coordinate is a fraction of width and height. For 100x100 the side flanges span x
     * 0..10 and 90..100 at y 20..80, and the body spans x 10..90 at y 30..70 with a notch down to
     * (50,45). The vertical flanges span x 20..80 at y 0..10 and 90..100, the top stub spans x
     * 30..70 from y 10 down to a point at (50,45), and the bottom stub rises from y 90 to a point
     * at (50,55).
     */
    private static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, int angle, String fillcolor, byte type3d)
    {
        Bitmap b = Bitmap.createBitmap((int) width, (int) height, Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        Paint paint = new Paint();

        // Parsed once; every shade below is this colour run through Colors.darkColor or paired
        // with opaque white 0xffffffff.
        int color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));

        paint.clearShadowLayer();
        paint.setStyle(Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);
        // Under type3d 0 this shader overrides the paint colour set just above; it runs vertically
        // over 2/10..8/10 of height, the same span as the flanges.
        if (type3d == 0)
        {
            paint.setShader(new LinearGradient(0, (float) height * 2 / 10, 0, (float) height * 8 / 10, getColors(color, 0xffffffff, 0xffffffff, Colors.darkColor(color, 0.5f)),
                    getPositions(0, 0.15f, 0.15f, 1), TileMode.CLAMP));
        }
        canvas.drawRect(0, (float) height * 1 / 5, (float) width / 10, (float) height * 4 / 5, paint);
        canvas.drawRect((float) width * 9 / 10, (float) height * 1 / 5, (float) width, (float) height * 4 / 5, paint);

        // The STROKE style and darker colour left on the paint here are reset by the next block
        // before it fills again.
        if (type3d == 1)
        {
            paint.clearShadowLayer();
            paint.setStyle(Style.STROKE);
            paint.setColor(Colors.darkColor(color, 0.1f));
            canvas.drawRect(0, (float) height * 1 / 5, (float) width / 10, (float) height * 4 / 5, paint);
            canvas.drawRect((float) width * 9 / 10, (float) height * 1 / 5, (float) width, (float) height * 4 / 5, paint);
        }

        // Bands are width/50 wide at both edges of each side flange, e.g. x 0..2 and 8..10 for
        // width 100; under type3d 0 their gradient runs from color at the bottom to white at the
        // top.
        paint.clearShadowLayer();
        paint.setStyle(Style.FILL);
        if (type3d == 0)
        {
            paint.setShader(new LinearGradient(0, (float) height * 4 / 5, 0, (float) height / 5, color, 0xffffffff, TileMode.CLAMP));
        }
        else
        {
            // In the flat modes the shader stays null, because it is only ever set under type3d 0,
            // so this half-dark colour is what shows.
            paint.setColor(Colors.darkColor(color, 0.5f));
        }
        canvas.drawRect(0, (float) height / 5, (float) width / 50, (float) height * 4 / 5, paint);
        canvas.drawRect((float) width * 4 / 50, (float) height / 5, (float) width / 10, (float) height * 4 / 5, paint);
        canvas.drawRect((float) width * 9 / 10, (float) height / 5, (float) width * 46 / 50, (float) height * 4 / 5, paint);
        canvas.drawRect((float) width * 49 / 50, (float) height / 5, (float) width, (float) height * 4 / 5, paint);
        if (type3d == 0)
        {
            paint.setShader(new LinearGradient(0, (float) height * 3 / 10, 0, (float) height * 7 / 10, getColors(color, 0xffffffff, 0xffffffff, Colors.darkColor(color, 0.5f)),
                    getPositions(0, 0.15f, 0.15f, 1), TileMode.CLAMP));
        }
        else
        {
            paint.setColor(color);
        }
        // Seven vertices: the top edge dips to (w/2, 9h/20) between 3/10 and 7/10 of width, a V
        // notch that the top stub's point fills exactly because both shapes use the same three
        // vertices.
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
        // The vertical flanges use a horizontal gradient across 2/10..8/10 of width, so the
        // vertical run shades side to side while the horizontal parts shade top to bottom.
        if (type3d == 0)
        {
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
        // Bands are height/50 thick at both edges of each vertical flange, the counterpart of the
        // side-flange bands.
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

        // The bottom stub's point at 11h/20 lies inside the body's band (3h/10..7h/10) and is
        // painted over it; the body has no notch on its lower edge.
        path.reset();
        path.moveTo((float) width * 3 / 10, (float) height * 9 / 10);
        path.lineTo((float) width * 3 / 10, (float) height * 7 / 10);
        path.lineTo((float) width * 5 / 10, (float) height * 11 / 20);
        path.lineTo((float) width * 7 / 10, (float) height * 7 / 10);
        path.lineTo((float) width * 7 / 10, (float) height * 9 / 10);
        path.lineTo((float) width * 3 / 10, (float) height * 9 / 10);
        canvas.drawPath(path, paint);
        if (type3d == 1)
            canvas.drawPath(path, outlinePaint);

        // context is read from a static method, so it must be a static member reachable from this
        // class.
        ImageView iv = new ImageView(context);
        iv.setImageBitmap(b);
        node.addView(iv);
    }
}
