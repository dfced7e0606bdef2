/*
 * Draws an ellipse with an optional fill and an optional outline into a bitmap shown in an
 * ImageView, using RectangleView's line width, fill and color fields. drawObject() wraps the
 * static drawer between initdraw and setNode, and the static drawer takes explicit sizes and
 * colors.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;

public class EllipseView extends RectangleView 
{
	
	@Override
	public void initForCloud()
	{
		__type = "ellipse";
	}
	
	@Override
	public void drawObject() 
	{
		super.initdraw();
		drawObject(getProperties(), node, width, height, linewidth, fill, color, fillcolor);
		setNode();
	}
	
	public static void drawObject(Map<String, Property> properties, ViewGroup node, double calculatedwidth, double calculatedheight, short linewidth, boolean fill, String color, String fillcolor)
	{
		Bitmap bitmap = Bitmap.createBitmap((int)(calculatedwidth), (int)(calculatedheight), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();

		// The fill covers the full bounds and is drawn first so the outline paints over its edge.
		if (fill)
		{
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor)));
			canvas.drawOval(new RectF(0, 0, (float)calculatedwidth, (float)calculatedheight), paint);
		}
	
		if (linewidth > 0)
		{
			paint.clearShadowLayer();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(linewidth);
			paint.setColor(Colors.parseColor(LineColorProperty.getCurrentColor(properties, color)));

			// The outline rect is inset by half the stroke width because strokes are centred on
			// the path; for 100x50 and linewidth 6 it is (3,3,97,47).
			canvas.drawOval(new RectF((float)(linewidth / 2.0f), (float)(linewidth / 2.0f), (float)(calculatedwidth - linewidth / 2.0f), (float)(calculatedheight - linewidth / 2.0f)), paint);
		}
		
		ImageView image = new ImageView(context);
		image.setImageBitmap(bitmap);
		
		node.addView(image);
	}

}
