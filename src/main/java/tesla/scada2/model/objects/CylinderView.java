/*
 * Draws a flat cylinder as a bitmap. The fill level rises from the bottom as a rectangle shaded
 * from the fill color at the sides to white at the center, and an outline in the line color is
 * then drawn around the whole bitmap. Cylinder3DView reuses these fields and the constructor
 * defaults with its own drawing.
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
import tesla.scada2.model.properties.FillingProperty;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;

public class CylinderView extends RectangleView {


    /**
     * Sets defaults inherited by subclasses: the line color string, line width 1, fill on, and the
     * fill color string.
     */
    public CylinderView() {
        color = "0x000000ff";
        linewidth = 1;
        fill = true;
        fillcolor = "0x888888ff";

    }

    @Override
    public void initForCloud() {
        __type = "cylinder";
    }

    @Override
    public void drawObject() {
        initdraw();
        drawObject(getProperties(), node, width, height, linewidth, fill, color, fillcolor);
        setNode();
    }

    public static void drawObject(Map<String, Property> prop, ViewGroup node, double width, double height, short linewidth, boolean fill, String color, String fillcolor) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        if (fill) {
            paint.setStyle(Paint.Style.FILL);
            int col = Colors.parseColor(FillColorProperty.getCurrentFillColor(prop, fillcolor));
            paint.setColor(col);
            paint.setShader(new LinearGradient(0f, 0f, (float) width, 0f,
                    getColors(col, Color.WHITE, Color.WHITE, col),
                    getPositions(0f, 0.5f, 0.5f, 1f),
                    Shader.TileMode.CLAMP));
            // The level is measured against the full height and drawn from height - filling down
            // to the bottom. For height 200 and filling 50 it covers y 150 to 200.
            double filling = FillingProperty.getCurrentFilling(prop, height);
            canvas.drawRect(new RectF(0, (float) (height - filling), (float) width, (float) height), paint);
        }
        // A linewidth of 0 or less skips the outline.
        if (linewidth > 0) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is doubled because it is centered on the bitmap edges and half of it
            // falls outside. linewidth 3 gives a 6-pixel stroke, of which 3 pixels show.
            paint.setStrokeWidth(linewidth * 2);
            paint.setShader(null);
            paint.setColor(Colors.parseColor(LineColorProperty.getCurrentColor(prop, color)));
            canvas.drawRect(0, 0, (float) width, (float) height, paint);
        }
        // The image is appended without removing earlier children of node.
        ImageView im = new ImageView(context);
        im.setImageBitmap(bitmap);
        node.addView(im);
    }
}
