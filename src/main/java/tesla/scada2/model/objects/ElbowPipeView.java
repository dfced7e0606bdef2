/*
 * Draws a quarter-circle pipe elbow as one bitmap, filled in the current fill colour. The outline
 * comes from an outer arc whose radius is the full width and height about the top-left corner, and
 * an inner arc at six tenths of that radius. With type3d 0, a radial gradient adds a light band
 * across the pipe, and its centre shifts by width/10 depending on angle. With type3d 1, the elbow
 * is filled flat and outlined in a darker tone. setHeight keeps the object square so both arcs
 * stay circular.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;

public class ElbowPipeView extends TwoStateObjectView {
	@Override
	public void initForCloud() {
		__type="elbowpipe";
	}
	public ElbowPipeView()
	{
		super();
	}

	@Override
	public void drawObject() {
		super.initdraw();
		ElbowPipeView.drawObject(getProperties(),node,width,height,angle,fillcolor,type3d);
		setNode();
	}
	/**
	 * Only angles 0, 90, 180 and 270 get a gradient. Any other angle with type3d 0 leaves a flat
	 * fill in the colour darkened by 0.5.
	 */
	public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height,
			int angle,String fillcolor,byte type3d) {
		Bitmap result = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint=new Paint();
		int fillc= Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
		paint.clearShadowLayer();
		paint.setColor(Colors.darkColor(fillc,0.5f));
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		if(type3d==0)
		{
			if(angle==0)
			{
				// The gradient radius is 1.1×width, so the stops at 0.55, 0.7 and 1 fall at 0.605,
				// 0.77 and 1.1 widths. For width 100 that is 60.5, 77 and 110, measured from the
				// offset centre.
				Shader shader2= new RadialGradient(0,-(float)width/10,(float)(width/10+width),getColors(Colors.darkColor(fillc,0.5f), -1, -1, Colors.darkColor(fillc,0.5f)),getPositions(0.55f, 0.7f, 0.7f, 1f) , Shader.TileMode.CLAMP);
				paint.setShader(shader2);
			}
			else if(angle==90)
			{
				Shader shader2= new RadialGradient(-(float)width/10,0,(float)(width/10+width),getColors(Colors.darkColor(fillc,0.5f), -1, -1, Colors.darkColor(fillc,0.5f)),getPositions(0.55f, 0.7f, 0.7f, 1f) , Shader.TileMode.CLAMP);
				paint.setShader(shader2);
			}
			else if(angle==180)
			{
				// For 180 and 270 the centre moves the other way, and the stops at 0.45, 0.72 and
				// 0.95 are used instead.
				Shader shader2= new RadialGradient(0,(float)width/10,(float)(width+width/10),getColors(Colors.darkColor(fillc,0.5f), -1, -1, Colors.darkColor(fillc,0.5f)),getPositions(0.45f, 0.72f, 0.72f, 0.95f) , Shader.TileMode.CLAMP);
				paint.setShader(shader2);
			}
			else if(angle==270)
			{
				Shader shader2= new RadialGradient((float)width/10,0,(float)(width/10+width),getColors(Colors.darkColor(fillc,0.5f), -1, -1,Colors.darkColor(fillc,0.5f)),getPositions(0.45f, 0.72f, 0.72f, 0.95f) , Shader.TileMode.CLAMP);
				paint.setShader(shader2);
			}
		}
		else
		{
			paint.setColor(fillc);
		}
		Path pElbow=new Path();
		pElbow.reset();
		pElbow.moveTo((float)width,0);
		pElbow.addArc(new RectF(-(float)width,-(float)height,(float)width,(float)height), 0, 90);
		pElbow.lineTo(0, (float)height*6/10);
		pElbow.addArc(new RectF(-(float)width*6/10,-(float)height*6/10,(float)width*6/10,(float)height*6/10), 90, -90);
		pElbow.lineTo((float)width, 0);
		canvas.drawPath(pElbow, paint);

		// Only type3d 1 gets the stroked outline; values other than 0 and 1 are filled flat
		// without one.
		if(type3d==1)
		{
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Colors.darkColor(fillc,0.1f));
			canvas.drawPath(pElbow, paint);
		}
		ImageView image = new ImageView(context);
        image.setImageBitmap(result);
        node.addView(image);
	}
	/**
	 * Width follows height, so the arc rectangles, which use width and height separately, stay
	 * square.
	 */
	@Override
	public void setHeight(double height) {
		super.setHeight(height);
		super.setWidth(height);
	}

}
