/*
 * Paints an ISA valve symbol, a bow-tie of two triangles meeting at the centre, filled and then
 * outlined in black, into a width x height bitmap that is added to the node as an ImageView. The
 * instance drawObject passes this view's size, fill colour and type3d to the static painter
 * between the base class's initdraw() and setNode() calls.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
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

public class ValveISAView extends TwoStateObjectView {

	@Override
	public void initForCloud() {
		__type = "valveisa";
	}

	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(getProperties(), node, width, height, angle, fillcolor,type3d);
		setNode();
	}

    // type3d 0 fills the bow-tie with a gradient
    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, int angle, String fillcolor, byte type3d) {
	    Bitmap overlayBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas (overlayBitmap);
	    
	    Path path = new Path();
	    Paint paint = new Paint();
        int fill_color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
        
        // Joining top-left, bottom-right, top-right, bottom-left makes the edges cross, giving two
        // triangles based on the left and right sides that meet at (50, 50) for a 100x100 view.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo((float)width, (float)height);
        path.lineTo((float)width, 0);
        path.lineTo(0, (float)height);
        path.close();
        paint.clearShadowLayer();
        paint.setColor(fill_color);
        paint.setStyle(Style.FILL);
        paint.setAntiAlias(true);
        // The gradient runs top to bottom, with the darkColor variant at both edges and the plain
        // fill at the centre; in other modes the flat fill colour is used.
        if (type3d == 0) {
        paint.setShader(new LinearGradient(0, 0, 0, (float)height, getColors(Colors.darkColor(fill_color, 0.5f), fill_color, fill_color, Colors.darkColor(fill_color, 0.5f)), getPositions(0, 0.5f, 0.5f, 1), TileMode.CLAMP));
        }
    	canvas.drawPath(path, paint);
    	paint.clearShadowLayer();
        // Clearing the shader keeps the black outline from being painted with the fill gradient.
        paint.setShader(null);
        paint.setStyle(Style.STROKE);
        paint.setColor(0xFF000000);
    	canvas.drawPath(path, paint);

        ImageView imgObj= new ImageView(context);
        imgObj.setImageBitmap(overlayBitmap);
		node.addView(imgObj);
        
	}
}
