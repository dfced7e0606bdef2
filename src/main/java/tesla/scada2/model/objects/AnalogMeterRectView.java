/*
 * Draws a semicircular dial meter with major and minor ticks, labels, a rotated triangular needle,
 * an optional digital readout and a caption. The result is a bitmap added to the node. Three
 * fields, interval, unit and usedigital, are serialized through Gson's Expose and the Simple XML
 * Attribute annotations. setField and getField expose those fields plus minimum, maximum and
 * decimalpos, which are stored on the shared ValueProperty rather than here. setWidth and
 * setHeight swap axes when the object is rotated by 90 or 270 degrees. AnalogMeterHorizontalView
 * inherits the three fields and passes them to its own drawing routine.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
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

public class AnalogMeterRectView extends AnalogMeterView {

	/**
	 * Number of major divisions on the scale. The attribute is optional, so it stays 0 when
	 * absent.
	 */
	@Expose
	@Attribute(required = false)
	protected int interval;
	/**
	 * Unit text drawn under the dial. It may be null and is then drawn as empty.
	 */
	@Expose
	@Attribute(required = false)
	protected String unit;
	/**
	 * When true, a boxed digital readout of the current value is drawn under the dial.
	 */
	@Expose
	@Attribute(required = false)
	protected boolean usedigital;	
	
	AnalogMeterRectView() {		
	}

	@Override
	public void initForCloud() {
		// Type tag identifying this object as the rectangular dial meter.
		__type = "analogmeterrect";
	}	
		
	@Override
	public void drawObject() {
		super.initdraw();
		
		// initdraw must run before drawing and setNode after it, matching the order in the
		// horizontal subclass.
		drawObject(getProperties(), node, width, height, color, fillcolor, text, interval, unit, usedigital);
		
		setNode();
	}
	
	public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String color, String fillcolor, String text, 
			int interval, String unit, boolean usedigital) {
		Bitmap bitmap = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);		
		Paint paint = new Paint();
		
		int fillcolorint = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
		paint.clearShadowLayer();
		paint.setColor(fillcolorint);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRoundRect(new RectF(0,0,(float)width,(float)height), (float)height/20f, (float)height/20f, paint);
		paint.setShader(new LinearGradient(0,0,0,(float)height, Colors.darkColor(fillcolorint, 0.9f), Colors.darkColor(fillcolorint, 0.5f), TileMode.CLAMP));
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRoundRect(new RectF(0,0,(float)width,(float)height), (float)height/20f, (float)height/20f, paint);

		paint.setShader(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		// The white panel reaches down to 29/40 of the height, enclosing the dial, the unit and
		// the caption.
		canvas.drawRoundRect(new RectF((float)width/40f,(float)height/40f,(float)(width*39/40),(float)(29*height/40)), (float)height/40f, (float)height/40f, paint); 
		paint.setShader(new LinearGradient(0,0,0,(float)height, Colors.darkColor(fillcolorint, 0.5f), fillcolorint, TileMode.CLAMP));
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRoundRect(new RectF((float)width/40f,(float)height/40f,(float)(width*39/40),(float)(29*height/40)), (float)height/40f, (float)height/40f, paint); 

		// Radius is a third of the width, capped at half the height so the arc fits vertically.
		// For example, width 300 and height 150 give 100 ≥ 75, so the radius becomes 75.
		double radius = width/3;
		if (radius >= height/2) {
			radius = height/2;
		}
		// Major ticks run inward by width/40 and minor ticks by width/80. radius_lower_bond is
		// reused later as the needle length.
		double radius_upper_bond = (radius - width/40);
		double radius_lower_bond = (radius - width/80);
		// Degrees per major division over a 180° arc. For example, interval 6 gives 30° per major
		// and 6° per minor.
		double slope = 180/(double)interval;
		double small_slope = slope/5;		
    	double minVal = 0;
    	double maxVal = 240;
    	short decPos = 0;
    	ValueProperty property = (ValueProperty) properties.get(ValueProperty.propertyname);
    	if (property != null) {
    		minVal = property.getMinimumvalue();
    		maxVal = property.getMaximumvalue();
    		decPos = property.getDecimalpos();
    	}    	
    	double value_steps = (maxVal-minVal)/(double)interval;    
    	
    	paint.setShader(null);
    	paint.setColor(Colors.darkColor(fillcolorint, 0.1f));
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize((float) height/13f);
		Rect rect = new Rect();
    	for (double aa = 0; aa <= interval; aa++) {
    		double angle = slope*aa;
    		Double rad = Math.toRadians(angle);
    		// The arc is centred at (width/2, 13·height/20). Subtracting cos puts 0° at the left
    		// end and 180° at the right. Subtracting sin puts the arc above the centre, because
    		// canvas y grows downward.
    		double xpos = (width/2) - (Math.cos(rad) * radius);
    		double ypos = (13*height/20) - (Math.sin(rad) * radius);
    		double xpos2 = (width/2) - (Math.cos(rad) * radius_upper_bond);
    		double ypos2 = (13*height/20) - (Math.sin(rad) * radius_upper_bond);    		
    		paint.setStrokeWidth((float) width/100f);
    		canvas.drawLine((float)xpos , (float)ypos, (float)xpos2, (float)ypos2, paint);
    		
    		for (double bb = 1; bb < 5 && aa != interval; bb++) {
    			double smallrad = Math.toRadians(angle+(small_slope*bb));
    			xpos = (width/2) - (Math.cos(smallrad) * radius);
        		ypos = (13*height/20) - (Math.sin(smallrad) * radius);
        		xpos2 = (width/2) - (Math.cos(smallrad) * radius_lower_bond);
        		ypos2 = (13*height/20) - (Math.sin(smallrad) * radius_lower_bond);   
        		paint.setStrokeWidth((float) width/150f);
        		canvas.drawLine((float)xpos , (float)ypos, (float)xpos2, (float)ypos2, paint);
    		}
        	
        	String label = StringUtils.getStringFromDouble((minVal + value_steps*aa), decPos, 0);
        	paint.getTextBounds(label, 0, label.length(), rect);
        	int width_text = rect.width();
        	// Left-side labels (under 88°) end at the tick and are pushed outward. Right-side
        	// labels (over 92°) start at the tick, and their negative cos pushes them right.
        	// Labels near the top are centred and raised by height/50.
        	if (angle < 88) {
        		xpos = ((width/2) - (Math.cos(rad) * radius)) - width_text - ((width/100f)*Math.cos(rad));
        		ypos = ((13*height/20) - (Math.sin(rad) * radius)) - ((height/50f)*Math.sin(rad));
        	} else if (angle > 92){
        		xpos = ((width/2) - (Math.cos(rad) * radius)) - (width/100f*Math.cos(rad));
        		ypos = ((13*height/20) - (Math.sin(rad) * radius)) - ((height/50f)*Math.sin(rad));
        	} else {
        		xpos = ((width/2) - (Math.cos(rad) * radius)) - width_text/2.0;
        		ypos = ((13*height/20) - (Math.sin(rad) * radius)) - height/50f;
        	}
        	canvas.drawText(label, (float)xpos, (float)ypos, paint);
    	}        
		
        // The unit is centred at 12/20 of the height, just above the needle pivot at 13/20.
        paint.setTextSize((float) height/10f);
    	if (unit == null)
    		unit = "";
    	paint.getTextBounds(unit, 0, unit.length(), rect);
    	double xpos = (width/2) - rect.width()/2.0;
    	canvas.drawText(unit, (float)xpos, (float)(12*height/20), paint);  
    	
		// The needle bitmap is width/60 wide and radius_lower_bond tall, each clamped to at least
		// 1 so createBitmap gets a valid size. The path is a triangle with its apex at the top
		// centre.
		radius = width/60;
		if (radius < 1)
			radius = 1;
		if (radius_lower_bond < 1)
			radius_lower_bond = 1;
		Bitmap bitmap2 = Bitmap.createBitmap((int)radius, (int)radius_lower_bond, Bitmap.Config.ARGB_8888);			
		Canvas canvas2 = new Canvas(bitmap2);
		Path path = new Path();
		path.reset();
		path.moveTo(0, (float)radius_lower_bond);
		path.lineTo((float)radius/2, 0);
		path.lineTo((float)radius, (float)radius_lower_bond);
		path.lineTo(0, (float)radius_lower_bond);
    	
		paint.clearShadowLayer();
		// The needle colour comes from the current colour property, falling back to the color
		// field.
		paint.setColor(Colors.parseColor(ColorProperty.getCurrentColor(properties, color)));
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setShader(null);
		canvas2.drawPath(path, paint);
		
		// The bitmap is translated so its base centre sits on the pivot, then rotated about that
		// base by value−90 degrees. For example, value 0 points the needle left, 90 points it
		// straight up and 180 points it right.
		double value = ValueProperty.getCurrentValue(properties);
		Matrix matrix = new Matrix();
		matrix.setTranslate((float)((width/2) - radius/2), (float)((13*height/20) - radius_lower_bond));
		matrix.preRotate((float)(value-90), (float)radius/2, (float)radius_lower_bond);
		canvas.drawBitmap(bitmap2, matrix, null);		
		
		paint.setColor(Color.BLACK);
		// The hub is drawn after the needle so it covers the needle's base. It uses the reduced
		// radius of width/60.
		canvas.drawCircle((float)width/2f, (float)(13*height/20), (float)radius, paint);			

		if (usedigital) {
			// The readout box spans 33/40 to 39/40 of the height, with the same white-to-black
			// fill and border as the horizontal meter.
			paint.setShader(new LinearGradient(0,(float)(33*height/40),0,(float)(39*height/40), getColors(Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK), getPositions(0f, 0.25f, 0.25f, 1f), TileMode.CLAMP));
			paint.setColor(Color.BLACK);
			canvas.drawRoundRect(new RectF((float)width/4f, (float)(33*height/40), (float)(3*width/4), (float)(39*height/40)), (float)height/50f, (float)height/50f, paint);
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth((float) height/100f);
			paint.setShader(new LinearGradient(0,(float)(33*height/40),0,(float)(39*height/40), Color.BLACK, Color.WHITE, TileMode.CLAMP));			
			canvas.drawRoundRect(new RectF((float)width/4f, (float)(33*height/40), (float)(3*width/4), (float)(39*height/40)), (float)height/50f, (float)height/50f, paint);		
			
			paint.setShader(null);
			paint.setColor(Color.WHITE);
			paint.setStyle(Paint.Style.FILL);
    		paint.setAntiAlias(true);
    		paint.setTypeface(Typeface.DEFAULT);
    		paint.setTextSize((float) height/10f);
			String valuetxt = ValueProperty.getCurrentValueString(properties);						
    		paint.getTextBounds(valuetxt, 0, valuetxt.length(), rect);
    		xpos = (width/2) - rect.width()/2.0;
			canvas.drawText(valuetxt, (float) xpos, (float)(75*height/80), paint);
		}
		
		paint.setColor(Color.BLACK);
        paint.setTextSize((float) height/15f);
    	if (text == null)
    		text = "";
    	paint.getTextBounds(text, 0, text.length(), rect);
    	xpos = width/2 - rect.width()/2.0;
    	// The caption sits at 16/20 of the height, between the unit and the digital box.
    	canvas.drawText(text, (float)xpos, (float)(16*height/20), paint);
    	
		ImageView img = new ImageView(context);
		img.setImageBitmap(bitmap); 
		node.addView(img);
	}

	@Override
	public void setWidth(double w) {
		// Marks the object for update and clamps negative sizes to 0. At 90° or 270° the on-screen
		// width is stored as height, because the drawing is rotated.
		setUpdate(true);
		double calcWidth = w;
		if (calcWidth < 0.0)
			calcWidth = 0.0;
		if (angle == 90 || angle == 270) {
			height = calcWidth;
		} else {
			width = calcWidth;	
		}
	}
	
	@Override
	public void setHeight(double h) {
		// Mirrors setWidth: at 90° or 270° the on-screen height is stored as width.
		setUpdate(true);
		double calcHeight = h;
		if (calcHeight < 0.0)
			calcHeight = 0.0;
		if (angle == 90 || angle == 270) {
			width = calcHeight;
		} else {
			height = calcHeight;		
		}
	}
	
	@Override
	public boolean setField(String field, Value value) {
		// The parent handles its own fields first. Fields.valueOf throws IllegalArgumentException
		// for a name that is not an enum constant. Known constants not handled here return false.
		if (super.setField(field, value)) return true;

		// minimum, maximum and decimalpos live on the ValueProperty. Without one, the write is
		// skipped but true is still returned.
		ValueProperty valueProperty = (ValueProperty) getProperties().get(ValueProperty.propertyname);
		switch(Fields.valueOf(field)) {
		case unit: 
			unit = value.toString();
			break;
		case minimum: 
			if (valueProperty != null)
				valueProperty.setMinimumvalue(value.doubleValue());
			break;
		case maximum: 
			if (valueProperty != null)
				valueProperty.setMaximumvalue(value.doubleValue());
			break;
		case interval: 
			interval = value.intValue();
			break;
		case usedigital: 
			usedigital = value.booleanValue();
			break;
		case decimalpos:
			if (valueProperty != null)
				valueProperty.setDecimalpos(value.shortValue());
			break;
		default:
			return false;						
		}
		return true;
	}
	
	@Override
	public Value getField(String field) {
		// A non-null result means the parent already handled the field.
		Value value = super.getField(field);
		if (value != null)
			return value;
		
		ValueProperty valueProperty = (ValueProperty) getProperties().get(ValueProperty.propertyname);
		// For property-backed fields with no ValueProperty, this empty Value is returned instead
		// of null. Null means only that the field is not one of these.
		value = new Value(); 
		switch(Fields.valueOf(field)) {
		case decimalpos:
			if (valueProperty != null)
				value.setValue(Value.DataType.Short, Short.valueOf(valueProperty.getDecimalpos()));
			return value;
		case usedigital:
			value.setValue(Value.DataType.Boolean, Boolean.valueOf(usedigital));
			return value;
		case interval:
			value.setValue(Value.DataType.Integer, Integer.valueOf(interval));
			return value;				
		case maximum:
			if (valueProperty != null)
				value.setValue(Value.DataType.Double, Double.valueOf(valueProperty.getMaximumvalue()));
			return value;
		case minimum:
			if (valueProperty != null)
				value.setValue(Value.DataType.Double, Double.valueOf(valueProperty.getMinimumvalue()));
			return value;			
		case unit:	
			value.setValue(Value.DataType.String, unit);
			return value;							
		default:
			return null;						
		}						
	}
	
}
