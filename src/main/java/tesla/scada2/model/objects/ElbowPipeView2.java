/*
 * Draws the same quarter-ring elbow outline as ElbowPipeView. The difference is a single radial
 * gradient centred on the corner that does not depend on angle. The override of drawObject routes
 * drawing to this class's static renderer, and setHeight again forces width to equal height.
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

public class ElbowPipeView2 extends ElbowPipeView {
	@Override
	public void initForCloud() {
		__type="elbowpipe2";
	}
	public ElbowPipeView2()
	{
		super();
	}

	@Override
	public void drawObject() {
		super.initdraw();
		ElbowPipeView2.drawObject(getProperties(),node,width,height,angle,fillcolor,type3d);
		setNode();
	}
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
			// The gradient radius equals the width, so the stops at 0.6 and 1 meet the inner and
			// outer arcs and the light band sits at 0.8. For width 50 the pipe spans 30 to 50 and
			// the highlight falls at 40.
			Shader shader2= new RadialGradient(0,0,(float)width,getColors(Colors.darkColor(fillc,0.75f), -1, -1, Colors.darkColor(fillc,0.75f)),getPositions(0.6f, 0.8f, 0.8f, 1f) , Shader.TileMode.CLAMP);
			paint.setShader(shader2);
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

		// Only type3d 1 gets the darker stroked outline; other non-zero values are filled flat.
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
	 * Keeps width equal to height so the corner-centred gradient and both arcs stay circular.
	 */
	@Override
	public void setHeight(double height) {
		super.setHeight(height);
		super.setWidth(height);
	}

}
