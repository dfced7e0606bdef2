/*
 * Draws a trend chart from history kept in a database, reached either through an Android SQLite
 * helper or through a JDBC connection. registerTags takes both handles from the project and
 * deregisterTags drops them. Each drawObject call starts a HistoryTask. Off the UI thread, the
 * task picks the store by the project's history database type and refills each curve tag's history
 * for the begin..end window. It then redraws on the UI thread.
 */
package tesla.scada2.model.objects;

import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ranges.Curve;
import tesla.scada2.view.utils.DatabaseUtils;
import tesla.scada2.view.utils.FileUtils;
import tesla.scada2.view.utils.HistoryDBHelper;

public class TrendDBView extends TrendView {

	private HistoryDBHelper historydb;
	private Connection      historycon;


	/**
	 * The default window is the last hour: 60 / 60 gives 1 hour back from now. Seconds are zeroed
	 * on both bounds so the window starts on a whole minute.
	 */
	public TrendDBView() {
		super();
		defaulttimeperiod = 60;
		end = Calendar.getInstance();
		end.set(Calendar.SECOND, 0);
		begin = Calendar.getInstance();
		begin.set(Calendar.SECOND, 0);
		begin.add(Calendar.HOUR, -(defaulttimeperiod / 60));
	}

	@Override
	public void drawObject() {
		// Restores a one-hour window ending now if a bound was cleared; seconds are not zeroed
		// here.
		if( (begin == null) || (end == null)){
			end = Calendar.getInstance();
			begin = Calendar.getInstance();
			begin.add(Calendar.HOUR, -(defaulttimeperiod / 60));
		}
		new HistoryTask().execute();
	}

	protected void fillHistory(HistoryDBHelper db, CopyOnWriteArrayList<Curve> curves,double width) {
		int count, every;
		String where;
		Cursor cursor;
		for (Curve curve : curves) {
			Tag tag = curve.getTag();
			if (tag == null) {
				continue;
			}
			// Cleared first, so a tag whose query throws is drawn with no points rather than stale
			// ones.
			tag.getHistoryvalues(true).clear();

			try {
				where = "name=? AND time>="
					+ begin.getTimeInMillis() + " AND time<="
					+ end.getTimeInMillis();
				cursor = db.getWritableDatabase().query("history", null,
					where, new String[]{tag.getName()}, null, null, null);
				count = cursor.getCount();
			} catch (Exception e) {
				continue;
			}
			double dcount = count;
			double dwidth = width;

			try {
				// every is the number of rows per width unit, rounded up: 1000 rows over width 300
				// gives ceil(3.33) = 4. No rows gives 0. A zero width with rows gives
				// Integer.MAX_VALUE after the cast.
				every = (int) Math.ceil(dcount / dwidth);
				Log.d("TeslaScada2Runtime", "count=" + count);
				Log.d("TeslaScada2Runtime", "every=" + every);
				DatabaseUtils.filltaghistoryvalue(tag, cursor, every, "value");
			} catch (Exception e) {
				Log.e("TeslaScada2Runtime", "history fill failed for " + tag.getName(), e);
			} finally {
				cursor.close();
			}
		}
	}


	/**
	 * The JDBC path runs two queries per tag: a COUNT(*) over the same window to derive every,
	 * then the rows themselves. A failed count skips the tag, and a failed row query is logged.
	 */
	protected void fillHistory(Connection historycon,
					 CopyOnWriteArrayList<Curve> curves,double width) {
		int count, every;
		ResultSet result;
		PreparedStatement statement;
		String where;
		for (Curve curve : curves) {
			Tag tag = curve.getTag();
			if (tag == null) {
				continue;
			}
			tag.getHistoryvalues(true).clear();

			try {
				where = "SELECT COUNT(*) FROM history" + " WHERE name=?" +
					" AND time>=" + begin.getTimeInMillis() +
					" AND time<=" + end.getTimeInMillis();
				statement = historycon.prepareStatement(where);
				try {
					statement.setString(1, tag.getName());
					result = statement.executeQuery();
					result.next();
					count = result.getInt(1);
				} finally {
					// Closing the statement also closes its result set, so the count is read
					// before this.
					statement.close();
				}
			} catch (Exception e) {
				continue;
			}
			double dcount = count;
			double dwidth = width;
			try {
				every = (int) Math.ceil(dcount / dwidth);
				where = "SELECT * FROM history" + " WHERE name=?"
					+ " AND time>="
					+ begin.getTimeInMillis() + " AND time<="
					+ end.getTimeInMillis();
				statement = historycon.prepareStatement(where);
				try {
					statement.setString(1, tag.getName());
					result = statement.executeQuery();
					DatabaseUtils.filltaghistoryvalue(tag, result, every, "value");
				} finally {
					statement.close();
				}
			} catch (Exception e) {
				Log.e("TeslaScada2Runtime", "history query failed for " + tag.getName(), e);
			}
		}
	}

	@Override
	public void registerTags() {
		// Until this runs both handles are null, and the background task fills nothing.
		historycon = MainActivity.getProject().getHistorycon();
		historydb = MainActivity.getProject().getHistorydb();
		super.registerTags();
	}

	@Override
	public void deregisterTags() {
		historycon = null;
		historydb = null;
		super.deregisterTags();
	}

	@Override
	protected void SaveReport(File file, String sheet, int interval) {
		final File filef = file;
		final String sheetf = sheet;
		final int intervalf = interval;
		new Thread(new Runnable() {
			@Override
			public void run() {

				boolean res = TrendView.SaveExcelReport(filef, sheetf, intervalf, begin, end, curves, true);
				FileUtils.CheckSaveResult(context, res);
			}
		}).start();
	}

	private class HistoryTask extends AsyncTask<Void, Void, Boolean> {
		@Override
		protected Boolean doInBackground(Void... params) {
			// Type 1 selects the JDBC connection and type 0 the SQLite helper; any other type
			// leaves histories unchanged.
			if (MainActivity.getProject().getHistorydbtype() == 1) {
				if (historycon != null) {
					fillHistory(historycon, curves, width);
				}
			}
			if (MainActivity.getProject().getHistorydbtype() == 0) {
				if (historydb != null) {
					fillHistory(historydb, curves,width);
				}
			}
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result == false)
				return;
			// Runs on the UI thread after filling; a drawing exception flags the view for another
			// update instead of propagating.
			initdraw();
			try {
				drawObject(getProperties(), node, width, height,
					linewidth, fill, color, fillcolor, gridcolor, linestyle,
					gridlinewidth, horizontally, vertically, maximum, minimum,
					fontsize, markcolor, timeformat, begin, end, curves, true);
			} catch (Exception e) {
				setUpdate(true);
			}
			setNode();
		}
	}

}
