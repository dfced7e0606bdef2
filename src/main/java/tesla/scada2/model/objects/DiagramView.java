/*
 * Draws a bar chart. Each Sector becomes a bar whose height is its tag value scaled between
 * minimum and maximum, over vertically + 1 labelled grid lines. With legends on, the chart gets
 * the left half of the bitmap and the superclass's drawLegends fills the right half.
 * ScaleObjectView scales grid line width and font size along the axis that matches the rotation.
 * setField and getField map names to the fields after the superclass has had first chance.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.ranges.Sector;
import tesla.scada2.view.utils.StringUtils;

public class DiagramView extends PieChartView {

	@Expose
	@Attribute(required=false)
	protected boolean fill;
	@Expose
	@Attribute(required=false)
	protected String fillcolor;
	@Expose
	@Attribute(required=false)
	protected String gridcolor;
	@Expose
	@Attribute(required=false)
	protected String linestyle;
	@Expose
	@Attribute(required=false)
	protected short gridlinewidth;
	@Expose
	@Attribute(required=false)
	protected byte vertically;
	@Expose
	@Attribute(required=false)
	protected double maximum;
	@Expose
	@Attribute(required=false)
	protected double minimum;
	@Expose
	@Attribute(required=false)
	protected int fontsize;
	@Expose
	@Attribute(required=false)
	protected String markcolor;
	
	@Override
	public void initForCloud() {
		__type = "diagram";
	}

	@Override
	public void ScaleObjectView(double scaleX, double scaleY) {
		super.ScaleObjectView(scaleX, scaleY);
		// At 0 or 180 degrees line width follows X and font Y; other angles swap them, e.g. angle
		// 90, scaleX 2 and fontsize 20 gives 40.
		if (this.angle == 0 || this.angle == 180)
		{
			gridlinewidth = (short)(gridlinewidth * scaleX);
			fontsize = (int)(fontsize * scaleY);
		}
		else
		{
			gridlinewidth = (short)(gridlinewidth * scaleY);
			fontsize = (int)(fontsize * scaleX);
		}
	}

	@Override
	public void drawObject() {
		super.initdraw();
		drawObject(this.getProperties(), node, width, height, 
				fill, fillcolor, gridcolor,
				linestyle, gridlinewidth, vertically, maximum, minimum, fontsize, markcolor, 
				this.getSectors(), this.isUselegends());
		super.setNode();
	}

	public static void drawObject(Map<String, Property> props, ViewGroup node, double w, double h, 
			boolean fill, String fillcolor, String gridcolor,
			String linestyle, short gridlinewidth, byte vertically, double maximum, double minimum, int fontsize, String markcolor, 
			ArrayList<Sector> sectors, boolean useLegends) {
		// Line width is clamped to at least 1 so the grid stays visible when the width is 0 or
		// scaled down to 0.
		short gridLinewidth = gridlinewidth;
		if (gridLinewidth < 1)
			gridLinewidth = 1;
		Bitmap mutableBitmap = Bitmap.createBitmap((int)w, (int)h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mutableBitmap);
		// With legends the chart uses w / 2, e.g. w 400 gives a 200-wide chart and legends drawn
		// from x 200.
		double par = 1;
		if (useLegends)
			par = 2.0;
		Bitmap dataBitmap = drawDiagram(props, w / par, h, fill, fillcolor, vertically,
				gridcolor, linestyle, gridLinewidth, maximum, minimum, fontsize, 
				markcolor, sectors);
		Matrix matrix = new Matrix();
		matrix.setTranslate(0, 0);
		canvas.drawBitmap(dataBitmap, matrix, null);
		if (useLegends)
		{
			Bitmap legendsBitmap = drawLegends(w / 2.0, h, sectors);
			Matrix matrix2 = new Matrix();
			matrix2.setTranslate((float)w / 2, 0);
			canvas.drawBitmap(legendsBitmap, matrix2, null);
		}
		ImageView letterImageView = new ImageView(ObjectView.context);
		letterImageView.setImageBitmap(mutableBitmap);
		node.addView(letterImageView);
	}
	
	private static Bitmap drawDiagram(Map<String, Property> props, double w, double h, 
			boolean fill, String fillcolor, byte vertically, String gridcolor,
			String linestyle, short gridlinewidth, double maximum, double minimum, int fontsize,
			String markcolor, ArrayList<Sector> sectors) {
		Bitmap mutableBitmap = Bitmap.createBitmap((int)w, (int)h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mutableBitmap);
		Paint paint = new Paint();
		// The left tenth holds the value labels, e.g. w 200 gives x 20 and a 180-wide bar area.
		double x = w / 10.0;
		double diagramw = w - x;
		// Pixel spacing and value step per grid line, e.g. h 100, vertically 4, minimum 0 and
		// maximum 20 give 25 px and 5 per line.
		double linesh = h / vertically;
		double zakres = maximum - minimum;
		double linesz = zakres / vertically;
		String val;
		if (fill)
		{
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Colors.parseColor(FillColorProperty.getCurrentFillColor(props, fillcolor)));
			canvas.drawRect((float)x, 0, (float)w, (float)h, paint);
		}
		// The loop is inclusive, so vertically + 1 lines are drawn, from maximum at the top to
		// minimum at the bottom.
		for (int i = 0; i <= vertically; i++) {
			paint.clearShadowLayer();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Colors.parseColor(gridcolor));
			// The line style may set a path effect, so it is cleared before the label text is
			// drawn.
			TrendView.setLineStyle(paint, linestyle, gridlinewidth);
			double lineY = i * linesh;
			float y = (float)lineY;
			canvas.drawLine((float)x, y, (float)w, y, paint);
			// The label value is rounded to three decimals, e.g. maximum 10 with step 3.33333 at i
			// 1 gives 6.667.
			double val1 = Math.rint(Math.pow(10, 3) * (maximum - (i * linesz))) / Math.pow(10, 3);
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.FILL);
			paint.setPathEffect(null);
			paint.setTypeface(Typeface.DEFAULT);
			paint.setColor(Colors.parseColor(markcolor));
			paint.setTextSize(fontsize);
			paint.setAntiAlias(true);
			val = Double.toString(val1);
			val = StringUtils.cutString(val, 2);
			Rect mTxtBounds = new Rect();
			paint.getTextBounds(val, 0, val.length(), mTxtBounds);
			// Labels end 2 px left of the chart; the top label drops by its height to stay inside
			// the bitmap, the bottom one sits on its line, and the others drop by a third of their
			// height.
			canvas.drawText(val, (float)(x - mTxtBounds.width() - 2), i == 0 ? (float)(lineY + mTxtBounds.height()) : (i == vertically ? y : (float)(lineY + mTxtBounds.height() / 3.0)), paint);
		}
		int sectorl = sectors.size();
		if (sectorl > 0)
		{
			// Bars share the area equally, e.g. 180 px across 3 sectors gives 60 px each.
			double szerp = diagramw / (double)sectorl;
			for (Sector secto : sectors) {
				double val2 = 0;
				Tag tag = secto.getTag();
				// A sector without a tag keeps 0 and draws no bar.
				if (tag != null)
					val2 = (tag.getValue().doubleValue() - minimum) / zakres;
				// The fraction is clamped: below 0 gives no bar, above 1 gives the full height,
				// e.g. minimum 0, maximum 50, value 25 and h 100 gives 50 px.
				if (val2 < 0)
					val2 = 0;
				else
					if (val2 > 1)
						val2 = h;
					else
						val2 = val2 * h;
				paint.setAntiAlias(true);
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(Colors.parseColor(secto.getColor()));
				// The left edge is read before x += szerp runs, so each bar starts where the
				// previous one ended.
				canvas.drawRect(new RectF((float)x, (float)(h - val2), (float)(x += szerp), (float)h), paint);
			}
		}
		return mutableBitmap;
	}
	
	@Override
	public boolean setField(final String name, final Value value) {
		if (super.setField(name, value))
			return true;
		// Each colour is validated by parsing; an invalid colour is ignored, yet true is still
		// returned.
		switch (Fields.valueOf(name)) {
		case fill:
			fill = value.booleanValue();
			break;
		case fillcolor:
			try {
				Colors.parseColor(value.toString());
				fillcolor = value.toString();
			} catch (Exception e) {
				break;
			}
			break;
		case gridcolor:
			try {
				Colors.parseColor(value.toString());
				gridcolor = value.toString();
			} catch (Exception e) {
				break;
			}
			break;
		case linestyle:
			linestyle = value.toString();
			break;
		case gridlinewidth:
			gridlinewidth = value.shortValue();
			break;
		case vertically:
			vertically = value.byteValue();
			break;
		case maximum:
			maximum = value.doubleValue();
			break;
		case minimum:
			minimum = value.doubleValue();
			break;
		case fontsize:
			fontsize = value.intValue();
			break;
		case markcolor:
			try {
				Colors.parseColor(value.toString());
				markcolor = value.toString();
			} catch (Exception e) {
				break;
			}
			break;
		default:
			return false;
		}
		return true;
	}

	@Override
	public Value getField(final String name) {
		Value value = super.getField(name);
		if (value != null)
			return value;
		value = new Value();
		// Each field is returned with a DataType matching its Java type, e.g. vertically as Byte.
		switch (Fields.valueOf(name)) {
		case fill:
			value.setValue(Value.DataType.Boolean, fill);
			break;
		case fillcolor:
			value.setValue(Value.DataType.String, fillcolor);
			break;
		case gridcolor:
			value.setValue(Value.DataType.String, gridcolor);
			break;
		case linestyle:
			value.setValue(Value.DataType.String, linestyle);
			break;
		case gridlinewidth:
			value.setValue(Value.DataType.Short, gridlinewidth);
			break;
		case vertically:
			value.setValue(Value.DataType.Byte, vertically);
			break;
		case maximum:
			value.setValue(Value.DataType.Double, maximum);
			break;
		case minimum:
			value.setValue(Value.DataType.Double, minimum);
			break;
		case fontsize:
			value.setValue(Value.DataType.Integer, fontsize);
			break;
		case markcolor:
			value.setValue(Value.DataType.String, markcolor);
			break;
		default:
			return null;
		}
		return value;
	}

}
