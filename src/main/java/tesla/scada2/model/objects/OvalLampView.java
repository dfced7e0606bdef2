/*
 * Lamp object that keeps its text, colors and 3D flag as optional serialized attributes and
 * renders them as an oval lamp bitmap added to node. setField and getField read and write these
 * four values by name, but only after the superclass has had the first chance to handle the field.
 * The drawing layers an outer oval, an inner ring and the lamp oval, whose gradient depends on
 * IndicatorProperty.CheckIndicator, and then centers the text on top.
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
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.IndicatorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.TextInputProperty;

public class OvalLampView extends ObjectView {
    
	/**
	 * Expose marks the field for Gson, and Attribute(required = false) lets Simple XML load
	 * objects that omit it.
	 */
	@Expose
    @Attribute(required = false)
    protected String text;
	@Expose
	@Attribute(required = false)
	protected String textcolor;
	@Expose
	@Attribute(required = false)
	protected String fillcolor;
	@Expose
	@Attribute(required = false)
	protected byte type3d;


	@Override
	public void initForCloud() {
		__type = "ovallamp";
	}

	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(getProperties(), node, width, height, textcolor, fillcolor,
				text, type3d);
		setNode();
	}

	private static void drawObject(Map<String, Property> props, ViewGroup node,
			double width, double height, String textcolor, String fillcolor,
			String text, byte type3d) {

		Bitmap bitmap;
		Canvas canvas;

		Paint paint;

		// Constructor bitmap
		bitmap = Bitmap.createBitmap((int) width, (int) height,
				Bitmap.Config.ARGB_8888);

		// Constructor canvas
		canvas = new Canvas(bitmap);

		// Constructor paint
		paint = new Paint();

		// Default paint
		paint.clearShadowLayer();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor("#666666"));
		paint.setStyle(Paint.Style.FILL);

		// Gradient
		if (type3d == 0)
			paint.setShader(new LinearGradient(0, 0, 0, (float) height, -1,
					-12303292, Shader.TileMode.CLAMP));

		// Draw ellipse
		canvas.drawOval(new RectF(0, 0, (float) width, (float) height), paint);

		paint.setColor(-1);

		// Gradient
		if (type3d == 0)
			paint.setShader(new LinearGradient(0, 0, 0, (float) height,
					-12303292, -1, Shader.TileMode.CLAMP));

		// Draw internal ellipse
		canvas.drawOval(new RectF((float) width / 25, (float) height / 25,
				(float) width * 24 / 25, (float) height * 24 / 25), paint);

		int currentFillColor = Colors.parseColor(FillColorProperty
				.getCurrentFillColor(props, fillcolor));
		paint.setColor(currentFillColor);

		// Gradient lamp !!!
		if (IndicatorProperty.CheckIndicator(props)) {
			// An active indicator always gets this radial glow, even when type3d is not 0; its
			// radius is half the height, and CLAMP gives points beyond that radius the edge color.
			paint.setShader(new RadialGradient((float) width / 2,
					(float) height / 2, (float) height / 2, -1, Colors.darkColor(
							currentFillColor, 0.85F), Shader.TileMode.CLAMP));
		}
		else {
			// Inactive in the 3D style: the two stops at 0.5 repeat one color, so there is a hard
			// edge at mid-height between a top half ending in the darkened fill and a bottom half
			// that brightens to the full fill.
			if (type3d == 0)
				paint.setShader(new LinearGradient(0,
						(float) height / 10, 0, (float) height * 9 / 10,
						getColors(-1, Colors.darkColor(currentFillColor, 0.85F),
								Colors.darkColor(currentFillColor, 0.85F),
								currentFillColor),
						getPositions(0.0F, 0.5F, 0.5F, 1.0F), Shader.TileMode.CLAMP));
		}

		// Draw ellipse
		canvas.drawOval(new RectF((float) width / 10, (float) height / 10,
				(float) width * 9 / 10, (float) height * 9 / 10), paint);

		// Text size is 2/5 of height and the baseline is at 2/3, e.g. 24 and 40 for a 60 px lamp;
		// x centers the text and then shifts it left by height / 30, 2 px here.
		paint.setTextSize((float) height * 2 / 5);
		paint.setTypeface(Typeface.DEFAULT);
		paint.setShader(null);
		paint.setStyle(Paint.Style.FILL);

		// Text shadow for 3D style
		if (type3d == 0)
			paint.setShadowLayer(1, 1, 1, -16777216);

		// text in center lamp
		paint.setColor(Colors.parseColor(TextColorProperty.getCurrentTextColor(props,
				textcolor)));

		String t = TextInputProperty.getCurrentText(props, text);
		paint.getTextBounds(t, 0, t.length(), bounds);
		// Integer division halves the pixel width before the double conversion, so text 25 px wide
		// gives 12.
		double halftextwidth = (double) (bounds.width() / 2);
		
		canvas.drawText(t, (float) (width / 2 - halftextwidth - height / 30),
				(float) height * 2 / 3, paint);

		ImageView imageView = new ImageView(context);
		imageView.setImageBitmap(bitmap);
		node.addView(imageView);
	}

	public String getText() {
		return this.text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getTextcolor() {
		return this.textcolor;
	}

	public void setTextcolor(String textcolor) {
		this.textcolor = textcolor;
	}

	public String getFillcolor() {
		return this.fillcolor;
	}

	public void setFillcolor(String fillcolor) {
		this.fillcolor = fillcolor;
	}

	@Override
	public boolean setField(String field, Value value) {
		// Superclass fields take precedence; only names it does not handle reach this switch.
		if (super.setField(field, value))
			return true;
		else {
			// Fields.valueOf throws IllegalArgumentException for a name that is not a Fields
			// constant, so such names fail instead of returning false.
			switch (Fields.valueOf(field)) {
			case textcolor:
				// parseColor only validates here: an unparseable color leaves the old value
				// unchanged, and the method still returns true.
				try {
					Colors.parseColor(value.toString());
					setTextcolor(value.toString());
				} catch (Exception e) {
				}
				break;
			case fillcolor:
				try {
					Colors.parseColor(value.toString());
					setFillcolor(value.toString());
				} catch (Exception e) {
				}
				break;
			case text:
				setText(value.toString());
				break;
			case type3d:
				type3d = value.byteValue();
				break;
			default:
				return false;
			}
			return true;
		}
	}

	@Override
	public Value getField(String field) {
		Value res = super.getField(field);
		if (res != null)
			return res;

		// A new Value is filled by type: the two colors and the text as String, and type3d as
		// Byte.
		res = new Value();
		switch (Fields.valueOf(field)) {
		case textcolor:
			res.setValue(Value.DataType.String, getTextcolor());
			break;
		case fillcolor:
			res.setValue(Value.DataType.String, getFillcolor());
			break;
		case text:
			res.setValue(Value.DataType.String, getText());
			break;
		case type3d:
			res.setValue(Value.DataType.Byte, Byte.valueOf(type3d));
			break;
		default:
			return null;
		}
		return res;
	}


}
