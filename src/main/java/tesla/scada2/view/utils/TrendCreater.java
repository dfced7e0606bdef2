/*
 * Draws a trend chart of one tag's history values into a bitmap and returns it as an ImageView
 * inside a new RelativeLayout. drawTrend reloads the tag's history for the time window through
 * fillHistory when the tag is stored in a database. It then gets the value range from getMaxValue
 * and getMinValue, pads it, and draws in order: the grid with value and time labels, the polyline
 * of samples, the enabled alarm limit lines and a frame. All drawing reuses one Paint, so each
 * stage resets the style, colour, path effect and text size it relies on.
 */
package tesla.scada2.view.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import tesla.scada2.android.Colors;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;

public class TrendCreater
{

    /**
     * Returns null for a null tag. The bitmap size is width and height cast to int, which drops
     * fractions, while all geometry below keeps the double values.
     */
    public static ViewGroup drawTrend(Context context, Calendar calendarStart,
            Calendar calendarEnd, Tag tag, double width, double height, int xsteps,
            int ysteps, String format, int linewidth, String color, String style,
            int fontsize, String fontcolor)
    {
        if (tag == null) return null;
        ViewGroup layout = new RelativeLayout(context);
    	if (tag.isStoreindb()) fillHistory(calendarStart, calendarEnd, tag);
    	
    	// Padding always raises the top bound and lowers the bottom one by 10%: a max of 100
    	// becomes 110 and -100 becomes -90, a min of 50 becomes 45 and -50 becomes -55; zero stays
    	// zero.
    	double maxscale = getMaxValue(calendarStart, calendarEnd, tag);
    	if (maxscale > 0) maxscale = maxscale*1.1; else maxscale = maxscale*0.9;
        
        double minscale = getMinValue(calendarStart, calendarEnd, tag);
        if (minscale > 0) minscale = minscale*0.9; else minscale = minscale*1.1;
        
        int bitmapWidth = (int) width;
        int bitmapHeight = (int) height;
        
        Bitmap trend_bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, 
        		Bitmap.Config.ARGB_8888);
        
        Canvas trend_canvas = new Canvas(trend_bitmap);
        Paint trend_paint = new Paint();
        
        // The left tenth of the width holds value labels and the bottom tenth of the height holds
        // time labels; for 400x200 the chart area is 360x180 starting at x=40.
        double bborder = width/10;
        double tborder = height/10;
        
        double chartwidth = width - bborder;
        double chartheight = height - tborder;
        
    	// The white background is filled first so later strokes and text land on an opaque bitmap.
    	trend_paint.setAntiAlias(true);
        trend_paint.setStyle(Paint.Style.FILL);
        trend_paint.setColor(Color.WHITE);
        trend_canvas.drawRect(0, 0, (float)width, (float)height, trend_paint);
		
        //Рисуем вертикальную сетку
        double xstep = chartwidth/xsteps;
        //Рисуем горизонтальную сетку
        double ystep = chartheight/ysteps;
		
        // Every vertical mapping divides by delta; for a range 45..110 and ysteps 5, delta is 65
        // and each grid row spans 13 units.
        double delta = maxscale - minscale;
        double valuestep = delta/ysteps;

        // Draws ysteps+1 horizontal lines from y=0 down to chartheight, labelled from maxscale
        // down to minscale.
        for (int i = 0; i <= ysteps; i++)
		{
        	trend_paint.clearShadowLayer();
			trend_paint.setAntiAlias(true);
			trend_paint.setStyle(Paint.Style.STROKE);
			trend_paint.setColor(Color.BLACK);
			// A null style falls back to "Dash"; a width of 1 keeps the dash lengths unscaled.
			if (style == null) 
				setLineStyle(trend_paint, "Dash", (short) 1);
			else 
				setLineStyle(trend_paint, style, (short) 1);
			
			trend_canvas.drawLine((float)bborder, (float)(i*ystep), 
					(float)width, (float)(i*ystep), trend_paint);
			
			double value = maxscale - i*valuestep;
			
			// Rounds to three decimals, so 12.34567 becomes 12.346.
			value = Math.rint(value * Math.pow(10, 3)) / Math.pow(10, 3);
			
			trend_paint.clearShadowLayer();
			trend_paint.setStyle(Paint.Style.FILL);
			trend_paint.setTypeface(Typeface.DEFAULT);
			
			if (fontcolor == null)
				trend_paint.setColor(Color.BLACK);
			else
				trend_paint.setColor(Colors.parseColor(fontcolor));
			
			if (fontsize == 0)
				trend_paint.setTextSize(bitmapHeight / 10);
			else
				trend_paint.setTextSize(fontsize);
			
			trend_paint.setAntiAlias(true);
			// The dash effect is cleared so the label text is not drawn dashed.
			trend_paint.setPathEffect(null);
			
			String text = StringUtils.cutString(Double.toString(value), 2);
			
		    Rect bounds = new Rect();
		    trend_paint.getTextBounds(text, 0, text.length(), bounds);
		    
		    // Right-aligns the label so it ends 2 px left of the chart's left edge.
		    float x = (float)(width/10 - bounds.width() - 2);
		    float y;
			// The top label is moved down by its own height to stay inside the bitmap, the bottom
			// label sits on its line, and the others drop a third of their height to sit roughly
			// centred on the line.
			if (i == 0)
				y = (float)(i*ystep + bounds.height());
			else if (i == ysteps)
				y = (float)(i*ystep);
			else
				y = (float)(i*ystep + bounds.height()/3.0);

			trend_canvas.drawText(text, x, y, trend_paint);	
		}
		
		// Определи шаг в милисекундах
		long step = (calendarEnd.getTimeInMillis() - calendarStart.getTimeInMillis()) / xsteps;
		SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
	
		for (int i = 0; i <= xsteps; i++)
		{
			trend_paint.clearShadowLayer();
			trend_paint.setAntiAlias(true);
			trend_paint.setStyle(Paint.Style.STROKE);
			trend_paint.setColor(Color.BLACK);

			if (style == null) 
				setLineStyle(trend_paint, "Dash", (short) 1);
			else 
				setLineStyle(trend_paint, style, (short) 1);
			
			double xline = bborder + i*xstep;
			float x = (float)xline;
			float y1 = 0;
			// Vertical lines run only over the chart area, leaving the bottom margin free for time
			// labels.
			float y2 = (float)chartheight;
			//Рисуем линию
			trend_canvas.drawLine(x, y1, x, y2, trend_paint);
					
			Calendar calendar = new GregorianCalendar();
			// Each label shows the window start plus i steps, formatted with the caller's pattern
			// in the US locale.
			calendar.setTimeInMillis(calendarStart.getTimeInMillis() + i*step);
			String shortTime = dateFormat.format(calendar.getTime());
			
			trend_paint.clearShadowLayer();
			trend_paint.setStyle(Paint.Style.FILL);
			trend_paint.setPathEffect(null);
			trend_paint.setAntiAlias(true);
			trend_paint.setTypeface(Typeface.DEFAULT);
			
			if (fontcolor == null)
				trend_paint.setColor(Color.BLACK);
			else
				trend_paint.setColor(Colors.parseColor(fontcolor));
			
			if (fontsize == 0)
				trend_paint.setTextSize(bitmapHeight / 10);
			else
				trend_paint.setTextSize(fontsize);
			
			trend_paint.setAntiAlias(true);
			Rect bounds = new Rect();
			trend_paint.getTextBounds(shortTime, 0, shortTime.length(), bounds);

			// The baseline sits one label height below the chart. The first label starts at its
			// line, the last ends at its line, and the rest are centred on theirs, so the end
			// labels stay inside the bitmap.
			y2 = (float)(bounds.height() + chartheight);
			if (i == 0)
				;
			else if (i == xsteps)
				x = (float)(xline - bounds.width());
			else
				x = (float)(xline - bounds.width()/2.0);
			
			trend_canvas.drawText(shortTime, x, y2, trend_paint);
		}

		// The arrays are sized for every sample, but only samples inside the window fill them;
		// actualcount tracks how many were kept.
		int size = tag.getHistoryvalues(tag.isStoreindb()).size();
		if (size > 0)
		{
			trend_paint.clearShadowLayer();
			trend_paint.setAntiAlias(true);
			trend_paint.setStrokeWidth(1);
			//Начинаем прорисовку каждой линии на графике
			int actualcount = 0;
			float[] x = new float[size];
			float[] y = new float[size];
			
			for (HistoryValue value : tag.getHistoryvalues(tag.isStoreindb()))
			{
				double date = value.getDate();
				// Фильтруем по диапазону дат
				if (date < calendarStart.getTimeInMillis()) continue;
				if (date > calendarEnd.getTimeInMillis()) continue;
				
				// Maps time linearly across the chart: in a 3600000 ms window, a sample 1800000 ms
				// in with chartwidth 360 and bborder 40 lands at x=220.
				date = date - calendarStart.getTimeInMillis();
				
				double maxdate = calendarEnd.getTimeInMillis() - calendarStart.getTimeInMillis();
				
				double xpos = bborder + (date*chartwidth)/maxdate;
				
				// Maps value downward from maxscale: with maxscale 110, delta 65 and chartheight
				// 180, the value 71 lands at y=(39*180)/65=108.
				double yvalue = maxscale - value.getValue();
				
				double ypos = (yvalue*chartheight)/delta;
				
				// Clamps points to the chart's vertical span and to the bitmap's horizontal span.
				if (ypos < 0) ypos = 0;
				if (ypos > chartheight) ypos = chartheight;
				
				if (xpos < 0) xpos = 0; 
				if (xpos > width) xpos= width;
					
				x[actualcount] = (float)xpos;
				y[actualcount] = (float)ypos;
				
				actualcount++;
			}
			
			//рисуем
			Path drawPath = new Path();
			// Without a caller colour, database-stored tags are drawn blue and others green.
			if (color == null)
			{
				if (tag.isStoreindb())
					trend_paint.setColor(Color.BLUE);
				else
					trend_paint.setColor(Color.GREEN);
			}
			else
				trend_paint.setColor(Colors.parseColor(color));
			
			trend_paint.setStyle(Paint.Style.STROKE);
			
			// The path starts at the first kept point, and the loop below adds a lineTo for each
			// kept point in list order, so the first segment has zero length.
			drawPath.moveTo(x[0], y[0]);
			if (linewidth == 0)
				trend_paint.setStrokeWidth(1);
			else
				trend_paint.setStrokeWidth(linewidth);
			
			for (int i = 0; i < x.length && i < actualcount; i++)
			{
				drawPath.lineTo(x[i], y[i]);
			}
			trend_canvas.drawPath(drawPath, trend_paint);
		}
		
		double val;
		// Рисуем пределы тревог на графике
		trend_paint.setStrokeWidth(1);
		// A limit line is drawn only when alarming and that limit are enabled and the limit lies
		// strictly inside the padded range. HiHi and LoLo lines are red, Hi and Lo lines are
		// yellow, and all use the same value mapping as the samples.
		if (tag.isEnablealarming())
		{
			if (tag.isEnablehihi())
			{
				if (tag.getHihilimit() > minscale && tag.getHihilimit() < maxscale) 
				{
					val = ((maxscale - tag.getHihilimit())*chartheight)/delta;
					
					trend_paint.setColor(Color.RED);
					
					trend_canvas.drawLine((float)bborder, (float)val, (float)width, (float)val, trend_paint);
				}
			}
			
			if (tag.isEnablelolo()) 
			{
				if (tag.getLololimit() > minscale && tag.getLololimit() < maxscale) 
				{
					val = ((maxscale - tag.getLololimit())*chartheight)/delta;

					trend_paint.setColor(Color.RED);
					
					trend_canvas.drawLine((float)bborder, (float)val, (float)width, (float)val, trend_paint);
				}
			}
					
			if (tag.isEnablehi()) 
			{
				if (tag.getHilimit() > minscale && tag.getHilimit() < maxscale) 
				{
					val = ((maxscale - tag.getHilimit())*chartheight)/delta;

					trend_paint.setColor(Color.YELLOW);
					
					trend_canvas.drawLine((float)bborder, (float)val, (float)width, (float)val, trend_paint);
				}
			}
					
			if (tag.isEnablelo()) 
			{
				if (tag.getLolimit() > minscale && tag.getLolimit() < maxscale) 
				{
					val = ((maxscale - tag.getLolimit())*chartheight)/delta;

					trend_paint.setColor(Color.YELLOW);
					
					trend_canvas.drawLine((float)bborder, (float)val, (float)width, (float)val, trend_paint);
				}
			}
		}
		
		trend_paint.setAntiAlias(true);
		trend_paint.setStyle(Paint.Style.STROKE);
		trend_paint.setColor(Color.BLACK);
		trend_paint.setStrokeWidth(1);
		// The frame is drawn last so it lies over the grid ends and the clamped polyline.
		trend_canvas.drawRect((float)bborder, 0, (float)width, (float)chartheight, trend_paint);
		
		ImageView imageview = new ImageView(context);
		imageview.setImageBitmap(trend_bitmap);
		layout.addView(imageview);
		
		return layout;
	}
	
	/**
	 * Dash lengths scale with linewidth. A style other than "Dash", "Dot" or "DashDot" leaves the
	 * paint's current path effect as it is.
	 */
	private static void setLineStyle(Paint paint, String style, short linewidth)
	{
		if (style.equals("Dash")) paint.setPathEffect(new DashPathEffect
				(new float[] { (float)(5 * linewidth), (float)(2.5 * linewidth)}, 0));
		if (style.equals("Dot")) paint.setPathEffect(new DashPathEffect
				(new float[] { (float)(1 * linewidth), (float)(2.5 * linewidth)}, 0));
		if (style.equals("DashDot")) paint.setPathEffect(new DashPathEffect
				(new float[] { (float)(5 * linewidth), (float)(2.5 * linewidth),
				(float)(1 * linewidth), (float)(2.5 * linewidth)}, 0));
	}

	/**
	 * Empties the database-backed history list and refills it with rows whose time falls in the
	 * inclusive window. When there is no connection or helper, the list stays empty. An exception
	 * is logged, and rows added before it are kept.
	 */
	private static void fillHistory(Calendar calendarStart, Calendar calendarEnd, Tag tag)
	{
		if (tag == null) return;
		
		tag.getHistoryvalues(true).clear();
		
		// Type 1 reads over JDBC and type 0 through the local SQLite helper; any other type leaves
		// the list empty.
		if (MainActivity.getProject().getHistorydbtype() == 1)
		{
			Connection con = MainActivity.getProject().getHistorycon();
			if (con == null) return;
			try
			{
				// The tag name is bound as a parameter, while both time bounds are inserted as
				// numbers.
				String qwery = "SELECT * FROM history WHERE name=?" +
				" AND time>=" + calendarStart.getTimeInMillis() +
				" AND time<=" + calendarEnd.getTimeInMillis();
				PreparedStatement stmt = con.prepareStatement(qwery);
				// The nested finally blocks close the result set before the statement, even when
				// reading fails.
				try
				{
					stmt.setString(1, String.valueOf(tag.getName()));
					ResultSet resultSet = stmt.executeQuery();
					try
					{
						while (resultSet.next())
						{
							long time = resultSet.getLong("time");
							double value = resultSet.getDouble("value");
							tag.getHistoryvalues(true).add(new HistoryValue(value, time));
						}
					}
					finally
					{
						resultSet.close();
					}
				}
				finally
				{
					stmt.close();
				}
			}
			catch (Exception e)
			{
				Log.d("TeslaScada2Runtime", e.toString());
			}
		}
		else if (MainActivity.getProject().getHistorydbtype() == 0)
		{
			HistoryDBHelper dbhelper = MainActivity.getProject().getHistorydb();
			if (dbhelper == null) 
				return;
			try
			{
				String where = "name=?" +
						" AND time>=" + calendarStart.getTimeInMillis() +
						" AND time<=" + calendarEnd.getTimeInMillis();
				
				SQLiteDatabase dbadapter = dbhelper.getWritableDatabase();
				
				Cursor mCursor = dbadapter.query("history", null, where, 
						new String[] { String.valueOf(tag.getName()) }, null, null, null);
				
				try
				{
		        // moveToFirst returns false on an empty result, so nothing is added.
		        if (mCursor.moveToFirst())
		        {
		            int timeIndex = mCursor.getColumnIndex("time");
		            int valueIndex = mCursor.getColumnIndex("value");
	                do
	                {
	                	long time = mCursor.getLong(timeIndex);
	                	double value = mCursor.getDouble(valueIndex);
						tag.getHistoryvalues(true).add(new HistoryValue(value, time));
	                }
	                while (mCursor.moveToNext());
		        }
				}
				finally
				{
					mCursor.close();
				}
			}
			catch (Exception e)
			{
				Log.d("TeslaScada2Runtime", e.toString());
			}
		}
	}
	
	/**
	 * Only samples inside the inclusive window count. The found flag makes the first such sample
	 * replace the start value. With no sample in the window it returns Double.MIN_VALUE, the
	 * smallest positive double.
	 */
	public static double getMaxValue(Calendar calendarStart, Calendar calendarEnd, Tag tag)
	{
		double max = Double.MIN_VALUE;
		boolean found = false;
		for (HistoryValue value : tag.getHistoryvalues(tag.isStoreindb()))
		{
			double date = value.getDate();
			// Фильтруем по диапазону дат
			if (date < calendarStart.getTimeInMillis()) continue;
			if (date > calendarEnd.getTimeInMillis()) continue;
			
			double val = value.getValue();

			if (!found || val > max) max = val;
			found = true;
		}
		return max;
	}
	
	/**
	 * Only samples inside the inclusive window count. With no sample in the window it returns
	 * Double.MAX_VALUE.
	 */
	public static double getMinValue(Calendar calendarStart, Calendar calendarEnd, Tag tag)
	{
		double min = Double.MAX_VALUE;
		for (HistoryValue value : tag.getHistoryvalues(tag.isStoreindb()))
		{
			double date = value.getDate();
			// Фильтруем по диапазону дат
			if (date < calendarStart.getTimeInMillis()) continue;
			if (date > calendarEnd.getTimeInMillis()) continue;
			
			double val = value.getValue();

			if (val < min) min = val;
		}
		
		return min;
	}
}
