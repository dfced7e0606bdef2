/*
 * Shows rows from a database table, a stored query result or CSV text as a scrollable list inside
 * a runtime view, and lets the user add, edit, select or delete rows through dialogs. drawObject
 * starts a background task that fills a new row list, then on the UI thread inflates the layout,
 * builds the header from cols, binds the rows to a list adapter and attaches the click handlers.
 * The column list cols is shared state: the loader or CreateTable sets it, and the header, dialogs
 * and update methods read it in the same order. Writes go through DatabaseUtils and then call
 * setUpdate(true), as does the DatabaseChanged callback received after registerTags.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.OnDataBaseObserver;
import tesla.scada2.model.Value;
import tesla.scada2.view.utils.DatabaseUtils;
import tesla.scada2.view.utils.DatabaseViewAdapter;
import tesla.scada2.view.utils.FileUtils;
import tesla.scada2.view.utils.RecipeRow;

/**
 * Implements OnDataBaseObserver so DatabaseUtils can call DatabaseChanged for the database this
 * view registers under.
 */
public class DatabaseTableView extends ObjectView implements OnDataBaseObserver {
    
	@Expose
    @Attribute(required = false)
    private String username;
	@Expose
    @Attribute(required = false)
    private String password;
	@Expose
    @Attribute(required = false)
    private String tablename;
	@Expose
    @Attribute(required = false)
    private     int fontsize;
	@Expose
    @Attribute(required = false)
    private     int columnwidth;
    /**
     * Not exposed for serialization; set only through setField. Holds a bracketed comma list of
     * per-column pixel widths, read in CreateTable.
     */
    String columnwidtharray;
	@Expose
    @Attribute(required = false)
    private String title;
	@Expose
    @Attribute(required = false)
    private String databasename;
	@Expose
    @Attribute(required = false)
    private     boolean usetitle;
	
	/**
	 * Key passed to DatabaseUtils.getResultSet; when non-empty it replaces the plain table query,
	 * and it is cleared after one draw.
	 */
	private String resultset;
	/**
	 * CSV text parsed by FileUtils; in fillTable and CreateTable it wins over every database
	 * source, and it is cleared after one draw.
	 */
	private String csv;
		
    /**
     * Column names in display order, set by fillTable from DatabaseUtils.getcolumns or by
     * CreateTable from the CSV; dialog fields and updates pair with columns by this index.
     */
    private   CopyOnWriteArrayList<String> cols;
    /**
     * Swapped in whole by onPostExecute and handed to the list adapter, so a list position is an
     * index into this list.
     */
    protected CopyOnWriteArrayList<RecipeRow> rows;
    protected LinearLayout table;
    protected MainActivity main;
    
    /**
     * Index of the last tapped row, -1 when none; readable and writable as field "rownumber" so
     * click scripts can use it.
     */
    int rownumber;
    
    /**
     * True between registerTags and deregisterTags.
     */
    boolean connection;
    /**
     * When true, both long-press menus return without showing anything.
     */
    private boolean dontshowcontextmenu;
    
    @Override
    public void initForCloud() {
        this.__type = "databasetable";
    }
    
    public List<String> getCols() {
    	return this.cols;
    }
      
    public DatabaseTableView() {
    	super();
    	setTitle("Database");
        fontsize = 12;
        columnwidth = 60;      
        this.databasename = "";
        usetitle = true;
        rownumber = -1;
        this.setResultset(null);
        this.csv = null;
    }

    
    /**
     * At 0 or 180 degrees width follows x and font follows y; otherwise the axes swap. Example:
     * width 60, font 12, x=2, y=0.5, angle 90 gives width 30 and font 24; the int cast truncates,
     * so 60*0.55 gives 33.
     */
    @Override
	public void ScaleObjectView(double scalingx, double scalingy) {
		super.ScaleObjectView(scalingx, scalingy);
		if(angle==0||angle==180) {
			columnwidth = (int) (columnwidth * scalingx);
			fontsize = (int) (fontsize * scalingy);
		} else {
			columnwidth = (int) (columnwidth * scalingy);
			fontsize = (int) (fontsize * scalingx);
		}
	}
    
    /**
     * Must run after CreateTable has set table.
     */
    public void drawNodeView() {
		node.addView(table);
	}
    
    @Override
	public void drawObject() {
    	Log.d("TeslaScada2Runtime","DatabaseTableView::drawObject");
    	// A new task each draw, since an AsyncTask instance can execute only once.
    	DatabaseTask dbtask =  new DatabaseTask();
    	dbtask.execute();
    }
	
	
	/**
	 * Runs on the UI thread from onPostExecute and inflates a fresh layout each time, replacing
	 * any earlier table.
	 */
	private void CreateTable() {
		Log.d("TeslaScada2Runtime", "createTable()");

    	LayoutInflater inflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	
    	table = (LinearLayout) inflater.inflate(R.layout.table_view, null);
   
    	TextView titletext = (TextView) table.findViewById(R.id.eventstitle);
    	titletext.setTextSize(fontsize);
		titletext.setText(title);   	
		if(!usetitle) {
			titletext.setVisibility(View.GONE);
		}  
		
		// Without CSV, cols keeps what fillTable set on the background thread.
		if(csv != null) {
			cols =  FileUtils.getcolsfromcsv(csv);
		} 
		
    	LinearLayout titles = (LinearLayout) table.findViewById(R.id.titles);
    	
    	if(cols != null) {
    		int i = 0;
    		List<String> colwidtharray = new ArrayList<String>();
    		// Example: "[80, 0.5,abc]" splits to "80", " 0.5", "abc": column one gets 80, column
    		// two keeps columnwidth because 0.5 is not above 1, column three logs a
    		// NumberFormatException and keeps columnwidth, and further columns also keep it.
    		if(columnwidtharray != null && !columnwidtharray.equals("")) {
    			String arraynostroke = columnwidtharray.replace("[", "").replace("]", "");
    			colwidtharray = new ArrayList<String>(Arrays.asList(arraynostroke.split(",")));
    		}
	    	for(String text : cols) {
	    		TextView t = new TextView(context);
	    		t.setText(text);
	    		t.setWidth(columnwidth);
	    		if(colwidtharray.size() > i) {
		    		try {
		    			double newwidth = Double.parseDouble(colwidtharray.get(i));
		    			if(newwidth > 1)
		    				t.setWidth((int) newwidth);
		    		} catch (NumberFormatException e) {
		    			Log.e("TeslaScada2Runtime", e.toString());		    			
		    		}
	    		}
	    		t.setTextSize(fontsize);
	    		t.setGravity(Gravity.CENTER);
	    		t.setSingleLine(true);
	    		t.setTypeface(null, Typeface.BOLD);
	    		// setWidth pins a TextView's minimum and maximum width, so the chosen width still
	    		// holds under WRAP_CONTENT.
	    		t.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 
	    				ViewGroup.LayoutParams.WRAP_CONTENT));
	    		titles.addView(t);
	    		i++;
	    	}
    	}

	}
    
 
	@Override
    public void registerTags() {
		super.registerTags();   	
		// Registering under databasename is what routes DatabaseChanged calls here.
		DatabaseUtils.registerObserver(databasename,this);
		connection = true;
    }
	    
	/**
	 * Opens a connection with the stored credentials; fillTable also calls createconnection on its
	 * own.
	 */
	public void initialDb(Context context2) {
		DatabaseUtils.createconnection(context2,databasename,getUsername(),getPassword());
	}
    
    @Override
	public void deregisterTags() {
		super.deregisterTags();
		DatabaseUtils.deregisterObserver(databasename,this);
		connection = false;  
		// rows is the adapter's backing list, so clearing it empties the data the adapter holds.
		if(rows!=null)
			rows.clear();
	}
    
	public void closeDB() {
    	DatabaseUtils.closeconnection(databasename);   	
    }
    
	/**
	 * Runs on the background thread. Clears the given list, then fills it from CSV if present,
	 * else from the result set cursor, else from a query of the whole table. Errors are logged and
	 * the rows added so far stay.
	 */
	private void fillTable(CopyOnWriteArrayList<RecipeRow> trrows) {
		Log.d("TeslaScada2Runtime", "fillTable()");

		if(trrows == null)
			return;
		
		if(trrows != null)
			trrows.clear();
	
		if(csv != null && !csv.isEmpty()) {
			FileUtils.fillrowsfromcsv(csv,trrows,cols);
		} else {		
			Cursor cursor = null;
	 
			try {
				if(resultset == null || resultset.isEmpty() )
				{
					// Queries every column of tablename with no filter or ordering.
					SQLiteDatabase db = DatabaseUtils.createconnection(context,databasename,username,password).getWritableDatabase();
					cursor = db.query(tablename, null, null, null, null,null, null);
				} else {
					cursor = DatabaseUtils.getResultSet(resultset);
				}
				
				RecipeRow row;
				
				// Column names are fetched in both query and result set mode, after the cursor is
				// open.
				cols =  DatabaseUtils.getcolumns(databasename, tablename,resultset);
	
				if (cursor != null){ 
					while (cursor.moveToNext()) {
						row = new RecipeRow();
						if(resultset == null || resultset.isEmpty() )
						{
							// Only the plain table query reads column 0 as the row id; result set
							// rows keep RecipeRow's default id.
							row.setId(cursor.getLong(0));
						}
						
						// without column names no row can be filled, so stop reading
						if (cols == null)
							break;
						for(String col : cols) {
							// getColumnIndex gives -1 for a name missing from the cursor, and
							// reading index -1 throws; the catch below then ends the fill.
							String st = cursor.getString(cursor.getColumnIndex(col));
							row.getIngredients().put(col, st);					
						}
						trrows.add(row);
					}
				}
	
			}
			catch (Exception e) {
				Log.e("TeslaScada2Runtime", e.toString());
	
			} finally {
				// Runs on success and on error, so the cursor is closed on every path.
				if (cursor != null) cursor.close();
			}
		}
	}
	
    @Override
    public void setFunctions() {
    	super.setFunctions();     	
    	// Before the first load table is null, so only the superclass functions are set up.
    	if(table == null)
    		return;
    	
    	// Long press on the table area offers only Add, which opens a blank form through
    	// AddEdit(-1,false).
    	table.setOnLongClickListener(new View.OnLongClickListener() {
    		
    		public boolean onLongClick(View v) {
    			if (dontshowcontextmenu)
    				 return true;
    			AlertDialog.Builder builder = new AlertDialog.Builder(context);
    			ListView listview = new ListView(context);
    			                
    	        String[] items;
    			items = new String[] { context.getString(R.string.menuitemadd)};
    	                 		
    			ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, android.R.id.text1, items);
    			listview.setAdapter(adapter);

    			builder.setView(listview);

    			final Dialog dialog = builder.create();

    			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    				
    				public void onItemClick(AdapterView<?> parent, View viewinside, int position, long id) {
    					dialog.dismiss();
						AddEdit(-1,false);
    					
    				}
    			});

    			dialog.show();
    			return true;
    		}
    		
    	});

    	ListView listView = (ListView) table.findViewById(R.id.listView);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Stored before the script runs so the script can read it through getField.
				rownumber = position;
				checkclickscript();
			}
		});
    	
    	listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

    		public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
    			if (dontshowcontextmenu)
    				 return true;
    			Log.v("long clicked", "pos: " + position);
    			if(rows == null)
    				return true;
    			
    			AlertDialog.Builder builder = new AlertDialog.Builder(context);
    			ListView listview = new ListView(context);
    			                
    	        String[] items;
    			// A logged-in user without recipe edit rights sees only Select; with no current
    			// user all four items appear, and the menu index maps 0 select, 1 add, 2 edit, 3
    			// delete.
    			if(MainActivity.getProject().getCurruser() != null && !MainActivity.getProject().getCurruser().isEditrecipes()) {
    				items = new String[] { context.getString(R.string.menuitemselect)};
    			} else {
    				items = new String[] { 
    						context.getString(R.string.menuitemselect), context.getString(R.string.menuitemadd), 
    						context.getString(R.string.menuitemedit), context.getString(R.string.menuitemdelete)};
    			}
    	                 		
    			ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, android.R.id.text1, items);
    			listview.setAdapter(adapter);

    			builder.setView(listview);

    			final Dialog dialog = builder.create();

    			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    				
    				public void onItemClick(AdapterView<?> parent, View viewinside, int position2, long id) {
    					dialog.dismiss();
    					if(position2 == 0) {
    						Select(rows.get(position),context,null);
    					}
						if(position2 == 1) {
							// Add from a row fills the form with that row's values but saves as a
							// new row.
							AddEdit(position,false);
    					} else if(position2 == 2) {
							AddEdit(position,true);
    					}
    						
						if(position2 == 3) {
    						Delete(position);
    					}
    				}
    			});

    			dialog.show();
    			return true;
    		}
    		
    		
        });
    	
    }
    
	/**
	 * With position -1 the form starts blank; otherwise the row at position fills it. One EditText
	 * per column in cols order, which updatedatabase and insertdatabase rely on to pair fields
	 * with columns.
	 */
	private void AddEdit(int position, final boolean edit) {
		
		if(context==null)
			return;
		
		RecipeRow row;
    	
    	if(position == -1) {
    		row  = new RecipeRow();
    	} else {
	    	if(rows == null)
				return;
			row = rows.get(position);
			if(row == null && edit)
				return;
			if(row == null)
				row = new RecipeRow();
    	}
   		
	   	AlertDialog.Builder builder = new AlertDialog.Builder(context);
    	LinearLayout vlayout = new LinearLayout(context);
    	vlayout.setOrientation(LinearLayout.VERTICAL);
    	
    	LinearLayout.LayoutParams mainparam =
    			new LinearLayout.LayoutParams (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    	
    	final ArrayList<EditText> edittexts = new ArrayList<EditText>();
    	
    	// Returns before any dialog is built when the columns are unknown.
    	if(cols == null)
			return;
    	
		for(String text : cols) {
		
			LinearLayout layout = new LinearLayout(context);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			layout.setLayoutParams(mainparam);
			
			TextView message = new TextView(context);
	    	message.setText(text+":");
	    	message.setWidth(500);
	        
	    	message.setLayoutParams(new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.WRAP_CONTENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
	    	
		    layout.addView(message);
			EditText textentry = new EditText(context);
			textentry.setHint(text);		
			edittexts.add(textentry);

			// A column missing from the row's map yields null, shown as an empty field.
			textentry.setText(row.getIngredients().get(text));	    	
		    textentry.setWidth(500);
		    textentry.setLayoutParams(new LinearLayout.LayoutParams(
		                LinearLayout.LayoutParams.WRAP_CONTENT,
		                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		    layout.addView(textentry);
	    	vlayout.addView(layout);

		}
		
		if(edit)
	    	builder.setTitle(context.getString(R.string.menuitemedit)); 	
		else
			builder.setTitle(context.getString(R.string.menuitemadd)); 	

		ScrollView sv = new ScrollView(context);
		sv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)); 
		sv.addView(vlayout);     	
		builder.setView(sv);

		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		});

		// Captured when the dialog opens, so OK updates the row that was opened even if rows is
		// replaced meanwhile.
		final long id = row.getId(); 
		
		builder.setPositiveButton("OK",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				if(edit)
					updatedatabase(edittexts,id); 
				else
					insertdatabase(edittexts);
				dialog.cancel();
			}
		});

		final AlertDialog alert = builder.create();    			
		try { 
			alert.show();  
		} catch (Exception e) {
			e.printStackTrace();
		}        
	}
	
	/**
	 * Issues one update per column with the condition "_id=" plus the id, each value quoted by
	 * sqlEscapeString: O'Neil becomes 'O''Neil'. Nothing is written when the field and column
	 * counts differ; an exception stops the remaining columns.
	 */
	private void updatedatabase(ArrayList<EditText> edittexts, long id) {
		
		if(cols == null || edittexts == null || cols.size() != edittexts.size())
			return;
		
		try {
			for(int i = 0; i < cols.size(); i++) {
				DatabaseUtils.updatevalueindb(databasename,tablename,cols.get(i), "_id="+id, android.database.DatabaseUtils.sqlEscapeString(edittexts.get(i).getText().toString())); 
			}
		} catch (Exception e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}
		
		// Called even when an update threw.
		setUpdate(true);
		
	}
	
	private void insertdatabase(ArrayList<EditText> edittexts) {
		try {
		// Builds the list in dialog order without the first field, the _id column, because
		// insertvaluesintodb fills the columns after it and binds each text as a value: "a" and
		// "b" give a ,b. The separator check compares each field to the second one by reference.
		String  values = "";
		 for(EditText et : edittexts.subList(1, edittexts.size())) {
			 if(edittexts.get(1) != et)
				 values+=" ,";
			 values+=et.getText().toString();
		 }
		
		 DatabaseUtils.insertvaluesintodb(databasename,tablename,values);
			
		} catch (Exception e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}		
		// Called even when the insert threw.
		setUpdate(true);
	}
	
	/**
	 * Shows a read-only dialog of the row's values using the caller's context; when sel is given,
	 * OK sets its label to the row's name, and with null sel OK only closes.
	 */
	public void Select(final RecipeRow row, Context context2, final RecipeSelectorView sel) {
		
		if(row == null)
			return;
		
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context2);
    	LinearLayout vlayout = new LinearLayout(context2);
    	vlayout.setOrientation(LinearLayout.VERTICAL);
    	
    	LinearLayout.LayoutParams mainparam =
    			new LinearLayout.LayoutParams (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
    	// As in AddEdit, nothing is shown when the columns are unknown.
    	if(cols == null)
			return;
    	
		for(String text : cols) {
		
			LinearLayout layout = new LinearLayout(context2);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			layout.setLayoutParams(mainparam);
			
			TextView message = new TextView(context2);
	    	message.setText(text+":");
	    	message.setWidth(500);
	        
	    	message.setLayoutParams(new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.WRAP_CONTENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
	    	
		    layout.addView(message);
			TextView textentry = new TextView(context2);
			textentry.setWidth(500);

			textentry.setText(row.getIngredients().get(text));	
			
		    textentry.setLayoutParams(new LinearLayout.LayoutParams(
		                LinearLayout.LayoutParams.WRAP_CONTENT,
		                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		    layout.addView(textentry);
	    	vlayout.addView(layout);

		}
		    	
    	builder.setTitle(context2.getString(R.string.menuitemselect)); 	

		ScrollView sv = new ScrollView(context2);
		sv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)); 
		sv.addView(vlayout);     	
		builder.setView(sv);

		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		});

		builder.setPositiveButton("OK",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				if(sel != null)
					sel.setLabel(row.getName());
				dialog.cancel();
			}
		});

		final AlertDialog alert = builder.create();    			
		try { 
			alert.show();  
		} catch (Exception e) {
			e.printStackTrace();
		}  
	}
	
	/**
	 * Deletes by the _id of the row at position; the only caller has already checked that rows is
	 * not null.
	 */
	private void  Delete(final int position) {
		
		RecipeRow row = rows.get(position);
		if(row == null)
			return;
		
		try {			
			// For rows loaded from a result set the id is RecipeRow's default rather than a value
			// read from the cursor.
			DatabaseUtils.deleterowindb(databasename,tablename,"_id="+row.getId());
			setUpdate(true);
		} catch (Exception e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}	
	}
	
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getTablename() {
		return tablename;
	}

	public void setTablename(String tablename) {
		this.tablename = tablename;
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

	public int getColumnwidth() {
		return columnwidth;
	}

	public void setColumnwidth(int columnwidth) {
		this.columnwidth = columnwidth;
	}

	public String getDatabasename() {
		return databasename;
	}

	public void setDatabasename(String databasename) {
		this.databasename = databasename;
	}

	@Override
	public boolean setField(String Field, Value val) {
		// The superclass handles shared fields first. Enum valueOf throws IllegalArgumentException
		// for a name not in Fields.
		if(super.setField(Field, val))
    		return true;
    	Fields fieldname = Fields.valueOf(Field);
		
		switch(fieldname) {
			case databasename: databasename = val.toString(); break;
			case title: title = val.toString(); break;
			case fontsize: fontsize = val.intValue(); break; 
			case columnwidth: columnwidth = val.intValue(); break;
			case columnwidtharray: columnwidtharray = val.toString(); break;
			case username: username = val.toString(); break;
			case password: password = val.toString(); break;
			case tablename: tablename = val.toString(); break;
			case usetitle: usetitle = val.booleanValue(); break; 
			case rownumber: rownumber = val.intValue(); break; 
			// New resultset or csv values take effect at the next drawObject.
			case resultset: resultset = val.toString(); break; 
			case csv: csv = val.toString(); break;
		default: return false;
		}
		
		return true;
	}
	
	@Override
	public Value getField(String Field) {
		 Value ret = super.getField(Field);
	    	if(ret != null)
	    		return ret;
		 
		 Value val = new Value();
		 Fields fieldname = Fields.valueOf(Field);
		 
		 switch(fieldname) {
			case databasename: val.setValue(Value.DataType.String, databasename); break;
			case title: val.setValue(Value.DataType.String, title); break;
			case fontsize: val.setValue(Value.DataType.Integer, fontsize); break; 
			case columnwidth: val.setValue(Value.DataType.Integer, columnwidth); break;
			case columnwidtharray: val.setValue(Value.DataType.String, columnwidtharray); break;
			case username: val.setValue(Value.DataType.String, username); break;
			case password: val.setValue(Value.DataType.String, password); break;
			case tablename: val.setValue(Value.DataType.String, tablename); break;
			case usetitle: val.setValue(Value.DataType.Boolean, usetitle); break; 
			case rownumber: val.setValue(Value.DataType.Integer, rownumber); break; 
			case resultset: val.setValue(Value.DataType.String, resultset); break; 
			case  csv: val.setValue(Value.DataType.String, csv); break;
		default: return null;
		}
		 
		 return val;
	}
	
	@Override
	public void DatabaseChanged(){	
		setUpdate(true);
	}

	
	
	/**
	 * Loads rows on a background thread and builds the views on the UI thread. Each run fills a
	 * new list, so the adapter's current list is untouched until onPostExecute swaps it in.
	 */
	private class DatabaseTask extends AsyncTask<Void, Void, Boolean> {
		
		CopyOnWriteArrayList<RecipeRow> trrows;
		
		@Override
		protected Boolean doInBackground(Void... params) {
			trrows = new CopyOnWriteArrayList<RecipeRow>();
			fillTable(trrows);
			return true;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			if(result) {
				try {
					// An exception in initdraw, CreateTable or the adapter setup is logged, and
					// the node and listeners are still set up below.
					initdraw();
			    	
			    	CreateTable();

			    	// Swapped in after CreateTable has built the header for the same columns.
			    	rows = trrows;

			    	ListView listView = (ListView) table.findViewById(R.id.listView);
			    	listView.setAdapter(new DatabaseViewAdapter(DatabaseTableView.this,context, 0, rows));
			      
				} catch (Exception e) {
					Log.e("TeslaScada2Runtime", e.toString());
				}
		    	
				drawNodeView();
		    	setNode();
		    	setFunctions();
		    	// csv and result set contents are shown once and cannot be edited
		    	boolean fromcsv = csv != null && !csv.isEmpty();
		    	if(fromcsv) {
		    		csv = null;
		    		dontshowcontextmenu = true;
		    	} else {
		    		dontshowcontextmenu = false;
		    	}
		    	if(resultset != null && !resultset.isEmpty()) {
		    		resultset = null;
		    		dontshowcontextmenu = true;
		    	} else {
		    		dontshowcontextmenu = fromcsv;
		    	}

			}
		}
	}

	public String getResultset() {
		return resultset;
	}

	public void setResultset(String resultset) {
		this.resultset = resultset;
	}

	public String getCsv() {
		return csv;
	}

	public void setCsv(String csv) {
		this.csv = csv;
	}
}
