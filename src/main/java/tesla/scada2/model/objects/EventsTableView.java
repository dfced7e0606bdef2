/*
 * Shows a scrollable table of alarm events read from either a local event store or a JDBC
 * connection, and lets the user filter, view, acknowledge, delete and export them to an .xls
 * report. Drawing runs an AsyncTask that loads rows off the UI thread through fillHistory, then
 * builds the title and headers, applies the in-memory filters and binds the list to an adapter.
 * Filter state (time bounds, priority bounds and their enable flags) is shared by the query
 * builders, the title text, the context menus and the report writer. Dialogs, acknowledge and
 * delete actions and tag event callbacks call setUpdate(true) to request a reload. registerTags
 * supplies the database handles that fillHistory reads, so loading finds nothing until it has run.
 */
package tesla.scada2.model.objects;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.AsyncTask;
import android.text.InputType;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.annotations.Expose;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.android.Colors;
import tesla.scada2.android.Constants;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.OnEventTagChangedObserver;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ranges.ColorRange;
import tesla.scada2.view.utils.DateTimePicker;
import tesla.scada2.view.utils.Event;
import tesla.scada2.view.utils.EventsDBAdapter;
import tesla.scada2.view.utils.EventsTableViewAdapter;
import tesla.scada2.view.utils.FileUtils;
import tesla.scada2.view.utils.ProjectDialogs;

/**
 * Extends ObjectView for placement and scaling, and implements OnEventTagChangedObserver so that
 * alarming tags can request a reload through TagEventChanged. The subclasses EventsCloudTableView
 * and EventsHTTPTableView skip that tag subscription in registerTags and deregisterTags.
 */
public class EventsTableView extends ObjectView implements OnEventTagChangedObserver {

    /**
     * Item ids for the two context menus built in CreateTable. The acknowledge, delete and view
     * ids go on the list menu; the time, priority and report ids go on the title menu.
     */
    public static final int CONTEXT_MENU_ACK = 1;
    public static final int CONTEXT_MENU_ACKALL = 2;
    public static final int CONTEXT_MENU_DELETE = 3;
    public static final int CONTEXT_MENU_DELETEALL = 4;
    public static final int CONTEXT_MENU_SET_BEGIN_TIME = 5;
    public static final int CONTEXT_MENU_RESET_BEGIN_TIME = 6;
    public static final int CONTEXT_MENU_SET_END_TIME = 7;
    public static final int CONTEXT_MENU_RESET_END_TIME = 8;
    public static final int CONTEXT_MENU_SET_BEGIN_PRIORITY = 9;
    public static final int CONTEXT_MENU_RESET_BEGIN_PRIORITY = 10;
    public static final int CONTEXT_MENU_SET_END_PRIORITY = 11;
    public static final int CONTEXT_MENU_RESET_END_PRIORITY = 12;
    public static final int CONTEXT_MENU_SAVE_REPORT = 13;
    /**
     * View uses 0 both as its id and as its order, so it sorts before the acknowledge and delete
     * items, whose order equals their ids.
     */
    public static final int CONTEXT_MENU_VIEW = 0;
    /**
     * Holds the table whose context menu was opened most recently; both menu listeners write it
     * before they add any items.
     */
    public static EventsTableView currtable;
    protected LinearLayout table;
    private final String Tag = "EventsTableView:";
    /**
     * Only deregisterTags writes this in the code here, setting it to false.
     */
    protected boolean updating;
    /**
     * Rows shown by the adapter. onPostExecute replaces it with the freshly loaded list, and the
     * filters then narrow that list in place. The report writer iterates this list, so an export
     * reflects the last draw.
     */
    protected CopyOnWriteArrayList<Event> events;
    /**
     * A new adapter is built on every draw over the current events list.
     */
    EventsTableViewAdapter adapter;
    @Expose
    @ElementList(required = false)
    private ArrayList<ColorRange> prioritycolorrange;
    /**
     * When false, the title TextView is hidden with GONE, and the filter menu attached to it can
     * then no longer be opened.
     */
    @Expose
    @Attribute(required = false)
    private boolean usetitle;
    @Expose
    @Attribute(required = false)
    private String title;
    /**
     * Colour strings; setField checks them with Colors.parseColor before storing them.
     */
    @Expose
    @Attribute(required = false)
    private String unackcolor;
    @Expose
    @Attribute(required = false)
    private String ackcolor;
    /**
     * SimpleDateFormat pattern for the title filter text and for the time and acknowledge-time
     * report cells. A malformed pattern makes SimpleDateFormat throw.
     */
    @Expose
    @Attribute(required = false)
    private String timeformat;
    @Expose
    @Attribute(required = false)
    private boolean nameenable;
    @Expose
    @Attribute(required = false)
    private boolean timeenable;
    @Expose
    @Attribute(required = false)
    private boolean typeenable;
    @Expose
    @Attribute(required = false)
    private boolean priorityenable;
    @Expose
    @Attribute(required = false)
    private boolean messageenable;
    @Expose
    @Attribute(required = false)
    private boolean valueenable;
    @Expose
    @Attribute(required = false)
    private boolean acktimeenable;
    /**
     * Pixel widths of the header cells. CreateTable sets them on the title TextViews, and
     * ScaleObjectView rescales them.
     */
    @Expose
    @Attribute(required = false)
    private int namewidth;
    @Expose
    @Attribute(required = false)
    private int timewidth;
    @Expose
    @Attribute(required = false)
    private int prioritywidth;
    @Expose
    @Attribute(required = false)
    private int messagewidth;
    @Expose
    @Attribute(required = false)
    private int valuewidth;
    @Expose
    @Attribute(required = false)
    private int acktimewidth;
    @Expose
    @Attribute(required = false)
    private int typewidth;
    @Expose
    @Attribute(required = false)
    private String nametitle;
    @Expose
    @Attribute(required = false)
    private String timetitle;
    @Expose
    @Attribute(required = false)
    private String typetitle;
    @Expose
    @Attribute(required = false)
    private String prioritytitle;
    @Expose
    @Attribute(required = false)
    private String messagetitle;
    @Expose
    @Attribute(required = false)
    private String valuetitle;
    @Expose
    @Attribute(required = false)
    private String acktimetitle;
    /**
     * Text size for the table title and for every column title.
     */
    @Expose
    @Attribute(required = false)
    private int titlefontsize;
    /**
     * Filter state: each bound applies only while its enable flag is true. These fields carry no
     * serialization annotations, so they change only through setField, the dialogs and the
     * setters.
     */
    private boolean enprbegin;
    private boolean enprend;
    private int beginpriority;
    private int endpriority;
    private boolean enbegin;
    private boolean enend;
    /**
     * When true, loads skip the SQL filters and keep only the last row read for each event name.
     */
    @Expose
    @Attribute(required = false)
    private boolean onlyactivestate;
    /**
     * When true, acknowledged events are dropped after loading.
     */
    @Expose
    @Attribute(required = false)
    private boolean onlyunack;
    /**
     * Begin and end of the time filter, compared with the time column in epoch milliseconds. Both
     * start at the moment the object is created, and the dialogs edit them in place.
     */
    private Calendar begin = Calendar.getInstance();
    private Calendar end = Calendar.getInstance();
    /**
     * JDBC connection used when the project's event database type is 1. registerTags takes it from
     * the project and deregisterTags drops it.
     */
    private Connection eventscon;
    /**
     * Local event store used when the database type is 0; it has the same lifecycle as eventscon.
     */
    private EventsDBAdapter eventsdb;
    /**
     * In this class these two flags are read and written only through setField and getField.
     */
    private boolean disablesavereport;
    private boolean disableprint;

    /**
     * Titles are shown by default. Every other flag starts false, and every width and the font
     * size start at zero until configured.
     */
    public EventsTableView() {
        usetitle = true;
    }


    @Override
    public void initForCloud() {
        // Sets the inherited type tag to the string that identifies this kind of object.
        __type = "eventstable";
    }

    /**
     * Rescales the column widths and the title font after the base class scales the frame. At 0 or
     * 180 degrees, widths follow the horizontal factor and font size the vertical one; any other
     * angle swaps the two factors. The int casts truncate: namewidth 150 with sx 0.75 becomes 112.
     */
    @Override
    public void ScaleObjectView(double sx, double sy) {
        super.ScaleObjectView(sx, sy);
        if (angle == 0 || angle == 180) {
            namewidth = (int) (namewidth * sx);
            timewidth = (int) (timewidth * sx);
            typewidth = (int) (typewidth * sx);
            prioritywidth = (int) (prioritywidth * sx);
            messagewidth = (int) (messagewidth * sx);
            valuewidth = (int) (valuewidth * sx);
            acktimewidth = (int) (acktimewidth * sx);
            titlefontsize = (int) (titlefontsize * sy);
        } else {
            namewidth = (int) (namewidth * sy);
            timewidth = (int) (timewidth * sy);
            typewidth = (int) (typewidth * sy);
            prioritywidth = (int) (prioritywidth * sy);
            messagewidth = (int) (messagewidth * sy);
            valuewidth = (int) (valuewidth * sy);
            acktimewidth = (int) (acktimewidth * sy);
            titlefontsize = (int) (titlefontsize * sx);
        }
    }

    @Override
    public void drawObject() {
        // Returns before the table exists: EventsTask reads rows on a background thread and builds
        // the views in onPostExecute.
        new EventsTask().execute();
    }

    /**
     * Builds the full SQL statement for the JDBC path. Filters go into a WHERE clause only when at
     * least one bound is enabled and active-state mode is off. In that mode every row is fetched
     * and priority is checked later in memory. Example: begin at 1000 ms with enbegin, and
     * endpriority 500 with enprend, give SELECT * FROM events WHERE time>=1000 AND priority<=500.
     */
    protected String getMySQLQuery() {

        String query = "SELECT * FROM events";
        if ((enbegin || enend || enprbegin || enprend) && !onlyactivestate) {
            query = "SELECT * FROM events WHERE ";
            if (enbegin && begin != null) {
                query = "SELECT * FROM events WHERE " + "time>=" + begin.getTimeInMillis();
                // An AND is appended only when a later bound flag is set, which chains each clause
                // to the next enabled one.
                if (enend || enprbegin || enprend)
                    query += " AND ";
            }
            if (enend && end != null) {
                query += "time<=" + end.getTimeInMillis();
                if (enprbegin || enprend)
                    query += " AND ";
            }
            if (enprbegin) {
                query += "priority>=" + beginpriority;
                if (enprend)
                    query += " AND ";
            }
            if (enprend) {
                query += "priority<=" + endpriority;
            }
        }

        return query;
    }

    /**
     * Uses the same conditions as getMySQLQuery but returns only the condition text, without
     * SELECT or WHERE, for the local adapter. It returns null when no bound is enabled or
     * active-state mode is on, and the adapter receives that null as its selection.
     */
    public String getQuery() {
        if ((!enbegin && !enend && !enprbegin && !enprend) || onlyactivestate)
            return null;
        String query = "";

        if (enbegin && begin != null) {
            query = "time>=" + begin.getTimeInMillis();
            if (enend || enprbegin || enprend)
                query += " AND ";
        }
        if (enend && end != null) {
            query += "time<=" + end.getTimeInMillis();
            if (enprbegin || enprend)
                query += " AND ";
        }
        if (enprbegin) {
            query += "priority>=" + beginpriority;
            if (enprend)
                query += " AND ";
        }
        if (enprend) {
            query += "priority<=" + endpriority;
        }

        return query;
    }

    /**
     * Builds the suffix appended to the title, for example " (Time:<begin>-<end>,
     * Priority:100-500)", or " (All)" when no filter is on. A disabled bound leaves its side of
     * the dash empty. Both the time part and the priority part appear whenever any one filter is
     * enabled.
     */
    private String getFilter() {
        String result = "";
        if (enbegin || enend || enprbegin || enprend) {
            SimpleDateFormat sdf = new SimpleDateFormat(timeformat, Locale.US);
            result += " (";
            result += "Time:";
            if (enbegin && begin != null) {
                result += sdf.format(begin.getTime());
            }
            result += "-";
            if (enend && end != null) {
                result += sdf.format(end.getTime());
            }
            result += ", Priority:";
            if (enprbegin) {
                result += beginpriority;
            }
            result += "-";
            if (enprend) {
                result += endpriority;
            }
            result += ")";
        } else {
            result += " (All)";
        }
        return result;
    }

    /**
     * Reads every JDBC result row into an Event. Normal mode inserts each event at index 0, so the
     * list ends up in the reverse of the order the database returned. Active-state mode keeps one
     * event per name in a map; the last row read for each name wins, and the survivors are
     * appended in the map's iteration order. Both fillTable methods synchronize on this table, so
     * concurrent loads do not interleave. Any exception is only logged, and the caller keeps the
     * rows added before it.
     */
    synchronized private void fillTable(Connection eventscon, CopyOnWriteArrayList<Event> events) {
        try {
            ConcurrentHashMap<String, Event> onlyuniqueevents = new ConcurrentHashMap<String, Event>();
            String query = getMySQLQuery();
            Statement statement = eventscon.createStatement();
            ResultSet rs = statement.executeQuery(query);
            while (rs.next()) {
                long id = rs.getLong("_id");
                String name = rs.getString("name");
                long ltime = rs.getLong("time");
                String type = rs.getString("type");
                int priority = rs.getInt("priority");
                String message = rs.getString("message");
                String value = rs.getString("value");
                int ack = rs.getInt("acknowledge");
                long acktime = rs.getLong("acktime");
                if (onlyactivestate) {
                    Event ev = new Event(id, name, ltime, type, priority, message, value, ack, acktime);
                    onlyuniqueevents.put(name, ev);
                } else {
                    Event ev = new Event(id, name, ltime, type, priority, message, value, ack, acktime);
                    events.add(0, ev);
                }
            }
            if (onlyactivestate) {
                // Added after the loop, so only the final event for each name reaches the list.
                events.addAll(onlyuniqueevents.values());
            }
            rs.close();
            statement.close();
        } catch (Exception ex) {
            Log.e("TeslaScada2Runtime", ex.toString());
        }

    }

    /**
     * Local-store counterpart of the JDBC fillTable; it reads the same columns by name from a
     * Cursor. A null cursor returns at once and leaves the list empty.
     */
    synchronized private void fillTable(EventsDBAdapter eventdb, CopyOnWriteArrayList<Event> events) {
        Log.d("TeslaScada2Runtime", "fillTable()");
        ConcurrentHashMap<String, Event> onlyuniqueevents = new ConcurrentHashMap<String, Event>();
        String selection = getQuery();
        Cursor c = eventdb.query(getQuery());
        if (c == null)
            return;
        while (c.moveToNext()) {
            long id = c.getLong(c.getColumnIndex("_id"));
            String name = c.getString(c.getColumnIndex("name"));
            long ltime = c.getLong(c.getColumnIndex("time"));
            String type = c.getString(c.getColumnIndex("type"));
            int priority = c.getInt(c.getColumnIndex("priority"));
            String message = c.getString(c.getColumnIndex("message"));
            String value = c.getString(c.getColumnIndex("value"));
            int ack = c.getInt(c.getColumnIndex("acknowledge"));
            long acktime = c.getLong(c.getColumnIndex("acktime"));
            if (onlyactivestate) {
                Event ev = new Event(id, name, ltime, type, priority, message, value, ack, acktime);
                onlyuniqueevents.put(name, ev);
            } else {
                Event ev = new Event(id, name, ltime, type, priority, message, value, ack, acktime);
                events.add(0, ev);
            }
        }
        if (onlyactivestate) {
            events.addAll(onlyuniqueevents.values());
        }
        c.close();
    }

    /**
     * Inflates the table layout and fills the title and the seven column headers from the
     * configured titles, widths and font size. A disabled column's header is hidden with GONE, so
     * it takes no space. It also attaches the two context menus. It must run before anything reads
     * table, such as the list view lookup in onPostExecute.
     */
    protected void CreateTable() {
        Log.d("TeslaScada2Runtime", "createTable()");
        LayoutInflater factory = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        table = (LinearLayout) factory.inflate(R.layout.table_view, null);
        TextView textView = (TextView) table.findViewById(R.id.eventstitle);
        textView.setTextSize(titlefontsize);
        // The title shows the configured text followed by the filter summary from getFilter.
        textView.setText(title + getFilter());
        if (!usetitle)
            textView.setVisibility(View.GONE);
        TextView nametitle = (TextView) table.findViewById(R.id.nametitle);
        TextView timetitle = (TextView) table.findViewById(R.id.timetitle);
        TextView typetitle = (TextView) table.findViewById(R.id.typetitle);
        TextView messagetitle = (TextView) table.findViewById(R.id.messagetitle);
        TextView prioritytitle = (TextView) table.findViewById(R.id.prioritytitle);
        TextView valuetitle = (TextView) table.findViewById(R.id.valuetitle);
        TextView acktimetitle = (TextView) table.findViewById(R.id.acktimetitle);
        nametitle.setWidth(getNamewidth());
        nametitle.setText(this.nametitle);
        nametitle.setTextSize(titlefontsize);
        if (!isNameenable())
            nametitle.setVisibility(View.GONE);
        timetitle.setWidth(getTimewidth());
        timetitle.setText(this.timetitle);
        timetitle.setTextSize(titlefontsize);
        if (!isTimeenable())
            timetitle.setVisibility(View.GONE);
        typetitle.setWidth(getTypewidth());
        typetitle.setText(this.typetitle);
        typetitle.setTextSize(titlefontsize);
        if (!isTypeenable())
            typetitle.setVisibility(View.GONE);
        messagetitle.setWidth(getMessagewidth());
        messagetitle.setText(this.messagetitle);
        messagetitle.setTextSize(titlefontsize);
        if (!isMessageenable())
            messagetitle.setVisibility(View.GONE);
        prioritytitle.setWidth(getPrioritywidth());
        prioritytitle.setText(this.prioritytitle);
        prioritytitle.setTextSize(titlefontsize);
        if (!isPriorityenable())
            prioritytitle.setVisibility(View.GONE);
        valuetitle.setWidth(getValuewidth());
        valuetitle.setText(this.valuetitle);
        valuetitle.setTextSize(titlefontsize);
        if (!isValueenable())
            valuetitle.setVisibility(View.GONE);
        acktimetitle.setWidth(getAcktimewidth());
        acktimetitle.setText(this.acktimetitle);
        acktimetitle.setTextSize(titlefontsize);
        if (!isAcktimeenable())
            acktimetitle.setVisibility(View.GONE);
        ListView list = (ListView) table.findViewById(R.id.listView);
        // Long-press menu on the rows. View is always offered. Acknowledge and delete items appear
        // when no user is logged in or the current user holds that right, which matches the checks
        // in Acknowledge and Delete.
        list.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {

            @Override
            public void onCreateContextMenu(ContextMenu menu, View v,
                                            ContextMenu.ContextMenuInfo menuInfo) {
                Log.d("TeslaScada2Runtime", "EventsTableView:Context menu create");
                currtable = EventsTableView.this;
                menu.add(0, CONTEXT_MENU_VIEW, CONTEXT_MENU_VIEW, R.string.menu_item_view);
                if (MainActivity.getProject().getCurruser() == null || MainActivity.getProject().getCurruser().isAcknowledgeevents()) {
                    menu.add(0, CONTEXT_MENU_ACK, CONTEXT_MENU_ACK, R.string.menu_item_ack);
                    menu.add(0, CONTEXT_MENU_ACKALL, CONTEXT_MENU_ACKALL, R.string.menu_item_ackall);
                }
                if (MainActivity.getProject().getCurruser() == null || MainActivity.getProject().getCurruser().isDeleteevents()) {
                    menu.add(0, CONTEXT_MENU_DELETE, CONTEXT_MENU_DELETE, R.string.menu_item_delete);
                    menu.add(0, CONTEXT_MENU_DELETEALL, CONTEXT_MENU_DELETEALL, R.string.menu_item_deleteall);
                }

            }
        });
        // Long-press menu on the title for editing filters. A reset item appears only while its
        // bound is active; the set items and the save-report item always appear. All these items
        // share order 0, so they appear in the order they are added.
        textView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {

            @Override
            public void onCreateContextMenu(ContextMenu menu, View v,
                                            ContextMenu.ContextMenuInfo menuInfo) {
                Log.d("TeslaScada2Runtime", "EventsTableView:Context menu events title create");
                currtable = EventsTableView.this;
                if (enbegin)
                    menu.add(0, CONTEXT_MENU_RESET_BEGIN_TIME, 0, R.string.menu_item_reset_begin_time);
                menu.add(0, CONTEXT_MENU_SET_BEGIN_TIME, 0, R.string.menu_item_set_begin_time);
                if (enend)
                    menu.add(0, CONTEXT_MENU_RESET_END_TIME, 0, R.string.menu_item_reset_end_time);
                menu.add(0, CONTEXT_MENU_SET_END_TIME, 0, R.string.menu_item_set_end_time);
                if (enprbegin)
                    menu.add(0, CONTEXT_MENU_RESET_BEGIN_PRIORITY, 0, R.string.menu_item_reset_begin_priority);
                menu.add(0, CONTEXT_MENU_SET_BEGIN_PRIORITY, 0, R.string.menu_item_set_begin_priority);
                if (enprend)
                    menu.add(0, CONTEXT_MENU_RESET_END_PRIORITY, 0, R.string.menu_item_reset_end_priority);
                menu.add(0, CONTEXT_MENU_SET_END_PRIORITY, 0, R.string.menu_item_set_end_priority);
                menu.add(0, CONTEXT_MENU_SAVE_REPORT, 0, R.string.save_report_title);
            }
        });
    }

    /**
     * Opens a date and time picker preloaded from begin. Confirming copies the picked date and
     * time into begin in place, enables the lower time bound and requests a reload. Cancelling
     * changes nothing.
     */
    public void showSetBeginTimeDialog() {
        final Dialog mDateTimeDialog;
        final ScrollView mDateTimeView = (ScrollView) View.inflate(context, R.layout.date_time_dialog, null);
        final DateTimePicker mDateTimePicker = (DateTimePicker) mDateTimeView.findViewById(R.id.DateTimePicker);
        mDateTimeDialog = new Dialog(context);
        mDateTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDateTimeDialog.setContentView(mDateTimeView);
        mDateTimePicker.updateDate(begin.get(Calendar.YEAR), begin.get(Calendar.MONTH), begin.get(Calendar.DAY_OF_MONTH));
        mDateTimePicker.updateTime(begin.get(Calendar.HOUR_OF_DAY), begin.get(Calendar.MINUTE));

        Button mSetDate = (Button) mDateTimeView.findViewById(R.id.SetDateTime);
        mSetDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mDateTimePicker.clearFocus();
                begin.set(Calendar.YEAR, mDateTimePicker.get(Calendar.YEAR));
                begin.set(Calendar.MONTH, mDateTimePicker.get(Calendar.MONTH));
                begin.set(Calendar.DAY_OF_MONTH, mDateTimePicker.get(Calendar.DAY_OF_MONTH));
                // HOUR and AM_PM are set together, so the 12-hour fields resolve to the hour of
                // day the picker shows. Seconds and milliseconds of begin stay as they were.
                begin.set(Calendar.HOUR, mDateTimePicker.get(Calendar.HOUR));
                begin.set(Calendar.MINUTE, mDateTimePicker.get(Calendar.MINUTE));
                begin.set(Calendar.AM_PM, mDateTimePicker.get(Calendar.AM_PM));
                setUpdate(true);
                setEnbegin(true);
                mDateTimeDialog.dismiss();
            }
        });
        Button mCancelDialog = (Button) mDateTimeView.findViewById(R.id.CancelDialog);
        mCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDateTimeDialog.cancel();
            }
        });

        mDateTimeDialog.show();
    }

    /**
     * Mirror of showSetBeginTimeDialog for end: it edits end in place, enables the upper time
     * bound and requests a reload.
     */
    public void showSetEndTimeDialog() {
        final Dialog mDateTimeDialog;
        final ScrollView mDateTimeView = (ScrollView) View.inflate(context, R.layout.date_time_dialog, null);
        final DateTimePicker mDateTimePicker = (DateTimePicker) mDateTimeView.findViewById(R.id.DateTimePicker);
        mDateTimeDialog = new Dialog(context);
        mDateTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDateTimeDialog.setContentView(mDateTimeView);
        mDateTimePicker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        mDateTimePicker.updateTime(end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE));
        Button mSetDate = (Button) mDateTimeView.findViewById(R.id.SetDateTime);
        mSetDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mDateTimePicker.clearFocus();
                end.set(Calendar.YEAR, mDateTimePicker.get(Calendar.YEAR));
                end.set(Calendar.MONTH, mDateTimePicker.get(Calendar.MONTH));
                end.set(Calendar.DAY_OF_MONTH, mDateTimePicker.get(Calendar.DAY_OF_MONTH));
                end.set(Calendar.HOUR, mDateTimePicker.get(Calendar.HOUR));
                end.set(Calendar.MINUTE, mDateTimePicker.get(Calendar.MINUTE));
                end.set(Calendar.AM_PM, mDateTimePicker.get(Calendar.AM_PM));
                setUpdate(true);
                setEnend(true);
                mDateTimeDialog.dismiss();
            }
        });
        Button mCancelDialog = (Button) mDateTimeView.findViewById(R.id.CancelDialog);
        mCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDateTimeDialog.cancel();
            }
        });
        mDateTimeDialog.show();
    }

    /**
     * Prompts for the lower priority bound, prefilled with the current value, with the cursor
     * placed at the end. On OK, an entry that fails to parse, such as an empty field or
     * 99999999999 (beyond int range), is logged and the old value is kept. The bound is still
     * enabled and a reload is still requested.
     */
    public void showSetBeginPriorityDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(R.string.menu_item_set_begin_priority);
        // Set an EditText view
        final EditText input = new EditText(context);
        input.setText(Integer.toString(beginpriority));
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        alert.setView(input);
        input.setSelection(input.getText().length());
        alert.setPositiveButton(context.getResources().getString(R.string.okbtn), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                try {
                    beginpriority = Integer.parseInt(input.getText().toString());
                } catch (NumberFormatException e) {
                    Log.e("TeslaScada2Runtime", "EventsTableView: " + e.toString());
                }
                setUpdate(true);
                setEnprbegin(true);
            }
        });
        alert.setNegativeButton(R.string.cancelbtn,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alert.show();
    }

    /**
     * Same as showSetBeginPriorityDialog, but for endpriority and the upper bound.
     */
    public void showSetEndPriorityDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(R.string.menu_item_set_end_priority);
        // Set an EditText view
        final EditText input = new EditText(context);
        input.setText(Integer.toString(endpriority));
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        alert.setView(input);
        input.setSelection(input.getText().length());
        alert.setPositiveButton(context.getResources().getString(R.string.okbtn), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                try {
                    endpriority = Integer.parseInt(input.getText().toString());
                } catch (NumberFormatException e) {
                    Log.e("TeslaScada2Runtime", "EventsTableView: " + e.toString());
                }
                setUpdate(true);
                setEnprend(true);
            }
        });
        alert.setNegativeButton(R.string.cancelbtn,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alert.show();
    }

    @Override
    public void setFunctions() {
        super.setFunctions();

    }

    /**
     * Shows the event's name as the title and its message as the body of an info dialog without
     * sound, then requests a reload. A null event is ignored, and a failure while showing the
     * dialog is only logged.
     */
    public void View(final Event ev, Activity act) {
        if (ev == null) {
            return;
        }

        try {
            ProjectDialogs.InfoMessageWithoutSound(act, ev.getName(), ev.getMessage());
            setUpdate(true);
        } catch (Exception ex) {
            Log.e("TeslaScada2Runtime", ex.toString());
        }
    }

    /**
     * Acknowledges one event if the logged-in user, when there is one, holds the acknowledge
     * right. Type 0 updates the local store at once and requests a reload. Any other type sends an
     * UPDATE through AckTask, only for an event not yet acknowledged, and the task requests the
     * reload itself.
     */
    public void Acknowledge(final Event ev) {
        if (ev == null) {
            return;
        }
        if (MainActivity.getProject().getCurruser() != null)
            if (!MainActivity.getProject().getCurruser().isAcknowledgeevents())
                return;
        if (MainActivity.getProject().getEventdbtype() == 0) {
            MainActivity.getProject().getEventsdb().ack(ev.getId());
            setUpdate(true);
        } else {
            if (eventscon == null)
                return;
            if (ev.getAck() == 0) {
                new AckTask(ev).execute();
            }
        }
    }

    /**
     * Acknowledges all events under the same permission rule. On the JDBC path, AckAllTask marks
     * only the rows that are still unacknowledged.
     */
    public void AcknowledgeAll() {

        if (MainActivity.getProject().getCurruser() != null)
            if (!MainActivity.getProject().getCurruser().isAcknowledgeevents())
                return;
        if (MainActivity.getProject().getEventdbtype() == 0) {
            MainActivity.getProject().getEventsdb().ackall();
            setUpdate(true);
        } else {
            if (eventscon == null)
                return;
            new AckAllTask().execute();
        }
    }

    /**
     * Deletes one event by id, requiring the delete right when a user is logged in. Type 0 deletes
     * locally and requests a reload; otherwise DeleteTask deletes on a background thread.
     */
    public void Delete(final Event ev) {
        if (ev == null) {
            return;
        }
        if (MainActivity.getProject().getCurruser() != null)
            if (!MainActivity.getProject().getCurruser().isDeleteevents())
                return;
        if (MainActivity.getProject().getEventdbtype() == 0) {
            MainActivity.getProject().getEventsdb().delete(ev.getId());
            setUpdate(true);
        } else {
            if (eventscon == null)
                return;
            new DeleteTask(ev).execute();
        }
    }

    /**
     * Deletes every event row under the same delete-right rule, either locally or through
     * DeleteAllTask.
     */
    public void DeleteAll() {

        if (MainActivity.getProject().getCurruser() != null)
            if (!MainActivity.getProject().getCurruser().isDeleteevents())
                return;
        if (MainActivity.getProject().getEventdbtype() == 0) {
            MainActivity.getProject().getEventsdb().deleteall();
            setUpdate(true);
        } else {
            if (eventscon == null)
                return;
            new DeleteAllTask().execute();
        }
    }

    /**
     * Asks for a report name and saves to that name plus .xls under the reports root; for example,
     * the entry shift1 saves to <reports root>/shift1.xls. An empty name does nothing. If the file
     * already exists, a second dialog asks for confirmation. OK deletes the old file before
     * saving; cancel writes nothing.
     */
    public void getReportFileName() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(R.string.save_report_title);
        alert.setMessage(R.string.save_report_message);
        // Set an EditText view
        final EditText input = new EditText(context);
        alert.setView(input);
        alert.setPositiveButton(R.string.okbtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String filename = input.getText().toString();
                if (filename.isEmpty())
                    return;
                filename += ".xls";
                final String filereportfilename = Constants.rootreports + "/" + filename;
                final File f = new File(filereportfilename);
                if (f.exists()) {
                    AlertDialog.Builder ale = new AlertDialog.Builder(context);
                    ale.setTitle(R.string.export_warning_title);
                    ale.setMessage(R.string.export_warning_message);
                    ale.setPositiveButton(R.string.okbtn, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            f.delete();
                            SaveReport(filereportfilename);
                        }
                    });
                    ale.setNegativeButton(R.string.cancelbtn,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    ale.show();
                } else {
                    SaveReport(filereportfilename);
                }

            }
        });
        alert.setNegativeButton(R.string.cancelbtn,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Canceled.
                    }
                });
        alert.show();
    }

    /**
     * Writes the workbook on a new thread so the dialog callback returns at once. CheckFolder runs
     * for the target path first, and CheckSaveResult receives whether writing succeeded.
     */
    private void SaveReport(final String filename) {
        final Thread background = new Thread(new Runnable() {
            @Override
            public void run() {
                // Background work here
                FileUtils.CheckFolder(filename);
                boolean result = false;
                File f = new File(filename);
                result = SaveExcelReport(f);
                FileUtils.CheckSaveResult(context, result);

            }
        });
        background.start();
    }

    /**
     * Writes the report with the jxl library. Rows 0-1 hold the merged title; rows 2-11 hold five
     * two-row label and value pairs (print time, start time, end time, begin priority, end
     * priority); row 12 holds the column headers; each event takes one row from row 13. A blank
     * merged row and three signature lines follow. Returns true after write and close. The listed
     * jxl and I/O exceptions close the workbook and return false.
     */
    private boolean SaveExcelReport(File excelfile) {
        WorkbookSettings ws = new WorkbookSettings();
        ws.setLocale(new Locale("en", "EN"));
        WritableWorkbook currwb = null;
        try {
            currwb = Workbook.createWorkbook(excelfile, ws);
            WritableSheet sheet = currwb.createSheet(this.title, 0);
            int excelColumnsCount = 0;
            if (nameenable)
                excelColumnsCount++;
            if (timeenable)
                excelColumnsCount++;
            if (typeenable)
                excelColumnsCount++;
            if (priorityenable)
                excelColumnsCount++;
            if (messageenable)
                excelColumnsCount++;
            if (valueenable)
                excelColumnsCount++;
            if (acktimeenable)
                excelColumnsCount++;


            // At least two columns are assumed, so label column 0 and the merged value range
            // 1..heightcols never overlap. With three enabled columns, heightcols is 2 and the
            // title merges columns 0-2 over rows 0-1.
            if (excelColumnsCount < 2)
                excelColumnsCount = 2;
            int heightcols = excelColumnsCount - 1;
            sheet.mergeCells(0, 0, heightcols, 1);
            WritableFont wf = new WritableFont(WritableFont.TIMES, 14, WritableFont.BOLD, false);
            WritableCellFormat cf = new WritableCellFormat(wf);
            cf.setBorder(Border.ALL, BorderLineStyle.THIN);
            cf.setAlignment(Alignment.CENTRE);
            cf.setVerticalAlignment(VerticalAlignment.CENTRE);
            Label label = new Label(0, 0, this.title, cf);
            sheet.addCell(label);
            // Fixed pattern for the header dates, independent of timeformat.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH);
            String enddatestr = sdf.format(end.getTime());
            String begindatestr = sdf.format(begin.getTime());
            String nowdatestr = sdf.format(Calendar.getInstance().getTime());
            //------------------------merge current date of print cells
            sheet.mergeCells(0, 2, 0, 3);
            WritableFont wfphl = new WritableFont(WritableFont.TIMES, 12, WritableFont.BOLD, false);
            WritableCellFormat cfphl = new WritableCellFormat(wfphl);
            cfphl.setBackground(Colour.WHITE);
            cfphl.setBorder(Border.ALL, BorderLineStyle.THIN);
            cfphl.setAlignment(Alignment.LEFT);
            cfphl.setVerticalAlignment(VerticalAlignment.CENTRE);
            Label pdtlbl = new Label(0, 2, context.getString(R.string.printdateandtime), cfphl);
            sheet.addCell(pdtlbl);
            //--------------------current datetime value---------------------
            sheet.mergeCells(1, 2, heightcols, 3);
            WritableFont wfphv = new WritableFont(WritableFont.TIMES, 12, WritableFont.NO_BOLD, false);
            WritableCellFormat cfphv = new WritableCellFormat(wfphv);
            cfphv.setBackground(Colour.WHITE);
            cfphv.setBorder(Border.ALL, BorderLineStyle.THIN);
            cfphv.setAlignment(Alignment.CENTRE);
            cfphv.setVerticalAlignment(VerticalAlignment.CENTRE);
            Label pdtval = new Label(1, 2, nowdatestr, cfphv);
            sheet.addCell(pdtval);
            //------------Report start date time parameters-----------------------------------
            sheet.mergeCells(0, 4, 0, 5);
            Label startdtlbl = new Label(0, 4, context.getString(R.string.startdateandtime), cfphl);
            sheet.addCell(startdtlbl);
            sheet.mergeCells(1, 4, heightcols, 5);
            // A disabled bound leaves its value cell empty instead of showing the unused calendar
            // or priority.
            String begindatestrvalue = "";
            if (enbegin)
                begindatestrvalue = begindatestr;
            Label startdtval = new Label(1, 4, begindatestrvalue, cfphv);
            sheet.addCell(startdtval);
            sheet.mergeCells(0, 6, 0, 7);
            Label endtlbl = new Label(0, 6, context.getString(R.string.enddateandtime), cfphl);
            sheet.addCell(endtlbl);
            sheet.mergeCells(1, 6, heightcols, 7);
            String enddatestrvalue = "";
            if (enend)
                enddatestrvalue = enddatestr;
            Label enddtval = new Label(1, 6, enddatestrvalue, cfphv);
            sheet.addCell(enddtval);
            sheet.mergeCells(0, 8, 0, 9);
            Label beginprlbl = new Label(0, 8, context.getString(R.string.beginprioritylabel), cfphl);
            sheet.addCell(beginprlbl);
            sheet.mergeCells(1, 8, heightcols, 9);
            String beginprstr = Integer.toString(beginpriority);
            String beginprvalue = "";
            if (enprbegin)
                beginprvalue = beginprstr;
            Label beginpr = new Label(1, 8, beginprvalue, cfphv);
            sheet.addCell(beginpr);
            sheet.mergeCells(0, 10, 0, 11);
            Label endprlbl = new Label(0, 10, context.getString(R.string.endprioritylabel), cfphl);
            sheet.addCell(endprlbl);
            sheet.mergeCells(1, 10, heightcols, 11);
            String endprstr = Integer.toString(endpriority);
            String endprvalue = "";
            if (enprend)
                endprvalue = endprstr;
            Label endpr = new Label(1, 10, endprvalue, cfphv);
            sheet.addCell(endpr);
            WritableCellFormat headersStyle = new WritableCellFormat();
            headersStyle.setBorder(Border.ALL, BorderLineStyle.THIN);
            headersStyle.setBackground(Colour.GRAY_25);
            // Running maximum text length for each output column, with one slot for each of the
            // seven possible columns; it later sets the column widths.
            int[] fieldsSize = new int[7];
            // Enabled headers are packed to the left, so a column's index depends on which earlier
            // columns are on. With name off, time lands in column 0.
            int currentColumn = 0;
            // ---Headers------
            int columnsCount = 0;
            if (nameenable) {
                Label l0 = new Label(currentColumn, 12, nametitle, headersStyle);
                sheet.addCell(l0);
                fieldsSize[0] = nametitle.length();
                currentColumn++;
            }
            if (timeenable) {
                Label l1 = new Label(currentColumn, 12, timetitle, headersStyle);
                sheet.addCell(l1);
                fieldsSize[currentColumn] = timetitle.length();
                currentColumn++;
            }
            if (typeenable) {
                Label l2 = new Label(currentColumn, 12, typetitle, headersStyle);
                sheet.addCell(l2);
                fieldsSize[currentColumn] = typetitle.length();
                currentColumn++;
            }
            if (priorityenable) {
                Label l3 = new Label(currentColumn, 12, prioritytitle, headersStyle);
                sheet.addCell(l3);
                fieldsSize[currentColumn] = prioritytitle.length();
                currentColumn++;
            }
            if (messageenable) {
                Label l4 = new Label(currentColumn, 12, messagetitle, headersStyle);
                sheet.addCell(l4);
                fieldsSize[currentColumn] = messagetitle.length();
                currentColumn++;
            }
            if (valueenable) {
                Label l5 = new Label(currentColumn, 12, valuetitle, headersStyle);
                sheet.addCell(l5);
                fieldsSize[currentColumn] = valuetitle.length();
                currentColumn++;
            }
            if (acktimeenable) {
                Label l6 = new Label(currentColumn, 12, acktimetitle, headersStyle);
                fieldsSize[currentColumn] = acktimetitle.length();
                sheet.addCell(l6);
            }
            //---------------------Значения---------------------------
            int rowscount = 13;
            // Each event row gets a font coloured by priority: 100 or less is red, 101 to 500 is
            // blue, and above 500 is green. For example, priority 250 is blue.
            for (Event currev : events) {
                Colour colour = Colour.BLACK;
                if (currev.getPriority() <= 100)
                    colour = Colour.RED;
                if (currev.getPriority() > 100 && currev.getPriority() <= 500)
                    colour = Colour.BLUE;
                if (currev.getPriority() > 500)
                    colour = Colour.GREEN;
                WritableFont tempwf = new WritableFont(WritableFont.createFont("Arial"), 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, colour);
                WritableCellFormat format = new WritableCellFormat(tempwf);
                format.setBorder(Border.ALL, BorderLineStyle.THIN);
                // Data cells pack to the left exactly as the headers did, so each cell lines up
                // under its title.
                columnsCount = 0;
                if (nameenable) {
                    String value = currev.getName();
                    Label l0 = new Label(columnsCount, rowscount, value, format);
                    sheet.addCell(l0);
                    if (fieldsSize[columnsCount] < value.length())
                        fieldsSize[columnsCount] = value.length();
                    columnsCount++;
                }
                if (timeenable) {
                    // Event times are epoch milliseconds formatted with timeformat, and the
                    // acknowledge time below is formatted the same way.
                    SimpleDateFormat sdf2 = new SimpleDateFormat(timeformat, Locale.US);
                    Calendar date = Calendar.getInstance();
                    date.setTimeInMillis(currev.getTime());
                    String time = sdf2.format(date.getTime());
                    Label l0 = new Label(columnsCount, rowscount, time, format);
                    sheet.addCell(l0);
                    if (fieldsSize[columnsCount] < time.length())
                        fieldsSize[columnsCount] = time.length();
                    columnsCount++;
                }
                if (typeenable) {
                    String type = currev.getType();
                    Label col = new Label(columnsCount, rowscount, type, format);
                    sheet.addCell(col);
                    if (fieldsSize[columnsCount] < type.length())
                        fieldsSize[columnsCount] = type.length();
                    columnsCount++;
                }
                if (priorityenable) {
                    String priority = Integer.toString(currev.getPriority());
                    Label col = new Label(columnsCount, rowscount, priority, format);
                    sheet.addCell(col);
                    if (fieldsSize[columnsCount] < priority.length())
                        fieldsSize[columnsCount] = priority.length();
                    columnsCount++;
                }
                if (messageenable) {
                    String message = currev.getMessage();
                    Label col = new Label(columnsCount, rowscount, message, format);
                    sheet.addCell(col);
                    if (fieldsSize[columnsCount] < message.length())
                        fieldsSize[columnsCount] = message.length();
                    columnsCount++;
                }
                if (valueenable) {
                    String value = currev.getValue();
                    Label col = new Label(columnsCount, rowscount, value, format);
                    sheet.addCell(col);
                    if (fieldsSize[columnsCount] < value.length())
                        fieldsSize[columnsCount] = value.length();
                    columnsCount++;
                }
                if (acktimeenable) {
                    SimpleDateFormat sdf2 = new SimpleDateFormat(timeformat, Locale.US);
                    Calendar date = Calendar.getInstance();
                    date.setTimeInMillis(currev.getAcktime());
                    String time = sdf2.format(date.getTime());
                    Label l6 = new Label(columnsCount, rowscount, time, format);
                    sheet.addCell(l6);
                    if (fieldsSize[columnsCount] < time.length())
                        fieldsSize[columnsCount] = time.length();
                }
                rowscount++;
            }
            // Column 0, which also holds the header labels, is made at least 20 characters wide.
            // Every used column gets its longest text length plus one as its width in characters.
            if (fieldsSize[0] < 20)
                fieldsSize[0] = 20;
            for (int i = 0; i < fieldsSize.length; i++) {
                if (fieldsSize[i] > 0)
                    sheet.setColumnView(i, fieldsSize[i] + 1);
            }
            WritableFont footerwf = new WritableFont(WritableFont.TIMES, 12, WritableFont.BOLD, false);
            WritableCellFormat cfproject = new WritableCellFormat(footerwf);
            cfproject.setBorder(Border.ALL, BorderLineStyle.THIN);
            cfproject.setAlignment(Alignment.LEFT);
            // The footer starts right after the last event row. With 5 events in rows 13-17,
            // rowscount is 18: row 18 is a merged blank row, and the three labels go in rows
            // 19-21.
            sheet.mergeCells(0, rowscount, heightcols, rowscount);
            sheet.mergeCells(0, rowscount + 1, heightcols, rowscount + 1);
            Label projectlbl = new Label(0, rowscount + 1, context.getString(R.string.veriviedreportlabel), cfproject);
            sheet.addCell(projectlbl);
            sheet.mergeCells(0, rowscount + 2, heightcols, rowscount + 2);
            Label totallbl = new Label(0, rowscount + 2, context.getString(R.string.checkedreportlabel), cfproject);
            sheet.addCell(totallbl);
            Label reviewedbl = new Label(0, rowscount + 3, context.getString(R.string.reviewedreportlabel), cfproject);
            sheet.mergeCells(0, rowscount + 3, heightcols, rowscount + 3);
            sheet.addCell(reviewedbl);
            // write must run before close, which finishes the file.
            currwb.write();
            currwb.close();
            return true;
        } catch (RowsExceededException e) {
            closeWorkbook(currwb);
            Log.e("TeslaScada2Runtime", e.toString());
            return false;
        } catch (IOException e) {
            closeWorkbook(currwb);
            Log.e("TeslaScada2Runtime", e.toString());
            return false;
        } catch (WriteException e) {
            closeWorkbook(currwb);
            Log.e("TeslaScada2Runtime", e.toString());
            return false;
        }

    }

    /**
     * Best-effort close used on the error paths. A null workbook, which means creation itself
     * failed, is skipped, and a failure to close is logged.
     */
    private void closeWorkbook(WritableWorkbook wb) {
        if (wb == null)
            return;
        try {
            wb.close();
        } catch (Exception e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
    }

    @Override
    public void registerTags() {
        // Fetches both event stores from the project before the base registration. It then
        // subscribes to every tag with alarming enabled, so that new events trigger a reload.
        eventscon = MainActivity.getProject().getEventscon();
        eventsdb = MainActivity.getProject().getEventsdb();
        super.registerTags();
        if (!(this instanceof EventsCloudTableView) && !(this instanceof EventsHTTPTableView)) {
            for (Tag t : MainActivity.getProject().getTags()) {
                if (t.isEnablealarming()) {
                    t.registerEventObserver(this);
                }
            }
        }
    }

    @Override
    public void deregisterTags() {
        // Undoes registerTags: it drops the store handles so later loads find nothing, empties the
        // shown events and unsubscribes from the same alarming tags.
        updating = false;
        eventscon = null;
        eventsdb = null;
        if (events != null)
            events.clear();
        super.deregisterTags();
        if (!(this instanceof EventsCloudTableView) && !(this instanceof EventsHTTPTableView)) {
            for (Tag t : MainActivity.getProject().getTags()) {
                if (t.isEnablealarming()) {
                    t.deregisterEventObserver(this);
                }
            }
        }
    }

    /**
     * Loads rows from the store selected by the project's event database type. A missing handle or
     * any other type value yields an empty list, never null.
     */
    protected CopyOnWriteArrayList<Event> fillHistory() {
        CopyOnWriteArrayList<Event> taskevents = new CopyOnWriteArrayList<Event>();
        // 1 - MySQL connection, 0 - local database
        if (MainActivity.getProject().getEventdbtype() == 1 && eventscon != null) {
            fillTable(eventscon, taskevents);
        }
        if (MainActivity.getProject().getEventdbtype() == 0 && eventsdb != null) {
            fillTable(eventsdb, taskevents);
        }
        return taskevents;
    }

    /**
     * Loads on a background thread and builds the views in onPostExecute on the UI thread. The
     * list is handed over through taskevents only after loading has finished.
     */
    private class EventsTask extends AsyncTask<Void, Void, Boolean> {
        CopyOnWriteArrayList<Event> taskevents;

        @Override
        protected Boolean doInBackground(Void... params) {
            taskevents = new CopyOnWriteArrayList<Event>();
            taskevents = fillHistory();
            if (taskevents == null)
                taskevents = new CopyOnWriteArrayList<Event>();
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            // doInBackground always returns true, so this branch always runs.
            if (success) {
                try {
                    // Order matters. CreateTable creates table. events is assigned before the
                    // filters because both filter methods rewrite events in place. The adapter is
                    // created last, over the filtered list.
                    initdraw();
                    CreateTable();
                    events = taskevents;
                    checkpriorityonlyactivestate();
                    checkonlyunack();
                    ListView list = (ListView) table.findViewById(R.id.listView);
                    adapter = new EventsTableViewAdapter(EventsTableView.this, ObjectView.context, 0, events);
                    list.setAdapter(adapter);
                } catch (Exception ex) {
                    Log.e("TeslaScada2Runtime", "EventsTableView:" + ex.toString());
                }
                // Runs even when a step inside the try block threw and was logged.
                node.addView(table);
                setNode();
            }
        }


    }

    /**
     * In active-state mode the queries skip all filters, so the priority bounds are applied here
     * in memory; time bounds are not applied in this mode. Example: with enprbegin set and
     * beginpriority 100, an event of priority 50 is dropped.
     */
    protected void checkpriorityonlyactivestate() {
        if (!onlyactivestate)
            return;
        if (events == null)
            return;
        // Copying, clearing and re-adding keeps the same list object, which the adapter created
        // afterwards holds.
        CopyOnWriteArrayList<Event> onlystate = new CopyOnWriteArrayList<Event>();
        onlystate.addAll(events);
        events.clear();
        for (Event currev : onlystate) {
            if ((enprbegin && currev.getPriority() < beginpriority) || (enprend && currev.getPriority() > endpriority))
                continue;
            events.add(currev);
        }
    }

    /**
     * Keeps only events whose ack value is not 1, and applies any enabled priority bounds as well.
     * It runs after the active-state filter, so both can narrow the list.
     */
    protected void checkonlyunack() {
        if (!onlyunack)
            return;
        if (events == null)
            return;
        CopyOnWriteArrayList<Event> onlystate = new CopyOnWriteArrayList<Event>();
        onlystate.addAll(events);
        events.clear();
        for (Event currev : onlystate) {
            if ((enprbegin && currev.getPriority() < beginpriority) || (enprend && currev.getPriority() > endpriority) || currev.getAck() == 1)
                continue;
            events.add(currev);
        }
    }

    /**
     * Removes every row through the JDBC connection on a background thread, then requests a
     * reload. SQL errors are only logged, and the result is always true.
     */
    private class DeleteAllTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                Statement statement = eventscon.createStatement();
                statement.execute("DELETE FROM events;");
                statement.close();
                setUpdate(true);
            } catch (SQLException ex) {
                Log.e("TeslaScada2Runtime", ex.toString());
            }
            return true;
        }

    }

    /**
     * Deletes the single row whose _id matches the event, on a background thread.
     */
    private class DeleteTask extends AsyncTask<Void, Void, Boolean> {
        Event ev;

        public DeleteTask(Event ev) {
            this.ev = ev;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                Statement statement = eventscon.createStatement();
                statement.execute("DELETE FROM events WHERE _id = " + Long.toString(ev.getId()) + ";");
                statement.close();
                setUpdate(true);
            } catch (SQLException ex) {
                Log.e("TeslaScada2Runtime", ex.toString());
            }
            return true;
        }

    }

    /**
     * Marks every unacknowledged row as acknowledged and stamps acktime with the current epoch
     * milliseconds. Rows that are already acknowledged keep their original acktime.
     */
    private class AckAllTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                Statement statement = eventscon.createStatement();
                statement.executeUpdate("UPDATE events SET acknowledge = '1' , acktime =" + Calendar.getInstance().getTimeInMillis() + " WHERE acknowledge=0 ;");
                statement.close();
                setUpdate(true);
            } catch (SQLException ex) {
                Log.e("TeslaScada2Runtime", ex.toString());
            }
            return true;
        }

    }

    /**
     * Acknowledges one row by _id, with the current time as its acktime.
     */
    private class AckTask extends AsyncTask<Void, Void, Boolean> {
        Event ev;

        public AckTask(Event ev) {
            this.ev = ev;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                Statement statement = eventscon.createStatement();
                statement.executeUpdate("UPDATE events SET acknowledge = '1' , acktime =" + Calendar.getInstance().getTimeInMillis() + " WHERE _id = " + Long.toString(ev.getId()) + ";");
                statement.close();
                setUpdate(true);
            } catch (SQLException ex) {
                Log.e("TeslaScada2Runtime", ex.toString());
            }
            return true;
        }

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<ColorRange> getPrioritycolorrange() {
        return prioritycolorrange;
    }

    public void setPrioritycolorrange(ArrayList<ColorRange> prioritycolorrange) {
        this.prioritycolorrange = prioritycolorrange;
    }

    public String getUnackcolor() {
        return unackcolor;
    }

    public void setUnackcolor(String unackcolor) {
        this.unackcolor = unackcolor;
    }

    public String getAckcolor() {
        return ackcolor;
    }

    public void setAckcolor(String ackcolor) {
        this.ackcolor = ackcolor;
    }

    public String getTimeformat() {
        return timeformat;
    }

    public void setTimeformat(String timeformat) {
        this.timeformat = timeformat;
    }

    public int getNamewidth() {
        return namewidth;
    }

    public void setNamewidth(int namewidth) {
        this.namewidth = namewidth;
    }

    public int getTimewidth() {
        return timewidth;
    }

    public void setTimewidth(int timewidth) {
        this.timewidth = timewidth;
    }

    public int getTypewidth() {
        return typewidth;
    }

    public void setTypewidth(int typewidth) {
        this.typewidth = typewidth;
    }

    public int getPrioritywidth() {
        return prioritywidth;
    }

    public void setPrioritywidth(int prioritywidth) {
        this.prioritywidth = prioritywidth;
    }

    public int getMessagewidth() {
        return messagewidth;
    }

    public void setMessagewidth(int messagewidth) {
        this.messagewidth = messagewidth;
    }

    public int getValuewidth() {
        return valuewidth;
    }

    public void setValuewidth(int valuewidth) {
        this.valuewidth = valuewidth;
    }

    public boolean isNameenable() {
        return nameenable;
    }

    public void setNameenable(boolean nameenable) {
        this.nameenable = nameenable;
    }

    public boolean isTimeenable() {
        return timeenable;
    }

    public void setTimeenable(boolean timeenable) {
        this.timeenable = timeenable;
    }

    public boolean isTypeenable() {
        return typeenable;
    }

    public void setTypeenable(boolean typeenable) {
        this.typeenable = typeenable;
    }

    public boolean isPriorityenable() {
        return priorityenable;
    }

    public void setPriorityenable(boolean priorityenable) {
        this.priorityenable = priorityenable;
    }

    public boolean isMessageenable() {
        return messageenable;
    }

    public void setMessageenable(boolean messageenable) {
        this.messageenable = messageenable;
    }

    public boolean isValueenable() {
        return valueenable;
    }

    public void setValueenable(boolean valueenable) {
        this.valueenable = valueenable;
    }

    public String getNametitle() {
        return nametitle;
    }

    public void setNametitle(String nametitle) {
        this.nametitle = nametitle;
    }

    public String getTimetitle() {
        return timetitle;
    }

    public void setTimetitle(String timetitle) {
        this.timetitle = timetitle;
    }

    public String getTypetitle() {
        return typetitle;
    }

    public void setTypetitle(String typetitle) {
        this.typetitle = typetitle;
    }

    public String getPrioritytitle() {
        return prioritytitle;
    }

    public void setPrioritytitle(String prioritytitle) {
        this.prioritytitle = prioritytitle;
    }

    public String getMessagetitle() {
        return messagetitle;
    }

    public void setMessagetitle(String messagetitle) {
        this.messagetitle = messagetitle;
    }

    public String getValuetitle() {
        return valuetitle;
    }

    public void setValuetitle(String valuetitle) {
        this.valuetitle = valuetitle;
    }

    public int getTitlefontsize() {
        return titlefontsize;
    }

    public void setTitlefontsize(int titlefontsize) {
        this.titlefontsize = titlefontsize;
    }

    public boolean isAcktimeenable() {
        return acktimeenable;
    }

    public void setAcktimeenable(boolean acktimeenable) {
        this.acktimeenable = acktimeenable;
    }

    public int getAcktimewidth() {
        return acktimewidth;
    }

    public void setAcktimewidth(int acktimewidth) {
        this.acktimewidth = acktimewidth;
    }

    public String getAcktimetitle() {
        return acktimetitle;
    }

    public void setAcktimetitle(String acktimetitle) {
        this.acktimetitle = acktimetitle;
    }

    public boolean isEnbegin() {
        return enbegin;
    }

    /**
     * The filter setters also request a reload; the matching setField cases do not.
     */
    public void setEnbegin(boolean enbegin) {
        this.enbegin = enbegin;
        setUpdate(true);
    }

    public Calendar getEnd() {
        return end;
    }

    /**
     * Called by the alarming tags this table subscribed to in registerTags. It only requests a
     * reload, which then reads from the store.
     */
    @Override
    public void TagEventChanged() {
        setUpdate(true);
    }

    public Calendar getBegin() {
        return begin;
    }

    public boolean isEnprbegin() {
        return enprbegin;
    }

    public int getBeginpriority() {
        return beginpriority;
    }

    public boolean isEnprend() {
        return enprend;
    }

    public int getEndpriority() {
        return endpriority;
    }

    public boolean isEnend() {
        return enend;
    }

    public void setEnend(boolean enend) {
        this.enend = enend;
        setUpdate(true);
    }

    public void setEnprbegin(boolean enprbegin) {
        this.enprbegin = enprbegin;
        setUpdate(true);
    }

    public void setEnprend(boolean enprend) {
        this.enprend = enprend;
        setUpdate(true);
    }

    /**
     * Returns the live list, not a copy. It is null until the first draw completes.
     */
    public CopyOnWriteArrayList<Event> getEvents() {
        return events;
    }

    /**
     * Applies a named property at runtime after the base class declines it. The name must be a
     * Fields constant, because valueOf throws IllegalArgumentException otherwise. It returns true
     * for every handled name, including colours that fail to parse and are left unchanged. None of
     * these cases request a reload.
     */
    @Override
    public boolean setField(String fieldname, Value value) {
        if (super.setField(fieldname, value))
            return true;
        Fields field = Fields.valueOf(fieldname);
        switch (field) {
            case usetitle:
                this.usetitle=value.booleanValue();
                return true;
            case title:
                this.title = value.toString();
                return true;
            case titlefontsize:
                this.titlefontsize=value.intValue();
                return true;
            case unackcolor:
                // parseColor is called only to validate; an unparsable colour keeps the previous
                // value.
                try {
                    Colors.parseColor(value.toString());
                    this.unackcolor = value.toString();
                } catch (Exception e) {
                    // invalid color is ignored
                }
                return true;
            case ackcolor:
                try {
                    Colors.parseColor(value.toString());
                    this.ackcolor = value.toString();
                } catch (Exception e) {
                    // invalid color is ignored
                }
                return true;
            case timeformat:
                this.timeformat = value.toString();
                return true;
            case nameenable:
                this.nameenable=value.booleanValue();
                return true;
            case timeenable:
                this.timeenable=value.booleanValue();
                return true;
            case priorityenable:
                this.priorityenable=value.booleanValue();
                return true;
            case messageenable:
                this.messageenable=value.booleanValue();
                return true;
            case valueenable:

                this.valueenable=value.booleanValue();
                return true;
            case acktimeenable:
                this.acktimeenable=value.booleanValue();
                return true;
            case namewidth:
                this.namewidth=value.intValue();
                return true;
            case timewidth:
                this.timewidth=value.intValue();
                return true;
            case prioritywidth:
                this.prioritywidth=value.intValue();
                return true;
            case messagewidth:
                this.messagewidth=value.intValue();
                return true;
            case valuewidth:

                this.valuewidth=value.intValue();
                return true;
            case acktimewidth:
                this.acktimewidth=value.intValue();
                return true;

            case nametitle:
                this.nametitle =value.toString();
                return true;
            case timetitle:

                this.timetitle =value.toString();
                return true;
            case prioritytitle:

                this.prioritytitle =value.toString();
                return true;
            case messagetitle:
                this.messagetitle =value.toString();
                return true;
            case valuetitle:

                this.valuetitle =value.toString();
                return true;
            case acktimetitle:
                this.acktimetitle =value.toString();
                return true;
            // begin and end take minutes before now: a value of 60 sets the bound to now minus
            // 3,600,000 ms. The existing Calendar is changed in place.
            case begin: {
                long curr = Calendar.getInstance().getTimeInMillis();
                if (begin != null)
                    begin.setTimeInMillis(curr - value.longValue() * 60 * 1000);
                return true;
            }
            case end: {
                long curr = Calendar.getInstance().getTimeInMillis();
                if (end != null)
                    end.setTimeInMillis(curr - value.longValue() * 60 * 1000);
                return true;
            }
            // begindatetime and enddatetime take absolute epoch milliseconds and replace the
            // Calendar object.
            case begindatetime:
                begin = Calendar.getInstance();
                begin.setTimeInMillis(value.longValue());
                return true;
            case enddatetime:
                end = Calendar.getInstance();
                end.setTimeInMillis(value.longValue());
                return true;
            case enbegin:
                this.enbegin=value.booleanValue();
                return true;
            case enprend:
                this.enprend=value.booleanValue();
                return true;
            case enprbegin:
                this.enprbegin=value.booleanValue();
                return true;
            case enend:
                this.enend=value.booleanValue();
                return true;
            case beginpriority:
                this.beginpriority=value.intValue();
                return true;
            case endpriority:
                this.endpriority=value.intValue();
                return true;
            case onlyactivestate:
                this.onlyactivestate=value.booleanValue();
                return true;
            case onlyunack:
                this.onlyunack=value.booleanValue();
                return true;
            case disablesavereport:
                this.disablesavereport=value.booleanValue();
                return true;
            case disableprint:
                this.disableprint=value.booleanValue();
                return true;
        }
        return false;
    }

    /**
     * Reads a named property, deferring first to the base class; an unknown name throws from
     * valueOf. The time cases mirror setField: begin and end report minutes before now, and the
     * datetime cases report epoch milliseconds.
     */
    @Override
    public Value getField(String fieldname) {
        Value temp = super.getField(fieldname);
        if (temp != null)
            return temp;
        Value value=new Value();
        Fields field = Fields.valueOf(fieldname);
        // value types: 0 - bool, 3 - int, 4 - long, 7 - string
        switch (field) {
            case usetitle:
                value.setValue(Value.DataType.Boolean, usetitle);
                return value;
            case title:
                value.setValue(Value.DataType.String, title);
                return value;
            case titlefontsize:
                value.setValue(Value.DataType.Integer, titlefontsize);
                return value;
            case unackcolor:
                value.setValue(Value.DataType.String, unackcolor);
                return value;
            case ackcolor:
                value.setValue(Value.DataType.String, ackcolor);
                return value;
            case timeformat:
                value.setValue(Value.DataType.String, timeformat);
                return value;
            case nameenable:
                value.setValue(Value.DataType.Boolean, nameenable);
                return value;
            case timeenable:
                value.setValue(Value.DataType.Boolean, timeenable);
                return value;
            case priorityenable:
                value.setValue(Value.DataType.Boolean, priorityenable);
                return value;
            case messageenable:
                value.setValue(Value.DataType.Boolean, messageenable);
                return value;
            case valueenable:
                value.setValue(Value.DataType.Boolean, valueenable);
                return value;
            case acktimeenable:
                value.setValue(Value.DataType.Boolean, acktimeenable);
                return value;
            case namewidth:
                value.setValue(Value.DataType.Integer, namewidth);
                return value;
            case timewidth:
                value.setValue(Value.DataType.Integer, timewidth);
                return value;
            case prioritywidth:
                value.setValue(Value.DataType.Integer, prioritywidth);
                return value;
            case messagewidth:
                value.setValue(Value.DataType.Integer, messagewidth);
                return value;
            case valuewidth:
                value.setValue(Value.DataType.Integer, valuewidth);
                return value;
            case acktimewidth:
                value.setValue(Value.DataType.Integer, acktimewidth);
                return value;
            case nametitle:
                value.setValue(Value.DataType.String, nametitle);
                return value;
            case timetitle:
                value.setValue(Value.DataType.String, timetitle);
                return value;
            case prioritytitle:
                value.setValue(Value.DataType.String, prioritytitle);
                return value;
            case messagetitle:
                value.setValue(Value.DataType.String, messagetitle);
                return value;
            case valuetitle:
                value.setValue(Value.DataType.String, valuetitle);
                return value;
            case acktimetitle:
                value.setValue(Value.DataType.String, acktimetitle);
                return value;
            case begin:
                long currbegin = Calendar.getInstance().getTimeInMillis();
                if (begin != null) {
                    // Integer division truncates, so a bound 90 minutes 30 seconds ago reads as
                    // 90. A null bound returns the Value untouched rather than null.
                    currbegin = (currbegin - begin.getTimeInMillis()) / (60000);
                    value.setValue(Value.DataType.Long, currbegin);
                }
                return value;
            case end:
                currbegin = Calendar.getInstance().getTimeInMillis();
                if (end != null) {
                    currbegin = (currbegin - end.getTimeInMillis()) / (60000);
                    value.setValue(Value.DataType.Long, currbegin);
                }
                return value;
            case begindatetime:
                if (begin != null) {
                    currbegin = begin.getTimeInMillis();
                    value.setValue(Value.DataType.Long, currbegin);
                }
                return value;
            case enddatetime:
                if (end != null) {
                    currbegin = end.getTimeInMillis();
                    value.setValue(Value.DataType.Long, currbegin);
                }
                return value;
            case enbegin:
                value.setValue(Value.DataType.Boolean, enbegin);
                return value;
            case enprend:
                value.setValue(Value.DataType.Boolean, enprend);
                return value;
            case enprbegin:
                value.setValue(Value.DataType.Boolean, enprbegin);
                return value;
            case enend:
                value.setValue(Value.DataType.Boolean, enend);
                return value;
            case beginpriority:
                value.setValue(Value.DataType.Integer, beginpriority);
                return value;
            case endpriority:
                value.setValue(Value.DataType.Integer, endpriority);
                return value;
            case onlyactivestate:
                value.setValue(Value.DataType.Boolean, onlyactivestate);
                return value;
            case onlyunack:
                value.setValue(Value.DataType.Boolean, onlyunack);
                return value;
            case disablesavereport:
                value.setValue(Value.DataType.Boolean, disablesavereport);
                return value;
            case disableprint:
                value.setValue(Value.DataType.Boolean, disableprint);
                return value;
        }
        return null;

    }

    public boolean isOnlyactivestate() {
        return onlyactivestate;
    }

    /**
     * Replaces the Calendar object that the dialogs, the query builders and the report read.
     */
    public void setBegin(Calendar begin) {
        this.begin = begin;
    }

    public void setEnd(Calendar end) {
        this.end = end;
    }


}
