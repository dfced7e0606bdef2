/*
 * Draws a trend from a named history database served over HTTP, with optional auto-refresh.
 * drawObject drops calls that come sooner than the server's update interval, slides the window so
 * it ends now, and starts a HistoryTask. The task's background step asks each curve tag's HTTP
 * server for that window. Its UI step redraws and, for short windows, flags the view to update
 * again.
 */
package tesla.scada2.model.objects;

import android.os.AsyncTask;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ranges.Curve;
import tesla.scada2.model.servers.HTTPServer;
import tesla.scada2.model.servers.Server;
import tesla.scada2.view.utils.FileUtils;

public class TrendHTTPHistoryDBView extends TrendHistoryDBView {

	/**
	 * Minimum milliseconds between auto-refresh fetches. It is taken from an HTTP server's
	 * interval and raised to 3000 if lower, and stays 0 until first set.
	 */
	int updateinterval;
	long oldtime = Calendar.getInstance().getTimeInMillis();

	public TrendHTTPHistoryDBView() {
		super();
	}

	@Override
	public void drawObject() {
		if (this.isAutorefresh() == true) {
			// Auto-refresh calls arriving within updateinterval of the last fetch return without
			// drawing.
			if ((Calendar.getInstance().getTimeInMillis() - oldtime) <= updateinterval)
				return;
			else
				oldtime = Calendar.getInstance().getTimeInMillis();
		}

		if (((begin == null) || (end == null)) || (this.isAutorefresh() == true)) {
			if ((begin == null) || (end == null)) {
				duration = defaulttimeperiod * 60 * 1000;
			}
			// The window keeps its length: end moves forward to now if it is already past, and
			// begin becomes end minus duration.
			if ((end == null) || (end.compareTo(Calendar.getInstance()) < 0)) {
				end = Calendar.getInstance();
			}
			begin = Calendar.getInstance();
			begin.setTimeInMillis(end.getTimeInMillis() - duration);
			//если период не больше пятикратного периода по умолчанию, то рефрешим при каждом новом интервале апдейта
			if (duration > (defaulttimeperiod * 5 * 60 * 1000)) {
				// With defaulttimeperiod 60 the cutoff is 18,000,000 ms, so a five-hour window
				// still refreshes and a six-hour one does not.
				refresh = false;
			} else {
				refresh = true;
			}
		}
		new HistoryTask().execute();
	}

	protected boolean fillHistory(CopyOnWriteArrayList<Curve> curves) {
		Tag tag;
		Server server;
		HTTPServer httpserver;
		boolean allstatus = false;
		for (Curve curve : curves) {
			tag = curve.getTag();
			if (tag == null) {
				continue;
			}
			tag.getHistoryvalues(true).clear();
			// Only tags whose input server is an HTTPServer are read, and the last such server
			// seen sets updateinterval.
			server = MainActivity.getProject().getServerByName(tag.getPvinputserver());
			if (server != null) {
				if (server instanceof HTTPServer) {
					httpserver = (HTTPServer) server;
					if (this.isAutorefresh() == true) {
						updateinterval = httpserver.getInterval();
						if (updateinterval < 3000) {
							updateinterval = 3000;
						}
					}
					if (httpserver.HistoryReadDB(getHistorydbname(),
						tag,
						begin.getTimeInMillis(),
						end.getTimeInMillis(),
						(int) getWidth())) {
						allstatus = true;
					}
				}
			}
		}
		// True if at least one tag's read succeeded.
		return allstatus;
	}

	@Override
	protected void SaveReport(File file, String sheet) {
		final File filef = file;
		final String sheetf = sheet;
		// This overload always writes the report with an interval of 1.
		final int intervalf = 1;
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
			// Cleared before fetching; it is set again after drawing if refresh applies or drawing
			// throws.
			setUpdate(false);
			fillHistory(curves);
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result == false)
				return;
			initdraw();
			try {
				TrendView.drawObject(getProperties(), node, width, height,
					linewidth, fill, color, fillcolor, gridcolor, linestyle,
					gridlinewidth, horizontally, vertically, maximum, minimum,
					fontsize, markcolor, timeformat, begin, end, curves,true);
			} catch (Exception e) {
				setUpdate(true);
			}
			setNode();
			if (refresh & isAutorefresh()) {
				setUpdate(true);
			}
		}
	}
}
