/*
 * Draws a polygon whose fill rises from the bottom to a level given by the filling property,
 * shaded by a horizontal gradient that is the fill color at both edges and white in the middle,
 * then outlines it in the line color. It keeps the fields and resize behavior of PolygonView and
 * only changes the fill paint; coordinates must be non-empty, since the first point also closes
 * the path.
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

import java.util.ArrayList;
import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.FillingProperty;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.ranges.Coordinate;

public class PolygonGradientView extends PolygonView {
    @Override
    public void initForCloud(){
        __type = "polygongradient";
    }
    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node, width, height, linewidth, fill, color, fillcolor, coordinates);
        setNode();
    }

    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, short linewidth,
                           boolean fill, String color, String fillcolor, ArrayList<Coordinate> coordinates) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        Path path = new Path();
        for (Coordinate c : coordinates) {
            // The first coordinate starts the path with moveTo and every other one adds a straight
            // edge.
            if(c==coordinates.get(0))
                path.moveTo((float) c.getCoordx(), (float)c.getCoordy());
            else
                path.lineTo((float)c.getCoordx(), (float)c.getCoordy());
        }

        // Returning to the first point closes the outline so the clip covers the whole polygon.
        path.lineTo((float) coordinates.get(0).getCoordx(), (float) coordinates.get(0).getCoordy());
        // Everything drawn afterwards, fill and outline alike, is cut to the polygon.
        canvas.clipPath(path);
        int _color;
        if (fill) {
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            _color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
            paint.setColor(_color);
            // Colors run fill, white, white, fill at positions 0, 0.5, 0.5 and 1 along the x axis,
            // so the left half fades from the fill color to white and the right half fades back.
            Shader gradient = new LinearGradient(0, 0, (float) width, 0,
                    getColors(_color, Color.WHITE, Color.WHITE, _color),
                    getPositions(0f, 0.5f, 0.5f, 1f),
                    Shader.TileMode.CLAMP);
            paint.setShader(gradient);
            double w = FillingProperty.getCurrentFilling(properties, height);
            // The band runs from height - w to the bottom; with height 100 and a filling of 40 it
            // covers y 60 to 100 before clipping.
            RectF rect = new RectF(0, (float) (height - w), (float) width, (float) height);
            canvas.drawRect(rect, paint);
        }

        paint.clearShadowLayer();
        paint.setAntiAlias(true);
        // The shader is removed so the outline uses the plain line color instead of the gradient.
        paint.setShader(null);

        // The outline is rebuilt from the same points and drawn under the same clip.
        path = new Path();
        paint.setColor(Colors.parseColor(LineColorProperty.getCurrentColor(properties, color)));
        paint.setStrokeWidth((float) linewidth);
        paint.setStyle(Paint.Style.STROKE);
        for (Coordinate c : coordinates) {
            if(c==coordinates.get(0))
                path.moveTo((float) c.getCoordx(), (float)c.getCoordy());
            else
                path.lineTo((float)c.getCoordx(), (float)c.getCoordy());
        }
        path.lineTo((float) coordinates.get(0).getCoordx(), (float) coordinates.get(0).getCoordy());
        canvas.drawPath(path, paint);

        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        node.addView(imageView);
    }
}
