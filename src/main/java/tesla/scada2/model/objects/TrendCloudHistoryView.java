/*
 * Draws a trend chart over a time window filled with history read from cloud servers. drawObject
 * starts a background thread that clears each curve tag's history and reads it again through its
 * CloudServer. That thread then calls drawaftergethistory, which posts the drawing to the UI
 * thread. setUpdate(true) is called there if drawing throws or any read failed.
 */
package tesla.scada2.model.objects;

import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ranges.Curve;
import tesla.scada2.model.servers.CloudServer;
import tesla.scada2.model.servers.Server;

public class TrendCloudHistoryView extends TrendView {

	public TrendCloudHistoryView(){
		defaulttimeperiod = 60;
		end = Calendar.getInstance();
		begin = Calendar.getInstance();
		// defaulttimeperiod is divided by 60 into whole hours with integer division, so 60 reaches
		// one hour back from now and anything under 60 gives a zero-hour window.
		begin.add(Calendar.HOUR, -(defaulttimeperiod/60));
	}
    

	@Override
	public void drawObject() {

		// Restores the default window if begin or end is null.
		if (begin == null || end == null) {
			end = Calendar.getInstance();
			begin = Calendar.getInstance();
			begin.add(Calendar.HOUR, -(defaulttimeperiod/60));
		}
		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {
				boolean allstatus = fillHistory(curves);
				drawaftergethistory(allstatus);
			}
		});
		t.start();
	}

	public void drawaftergethistory(final boolean allstatus) {
		// Android views may only be changed on the UI thread, so the drawing is posted there once
		// the history read ends.
		DisplayScreens.curractivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				initdraw();
				try {
					TrendView.drawObject(getProperties(), node, width, height, linewidth, fill, color, fillcolor, gridcolor, linestyle, gridlinewidth, horizontally, vertically,
							maximum, minimum, fontsize, markcolor, timeformat, begin, end, curves, true);
				} catch (Exception e) {
					setUpdate(true);
				}
				setNode();
				if (!allstatus) {
					setUpdate(true);
				}
			}
		});
	}

	protected boolean fillHistory(CopyOnWriteArrayList<Curve> curves2) {
		// A CopyOnWriteArrayList iterator walks a snapshot, so curves added during the read are
		// not fetched.
		Iterator<Curve> it = curves2.iterator();
		boolean allstatus = true;
		while (it.hasNext()) {
			Curve curve = it.next();
			Tag tag = curve.getTag();
			if (tag == null) {
				continue;
			}
			// History is cleared before reading, so a tag whose server is not a CloudServer is
			// drawn with no history.
			tag.getHistoryvalues(true).clear();
			Server server = MainActivity.getProject().getServerByName(tag.getPvinputserver());
			if (server != null && server instanceof CloudServer) {
				boolean status = ((CloudServer)server).HistoryRead(this, tag, begin.getTimeInMillis(), end.getTimeInMillis(), getWidth());
				// The first failed read stops the loop, and curves after it keep their cleared
				// history.
				if (!status) {
					allstatus = false;
					break;
				}
			}
		}
		return allstatus;
	}
}
