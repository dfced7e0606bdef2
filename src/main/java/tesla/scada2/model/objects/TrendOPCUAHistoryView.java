/*
 * Draws a trend chart from server-side OPC UA history instead of from live samples. drawObject
 * fills in a default time window when either bound is missing, then starts an AsyncTask. The
 * task's background step clears and refills each curve tag's history list through HistoryRead on
 * that tag's OPC UA server. Its UI-thread step passes begin, end and curves to the shared
 * TrendView drawing routine. ParseValue turns each returned value into a double, mapping booleans
 * to 0 or 1 and optionally clamping and scaling numbers, and SaveReport writes a spreadsheet from
 * the same begin, end and curves on a separate thread.
 */
package tesla.scada2.model.objects;

import android.os.AsyncTask;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.builtintypes.DateTime;
import org.opcfoundation.ua.builtintypes.StatusCode;
import org.opcfoundation.ua.builtintypes.Variant;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;
import tesla.scada2.model.properties.ranges.Curve;
import tesla.scada2.model.servers.OPCUAServer;
import tesla.scada2.model.servers.Server;
import tesla.scada2.view.utils.FileUtils;

public class TrendOPCUAHistoryView extends TrendView {

    /* (non-Javadoc)
     * @see tesla.scada2.model.objects.TrendView#drawObject()
     */
    @Override
    public void drawObject() {
        // If only one bound is null, both are replaced, so the default window always ends now;
        // defaulttimeperiod / 60 is integer division, so 150 gives a 2-hour window and any value
        // below 60 gives 0 hours, making begin equal end.
        if (begin == null || end == null) {
            end = Calendar.getInstance();
            begin = Calendar.getInstance();
            begin.add(Calendar.HOUR, -(defaulttimeperiod / 60));
        }

        // The history read runs on the AsyncTask worker thread, and the chart is built in
        // onPostExecute, on the UI thread.
        new HistoryTask().execute();
    }

    private class HistoryTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            // The update flag is cleared before reading and set back only if drawing throws in
            // onPostExecute.
            setUpdate(false);
            TrendOPCUAHistoryView.this.fillHistory(TrendOPCUAHistoryView.this.curves);
            // The result is always true, so onPostExecute always redraws; an exception thrown by
            // fillHistory is not caught here.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                initdraw();
                try {
                    // An exception from drawing is swallowed after setUpdate(true), and setNode
                    // still runs afterwards.
                    TrendView.drawObject(getProperties(), node, width, height, linewidth, fill, color, fillcolor, gridcolor, linestyle, gridlinewidth, horizontally, vertically, maximum, minimum, fontsize, markcolor, timeformat, begin, end, curves, true);
                }
                catch (Exception eee)
                {
                    setUpdate(true);
                }
                setNode();
            }
        }
    }

    /**
     * Each tag's history list is cleared before its server is looked up, so a tag whose server is
     * missing or is not an OPCUAServer, or whose HistoryRead returns null, ends up with an empty
     * history.
     */
    protected void fillHistory(CopyOnWriteArrayList<Curve> curves) {
        for (Curve curve : curves) {
            Tag tag = curve.getTag();
            if (tag == null)
                continue;
            tag.getHistoryvalues(true).clear();
            Server server = MainActivity.getProject().getServerByName(tag.getPvinputserver());
            if (server != null) {
                if (server instanceof OPCUAServer) {
                    OPCUAServer uaserver = (OPCUAServer) server;
                    DateTime start = new DateTime(begin);
                    DateTime stop = new DateTime(end);
                    DataValue[] values = uaserver.HistoryRead(tag, start, stop);
                    if (values == null)
                        continue;
                    for (int i = 0; i < values.length; i++) {
                        DateTime dt = values[i].getSourceTimestamp();
                        StatusCode statuscode = values[i].getStatusCode();
                        // A sample is kept only if it has a source timestamp inside [start, stop]
                        // with both ends inclusive and a status that is either absent or good.
                        if (dt != null && dt.compareTo(start) >= 0 && dt.compareTo(stop) <= 0 && (statuscode == null || statuscode.isGood())) {
                            Variant value = values[i].getValue();
                            if (value == null || value.getValue() == null)
                                continue;
                            // The variant is converted through its string form, so ParseValue
                            // handles booleans and numbers in one path.
                            double data = ParseValue(value.getValue().toString(), tag);
                            long ts = dt.getTimeInMillis();
                            tag.getHistoryvalues(true).add(new HistoryValue(data, ts));
                        }
                    }
                }
            }

        }
    }



    /* (non-Javadoc)
     * @see tesla.scada2.model.objects.ObjectView#registerTags()
     */
    @Override
    public void registerTags() {
        super.registerTags();
    }

    /* (non-Javadoc)
     * @see tesla.scada2.model.objects.TrendView#SaveReport(java.io.File, java.lang.String, int)
     */
    @Override
    protected void SaveReport(final File file, final String lowercasenum, final int name) {
        // The report is built on a plain background thread, and the save result is checked from
        // that same thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result = TrendView.SaveExcelReport(file, lowercasenum, name, begin, end, curves, true);
                FileUtils.CheckSaveResult(context, result);
            }
        }).start();
    }

    /**
     * Returns 0 for any text that Double.parseDouble rejects and for any boolean text not listed
     * below.
     */
    protected double ParseValue(String strdata, Tag tag) {
        double value = 0;
        try {
            // datatype 0 is a boolean tag
            if (tag.getDatatype() == 0) {
                // Only these exact strings count as true, so "TRUE" or "2" yield 0.
                if (strdata.equals("True") || strdata.equals("true") || strdata.equals("1") || strdata.equals("1.0"))
                    value = 1;
            } else {
                value = Double.parseDouble(strdata);
                if (tag.isEnablescaling()) {
                    // Clamping works for reversed ranges too: with raw min 100 and max 0, the
                    // value is held between 0 and 100 by the else branch.
                    if (tag.getRawvaluemax() > tag.getRawvaluemin()) {
                        if (value > tag.getRawvaluemax())
                            value = tag.getRawvaluemax();
                        if (value < tag.getRawvaluemin()) value = tag.getRawvaluemin();
                    } else {
                        if (value > tag.getRawvaluemin())
                            value = tag.getRawvaluemin();
                        if (value < tag.getRawvaluemax()) value = tag.getRawvaluemax();
                    }
                    // Linear map example: raw 0..100, EU 0..10, offset 1, input 50 gives
                    // 50*10/100+0+1 = 6, and input 150 is clamped to 100, giving 11; when raw max
                    // equals raw min, k is 0 and the clamped raw value is returned without the
                    // offset.
                    double k = tag.getRawvaluemax() - tag.getRawvaluemin();
                    if (k != 0) {
                        value = ((value - tag.getRawvaluemin()) * (tag.getEuvaluemax() - tag.getEuvaluemin()) / k + tag.getEuvaluemin() + tag.getOffset());
                    }
                }
            }
        } catch (NumberFormatException nfe) {
            // unparsable values are treated as 0
        }
        return value;
    }

    /* (non-Javadoc)
     * @see tesla.scada2.model.objects.ObjectView#deregisterTags()
     */
    @Override
    public void deregisterTags() {
        super.deregisterTags();
    }
}
