/*
 * Draws a text label into a bitmap: an optional filled rectangle, an optional border and one line
 * of text placed left, centered or right, then adds the bitmap as an ImageView to the object's
 * node. The instance drawObject passes its fields to the static drawObject, which takes colors and
 * text from the fill, line, text color and text input properties and is handed the stored fields
 * as well. setField and getField read and write the same fields by name as Value objects.
 * setFunctions makes the node clickable to open a tag value dialog, but only when an output
 * property with a tag exists.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.LineColorProperty;
import tesla.scada2.model.properties.OutputProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.TextInputProperty;
import tesla.scada2.view.utils.ProjectDialogs;
import tesla.scada2.view.utils.StringUtils;

public class TextView extends ObjectView implements View.OnClickListener {

	@Expose
	@Attribute(required = false)
	protected boolean fill;// whether the rectangle is filled

	@Expose
	@Attribute(required = false)
	protected String fillcolor;

	@Expose
	@Attribute(required = false)
	protected String bordercolor;

	/**
	 * Border stroke width in pixels; left and right text placement also keep the text twice this
	 * width from the edge.
	 */
	@Expose
	@Attribute(required = false)
	protected short linewidth;

	@Expose
	@Attribute(required = false)
	protected String text;

	@Expose
	@Attribute(required = false)
	protected int fonttype;

	/**
	 * Text size in pixels, handed straight to Paint.setTextSize and scaled along with the view.
	 */
	@Expose
	@Attribute(required = false)
	protected int fontsize;

	@Expose
	@Attribute(required = false)
	protected String textcolor;

	@Expose
	@Attribute(required = false)
	protected boolean useborder;

	/**
	 * 0 is left, 1 centered and 2 right; any other value draws no text at all.
	 */
	@Expose
	@Attribute(required = false)
	protected int textplacement;
	
	@Expose
	@Attribute(required = false)
	protected boolean underline;

	@Override
	public void initForCloud() {
		__type = "text";
	}

	@Override
	public void ScaleObjectView(double wratio, double hratio) {
		super.ScaleObjectView(wratio, hratio);
		// At 0° or 180° the object keeps its orientation, so line width follows the horizontal
		// ratio and font size the vertical one; at other angles the axes swap. The compound
		// assignment truncates back to short or int: linewidth 3 with wratio 1.5 becomes 4.
		if (angle == 0 || angle == 180) {
			linewidth *= wratio;
			fontsize *= hratio;
		} else {
			linewidth *= hratio;
			fontsize *= wratio;
		}
	}

	@Override
	public void drawObject() {
		super.initdraw();
		Log.d("TeslaScada2Runtime", "TextView: " + text);
		drawObject(getProperties(), node, width, height, linewidth, fill, textcolor, fillcolor, fonttype, fontsize,
				textplacement, useborder, bordercolor, text, underline);
		setNode();
	}

	public static void drawObject(Map<String, Property> properties, ViewGroup nodex, double width, double height,
			short lineWidth, boolean fill, String textColor, String fillColor, int fontType, int fontSize,
			int textPlacement, boolean useBorder, String borderColor, String text, boolean underline) {
		// Width and height are truncated to int for the bitmap, and Bitmap.createBitmap rejects a
		// zero or negative size.
		Bitmap blankBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(blankBitmap);

		Paint drawpaint = new Paint();
		// fill rectangle
		if (fill) {
			// The fill color comes from FillColorProperty, given the stored fillColor, and covers
			// the whole bitmap before the border and text are painted over it.
			drawpaint.setStyle(Paint.Style.FILL);
			String color = FillColorProperty.getCurrentFillColor(properties, fillColor);
			drawpaint.setColor(Colors.parseColor(color));
			canvas.drawRect(0, 0, (float) width, (float) height, drawpaint);
		}

		// draw line
		if (useBorder) {
			drawpaint.clearShadowLayer();
			drawpaint.setStyle(Paint.Style.STROKE);
			drawpaint.setStrokeWidth(lineWidth);
			String color = LineColorProperty.getCurrentColor(properties, borderColor, useBorder);
			drawpaint.setColor(Colors.parseColor(color));
			// A stroke is centered on its path, so the rectangle is inset by half the line width
			// to keep the whole border inside the bitmap; lineWidth 4 on a 100×40 view draws from
			// (2,2) to (98,38).
			float left = lineWidth / 2.0F;
			float top = lineWidth / 2.0F;
			canvas.drawRect(left, top, (float) (width - lineWidth / 2.0), (float) (height - lineWidth / 2.0), drawpaint);
		}

		// draw text
		String txt = TextInputProperty.getCurrentText(properties, text);
		drawpaint.clearShadowLayer();
		StringUtils.setFont(context, drawpaint, fontType);
		String color = TextColorProperty.getCurrentTextColor(properties, textColor);
		drawpaint.setColor(Colors.parseColor(color));
		drawpaint.setTextSize(fontSize);
		// setFlags replaces every flag on the paint, which is why anti-aliasing is switched on
		// again after it.
		if (underline) {
			drawpaint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
		}
		drawpaint.setStyle(Paint.Style.FILL);
		drawpaint.setAntiAlias(true);
		// textpaint based on different placement
		Rect rekt = new Rect();
		// The measured bounds center the text vertically: the baseline sits at half the height
		// plus half the text height, so a 10-pixel-tall string in a 40-pixel view gets baseline
		// 25.
		drawpaint.getTextBounds(txt, 0, txt.length(), rekt);
		double rektwidth = rekt.width();
		double rektheight = rekt.height();
		switch (textPlacement) {
		// The left inset is twice the line width, even when no border is drawn.
		case 0:
			// left
			canvas.drawText(txt, lineWidth * 2, (float) (height / 2 + rektheight / 2), drawpaint);
			break;
		case 1:
			// middle
			canvas.drawText(txt, (float) (width / 2 - rektwidth / 2), (float) (height / 2 + rektheight / 2),
					drawpaint);
			break;
		// Right placement ends the text twice the line width from the right edge: with width 100,
		// lineWidth 3 and text 30 wide, it starts at x 64.
		case 2:
			// right
			canvas.drawText(txt, (float) (width - lineWidth * 2 - rektwidth), (float) (height / 2 + rektheight / 2),
					drawpaint);
			break;
		}
		// The bitmap is wrapped in a new ImageView and appended to nodex; this method removes no
		// earlier children.
		ImageView imagex = new ImageView(context);
		imagex.setImageBitmap(blankBitmap);
		nodex.addView(imagex);
	}

	@Override
	public void setFunctions() {
		super.setFunctions();
		// textview can be clicked to set tag values
		OutputProperty outputp = (OutputProperty) getProperties().get(OutputProperty.propertyname);
		// Without an output property that holds a tag there is nothing to write, so the node gets
		// no click listener.
		if (outputp == null) {
			return;
		}
		if (outputp.getTag() == null) {
			return;
		}
		getNode().setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The click script check runs on every click, before the output lookup and whatever it
		// finds. The property is then fetched again, so the dialog uses the current tag and title.
		super.checkclickscript();
		OutputProperty outputp = (OutputProperty) getProperties().get(OutputProperty.propertyname);
		if (outputp == null) {
			return;
		}
		Tag tag = outputp.getTag();
		if (tag == null) {
			return;
		}
		ProjectDialogs.SetTagValue(context, outputp.getTitle(), tag, null, null);
	}

	public boolean isFill() {
		return fill;
	}

	public void setFill(boolean fill) {
		this.fill = fill;
	}

	public String getFillcolor() {
		return fillcolor;
	}

	public void setFillcolor(String fillcolor) {
		this.fillcolor = fillcolor;
	}

	public String getBordercolor() {
		return bordercolor;
	}

	public void setBordercolor(String bordercolor) {
		this.bordercolor = bordercolor;
	}

	public short getLinewidth() {
		return linewidth;
	}

	public void setLinewidth(short linewidth) {
		this.linewidth = linewidth;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getFonttype() {
		return fonttype;
	}

	public void setFonttype(int fonttype) {
		this.fonttype = fonttype;
	}

	public int getFontsize() {
		return fontsize;
	}

	public void setFontsize(int fontsize) {
		this.fontsize = fontsize;
	}

	public String getTextcolor() {
		return textcolor;
	}

	public void setTextcolor(String textcolor) {
		this.textcolor = textcolor;
	}

	public boolean isUseborder() {
		return useborder;
	}

	public void setUseborder(boolean useborder) {
		this.useborder = useborder;
	}

	public int getTextplacement() {
		return textplacement;
	}

	public void setTextplacement(int textplacement) {
		this.textplacement = textplacement;
	}

	@Override
	public boolean setField(String fieldname, Value value) {
		// Fields handled by the superclass come first; only names it does not take reach this
		// switch.
		if (super.setField(fieldname, value)) {
			return true;
		}
		// Enum valueOf throws IllegalArgumentException for a name that is not a Fields constant,
		// so such a name throws here instead of returning false.
		Fields fieldx = Fields.valueOf(fieldname);
		switch (fieldx) {
		case textcolor:
			// The color is parsed only as a check. A string that fails to parse is dropped and the
			// old color kept, yet the method still returns true.
			try {
				Colors.parseColor(value.toString());
				textcolor = value.toString();
			} catch (Exception e) {

			}
			break;
		case fillcolor:
			try {
				Colors.parseColor(value.toString());
				fillcolor = value.toString();
			} catch (Exception e) {

			}
			break;
		case bordercolor:
			// Only IllegalArgumentException is caught here, so any other exception from parsing
			// leaves this method.
			try {
				Colors.parseColor(value.toString());
				bordercolor = value.toString();
			} catch (IllegalArgumentException e) {

			}
			break;
		case text:
			this.text = value.toString();
			break;
		case useborder:
			this.useborder = value.booleanValue();
			break;
		case fonttype:
			this.fonttype = value.intValue();
			break;
		case fontsize:
			this.fontsize = value.intValue();
			break;
		case linewidth:
			this.linewidth = value.shortValue();
			break;
		case textplacement:
			this.textplacement = value.intValue();
			break;
		case fill:
			this.fill = value.booleanValue();
			break;
		case underline:
			this.underline = value.booleanValue();
			break;
		// textbefore, textafter and decimalpos are stored on the TextInputProperty. When the
		// object has none, the value is discarded but true is still returned.
		case textbefore: {
			TextInputProperty n = (TextInputProperty) getProperties().get(TextInputProperty.propertyname);
			if (n != null) {
				n.setTextbefore(value.toString());
			}
			break;
		}
		case textafter: {
			TextInputProperty n = (TextInputProperty) getProperties().get(TextInputProperty.propertyname);
			if (n != null) {
				n.setTextafter(value.toString());
			}
			break;
		}
		case decimalpos: {
			TextInputProperty n = (TextInputProperty) getProperties().get(TextInputProperty.propertyname);
			if (n != null) {
				n.setDecimalpos(value.shortValue());
			}
			break;
		}
		default:
			return false;
		}
		return true;
	}

	@Override
	public Value getField(String fieldname) {
		// A non-null result from the superclass means that class handles the field.
		Value v = super.getField(fieldname);
		if (v != null) {
			return v;
		}
		v = new Value();
		Fields fieldx = Fields.valueOf(fieldname);
		// value type codes: 0 = boolean, 2 = short, 3 = int, 7 = string
		switch (fieldx) {
		case textcolor:
			v.setValue(Value.DataType.String, textcolor);
			break;
		case fillcolor:
			v.setValue(Value.DataType.String, fillcolor);
			break;
		case bordercolor:
			v.setValue(Value.DataType.String, bordercolor);
			break;
		case text:
			v.setValue(Value.DataType.String, text);
			break;
		case useborder:
			v.setValue(Value.DataType.Boolean, useborder);
			break;
		case fonttype:
			v.setValue(Value.DataType.Integer, fonttype);
			break;
		case fontsize:
			v.setValue(Value.DataType.Integer, fontsize);
			break;
		case linewidth:
			v.setValue(Value.DataType.Short, linewidth);
			break;
		case textplacement:
			v.setValue(Value.DataType.Integer, textplacement);
			break;
		case fill:
			v.setValue(Value.DataType.Boolean, fill);
			break;
		case underline:
			v.setValue(Value.DataType.Boolean, underline);
			break;
		// Without a TextInputProperty these three cases return the unset Value created before the
		// switch, not null.
		case textbefore: {
			TextInputProperty n = (TextInputProperty) getProperties().get(TextInputProperty.propertyname);
			if (n != null) {
				v.setValue(Value.DataType.String, n.getTextbefore());
			}
			break;
		}
		case textafter: {
			TextInputProperty n = (TextInputProperty) getProperties().get(TextInputProperty.propertyname);
			if (n != null) {
				v.setValue(Value.DataType.String, n.getTextafter());
			}
			break;
		}
		case decimalpos: {
			TextInputProperty n = (TextInputProperty) getProperties().get(TextInputProperty.propertyname);
			if (n != null) {
				v.setValue(Value.DataType.Short, n.getDecimalpos());
			}
			break;
		}
		default:
			// null tells the caller that neither this class nor its superclass knows the field.
			return null;
		}
		return v;
	}

	public boolean isUnderline() {
    	return underline;
    }

	public void setUnderline(boolean underline) {
    	this.underline = underline;
    }
}
