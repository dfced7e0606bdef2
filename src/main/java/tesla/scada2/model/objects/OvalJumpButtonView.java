/*
 * Draws an oval button image and adds it to node as an ImageView: a darker outer oval, an inner
 * oval in the current fill color, and a text label. Fill color, text color and text come from the
 * property map through the property helpers, which are also given the passed field values. Text is
 * placed left, center or right according to textplacement.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Map;

import tesla.scada2.android.Colors;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.TextInputProperty;
import tesla.scada2.view.utils.StringUtils;

public class OvalJumpButtonView extends ButtonView {

	@Override
	public void initForCloud() {
		__type = "ovaljumpbutton";
	}

	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(getProperties(), node, width, height, textcolor, fillcolor,
				text, type3d, fonttype, fontsize, textplacement,
				isUnderline());
		setNode();
	}

	private static void drawObject(Map<String, Property> props, ViewGroup node,
			double width, double height, String textcolor, String fillcolor,
			String text, byte type3d, int fonttype, int fontsize,
			int textplacement, boolean underline) {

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
		paint.setAntiAlias(true);

		// The fill color used for both ovals comes from the property map, with fillcolor passed
		// along to the helper; the outer oval uses it at half darkness.
		int currentFillColor = Colors.parseColor(FillColorProperty
				.getCurrentFillColor(props, fillcolor));

		paint.setColor(Colors.darkColor(currentFillColor, 0.5F));
		paint.setStyle(Paint.Style.FILL);

		// Gradient
		if (type3d == 0)
			paint.setShader(new LinearGradient(0, 0, 0, (float) height, -1,
					Colors.darkColor(currentFillColor, 0.5F), Shader.TileMode.CLAMP));

		// Draw ellipse
		canvas.drawOval(new RectF(0, 0, (float) width, (float) height), paint);

		// When type3d is 0 the new shader overrides this color; otherwise the inner oval is a flat
		// fill in the current color.
		paint.setColor(currentFillColor);
		// Gradient
		if (type3d == 0)
			paint.setShader(new LinearGradient(0, 0, 0, (float) height,
					Colors.darkColor(currentFillColor, 0.5F), -1, Shader.TileMode.CLAMP));

		// Draw internal ellipse
		canvas.drawOval(new RectF((float) width / 15, (float) height / 10,
				(float) width * 14 / 15, (float) height * 9 / 10), paint);

		// Text size
		if (fontsize == 0)
			paint.setTextSize((float) height / 4);
		else
			paint.setTextSize(fontsize);

		// Set typeface
		StringUtils.setFont(context, paint, fonttype);

		// Dropping the shader lets the text use the plain text color set below instead of the
		// oval's gradient.
		paint.setShader(null);
		paint.setStyle(Paint.Style.FILL);

		// Text shadow for 3D style
		if (type3d == 0)
			paint.setShadowLayer(1, 1, 1, -16777216);

		// Put text in ellipse
		paint.setColor(Colors.parseColor(TextColorProperty
				.getCurrentTextColor(props, textcolor)));

		String t = TextInputProperty.getCurrentText(props, text);
		// Fills bounds with the pixel extent of t; textwidth is its width.
		paint.getTextBounds(t, 0, t.length(), bounds);
		double textwidth;
		textwidth = bounds.width();
		double textx;
		// bounds.height() / 2 is integer division before height / 2 is added, centering the text
		// vertically; with the default font size the baseline is fixed at 15/24 of height instead,
		// e.g. 30 for height 48, where the text size is 12.
		double texty = (double) (bounds.height() / 2) + height / 2;
		if (fontsize == 0) {
			texty = (double) ((float) height * 15 / 24);
		}
		// OR keeps anti-aliasing and every other flag already on the paint.
		if (underline)
			paint.setFlags(paint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);

		// Values other than 0, 1 and 2 draw no text. Centered example: width 150, text 40 px wide
		// and height 30 give x = 75 - 20 - 1 = 54.
		switch (textplacement) {
		case 0:
			canvas.drawText(t, (float) width / 15, (float) texty, paint);
			break;

		case 1:
			textx = width / 2 - textwidth / 2 - height / 30;
			canvas.drawText(t, (float) textx, (float) texty, paint);
			break;

		case 2:
			textx = width - textwidth - width / 15;
			canvas.drawText(t, (float) textx, (float) texty, paint);
			break;
		}

		// create done
		ImageView imageView = new ImageView(context);
		imageView.setImageBitmap(bitmap);
		node.addView(imageView);
	}
}
