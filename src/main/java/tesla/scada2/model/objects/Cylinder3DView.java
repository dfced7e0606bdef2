/*
 * Draws a shaded upright cylinder in the line color. When fill is on, the liquid level is a
 * smaller cylinder in the fill color rising from the bottom. Both shapes combine an ellipse in the
 * top fifth of the height with one in the bottom fifth. Each is filled with a horizontal gradient
 * from a darkened color at the left to the full color at the right, then capped by a solid top
 * ellipse. The bitmap is appended to node as a new ImageView.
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
import tesla.scada2.model.properties.FillingProperty;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;

public class Cylinder3DView extends CylinderView {

    @Override
    public void initForCloud() {
        __type = "cylinder3d";
    }

    @Override
    public void drawObject() {
        initdraw();
        drawObject(getProperties(), node, width, height, linewidth, fill, color, fillcolor);
        setNode();
    }

    /**
     * Uses CylinderView's fields, but linewidth only insets the liquid here and no outline is
     * stroked.
     */
    public static void drawObject(Map<String, Property> prop, ViewGroup node, double width, double height, short linewidth, boolean fill, String color, String fillcolor) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int col = Colors.parseColor(LineColorProperty.getCurrentColor(prop, color));
        int dcol = Colors.darkColor(col, .5f);

        // The body path joins arcs of the top and bottom ellipses with lines at 0.1 and 0.9 of the
        // height, and is filled with a gradient from darkColor of col with factor 0.5 to col.
        paint.setShader(new LinearGradient(0f, 0f, (float) width, 0f, dcol, col, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.reset();
        path.moveTo((float) width, (float) (height * 0.1));
        path.addArc(new RectF(0, 0, (float) width, (float) (height * 0.2)), 180, -180);
        path.lineTo(0, (float) height * 9 / 10);
        path.addArc(new RectF(0, (float) (height * 0.8), (float) width, (float) height), 0, 180);
        path.lineTo((float) width, (float) (height * 0.1));
        canvas.drawPath(path, paint);
        paint.setShader(null);
        paint.setColor(col);
        // The solid top ellipse forms the cylinder's lid over the body.
        canvas.drawOval(new RectF(0, 0, (float) width, (float) (height * 0.2)), paint);

        if (fill) {
            // The level is computed with 0.8 of the height as its range, the distance between the
            // centers of the two ellipses.
            double filling = FillingProperty.getCurrentFilling(prop, height * 0.8);

            short difwidth = linewidth;
            // The inset drops to 0 when it exceeds the width or half of it exceeds the top
            // ellipse's half height. For height 100 and linewidth 30, 10 - 15 < 0, so the inset is
            // 0.
            if ((width - difwidth) < 0) difwidth = 0;
            if ((height * 0.1 - difwidth * 0.5) < 0) difwidth = 0;
            // A level of 0 draws no liquid at all.
            if (filling != 0) {
                col = Colors.parseColor(FillColorProperty.getCurrentFillColor(prop, fillcolor));
                paint.setColor(col);
                dcol = Colors.darkColor(col, .5f);

                paint.setShader(new LinearGradient(difwidth, 0f, (float) (width - difwidth), 0f, dcol, col, Shader.TileMode.CLAMP));
                Path fpath = new Path();
                fpath.reset();
                fpath.moveTo((float) (width - difwidth), (float) (height * 0.9 - filling));
                // The liquid's top ellipse is moved up by filling. difwidth / 2 is integer
                // division, so an inset of 3 shifts it by 1, while the bottom ellipse uses 0.5 and
                // shifts by 1.5.
                fpath.addArc(new RectF(difwidth, (float) (height * 0.8 - filling + difwidth / 2), (float) (width - difwidth), (float) (height - filling - difwidth / 2)), 180, -180);
                fpath.lineTo(difwidth, (float) (height * 9 / 10));
                fpath.addArc(new RectF(difwidth, (float) (height * 0.8 + difwidth * 0.5), (float) (width - difwidth), (float) (height - difwidth * 0.5)), 0, 180);
                fpath.lineTo((float) (width - difwidth), (float) (height * 0.9 - filling));
                canvas.drawPath(fpath, paint);
                paint.setShader(null);
                paint.setColor(col);
                // The solid ellipse at the shifted top is the liquid's surface.
                canvas.drawOval(new RectF(difwidth, (float) (height * 0.8 - filling + difwidth / 2), (float) (width - difwidth), (float) (height - filling - difwidth / 2)), paint);
            }
        }

        ImageView im = new ImageView(context);
        im.setImageBitmap(bitmap);
        node.addView(im);
    }
}
