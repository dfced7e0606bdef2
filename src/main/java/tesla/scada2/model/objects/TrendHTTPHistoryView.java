/*
 * Draws a trend whose history is fetched over HTTP from each curve tag's input server. drawObject
 * makes sure a begin..end window exists and starts a HistoryTask. The task refills the tags off
 * the UI thread, then redraws on it.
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

public class TrendHTTPHistoryView extends TrendView {

	/**
	 * Starts with the last hour, 60 / 60 = 1 hour back from now; seconds are not zeroed.
	 */
	public TrendHTTPHistoryView() {
		super();
		defaulttimeperiod = 60;
		end = Calendar.getInstance();
		begin = Calendar.getInstance();
		begin.add(Calendar.HOUR, -(defaulttimeperiod / 60));
	}

	@Override
	public void drawObject() {
		if( (begin == null) || (end == null)){
			end = Calendar.getInstance();
			begin = Calendar.getInstance();
			begin.add(Calendar.HOUR, -(defaulttimeperiod / 60));
		}
		new HistoryTask().execute();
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

	/**
	 * Clears each curve tag's history and reads the window only when the tag's server is an
	 * HTTPServer, passing the chart width. Returns true if any read succeeded.
	 */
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
			server = MainActivity.getProject().getServerByName(tag.getPvinputserver());
			if (server != null) {
				if (server instanceof HTTPServer) {
					httpserver = (HTTPServer) server;
					if (httpserver.HistoryRead(tag,
						begin.getTimeInMillis(),
						end.getTimeInMillis(),
						(int) getWidth())) {
						allstatus = true;
					}
				}
			}
		}
		return allstatus;
	}

	@Override
	public void registerTags() {
		super.registerTags();
	}

	@Override
	public void deregisterTags() {
		super.deregisterTags();
	}

	/**
	 * Reports this view as database-backed.
	 */
	protected boolean isDB() {
		return true;
	}


	private class HistoryTask extends AsyncTask<Void, Void, Boolean> {
		@Override
		protected Boolean doInBackground(Void... params) {
			// Cleared before fetching; only a drawing exception sets it again.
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
				drawObject(getProperties(), node, width, height,
					linewidth, fill, color, fillcolor, gridcolor, linestyle,
					gridlinewidth, horizontally, vertically, maximum, minimum,
					fontsize, markcolor, timeformat, begin, end, curves,true);
			} catch (Exception e) {
				setUpdate(true);
			}
			setNode();
		}
	}

}
