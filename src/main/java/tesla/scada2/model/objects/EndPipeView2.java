/*
 * Draws the same pipe end cap as EndPipeView (flange strip on the left, stub to the middle, right
 * half transparent), but always shades it with the symmetric gradients EndPipeView uses for angles
 * other than 0 and 180, whatever the angle. Static methods are not overridden, so drawObject() is
 * redefined here to bind to this class's private drawObject, which in turn calls this class's
 * drawBitmapObject; with the inherited drawObject() the angle-dependent shading of EndPipeView
 * would be painted instead.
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

public class EndPipeView2 extends EndPipeView
{
	@Override
	public void initForCloud()
	{
		__type = "endpipe2";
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
		Bitmap bitmap = Bitmap.createBitmap((int) calculatedwidth, (int) calculatedheight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();

		// fc is the resolved fill color and seeds every gradient and flat color below.
		int fc = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
		paint.clearShadowLayer();
		paint.setColor(fc);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		// For type3d 0 the flange gradient runs over its own height (y 2h/10..8h/10), from
		// darkColor(fc, 0.75f) to white stops at position 0.5 and back; other values draw it flat
		// in fc.
		if (type3d == 0)
			paint.setShader(new LinearGradient(0, 2 * (float) (calculatedheight) / 10, 0, 8 * (float) (calculatedheight) / 10, getColors(Colors.darkColor(fc, 0.75f), 0xffffffff, 0xffffffff, Colors.darkColor(fc, 0.75f)), getPositions(0, 0.5f, 0.5f, 1.0f), Shader.TileMode.CLAMP));
		
		canvas.drawRect(0, (float) (calculatedheight / 5), (float) (calculatedwidth / 10), (float) (calculatedheight * 4 / 5), paint);
		if (type3d == 1)
		{
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Colors.darkColor(fc, 0.1f));
			canvas.drawRect(0, (float) (calculatedheight / 5), (float) (calculatedwidth / 10), (float) (calculatedheight * 4 / 5), paint);
		}

		// The end strips x 0..w/50 and 4w/50..w/10 are painted over the flange with a symmetric fc
		// and white ramp, or in darkColor(fc, 0.5f) when type3d is not 0.
		if (type3d == 0)
			paint.setShader(new LinearGradient(0, 2 * (float) (calculatedheight) / 10, 0, 8 * (float) (calculatedheight) / 10, getColors(fc, 0xffffffff, 0xffffffff, fc), getPositions(0, 0.5f, 0.5f, 1.0f), Shader.TileMode.CLAMP));
		else
			paint.setColor(Colors.darkColor(fc, 0.5f));
		canvas.drawRect(0, (float) (calculatedheight / 5), (float) (calculatedwidth / 50), (float) (calculatedheight * 4 / 5), paint);//left
		canvas.drawRect(4 * (float) (calculatedwidth / 50), (float) (calculatedheight / 5), (float) (calculatedwidth / 10), (float) (calculatedheight * 4 / 5), paint);//right

		paint.clearShadowLayer();
		// Reset to FILL because the type3d 1 outline above left STROKE set.
		paint.setStyle(Paint.Style.FILL);
		if (type3d == 0)
			paint.setShader(new LinearGradient(0, 3 * (float) (calculatedheight) / 10, 0, 7 * (float) (calculatedheight) / 10, getColors(Colors.darkColor(fc, 0.75f), 0xffffffff, 0xffffffff, Colors.darkColor(fc, 0.75f)), getPositions(0, 0.5f, 0.5f, 1.0f), Shader.TileMode.CLAMP));
		else
			paint.setColor(fc);
		// Stub from w/10 to w/2 between 3h/10 and 7h/10; e.g. 200x60 gives x 20..100, y 18..42.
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
