/*
 * Draws an open line through the inherited coordinates in the current line color and width, with
 * no fill, no clipping and no closing segment back to the first point.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.ranges.Coordinate;

public class PolylineView extends PolygonView {
    @Override
    public void initForCloud(){
        __type = "polyline";
    }
    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node, width, height, linewidth, color, coordinates);
        setNode();
    }

    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, short linewidth,
                                  String color, ArrayList<Coordinate> coordinates) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        Path path = new Path();

        paint.setColor(Colors.parseColor(LineColorProperty.getCurrentColor(properties, color)));

        // The stroke is centered on the path, so half the width can fall outside the bitmap for
        // points on its edge.
        paint.setStrokeWidth((float) linewidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        for (Coordinate c : coordinates) {
            if(c==coordinates.get(0))
                path.moveTo((float) c.getCoordx(), (float)c.getCoordy());
            else
                path.lineTo((float)c.getCoordx(), (float)c.getCoordy());
        }
         // A single coordinate gives a path with only a start point, so nothing visible is
         // stroked.
         canvas.drawPath(path, paint);
         ImageView imageView = new ImageView(context);
         imageView.setImageBitmap(bitmap);
         node.addView(imageView);
        }
    @Override
    public String getColor(){return color;}
}
