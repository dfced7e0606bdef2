/*
 * Renders the device's current date and time, formatted with the format pattern, as horizontally
 * centred text on a bitmap added to the node. The static drawObject works only from its arguments,
 * and the instance drawObject feeds it the fields and then sets the update flag. setField and
 * getField expose textcolor, fonttype and format by name once the superclass has declined the
 * name.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.Property;
import tesla.scada2.view.utils.StringUtils;

public class DateView extends ObjectView {

	@Expose
	@Attribute(required=false)
	private int  fonttype;
	@Expose
	@Attribute(required=false)
	private String textcolor;
	@Expose
	@Attribute(required=false)
	private String format;
	
	@Override
	public void initForCloud() {
		__type = "date";
	}
	
	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(this.getProperties(), node, width, height, textcolor, fonttype, format);
		super.setNode();
		this.setUpdate(true);
	}
	
	public static void drawObject(Map<String, Property> props, ViewGroup node, double width, double height, 
			String textcolor, int fonttype, String format) {
		Bitmap mutableBitmap = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mutableBitmap);
		Paint paint = new Paint();
		// A fresh calendar holds the clock time at draw time; no tag is read.
		GregorianCalendar GC = new GregorianCalendar();
		String txt = "";
		try {
			// A bad pattern is logged and leaves txt empty, so an empty bitmap is added.
			SimpleDateFormat form = new SimpleDateFormat(format, Locale.getDefault());
			txt = form.format(GC.getTime());
		} catch (IllegalArgumentException e) {
			Log.e("TeslaScada2Runtime",e.toString());
		}
		paint.clearShadowLayer();
		StringUtils.setFont(ObjectView.context, paint, fonttype);
		paint.setColor(Colors.parseColor(textcolor));
		// Text size is half the height and the baseline sits at two thirds, e.g. height 60 gives
		// size 30 and baseline y 40.
		paint.setTextSize((float)(height / 2));
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		Rect bounds = new Rect();
		paint.getTextBounds(txt, 0, txt.length(), bounds);
		// Centred by subtracting half the measured width, e.g. width 200 and text width 80 gives x
		// 60.
		canvas.drawText(txt, (float)(width / 2 - bounds.width() / 2.0), (float)(height * 2 / 3), paint);
		ImageView letterImageView = new ImageView(ObjectView.context);
		letterImageView.setImageBitmap(mutableBitmap);
		node.addView(letterImageView);
	}
	
	@Override
	public boolean setField(final String name, final Value value) {
		if (super.setField(name, value))
			return true;
		switch (Fields.valueOf(name)) {
		case textcolor:
			// The colour is parsed first only to validate it; an invalid colour leaves textcolor
			// unchanged but the method still returns true.
			try {
				Colors.parseColor(value.toString());
				textcolor = value.toString();
			} catch (IllegalArgumentException e) {
				break;
			}
			break;
		case fonttype:
			fonttype = value.intValue();
			break;
		case format:
			format = value.toString();
			break;
		default:
			return false;
		}
		return true;
	}
	
	@Override
	public Value getField(final String name) {
		// A non-null result means the superclass owns the name; null falls through to this class's
		// fields.
		Value value = super.getField(name);
		if (value != null)
			return value;
		value = new Value();
		switch (Fields.valueOf(name)) {
		case textcolor:
			value.setValue(Value.DataType.String, textcolor);
			break;
		case fonttype:
			value.setValue(Value.DataType.Integer, fonttype);
			break;
		case format:
			value.setValue(Value.DataType.String, format);
			break;
		default:
			return null;
		}
		return value;
	}
	
}
