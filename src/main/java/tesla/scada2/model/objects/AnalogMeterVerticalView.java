/*
 * Renders a vertical tube-style gauge into a bitmap and adds it to a given parent view as an
 * ImageView. The instance drawObject runs initdraw, passes the instance's fields with fill = false
 * to the static drawObject, then calls setNode; the fill subclass calls the same static method
 * with fill = true. The drawing order is: rounded bezel, white panel, black tube, then a linear
 * scale with the minimum at the bottom and the maximum at the top. After that come the unit,
 * either a filled bar or a pointer line for the current value, an optional digital readout, and
 * the caption.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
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

/**
 * 垂直仪表
 *
 */
public class AnalogMeterVerticalView extends AnalogMeterRectView {

	AnalogMeterVerticalView() {
	}
	
	@Override
	public void initForCloud() {
		__type = "analogmetervertical";
	}	
	
	@Override
	public void drawObject() {
		super.initdraw();
		
		drawObject(this.getProperties(), node, width, 
				height, color, fillcolor, text, interval, unit, usedigital, false);
		
		setNode();

	}
	


	public static void drawObject(Map<String, Property> properties, ViewGroup rootview, 
			double width, double height, String color, String fillcolor, 
			String text, int interval, String unit, boolean usedigital, boolean fill) {

		Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height,Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);	

		Paint paint = new Paint();
		int pfillcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
		
		paint.clearShadowLayer();
		paint.setColor(pfillcolor);
		paint.setAntiAlias(true);
		paint.setStyle(Style.FILL);
		
		// The same rounded rectangle is filled and then stroked with a vertical gradient between
		// two darkColor shades, which outlines the bezel; the corner radius is height/20.
		RectF rect = new RectF(0,0,(float) width,(float) height);
		canvas.drawRoundRect(rect, (float) height / 20,
				(float) height / 20, paint);
		paint.setShader(new LinearGradient(0, 0, 0, (float) height,
				Colors.darkColor(pfillcolor, 0.9f),
				Colors.darkColor(pfillcolor, 0.5f), TileMode.CLAMP));
		paint.setStyle(Style.STROKE);
		rect = new RectF(0,0,(float) width,(float) height);
		canvas.drawRoundRect(rect, (float) height / 20,
				(float) height / 20, paint);		
		
		paint.setShader(null);
		paint.setStyle(Style.FILL);
		paint.setColor(Color.WHITE);		
		// The white panel is inset by 1/40 of each dimension and stops at 31/40 of the height,
		// leaving the lower part for the caption and readout.
		rect = new RectF((float) width / 40, (float) height / 40,
				 (float) (width * 39/ 40), (float) (height * 31 / 40));
		canvas.drawRoundRect(rect, (float) height / 40,
				(float) height / 40, paint);
		paint.setShader(new LinearGradient(0, 0, 0, 23.f * (float) height / 40,
				Colors.darkColor(pfillcolor, 0.5f), pfillcolor,
				TileMode.CLAMP));
		paint.setStyle(Style.STROKE);
		canvas.drawRoundRect(rect, (float) height / 40,
				(float) height / 40, paint);	
		
		paint.setShader(null);
		paint.setStyle(Style.FILL);
		paint.setColor(Color.BLACK);		
		// The black tube spans x = width/5 to 3*width/10 and y = height/10 to 14/20 of the height;
		// the ticks and value marker use this same vertical span.
		rect = new RectF((float) width / 5, (float) height / 10,
				 (float) (3 * width / 10), (float) (14.f * height / 20f));
		canvas.drawRoundRect(rect, (float) height / 80,
				(float) height / 80, paint);

		// These defaults apply when no ValueProperty is stored: a range of 0..240 shown with zero
		// decimals.
		double puitvaluemax = 240.0;
		double puitvaluemin = 0.0;
		short decimalpos = 0;
		
		ValueProperty valueproperty = (ValueProperty) properties.get(ValueProperty.propertyname);
		if (valueproperty != null) {
			puitvaluemin = valueproperty.getMinimumvalue();
			puitvaluemax = valueproperty.getMaximumvalue();			
			decimalpos = valueproperty.getDecimalpos();
		}
		
		// This is the value per major tick; for example, a range of 0..100 with interval 4 gives
		// labels 0, 25, 50, 75 and 100.
		double puitstepvalue = (puitvaluemax - puitvaluemin) / interval;
		
		// 画刻度
		paint.setShader(null);
		paint.setColor(Colors.darkColor(pfillcolor, 0.1f));
		paint.setStyle(Style.FILL);
		paint.setAntiAlias(true);
	    Typeface face = Typeface.DEFAULT;
	    paint.setTypeface(face);
	    paint.setTextSize((float) height / 20 );
	    Rect r= new Rect();
	    
		for (double i= 0; i <= interval; i++) {
			double offset = i / interval;
			// offset runs from 0 to 1, so i = 0 (the minimum) sits at 14/20 of the height and i =
			// interval (the maximum) at 2/20. With height 400 and interval 4, the major ticks fall
			// at y = 280, 220, 160, 100 and 40.
			double starty = 14.f*height / 20f - 12.f*height / 20 * offset;
			paint.setStrokeWidth((float) height / 150);
			canvas.drawLine((float) (4.f * width / 10f),(float) (starty), 
					(float) (5.f * width / 10f),(float) (starty), paint);
			
		    // Four minor ticks, half the length of a major tick, split each gap above a major tick
		    // into fifths (12 px apart in the example above). None are drawn above the top tick.
		    for (int minori = 1; minori < 5 && i != interval; minori++) {     //画子刻度
		    	double logicstop = 12.f*height / 20 / interval * minori / 5;
		    	paint.setStrokeWidth((float)height / 200);
		    	canvas.drawLine((float) (4.f * width / 10f),(float) (starty-logicstop),
		    			(float) (9.f * width / 20),(float) (starty-logicstop),
						paint);
		    }
		    double currentvalue = puitvaluemin + puitstepvalue * i;
		    
		    String currentvalueStr = StringUtils.getStringFromDouble(currentvalue, decimalpos, 0);
		    
			paint.getTextBounds(currentvalueStr, 0,
					currentvalueStr.length(), r);
			// The label's height, not its width, is measured; adding a quarter of it to the
			// baseline roughly centres the text on its tick.
			double len = r.height();
		    
			canvas.drawText(currentvalueStr, (float) (11.f * width / 20),
					(float) (starty + len / 4), paint);
		}
	    paint.setTextSize((float) height / 18);
	    paint.setColor(Color.BLACK);
		// A null unit is replaced by an empty string so drawText always receives a string.
		if (unit == null) unit = "";
		canvas.drawText(unit, (float)( width / 6),
				(float) (15.f * height / 20), paint);
		// The value marker uses the same mapping as the ticks: a percent of 0 lands on the bottom
		// tick and a percent of 1 on the top tick.
		double currentpercent = ValueProperty.getCurrentPercent(properties);
		if ( fill) {

			// This works out to 14/20*height minus 12/20*height*percent; for example, height 400
			// and percent 0.5 give 160, and the bar fills from there down to 280.
			double starty = height / 10.0 + (height * 12 / 20.0
					- currentpercent * (height * 12 / 20.0));
			int pcolor = Colors.parseColor(ColorProperty.getCurrentColor(properties, color));
			// The horizontal gradient across the tube has the value colour at both edges and white
			// along the centre line.
			paint.setShader(new LinearGradient((float) width / 5f,0,(float) width * 3.f / 10f,0,
					getColors(pcolor, Color.WHITE, Color.WHITE, pcolor),
					getPositions(0, 0.5f, 0.5f, 1f), TileMode.CLAMP));
			canvas.drawRect((float) width / 5, (float) starty,
					(float) width * 3.f / 10, 14.f * (float) height / 20,
					paint);
		} else {
			// The pointer line runs from the tube centre (5/20 of the width), across the major
			// ticks, to the label column at 11/20.
			double starty = 14.f * height / 20 - 12.f * height / 20
					* currentpercent;
			paint.setShader(null);
			paint.setStrokeWidth((float) height / 90);

			paint.setColor(Colors.parseColor(ColorProperty.getCurrentColor(properties, color)));
			canvas.drawLine((float) (5.f * width / 20f), (float) starty,
					(float) (11.f * width / 20), (float) starty, paint);
		}
		
		if (usedigital) {
			// The readout box spans 1/10 to 9/10 of the width, between 35/40 and 39/40 of the
			// height. Its fill fades from white to black over the top quarter and stays black
			// below that.
			paint.setShader(new LinearGradient(0,(float) (35.f * height / 40),0,(float)(39.f*height / 40f),
					getColors(Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK),
					getPositions(0, 0.25f, 0.25f, 1f), TileMode.CLAMP));

			paint.setColor(Color.BLACK);
			rect = new RectF((float) width / 10, (float) height * 35 / 40, 
					(float) (9.f*width / 10), (float)(39.f*height / 40f));	
			canvas.drawRoundRect(rect, (float) height / 50f, (float) height / 50f, paint);
			
			paint.clearShadowLayer();
			paint.setStyle(Style.STROKE);
			paint.setStrokeWidth((float) height / 100);
			// The border is stroked with a gradient from black at the top to white at the bottom.
			paint.setShader(new LinearGradient(0,(float) (35.f * height / 40),0,(float)(39.f*height / 40),
					Color.BLACK,Color.WHITE,TileMode.CLAMP));
			canvas.drawRoundRect(rect, (float) height / 50f, (float) height / 50f, paint);
			paint.setShader(null);
			paint.setColor(Color.WHITE);
			paint.setStyle(Style.FILL);
			paint.setAntiAlias(true);
		    face = Typeface.DEFAULT;
		    paint.setTypeface(face);
		    paint.setTextSize((float) height / 15);
		    // The current value string is centred in the box, with its baseline at 76/80 of the
		    // height.
		    String value = ValueProperty.getCurrentValueString(properties);
		    
			paint.getTextBounds(value, 0, value.length(), r);
			double len = r.width();			
			canvas.drawText(value, (float) (width/2-len/2),
					(float) (76.f * height / 80), paint);
		}
		
		
		paint.setColor(Color.BLACK);
	    paint.setTextSize((float) height / 15);
		// A null caption becomes an empty string; it is centred with its baseline at 17/20 of the
		// height, between the panel and the readout box.
		if (text == null) text = "";
		paint.getTextBounds(text, 0, text.length(), r);
		double len = r.width();			
		canvas.drawText(text, (float) (width/2-len/2),
				(float) (17.f * height / 20), paint);
		
		ImageView imageview = new ImageView(context);
		imageview.setImageBitmap(bitmap);
		rootview.addView(imageview);
	}
}
