/*
 * Draws a screw conveyor as a shaft with four helical flights into a bitmap, optionally tilted 45
 * degrees, and shows it in two stacked layers, node and node2, inside rotatednode. When the rotate
 * indicator property is active, both layers get endless linear translate animations offset by one
 * step so the flights appear to travel along the shaft; otherwise their animations are cleared.
 * drawObject runs initdraw first so node2 exists and is empty, then the static drawObject fills
 * the layers, and setNode lays them out and applies the rotation angle. For angles 90 and 270 the
 * width and height setters swap their targets.
 */
package tesla.scada2.model.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.RotateIndicatorProperty;

public class ScrewConveyerMotionView extends FanAxial {
	/**
	 * Second drawing layer, animated in step with node to show the moving flights.
	 */
	protected ViewGroup node2;

	@Override
	public void initdraw() {
		super.initdraw();
		// Reuses an existing node2 by clearing its children, or creates the views when none exist
		// yet, so redraws never stack old images.
		if (node2 != null)
			node2.removeAllViews();
		if (node2 == null)
			CreateView(context);
	}

	@Override
	public void initForCloud() {
		__type = "screwconveyermotion";
	}

	@Override
	public void CreateView(Context context) {
		super.CreateView(context);
		node2 = new RelativeLayout(context);
	}

	@Override
	public void drawObject() {
		initdraw();
		drawObject(getProperties(), this.node, this.node2, this.width,
				this.height, this.fillcolor, this.type3d, this.rotation, false, this.angle);
		setNode();
	}

	@Override
	public void setNode() {

		setUpdate(false);
		// rotation
		CheckRotation();
		// translate
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// large margins for vertical angles
		if (this.angle == 90 || this.angle == 270) {
			// The int cast applies to the dimension before the multiplication, so the margin is
			// the truncated size times 100000.
			lp.rightMargin = (int) this.width*100000;
			lp.bottomMargin= (int) this.height*100000;
		} 
		node2.setLayoutParams(lp);
		node.setLayoutParams(lp);
		// Both layers are detached and re-added on every call, because a view that already has a
		// parent cannot be added again.
		rotatednode.removeAllViews();
		rotatednode.addView(node);
		rotatednode.addView(node2);
		// The outer container takes the object's size and sits at posx, posy inside its parent.
		lp = new RelativeLayout.LayoutParams((int) this.getWidth(),
				(int) this.getHeight());
		lp.leftMargin = (int) this.getPosx();
		lp.topMargin = (int) this.getPosy();
		rotatednode.setLayoutParams(lp);
		CheckCommonProperties();
	}


	@Override
	public void CheckRotation() {
		super.CheckRotation();
		if (node2 == null) return;
		// Rotating about the top-left corner swings the content out of the box, so a translation
		// moves it back. Example: at 90 degrees a width-100 layer lands at x from -100 to 0 and is
		// shifted right by 100.
		this.node2.setPivotX(0);
		this.node2.setPivotY(0);
		// rotation
		this.node2.setRotation(this.angle);
		// compensate the rotation around the top left pivot
		switch (this.angle) {
		case 0:
			break;
		case 90:
			this.node2.setTranslationX((float) getWidth());
			break;
		case 180:
			this.node2.setTranslationX((float) getWidth());
			this.node2.setTranslationY((float) getHeight());
			break;
		case 270:
			this.node2.setTranslationY((float) getHeight());
			break;
		}
	}
	
	/**
	 * Adds the conveyor bitmap to node and, if the rotate indicator is on, a second copy to node2,
	 * each with an endless linear translation lasting the indicator's speed.
	 */
	public static void drawObject(Map<String, Property> properties,
			ViewGroup node, ViewGroup node2, double width, double height,
			String fillcolor, byte type3d, byte rotationview, boolean inclined, int angle) {

		// create layer
		Bitmap result = drawBitmapObject(properties, node, width, height,
				fillcolor, inclined, type3d);

		ImageView fanaxial1 = new ImageView(context);
		fanaxial1.setImageBitmap(result);

		node.addView(fanaxial1);

		if (RotateIndicatorProperty.CheckIndicator(properties)) {
			RotateIndicatorProperty rotator = (RotateIndicatorProperty) properties.get(RotateIndicatorProperty.propertyname);
			TranslateAnimation trans;
			// Straight conveyors shift by width/4, exactly one flight's width, so the repeated
			// pattern lines up each loop; inclined ones shift 0.35 of the width on both axes.
			float xdelta = (float)(inclined? width * 0.35 : width / 4);
			float ydelta = (float)(inclined? width * 0.35 : 0);
			ydelta = (inclined && (angle==90||angle==270))?-ydelta:ydelta;
			// rotationview picks the direction and the angle the axis: at 0 degrees with
			// rotationview 0 node moves from 0 to xdelta, rotationview 1 reverses it, and 180
			// degrees swaps these; at 90 and 270 the x and y offsets trade places.
			if ((rotationview == 0 && angle == 0)|| (rotationview == 1 && angle == 180))
				trans = new TranslateAnimation(0, xdelta, 0, ydelta);
			else if ((rotationview == 1 && angle == 0)|| (rotationview == 0 && angle == 180))
				trans = new TranslateAnimation(xdelta, 0, ydelta, 0);
			else if((rotationview == 0 && angle == 90)|| (rotationview == 1 && angle == 270))
				trans = new TranslateAnimation(0, ydelta, 0, xdelta);
			else trans = new TranslateAnimation(ydelta, 0, xdelta, 0);
			
			trans.setDuration(rotator.getSpeed());
			trans.setRepeatCount(-1);
			trans.setInterpolator(new LinearInterpolator());
			node.startAnimation(trans);
			Bitmap result2 = drawBitmapObject(properties, node, width, height,
					fillcolor, inclined, type3d);
			ImageView fanaxial2 = new ImageView(context);
			fanaxial2.setImageBitmap(result2);
			node2.addView(fanaxial2);
			// node2 runs the same motion one step behind node, from -delta to 0 where node goes 0
			// to delta, so between them the flights cover the gap left as node moves.
			if ((rotationview == 0 && angle == 0)|| (rotationview == 1 && angle == 180))
				trans = new TranslateAnimation(-xdelta, 0, -ydelta, 0);
			else if ((rotationview == 1 && angle == 0)|| (rotationview == 0 && angle == 180))
				trans = new TranslateAnimation(0, -xdelta, 0, -ydelta);
			else if((rotationview == 0 && angle == 90)|| (rotationview == 1 && angle == 270))
				trans = new TranslateAnimation(-ydelta, 0, -xdelta, 0);
			else trans = new TranslateAnimation(0, -ydelta, 0, -xdelta);

			
			trans.setDuration(rotator.getSpeed());
			trans.setRepeatCount(-1);
			trans.setInterpolator(new LinearInterpolator());
			node2.startAnimation(trans);
		} else {
			node.clearAnimation();
			node2.clearAnimation();
		}
	}

	/**
	 * Paints the shaft and flights on an uncropped canvas, then copies it into the result bitmap,
	 * rotated 45 degrees about the centre when inclined.
	 */
	public static Bitmap drawBitmapObject(Map<String, Property> properties,
			ViewGroup node, double width, double height,
			String fillcolor, boolean inclined, byte type3d) {
		// create layer
		int w = (int) width;
		int h = (int) height;
		Bitmap chamber = Bitmap
				.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(chamber);
		Paint paint = new Paint();
		int color = Colors.parseColor(FillColorProperty
				.getCurrentFillColor(properties, fillcolor));
		paint.clearShadowLayer();
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		if (type3d == 0) {

			paint.setShader(new LinearGradient(
					0,
					(float) height * 45 / 100,
					0,
					(float) height * 55 / 100,
					getColors(color, Color.WHITE, Color.WHITE,
							Colors.darkColor(color, 0.5f)),
					getPositions(0f, 0.15f, 0.15f, 1f), Shader.TileMode.CLAMP));
		}
		// The shaft band covers 45% to 55% of the height and runs from -0.5 to 2 times the width;
		// the canvas clips it to the bitmap.
		canvas.drawRect((float) -width * 10 / 20, (float) height * 45 / 100,
				(float) width * 40 / 20, (float) height * 55 / 100, paint);
		// contour
		if (type3d == 1) {
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.STROKE);

			paint.setColor(Colors.darkColor(color, 0.1f));
			canvas.drawRect((float) -width * 10 / 20,
					(float) height * 45 / 100, (float) width * 40 / 20,
					(float) height * 55 / 100, paint);
		}

		// Four flights, each a quarter of the width: an upper half-arc over the first half and a
		// lower half-arc under the second. Example: width 200, flight 1 has its upper arc from x
		// 50 to 75 and its lower arc from 75 to 100.
		for (int i = 0; i < 4; i++) {
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(color);
			// type3d 0 shades each part with a gradient; type3d 1 instead outlines it in a darker
			// stroke and then restores the fill settings for the next part.
			if (type3d == 0)
				paint.setShader(new LinearGradient(0, (float) height / 5, 0,
						(float) height * 55 / 100, getColors(Color.WHITE,
								Colors.darkColor(color, 0.5f),
								Colors.darkColor(color, 0.5f), Color.WHITE),
						getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));
			// upper part
			Path up = new Path();
			up.reset();
			up.moveTo(i * 5 * (float) width / 20, (float) height * 45 / 100);
			RectF rect = new RectF(i * 5 * (float) width / 20,
					(float) height / 4, (float) ((i * 5 + 2.5) * width / 20),
					(float) height * 65 / 100);
			up.addArc(rect, 180, 180);
			up.lineTo((float) ((i * 5 + 2.5) * width / 20),
					(float) height * 55 / 100);
			up.lineTo((float) ((i * 10 + 3) * width / 40),
					(float) height * 45 / 100);
			up.lineTo((float) ((i * 5) * width / 20), (float) height * 45 / 100);
			canvas.drawPath(up, paint);
			if (type3d == 1) {
				paint.clearShadowLayer();
				paint.setStyle(Paint.Style.STROKE);

				paint.setColor(Colors.darkColor(color, 0.1f));
				canvas.drawPath(up, paint);
				paint.clearShadowLayer();
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(color);
			}
			// lower part
			if (type3d == 0)
				paint.setShader(new LinearGradient(0f, (float) height * 4 / 5,
						0f, (float) height * 45 / 100, getColors(
								Colors.darkColor(color, 0.5f), Color.WHITE,
								Color.WHITE, Colors.darkColor(color, 0.5f)),
						getPositions(0f, 0.5f, 0.5f, 1f), Shader.TileMode.CLAMP));

			up.reset();
			up.moveTo((float) ((i * 5 + 2.5) * width / 20),
					(float) height * 55 / 100);
			RectF rect2 = new RectF((float) ((i * 5 + 2.5) * width / 20),
					(float) height * 35 / 100, (float) ((i * 5 + 5) * width
							/ 20), (float) height * 75 / 100);
			up.addArc(rect2, 0, 180);
			up.lineTo((float) ((i * 5 + 2.5) * width / 20),
					(float) height * 45 / 100);
			up.lineTo((float) ((i * 10 + 8) * width / 40),
					(float) height * 55 / 100);
			up.lineTo((float) ((i * 5 + 5) * width / 20),
					(float) height * 55 / 100);
			canvas.drawPath(up, paint);
			if (type3d == 1) {
				paint.clearShadowLayer();
				paint.setStyle(Paint.Style.STROKE);
				paint.setColor(Colors.darkColor(color, 0.1f));
				canvas.drawPath(up, paint);
				paint.clearShadowLayer();
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(color);
			}

		}

		// create layer
		Bitmap result = Bitmap.createBitmap(w, h,
				Bitmap.Config.ARGB_8888);
		Canvas canvas2 = new Canvas(result);
		Matrix matrix = new Matrix();
		// preRotate by 0 keeps the drawing unchanged, so both cases share one drawBitmap call.
		if (inclined)
			matrix.preRotate(45f, (float) width / 2, (float) height / 2);
		else
			matrix.preRotate(0f, (float) width / 2, (float) height / 2);

		canvas2.drawBitmap(chamber, matrix, null);
		return result;
	}

	@Override
	public void setWidth(double width) {
		Log.d("TeslaScada2Runtime", "Set width");
		setUpdate(true);
		// Negative sizes are clamped to 0. At 90 or 270 degrees the value goes to height, so
		// setWidth(100) there sets height to 100.
		if (width < 0)
			width = 0;
		if (angle == 90 || angle == 270)
			this.height = width;
		else
			this.width = width;
	}

	@Override
	public void setHeight(double height) {
		setUpdate(true);
		if (height < 0)
			height = 0;
		if (angle == 90 || angle == 270)
			this.width = height;
		else
			this.height = height;

	}
}
