/*
 * Draws a vertical slider into a bitmap: a thin rounded track in the current color, a fill rising
 * from the bottom in the current fill color, and a round white knob with a gray outline on top of
 * the fill. drawObject() reads the stored value and delegates to drawObject(double), which turns
 * the value into a pixel offset through getCurrentValue, adds the image to node and calls setNode.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.SliderControlProperty;

public class SliderAppleView extends SliderView {

	@Override
	public void initForCloud() {
		__type = "sliderapple";
	}

	@Override
	public void drawObject() {
		drawObject(SliderControlProperty.getCurrentValue(getProperties()));
	}

	@Override
	public void drawObject(double value) {
		super.initdraw();
		double currentsetvalue = 0;
		Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height,
				Bitmap.Config.ARGB_8888);
		Canvas myCanvas = new Canvas(bitmap);
		Paint myPaint = new Paint();
		int backcolor = 0;
		backcolor = Colors.parseColor(getCurrentColor());
		myPaint.clearShadowLayer();
		myPaint.setAntiAlias(true);
		myPaint.setColor(backcolor);
		myPaint.setStyle(Paint.Style.FILL);
	
		// The track is centered and 1/40 of the width wide (from 39/80 to 41/80), with corner
		// radius width/80.
		RectF rect = new RectF((float) width * 39.f / 80, (float) 0,
				(float) width * 41.f / 80, (float) height);
		myCanvas.drawRoundRect(rect, (float) width / 80, (float) width / 80, myPaint);

		myPaint.setColor(backcolor);

		backcolor = 0;
		backcolor = Colors.parseColor(getCurrentFillColor());

		myPaint.clearShadowLayer();
		myPaint.setColor(backcolor);
		myPaint.setStyle(Paint.Style.FILL);
		currentsetvalue = getCurrentValue(value);

		// The fill runs from the bottom edge up to height minus the offset, so a larger offset
		// gives a taller fill.
		rect = new RectF((float) width * 39.f / 80,
				(float) (height - currentsetvalue), (float) width * 41.f / 80,
				(float) height);
		myCanvas.drawRoundRect(rect, (float) width / 80, (float) width / 80, myPaint);
		ImageView imageView = new ImageView(context);
		imageView.setImageBitmap(bitmap);
		node.addView(imageView);
		if (type3d == 0) {
			myPaint.setColor(Color.argb(128, 0, 0, 0));
				// The translucent shadow is shifted by height/100: down for angle 0, right for 90,
				// up for 180, left for any other angle.
				if (angle == 0) {
					myCanvas.drawCircle((float) width / 2, (float) (height - currentsetvalue - width/10 + height/100), (float) width / 5,
							myPaint);
				}
				else if (angle == 90) {
					myCanvas.drawCircle((float) (width/2 + height/100), (float) (height - currentsetvalue - width/10), (float) width / 5,
							myPaint);
				}
				else if (angle == 180) {
					myCanvas.drawCircle((float) width / 2, (float) (height - currentsetvalue - width/10 - height/100), (float) width / 5,
							myPaint);
				}
				else {
					myCanvas.drawCircle((float) (width/2 - height/100), (float) (height - currentsetvalue - width/10), (float) width / 5,
							myPaint);
				}
			}

			myPaint.setColor(Color.WHITE);
			myCanvas.drawCircle((float) width / 2, (float) (height - currentsetvalue - width/10), (float) width / 5,
					myPaint);
	
			myPaint.setStyle(Paint.Style.STROKE);
			myPaint.setStrokeWidth(1);
			myPaint.setColor(Color.GRAY);
			myCanvas.drawCircle((float) width/2, (float) (height - currentsetvalue - width/10), (float) width / 5,
					myPaint);
	
			
			setNode();
		}

	@Override
	protected double getCurrentValue(double val) {
		double currentsetvalue = 0;
		SliderControlProperty controlproperty = (SliderControlProperty) getProperties()
				.get(SliderControlProperty.propertyname);
		// Without a property or a bound tag, the knob rests at its lowest position.
		if (controlproperty == null)
			return width / 10;
		if (controlproperty.getTag() == null)
			return width / 10;
		double value = val;
		// If maximum equals minimum, the ratio is infinite or NaN. Infinity and NaN are clamped by
		// the branches below.
		double ratio = (value - controlproperty.getMinimumvalue())
				/ (controlproperty.getMaximumvalue() - controlproperty
						.getMinimumvalue());
		if (ratio < 0 || Double.isNaN(ratio))
			currentsetvalue = width / 10;
		else if (ratio > 1)
			currentsetvalue = height - width * 3.0 / 10;
		else {
			currentsetvalue = height * (ratio) * 9.0 / 10 + width / 10;
			if (currentsetvalue > (height - width * 3.0 / 10))
				currentsetvalue = height - width * 3.0 / 10;
		}
		return currentsetvalue;
	}

}
