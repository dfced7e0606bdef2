/*
 * Draws a horizontal linear meter into a new bitmap and adds it to the node as an ImageView. The
 * instance drawObject calls initdraw first, then passes this object's state and the interval, unit
 * and usedigital fields inherited from AnalogMeterRectView to the static drawObject, then calls
 * setNode. The static method paints in a fixed order: frame, white scale panel, black track, ticks
 * and labels, unit, pointer or filled bar, optional digital readout, and caption. Each later shape
 * is painted over the earlier ones. With stackedform false the value is a vertical line; with true
 * it is a gradient bar along the track.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.ValueProperty;
import tesla.scada2.view.utils.StringUtils;

public class AnalogMeterHorizontalView extends AnalogMeterRectView {
 
	AnalogMeterHorizontalView() {
	}
	
	@Override
	public void initForCloud() {
		// Overrides the parent's type tag so this object reports itself as the horizontal variant.
		__type = "analogmeterhorizontal";
	}
 
    @Override
    public void drawObject() {
    	super.initdraw();
    	// Passes false for stackedform, so this view always draws a line pointer rather than a
    	// bar.
    	drawObject(getProperties(), node, width, height, color, fillcolor, text, interval, unit, usedigital, false);
    	setNode();
    }
    
    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String color, String fillcolor, String text, 
    		int interval, String unit, boolean usedigital, boolean stackedform) {
		// Sizes are truncated to int; Bitmap.createBitmap throws IllegalArgumentException when
		// either size is zero or less.
		Bitmap bitmap = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		
		Paint paint = new Paint();
		int fillcolorint = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
		paint.clearShadowLayer();
		paint.setColor(fillcolorint);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		// Fills the outer rounded rectangle, then strokes the same shape with a vertical gradient
		// from dark to darker. Corners use a radius of height/20.
		canvas.drawRoundRect(new RectF(0,0,(float)width,(float)height), (float)height/20f, (float)height/20f, paint);
		paint.setShader(new LinearGradient(0,0,0,(float)height, Colors.darkColor(fillcolorint, 0.9f), Colors.darkColor(fillcolorint, 0.5f), TileMode.CLAMP));
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRoundRect(new RectF(0,0,(float)width,(float)height), (float)height/20f, (float)height/20f, paint);

		paint.setShader(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		// The white panel is inset by 1/40 on each side and runs down to 25/40 of the height,
		// leaving room below for the caption and digital box.
		canvas.drawRoundRect(new RectF((float)width/40f,(float)height/40f,(float)(width*39/40),(float)(25*height/40)), (float)height/40f, (float)height/40f, paint); 
		paint.setShader(new LinearGradient(0,0,0,(float)(25*height/40), Colors.darkColor(fillcolorint, 0.5f), fillcolorint, TileMode.CLAMP));
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRoundRect(new RectF((float)width/40f,(float)height/40f,(float)(width*39/40),(float)(25*height/40)), (float)height/40f, (float)height/40f, paint); 

		paint.setShader(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);		
		// The black track spans 10%–90% of the width. The ticks, pointer and bar all use this same
		// x range as the scale.
		canvas.drawRoundRect(new RectF((float)width/10f, (float)(9*height/20), (float)(width*9/10), (float)(21*height/40)), (float)height/40f, (float)height/40f, paint);				
		
    	// Without a ValueProperty, the labels run from 0 to 240 with no decimals.
    	double minVal = 0;
    	double maxVal = 240;
    	short decPos = 0;
    	ValueProperty property = (ValueProperty) properties.get(ValueProperty.propertyname);
    	if (property != null) {
    		minVal = property.getMinimumvalue();
    		maxVal = property.getMaximumvalue();
    		decPos = property.getDecimalpos();
    	}
    	
    	// These "angle" values are x positions on a straight scale 80% of the width long. For
    	// example, width 200 gives a scale from x=20 to x=180. With interval 8, major ticks fall
    	// every 20 px and minor ticks every 4 px.
    	double angle_division_steps = 8 * width/10;
    	// Gives the value step per major tick. For example, min 0, max 240 and interval 8 give
    	// labels 0, 30, …, 240.
    	double value_steps = (maxVal-minVal)/(double)interval;	
    	paint.setShader(null);
    	paint.setColor(Colors.darkColor(fillcolorint, 0.1f));
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize((float) height/8f);
		Rect rect = new Rect();
    	// Runs interval+1 times, so both ends of the scale get a major tick and a label.
    	for (double i = 0; i <= interval; i++) {
    		double angle = width/10f + angle_division_steps * (i/(double)interval);    		
    		paint.setStrokeWidth((float) width/150f);
    		canvas.drawLine((float)angle , (float)(8*height/20f), (float)angle, (float)(6*height/20f), paint);
    		// Draws four minor ticks between majors. They are skipped after the last major, so
    		// none extend past the scale end.
    		for (double j = 1; j < 5 && i != interval; j++) {
    			paint.setStrokeWidth((float) width/200f);
    			double smallangle = angle + angle_division_steps/(double)interval * (j/5f);
    			canvas.drawLine((float)smallangle, (float)(8*height/20f), (float)smallangle, (float)(7*height/20f), paint);
    		}
        	String label = StringUtils.getStringFromDouble((minVal + value_steps*i), decPos, 0);
        	paint.getTextBounds(label, 0, label.length(), rect);
        	// Shifts the label left by half its measured width so it is centred on its tick.
        	angle = angle - rect.width()/2.0;
        	canvas.drawText(label, (float)angle, (float)(5*height/20f), paint);
    	}

        paint.setTextSize((float) height/8f);
		paint.setColor(Color.BLACK);        
		// A null unit is drawn as an empty string.
		if (unit == null) unit = "";
		canvas.drawText(unit, (float) (width/30f), (float)(12*height/20f), paint); 
		
		// The percent is used as a fraction of the scale length. For example, 0.5 places the
		// pointer at width/10 + 0.4·width, the midpoint of the track.
		double percent = ValueProperty.getCurrentPercent(properties);
    	if (!stackedform) {
    		paint.setShader(null);
    		paint.setStrokeWidth((float) width/90f);
			paint.setColor(Colors.parseColor(ColorProperty.getCurrentColor(properties, color)));
			double xpos = width/10f + angle_division_steps*percent;
			canvas.drawLine((float)xpos, (float)(10*height/20f), (float)xpos, (float)(6*height/20f), paint);
    	} else {
    		int colorint = Colors.parseColor(ColorProperty.getCurrentColor(properties, color));
    		// The vertical gradient goes from the colour at the top of the track to white at its
    		// middle and back to the colour at the bottom.
    		paint.setShader(new LinearGradient(0,(float)(9*height/20),0,(float)(21*height/40), getColors((colorint), Color.WHITE, Color.WHITE, colorint) , getPositions(0f, 0.5f, 0.5f, 1f), TileMode.CLAMP));
    		// The bar starts at the track's left end and grows by 80% of the width times percent.
    		canvas.drawRect((float)width/10f, (float)(height*9/20f), (float)(width/10) + (8*(float)width/10f)*(float)percent, (float)(21*height/40), paint);    		
    	}
    	
    	if (usedigital) {    		
			// The readout box spans the middle half of the width, from 30/40 to 38/40 of the
			// height. Its fill fades from white to black over the top quarter and is solid black
			// below.
			paint.setShader(new LinearGradient(0,(float)(30*height/40),0,(float)(38*height/40), getColors(Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK), getPositions(0f, 0.25f, 0.25f, 1f), TileMode.CLAMP));
			paint.setColor(Color.BLACK);
			canvas.drawRoundRect(new RectF((float)width/4f, (float)(30*height/40), (float)(3*width/4), (float)(38*height/40)), (float)height/50f, (float)height/50f, paint);
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth((float) height/100f);
			// The border gradient runs from black at the top to white at the bottom.
			paint.setShader(new LinearGradient(0,(float)(30*height/40),0,(float)(38*height/40), Color.BLACK, Color.WHITE, TileMode.CLAMP));			
			canvas.drawRoundRect(new RectF((float)width/4f, (float)(30*height/40), (float)(3*width/4), (float)(38*height/40)), (float)height/50f, (float)height/50f, paint);		
			
			paint.setShader(null);
			paint.setColor(Color.WHITE);
			paint.setStyle(Paint.Style.FILL);
    		paint.setAntiAlias(true);
    		paint.setTypeface(Typeface.DEFAULT);
    		paint.setTextSize((float) height/7f);
			String value = ValueProperty.getCurrentValueString(properties);						
    		paint.getTextBounds(value, 0, value.length(), rect);
    		// Centres the value text horizontally using its measured width.
    		double xpos = (width/2) - rect.width()/2.0;
			canvas.drawText(value, (float) xpos, (float)(72*height/80), paint);
    	}
     		
		paint.setColor(Color.BLACK);
        paint.setTextSize((float) height/8f);
    	if (text == null) text = "";
    	paint.getTextBounds(text, 0, text.length(), rect);
    	double xpos = width/2 - rect.width()/2.0;
    	// The caption baseline at 29/40 of the height puts it between the scale panel and the
    	// digital box.
    	canvas.drawText(text, (float)xpos, (float)(29*height/40), paint);
    	
		ImageView img = new ImageView(context);
		img.setImageBitmap(bitmap); 
		node.addView(img);	
    }	

}
