/*
 * Draws a plain rectangle as a bitmap, with an optional fill that rises from the bottom and an
 * optional border. The same fill, fillcolor, color and linewidth values are serialized through
 * Gson and XML attributes. They can also be read or written by name as Value objects. setField and
 * getField first offer each name to the superclass and handle their own four fields only when it
 * declines.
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
import tesla.scada2.model.properties.FillingProperty;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.Property;

public class RectangleView extends ObjectView {
	@Expose @Attribute(required = false) protected boolean fill;
	@Expose @Attribute(required = false) protected String fillcolor;
	@Expose @Attribute(required = false) protected String color;
	@Expose @Attribute(required = false) protected short linewidth;
	public void initForCloud() {
		__type = "rectangle";
	}
	/**
	 * The cast to short truncates, e.g. linewidth 3 with factor 1.5 becomes 4. Linewidth 1 with
	 * factor 0.5 becomes 0, which turns the border off in drawObject.
	 */
	public void ScaleObjectView(double factorX, double factorY){
		super.ScaleObjectView(factorX, factorY);
		// At 0 or 180 degrees the X factor is used, and for any other angle the Y factor.
		if(angle==0||angle==180){
			this.linewidth = (short) (this.linewidth*factorX);
		}else{
			this.linewidth = (short) (this.linewidth*factorY);
		}
	}
	public void drawObject(){
		super.initdraw();
		drawObject(getProperties(),node,width,height, linewidth,fill,color, fillcolor);
		setNode();
	}
	public static void drawObject(Map<String, Property> props, ViewGroup node, double width, double height, short linewidth,boolean fill, String color, String fillcolor){
		Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		if(fill){
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Colors.parseColor(FillColorProperty.getCurrentFillColor(props,fillcolor)));
			// currentFill is a height measured up from the bottom edge. For example, height 100
			// and a filling of 30 paint the band from y 70 to y 100.
			double currentFill = FillingProperty.getCurrentFilling(props,height);
			canvas.drawRect(new RectF(0,(float)(height-currentFill),(float)width,(float)height),paint);
		}
		if(linewidth>0){
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.STROKE);
			paint.setAntiAlias(true);
			// A stroke is centered on the rectangle's edge, which lies on the bitmap border, so
			// the outer half is clipped. Doubling the width leaves linewidth pixels visible
			// inside.
			paint.setStrokeWidth(linewidth*2);
			paint.setColor(Colors.parseColor(LineColorProperty.getCurrentColor(props, color)));
			canvas.drawRect(0,0,(float)width,(float)height,paint);
		}
		ImageView img = new ImageView(context);
		img.setImageBitmap(bitmap);
		node.addView(img);
	}
	public boolean isFill() {
		return fill;
	}
	public void setFill(boolean fill) {
		this.fill = fill;
	}
	public String getFillcolor() {
		return fillcolor;
	}
	public void setFillcolor(String fillcolor) {
		this.fillcolor = fillcolor;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public short getLinewidth() {
		return linewidth;
	}
	public void setLinewidth(short linewidth) {
		this.linewidth = linewidth;
	}

	public boolean setField(String field, Value value) {
		if(super.setField(field, value)){
			return true;
		}
		// Enum valueOf throws for a name that matches no constant, so an unknown field name ends
		// in an exception rather than a false result.
		Fields f = Fields.valueOf(field);
		switch(f) {
		case fill:
			fill = value.booleanValue();
			break;
		case fillcolor:
			// The color string is parsed only to check it. If parsing throws, the old value is
			// kept, yet the method still returns true.
			try {
				Colors.parseColor(value.toString());
				fillcolor = value.toString();
			} catch (Exception e) {
				break;
			}
			break;
		case color:
			try {
				Colors.parseColor(value.toString());
				this.color = value.toString();
			} catch (Exception e) {
				break;
			}
			break;
		case linewidth:
			linewidth = value.shortValue();
			break;
		default:
			return false;
		}		
		return true;		
	}
	public Value getField(String field) {
		
		// A non-null result means the superclass owns this field name.
		Value ret = super.getField(field);
		if(ret != null) return ret;
		
		ret = new Value();
		
		Fields f = Fields.valueOf(field);
		switch(f) {
		case fill:
			ret.setValue(Value.DataType.Boolean, fill);
			break;
		case fillcolor:
			ret.setValue(Value.DataType.String, fillcolor);
			break;
		case color:
			ret.setValue(Value.DataType.String, color);
			break;
		case linewidth:
			// linewidth is a short but is reported with the Integer data type.
			ret.setValue(Value.DataType.Integer, linewidth);
			break;
		default:
			return null;
		}		
		
		return ret;		
	}
	
	
}
