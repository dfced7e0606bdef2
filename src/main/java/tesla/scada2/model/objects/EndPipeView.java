/*
 * Draws a pipe end cap: a flange strip along the left edge plus a short pipe stub reaching to the
 * middle of the bitmap, shaded by vertical gradients or by flat colors with outlines.
 * drawBitmapObject does all the painting and returns the bitmap, so it can be used on its own; the
 * private static drawObject wraps that bitmap in an ImageView added to node, and drawObject()
 * brackets this with initdraw and setNode. The shading depends on type3d and angle; the geometry
 * depends on neither.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

public class EndPipeView extends TwoStateObjectView
{
	public EndPipeView()
	{

	}
	
	@Override
	public void initForCloud()
	{
		__type = "endpipe";
	}
	
	@Override
	public void drawObject() 
	{
		super.initdraw();
		drawObject(getProperties(), node, width, height, angle, fillcolor,type3d);
		setNode();
	}
	
	private static void drawObject(Map<String, Property> properties, ViewGroup node, double calculatedwidth, double calculatedheight, int angle, String fillcolor, byte type3d)
	{
		Bitmap bitmap = drawBitmapObject(properties, node, calculatedwidth, calculatedheight, angle, fillcolor,type3d);

		ImageView image = new ImageView(context);
		image.setImageBitmap(bitmap);		
		node.addView(image);
	}

	public static Bitmap drawBitmapObject(Map<String, Property> properties, ViewGroup node, double calculatedwidth, double calculatedheight, int angle, String fillcolor, byte type3d)
	{
		// Bitmap.createBitmap throws if either size truncates to 0.
		Bitmap bitmap = Bitmap.createBitmap((int) calculatedwidth, (int) calculatedheight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();

		int fc = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
		paint.clearShadowLayer();
		paint.setColor(fc);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);			
		// For type3d 0 the flange gets a gradient over y 2h/10..8h/10, its own height: at angle 0
		// the stops run from the top, at 180 they are reversed, and any other angle uses a
		// symmetric ramp with white stops at position 0.5. Other type3d values keep the flat fill
		// color.
		if (type3d == 0)
			if (angle == 0)
				paint.setShader(new LinearGradient(0, 2 * (float) (calculatedheight) / 10, 0, 8 * (float) (calculatedheight) / 10, getColors(fc, 0xffffffff, 0xffffffff, Colors.darkColor(fc, 0.5f)), getPositions(0, 0.15f, 0.15f, 1.0f), Shader.TileMode.CLAMP));
			else if (angle == 180)
				paint.setShader(new LinearGradient(0, 8 * (float) (calculatedheight) / 10, 0, 2 * (float) (calculatedheight) / 10, getColors(fc, 0xffffffff, 0xffffffff, Colors.darkColor(fc, 0.5f)), getPositions(0, 0.15f, 0.15f, 1.0f), Shader.TileMode.CLAMP));
			else
				paint.setShader(new LinearGradient(0, 2 * (float) (calculatedheight) / 10, 0, 8 * (float) (calculatedheight) / 10, getColors(Colors.darkColor(fc, 0.75f), 0xffffffff, 0xffffffff, Colors.darkColor(fc, 0.75f)), getPositions(0, 0.5f, 0.5f, 1.0f), Shader.TileMode.CLAMP));

		// Flange: x 0..w/10, y h/5..4h/5; for 100x50 that is x 0..10, y 10..40.
		canvas.drawRect(0, (float) (calculatedheight / 5), (float) (calculatedwidth / 10), (float) (calculatedheight * 4 / 5), paint);
		// type3d 1 adds an outline in darkColor(fc, 0.1f) around the flange in place of shading.
		if (type3d == 1)
		{
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Colors.darkColor(fc, 0.1f));
			canvas.drawRect(0, (float) (calculatedheight / 5), (float) (calculatedwidth / 10), (float) (calculatedheight * 4 / 5), paint);
		}
		
		// Two narrow strips at the flange's ends are painted over it, leaving x w/50..4w/50 with
		// the first shading; for type3d 0 a new gradient replaces the shader, otherwise
		// darkColor(fc, 0.5f) is used.
		if (type3d == 0)
			if (angle == 0)
				paint.setShader(new LinearGradient(0, 8 * (float) (calculatedheight) / 10, 0, 2 * (float) (calculatedheight) / 10, fc, 0xffffffff, Shader.TileMode.CLAMP));
			else if (angle == 180)
				paint.setShader(new LinearGradient(0, 2 * (float) (calculatedheight) / 10, 0, 8 * (float) (calculatedheight) / 10, fc, 0xffffffff, Shader.TileMode.CLAMP));
			else
				paint.setShader(new LinearGradient(0, 2 * (float) (calculatedheight) / 10, 0, 8 * (float) (calculatedheight) / 10, getColors(fc, 0xffffffff, 0xffffffff, fc), getPositions(0, 0.5f, 0.5f, 1.0f), Shader.TileMode.CLAMP));
		else
			paint.setColor(Colors.darkColor(fc, 0.5f));		
		canvas.drawRect(0, (float) (calculatedheight / 5), (float) (calculatedwidth / 50), (float) (calculatedheight * 4 / 5), paint);//left
		canvas.drawRect(4 * (float) (calculatedwidth / 50), (float) (calculatedheight / 5), (float) (calculatedwidth / 10), (float) (calculatedheight * 4 / 5), paint);//right

		paint.clearShadowLayer();
		// The outline pass for type3d 1 left the style at STROKE, so it is reset before filling
		// the stub.
		paint.setStyle(Paint.Style.FILL);
		if (type3d == 0)
			if (angle == 0)
				paint.setShader(new LinearGradient(0, 3 * (float) (calculatedheight) / 10, 0, 7 * (float) (calculatedheight) / 10, getColors(fc, 0xffffffff, 0xffffffff, Colors.darkColor(fc, 0.5f)), getPositions(0, 0.15f, 0.15f, 1.0f), Shader.TileMode.CLAMP));
			else if (angle == 180)
				paint.setShader(new LinearGradient(0, 7 * (float) (calculatedheight) / 10, 0, 3 * (float) (calculatedheight) / 10, getColors(fc, 0xffffffff, 0xffffffff, Colors.darkColor(fc, 0.5f)), getPositions(0, 0.15f, 0.15f, 1.0f), Shader.TileMode.CLAMP));
			else
				paint.setShader(new LinearGradient(0, 3 * (float) (calculatedheight) / 10, 0, 7 * (float) (calculatedheight) / 10, getColors(Colors.darkColor(fc, 0.75f), 0xffffffff, 0xffffffff, Colors.darkColor(fc, 0.75f)), getPositions(0, 0.5f, 0.5f, 1.0f), Shader.TileMode.CLAMP));
		else
			paint.setColor(fc);
		// Stub: x w/10..w/2, y 3h/10..7h/10 (x 10..50, y 15..35 for 100x50); the right half of the
		// bitmap stays transparent.
		canvas.drawRect((float) (calculatedwidth / 10), (float) (calculatedheight * 3 / 10), (float) (calculatedwidth / 2), (float) (calculatedheight * 7 / 10), paint);
		if (type3d == 1)
		{
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Colors.darkColor(fc, 0.1f));
			canvas.drawRect((float) (calculatedwidth / 10), (float) (calculatedheight * 3 / 10), (float) (calculatedwidth / 2), (float) (calculatedheight * 7 / 10), paint);
		}
		
		return bitmap;
	}
}
