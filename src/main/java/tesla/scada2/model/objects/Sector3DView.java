/*
 * Draws a sector (pie wedge) just as SectorView does, except that the fill gets a horizontal
 * gradient shader for a shaded look. The instance drawObject passes the inherited fields to the
 * static drawer between initdraw and setNode. The static drawer fills the wedge when fill is set,
 * strokes its outline when linewidth is positive, and adds the bitmap to the node as an ImageView.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;

public class Sector3DView extends SectorView{
	
	public Sector3DView(){
		
	}
	
	public void initForCloud(){
		this.__type="sector3d";
	}
	
	public void drawObject(){
		super.initdraw();
		drawObject(this.getProperties(),this.node,this.width,this.height,this.linewidth,this.fill,this.color,this.fillcolor,this.startangle,this.rotationangle);
		this.setNode();
	}
	
	/**
	 * The angles are negated because Canvas.drawArc measures clockwise from the 3 o'clock
	 * direction, so positive startangle and rotationangle values turn counterclockwise on screen.
	 */
	public static void drawObject(Map<String,Property> map,ViewGroup node,double width,double height,short linewidth,boolean fill,String color,String fillcolor,double startangle,double rotationangle)
	{
		Bitmap bitmap = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint=new Paint();
		if(fill){
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			int fillcolor2=Colors.parseColor(FillColorProperty.getCurrentFillColor(map,fillcolor));
			paint.setColor(fillcolor2);
			// The gradient spans the full width with a hard step at the middle (stops 0, 0.5, 0.5,
			// 1), with the fill colour at both outer stops.
			paint.setShader(new LinearGradient(0,0, (float)width,0, getColors(fillcolor2,-1, -1, fillcolor2), getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
			canvas.drawArc(new RectF((float)(linewidth/2),(float)(linewidth/2),(float)(width-linewidth/2),(float)(height-linewidth/2)),-(float)startangle,-(float)rotationangle, true, paint);
		}
		if(linewidth>0)
		{
			paint.clearShadowLayer();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE);
	        // Clearing the shader is required, or the outline would be painted with the fill
	        // gradient rather than the line colour.
	        paint.setShader(null);
			paint.setStrokeWidth((float)linewidth);
			paint.setColor(Colors.parseColor(LineColorProperty.getCurrentColor(map,color)));			
			canvas.drawArc(new RectF((float)(linewidth/2),(float)(linewidth/2),(float)(width-linewidth/2),(float)(height-linewidth/2)),-(float)startangle,-(float)rotationangle, true, paint);
		}
		ImageView image=new ImageView(ObjectView.context);
		image.setImageBitmap(bitmap);
		node.addView(image);	
	}
}
