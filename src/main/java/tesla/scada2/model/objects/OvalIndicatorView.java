/*
 * Renders a two-state indicator into a bitmap and adds it to node as an ImageView: a rounded
 * housing with an inner outline, then a left ellipse colored from falsecolor and a right ellipse
 * colored from truecolor. IndicatorProperty.CheckIndicator picks which ellipse is lit with a
 * radial highlight, while the other gets a darkened fill. type3d == 0 adds linear gradients to the
 * housing and to the ellipse that is not lit. One Paint is reused for every shape, so each step
 * overwrites or resets the shader, style and color left by the step before.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.IndicatorProperty;
import tesla.scada2.model.properties.Property;

public class OvalIndicatorView extends IndicatorView {

	@Override
	public void initForCloud() {
		__type = "ovalindicator";
	}

	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(getProperties(), node, width, height, falsecolor, truecolor,
				type3d);
		setNode();
	}

	private static void drawObject(Map<String, Property> props, ViewGroup node,
			double width, double height, String falsecolor, String truecolor,
			byte type3d) {

		// The bitmap size truncates width and height to int, so 120.9 becomes 120; a size below 1
		// makes Bitmap.createBitmap throw.
		Bitmap bitmap;
		Canvas canvas;

		// Paint
		Paint paint;

		// Constructor bitmap
		bitmap = Bitmap.createBitmap((int) width, (int) height,
				Bitmap.Config.ARGB_8888);

		// Constructor canvas
		canvas = new Canvas(bitmap);
		// Constructor paint
		paint = new Paint();
		int fc = Colors.parseColor(falsecolor);
		int tc = Colors.parseColor(truecolor);

		// Default paint
		paint.clearShadowLayer();
		// This flat color shows only when type3d is not 0; otherwise the shader set next replaces
		// the color's RGB in the fill.
		paint.setColor(Color.parseColor("#888888"));
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);

		// Gradient
		if (type3d == 0)
			paint.setShader(new LinearGradient(0, 0, 0, (float) height, -1,
					-7829368, Shader.TileMode.CLAMP));

		// Draw rounded rectangle
		canvas.drawRoundRect(
				new RectF(0, 0, (float) width, (float) height),
				(float) height / 10, (float) height / 10,
				paint);

		// Default paint
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(-1);
		// Stroke width scales with height, e.g. 2.5 px for a 100 px tall control, and the outline
		// is inset a tenth on each side.
		paint.setStrokeWidth((float) height / 40);

		// Gradient
		if (type3d == 0)
			paint.setShader(new LinearGradient(0, 0, 0, (float) height, -7829368, -1,
					Shader.TileMode.CLAMP));

		// Draw inner rounded rectangle outline
		canvas.drawRoundRect(new RectF((float) width / 10,
				(float) height / 10,(float) width * 9 / 10, (float) height * 9 / 10),
				(float) height / 10,
				(float) height / 10, paint);

		// A darkened falsecolor is the unlit fill for the left ellipse, and it stays flat when the
		// indicator is on and type3d is not 0.
		paint.setColor(Colors.darkColor(fc, 0.25F));
		paint.setStyle(Paint.Style.FILL);

		if (IndicatorProperty.CheckIndicator(props)) {
			// Gradient
			if (type3d == 0) {
				paint.setShader(new LinearGradient(0,
						(float) height * 3 / 20, 0, (float) height * 17 / 20,
						Colors.darkColor(fc, 0.75F), Colors.darkColor(fc, 0.2F), Shader.TileMode.CLAMP));
			}
		}
		else {
			// Indicator off lights the left ellipse: for width 200 and height 100 the radial
			// center is (60, 50), the middle of the 30..90 by 20..80 oval, with radius 40.
			paint.setShader(new RadialGradient((float) width * 9 / 30,
					(float) height / 2, (float) height * 4 / 10, -1, fc,
					Shader.TileMode.CLAMP));
		}

		// Draw left ellipse
		canvas.drawOval(new RectF((float) width * 3 / 20, (float) height * 4 / 20,
				(float) width * 9 / 20, (float) height * 16 / 20), paint);

		// Clearing the shader keeps the left ellipse's gradient off the right one whenever no new
		// shader is set below.
		paint.setShader(null);
		paint.setColor(Colors.darkColor(tc, 0.25F));

		if (!IndicatorProperty.CheckIndicator(props)) {
			// Gradient
			if (type3d == 0) {
				paint.setShader(new LinearGradient(0,
						(float) height * 3 / 20, 0, (float) height * 17 / 20,
						Colors.darkColor(tc, 0.75F), Colors.darkColor(tc, 0.2F), Shader.TileMode.CLAMP));
			}
		}
		else {
			// Indicator on lights the right ellipse instead; with width 200 the center x is 140,
			// midway between 110 and 170.
			paint.setShader(new RadialGradient((float) width * 21 / 30,
					(float) height / 2, (float) height * 4 / 10, -1, tc,
					Shader.TileMode.CLAMP));
		}

		// Draw right ellipse
		canvas.drawOval(new RectF((float) width * 17 / 20,
				(float) height * 4 / 20, (float) width * 11 / 20,
				(float) height * 16 / 20), paint);

		paint.setColor(-1);
		paint.setShader(null);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth((float) height / 40);

		// Gradient
		if (type3d == 0)
			paint.setShader(new LinearGradient(0, (float) height * 3 / 20,
					0, (float) height * 17 / 20, -7829368, -1, Shader.TileMode.CLAMP));

		// Draw outlines of both ellipses
		canvas.drawOval(new RectF((float) width * 17 / 20,
				(float) height * 4 / 20, (float) width * 11 / 20,
				(float) height * 16 / 20), paint);

		canvas.drawOval(new RectF((float) width * 3 / 20,
				(float) height * 4 / 20, (float) width * 9 / 20,
				(float) height * 16 / 20), paint);

		ImageView imageView = new ImageView(context);
		imageView.setImageBitmap(bitmap);
		node.addView(imageView);
	}
}
