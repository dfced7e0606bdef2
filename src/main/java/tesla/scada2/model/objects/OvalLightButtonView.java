/*
 * Draws an oval light button and adds the bitmap to node: an outer oval, an inner lamp oval in the
 * current fill color with an outline, and a text label placed left, center or right. When
 * IndicatorProperty.CheckIndicator is true, the lamp oval gets a radial glow regardless of type3d;
 * otherwise type3d == 0 gives it a vertical gradient. The same Paint carries over from step to
 * step, so shader and style are reset before the outline and before the text.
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
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.IndicatorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.TextInputProperty;
import tesla.scada2.view.utils.StringUtils;

public class OvalLightButtonView extends LightButtonView {

	@Override
	public void initForCloud() {
		__type = "ovallightbutton";
	}

	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(getProperties(), node, width, height, textcolor, fillcolor,
				text, type3d, fonttype, fontsize, textplacement, isUnderline());
		setNode();
	}

	private static void drawObject(Map<String, Property> props, ViewGroup node, double width, double height,
						   String textcolor, String fillcolor, String text, byte type3d,
						   int fonttype, int fontsize, int textplacement, boolean underline) {

		Bitmap bitmap;
		Canvas canvas;

		Paint paint;

		// Constructor bitmap
		bitmap = Bitmap.createBitmap((int) width, (int) height,
				Bitmap.Config.ARGB_8888);

		// Constructor canvas
		canvas = new Canvas(bitmap);

		// Constructor paint object
		paint = new Paint();

		// Default paint
		paint.clearShadowLayer();

		int currentFillColor = Colors.parseColor(FillColorProperty.getCurrentFillColor(props, fillcolor));

		paint.setColor(Color.parseColor("#666666"));

		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);

		// Gradient
		if ( type3d == 0 )
			paint.setShader(new LinearGradient(
					0, 0, 0, (float) height, -1, Color.parseColor("#444444"),
					Shader.TileMode.CLAMP));

		// Draw ellipse
		canvas.drawOval(new RectF(0, 0, (float) width, (float) height), paint);

		paint.setColor(currentFillColor);

		// Gradient lamp !!!
		if (IndicatorProperty.CheckIndicator(props))
		{
			// The radius is half the width, so with width 200 the gradient reaches its outer color
			// only at x 0 and 200, outside the lamp oval's 20..180 span.
			paint.setShader(new RadialGradient((float) width / 2, (float) height / 2,
					(float) width / 2, -1, currentFillColor, Shader.TileMode.CLAMP));
		}
		else  {
			if ( type3d == 0 )
				paint.setShader(new LinearGradient(
					0, 0, 0, (float) height,
					currentFillColor,
					Colors.darkColor(currentFillColor, 0.5F),
					Shader.TileMode.CLAMP));
		}

		// Draw ellipse
		canvas.drawOval(new RectF((float) width / 10, (float) height / 10,
				(float) width * 9 / 10, (float) height * 9 / 10), paint);

		// Outlines the same lamp oval with a stroke of width / 60, e.g. 2.5 px for width 150.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth((float) (width / 60));
		paint.setColor(Colors.darkColor(currentFillColor, 0.5F));

		// Gradient
		if ( type3d == 0 )
			paint.setShader(new LinearGradient(
				0, 0, 0, (float) height,
				Colors.darkColor(currentFillColor, 0.5F),
				Colors.darkColor(currentFillColor, 0.85F),
				Shader.TileMode.CLAMP));
		else
			paint.setShader(null);

		// Without the null shader in the non-3D branch above, the indicator's radial shader would
		// still apply to this outline.
		canvas.drawOval(new RectF((float) width / 10, (float) height / 10,
				(float) width * 9 / 10, (float) height * 9 / 10), paint);

		// Text size
		if (fontsize == 0)
			paint.setTextSize((float) height / 2);
		else
			paint.setTextSize(fontsize);

		// setFlags replaces every flag with the underline flag alone, which is why anti-aliasing
		// is turned on again before the text is drawn.
		if (underline)
			paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);

		// Set typeface
		StringUtils.setFont(context, paint, fonttype);

		paint.setShader(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);

		// Text shadow for 3D style
		if ( type3d == 0 )
			paint.setShadowLayer(1, 1, 1, -16777216);

		// Put text in ellipse
		paint.setColor(Colors.parseColor(TextColorProperty.getCurrentTextColor(props, textcolor)));

		String t = TextInputProperty.getCurrentText(props, text);
		paint.getTextBounds(t, 0, t.length(), bounds);
		double textwidth;
		textwidth = bounds.width();
		double textx;
		// The default font size is height / 2, with the baseline at 2/3 of height, e.g. 30 and 40
		// for height 60; an explicit size centers the baseline on the text bounds instead.
		double texty = (double) (bounds.height() / 2) + height / 2;
		// Text baseline
		if (fontsize == 0)
			texty = (double) ((float) height * 2 / 3);

		// Left and right placements keep a width / 10 margin, matching the lamp oval's inset;
		// other placement values draw no text.
		switch (textplacement) {
		case 0:
			canvas.drawText(t, (float) width / 10, (float) texty, paint);
			break;

		case 1:
			textx = width / 2 - textwidth / 2 - height / 30;
			canvas.drawText(t, (float) textx, (float) texty, paint);
			break;

		case 2:
			textx = width - textwidth - width / 10;
			canvas.drawText(t, (float) textx, (float) texty, paint);
			break;

		}

		// create done
		ImageView imageView = new ImageView(context);
		imageView.setImageBitmap(bitmap);
		node.addView(imageView);
	}
}
