/*
 * Renders a toggle button face into a bitmap and adds it as an ImageView to the node: a background
 * in the current fill color, a darker border, an indicator bar whose color shows the indicator
 * state, and the label text. When type3d is 0, gradients and a text shadow are added; other values
 * draw flat colors. Colors and text come from the fill, text color, indicator and text input
 * properties, which are given the inherited ButtonView fields.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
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

public class ToggleButtonView extends ButtonView {

	@Override
	public void initForCloud() {
		__type = "togglebutton";
	}

	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(getProperties(), node, width, height, textcolor, fillcolor, text, type3d, fonttype, fontsize,
				textplacement, isUnderline());
		setNode();
	}

	private static void drawObject(Map<String, Property> properties, ViewGroup nodex, double width, double height, String textColor,
			String fillColor, String text, byte type3d, int fontType, int fontSize, int textPlacement, boolean underline) {
		Bitmap blankBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(blankBitmap);
		Paint drawpaint1 = new Paint();
		drawpaint1.clearShadowLayer();
		int color = Colors.parseColor(FillColorProperty.getCurrentFillColor(properties, fillColor));
		drawpaint1.setColor(color);
		drawpaint1.setAntiAlias(true);
		drawpaint1.setStyle(Paint.Style.FILL);

		// Vertical gradient from white at the top to the fill darkened by 0.85 at mid-height,
		// where two stops share position 0.5 and that color, ending darkened by 0.65 at the
		// bottom.
		if (type3d == 0) {
			Shader lineargradient = new LinearGradient(0, 0, 0, (float) height, getColors(
					Color.WHITE,
					Colors.darkColor(color, 0.85f),
					Colors.darkColor(color, 0.85f),
					Colors.darkColor(color, 0.65f)),
					getPositions(0.0f, 0.5f, 0.5f, 1.0f), Shader.TileMode.CLAMP);
			drawpaint1.setShader(lineargradient);
		}

		RectF rect = new RectF(0, 0, (float) width, (float) height);
		canvas.drawRect(rect, drawpaint1);

		// The border rectangle lies on the bitmap edges and a stroke is centered on its path, so
		// only half of the height/10 stroke shows: a 50-pixel-high button shows 2.5 pixels.
		drawpaint1.setStyle(Paint.Style.STROKE);
		drawpaint1.setStrokeWidth((float) (height / 10));

		drawpaint1.setColor(Colors.darkColor(color, 0.5f));
		if (type3d == 0) {
			Shader lineargradient = new LinearGradient(0, 0, 0, (float) height, color, Colors.darkColor(color, 0.5f),
					Shader.TileMode.CLAMP);
			drawpaint1.setShader(lineargradient);
		}

		RectF rect1 = new RectF(0, 0, (float) width, (float) height);
		canvas.drawRect(rect1, drawpaint1);

		drawpaint1.setShader(null);
		drawpaint1.setStyle(Paint.Style.FILL);
		// The bar takes the text color when CheckIndicator is true, otherwise a shade of the fill
		// darkened by 0.4.
		if(IndicatorProperty.CheckIndicator(properties)){
			color = Colors.parseColor(TextColorProperty.getCurrentTextColor(properties, textColor));
			drawpaint1.setColor(color);	
		}else{
			drawpaint1.setColor(Colors.darkColor(color, 0.4f));
		}
		
		// The bar spans the middle three fifths of the width, between 70% and 80% of the height;
		// for 100×50 that is (20,35) to (80,40) with corner radius 5.
		RectF indicatorRect = new RectF((float) width / 5, 7 * (float) height / 10, (float) width * 4 / 5,
				8 * (float) height / 10);
		canvas.drawRoundRect(indicatorRect, (float) height / 10, (float) height / 10, drawpaint1);

		// A font size of 0 gives two fifths of the height instead, so 20 for a 50-pixel button.
		if (fontSize == 0)
			drawpaint1.setTextSize(2 * (float) height / 5);
		else
			drawpaint1.setTextSize(fontSize);
		// setFlags replaces all flags, so anti-aliasing is set again just below.
		if(underline){
			drawpaint1.setFlags(Paint.UNDERLINE_TEXT_FLAG);
		}
		StringUtils.setFont(context, drawpaint1, fontType);
		drawpaint1.setShader(null);
		drawpaint1.setStyle(Paint.Style.FILL);
		drawpaint1.setAntiAlias(true);
		// below is drawing shadow effect
		if (type3d == 0) {
			drawpaint1.setShadowLayer(1.0f, 1.0f, 1.0f, Color.BLACK);
		}
		color = Colors.parseColor(TextColorProperty.getCurrentTextColor(properties, textColor));
		drawpaint1.setColor(color);
		String value = TextInputProperty.getCurrentText(properties, text);
		// bounds is an inherited Rect reused for measuring; only its width is used, because the
		// baseline is fixed at half the height.
		drawpaint1.getTextBounds(value, 0, value.length(), bounds);
		double rektwidth = bounds.width();
		switch (textPlacement) {
		case 0:
			canvas.drawText(value, 0, (float) (height / 2), drawpaint1);
			break;
		// Middle placement moves a further height/30 left of the exact center.
		case 1:
			// middle
			canvas.drawText(value, (float) (width / 2 - rektwidth / 2 - height / 30), (float) (height / 2),
					drawpaint1);
			break;
		case 2:
			// right
			canvas.drawText(value, (float) (width - rektwidth), (float) (height / 2), drawpaint1);
			break;
		}

		ImageView imagex = new ImageView(context);
		imagex.setImageBitmap(blankBitmap);
		nodex.addView(imagex);
	}
}
