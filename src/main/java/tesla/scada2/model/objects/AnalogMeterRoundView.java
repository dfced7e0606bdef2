/*
 * Renders a round gauge face into an off-screen bitmap and adds it to a given parent view as an
 * ImageView. The instance drawObject runs initdraw, passes the instance's fields to the static
 * drawObject, then calls setNode. The static drawObject can also be called on its own with
 * explicit values. It draws in layers: the bezel and white dial, a 270-degree scale of major and
 * minor ticks with value labels, the unit, a needle bitmap rotated onto the dial, an optional
 * digital readout, and the caption text. setHeight copies the height into the width so the face
 * stays square.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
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

public class AnalogMeterRoundView extends AnalogMeterRectView {

	AnalogMeterRoundView() {
	}
	
	@Override
	public void initForCloud() {
		__type = "analogmeterround";
	}	
	
	@Override
	public void drawObject() {
		super.initdraw();
		
		drawObject(this.getProperties(), node, width, 
				height, color, fillcolor, text, interval, unit, usedigital);
		
		setNode();

	}
	

	public static void drawObject(Map<String, Property> properties, ViewGroup rootview, 
			double width, double height, String color, String fillcolor, 
			String text, int interval,	String unit, boolean usedigital) {
		
		// Width and height are truncated to int, and Bitmap.createBitmap throws if either one ends
		// up zero or negative.
		Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height,Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);	

		Paint paint = new Paint();

		int pfillcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
		
		paint.clearShadowLayer();
		paint.setColor(pfillcolor);
		paint.setAntiAlias(true);
		paint.setStyle(Style.FILL);
		// The oval uses width for both axes, so the dial is always a circle of diameter width,
		// whatever the height.
		RectF oval = new RectF(0, 0, (float) width, (float) width);
		
		canvas.drawOval(oval, paint);			

		// Stroking the same oval with a top-to-bottom gradient between two darkColor shades of the
		// fill colour draws the bezel outline.
		paint.setShader(new LinearGradient(0, 0, 0, (float) height, Colors.darkColor(pfillcolor, 0.9f),
				Colors.darkColor(pfillcolor, 0.5f), TileMode.CLAMP));
		paint.setStyle(Style.STROKE);
		canvas.drawOval(oval, paint);	
		
		paint.setShader(null);
		paint.setStyle(Style.FILL);
		paint.setColor(Color.WHITE);
		// Inset by width/40 on every side; for example, width 400 gives a white face spanning 10
		// to 390.
		oval = new RectF((float) width / 40, (float) width / 40,
				39 * (float) width / 40, 39 * (float) width / 40);
		
		canvas.drawOval(oval, paint);	
		
		paint.setShader(new LinearGradient(0, 0, 0, (float) height, 
				Colors.darkColor(pfillcolor, 0.5f), pfillcolor,TileMode.CLAMP));
		paint.setStyle(Style.STROKE);
		canvas.drawOval(oval, paint);	
		
		// The scale spans 270 degrees in interval major steps, each split into five minor steps;
		// interval 6 gives 45 degrees per major step and 9 degrees per minor step.
		double degeachstep = 270.0 / interval;
		// Ticks run inward from maxradius: major ticks end at minradius (width/40 long) and minor
		// ticks end at meterradius (half that length). With width 400 these radii are about 133.3,
		// 123.3 and 128.3.
		double maxradius = width / 3;
		double minradius = maxradius - width / 40;
		double meterradius = maxradius - width / 80;
		double minorsteps = 5;
		double degmitorsteps = degeachstep / minorsteps;
		double puitvaluemax = 240;
		double puitvaluemin = 0;
		short decimalpos = 0;
				
		ValueProperty valueproperty = (ValueProperty) properties.get(ValueProperty.propertyname);
		if (valueproperty != null) {
			puitvaluemin = valueproperty.getMinimumvalue();
			puitvaluemax = valueproperty.getMaximumvalue();
			decimalpos = valueproperty.getDecimalpos();
		}

		// This is the label step; with the 0..240 defaults and interval 6 it is 40, so the labels
		// read 0, 40, 80 … 240.
		double puitstepvalue = (puitvaluemax - puitvaluemin) / interval;
		
		paint.setShader(null);
		paint.setColor(Colors.darkColor(pfillcolor, 0.1f));
		paint.setStyle(Style.FILL);
		paint.setAntiAlias(true);
	    Typeface face = Typeface.DEFAULT;
	    paint.setTypeface(face);
	    paint.setTextSize((float) height / 15);
	    
		Rect r= new Rect();
		
		for (double i = 0; i <= interval; i++) {

			// Both coordinates subtract cos and sin from the centre, so -45 degrees lies lower
			// left, 90 straight up and 225 lower right. The scale therefore sweeps clockwise over
			// the top and leaves its gap at the bottom.
			double stopangle = i * degeachstep - 45;
			
			// 画主刻度
			double degfirstrad = Math.toRadians(stopangle);
			double fstartx = width / 2 - maxradius * Math.cos(degfirstrad);
			double fstarty = height / 2 - maxradius * Math.sin(degfirstrad);
			double fstopx = minradius * Math.cos(degfirstrad);
			double fstopy = minradius * Math.sin(degfirstrad);
			paint.setStrokeWidth((float) width / 100);
			
			canvas.drawLine((float) fstartx, (float) fstarty,
					(float) (width / 2 - fstopx), (float) (height / 2 - fstopy),
					paint);
			
			// 画副刻度
			for (int minori = 1; minori < minorsteps && i != interval; minori++) {

				double minorstopangle = stopangle + degmitorsteps * minori;
				double minordegfirstrad = Math.toRadians(minorstopangle);
				double mstartx = width / 2 - maxradius
						* Math.cos(minordegfirstrad);
				double mstarty = height / 2 - maxradius
						* Math.sin(minordegfirstrad);
				double mstopx = meterradius * Math.cos(minordegfirstrad);
				double mstopy = meterradius * Math.sin(minordegfirstrad);

				paint.setStrokeWidth((float) width / 150);
				canvas.drawLine((float) mstartx, (float) mstarty,
						(float) (width / 2 - mstopx), (float) (height / 2 - mstopy),
						paint);
			}
			double currentvalue = puitvaluemin + puitstepvalue * i;
			String currentvalueStr = StringUtils.getStringFromDouble(currentvalue, decimalpos, 0);
			paint.getTextBounds(currentvalueStr, 0, currentvalueStr.length(), r);
			double len = r.width();


			// Each label is pushed outward along its tick's direction. Left-side labels (below 88
			// degrees) are also shifted left by their own width so they end at the tick, while
			// right-side labels (above 92) start at the tick. Labels below 0 or above 180 are
			// pushed twice as far, and a label from 88 to 92 is centred above its tick. With
			// interval 6, the 90-degree label 120 takes this last, centred branch.
			if (stopangle < 0) {
				canvas.drawText(currentvalueStr, 
						(float) (fstartx - len - 2 * width / 100
								* Math.cos(degfirstrad)), (float) (fstarty - 2
										* height / 50 * Math.sin(degfirstrad)),
										paint);
			} else if (stopangle < 88) {
				canvas.drawText(currentvalueStr, (float) (fstartx - len - width
						/ 100 * Math.cos(degfirstrad)),
						(float) (fstarty - height / 50 * Math.sin(degfirstrad)),
						paint);
			} else if (stopangle > 180) {
				canvas.drawText(currentvalueStr, (float) (fstartx - 2 * width / 100
						* Math.cos(degfirstrad)),
						(float) (fstarty - 2 * height / 50 * Math.sin(degfirstrad)),
						paint);
			} else if (stopangle > 92) {
				canvas.drawText(currentvalueStr, (float) (fstartx - width / 100
						* Math.cos(degfirstrad)),
						(float) (fstarty - height / 50 * Math.sin(degfirstrad)),
						paint);
			} else {
				canvas.drawText(currentvalueStr, (float) (fstartx - len / 2),
						(float) (fstarty - height / 50), paint);
			}
		}
	    // The unit is centred horizontally, with its baseline at 9/20 of the height, just above
	    // the dial centre.
	    paint.setTextSize((float) height / 10);
		if (unit == null) unit = "";
		paint.getTextBounds(unit, 0, unit.length(), r);
		double len = r.width();

	
		
		canvas.drawText(unit, (float) (width / 2 - len / 2),
				(float) (9.f * height / 20), paint);
		

		// The needle gets its own bitmap, width/60 wide and meterradius tall. Both sizes are
		// clamped to at least 1 so createBitmap never receives a zero size on tiny meters.
		double isizew = width / 60;
		if (isizew < 1) {
			isizew = 1;
		}
		double isizeh = meterradius;
		if (isizeh < 1) {
			isizeh = 1;
		}
		Bitmap iBitmap = Bitmap.createBitmap((int) isizew,
				(int) isizeh, Config.ARGB_8888);
		Canvas iCanvas = new Canvas(iBitmap);

		// This path is a triangle with its base along the bottom edge and its tip at the top
		// centre, so unrotated it points straight up.
		Path path = new Path();
		path.reset();
		// 三角形
		path.moveTo((float) 0, (float) isizeh);
		path.lineTo((float) (isizew / 2), (float) 0);
		path.lineTo((float) isizew, (float) isizeh);
		path.lineTo((float) 0, (float) isizeh);
		
		paint.clearShadowLayer();
		paint.setColor(Colors.parseColor(ColorProperty.getCurrentColor(properties, color)));
		paint.setStyle(Style.FILL);
		paint.setAntiAlias(true);
		paint.setShader(null);

		iCanvas.drawPath(path, paint);

		// The bitmap is translated so its base centre lands on (width/2, width/2), then rotated
		// about that base centre. Subtracting 135 makes an angle of 0 point lower left and an
		// angle of 270 point lower right, matching the first and last major ticks.
		double currangle = ValueProperty.getCurrent270degValue(properties);
		Matrix matrix = new Matrix();
		matrix.setTranslate((float) (width / 2 - isizew / 2),
				(float) (width / 2 - isizeh));
		matrix.preRotate((float) (currangle - 135), (float) (isizew / 2),
				(float) isizeh);

		canvas.drawBitmap(iBitmap, matrix, null);
			
		// A black hub of radius width/60 covers the needle's pivot.
		paint.setColor(Color.BLACK);
		canvas.drawCircle((float) width / 2, (float) width / 2, (float) isizew, paint);
		
		if (usedigital) {
			
			// The readout box covers the middle third of the width, between 30/40 and 34/40 of the
			// height. Its fill fades from white to black over the top quarter and stays black
			// below that.
			paint.setShader(new LinearGradient(0,(float) (30.f * height / 40),0,(float)(34.f*height / 40f),
					getColors(Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK),
					getPositions(0, 0.25f, 0.25f, 1f), TileMode.CLAMP));

			paint.setColor(Color.BLACK);
			oval = new RectF((float) width / 3, (float) height * 30 / 40, 
					(float) (width*2.f / 3), (float)(34.f*height / 40f));	
			canvas.drawRoundRect(oval, (float) height / 50f, (float) height / 50f, paint);
			
			paint.clearShadowLayer();
			paint.setStyle(Style.STROKE);
			paint.setStrokeWidth((float) height / 100);
			// The border is stroked with a gradient from black at the top to white at the bottom.
			paint.setShader(new LinearGradient(0,(float) (30.f * height / 40),0,(float)(34.f*height / 40),
					Color.BLACK,Color.WHITE,TileMode.CLAMP));
			canvas.drawRoundRect(oval, (float) height / 50f, (float) height / 50f, paint);
			paint.setShader(null);
			paint.setColor(Color.WHITE);
			paint.setStyle(Style.FILL);
			paint.setAntiAlias(true);
		    face = Typeface.DEFAULT;
		    paint.setTypeface(face);
		    paint.setTextSize((float) height / 15);
		    // The current value string is centred in the box, with its baseline at 33/40 of the
		    // height.
		    String value = ValueProperty.getCurrentValueString(properties);
			paint.getTextBounds(value, 0, value.length(), r);
			len = r.width();			
			canvas.drawText(value, (float) (width/2-len/2),
					(float) (33.f * height / 40), paint);
		}
		

		
		
		paint.setColor(Color.BLACK);
	    paint.setTextSize((float) height / 15);

		if (text == null) text = "";
		paint.getTextBounds(text, 0, text.length(), r);
		len = r.width();
		
		// The caption is centred with its baseline at 14/20 of the height, below the hub and above
		// the readout box.
		canvas.drawText(text,
				(float) (width / 2 - len / 2), (float) (14f * height / 20),
				paint);

		ImageView imageview = new ImageView(context);
		imageview.setImageBitmap(bitmap);
		rootview.addView(imageview);
		
	}
	
	@Override
	public void setHeight(double height) {
		// Width follows height so that the circle (sized from width) and the tick ring (centred
		// vertically at height/2) share one centre.
		super.setHeight(height);
		super.setWidth(height);
		
	}
}
