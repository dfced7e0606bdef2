/*
 * Draws a circular or elliptical sector into a bitmap sized to the object and adds it to the node
 * as an ImageView. The wedge is described by a start angle and a sweep, and both come from XML or
 * JSON and from setField. The instance drawObject runs initdraw, passes the object's fields to the
 * static drawer, then calls setNode. The static drawer can fill the wedge and can stroke its
 * outline, each independently.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;

public class SectorView extends RectangleView{
	
	/**
	 * Angle where the wedge begins, in degrees, counted counterclockwise because the drawer
	 * negates it.
	 */
	@Expose
    @Attribute(required=false)
	protected double startangle;
	/**
	 * Sweep of the wedge in degrees, taken from startangle; it is negated too, so positive values
	 * run counterclockwise.
	 */
	@Expose
    @Attribute(required=false)
	protected double rotationangle;
    
	public SectorView(){

    }
	
	public void initForCloud(){
		this.__type="sector";
	}
	
	public void drawObject(){
		super.initdraw();
		drawObject(this.getProperties(),this.node,this.width,this.height,this.linewidth,this.fill,this.color,this.fillcolor,this.startangle,this.rotationangle);
		this.setNode();
	}
	
	/**
	 * The oval is inset by linewidth/2 using integer division, so the stroke stays inside the
	 * bitmap; for example, width 100, height 80 and linewidth 4 give the box 2,2,98,78, and
	 * linewidth 3 gives an inset of 1. startangle 30 with rotationangle 90 becomes drawArc(-30,
	 * -90), a wedge from 30° to 120° counterclockwise. useCenter true closes the arc to the
	 * centre, which makes a pie slice.
	 */
	public static void drawObject(Map<String,Property> map,ViewGroup node,double width,double height,short linewidth,boolean fill,String color,String fillcolor,double startangle,double rotationangle)
	{
		Bitmap bitmap = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint=new Paint();
		// Both colours are resolved through the property map before parsing; if fill is false and
		// linewidth is 0, the bitmap stays empty.
		if(fill){
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			int fillcolor2=Colors.parseColor(FillColorProperty.getCurrentFillColor(map,fillcolor));
			paint.setColor(fillcolor2);
			canvas.drawArc(new RectF((float)(linewidth/2),(float)(linewidth/2),(float)(width-linewidth/2),(float)(height-linewidth/2)),-(float)startangle,-(float)rotationangle, true, paint);
		}
		// The same paint is reused for the stroke, so only the style, width and colour are changed
		// for it.
		if(linewidth>0)
		{
			paint.clearShadowLayer();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth((float)linewidth);
			paint.setColor(Colors.parseColor(LineColorProperty.getCurrentColor(map,color)));			
			canvas.drawArc(new RectF((float)(linewidth/2),(float)(linewidth/2),(float)(width-linewidth/2),(float)(height-linewidth/2)),-(float)startangle,-(float)rotationangle, true, paint);
		}
		ImageView image=new ImageView(ObjectView.context);
		image.setImageBitmap(bitmap);
		node.addView(image);	
	}

	public double getStartangle() {
		return startangle;
	}

	public void setStartangle(double startangle) {
		this.startangle = startangle;
	}

	public double getRotationangle() {
		return rotationangle;
	}

	public void setRotationangle(double rotationangle) {
		this.rotationangle = rotationangle;
	}

	/**
	 * The two angle fields are converted with doubleValue; the superclass keeps precedence, and a
	 * name that is not a Fields constant makes valueOf throw.
	 */
	@Override
	public boolean setField(String fieldname, Value value){
		if(super.setField(fieldname, value))
			return true;
		Fields field=Fields.valueOf(fieldname);
		
    	switch(field) {			
		case startangle:
			this.startangle=value.doubleValue();
			break;
		case rotationangle:
			this.rotationangle=value.doubleValue();
			break;
		default:
			return false;
		}
		return true;
	}

	/**
	 * Both angles are reported as Double values; a null return means the name belongs to neither
	 * class.
	 */
	@Override
	public Value getField(String fieldname) {
		Value value=super.getField(fieldname);
		if(value!=null)
			return value;
		value=new Value();
		Fields field=Fields.valueOf(fieldname);
        switch(field) {			
		case startangle:
			value.setValue(Value.DataType.Double, this.startangle);
			break;
		case rotationangle:
			value.setValue(Value.DataType.Double, this.rotationangle);
			break;
		default:
			return null;
		}
		return value;
	}
}
