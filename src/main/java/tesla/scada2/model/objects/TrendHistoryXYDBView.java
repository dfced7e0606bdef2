/*
 * Draws an X-Y trend from stored history. The X tag's recorded values over a time window set the
 * horizontal positions, and each curve tag's value at the same timestamps sets the vertical
 * position. drawObject() settles the begin/end window and starts HistoryTask. The task's
 * background step reloads history for the X tag and each curve tag, from a JDBC connection or a
 * local SQLite helper depending on the database type. Its UI-thread step sorts the X samples and
 * renders a bitmap into the node, and historytrendupdating stays raised from loading until drawing
 * ends.
 */
package tesla.scada2.model.objects;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.HistoryDatabase;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.ranges.Curve;
import tesla.scada2.model.properties.ranges.Ingredient;
import tesla.scada2.view.utils.DatabaseUtils;
import tesla.scada2.view.utils.RecipeDBHelper;
import tesla.scada2.view.utils.StringUtils;

public class TrendHistoryXYDBView extends TrendHistoryDBView {
	/**
	 * Name of the tag whose historical values form the X axis; if no tag has this name, nothing is
	 * loaded and the node is only re-attached.
	 */
	@Attribute(required = false)
	@Expose
	private String tagxname = "";// 绘制历史趋势所用数据的tag名称
	/**
	 * X-axis range; a sample value v lands at xshow*(v-minimumx)/(maximumx-minimumx) pixels right
	 * of the left margin, so equal values make that divisor zero.
	 */
	@Expose
	@Attribute(required = false)
	private double maximumx = 100;
	@Expose
	@Attribute(required = false)
	private double minimumx = 0;

	public void initForCloud()
	{
		__type = "historyxydbtrend";
	}
	/**
	 * The window is recomputed only when none is set yet or auto-refresh is on; otherwise the
	 * earlier begin/end are reused. In every case a new HistoryTask loads and draws.
	 */
	public void drawObject() {
		if (begin == null || end == null || isAutorefresh()) {
			if (begin == null || end == null) {// 若第一次没有设置时间范围，则按默认参数设定
				// defaulttimeperiod is in minutes, so 10 gives 600000 ms.
				duration = defaulttimeperiod * 60 * 1000;// 设定时间范围
			}
			if (!settimedialogopen) {// 若设置时间面板未显示
				// The end only moves forward to now when missing or already past, so a future end
				// chosen earlier is kept.
				if (end == null || end.compareTo(Calendar.getInstance()) < 0)
					end = Calendar.getInstance();// 设定结束时间为当前时间
				begin = Calendar.getInstance();// 开始时间
				begin.setTimeInMillis(end.getTimeInMillis() - duration);// 计算开始时间
				Log.i("TeslaScada2Runtime", "duration=" + duration);
				// Windows longer than five default periods turn refresh off; with a 10-minute
				// default, a 60-minute window (3600000 > 3000000 ms) sets refresh false.
				if (duration > defaulttimeperiod * 5 * 60 * 1000)
					refresh = false;
				else
					refresh = true;
			}
		}
		new HistoryTask().execute();
	}

	private class HistoryTask extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {

			// Nothing sets this to false, so onPostExecute draws whenever the background step
			// returns normally.
			Boolean result = true;
			historytrendupdating = true;

			Tag tag = MainActivity.getProject().getTagByName(tagxname);
			// With no X tag nothing is loaded; onPostExecute finds the same missing tag and just
			// re-attaches the node.
			if (tag == null)
				return result;

			// Type 1 reads through the JDBC connection and type 0 through the SQLite helper; any
			// other type loads nothing.
			if (historydb != null && historydb.getDbtype() == 1 && historycon != null) // 判断存储类型和数据库是否连接成功，成功则向数据库中提取历史数据
				fillHistory(historydb, historycon, curves, begin, end, tag);

			if (historydb != null && historydb.getDbtype() == 0 && historydb != null)
				fillHistory(historydb, historydbhelper, curves, begin, end, tag);

			return result;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				initdraw();
				try {
					Tag tag = MainActivity.getProject().getTagByName(tagxname);
					if (tag == null) {
						setNode();
						historytrendupdating = false;
						return;
					}

					// The history is copied before sorting, and the sort by value rather than time
					// makes the points join left to right; samples with X values 30, 10, 20 are
					// drawn in the order 10, 20, 30.
					ArrayList<HistoryValue> news = new ArrayList<HistoryValue>(tag.getHistoryvalues(true));
					Collections.sort(news, new Comparator<HistoryValue>() {
						public int compare(HistoryValue arg0, HistoryValue arg1) {
							return Double.compare(arg0.getValue(),arg1.getValue());
						}
					});
					
					drawObject(getProperties(), node, width, height, linewidth, fill, color, fillcolor, gridcolor, linestyle, gridlinewidth, horizontally, vertically, maximum, minimum, maximumx, minimumx, fontsize, markcolor, timeformat, begin, end, curves, news, true);
				} catch (Exception ex) {
					// A drawing failure only marks the view for update; the node is still set and
					// the busy flag cleared below.
					setUpdate(true);
				}

				setNode();
				historytrendupdating = false;
			}
		}
	}

	/**
	 * Loads the window's rows through the SQLite helper. History is cleared before the lookup so
	 * stale samples never outlive a failed or empty query. If the X tag has no ingredient, the
	 * method returns before any curve is touched.
	 */
	protected void fillHistory(HistoryDatabase historydb, RecipeDBHelper historydbhelper, CopyOnWriteArrayList<Curve> curves, Calendar begin, Calendar end, Tag xtag) {
		xtag.getHistoryvalues(true).clear();

		Ingredient xingredient = historydb.getIngredientbyTagname(xtag.getName());
		if (xingredient == null)
			return;
		Cursor xcursor = null;
		// Both bounds are inclusive epoch milliseconds compared against the table's time column.
		String xwhere2 = "time" + ">=" + begin.getTimeInMillis() + " AND " + "time" + "<=" + end.getTimeInMillis();
		xcursor = historydbhelper.getWritableDatabase().query(historydb.getTablename(), null, xwhere2, null, null, null, null);
		try {
			// The ingredient's dbname names the column read for this tag.
			DatabaseUtils.filltaghistoryvalue(xtag, xcursor, 1, xingredient.getDbname());
		} catch (Exception ex) {
			Log.e("TeslaScada2Runtime", ex.toString());
		} finally {
			if (xcursor != null)
				xcursor.close();
		}

		// Each curve tag runs its own query over the same window; a failure is logged and only
		// that curve stays empty.
		for (Curve curve : curves) {
			Tag tag = curve.getTag();
			if (tag == null)
				continue;
			
			tag.getHistoryvalues(true).clear();
			Ingredient ingredient = historydb.getIngredientbyTagname(tag.getName());
			if (ingredient == null)
				continue;

			Cursor cursor = null;
			try {
				String where2 = "time" + ">=" + begin.getTimeInMillis() + " AND " + "time" + "<=" + end.getTimeInMillis();
				cursor = historydbhelper.getWritableDatabase().query(historydb.getTablename(), null, where2, null, null, null, null);
				DatabaseUtils.filltaghistoryvalue(tag, cursor, 1, ingredient.getDbname());
			} catch (Exception ex) {
				Log.e("TeslaScada2Runtime", ex.toString());
			} finally {
				if (cursor != null)
					cursor.close();
			}
		}
	}

	/**
	 * JDBC counterpart of the SQLite loader, with the same clearing, early return and per-curve
	 * loop.
	 */
	protected static void fillHistory(HistoryDatabase historydb, Connection historycon, CopyOnWriteArrayList<Curve> curves, Calendar begin, Calendar end, Tag xtag) {
		xtag.getHistoryvalues(true).clear();

		Ingredient xingredient = historydb.getIngredientbyTagname(xtag.getName());
		if (xingredient == null)
			return;
		ResultSet xresult = null;
		Statement xstatement = null;
		String xwhere = "SELECT * FROM " + historydb.getTablename() + " WHERE " + "time" + ">=" + begin.getTimeInMillis() + " AND " + "time" + "<=" + end.getTimeInMillis();
		try {
			xstatement = historycon.createStatement();
			xresult = xstatement.executeQuery(xwhere);
			DatabaseUtils.filltaghistoryvalue(xtag, xresult, 1, xingredient.getDbname());
		} catch (SQLException ex) {
			Log.e("TeslaScada2Runtime", ex.toString());
		} finally {
			closeStatement(xstatement);
		}

		for (Curve curve : curves) {
			Tag tag = curve.getTag();
			if (tag == null)
				continue;
			
			tag.getHistoryvalues(true).clear();

			Ingredient ingredient = historydb.getIngredientbyTagname(tag.getName());
			if (ingredient == null)
				continue;
			
			ResultSet result = null;
			Statement statement = null;
			try {
				String where = "SELECT * FROM " + historydb.getTablename() + " WHERE " + "time" + ">=" + begin.getTimeInMillis() + " AND " + "time" + "<=" + end.getTimeInMillis();
				statement = historycon.createStatement();
				result = statement.executeQuery(where);
				DatabaseUtils.filltaghistoryvalue(tag, result, 1, ingredient.getDbname());
			} catch (Exception ex) {
				Log.e("TeslaScada2Runtime", ex.toString());
			} finally {
				closeStatement(statement);
			}
		}
	}

	// Closing the statement also closes its result set.
	private static void closeStatement(Statement statement) {
		if (statement == null)
			return;
		try {
			statement.close();
		} catch (SQLException ex) {
			Log.e("TeslaScada2Runtime", ex.toString());
		}
	}

	/**
	 * Renders the trend into a new bitmap and adds it to parent as an ImageView. The grid and
	 * labels are drawn first, then each visible curve, then the border.
	 */
	protected static void drawObject(Map<String, Property> pos, ViewGroup parent, double width, double height, short line, boolean fill, String color, String fcolor, String gridcolor, String gridstyle, short gridline, byte horizontally, byte vertically, double maximum, double minimum, double maximumx, double minimumx, int fontsize, String markcolor, String timeformat, Calendar begin, Calendar end, CopyOnWriteArrayList<Curve> curves, ArrayList<HistoryValue> xvalues, boolean value) {

		Bitmap bitmap_trend = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888); // 创建位图
		Canvas canvas = new Canvas(bitmap_trend); // 创建画布
		Paint paint = new Paint();

		// The left tenth holds Y labels and the bottom tenth holds X labels; for 400x300 the plot
		// spans x 40..400 and y 0..270.
		double xdelskip = width / 10;
		double ydelskip = height / 10;
		double xshow = width - xdelskip;
		double yshow = height - ydelskip;

		if (fill) {
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Colors.parseColor(FillColorProperty.getCurrentFillColor(pos, fcolor)));
			canvas.drawRect((float) xdelskip, 0, (float) width, (float) yshow, paint);
		}

		// With a 360-pixel plot width and horizontally = 4, grid columns are 90 pixels apart; with
		// X range 0..100 the labels step by 25.
		double stepx = xshow / horizontally;
		double stepy = yshow / vertically;
		double difmm = maximum - minimum;
		double stepnum = difmm / vertically;
		double difmmx = maximumx - minimumx;
		double stepnumx = difmmx / horizontally;
		// vertically+1 horizontal lines run from the top edge (maximum) down to the bottom of the
		// plot (minimum).
		for (int i = 0; i <= vertically; i++) {
			paint.clearShadowLayer();// clear the shadow
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE); // 线是空心
			paint.setColor(Colors.parseColor(gridcolor));
			setLineStyle(paint, gridstyle, gridline);
			double presty = i * stepy;
			canvas.drawLine((float) xdelskip, (float) presty, (float) width, (float) presty, paint);

			// Rounds to three decimals, so 33.33333 becomes 33.333.
			double yy = Math.rint(Math.pow(10, 3) * (maximum - i * stepnum)) / Math.pow(10, 3);
			paint.clearShadowLayer();// clear the shadow
			paint.setStyle(Paint.Style.FILL);
			paint.setPathEffect(null);
			paint.setTypeface(Typeface.DEFAULT);
			paint.setColor(Colors.parseColor(markcolor));
			paint.setTextSize(fontsize);
			paint.setAntiAlias(true);

			String txt = StringUtils.cutString(Double.toString(yy), 2);
			Rect rect = new Rect();
			paint.getTextBounds(txt, 0, txt.length(), rect);
			double rwidth = rect.width();
			double rheight = rect.height();

			// Labels are right-aligned, ending 2 pixels left of the plot area.
			float xx = (float) (xdelskip - rwidth - 2);

			float yy_delskip;
			// The top label is pushed down by its height so it stays inside the bitmap. The bottom
			// label sits on its line, and the others are shifted down by a third of their height.
			if (i == 0)
				yy_delskip = (float) (presty + rheight);
			else if (i == vertically)
				yy_delskip = (float) presty;
			else
				yy_delskip = (float) (presty + rheight / 3);

			canvas.drawText(txt, xx, yy_delskip, paint);
		}
		// horizontally+1 vertical lines, with value labels placed just below the plot.
		for (int i = 0; i <= horizontally; i++) {
			paint.clearShadowLayer();// clear the shadow
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.STROKE); // 线是空心
			paint.setColor(Colors.parseColor(gridcolor));
			setLineStyle(paint, gridstyle, gridline);
			double presty = xdelskip + i * stepx;
			canvas.drawLine((float) presty, 0, (float) presty, (float) yshow, paint);

			double xx = Math.rint(Math.pow(10, 3) * (minimumx + i * stepnumx)) / Math.pow(10, 3);
			String xx_show = Double.toString(xx);
			paint.clearShadowLayer();// clear the shadow
			paint.setStyle(Paint.Style.FILL);
			paint.setPathEffect(null);
			paint.setAntiAlias(true);
			paint.setTypeface(Typeface.DEFAULT);
			paint.setColor(Colors.parseColor(markcolor));
			paint.setTextSize(fontsize);
			paint.setAntiAlias(true);

			Rect rect = new Rect();
			paint.getTextBounds(xx_show, 0, xx_show.length(), rect);
			double rwidth = rect.width();
			double rheight = rect.height();

			float yy = (float) (yshow + rheight);
			float xx_delskip;
			// The first label is left-aligned to its line and the last is right-aligned, so
			// neither runs off the bitmap; middle labels are centred.
			if (i == 0)
				xx_delskip = (float) (presty);
			else if (i == horizontally)
				xx_delskip = (float) (presty - rwidth);
			else
				xx_delskip = (float) (presty - rwidth / 2);

			canvas.drawText(xx_show, xx_delskip, yy, paint);
		}

		for (Curve curve : curves) {
			if (curve.isHide())
				continue;

			Tag tag = curve.getTag();
			if (tag == null)
				continue;			

			// Curves with no history are skipped, which also keeps xs[0] in bounds below.
			if (tag.getHistoryvalues(value) == null || tag.getHistoryvalues(value).isEmpty())
				continue;

			paint.clearShadowLayer();// clear the shadow
			paint.setAntiAlias(true);
			int col_int = Colors.parseColor(curve.getColor());

			paint.setStrokeWidth(curve.getLinewidth());
			
			// The arrays are sized by the curve tag's history count; i counts the points actually
			// filled from xvalues.
			float xs[] = new float[tag.getHistoryvalues(value).size()];
			float ys[] = new float[tag.getHistoryvalues(value).size()];

			int i = 0;
			
			// The x position comes from each X sample's value and the y position from this curve's
			// value at that sample's timestamp.
			for (HistoryValue xvalue : xvalues) {
				long date = xvalue.getDate();
				double yy = Double.NaN,xx = Double.NaN;

				// With X range 0..100, xshow 360 and xdelskip 40, a value of 50 lands at 180+40 =
				// 220. A Y value of 25 with range 0..100 and yshow 270 maps to 270*75/100 = 202.5.
				// Both results are clamped into the plot.
				xx = xshow * (xvalue.getValue() - minimumx) / difmmx;
				yy = tag.getHistoryDBValueAtTime(date);

				yy = yshow * (maximum - yy) / difmm;
				if (yy < 0)
					yy = 0;
				if (yy > yshow)
					yy = yshow;
				xx += xdelskip;
				if (xx < xdelskip)
					xx = xdelskip;
				if (xx > width)
					xx = width;
				xs[i] = (float) xx;
				ys[i] = (float) yy;
				i++;
			}

			// filled area under the curve for types 1 and 3
			if (curve.getType() == 1 || curve.getType() == 3) {
				Path ptBar = new Path();
				paint.setStyle(Paint.Style.FILL);
				// The fill uses the curve colour at 0.3 opacity.
				paint.setColor(Colors.transColor(col_int, (float)0.3));
				ptBar.moveTo(xs[0], (float) yshow );
				float temp = 0;				
				for (int j = 0; j < i; j++) {
					// For type 3 the path steps: on a height change it first runs across at the
					// previous height, then drops or rises to the new point.
					if (curve.getType() == 2 || curve.getType() == 3) {
						if(j == 0)
                         temp = ys[0] ;                  
                        if(temp != ys[j])
                         ptBar.lineTo(xs[j], temp);
                         temp = ys[j] ;
					}

					ptBar.lineTo(xs[j], ys[j]);
				}
				// The fill is closed back down to the bottom axis when there is more than one
				// point.
				if (i > 1)
					ptBar.lineTo(xs[i - 1], (float) yshow );
				canvas.drawPath(ptBar, paint);
			}

			Path pt = new Path();
			paint.setColor(col_int);
			paint.setStyle(Paint.Style.STROKE);
			// Types 0 and 2 start at the first point, while types 1 and 3 start on the bottom axis
			// so the outline matches the fill.
			if (curve.getType() == 0 || curve.getType() == 2) {// 通过点设置第一个点						
				pt.moveTo(xs[0], ys[0]);
			} else
				pt.moveTo(xs[0], (float) yshow );

			float temp = 0;
			for (int j = 0; j < i; j++) {
				if (curve.getType() == 2 || curve.getType() == 3) {
					if(j == 0)
						temp = ys[0] ;
					if(temp != ys[j])
						pt.lineTo(xs[j], temp);
					temp = ys[j] ;
				}

				pt.lineTo(xs[j], ys[j]);
			}
				
			// The outline drops back to the axis only when there are more than two points.
			if (i > 2) {
				if (curve.getType() == 1 || curve.getType() == 3) {
					pt.lineTo(xs[i - 1], (float) yshow );
				}
			}

			canvas.drawPath(pt, paint);
		}

		// draw Rectangle
		paint.setAntiAlias(true);
		// The border is drawn last so it sits over curve ends clamped to the plot edges.
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Colors.parseColor(color));
		paint.setStrokeWidth(line);
		canvas.drawRect((float) xdelskip, 0, (float) width, (float) yshow, paint);

		// Uses the inherited context, and each call adds a new ImageView to parent.
		ImageView ImageView = new ImageView(context);
		ImageView.setImageBitmap(bitmap_trend);
		parent.addView(ImageView);
	}

	public boolean setField(String field, Value value) { // 重载Object.setField
		if (super.setField(field, value))
			return true;

		// Only names the superclass rejects reach here; Enum.valueOf throws
		// IllegalArgumentException for a name not in Fields.
		Fields option = Fields.valueOf(field);
		switch (option) {
			case tagxname :
				tagxname = value.toString();
				break;
			case maximumx :
				maximumx = value.doubleValue();
				break;
			case minimumx :
				minimumx = value.doubleValue();
				break;
			default :
				return false;
		}
		return true;
	}

	public Value getField(String field) { // / 重载Object.getField
		// The superclass answers first, and only fields it returns null for are looked up here.
		Value result = super.getField(field);
		if (result != null) {
			return result;
		}
		else
			result = new Value();

		Fields option = Fields.valueOf(field);
		switch (option) {
			case tagxname :
				result.setValue(Value.DataType.String, tagxname);
				break;
			case maximumx :
				result.setValue(Value.DataType.Double, Double.valueOf(maximumx));
				break;
			case minimumx :
				result.setValue(Value.DataType.Double, Double.valueOf(minimumx));
				break;
			default :
				return null;
		}
		return result;
	}

	public String getTagxname() {
		return tagxname;
	}

	public double getMaximumx() {
		return maximumx;
	}

	public double getMinimumx() {
		return minimumx;
	}

}
