/*
 * Draws an XY trend. Curve tags supply Y history and the tag named by getTagxname supplies X
 * history, both read over HTTP from a named history database. drawObject throttles auto-refresh
 * calls and slides the window to end now. It then starts a HistoryTask that fetches off the UI
 * thread and draws on it, with the X values sorted ascending.
 */
package tesla.scada2.model.objects;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ranges.Curve;
import tesla.scada2.model.servers.HTTPServer;
import tesla.scada2.model.servers.Server;

public class TrendHTTPHistoryXYDBView extends TrendHistoryXYDBView {

	/**
	 * Minimum milliseconds between auto-refresh fetches. It comes only from the X tag's server, is
	 * raised to 3000 if lower, and stays 0 until first set.
	 */
	int updateinterval;
	long oldtime = Calendar.getInstance().getTimeInMillis();

	public TrendHTTPHistoryXYDBView() {
		super();
	}

	@Override
	public void drawObject() {
		if (this.isAutorefresh() == true) {
			// Calls within updateinterval of the last fetch draw nothing.
			if ((Calendar.getInstance().getTimeInMillis() - oldtime) <= updateinterval)
				return;
			else
				oldtime = Calendar.getInstance().getTimeInMillis();
		}

		if (((begin == null) || (end == null)) || (this.isAutorefresh() == true)) {
			if ((begin == null) || (end == null)) {
				duration = defaulttimeperiod * 60 * 1000;
			}
			// The window keeps its length and is moved forward so it ends no earlier than now.
			if ((end == null) || (end.compareTo(Calendar.getInstance()) < 0)) {
				end = Calendar.getInstance();
			}
			begin = Calendar.getInstance();
			begin.setTimeInMillis(end.getTimeInMillis() - duration);
			//если период не больше пятикратного периода по умолчанию, то рефрешим при каждом новом интервале апдейта
			if (duration > (defaulttimeperiod * 5 * 60 * 1000)) {
				// With defaulttimeperiod 60 the cutoff is 18,000,000 ms: a five-hour window
				// refreshes each interval, and a six-hour one does not.
				refresh = false;
			} else {
				refresh = true;
			}
		}
		new HistoryTask().execute();
	}

	/**
	 * Reads the Y curves first, then the X tag. Returns false when the X tag's server is missing
	 * or not an HTTPServer, and true when the X read succeeds. Otherwise, or when no X tag exists,
	 * it returns whether any Y read succeeded.
	 */
	protected boolean fillHistory(CopyOnWriteArrayList<Curve> curves) {
		Tag tag, tagx;
		Server server;
		HTTPServer httpserver;
		boolean curvestatus = false;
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
					if (httpserver.HistoryReadDB(getHistorydbname(),
						tag,
						begin.getTimeInMillis(),
						end.getTimeInMillis(),
						(int) getWidth())) {
						curvestatus = true;
					}
				}
			}
		}
		tagx = MainActivity.getProject().getTagByName(getTagxname());
		if (tagx != null) {
			tagx.getHistoryvalues(true).clear();
			server = MainActivity.getProject().getServerByName(tagx.getPvinputserver());
			if ((server == null) || !(server instanceof HTTPServer)) {
				return false;
			}
			httpserver = (HTTPServer) server;
			if (this.isAutorefresh() == true) {
				updateinterval = httpserver.getInterval();
				if (updateinterval < 3000) {
					updateinterval = 3000;
				}
			}
			if (httpserver.HistoryReadDB(getHistorydbname(),
				tagx,
				begin.getTimeInMillis(),
				end.getTimeInMillis(),
				(int) getWidth())) {
				return true;
			}
		}
		return curvestatus;
	}


	private class HistoryTask extends AsyncTask<Void, Void, Boolean> {
		boolean allstatus;

		@Override
		protected Boolean doInBackground(Void... params) {
			setUpdate(false);
			allstatus = fillHistory(curves);
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result == false)
				return;
			initdraw();
			try {
				Tag tagx = MainActivity.getProject().getTagByName(getTagxname());
				if (tagx == null) {
					// Without an X tag nothing is drawn, setNode is skipped and the view is not
					// flagged for update.
					return;
				}
				// Sorting a copy leaves the tag's own history list in its stored order.
				ArrayList<HistoryValue> tagvaluesx = new ArrayList<HistoryValue>(tagx.getHistoryvalues(true));
				// sort by x value
				Collections.sort(tagvaluesx, new Comparator<HistoryValue>() {
					@Override
					public int compare(HistoryValue hv2, HistoryValue hv1) {
						return Double.compare(hv2.getValue(), hv1.getValue());
					}
				});
				drawObject(getProperties(), node, width, height,
					linewidth, fill, color, fillcolor, gridcolor, linestyle,
					gridlinewidth, horizontally, vertically, maximum, minimum, getMaximumx(), getMinimumx(),
					fontsize, markcolor, timeformat, begin, end, curves, tagvaluesx, true);
				setNode();
				// A failed fetch, or an active auto-refresh on a short window, flags the view to
				// update again.
				if ((!allstatus) || (refresh & isAutorefresh())) {
					setUpdate(true);
				}
			} catch (Exception e) {
				setUpdate(true);
			}
		}
	}

}
