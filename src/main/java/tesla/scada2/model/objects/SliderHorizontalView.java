/*
 * Renders a horizontal slider into a bitmap and lets the user drag it to write a tag value. The
 * static drawObject paints the panel, a tick scale labelled from the control property's range, the
 * fill, a pointer at the value, an optional digital readout and a caption, then adds the image to
 * the given node. The instance drawObject feeds it the stored value, and onTouch feeds it the live
 * finger value. setFunctions attaches onTouch only when the slider property has a tag, and onTouch
 * writes the tag only on release.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.SliderControlProperty;
import tesla.scada2.view.utils.MediaContent;
import tesla.scada2.view.utils.StringUtils;

public class SliderHorizontalView extends SliderVerticalView {

	@Override
	public void initForCloud() {
		__type = "sliderhor";
	}

	/**
	 * Package-private, so instances can be created only from within this package.
	 */
	SliderHorizontalView() {

	}

	@Override
	public void drawObject() {
		super.initdraw();
		double currentsetvalue = SliderControlProperty.getCurrentValue(getProperties());
		drawObject(getProperties(), node, width, height, color, fillcolor, text, interval, unit, usedigital, currentsetvalue, type3d);
		setNode();
	}

	/**
	 * Apart from the static context, every input comes in as a parameter, so the same routine
	 * serves the first draw and each redraw during a drag. Each call adds one more ImageView to
	 * node, and onTouch removes the previous one before calling it.
	 */
	public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, String color, String fillcolor, String text, int interval, String unit, boolean usedigital, double currentsetvalue, byte type3d) {
		Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height,
				Bitmap.Config.ARGB_8888);
		Canvas myCanvas = new Canvas(bitmap);
		Paint myPaint = new Paint();
		int backcolor = Colors.parseColor(ColorProperty
				.getCurrentColor(properties, color));

		myPaint.clearShadowLayer();
		myPaint.setColor(Colors.darkColor(backcolor, 0.75f));
		myPaint.setAntiAlias(true);

		//main back dark
		myPaint.setStyle(Paint.Style.FILL);
		float round = (float) height / 20;
		myCanvas.drawRoundRect(new RectF(0, 0, (float) width, (float) height), round, round,
				myPaint);
		//main back border
		myPaint.setColor(Colors.darkColor(backcolor, 0.5f));
		// With type3d 0 the border gets a vertical gradient between two darker shades; otherwise
		// the flat shade set just above is used. The shader is cleared after each gradient draw
		// because it would override the paint color of the next shape.
		if(type3d == 0)
		myPaint.setShader(new LinearGradient(
				0,
				0,
				0,
				(float) height,
				Colors.darkColor(backcolor, 0.5f),
				Colors.darkColor(backcolor, 0.3f),
				Shader.TileMode.CLAMP));
		myPaint.setStyle(Paint.Style.STROKE);
		myCanvas.drawRoundRect(new RectF(0, 0, (float) width, (float) height), round, round,
				myPaint);
		myPaint.setShader(null);

		//main back1 white
		myPaint.setStyle(Paint.Style.FILL);
		myPaint.setColor(Color.WHITE);
		// A horizontal gradient from backcolor to white at the middle and back to backcolor shades
		// the upper panel, which covers the top 25/40 of the height.
		if(type3d == 0)
		myPaint.setShader(new LinearGradient(
				(float) width / 40, 0,
				39 * (float) width / 40,
				0,
				getColors(backcolor, Color.WHITE, Color.WHITE, backcolor),
				getPositions(0, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
		myCanvas.drawRoundRect(new RectF((float) width / 40,
				(float) height / 40, (float) (width * 39 / 40), (float) (height
						* 25 / 40)),
				(float) height / 40,
				(float) height / 40, myPaint);
		//main back1 border
		myPaint.setColor(Colors.darkColor(backcolor, 0.5f));
		if(type3d == 0)
		myPaint.setShader(new LinearGradient(0, 0, 0, (float) height * 25.f / 40,
				Colors.darkColor(backcolor, 0.3f), backcolor,
				Shader.TileMode.CLAMP));
		myPaint.setStyle(Paint.Style.STROKE);
		myCanvas.drawRoundRect(new RectF((float) width / 40,
				(float) height / 40, (float) (width * 39 / 40), (float) (height
						* 25 / 40)),
				(float) height / 40, (float) height / 40, myPaint);
		myPaint.setShader(null);

		//main back2  slider dark
		myPaint.setStyle(Paint.Style.FILL);
		myPaint.setColor(Colors.darkColor(backcolor, 0.75f));
		// The track runs from width/10 to 9*width/10, between heights 9/20 and 1/2. The tick
		// positions, the fill and the touch mapping in onTouch all use this same horizontal span.
		myCanvas.drawRoundRect(new RectF((float) width / 10, (float) height
				* 9.F / 20, (float) (width * 9 / 10),
				(float) (height * 20 / 40)), (float) height / 40,
				(float) height / 40, myPaint);

		// Without a slider property, the scale shows 0 to 240 with no decimals.
		double minValue = 0;
		double maxValue = 240;
		short decimalpos = 0;
		SliderControlProperty controlproperty = (SliderControlProperty) properties
				.get(SliderControlProperty.propertyname);
		if (controlproperty != null) {
			minValue = controlproperty.getMinimumvalue();
			maxValue = controlproperty.getMaximumvalue();
			decimalpos = controlproperty.getDecimalpos();
		}
		double range = maxValue - minValue;
		// interval is the number of major divisions and is the divisor for both the label step and
		// the tick spacing, so it has to be positive. Example: range 0..100 with interval 4 gives
		// step 25, and labels 0, 25, 50, 75 and 100 at x = 0.1w, 0.3w, 0.5w, 0.7w and 0.9w.
		double step = range / interval;
		myPaint.setShader(null);
		myPaint.setColor(Colors.darkColor(backcolor, 0.1f));
		myPaint.setStyle(Paint.Style.FILL);
		myPaint.setAntiAlias(true);
		Typeface typeface = Typeface.DEFAULT;

		myPaint.setTypeface(typeface);
		myPaint.setTextSize((float) height / 8);
		Rect rect = new Rect();
		double v_start;
		for (v_start = 0; v_start <= interval; v_start++) {
			
			//big
			double x = (double) width / 10 + (double) width * 8 / 10
					* (v_start / interval);
			myPaint.setStrokeWidth((float) width / 150);
			myCanvas.drawLine((float) x, (float) (height * 7 / 20),
					(float) x, (float) (height * 5 / 20), myPaint);
			double v_start1 = 1;
			// Four minor ticks are drawn at fifths of each division and skipped after the last
			// major tick, so nothing goes past the track end. With width 400 and interval 4 a
			// division is 80 px, so the minor ticks are 16 px apart.
			while (v_start1 < 5 && v_start != interval) {
				
				//small
				myPaint.setStrokeWidth((float) width / 200);
				float smallX = (float) ((double) width * 16 / 20 / interval * v_start1 / 5 + x);
				myCanvas.drawLine(smallX, (float) (height * 7 / 20),
						smallX, (float) (height * 6 / 20), myPaint);
			v_start1++;
		}
			String str = StringUtils.getStringFromDouble(minValue + step
					* v_start,
					decimalpos, 0);
			myPaint.getTextBounds(str, 0, str.length(),
					rect);
			x = (double) width / 10 + (double) width * 8 / 10
					* (v_start / interval);
			// Each label is centered on its tick using the measured text bounds.
			myCanvas.drawText(str,
					(float) (x - rect.width() / 2.0),
					(float) (height * 4 / 20), myPaint);
		}
		myPaint.setTextSize((float) height / 8);
		myPaint.setColor(Color.BLACK);
		myCanvas.drawText(unit, (float) (width / 30),
				(float) (height * 12 / 20), myPaint);
		// The filling is requested for a track length of 0.8*width and is used as a pixel length
		// added to the track start. The resulting fillEnd bounds the fill and also positions the
		// pointer.
		double currentsetfilling = SliderControlProperty.getCurrentFillingFromValue(properties, (double)width * 8 / 10, currentsetvalue);

		//slider fill
		int fillbackcolor = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillcolor));
		myPaint.setShader(null);
		myPaint.setColor(Colors.darkColor(fillbackcolor, 0.75f));

		double fillEnd = (double) width / 10 + currentsetfilling;
		myCanvas.drawRect((float) width / 10,
				(float) (height * 9 / 20),
				(float) fillEnd,
				(float) height * 20.f / 40, myPaint);
		
		//controller shape
		float Wcontroller =  (float) (width / 25);
		float Hcontroller =  (float) (height / 4);
		// The size floor of 1 px keeps the pointer drawable on very small widgets.
		if(Wcontroller < 1) Wcontroller = 1;
		if(Hcontroller < 1) Hcontroller = 1;
		float Wc_50 = Wcontroller / 2;
		Path polygonPath = new Path();
		polygonPath.reset();
		// The pointer is a pentagon centered on the fill end, with straight sides for its lower
		// two thirds and a tip pointing up at the track. Filling closes the open contour. Example:
		// width 400, height 200 gives W 16 and H 50, startY 105 + 16.7 ≈ 121.7, shoulders at ≈
		// 88.3 and the tip at ≈ 71.7.
		float startX = (float) (fillEnd - Wc_50);
		float startY = (float) (height * 21 / 40 + Hcontroller / 3);
		polygonPath.moveTo(startX, startY);
		polygonPath.lineTo(startX, startY - 2 * Hcontroller/3); 
		polygonPath.lineTo(Wc_50 + startX, startY - Hcontroller);
		polygonPath.lineTo(Wcontroller + startX, startY - 2 * Hcontroller/3);
		polygonPath.lineTo(Wcontroller + startX, startY); 
		polygonPath.moveTo(startX, startY);
		
		myPaint.setColor(Colors.darkColor(backcolor, 0.5f));
		if(type3d == 0)
		myPaint.setShader(new LinearGradient(
				startX,
				0,
				Wcontroller + startX,
				0,
				getColors(Colors.darkColor(backcolor, 0.3f), Colors.darkColor(backcolor, 0.75f), Colors.darkColor(backcolor, 0.75f), Colors.darkColor(backcolor, 0.3f)),
				getPositions(0, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));

		myCanvas.drawPath(polygonPath, myPaint);
		myPaint.setShader(null);
		
		// The readout box spans the middle half of the width near the bottom. Its text shows the
		// raw value, not the filling, with the property's decimal places.
		if (usedigital) {

			// rect
			if(type3d == 0)
			myPaint.setShader(new LinearGradient(
					0,
					(float) (height * 30 / 40),
					0,
					(float) (height * 38 / 40),
					getColors(Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK),
					getPositions(0, 0.25f, 0.25f, 1f), Shader.TileMode.CLAMP));
			myPaint.setColor(Colors.darkColor(backcolor, 0.1f));
			myCanvas.drawRoundRect(
					new RectF((float) width / 4, (float) height * 30.F / 40,
							(float) (width * 3 / 4), (float) (height * 38 / 40)),
					(float) height / 50,
					(float) height / 50, myPaint);

			if(type3d == 0)
			{
			myPaint.clearShadowLayer();
			myPaint.setStyle(Paint.Style.STROKE);
			myPaint.setStrokeWidth((float) height / 100);
			myPaint.setShader(new LinearGradient(
					0,
					(float) (height * 30 / 40),
					0,
					(float) (height * 38 / 40),
					Color.BLACK, Color.WHITE,
					Shader.TileMode.CLAMP));
			myCanvas.drawRoundRect(
					new RectF((float) width / 4, (float) height * 30.F / 40,
							(float) (width * 3 / 4), (float) (height * 38 / 40)),
					(float) height / 50,
					(float) height / 50, myPaint);
			}
			myPaint.setShader(null);

			// digital value
			myPaint.setColor(Color.WHITE);
			myPaint.setStyle(Paint.Style.FILL);
			myPaint.setAntiAlias(true);
			typeface = Typeface.DEFAULT;
			myPaint.setTypeface(typeface);
			myPaint.setTextSize((float) height / 7);

			String str = StringUtils.getStringFromDouble(currentsetvalue,
					decimalpos, 0);
			myPaint.getTextBounds(str, 0, str.length(),
					rect);
			myCanvas.drawText(str, (float) (width / 2 - rect.width() / 2.0),
					(float) (height * 72 / 80), myPaint);
		}
		//end of digital

		//text
		myPaint.setColor(Color.BLACK);
		myPaint.setTextSize((float) height / 8);
		myPaint.getTextBounds(text, 0, text.length(),
				rect);
		// The caption is centered just below the upper panel, above the readout box.
		myCanvas.drawText(text, (float) (width / 2 - rect.width() / 2.0),
				(float) (height * 29 / 40), myPaint);

		ImageView imageView = new ImageView(context);
		imageView.setImageBitmap(bitmap);
		node.addView(imageView);
	}

	@Override
	public void setFunctions() {
		// Without a property or a tag no listener is attached, so the slider only displays its
		// value.
		super.setFunctions();
		SliderControlProperty controlproperty = (SliderControlProperty) getProperties()
				.get(SliderControlProperty.propertyname);
		if (controlproperty == null)
			return;
		if (controlproperty.getTag() == null)
			return;
		getNode().setOnTouchListener(this);
	}

	/**
	 * Returning false when there is no property or tag leaves the event unconsumed. Every other
	 * event returns true, including actions other than down, move and up, which change nothing.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		SliderControlProperty controlproperty = (SliderControlProperty) getProperties()
				.get(SliderControlProperty.propertyname);
		if (controlproperty == null)
			return false;
		Tag tag = controlproperty.getTag();
		if (tag == null)
			return false;
		int eventAction = event.getAction();
		double currentX = 0;
		if (eventAction == MotionEvent.ACTION_DOWN
				|| eventAction == MotionEvent.ACTION_UP
				|| eventAction == MotionEvent.ACTION_MOVE) {
			// Maps the touch onto the slider axis according to angle: X for 0, Y for 90, and
			// mirrored from width for 180 and 270. Any other angle leaves 0, which maps to the
			// minimum.
			if (angle == 0)
				currentX = event.getX();
			else if (angle == 90)
				currentX = event.getY();
			else if (angle == 180)
				currentX = width - event.getX();
			else if (angle == 270)
				currentX = width - event.getY();
			double value = 0;
			// Maps the track span linearly onto the property range and clamps it at both ends.
			// Example: width 400, range 0..100, touch at x = 200 gives (200 - 40) * 100 / 320 =
			// 50.
			if (currentX <= width / 10)
				value = controlproperty.getMinimumvalue();
			else if (currentX >= width * 9.0 / 10)
				value = controlproperty.getMaximumvalue();
			else
				value = controlproperty.getMinimumvalue()
						+ (currentX - width / 10)
						* (controlproperty.getMaximumvalue() - controlproperty
								.getMinimumvalue()) / (width * 8.0 / 10);
			// Every down, move and up redraws with the live value, but the tag is written only on
			// up. The previously drawn image is replaced.
			int lastIndex = node.getChildCount() - 1;
			if (lastIndex >= 0 && node.getChildAt(lastIndex) instanceof ImageView)
				node.removeViewAt(lastIndex);
			drawObject(getProperties(), node, width, height, color, fillcolor, text, interval, unit, usedigital, value, type3d);
			// The value is recomputed from the same event, so it equals the one just drawn unless
			// snapping changes it below.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				v.performClick();
				if (angle == 0)
					currentX = event.getX();
				else if (angle == 90)
					currentX = event.getY();
				else if (angle == 180)
					currentX = width - event.getX();
				else if (angle == 270)
					currentX = width - event.getY();
				if (currentX <= width / 10)
					value = controlproperty.getMinimumvalue();
				else if (currentX >= width * 9.0 / 10)
					value = controlproperty.getMaximumvalue();
				else
					value = controlproperty.getMinimumvalue()
							+ (currentX - width / 10)
							* (controlproperty.getMaximumvalue() - controlproperty
									.getMinimumvalue()) / (width * 8.0 / 10);
				// Example: range 0..100, interval 4, value 60 gives (int)(0.6 * 4) = 2, so 2 * 25
				// = 50 is written. Only the written value snaps; the image drawn above used the
				// unsnapped value.
				if (controlproperty.isSnaptotick()) {
					// round down to the nearest tick
					value = controlproperty.getMinimumvalue()
							+ (int) ((value - controlproperty
									.getMinimumvalue())
									/ (controlproperty.getMaximumvalue() - controlproperty
											.getMinimumvalue()) * (interval))
							* (controlproperty.getMaximumvalue() - controlproperty
									.getMinimumvalue()) / (interval);
				}
				tag.writeValue(value, true);
				MediaContent.plaympslider();
			}
		}
		return true;
	}

}
