/*
 * Draws a half-circle dial gauge into a bitmap. It lays down, in order: a background half disc,
 * coloured value bands, a ring for the recent history min-to-max, major and minor ticks with value
 * labels, unit text, an optional digital readout and a caption. A needle is drawn last. All
 * geometry scales with w and h around a pivot near the bottom centre. setWidth and setHeight swap
 * fields when the object is turned a quarter.
 */
package tesla.scada2.model.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.Colors;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ColorProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.RangeValueProperty;
import tesla.scada2.model.properties.ranges.ColorRange;
import tesla.scada2.view.utils.HistoryValueUtils;
import tesla.scada2.view.utils.StringUtils;

public class Gauge180View extends GaugeView 
{
	Gauge180View()
	{
		super();
	}
	
	@Override
	public void initForCloud()
	{
		__type = "gauge180";
	}

	@Override
	public void drawObject() 
	{
		super.initdraw();
		drawObject(getProperties(), node, width, height, color, fillcolor, text, interval, unit, usedigital);
		setNode();
	}

	public static void drawObject(Map<String, Property> properties, ViewGroup node, double w, double h, String color, String fillcolor, String text, int interval, String unit, boolean usedigital)
	{
		Bitmap bit = Bitmap.createBitmap((int)w, (int)h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bit);
		Paint paint = new Paint();
		String backgroundcolor = FillColorProperty.getCurrentFillColor(properties, fillcolor);
		int fillClr = Colors.parseColor(backgroundcolor);
		paint.clearShadowLayer();
		paint.setColor(fillClr);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		
		
		
		
		// R/hh: centre of the half circle, r2: its radius
		double r2 = w/2;
		double hh = 19*h/20;
		double R = r2;
		// The radius is the smaller of half the width and the pivot height, so a wide, short
		// object still fits: w = 200, h = 80 gives hh = 76 and r2 = 76.
		if(r2>=hh) r2 = hh;
		// Major ticks reach inward to r, which is w/20 in; minor ticks and the needle end at R2,
		// which is w/40 in.
		double r = r2-w/20;
		double R2 = r2-w/40;
		// Degrees per major step, split into five minor steps: interval 5 gives 36 and 7.2.
		double dang = 180.0 / interval;
		double ddang = dang/5;
		// Start 180 with sweep 180 covers the upper half, because Android arc angles run clockwise
		// from +x with y pointing down.
		canvas.drawArc(new RectF((float)(R-r2), (float)(hh-r2), (float)(R+r2), (float)(hh+r2)), 180, 180, true, paint);
		
		ArrayList<ColorRange> ranges = RangeValueProperty.getColorRnage(properties);
		RangeValueProperty range = (RangeValueProperty) properties.get(RangeValueProperty.propertyname);
		double minValue = 0;
		double maxValue = 100;
		short decimalpos = 0;
		if(range != null)
		{
			minValue = range.getMinimumvalue();
			maxValue = range.getMaximumvalue();
			decimalpos = range.getDecimalpos();
		}
		
		if(ranges != null && !ranges.isEmpty() && range != null)
		{
			for(ColorRange r_range : ranges)
			{
				double fromValue = RangeValueProperty.get180value(r_range.getFrom(), range);
				double toValue = RangeValueProperty.get180value(r_range.getTo(), range);
				paint.setAntiAlias(true);
				paint.setStyle(Paint.Style.FILL);
				// The gradient stops sit at 0.75 and 1 of r2, in the outer quarter of the dial.
				paint.setShader(new RadialGradient((float)(w/2), (float)(19*h/20), (float)(r2), getColors2(0, Colors.parseColor(r_range.getColor())), getPositions2(0.75f, 1), Shader.TileMode.CLAMP));
				canvas.drawArc(new RectF((float)(R-r2), (float)(hh-r2), (float)(R+r2), (float)(hh+r2)), -(float)fromValue, -(float)(toValue-fromValue), true, paint);
			}
		}
		if(range != null && range.isShowhistory())
		{
			Tag tag = range.getTag();
			if(tag != null && tag.isEnablehistorizing())
			{
				// History covers the last duration milliseconds up to now. It is read from the
				// database if the tag stores there, otherwise from its in-memory list.
				long duration = range.getDuration();
				Calendar now = Calendar.getInstance();
				Calendar from = Calendar.getInstance();
				from.setTimeInMillis(now.getTimeInMillis() - duration);
				List<HistoryValue> h_values = new CopyOnWriteArrayList<HistoryValue>();
				if(tag.isStoreindb())
					HistoryValueUtils.fillHistory(from, now, tag, h_values);
				else
					h_values = tag.getHistoryvalues(false);
				// At least two samples are needed before the min-to-max arc is drawn, on an inner
				// ring two thirds the radius.
				if(h_values.size()>1)
				{
					double rMax = HistoryValueUtils.getMaxValue(from, now, h_values);
					double rMin = HistoryValueUtils.getMinValue(from, now, h_values);
					rMin = RangeValueProperty.get180value(rMin, range);
					rMax = RangeValueProperty.get180value(rMax, range);	
					paint.setShader(new RadialGradient((float)(w/2), (float)(19*h/20), (float)(2*r2/3), getColors2(0, Colors.parseColor(range.getHistorycolor())), getPositions2(0.75f, 1), Shader.TileMode.CLAMP));
					canvas.drawArc(new RectF((float)(R-2*r2/3), (float)(hh-2*r2/3), (float)(R+2*r2/3), (float)(hh+2*r2/3)), -(float)rMin, -(float)(rMax-rMin), true, paint);
					
				}
			}
		}
		
		// Value step per major tick: min 0, max 100 and interval 5 give labels 0, 20, 40, 60, 80,
		// 100.
		double R3 = (maxValue-minValue)/interval; 
		paint.setShader(null);
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.DEFAULT);
		paint.setTextSize((float)(h/10));
		Rect rr = new Rect();
		
		for(double i=0; i<=interval;i++)
		{
			// The angle dang*i is measured from the left end, so i = 0 (minimum) is at the left
			// and i = interval (maximum) is at the right.
			double x = R-r2*Math.cos(Math.toRadians(dang*i));
			double y = hh-r2*Math.sin(Math.toRadians(dang*i));
			double xx = R-r*Math.cos(Math.toRadians(dang*i));
			double yy = hh-r*Math.sin(Math.toRadians(dang*i));
			paint.setStrokeWidth((float)(w/100));
			canvas.drawLine((float)x, (float)y, (float)xx, (float)yy, paint);
			// The i != interval test stops minor ticks past the last major tick.
			for(double j=1; j<5 && i!=interval; j++)
			{				
				double x2 = R-r2*Math.cos(Math.toRadians(dang*i+ddang*j));
				double y2 = hh-r2*Math.sin(Math.toRadians(dang*i+ddang*j));
				double xx2 = R-R2*Math.cos(Math.toRadians(dang*i+ddang*j));
				double yy2 = hh-R2*Math.sin(Math.toRadians(dang*i+ddang*j));
				paint.setStrokeWidth((float)(w/150));
				canvas.drawLine((float)x2, (float)y2, (float)xx2, (float)yy2, paint);
			}
			double s_value = minValue+R3*i;
			String s_string = StringUtils.getStringFromDouble(s_value, decimalpos, 0);
			paint.getTextBounds(s_string, 0, s_string.length(), rr);
			double s_width = rr.width();
			// Labels left of the top sit right of their tick and labels right of it sit left. A
			// tick within 2 degrees of vertical is centred, and the sine term drops labels lower
			// near the top. Interval 4 centres its 90-degree label; interval 5 puts none in that
			// band.
			if(dang*i < 88 )
			{
				canvas.drawText(s_string, (float)(xx + w/50), (float)(yy + (h/10)*Math.sin(Math.toRadians(dang*i)) - h/50) , paint);
			}
			else if (dang*i > 92)
			{
				canvas.drawText(s_string, (float)(xx - s_width - w/50), (float)(yy + (h/10)*Math.sin(Math.toRadians(dang*i)) - h/50) , paint);	
			}
			else
				canvas.drawText(s_string, (float)(xx - s_width/2), (float)(yy + (h/10)*Math.sin(Math.toRadians(dang*i))) , paint);
		}
		paint.setTextSize((float)(h/10));
		if (unit == null) unit = "";
		paint.getTextBounds(unit, 0, unit.length(), rr);
		double unit_width = rr.width();
		// The unit is centred above the pivot at 17h/20.
		canvas.drawText(unit, (float)(R-unit_width/2), (float)(17*h/20), paint);
		// The readout is a rounded box from 23h/40 to 29h/40 across the middle half of the width,
		// with the current value centred inside.
		if(usedigital)
		{
			paint.setShader(new LinearGradient(0, (float)(23*h/40), 0, (float)(29*h/40), getColors(Color.WHITE, Color.BLACK,Color.BLACK, Color.BLACK), getPositions(0, 0.25f, 0.25f, 1), Shader.TileMode.CLAMP));
			paint.setColor(Color.BLACK);
			canvas.drawRoundRect(new RectF((float)(w/4), (float)(23*h/40), (float)(3*w/4), (float)(29*h/40)), (float)(h/50), (float)(h/50), paint);
			paint.clearShadowLayer();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth((float)(h/100));
			paint.setShader(new LinearGradient(0, (float)(23*h/40), 0, (float)(29*h/40), Color.BLACK, Color.WHITE, Shader.TileMode.CLAMP));
			canvas.drawRoundRect(new RectF((float)(w/4), (float)(23*h/40), (float)(3*w/4), (float)(29*h/40)), (float)(h/50), (float)(h/50), paint);
			paint.setShader(null);
			paint.setColor(Color.WHITE);
			paint.setStyle(Paint.Style.FILL);
			paint.setAntiAlias(true);
			paint.setTypeface(Typeface.DEFAULT);
			paint.setTextSize((float)(h/10));
			String svv = RangeValueProperty.getCurrentValueString(properties);
			paint.getTextBounds(svv, 0, svv.length(), rr);
			double   bbb = rr.width();
			canvas.drawText(svv, (float)(R-bbb/2), (float)(55*h/80), paint);
		}
		
		paint.setColor(Color.WHITE);
		paint.setTextSize((float)(h/10));
		if (text == null) text = "";
		paint.getTextBounds(text, 0, text.length(), rr);
		double txt_width = rr.width();
		// The caption baseline at 11h/20 sits just above the readout box's top edge at 23h/40.
		canvas.drawText(text, (float)(R-txt_width/2), (float)(11*h/20), paint);
		
		// needle bitmap, rotated around its bottom centre
		double kW = h/40;
		// Both needle sizes are clamped because Bitmap.createBitmap rejects zero; the ticks above
		// used the unclamped R2.
		if(kW<1) kW = 1;
		if(R2<1) R2 = 1;
		Bitmap bitkW = Bitmap.createBitmap((int)kW, (int)R2, Bitmap.Config.ARGB_8888);
		Canvas canvaskW = new Canvas(bitkW);
		paint.clearShadowLayer();
		int clrind = Colors.parseColor(ColorProperty.getCurrentColor(properties, color));
		paint.setColor(clrind);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setShader(null);
		canvaskW.drawRect(0,0,(float)kW,(float)R2, paint);
		double ang = RangeValueProperty.getCurrent180Value(properties);
		Matrix m = new Matrix();
		// The needle's bottom middle is placed at the pivot and rotated about it by ang - 90. So
		// ang 90 stands upright, 0 points to the left end and 180 to the right, matching the label
		// layout.
		m.setTranslate((float)(R-kW/2), (float)(hh-R2));
		m.preRotate((float)(ang-90), (float)(kW/2), (float)(R2));
		canvas.drawBitmap(bitkW, m,null);
		
		paint.setColor(clrind);
		// The hub covers the needle root at the pivot.
		canvas.drawCircle((float)(w/2), (float)(19*h/20), (float)(1.5*kW), paint);
		
		ImageView iv = new ImageView(context);
		iv.setImageBitmap(bit);
		node.addView(iv);
	}
	
	@Override
	public void setWidth(double width)
	{
		setUpdate(true);
		if(width<0)
			width = 0;
		// While turned 90 or 270 degrees, a given width is stored as height; setHeight does the
		// reverse. Negative sizes are clamped to 0 first.
		if(angle == 90 || angle == 270)
			this.height = width;
		else
			this.width = width;
	}
	
	@Override
	public void setHeight(double height)
	{
		setUpdate(true);
		if(height<0)
			height = 0;
		if(angle == 90 || angle == 270)
			this.width = height;
		else
			this.height = height;
	}

}
