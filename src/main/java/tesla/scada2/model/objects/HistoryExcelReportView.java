/*
 * Draws a button-like tile with a spreadsheet icon. When tapped, it walks the user through picking
 * a start time, an end time and a file name, then writes the matching history rows to an .xls
 * workbook with the JExcel API. The touch handler opens the start picker, whose confirm opens the
 * end picker, whose confirm opens the name prompt; that chain changes the shared begin and end
 * calendars in place. The export runs on a new thread. It refills the rows list from whichever of
 * the JDBC connection or the SQLite helper registerTags bound, then hands the rows to
 * SaveExcelReport. SaveExcelReport lays out titles, date information, a three-row header, one row
 * per record and min, max and average summaries. The Attribute fields are read as XML attributes
 * by the Simple XML framework and can also be changed at runtime through setField.
 */
package tesla.scada2.model.objects;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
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

import tesla.scada2.android.Colors;
import tesla.scada2.android.Constants;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.HistoryDatabase;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ranges.Ingredient;
import tesla.scada2.view.utils.DateTimePicker;
import tesla.scada2.view.utils.FileUtils;
import tesla.scada2.view.utils.HistoryRow;
import tesla.scada2.view.utils.RecipeDBHelper;
import tesla.scada2.view.utils.StringUtils;

/**
 * Widget that exports history database rows of a selected time range into an Excel report.
 */
public class HistoryExcelReportView extends ObjectView implements View.OnTouchListener {

	/**
	 * Name of the recipe that registerTags looks up and casts to HistoryDatabase; changing it
	 * through setField rebinds the connection and the helper.
	 */
	@Attribute(required = false)
	private String historydbname;
	
	@Attribute(required = false)
	private String title;

	@Attribute(required = false)
	private String title2;
	
	/**
	 * Number of decimals handed to StringUtils.getStringFromDouble when formatting each stored
	 * value and each column average.
	 */
	@Attribute(required = false)
	private int decimalpos;
	
	/**
	 * When true, drawObject paints a fully transparent background instead of the fill, but the
	 * border is still drawn.
	 */
	@Attribute(required = false)
	private boolean transparent;

	@Attribute(required = false)
	protected String fillcolor;

	/**
	 * A value of 0 turns on the gradient shaders for both the fill and the border; any other value
	 * draws them in flat colors.
	 */
	@Attribute(required = false)
	protected byte type3d;	

	/**
	 * Set in registerTags; supplies the table name and the ingredient columns used by both
	 * fillTable overloads and by the workbook layout.
	 */
	protected HistoryDatabase historydb;
	
	/**
	 * registerTags may set either or both of these; the export queries through each one that is
	 * non-null.
	 */
	protected Connection connection;
	protected RecipeDBHelper dbhelper;
	/**
	 * Report range bounds, both inclusive in the queries. The date-time dialogs change them in
	 * place, so a later tap starts from the previously chosen values.
	 */
	protected Calendar end;
	protected Calendar begin;
	/**
	 * Replaced by a fresh list at the start of every export and cleared on deregisterTags.
	 */
	protected CopyOnWriteArrayList<HistoryRow> rows;

	/**
	 * osztály kirajzolása
	 */

	@Override
	public void drawObject() {
		// The first draw defaults to the hour ending now: with seconds zeroed, begin is end minus
		// 3,600,000 ms, so 14:37 gives 13:37. Milliseconds are left as they were.
		if (end == null || begin == null) {
			end = Calendar.getInstance();
			end.set(Calendar.SECOND, 0);
			begin = Calendar.getInstance();
			begin.setTimeInMillis(end.getTimeInMillis() - 1000 * 60 * 60);
		}
		// initdraw runs before the bitmap view is added to node, and setNode runs after it.
		super.initdraw();

		drawObject(node, width, height, fillcolor, transparent, type3d);
		
		setNode();
	}

	/**
	 * Renders the whole tile into one ARGB bitmap sized to the widget and adds it to holder as an
	 * ImageView, so the look is fixed at draw time rather than painted in onDraw.
	 */
	private static void drawObject(ViewGroup holder,
			double width, double height, 
			String fillcolor, boolean transparent,
			byte type3d) {
		// Az a bitmap, amire rajzolni fogunk
		Bitmap bitmap = Bitmap.createBitmap((int)width,
				(int)height, Bitmap.Config.ARGB_8888);

		// A rajzoló osztály
		Canvas draw = new Canvas(bitmap);

		// A festő osztály
		Paint paint = new Paint();
		
		paint.clearShadowLayer();


		// Parsed even in transparent mode because the border color is derived from it.
		int fillcol = Colors.parseColor(fillcolor);
		
		if (transparent == false) {
			paint.setColor(fillcol);
			paint.setStyle(Paint.Style.FILL);

			paint.setAntiAlias(true);
			if (type3d == 0) {
				// Vertical gradient from white at the top to the 0.85-darkened fill at mid-height,
				// then from that shade to the 0.5-darkened fill at the bottom; the repeated 0.5
				// position joins the two halves.
				paint.setShader(new LinearGradient(0, 0, 0, (float) height,
						getColors(Color.WHITE, Colors
								.darkColor(fillcol, 0.85f), Colors
								.darkColor(fillcol, 0.85f), Colors
								.darkColor(fillcol, 0.5f)), getPositions(
								0.0f, 0.5f, 0.5f, 1.0f), Shader.TileMode.CLAMP));
			}

			draw.drawRect(new RectF(0, 0, (float) width,
				(float) height), paint);
		} else {
			paint.setColor(Color.TRANSPARENT);
			paint.setStyle(Paint.Style.FILL);
			draw.drawRect(new RectF(0, 0, (float) width,
					(float) height), paint);
		}
		

			paint.setStyle(Paint.Style.STROKE);

		// Stroke width scales with height, so a 100 px tall tile gets a 5 px border; the stroke is
		// centered on the bitmap edges, so half of it falls outside.
		paint.setStrokeWidth((float) (height / 20));

		// This color shows only when no shader is set, that is when type3d is not 0.
		paint.setColor(Colors.darkColor(fillcol, 0.5f));

		if (type3d == 0) {
			paint.setShader(new LinearGradient(0, 0, 0, (float) height,
					fillcol, Colors.darkColor(fillcol, 0.5f),
					Shader.TileMode.CLAMP));
		}

		draw.drawRect(new RectF(0, 0, (float)(width),
					(float)height), paint);

		// The icon is scaled into the central 80% of the tile, inset 10% on each side; for a
		// 200x100 tile the destination is (20,10)-(180,90).
		Bitmap lampbitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.excelicon);

		draw.drawBitmap(lampbitmap, new Rect(0, 0,
					lampbitmap.getWidth(), lampbitmap.getHeight()),
					new Rect((int)width / 10,
							(int)height / 10, 
							(int)width * 9 / 10,
							(int)height * 9 / 10), null);
		
		ImageView btv = new ImageView(context);
		btv.setImageBitmap(bitmap);
		
		holder.addView(btv);
	}
	

	/**
	 * Loads every row whose time column lies in [begin, end] (milliseconds) through a JDBC
	 * statement. Each row becomes a HistoryRow with date, time, id and one formatted string per
	 * ingredient, keyed by column name. Any exception is logged and stops the loop, leaving the
	 * rows read so far in the list.
	 */
	public static void fillTable(Connection connection, CopyOnWriteArrayList<HistoryRow> rows, HistoryDatabase historydb, int decimalpos, Calendar begin, Calendar end) {
		String SQL = "SELECT * FROM " + historydb.getTablename() + " WHERE time>=" + begin.getTimeInMillis() + " AND time<=" + end.getTimeInMillis();
		// Cleared first so earlier contents never mix with this query's results.
		if (rows != null) rows.clear();
		if (historydb == null || rows == null) return;

		Statement statement = null;
		try {
			statement = connection.createStatement();
			ResultSet result =  statement.executeQuery(SQL);
			while (result.next()) {
				long time = result.getLong("time");
				// Formatting uses the default time zone, so the same stored milliseconds can print
				// differently on devices set to other zones.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
				SimpleDateFormat sdt = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
				String timest = sdt.format(time);
				String datest = sdf.format(time);
				HistoryRow row = new HistoryRow();
				// The id column is read as an int and widened to long.
				long id = result.getInt("_id");						
				row.setDate(datest);
				row.setTime(timest);
				row.setId(id);

				for (Ingredient i : historydb.getIngredients()) {
					// Each ingredient column is read as a double and turned into text here, so
					// later statistics reparse these strings rather than the raw numbers.
					String value = StringUtils.getStringFromDouble(result.getDouble(i.getDbname()), decimalpos, 0);
					row.getIngredients().put(i.getDbname(), value);
				}
				rows.add(row);
			}
		} catch (Exception ex){
			Log.e("TeslaScada2Runtime", ex.toString());
		} finally {
			if (statement != null) {
				try {
					// Under JDBC rules, closing the statement also closes its ResultSet.
					statement.close();
				} catch (Exception ex) {
					Log.e("TeslaScada2Runtime", ex.toString());
				}
			}
		}		
	}
	
	/**
	 * Produces the same result as the JDBC overload but through the SQLite helper: a query with no
	 * projection returns all columns, filtered by the same inclusive time window.
	 */
	public static void fillTable(RecipeDBHelper dbhelper, CopyOnWriteArrayList<HistoryRow> rows, HistoryDatabase historydb, int decimalpos, Calendar begin, Calendar end) {
		Log.d("TeslaScada2Runtime", "fillTable()" );
		if (rows != null) rows.clear();
		if (dbhelper == null || rows == null || historydb == null) return;

		Cursor cursor = null;
		try {
			String selection="time" + ">=" + begin.getTimeInMillis() + " AND " + "time" + "<=" + end.getTimeInMillis();
			
			cursor = dbhelper.getWritableDatabase().query(historydb.getTablename(), null, selection, null, null, null, null);
	        if(cursor==null)
	            return;
	        
	        while(cursor.moveToNext()) {
	        	HistoryRow row = new HistoryRow();
	        	
	            // Column 0 is taken as the row id, so the table's first column must hold it.
	            Long _id= Long.valueOf(cursor.getLong(0));
	            row.setId(_id);
				long time = cursor.getLong(cursor.getColumnIndex("time"));
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
				SimpleDateFormat sdt = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
				String timest = sdt.format(time);
				String datest = sdf.format(time);

				row.setDate(datest);
				row.setTime(timest);

				// With no ingredient columns the method returns on the first row, so rows stays
				// empty and SaveExcelReport later returns false.
				if (historydb == null || historydb.getIngredients() == null ||
						historydb.getIngredients().isEmpty()) return;
				
				for (Ingredient i : historydb.getIngredients()) {
					String value = StringUtils.getStringFromDouble(cursor.getDouble(cursor.getColumnIndex(i.getDbname())), decimalpos, 0);
					row.getIngredients().put(i.getDbname(), value);
				}
				rows.add(row);
	        }
		} catch (Exception ex){
			Log.e("TeslaScada2Runtime", ex.toString());
		} finally {
			// The cursor is closed on every path, including the early returns inside the loop.
			if (cursor != null)
				cursor.close();
		}		
	}

	
	@Override
	 public void setFunctions() {
   	  super.setFunctions();
      // Touch handling is attached to the rendered node, so the whole tile acts as the export
      // button.
      getNode().setOnTouchListener(this);
	 }

	@Override
	 public boolean onTouch(View v, MotionEvent event) {
		// performClick runs for every touch event, but only ACTION_UP starts the dialog chain;
		// returning true consumes the down event so the up event is still delivered.
		v.performClick();
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			showDateTimeDialog(begin, context.getString(R.string.select_start_message), true);
			break;
		}

		return true;
	}
	
	/**
	 * Shows a date-time picker preset from mCalendar and writes the picked values back into that
	 * same object. With begin true, confirming chains to the same dialog for end; with begin
	 * false, confirming opens the file-name prompt. Cancel ends the chain but keeps any calendar
	 * already confirmed.
	 */
	private void showDateTimeDialog(final Calendar mCalendar, String title, final boolean begin) {

		Toast.makeText(context, title, Toast.LENGTH_LONG).show();

		final Dialog mDateTimeDialog = new Dialog(context);
		final ScrollView mDateTimeDialogView = (ScrollView) View.inflate(
				context, R.layout.date_time_dialog, null);

		final DateTimePicker mDateTimePicker = (DateTimePicker) mDateTimeDialogView
				.findViewById(R.id.DateTimePicker);

		mDateTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDateTimeDialog.setContentView(mDateTimeDialogView);
		mDateTimePicker.updateDate(mCalendar.get(Calendar.YEAR),
				mCalendar.get(Calendar.MONTH),
				mCalendar.get(Calendar.DAY_OF_MONTH));
		mDateTimePicker.updateTime(mCalendar.get(Calendar.HOUR_OF_DAY),
				mCalendar.get(Calendar.MINUTE));

		((Button) mDateTimeDialogView.findViewById(R.id.SetDateTime))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mDateTimePicker.clearFocus();
						mCalendar.set(Calendar.YEAR, mDateTimePicker
								.get(Calendar.YEAR));
						mCalendar.set(Calendar.MONTH, mDateTimePicker
								.get(Calendar.MONTH));
						mCalendar.set(Calendar.DAY_OF_MONTH, mDateTimePicker.get(Calendar.DAY_OF_MONTH));
						// HOUR (12-hour) and AM_PM, both set here, together fix the hour of day,
						// so HOUR 3 with PM gives 15:00.
						mCalendar.set(Calendar.HOUR, mDateTimePicker.get(Calendar.HOUR));
						mCalendar.set(Calendar.MINUTE, mDateTimePicker.get(Calendar.MINUTE));
						mCalendar.set(Calendar.AM_PM, mDateTimePicker.get(Calendar.AM_PM));
						
						// Dismissed before the next dialog opens, so only one picker is on screen
						// at a time.
						mDateTimeDialog.dismiss();
						
						if (begin) {
							showDateTimeDialog(end, context.getString(R.string.select_end_message), false);
						} else {
							SaveReport();
						}
					}
				});
		((Button) mDateTimeDialogView.findViewById(R.id.CancelDialog))
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mDateTimeDialog.cancel();

					}
				});
		mDateTimeDialog.show();
	}
	
	/**
	 * Asks for a report name, appends .xls and places the file under Constants.rootreports; an
	 * empty name silently aborts. An existing file triggers a confirm dialog, and only OK deletes
	 * it before the new workbook is written.
	 */
	protected void SaveReport() {
		final AlertDialog.Builder dialog =new AlertDialog.Builder(context);
		 dialog.setTitle(R.string.save_report_title);
		 dialog.setMessage(R.string.save_report_message);
		 final EditText input = new EditText(context);
		 dialog.setView(input);
		 dialog.setPositiveButton(R.string.okbtn, new DialogInterface.OnClickListener() {	
		 @Override
		 public void onClick(DialogInterface dialog, int which) {
			 String name = input.getText().toString();
			 if (name.isEmpty()) return;
			 name = name + ".xls";
			 
			 final String filename = Constants.rootreports + '/' + name;
			 final File file = new File(filename);

			 if (file.exists()) {
					AlertDialog.Builder builder = new AlertDialog.Builder(ObjectView.context);
					builder.setTitle(R.string.export_warning_title);
					builder.setMessage(R.string.export_warning_message);
					builder.setPositiveButton(R.string.okbtn, new DialogInterface.OnClickListener() {	
						@Override
						public void onClick(DialogInterface dialog, int which) {
							file.delete();					
							SaveReport(filename);
						}});
					builder.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener() {
					      public void onClick(DialogInterface dialog, int which) {
					    	  dialog.cancel();
					      }});
					builder.show();
			 } else
				 SaveReport(filename);
		 }});
		 dialog.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog, int which) {}});
		 dialog.show();			
	}

	
	/**
	 * CheckFolder receives the full path before the File is built; the report uses the title
	 * attribute as its heading.
	 */
	private void SaveReport(String filename) {
		FileUtils.CheckFolder(filename);
		final File file = new File(filename);
		SaveReport(file, title);	
	}


	/**
	 * Runs the query and the workbook write on a new thread, so database and file I/O stay off the
	 * UI thread.
	 */
	protected void SaveReport(final File file, final String title) {
		Thread thread = new Thread(new Runnable() {		
			@Override
			public void run() {
				final CopyOnWriteArrayList<HistoryRow> saverows = new CopyOnWriteArrayList<HistoryRow>();
				rows = saverows;

				// If both sources are bound, the second fillTable call clears the list first, so
				// the helper's rows replace the JDBC rows.
				if (connection != null)
					fillTable(connection, saverows, historydb, decimalpos, begin, end);
				if (dbhelper != null)
					fillTable(dbhelper, saverows, historydb, decimalpos, begin, end);

				// begin and end are read here at export time, after both dialogs have written
				// them.
				SaveExcelReport(historydb, file, title, title2, begin, end, saverows, false, decimalpos);
			}
		} );
		
		thread.start();
	}


	/**
	 * Builds a single-sheet workbook with ings.size()+1 columns: column 0 holds labels and
	 * timestamps, and column n+1 holds ingredient n. By row: title 0-1, subtitle 2-3, print time
	 * 4-5, start 6-7, end 8-9, headers 10-12 and data from 13. After the data come a blank row,
	 * the min, max and average rows, another blank row and three sign-off rows. Returns false
	 * before creating the file when rows is empty or the ingredient list is null, and also on
	 * JExcel or I/O errors.
	 */
	public static boolean SaveExcelReport(HistoryDatabase historydb, final File file, String title,
			String title2, Calendar begin, Calendar end, CopyOnWriteArrayList<HistoryRow> rows, boolean ovr, int decimalpos) {
	
		if (rows == null || rows.size() < 1) return false;
		ArrayList<Ingredient> ings = historydb.getIngredients();
		if (ings == null) return false;
		
		WritableWorkbook workbook = null;

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
		String datest1 = sdf.format(begin.getTime());
		String datest2 = sdf.format(end.getTime());
		String datest3 = sdf.format(Calendar.getInstance().getTime());
		WorkbookSettings ws = new WorkbookSettings();
		// A fixed locale keeps the workbook settings independent of the device locale.
		ws.setLocale(new Locale("en", "EN"));
		
		WritableSheet s;
		try {
			workbook = Workbook.createWorkbook(file, ws);
			int y = 0;
			// y only numbers the single sheet, which gets index 0.
			s = workbook.createSheet(context.getString(R.string.historydbstring), y++);
			
			// Merges columns 0..ings.size() across rows 0-1, so 3 ingredients span columns A-D;
			// each label goes into the top-left cell of its merge.
			s.mergeCells(0, 0, ings.size(), 1);
			
			final WritableFont cellFont = new WritableFont(WritableFont.TIMES,
			16, WritableFont.BOLD, false);			
			
			WritableCellFormat cellFormat = new WritableCellFormat(cellFont);
			Label cell;
			cell = new Label(0,0, title, cellFormat);
			
			cellFormat.setBackground(Colour.WHITE);
			cellFormat.setAlignment(Alignment.CENTRE);
			cellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			
			cellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			s.addCell(cell);
			
			s.mergeCells(0, 2, ings.size(), 3);
			
			final WritableFont font2 = new WritableFont(WritableFont.TIMES,
					14, WritableFont.BOLD, false);			
					
			WritableCellFormat format2 = new WritableCellFormat(font2);
			Label cell2;
			cell2 = new Label(0,2, title2, format2);
					
			format2.setBackground(Colour.WHITE);
			format2.setAlignment(Alignment.CENTRE);
			format2.setVerticalAlignment(VerticalAlignment.CENTRE);
					
			format2.setBorder(Border.ALL, BorderLineStyle.THIN);
			s.addCell(cell2);
			
			// Each info row pairs a label in column 0, merged over two rows, with a value merged
			// across the remaining columns.
			s.mergeCells(0, 4, 0, 5);
			
			final WritableFont infoFont = new WritableFont(WritableFont.TIMES,
					12, WritableFont.BOLD, false);			

			WritableCellFormat infoFormat = new WritableCellFormat(infoFont);
			infoFormat.setBackground(Colour.WHITE);
			infoFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			infoFormat.setAlignment(Alignment.LEFT);
			infoFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			
			String datestlabel = context.getString(R.string.printdateandtime);
			
			cell2 = new Label(0,4, datestlabel, infoFormat);
			s.addCell(cell2);
			
			s.mergeCells(1, 4, ings.size(), 5);
			
			final WritableFont valueFont = new WritableFont(WritableFont.TIMES,
					12, WritableFont.NO_BOLD, false);			

			WritableCellFormat valueFormat = new WritableCellFormat(valueFont);
						
			valueFormat.setBackground(Colour.WHITE);
			valueFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			valueFormat.setAlignment(Alignment.CENTRE);
			valueFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			
			cell2 = new Label(1,4, datest3, valueFormat);
			s.addCell(cell2);
			
			s.mergeCells(0,6,0,7);

			datestlabel = context.getString(R.string.startdateandtime);
			cell2 = new Label(0,6, datestlabel, infoFormat);
			s.addCell(cell2);
			
			s.mergeCells(1,6,ings.size(),7);
			cell2 = new Label(1,6, datest1, valueFormat);
			s.addCell(cell2);
			
			s.mergeCells(0,8,0,9);
			datestlabel = context.getString(R.string.enddateandtime);
			cell2 = new Label(0,8, datestlabel, infoFormat);
			s.addCell(cell2);
			                      
			s.mergeCells(1,8,ings.size(),9);
			cell2 = new Label(1,8, datest2, valueFormat);
			s.addCell(cell2);
			
			
			// The header format sets no font, so the library's default font is used.
			WritableCellFormat theadFormat = new WritableCellFormat();
			theadFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			theadFormat.setBackground(Colour.GRAY_25);
			theadFormat.setAlignment(Alignment.CENTRE);
			
			String columnlabel = context.getString(R.string.parameterlabel);
			cell2 = new Label(0,10, columnlabel, theadFormat);
					
			s.addCell(cell2);
			s.setColumnView(0, 20);

			// y2 is the zero-based ingredient index; cells go in column y2+1 because column 0
			// holds the row labels.
			int y2 = -1;
			int x = 0;
			for (Ingredient i : ings) {			
				y2++;
				
				//fejléc kiírása
				String ingredientname = i.getIngredientname();
				cell2 = new Label(y2+1,10, ingredientname, theadFormat);
				s.addCell(cell2);
				s.setColumnView(y2+1, 20);
			}
			
			columnlabel = context.getString(R.string.unitlabel);
					
			cell2 = new Label(0,11, columnlabel, theadFormat);
			s.addCell(cell2);
			y2 = -1;		
			for (Ingredient i : ings) {			
				y2++;
				
				//fejléc kiírása
				String unit = i.getUnit();
				cell2 = new Label(y2+1,11, unit, theadFormat);
				s.addCell(cell2);
			}
			
			columnlabel = context.getString(R.string.datetimelabel);
			cell2 = new Label(0,12, columnlabel, theadFormat);
			s.addCell(cell2);
			y2 = -1;		
			for (Ingredient i : ings) {			
				y2++;
				
				//fejléc kiírása
				Log.d("TeslaScada2Runtime", i.getIngredientname());

				// Every ingredient column gets the same generic value heading, next to the
				// date-time label in column 0.
				columnlabel = context.getString(R.string.valuelabel);
				cell2 = new Label(y2+1,12, columnlabel, theadFormat);
				s.addCell(cell2);
			}
			
			WritableFont headerFont = new WritableFont(WritableFont.TIMES, 11, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
					
			WritableCellFormat tbodyFormat = new WritableCellFormat(headerFont);
			tbodyFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			tbodyFormat.setAlignment(Alignment.CENTRE);

			// Running statistics per column; avgval holds sums until the average row divides them,
			// and columns where no value parses keep 0.0 as min and max.
			double[] maxval = new double[ings.size()];
			double[] minval = new double[ings.size()];
			double[] avgval = new double[ings.size()];
			boolean[] seen = new boolean[ings.size()];
			
			// x counts data rows from 1, so record k lands on sheet row 12+k and the first record
			// on row 13.
			for (HistoryRow row : rows) {
				x++;
				
				String td_value;
				String dateandtime = row.getDate() + " " + row.getTime();
				
				cell2 = new Label(0,x+12, dateandtime, tbodyFormat);
				s.addCell(cell2);
				
				
				y2 = -1;
				for (Ingredient i : ings) {
					y2++;

					td_value = row.getIngredients().get(i.getDbname());

					cell2 = new Label(y2+1,x+12, td_value, tbodyFormat);
					s.addCell(cell2);

					try {
						// Values are reparsed from the formatted strings, so min and max reflect
						// the rounded values; a non-numeric cell is logged and left out of the
						// sum.
						double val = Double.parseDouble(td_value);
						avgval[y2] += val;
						
						// The first row that parses seeds min and max, and every later row only
						// widens them.
						if (!seen[y2]) {
							seen[y2] = true;
							maxval[y2] = val;
							minval[y2] = val;
						} else {
							if (maxval[y2] < val)
								maxval[y2] = val;
							if (minval[y2] > val)
								minval[y2] = val;
						}
					} catch (NumberFormatException ex) {
						Log.e("TeslaScada2Runtime", ex.toString());
					}

				}
			}
			
			// Worked example with 3 data rows: x is 3, data fills rows 13-15, then a blank merged
			// row 16, min/max/average on 17-19, blank row 20 and sign-off rows 21-23.
			s.mergeCells(0, 12+x+1, ings.size(), 12+x+1);
			
			String summarylabel = context.getString(R.string.minvaluelabel);
			cell2 = new Label(0,12+x+2, summarylabel, theadFormat);
			s.addCell(cell2);
			summarylabel = context.getString(R.string.maxvaluelabel);
			cell2 = new Label(0,12+x+3, summarylabel, theadFormat);
			s.addCell(cell2);
			summarylabel = context.getString(R.string.avgvaluelabel);
			cell2 = new Label(0,12+x+4, summarylabel, theadFormat);
			s.addCell(cell2);
			
			
			y2 = -1;
			for (Ingredient i : ings) {
				y2++;
				Log.d("TeslaScada2Runtime", i.getIngredientname());
					
				// Min and max are printed with Double.toString at full precision, while the
				// average is formatted with decimalpos.
				String td_value = Double.toString(minval[y2]);
					cell2 = new Label(y2+1,12+x+2, td_value, tbodyFormat);
					s.addCell(cell2);

				td_value = Double.toString(maxval[y2]);
				cell2 = new Label(y2+1,12+x+3, td_value, tbodyFormat);
				s.addCell(cell2);

				
				// The average divides by the total row count, including rows whose value did not
				// parse: values 2 and 4 plus one unparsable row give 6/3 = 2.
				td_value = StringUtils.getStringFromDouble((double)(avgval[y2]) / (double)rows.size(), decimalpos, 0);
				cell2 = new Label(y2+1,12+x+4, td_value, tbodyFormat);
				s.addCell(cell2);
			}

			s.mergeCells(0, 12+x+5, ings.size(), 12+x+5);

			WritableFont valuecheckfont = new WritableFont(WritableFont.TIMES,
					12, WritableFont.BOLD, false);			

			WritableCellFormat valuecheckformat = new WritableCellFormat(valuecheckfont);
					
			valuecheckformat.setBorder(Border.ALL, BorderLineStyle.THIN);
			valuecheckformat.setAlignment(Alignment.LEFT);
			Label cell3;
			
			s.mergeCells(0, 12+x+6, ings.size(), 12+x+6);
			cell3 = new Label(0, 12+x+6, context.getString(R.string.veriviedreportlabel), valuecheckformat);
			s.addCell(cell3);
			
			s.mergeCells(0, 12+x+7, ings.size(), 12+x+7);
			cell3 = new Label(0, 12+x+7, context.getString(R.string.checkedreportlabel), valuecheckformat);
			s.addCell(cell3);

			s.mergeCells(0, 12+x+8, ings.size(), 12+x+8);
			cell3 = new Label(0, 12+x+8, context.getString(R.string.reviewedreportlabel), valuecheckformat);
			s.addCell(cell3);

			// write must come before close; nulling workbook afterwards keeps the finally block
			// from closing it a second time.
			workbook.write(); 
			workbook.close();
			workbook = null;
		} catch (RowsExceededException ex) {
			Log.e("TeslaScada2Runtime", ex.toString());
			return false;
		} catch (IOException ex) {
			Log.e("TeslaScada2Runtime", ex.toString());
			return false;
		} catch (WriteException ex) {
			Log.e("TeslaScada2Runtime", ex.toString());
			return false;
		} finally {
			// Reached only when an exception left the workbook open; it is closed here so the
			// output file is not left open.
			if (workbook != null) {
				try {
					workbook.close();
				} catch (Exception ex) {
					Log.e("TeslaScada2Runtime", ex.toString());
				}
			}
		}
		return true;
	}


	@Override
	public void registerTags() {
		super.registerTags();

		// The cast expects the named recipe to be a HistoryDatabase. If the lookup yields null,
		// both sources stay null and an export finds no rows, so SaveExcelReport returns false.
		historydb = (HistoryDatabase) MainActivity.getProject().getRecipeByName(historydbname);
		if (historydb != null) {
			connection = historydb.getConnection();
			dbhelper = historydb.getDbhelper();
		}
	}

	@Override
	public void deregisterTags() {
		// Drops both sources and the cached rows, so a later registerTags starts from a fresh
		// binding.
		super.deregisterTags();
		connection = null;
		dbhelper = null;
		if (rows != null)
			rows.clear();
		historydb = null;
	}


	/**
	 * 3d kep erteke.
	 */
	public byte getType3d() {
		return type3d;
	}

	/**
	 * 3d kep beallitasa.
	 */
	public void setType3d(byte type3d) {
		this.type3d = type3d;
	}
	
	public String getHistorydbname() {
		return historydbname;
	}

	public void setHistorydbname(String historydbname) {
		this.historydbname = historydbname;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getDecimalpos() {
		return decimalpos;
	}


	public void setDecimalpos(int decimalpos) {
		this.decimalpos = decimalpos;
	}


	public boolean isTransparent() {
		return transparent;
	}


	public void setTransparent(boolean transparent) {
		this.transparent = transparent;
	}


	public String getFillcolor() {
		return fillcolor;
	}


	public void setFillcolor(String fillcolor) {
		this.fillcolor = fillcolor;
	}


	public String getTitle2() {
		return title2;
	}


	public void setTitle2(String title2) {
		this.title2 = title2;
	}
	
	 @Override
	 public boolean setField(String fieldname, Value value) {
	  // Parent fields take precedence; only names the parent does not handle reach this switch.
	  if (super.setField(fieldname, value) == true)
	   return true;
	  // Enum valueOf throws IllegalArgumentException for a name that is not a Fields constant, so
	  // callers must pass exact names.
	  Fields field = Fields.valueOf(fieldname);
	  switch (field) {
	  case fillcolor: 
		try {
	    // The new color is kept only if Colors.parseColor accepts it; otherwise the old color
	    // stays and the error is swallowed.
	    Colors.parseColor(value.toString());
	    fillcolor = value.toString();
	   } catch (Exception ex) {}
	   break;
	   case title:	
		title = value.toString();   
	   break;
	   case title2:	
		title2 = value.toString();   
	   break;
	  case historydbname:
	    historydbname = value.toString();
	    // Rebinding keeps historydb, connection and dbhelper in step with the new name, and clears
	    // the old rows along the way.
	    deregisterTags();
	    registerTags();
	    break;
	   case type3d:
	    type3d = value.byteValue();
	    break;
	   case decimalpos:
		   decimalpos = value.intValue();
		   break;
	   case transparent:
		   transparent = value.booleanValue();
		   break;		   
	  default:
	   // Returns false for Fields constants this class does not handle.
	   return false;
	  }
	  return true;
	 }

	 @Override
	 public Value getField(String fieldname) {
	  // Same precedence as setField: a non-null value from the parent wins.
	  Value value = super.getField(fieldname);
	  if (value != null)
	   return value;
	  value = new Value();
	  Fields field = Fields.valueOf(fieldname);
	  switch (field) {
	  case fillcolor:
	   value.setValue(Value.DataType.String, fillcolor);
	   break;
	   case title:	
	   value.setValue(Value.DataType.String, title);   
	   break;
	   case title2:	
	   value.setValue(Value.DataType.String, title2);   
	   break;
	  case historydbname:
	   value.setValue(Value.DataType.String, historydbname);
	   break;
	  case type3d:
	   value.setValue(Value.DataType.Byte, Byte.valueOf(type3d));
	   break;
	  case decimalpos:
		  value.setValue(Value.DataType.Integer, Integer.valueOf(decimalpos));
		  break;
	  case transparent:
		  value.setValue(Value.DataType.Boolean, Boolean.valueOf(transparent));
		  break;
	  default:
	   // Null signals a Fields constant this class does not expose.
	   return null;
	  }   
	  return value;
	 }
	



}
