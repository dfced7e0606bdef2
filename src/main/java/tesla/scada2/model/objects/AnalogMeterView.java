/*
 * Renders a round analog gauge as a square bitmap and adds it to the object's view group as an
 * ImageView. The instance drawObject passes the serialized colour and caption fields to the static
 * drawObject. That method reads the live fill colour, needle colour, range and value from the
 * property map. It then paints, in order, a bevelled face, tick marks, min/mid/max labels, the
 * caption, a rotated needle and a centre knob. setField and getField expose the colours, caption
 * and the ValueProperty's range and decimal position by name, after the superclass has had first
 * refusal.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.ValueProperty;
import tesla.scada2.view.utils.StringUtils;

public class AnalogMeterView extends ObjectView {

	@Override
	public void initForCloud() {
		__type = "analogmeter";
	}
	
	/**
	 * Needle colour string, passed to ColorProperty.getCurrentColor when the needle is painted.
	 */
	@Expose
	@Attribute(required=false)
	protected String color;
	@Expose
	@Attribute(required=false)
	protected String fillcolor;
	@Expose
	@Attribute(required=false)
	protected String text; 
	
	@Override
	public void drawObject(){
		super.initdraw();
		drawObject(getProperties(), node, width, height, color, fillcolor, text);
		setNode();
	}
	
	@Override
	public void setHeight(double height){
		// The gauge is drawn into a width×width bitmap, so any new height also becomes the width
		// to keep the object square.
		super.setHeight(height);
		super.setWidth(height);
	}
		

	@Override
	public boolean setField(String field, Value value){
		// The superclass handles shared fields first; only names it declines reach the
		// meter-specific cases below.
		if (super.setField(field, value)){
			return true;
		}
		ValueProperty valuep = (ValueProperty) getProperties().get(ValueProperty.propertyname);
		// field must be the name of a Fields constant, because Fields.valueOf throws
		// IllegalArgumentException for any other string.
		Fields fieldid = Fields.valueOf(field); 
		switch (fieldid){
		case color:
			try{
				// Parsing first validates the string; the field is assigned only if parseColor
				// does not throw, so a bad value keeps the previous colour.
				Colors.parseColor(value.toString()); this.color = value.toString();
			} catch (Exception e1){
				// an unparsable colour is ignored
			}
			return true;
		case fillcolor:
			try{
				Colors.parseColor(value.toString()); this.fillcolor = value.toString();
			} catch (Exception e1){
				// an unparsable colour is ignored
			}
			return true;
		case text: this.text = value.toString(); return true;
		// Range and decimal settings live on the ValueProperty, not on this object; without that
		// property the value is dropped but the call still reports it as handled.
		case maximum: if (valuep != null) valuep.setMaximumvalue(value.doubleValue()); return true;
		case minimum: if (valuep != null) valuep.setMinimumvalue(value.doubleValue()); return true;
		case decimalpos: if (valuep != null) valuep.setDecimalpos(value.shortValue()); return true;
		}		
		return false;
	}
	
	@Override
	public Value getField(String field){
		Value value = super.getField(field);
		if (value != null){
			return value;
		}
		value = new Value();
		ValueProperty valuep = (ValueProperty) getProperties().get(ValueProperty.propertyname);
		Fields fieldid = Fields.valueOf(field);
		switch (fieldid){
		case color: value.setValue(Value.DataType.String, color); return value;
		case fillcolor: value.setValue(Value.DataType.String, fillcolor); return value;
		case text: value.setValue(Value.DataType.String, text); return value;
		// With no ValueProperty these cases return the empty Value created above rather than null.
		case maximum: if (valuep != null) value.setValue(Value.DataType.Double, valuep.getMaximumvalue()); return value;
		case minimum: if (valuep != null) value.setValue(Value.DataType.Double, valuep.getMinimumvalue()); return value;
		case decimalpos: if (valuep != null) value.setValue(Value.DataType.Short, valuep.getDecimalpos()); return value;		
		}
		
		// null signals a name that neither this class nor the superclass serves.
		return null;
	}
	
	
	static public void drawObject(Map<String, Property> properties,  ViewGroup node, double width, double height, String color0, String fillcolor0, String text0){
		// Height is ignored: the bitmap and every coordinate below are fractions of width.
		Bitmap bitmap = Bitmap.createBitmap((int) width, (int) width, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap); 
		Paint paint = new Paint();
		
		int fillcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor0));

		//Draw background
		paint.clearShadowLayer();
		paint.setColor(fillcolor);
		paint.setAntiAlias(true);
		paint.setStyle(Style.FILL);
		// Three concentric ovals with alternating gradient directions form a bevelled rim: full
		// size, then inset by width/25, then the face inset by width/10, e.g. width 200 gives
		// insets of 8 and 20 px.
		paint.setShader(new LinearGradient(0, 0, 0, (float) width, Color.WHITE, fillcolor, Shader.TileMode.CLAMP));
		canvas.drawOval(new RectF(0, 0, (float) width, (float) width), paint);
		paint.setShader(new LinearGradient(0, 0, 0, (float) width, fillcolor, Color.WHITE, Shader.TileMode.CLAMP));
		canvas.drawOval(new RectF((float) width / 25, (float) width / 25, (float) width * 24 / 25, (float) width * 24 / 25), paint);		
		paint.setShader(new LinearGradient(0, 0, 0, (float) width, Color.WHITE, fillcolor, Shader.TileMode.CLAMP));
		canvas.drawOval(new RectF((float) width / 10, (float) width / 10, (float) width * 9 / 10, (float) width * 9 / 10), paint);
		paint.setShader(null);

		//Draw dials
		paint.clearShadowLayer();
		paint.setAntiAlias(true);
		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth((float) width/100);
		paint.setColor(Colors.darkColor(fillcolor, 0.5f));
		// Five ticks: left and right at mid-height, one at the top, and two on the upper
		// diagonals; the lower half of the dial has none.
		canvas.drawLine((float) width / 10, (float) width / 2, (float) width/ 5, (float) width / 2, paint);		
		canvas.drawLine((float) width * 8/10, (float) width / 2, (float) width * 9/ 10, (float) width / 2, paint);
		canvas.drawLine((float) width / 2, (float) width / 10, (float) width / 2, (float) width / 5, paint);
		canvas.drawLine((float) width / 4, (float) width / 4, (float) width * 3 / 10, (float) width * 3 / 10, paint);
		canvas.drawLine((float) width * 3/ 4, (float) width / 4, (float) width * 7/ 10, (float) width * 3 / 10, paint);

		//Draw labels
		paint.setStyle(Style.FILL);
		paint.setTypeface(Typeface.DEFAULT);
		paint.setAntiAlias(true);
		paint.setTextSize((float) width / 12);
	    ValueProperty valuep = (ValueProperty) properties.get(ValueProperty.propertyname);
		// The minimum label starts at x = width/5 on the centre line; the literals 0, 100 and 50
		// stand in for the labels when there is no ValueProperty.
		String txt = StringUtils.cutString(valuep==null ? "0" : Double.toString(valuep.getMinimumvalue()), 2);
		canvas.drawText(txt, (float) width/5, (float) width/2, paint);
		txt = StringUtils.cutString(valuep==null ? "100" : Double.toString(valuep.getMaximumvalue()), 2);
		paint.getTextBounds(txt, 0, txt.length(), bounds);
		// Right-aligns the maximum so its text ends at 4/5 of the width, using the bounds just
		// measured.
		canvas.drawText(txt, (float) (width*4/5-bounds.width()), (float) width/2, paint);
		// The middle label is the midpoint of the range, e.g. min 20, max 100 gives (100-20)/2+20
		// = 60.0, centred at a quarter of the height; unlike the end labels it is cut using the
		// decimal position.
		txt = StringUtils.cutString(valuep == null ? "50" : Double.toString((valuep.getMaximumvalue()-valuep.getMinimumvalue())/2 + valuep.getMinimumvalue()),
				(int) (valuep==null ? 0 : valuep.getDecimalpos()));
		paint.getTextBounds(txt, 0, txt.length(), bounds);

		canvas.drawText(txt, (float) (width/2 - bounds.width()/2), (float) width/4, paint);
		// A missing caption becomes empty so getTextBounds and drawText get a string; it is
		// centred two thirds of the way down.
		if (text0 == null) text0 = "";
		paint.getTextBounds(text0, 0, text0.length(), bounds);
		canvas.drawText(text0, (float) (width/2 - bounds.width()/2), (float) width*2/3, paint);
		
		//Draw needle
		int cannonheight = (int) width * 3 / 10;
		int cannonwidth = (int) width * 1 / 20;
		if (cannonheight < 1){
			cannonheight = 1;
		}
		if (cannonwidth < 1){
			cannonwidth = 1;
		}
		Bitmap bitmap2 = Bitmap.createBitmap(cannonwidth, cannonheight, Bitmap.Config.ARGB_8888);
		Canvas canvas2 = new Canvas(bitmap2); 
		Path path = new Path();
		path.reset();
		// Needle outline: a narrow base at the bottom that widens to the full bitmap width a third
		// of the way up, then tapers to a point at top centre.
		path.moveTo(cannonwidth / 4, (float) cannonheight);
		path.lineTo(0, cannonheight / 3);
		path.lineTo(cannonwidth / 2, 0);
		path.lineTo((float) cannonwidth, cannonheight / 3);
		path.lineTo(cannonwidth * 3 /4, (float) cannonheight);
		path.lineTo(cannonwidth / 4, (float) cannonheight);
		paint.clearShadowLayer();
		paint.setColor(Colors.parseColor(ColorProperty.getCurrentColor(properties, color0)));
		paint.setStyle(Style.FILL);
		paint.setAntiAlias(true);
		paint.setShader(null);
		canvas2.drawPath(path, paint);
		
		double value = ValueProperty.getCurrentValue(properties);

		Matrix matrix = new Matrix();
		// Translating by (width/2 - width/40, width/5) puts the needle bitmap's bottom centre on
		// the dial centre (width/2, width/2). preRotate pivots about that same bottom-centre point
		// in bitmap coordinates.
		matrix.setTranslate((float) (width/2 - width/40), (float) (width / 5));
		// The current value is used directly as degrees: 0 turns the needle -90 so it points left,
		// 90 points it straight up, 180 points it right.
		matrix.preRotate((float) (value - 90), (float) (width/40), (float) (width * 3 / 10));
		canvas.drawBitmap(bitmap2, matrix, null);
		
		// The knob is width/10 across, clamped to 1, and drawn after the needle at the dial centre
		// so it covers the needle's pivot.
		int knobwidth = (int) width / 10;
		if (knobwidth < 1){
			knobwidth = 1;
		}
		Bitmap bitmap3 = Bitmap.createBitmap(knobwidth, knobwidth, Bitmap.Config.ARGB_8888);
		Canvas canvas3 = new Canvas(bitmap3);
		paint.clearShadowLayer();
		paint.setColor(fillcolor);
		paint.setStyle(Style.FILL);
		paint.setAntiAlias(true);
		paint.setShader(new LinearGradient(0,  0,  0,  knobwidth, Color.WHITE, Colors.darkColor(fillcolor, 0.5f), Shader.TileMode.CLAMP));
		canvas3.drawCircle(knobwidth/2, knobwidth/2, knobwidth/2, paint);

		canvas.drawBitmap(bitmap3, (float) (width/2 - width/20), (float) (width/2 - width/20), null);
		
		
		//put final bitmap onto screen
		ImageView image = new ImageView(context);
		image.setImageBitmap(bitmap);
		node.addView(image);
	}
	


}
