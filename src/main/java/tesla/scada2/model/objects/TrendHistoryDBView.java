/*
 * Plots tag history read from a named history database as a trend, over a time window that ends at
 * the present or at an end the user set. drawObject works out the window and starts HistoryTask.
 * That task fills each curve's tag history on a background thread, reading through a JDBC
 * connection for database type 1 or a SQLite helper for type 0, and then redraws on the UI thread.
 * registerTags binds the database, its connection and its helper by name. With autorefresh on, it
 * also subscribes this view as an observer, so Refresh can ask for a redraw. The
 * historytrendupdating flag, shared by the task and Refresh, keeps a new refresh from being
 * requested while a load runs.
 */
package tesla.scada2.model.objects;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.annotations.Expose;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Calendar;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.HistoryDatabase;
import tesla.scada2.model.OnHistoryDatabaseObserver;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ranges.Curve;
import tesla.scada2.model.properties.ranges.Ingredient;
import tesla.scada2.view.utils.DatabaseUtils;
import tesla.scada2.view.utils.HistoryRow;
import tesla.scada2.view.utils.RecipeDBHelper;

public class TrendHistoryDBView extends TrendView implements OnHistoryDatabaseObserver {
    @Override
    public void initForCloud() {
        __type = "historydbtrend";
    }
    @Expose
    @Attribute(required = false)
    private String historydbname;
    @Expose
    @Attribute(required = false)
    private boolean autorefresh;

    /**
     * Bound in registerTags and cleared in deregisterTags, so it is null until the view is
     * registered.
     */
    protected HistoryDatabase historydb;
    protected Connection historycon;
    protected RecipeDBHelper historydbhelper;
    /**
     * Set on the worker thread when a load starts and cleared after the redraw; Refresh reads it
     * to avoid piling up loads.
     */
    protected boolean historytrendupdating = false;
    /**
     * Window length in milliseconds; setField and getField expose it in minutes.
     */
    protected long duration;
    /**
     * False when the window is longer than five default periods, which stops Refresh from
     * reloading such long spans.
     */
    protected boolean refresh = true;
    @Override
    public void drawObject() {
        // The window is recomputed only when it is unset or autorefresh slides it forward;
        // otherwise the stored begin and end are reused.
        if ((begin == null || end == null) || autorefresh) {
            if (begin == null || end == null) {
                duration = 60*1000*defaulttimeperiod;
            }
            // While the time dialog is open the window is left alone, so the dialog's values are
            // not overwritten.
            if (!settimedialogopen)
            {
                // An end in the future is kept; an unset or past end is moved to now.
                if (end == null || end.compareTo(Calendar.getInstance()) < 0)
                {
                    end = Calendar.getInstance();
                }
                begin = Calendar.getInstance();
                begin.setTimeInMillis(end.getTimeInMillis() - duration);
                Log.i("TeslaScada2Runtime", "duration=" + duration);
                // For example, with defaulttimeperiod 10 the limit is 3,000,000 ms, so a 60-minute
                // window (3,600,000 ms) turns refresh off.
                if (duration > 60*1000*defaulttimeperiod*5)
                {
                    refresh = false;
                }
                else
                {
                    refresh = true;
                }
            }

        }
        (new HistoryTask()).execute();
    }
    private class HistoryTask extends AsyncTask<Void,Void,Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs on the background thread before any query, so Refresh sees the load as busy
            // from the start.
            historytrendupdating = true;
            // database type 1: JDBC connection
            if (historydb != null && historydb.getDbtype() == 1 && historycon != null)
            {
                fillHistory(historydb, historycon, curves, begin, end, width);
            }
            // database type 0: local SQLite helper
            if (historydb != null && historydb.getDbtype() == 0 &&  historydb != null)
            {
                fillHistory(historydb, historydbhelper, curves, begin, end, width);
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean b) {
            if (b)
            {
                // onPostExecute runs on the UI thread, so the redraw happens after every curve has
                // been filled.
                initdraw();

                try {
                    drawObject(getProperties(), node, width, height, linewidth, fill, color, fillcolor, gridcolor, linestyle,
                            gridlinewidth, horizontally, vertically, maximum, minimum, fontsize, markcolor, timeformat,
                            begin, end, curves,
                            true);
                }
                catch (Exception ex)
                {
                    // If the redraw throws, the view is flagged for another update rather than
                    // left half drawn.
                    setUpdate(true);
                }

                setNode();
                historytrendupdating = false;
            }
        }
    }
    /**
     * SQLite variant: the Cursor reports its row count directly, so one query per curve is enough.
     */
    protected void fillHistory(HistoryDatabase historydb, RecipeDBHelper dbhelper, CopyOnWriteArrayList<Curve> curves, Calendar begin, Calendar end, double width){
        for (Curve cv : curves) {
            Tag t = cv.getTag();

            if (t == null)
            {
                continue;
            }
            // History is cleared before the checks, so a tag with no ingredient or a failed query
            // ends up with an empty trend instead of stale points.
            t.getHistoryvalues(true).clear();
            Ingredient ii = historydb.getIngredientbyTagname(t.getName());
            if (ii == null)
            {
                continue;
            }
            Cursor c = null;
            try {
                String selection = "time>=" + begin.getTimeInMillis() + " AND time<=" + end.getTimeInMillis();
                SQLiteDatabase db = dbhelper.getWritableDatabase();
                // Every column of all rows in the window is fetched; filltaghistoryvalue picks
                // this tag's column through the ingredient's dbname.
                c = db.query(historydb.getTablename(), null, selection, null, null, null, null);
                int count = c.getCount();
                // Example: 1000 rows over a width of 300 gives 3.33, rounded up to every 4th row,
                // about 250 points; with no rows every is 0.
                double rows = count / width;
                // take every n-th row so the number of points fits the trend width
                int every = (int) Math.ceil(rows);
                Log.d("TeslaScada2Runtime", "count=" + count);
                Log.d("TeslaScada2Runtime", "every=" + every);
                DatabaseUtils.filltaghistoryvalue(t, c, every, ii.getDbname());
            } catch (Exception e) {
            } finally {
                if (c != null)
                    c.close();
            }
        }
    }
    /**
     * JDBC variant: a ResultSet has no row count, so the rows are counted with COUNT(*) before the
     * select that reads them.
     */
    protected static void fillHistory(HistoryDatabase historydb, Connection con, CopyOnWriteArrayList<Curve> curves, Calendar begin, Calendar end, double width){
        for (Curve cv : curves) {
            Tag t = cv.getTag();

            if (t == null)
            {
                continue;
            }
            t.getHistoryvalues(true).clear();
            Ingredient ii = historydb.getIngredientbyTagname(t.getName());
            if (ii == null)
            {
                continue;
            }
            try {
                String sql = "SELECT COUNT(*) FROM " + historydb.getTablename() + " WHERE time>=" + begin.getTimeInMillis() + " AND time<=" + end.getTimeInMillis();
                Statement selstate = con.createStatement();
                ResultSet rs = selstate.executeQuery(sql);
                rs.next();
                int count = rs.getInt(1);
                // Closing the statement also closes its result set, which has already been read
                // into count.
                selstate.close();
                double rows = count / width;
                // take every n-th row so the number of points fits the trend width
                int every = (int) Math.ceil(rows);
                sql = "SELECT * FROM " + historydb.getTablename() + " WHERE time>=" + begin.getTimeInMillis() + " AND time<=" + end.getTimeInMillis();
                selstate = con.createStatement();
                rs = selstate.executeQuery(sql);
                DatabaseUtils.filltaghistoryvalue(t, rs, every, ii.getDbname());
                selstate.close();
            } catch (Exception e) {
                // A failure is logged and the loop goes on with the next curve.
                Log.e("TeslaScada2Runtime", e.toString());
            }
        }
    }
    @Override
    protected void setTrendTimes() {
        Log.i("TeslaScada2Runtime","begin="+begin.toString());
        Log.i("TeslaScada2Runtime","end="+end.toString());
        if (autorefresh)
        {
            // With autorefresh, the span the user chose becomes the sliding window length for
            // later drawObject calls; an empty or reversed span falls back to one minute.
            duration=end.getTimeInMillis()-begin.getTimeInMillis();
            if (duration <= 0)
            {
                duration = 60*1000;
            }
        }
    }
    @Override
    protected void SaveReport(final File file,final String titlestr)
    {
        (new Thread(new Runnable()
        {
            public void run( )
            {
                // The rows are filled from whichever database type is bound; with neither bound
                // the list stays empty when it is passed to SaveExcelReport.
                CopyOnWriteArrayList<HistoryRow> rows = new CopyOnWriteArrayList<HistoryRow>();
                if (historydb != null && historydb.getDbtype() == 1 && historycon != null)
                {
                    HistoryTableObjectView.fillTable(historycon, rows, historydb, 2, begin,end, (byte)0,(byte)0,"HH:mm:ss");
                }
                if (historydb != null && historydb.getDbtype() == 0 && historydbhelper != null)
                {
                    HistoryTableObjectView.fillTable(historydbhelper, rows, historydb, 2, begin,end, (byte)0,(byte)0,"HH:mm:ss");
                }
                HistoryTableObjectView.SaveExcelReport(historydb,file,titlestr,begin,end, rows,false);
            }
        })).start();
    }
    @Override
    public void registerTags() {
        super.registerTags();
        // The project resolves the name to a recipe, which is cast to HistoryDatabase.
        historydb = (HistoryDatabase)MainActivity.getProject().getRecipeByName(historydbname);
        if (historydb != null) {
            historycon=historydb.getConnection();
            historydbhelper=historydb.getDbhelper();
            if (autorefresh)
            {
                // Subscribes only with autorefresh; deregisterTags unsubscribes under the same
                // condition.
                historydb.registerHistoryDatabaseObserver(this);
            }
        }
    }
    @Override
    public void deregisterTags() {
        super.deregisterTags();
        historycon=null;
        historydbhelper=null;
        if (historydb!=null)
        {
            if (autorefresh) {
                historydb.deregisterHistoryDatabaseObserver(this);
            }
        }
        historydb=null;
    }
    public String getHistorydbname() {
        return historydbname;
    }

    public void setHistorydbname(String historydb) {
        this.historydbname = historydb;
    }
    public boolean isAutorefresh() {
        return autorefresh;
    }

    public void setAutorefresh(boolean autorefresh) {
        this.autorefresh = autorefresh;
    }

    /**
     * Lets outside code set or clear the loading flag that Refresh checks.
     */
    public void setHistoryupdating(boolean historyupdating) {
        this.historytrendupdating = historyupdating;
    }

    @Override
    public void Refresh() {
        // All three conditions must hold: autorefresh on, a window short enough to reload, and no
        // load already running.
        if (autorefresh && refresh && !historytrendupdating) {
            setUpdate(true);
        }
    }

    public TrendHistoryDBView() {
        super();
    }

    @Override
    public boolean setField(String key, Value value) {
        // Keys the superclass handles take priority; Fields.valueOf throws for a name that is not
        // one of its constants.
        if(super.setField(key, value))
            return true;
        Fields f = Fields.valueOf(key);

        switch(f) {

            case historydbname:
                historydbname = value.toString();
                // Rebinding runs after the new name is stored, so registerTags looks up the new
                // database while deregisterTags releases the old one.
                deregisterTags();
                registerTags();
                break;
            case autorefresh:
                autorefresh = value.booleanValue();
                break;
            case duration:
                // Minutes to milliseconds: 5 becomes 300,000.
                duration = value.longValue() * 60 * 1000;
                break;
            default:return false;
        }
        return true;
    }

    @Override
    public Value getField(String key) {
        Value v = super.getField(key);
        if(v != null)
            return v;
        v = new Value();
        Fields f = Fields.valueOf(key);

        switch(f) {

            case historydbname:
                v.setValue(Value.DataType.String,historydbname);
                break;
            case autorefresh:
                v.setValue(Value.DataType.Boolean,Boolean.valueOf(autorefresh));
                break;
            case duration:
                // Integer division truncates, so 90,000 ms reads back as 1 minute.
                v.setValue(Value.DataType.Long, Long.valueOf(duration / 60 / 1000));
                break;
            default: return null;
        }
        return v;
    }
}
