/*
 * Shows a table of rows read from a history database for a chosen time period, and can export the
 * same rows to an .xls workbook. drawObject settles the period, takes the JDBC connection or
 * SQLite helper from the HistoryDatabase and starts HistoryTask, which reads rows off the UI
 * thread through fillHistory, then builds the header with CreateTable and binds the rows to a list
 * adapter. A short tap on the table opens a date-time dialog for the period start or end. Holding
 * a touch for one second opens the save-report dialog, which refills the shared rows list and
 * writes it with SaveExcelReport. Properties are read and written by name through getField and
 * setField.
 */
package tesla.scada2.model.objects;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.annotations.Expose;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Constants;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.HistoryDatabase;
import tesla.scada2.model.OnHistoryDatabaseObserver;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ranges.Ingredient;
import tesla.scada2.view.utils.DateTimePicker;
import tesla.scada2.view.utils.FileUtils;
import tesla.scada2.view.utils.HistoryRow;
import tesla.scada2.view.utils.HistoryTableViewAdapter;
import tesla.scada2.view.utils.RecipeDBHelper;
import tesla.scada2.view.utils.StringUtils;

/**
 * History table.
 *Data are gained from history database and represented in table
 */
public class HistoryTableObjectView extends ObjectView implements View.OnTouchListener, OnHistoryDatabaseObserver{
//****************************************VARIABLES************************
    protected Calendar begin;
    /**
     * Together with begin, bounds the shown period; both bounds are inclusive in the queries, and
     * the date-time dialog edits these Calendar objects in place.
     */
    protected Calendar end;
	/**
	 * Source used when the history database reports type 1; queried with plain JDBC statements.
	 */
	private Connection connection;
	/**
	 * Source used when the history database reports type 0; queried through an Android
	 * SQLiteDatabase.
	 */
	private RecipeDBHelper dbhelper;
    /**
     * Layout inflated anew by CreateTable on every load and added to node when the load finishes.
     */
    private LinearLayout table;
    /**
     * Rows bound to the list adapter; an export refills this same list in place before writing it.
     */
    CopyOnWriteArrayList<HistoryRow> rows;
    private HistoryTableViewAdapter adapter;
    /*Set when the long tap timer has opened the save report dialog*/
    boolean savereportcalled = false;
    /**
     * Long-press timer, recreated on every touch down; it fires after 1000 ms unless touch up or
     * cancel stops it first.
     */
    Timer savereporttimer;
    
    @Expose
    @Attribute(required=false)
    private String title="History values";
    
    @Expose
    @Attribute(required=false)
    private int fontsize=12;
    
    @Expose
    @Attribute(required=false)
    private int datecolumnwidth=80;
    
    @Expose
    @Attribute(required=false)
    private int timecolumnwidth=80;
    
    @Expose
    @Attribute(required=false)
    private int othercolumnwidth=60;
    
   
    /**
     * Recipe name looked up in the project to find historydb; changing it through setField
     * re-registers at once.
     */
    @Expose 
	@Attribute(required=false)
    private String historydbname = "";
    
    /**
     * Digits after the decimal point, passed to StringUtils.getStringFromDouble for every stored
     * value.
     */
    @Expose
    @Attribute(required=false)
    private int decimalpos=0;
    
    /**
     * When true the object registers as a database observer so Refresh requests a redraw, and
     * drawObject moves an end time that lies in the past up to now.
     */
    @Expose
    @Attribute(required=false)
    private boolean autorefresh = false;
    
    //1-newest rows first (ORDER BY time DESC)
    @Expose
    @Attribute(required=false)
    private byte orderby = 0;
    
    /**
     * Only set and read through setField and getField here.
     */
    private boolean disableprint = false;
    
    private boolean disablesavereport = false;
    
    //0-date and time are divided. 1-date and time at one column
    @Expose
    @Attribute(required=false)
    private byte type = 0;
    
    //time format if using date and time at one column
    @Expose
    @Attribute(required=false)
    private String timeformat = "HH:mm:ss";
    
    //if true object title will be shown
    @Expose
    @Attribute(required=false)
    private boolean usetitle = true;
    
    /**
     * Database definition that supplies the table name, the ingredient columns and the connection
     * or helper; null until resolved by name.
     */
    @Expose
    private HistoryDatabase historydb;
    
    /**
     * Guard that makes a HistoryTask started while another is still reading return at once without
     * touching the table.
     */
    private boolean historyupdating = false;
//****************************************METHODS**************************
    
    @Override
	public void initForCloud() {
    	 // Resolves the database by name but takes neither its connection nor its helper, so
    	 // fillHistory finds no source until registerTags or drawObject supplies one.
    	 __type = "historytable";
        historydb = (HistoryDatabase) MainActivity.getProject().getRecipeByName(historydbname);
    }
   
    @Override
    public void ScaleObjectView(double widthScale, double heightScale){
        super.ScaleObjectView(widthScale, heightScale);
        // For a view turned by anything other than 0 or 180 degrees the height scale is applied to
        // the horizontal sizes. Compound assignment truncates to int: a font size of 12 with scale
        // 2 becomes 12 * 1.5 = 18.
        if(angle!=0&&angle!=180)
        {
            datecolumnwidth *= heightScale;
            timecolumnwidth *= heightScale;
            othercolumnwidth *= heightScale;
            fontsize *= heightScale*0.75;
        }
        else
        {
            datecolumnwidth *= widthScale;
            timecolumnwidth *= widthScale;
            othercolumnwidth *= widthScale;
            fontsize *= widthScale*0.75;
        }
    }
    
    /**
     * Reads rows of the selected period from the history database
     */
    protected CopyOnWriteArrayList<HistoryRow> fillHistory() {
        // A fresh list is returned on every call, so a database whose type matches neither source,
        // or a missing source, yields an empty table rather than an error.
        CopyOnWriteArrayList<HistoryRow> chart = new CopyOnWriteArrayList<HistoryRow>();

        if(historydb!= null&&historydb.getDbtype()==1&&connection!=null)
        	fillTable(connection,chart,historydb,decimalpos,begin,end,orderby,type,timeformat);
        
        if(historydb!= null&&historydb.getDbtype()==0&&dbhelper!=null)
        	fillTable(dbhelper,chart,historydb,decimalpos,begin,end,orderby,type,timeformat);

        return chart;
    }
    
    public static void fillTable(Connection connection,CopyOnWriteArrayList<HistoryRow> rows,HistoryDatabase historydb,int decimalpos,Calendar begin,Calendar end,byte orderby,byte type,String timeformat){
    	// Both bounds are epoch milliseconds compared inclusively; without orderby 1 no ORDER BY
    	// is added and the rows come in whatever order the database returns them.
    	String sql = "SELECT * FROM "+ historydb.getTablename()+ " WHERE time>="+begin.getTimeInMillis()+" AND time<="+end.getTimeInMillis();
        if(orderby==1)
            sql = "SELECT * FROM "+ historydb.getTablename()+ " WHERE time>="+begin.getTimeInMillis()+" AND time<="+end.getTimeInMillis()+" ORDER BY time DESC" ;
        
        // The caller's list is emptied first, so a failed query leaves only the rows read before
        // the failure.
        if(rows!=null)
        	rows.clear();
        
        if(historydb != null&&rows != null)
        {
            try 
            {
            	// Closing the statement in the finally block also closes its ResultSet, as JDBC
            	// requires.
            	Statement st = connection.createStatement();
            	try {
            	ResultSet res = st.executeQuery(sql);
                while(res.next())
                {
                    // The time column holds epoch milliseconds, which SimpleDateFormat formats in
                    // the device's default time zone.
                    long time = res.getLong("time");
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
                    // With type 1 the date cell carries the configurable timeformat (default
                    // locale) and the separate time string is still filled but not shown as its
                    // own column.
                    if(type==1)
                        dateFormat = new SimpleDateFormat(timeformat);
                    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss",Locale.ENGLISH);
                    String time_fin = timeFormat.format(time);
                    String date_fin = dateFormat.format(time);
                    HistoryRow row = new HistoryRow();
                    // The _id column is read as an int and widened to long.
                    long id = res.getInt("_id");
                    row.setDate(date_fin);
                    row.setTime(time_fin);
                    row.setId(id);
                    for (Ingredient ingredient : historydb.getIngredients())
                    {
                        // Each ingredient's column is read as a double, formatted with decimalpos
                        // digits and stored under the ingredient's column name, the same key
                        // SaveExcelReport and the adapter look values up by.
                        String val = StringUtils.getStringFromDouble(res.getDouble(ingredient.getDbname()), decimalpos, 0);
                        row.getIngredients().put(ingredient.getDbname(),val);
                    }
                    rows.add(row);
                }
            	} finally { st.close(); }
            } 
            catch (Exception e) 
            {
                // Any failure, including a missing column, is only logged; the method returns with
                // the rows gathered so far.
                Log.e("TeslaScada2Runtime", e.toString());
            }
        }

    }
    public static void fillTable(RecipeDBHelper dbhelper,CopyOnWriteArrayList<HistoryRow> rows,HistoryDatabase historydb,int decimalpos,Calendar begin,Calendar end,byte orderby,byte type,String timeformat){    	
    	// Same result as the JDBC overload, but read through the Android SQLite API.
    	Log.d("TeslaScada2Runtime","fillTable()");
        if(rows!=null)
        	rows.clear();

        if(dbhelper!= null&&rows!=null&&historydb!=null)
        {
            try 
            {
                Cursor cur;
                // The database is opened through the helper on every call; nothing here closes it,
                // only the cursor.
                SQLiteDatabase db = dbhelper.getWritableDatabase();
                String selection = "time>="+begin.getTimeInMillis()+" AND time<="+end.getTimeInMillis();
                if(orderby == 1)
                    selection += " ORDER BY time DESC";
                // Passing null for the columns returns every column, so ingredient columns are
                // found by name below.
                cur = db.query(historydb.getTablename(),null, selection, null, null, null, null);
                // A null cursor leaves the emptied list as it is.
                if(cur == null) return;
                try {
                
                while (cur.moveToNext())
                {
                    HistoryRow row = new HistoryRow();
                    // The first column is taken as the row id, which assumes the table's id comes
                    // first.
                    row.setId(cur.getLong(0));
                    long time = cur.getLong(cur.getColumnIndex("time"));
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
                    if(type==1)
                        dateFormat = new SimpleDateFormat(timeformat);
                    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss",Locale.ENGLISH);
                    String time_fin = timeFormat.format(time);
                    row.setDate(dateFormat.format(time));
                    row.setTime(time_fin);
                    // With no ingredients defined the method returns at the first row, before
                    // adding it, so the list stays empty.
                    if(historydb == null||historydb.getIngredients() == null||historydb.getIngredients().isEmpty())
                        return;
                    for (Ingredient ingredient : historydb.getIngredients())
                    {
                        // getColumnIndex gives -1 for an unknown column name, and the read then
                        // throws into the catch below.
                        String val = StringUtils.getStringFromDouble(cur.getDouble(cur.getColumnIndex(ingredient.getDbname())),decimalpos,0);
                        row.getIngredients().put(ingredient.getDbname(),val);
                    }
                    rows.add(row);		
                }
                } finally { cur.close(); }
            } 
            catch (Exception e) 
            {
                Log.e("TeslaScada2Runtime", e.toString());
            }
        }
    }


    /**
     * Creates report in table form
     */
    private void CreateTable(){
    	Log.d("TeslaScada2Runtime","createTable()");
        // Builds only the header row of a new table layout; the rows themselves are bound later by
        // HistoryTask through the list adapter.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        table = (LinearLayout)inflater.inflate(R.layout.table_view, null);

        TextView tv;
        tv = (TextView)table.findViewById(R.id.eventstitle);
        tv.setTextSize(fontsize);
        tv.setText(title);
        // The title view is still filled when hidden, so toggling usetitle needs only a redraw.
        if(usetitle==false) tv.setVisibility(View.GONE);
        
        /*Fill date column title*/
        tv = (TextView)table.findViewById(R.id.nametitle);
        tv.setWidth(datecolumnwidth);
        tv.setTextSize(fontsize);
        // Type 0 shows separate date and time headers; type 1 relabels the first header for a
        // combined date-time column and leaves the time header untouched.
        if(type==0)
            tv.setText(context.getText(R.string.date_title_string));
        else
            tv.setText(R.string.datetimelabel);
        
        /*Fill time column title*/
        if(type==0)
        {
	        tv = (TextView)table.findViewById(R.id.timetitle);
	        tv.setWidth(timecolumnwidth);
	        tv.setTextSize(fontsize);
	        tv.setText(context.getText(R.string.time_title_string));
        }
        
        // Without ingredients only the date and time headers are built.
        if(historydb == null||historydb.getIngredients() == null||historydb.getIngredients().isEmpty())
            return;
        
        /*Fill value columns titles*/
        LinearLayout ll = (LinearLayout)table.findViewById(R.id.titles);
        TextView colTitle=null;
        for (Ingredient ingredient : historydb.getIngredients()) {
            colTitle = new TextView(context);
            // Appends the unit in brackets when present; an ingredient named Temp with unit C is
            // headed "Temp (C)".
            String title = ingredient.getIngredientname();
            if (ingredient.getUnit() != null && !ingredient.getUnit().equals(""))
                title += " (" + ingredient.getUnit() + ")";
            colTitle.setText(title);
            colTitle.setWidth(othercolumnwidth);
            colTitle.setTextSize(fontsize);
            colTitle.setTypeface(null, Typeface.BOLD);
            colTitle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ll.addView(colTitle);
        }

    }


    @Override
    public void drawObject() {
        // On first draw the period defaults to the last hour: at 10:15:42 the end becomes 10:15:00
        // with seconds cleared and the begin 09:15:00.
        if (end == null||begin==null) {
            end = Calendar.getInstance();
            end.set(Calendar.SECOND, 0);
            begin = Calendar.getInstance();
            begin.setTimeInMillis(end.getTimeInMillis() - 3600*1000);
        }
        
        // Keeps an auto-refreshing table showing up to the present instead of a fixed window.
        if(autorefresh&&end.compareTo(Calendar.getInstance())<0)
            end = Calendar.getInstance();
        
        // Connection and helper are taken again on each draw, so fillHistory uses whichever source
        // the database currently provides.
        if(historydb!=null)
        	dbhelper = historydb.getDbhelper();
        
        if(historydb!=null)
        	connection = historydb.getConnection();
        
        // The query runs in the background; the table is replaced only when the task's
        // onPostExecute runs on the UI thread.
        new HistoryTask().execute();
        setNode();
    }

    /**
     * Sets functions for work with ObjectView
     */

    @Override
    public void setFunctions() {
        super.setFunctions();
         // Touch handling is set on the node again after every load, because HistoryTask calls
         // setFunctions once the new table is in place.
         getNode().setOnTouchListener(this);
    }

    /**
     * Sets report event handling
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
    	// performClick is called for every event, keeping accessibility click handling informed.
    	if(v != null)
    		v.performClick();
    	    	
		if(event == null)
			return true;
    	// Each touch down restarts the long-press timer and clears savereportcalled.
    	if (event.getAction() == MotionEvent.ACTION_DOWN) {
				InitSaveReportTimer();
    	}
    	if (event.getAction() == MotionEvent.ACTION_CANCEL && savereporttimer!=null)
    		savereporttimer.cancel();
    	if (event.getAction() == MotionEvent.ACTION_UP) {
    		if(savereporttimer!=null)
    			savereporttimer.cancel();
    		
    		// A touch that ended before the timer fired is a tap; a touch that already opened the
    		// save dialog does nothing more here.
    		if(savereportcalled==false)
    		{
		    	if(context == null) return true;    		
		        // The left half of the view edits the start, the right half the end: with width
		        // 400, a tap at x 150 opens the start dialog.
		        if (event.getX() < (double) width / 2.0)
		            showDateTimeDialog(begin, context.getString(R.string.select_start_message));
		        else
		        	showDateTimeDialog(end, context.getString(R.string.select_end_message));
    		}
    	}
    	return true;
    }
    
	/***
	 * Dialog to set begin or end date and time of the shown period
	 */
    private void showDateTimeDialog(final Calendar mCalendar, String message) {
        // The toast tells which bound is being edited, since the dialog itself has no title.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        final Dialog mDateTimeDialog = new Dialog(context);
        ScrollView mDateTimeDialogView = (ScrollView)View.inflate(context,R.layout.date_time_dialog, null);
        final DateTimePicker mDateTimePicker = (DateTimePicker) mDateTimeDialogView.findViewById(R.id.DateTimePicker);
        mDateTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDateTimeDialog.setContentView(mDateTimeDialogView);
        // The picker starts at the bound's current date, hour and minute.
        mDateTimePicker.updateDate(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        mDateTimePicker.updateTime(mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE));

        ((Button) mDateTimeDialogView.findViewById(R.id.SetDateTime)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mDateTimePicker.clearFocus();
                // The chosen values are written into the passed Calendar itself, which is the
                // begin or end field, so no assignment back is needed. Hour is set as 12-hour HOUR
                // plus AM_PM rather than HOUR_OF_DAY.
                mCalendar.set(Calendar.YEAR, mDateTimePicker.get(Calendar.YEAR));
                mCalendar.set(Calendar.MONTH, mDateTimePicker.get(Calendar.MONTH));
                mCalendar.set(Calendar.DAY_OF_MONTH, mDateTimePicker.get(Calendar.DATE));
                mCalendar.set(Calendar.HOUR, mDateTimePicker.get(Calendar.HOUR));
                mCalendar.set(Calendar.MINUTE, mDateTimePicker.get(Calendar.MINUTE));
                mCalendar.set(Calendar.AM_PM, mDateTimePicker.get(Calendar.AM_PM));
                // Requests a redraw so drawObject reloads rows for the new period.
                setUpdate(true);
                mDateTimeDialog.dismiss();
            }
        });
        ((Button) mDateTimeDialogView.findViewById(R.id.CancelDialog)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mDateTimeDialog.cancel();
            }
        });
        mDateTimeDialog.show();
    }

    

    protected void InitSaveReportTimer() {
    	// Reset here so a tap after an earlier long press is again treated as a tap.
    	savereportcalled = false;
		 savereporttimer = new Timer();
	       savereporttimer.schedule(new TimerTask() {         

	            @Override
	            public void run() {         
	            	// TimerTask runs on the timer's own thread, so the flag and the dialog are
	            	// handed to the UI thread; the flag is set before the dialog so the following
	            	// touch up skips the date dialog.
	            	context.runOnUiThread(new Runnable() {
						public void run() {
						 	savereportcalled = true;
				        	 SaveReport();
						}
					});
	            }
	        }, 1000);
	}
    

    
    /*Is called after long tapping on the report*/
    protected void SaveReport()
    {
        // Asks for a file name; the report is written only after a non-empty name is confirmed.
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(R.string.save_report_title);
        alert.setMessage(R.string.save_report_message);

    // Set an EditText view to get user input 
    final EditText input = new EditText(context);
    alert.setView(input);
    
    alert.setPositiveButton(R.string.okbtn, new DialogInterface.OnClickListener() {
    public void onClick(DialogInterface dialog, int whichButton) {
      String value = input.getText().toString();
        // An empty name closes the dialog without saving.
        if(value.isEmpty())
            return;
      value = value+".xls";
      // The entered name gets .xls appended and is placed under the reports root folder, so
      // "shift1" becomes rootreports/shift1.xls.
      final String filename = Constants.rootreports+"/"+value;
      final File file = new File(filename);
      // An existing file is deleted only after the user confirms the overwrite warning; cancel
      // leaves it in place.
      if(file.exists())
      {
          /*Report file already exists - dialog request to ouwerrite report file*/
          AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.export_warning_title);
            builder.setMessage(R.string.export_warning_message);
            builder.setPositiveButton(R.string.okbtn, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    file.delete();
                    SaveReport(filename); 
                }
            });

            builder.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int whichButton)
                {
                dialog.cancel();
                }
            });
            builder.show();
      }
      else
      {
    	  
    	  SaveReport(filename);        	  
      }
    }
    });

    alert.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton) {
      }
    });

    alert.show();

    }
    
    /**
     * Exports report to xls file with the given path
     */
    private void SaveReport(String filename)
    {
    	// Makes sure the report folder exists before the workbook is created there.
    	FileUtils.CheckFolder(filename);
    	File output = new File(filename);
    	SaveReport(output,title);	
    }
    protected void SaveReport(File output,String title)
    {
    	// Rows are re-queried for the current period into the shared list, so the export matches
    	// the database now rather than the last drawn table; the list is only refilled while a
    	// source is registered.
    	if(connection!=null)
        	fillTable(connection,rows,historydb,decimalpos,begin,end,orderby,type,timeformat);
    	
    	if(dbhelper!=null)
        	fillTable(dbhelper,rows,historydb,decimalpos,begin,end,orderby,type,timeformat);
    	
        // The result is not checked here, so an empty period or a write error produces no message
        // to the user.
        SaveExcelReport(historydb, output, title, begin, end, rows, false);
    }
    
    public static boolean SaveExcelReport(HistoryDatabase historydb,File output,String title,Calendar begin,Calendar end,CopyOnWriteArrayList<HistoryRow> rows,boolean copyArchive){
    	// An empty or missing list returns false and no file is created.
    	if(rows == null||rows.size()<1) return false;
        ArrayList<Ingredient> ingredients = historydb.getIngredients();
        if(ingredients == null)
            return false;
        // Ingredient count sets the width of the merged title blocks: with 2 ingredients columns 0
        // to 4 are merged.
        int colcount = ingredients.size();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
        String start = formatter.format(begin.getTime());
        String finish = formatter.format(end.getTime());
        
        WorkbookSettings ws = new WorkbookSettings();
        ws.setLocale(new Locale("en", "EN"));
        WritableWorkbook workbook = null;
        boolean written = false;

        try 
        {
            /**********************Create excel workbook and sheet***********/
            workbook = Workbook.createWorkbook(output,ws);
            // The sheet is named from the app's string resources and placed first in the workbook.
            WritableSheet sheet = workbook.createSheet(context.getString(R.string.historydbstring), 0);
            
            /**********************Fill title************************/
            int titlecol = colcount+2;
            // Layout: rows 0-1 hold the title, rows 2-3 the period, row 4 is a merged spacer, row
            // 5 the headers, and data starts at row 6.
            sheet.mergeCells(0, 0, titlecol, 1);
            WritableFont titlefont = new WritableFont(WritableFont.TIMES, 16, WritableFont.BOLD, false);
            WritableCellFormat titleformat = new WritableCellFormat(titlefont);
            Label label = new Label(0, 0, title,titleformat);
            titleformat.setBackground(Colour.CORAL);
            titleformat.setAlignment(Alignment.CENTRE);
            sheet.addCell(label);
            
            /**********************Fill period************************/
            sheet.mergeCells(0, 2, titlecol, 3);
            int periodfont = 14;
            // A single-ingredient report spans only four columns, so the period text uses a
            // smaller font to fit.
            if(colcount==1)
                periodfont = 12;
            WritableFont periodfontwr = new WritableFont(WritableFont.TIMES, periodfont, WritableFont.BOLD, false);
            WritableCellFormat periodformat = new WritableCellFormat(periodfontwr);
            Label labelperiod = new Label(0, 2, context.getString(R.string.reportfrom)+" "+start+" "+context.getString(R.string.reportto)+" "+finish,periodformat);
            periodformat.setBackground(Colour.LIGHT_GREEN);
            sheet.addCell(labelperiod);
            
            /**********************Fill headers************************/
            sheet.mergeCells(0, 4, titlecol, 4);
            // One header format, with thin borders and grey fill, is shared by every header cell.
            WritableCellFormat hdrcellformat = new WritableCellFormat();
            hdrcellformat.setBorder(Border.ALL, BorderLineStyle.THIN);
            hdrcellformat.setBackground(Colour.GRAY_25);
            // The first column numbers the rows, starting at 1.
            Label hdrlblno = new Label(0, 5, "\u2116 no",hdrcellformat);
            sheet.addCell(hdrlblno);
            
            
            Label hdrlbldate = new Label(1, 5, context.getString(R.string.date_title_string),hdrcellformat);
            sheet.addCell(hdrlbldate);
            sheet.setColumnView(1, 15);
            
            
            Label hdrlbltime = new Label(2, 5, context.getString(R.string.time_title_string),hdrcellformat);
            sheet.addCell(hdrlbltime);
            sheet.setColumnView(2, 15);
            
            
            // Ingredient headers start at column 3 after the number, date and time columns, in the
            // order getIngredients returns them.
            int index = -1;
            for (Ingredient ingredient : ingredients) {
                index++;
                String name = ingredient.getIngredientname(); 
                if (ingredient.getUnit() != null && !ingredient.getUnit().equals(""))
                    name+=" ("+ingredient.getUnit()+")";
                
                // A header gets the unit in brackets when one is set, the same as the on-screen
                // table.
                Label hdrlblname = new Label(3+index, 5, name,hdrcellformat);
                sheet.addCell(hdrlblname);
                sheet.setColumnView(3+index, 20);
            }
            /**********************Fill values************************/
            WritableFont valfont = new WritableFont(WritableFont.TIMES, 11, WritableFont.NO_BOLD, false,
                    UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
            WritableCellFormat valformat = new WritableCellFormat(valfont);
            valformat.setBorder(Border.ALL, BorderLineStyle.THIN);
            valformat.setAlignment(Alignment.RIGHT);
            int valcnt = 1;
            
            for (HistoryRow row : rows) {
            	// valcnt starts at 1, so the first data row lands at sheet row 6 directly under
            	// the headers.
            	int rowindex = valcnt+5;
                Label valrowno = new Label(0, rowindex, Integer.toString(valcnt), valformat);
                sheet.addCell(valrowno);
                Label valrowdate = new Label(1, rowindex, row.getDate(), valformat);
                sheet.addCell(valrowdate);
                Label valrowtime = new Label(2, rowindex, row.getTime(), valformat);
                sheet.addCell(valrowtime);
                index = -1;
                for (Ingredient ingredient : ingredients) {
                    index++;                    
                    // Values are the strings stored by fillTable under each ingredient's column
                    // name; a key that is absent gives null.
                    String value=row.getIngredients().get(ingredient.getDbname());                    
                    Label valrow = new Label(3+index, rowindex, value, valformat);
                    sheet.addCell(valrow);
                    sheet.setColumnView(3+index, 20);
                }                
                valcnt++;
            }
                  
            // written is set only after write succeeds, which tells the finally block whether this
            // is a partial file.
            workbook.write();
            written = true;
            workbook.close();            
            
        } 
        catch (RowsExceededException rowe) {
            Log.e("TeslaScada2Runtime", rowe.toString());
            return false;
        }
        catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
            return false;
        }
        catch (WriteException e) {
            Log.e("TeslaScada2Runtime", e.toString());
            return false;
        }
        finally {
            // If creation or writing failed, the workbook is closed and the file deleted so no
            // partial report stays on disk; a row-limit, I/O or write error returns false.
            if(workbook!=null&&!written)
            {
                try {
                    workbook.close();
                } catch (Exception e) {
                    Log.e("TeslaScada2Runtime", e.toString());
                }
                output.delete();
            }
        }
        return true;
    }
    

    @Override
    public void registerTags()
    {
    	super.registerTags();
    	// Resolves the database each time tags are registered, so a changed historydbname takes
    	// effect here.
    	historydb = (HistoryDatabase) MainActivity.getProject().getRecipeByName(historydbname);
    	if(historydb != null)
    	{
        	connection = historydb.getConnection();
        	dbhelper = historydb.getDbhelper();
        	// The observer is registered only with autorefresh on, matching deregisterTags and the
        	// autorefresh case in setField.
        	if(autorefresh)
        		historydb.registerHistoryDatabaseObserver(this);
    	}

    }
    
    
    @Override
    public void deregisterTags()
    {
        super.deregisterTags();
        // Drops the sources and cached rows so a later registerTags starts clean; deregistration
        // uses the current autorefresh value, so both must agree.
        dbhelper = null;
        connection = null;
        if(rows!=null)
        	rows.clear();
        if(historydb!=null&&autorefresh)
        	historydb.deregisterHistoryDatabaseObserver(this);
        
        historydb = null;
    }
    
//**************************************ACCESORS************************
    public String getHistorydbname() {
        return historydbname;
    }

    /**
     * Only stores the name; unlike setting it through setField, historydb keeps its old value
     * until registerTags runs.
     */
    public void setHistorydbname(String historydbname) {
        this.historydbname = historydbname;
    }
    
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFontsize() {
        return fontsize;
    }

    public void setFontsize(int fontsize) {
        this.fontsize = fontsize;
    }

    public int getDatecolumnwidth() {
        return datecolumnwidth;
    }

    public void setDatecolumnwidth(int datecolumnwidth) {
        this.datecolumnwidth = datecolumnwidth;
    }

    public int getTimecolumnwidth() {
        return timecolumnwidth;
    }

    public void setTimecolumnwidth(int timecolumnwidth) {
        this.timecolumnwidth = timecolumnwidth;
    }

    public int getOthercolumnwidth() {
        return othercolumnwidth;
    }

    public void setOthercolumnwidth(int othercolumnwidth) {
        this.othercolumnwidth = othercolumnwidth;
    }

    public int getDecimalpos() {
        return decimalpos;
    }

    public void setDecimalpos(int decimalpos) {
        this.decimalpos = decimalpos;
    }
    /**
     * Gives the database resolved by the last registerTags or initForCloud, or null after
     * deregisterTags.
     */
    public HistoryDatabase getHistoryDB(){
    	return historydb;
    }

	@Override
	public void Refresh() {
		// Database observer callback; with autorefresh off nothing is redrawn even if the object
		// stays registered.
		if(autorefresh) setUpdate(true);	
	}
    
	@Override
	public boolean setField(String name, Value value){
		// Fields known to the parent class are handled there first; only the rest are matched
		// here.
		if (super.setField(name, value))
			return true;
		
		// Enum valueOf throws IllegalArgumentException for a name that is not a Fields constant.
		switch (Fields.valueOf(name)) {
		case usetitle:
			this.usetitle = value.booleanValue(); 
			break;		
		case title:
			this.title = value.toString();
			break;
		case historydbname:
			historydbname = value.toString();
			// Re-registering resolves the new database and moves the observer and sources over to
			// it.
			deregisterTags();
			registerTags();
			break;		
		case fontsize:
			fontsize = value.intValue();
			break;
		case datecolumnwidth:
			datecolumnwidth = value.intValue();
			break;
		case timecolumnwidth:
			timecolumnwidth = value.intValue();
			break;
		case othercolumnwidth:
			othercolumnwidth = value.intValue();
			break;
		case decimalpos:
			decimalpos = value.intValue();
			break;
		case autorefresh:
			// The observer is removed under the old flag and added under the new one, so it is
			// registered exactly when autorefresh is true.
			if(historydb!=null&&autorefresh)
				historydb.deregisterHistoryDatabaseObserver(this);
			autorefresh = value.booleanValue();
			if(historydb!=null&&autorefresh)
				historydb.registerHistoryDatabaseObserver(this);
			break;
		case orderby:
			orderby = value.byteValue();
			break;
		case type:
			type = value.byteValue();
			break;
		case timeformat:
			timeformat = value.toString();
			break;
		case begin:
			// The value is minutes before now: 60 sets begin to now minus 3,600,000 ms. The end
			// case below works the same way.
			long nowmsec = Calendar.getInstance().getTimeInMillis();	
			if(begin==null)
				begin = Calendar.getInstance();
			begin.setTimeInMillis(nowmsec-value.longValue()*60*1000);
			break;
		case end:
			nowmsec = Calendar.getInstance().getTimeInMillis();
			if(end==null)
				end = Calendar.getInstance();
			end.setTimeInMillis(nowmsec-value.longValue()*60*1000);
			break;
		case disablesavereport:
			disablesavereport = value.booleanValue();
			break;
		case disableprint:
			disableprint = value.booleanValue();
			break;
		// The absolute variants take epoch milliseconds and replace the Calendar object instead of
		// changing it.
		case begindatetime:
			begin = Calendar.getInstance();
			begin.setTimeInMillis(value.longValue());
			break;
		case enddatetime:
			end = Calendar.getInstance();
			end.setTimeInMillis(value.longValue());
			break;
		default:
			return false;
		}
		return true;
	}
	@Override
	public Value getField(String name) {
		// Parent class fields win; a non-null result from it is returned unchanged.
		Value retval = super.getField(name);
		if(retval !=null)
			return retval;
				
		Value value = new Value();
		Fields fieldname = Fields.valueOf(name);
		long nowmsec;
		switch (fieldname) {
		case usetitle:
			value.setValue(Value.DataType.Boolean, usetitle);
			break;	
		case title:
			value.setValue(Value.DataType.String, title);
			break;
		case historydbname:
			value.setValue(Value.DataType.String, historydbname);
			break;	
		case fontsize:
			value.setValue(Value.DataType.Integer, fontsize);
			break;
		case datecolumnwidth:
			value.setValue(Value.DataType.Integer, datecolumnwidth);
			break;
		case timecolumnwidth:
			value.setValue(Value.DataType.Integer, timecolumnwidth);
			break;
		case othercolumnwidth:
			value.setValue(Value.DataType.Integer, othercolumnwidth);
			break;
		case decimalpos:
			value.setValue(Value.DataType.Integer, decimalpos);
			break;
		case autorefresh:
			value.setValue(Value.DataType.Boolean, autorefresh);
			break;
		case orderby:
			value.setValue(Value.DataType.Byte, orderby);
			break;
		case type:
			value.setValue(Value.DataType.Byte, type);
			break;
		case timeformat:
			value.setValue(Value.DataType.String, timeformat);
			break;
		case begin:			
			// The inverse of setField: minutes between the bound and now, truncated by integer
			// division, so a begin 90.5 minutes ago reads 90. A null bound leaves the Value unset.
			nowmsec = Calendar.getInstance().getTimeInMillis();			
			if(begin!=null)
				value.setValue(Value.DataType.Long, (nowmsec-begin.getTimeInMillis())/(60*1000));
			break;
		case end:
			nowmsec = Calendar.getInstance().getTimeInMillis();
			if(end!=null)
				value.setValue(Value.DataType.Long, (nowmsec-end.getTimeInMillis())/(60*1000));
			break;
		// Reports the bound in epoch milliseconds, matching what setField accepts for this name.
		case begindatetime:
			if(begin!=null)
				value.setValue(Value.DataType.Long, begin.getTimeInMillis());
			break;
		case enddatetime:
			if(end!=null)
				value.setValue(Value.DataType.Long, end.getTimeInMillis());
			break;
		case disablesavereport:
			value.setValue(Value.DataType.Boolean, disablesavereport);
			break;
		case disableprint:
			value.setValue(Value.DataType.Boolean, disableprint);
			break;
		default:
			return null;
		}
		return value;
	}

	public byte getOrderby() {
		return orderby;
	}

	public byte getType() {
		return type;
	}

	public String getTimeformat() {
		return timeformat;
	}
	
	/**
	 * Loads rows in the background and then rebuilds the visible table on the UI thread.
	 */
	private class HistoryTask extends AsyncTask<Void,Void,Boolean>{
		CopyOnWriteArrayList<HistoryRow> taskrows;

		@Override
		protected Boolean doInBackground(Void... params) {
			// A false result makes onPostExecute skip the rebuild, so the table keeps its current
			// content.
			if(historyupdating)
				return false;
			
			historyupdating = true;
	        // Reads through the connection or helper cached by drawObject.
	        taskrows = fillHistory();
	        if (taskrows == null)
	            taskrows = new CopyOnWriteArrayList<HistoryRow>();
	        historyupdating = false;
			return true;
		}
		@Override
		protected void onPostExecute(Boolean result) {
			// The rebuild order matters: the old content is reset first, a new header is built,
			// then the rows are bound to a fresh adapter.
			if(result==true)
			{
				try {
					// Resets the node's drawing before the new table layout is added to it.
					initdraw();
					CreateTable();
					// rows now points at the list just loaded, so a later export refills the same
					// list the adapter shows.
					rows = taskrows;
				    ListView listview=(ListView)table.findViewById(R.id.listView);
			        adapter = new HistoryTableViewAdapter(HistoryTableObjectView.this,context, 0,rows,type);
			        listview.setAdapter(adapter);
				} catch (Exception e) {
					Log.e("TeslaScada2Runtime", e.toString());
				}
                // The table is added and touch handling set again after binding, so taps and long
                // presses keep working on the new layout.
                node.addView(table);                
                setNode();
                setFunctions();
			}
		}

	}

}
