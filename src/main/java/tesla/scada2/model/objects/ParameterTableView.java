/*
 * Shows a table of parameters on screen, where each row holds a tag's live value and can also hold
 * a value read from one row of a recipe's database table. drawObject looks up the recipe by name
 * and starts an AsyncTask. The task fills a fresh row list off the UI thread through one of the
 * fillTable overloads: JDBC when the recipe's dbtype is 1, SQLite when it is 0. Back on the UI
 * thread, the task builds the header, binds the rows to a list adapter and attaches a long-click
 * menu that writes one row's or every row's database value back to its tag. registerTags and
 * deregisterTags attach and detach tag observers and resolve or drop the recipe, connection and
 * helper, while setField and getField expose the settings by name.
 */
package tesla.scada2.model.objects;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.annotations.Expose;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.Recipe;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.RowNumberProperty;
import tesla.scada2.model.properties.ranges.Ingredient;
import tesla.scada2.model.properties.ranges.Parameter;
import tesla.scada2.view.utils.ParameterRow;
import tesla.scada2.view.utils.ParameterTableViewAdapter;
import tesla.scada2.view.utils.RecipeDBHelper;
import tesla.scada2.view.utils.StringUtils;

public class ParameterTableView extends ObjectView {

	/**
	 * Text size for the header cells; ScaleObjectView multiplies it in place, so repeated scaling
	 * compounds.
	 */
	@Expose
	@Attribute(required = false)
	private int fontsize = 12;
	@Expose
	@Attribute(required = false)
	private int namecolumnwidth = 60;
	@Expose
	@Attribute(required = false)
	private int othercolumnwidth = 40;
	/**
	 * Name looked up in the project on every drawObject and registerTags; if no recipe matches,
	 * only live values are shown.
	 */
	@Expose
	@Attribute(required = false)
	private String recipename = "";
	/**
	 * Database row to read, counted from 1; 0 and 1 both select the first row, as traced in
	 * fillTable.
	 */
	@Expose
	@Attribute(required = false)
	private int rownumber = 0;
	@Expose
	@Attribute(required = false)
	private String parametercolumn = "Parameter";
	@Expose
	@Attribute(required = false)
	private String valuecolumn = "Value";
	@Expose
	@Attribute(required = false)
	private String dbcolumn = "DB value";
	/**
	 * When false, no database read happens, the database header is left as the layout has it, and
	 * setFunctions attaches no long-click menu.
	 */
	@Expose
	@Attribute(required = false)
	private boolean usedb = false;
	/**
	 * Each parameter supplies the row's name, its tag and the decimal places used to format both
	 * the live and the database value.
	 */
	@Expose
	@ElementList(required = false)
	protected ArrayList<Parameter> parameters = new ArrayList<>();
	// row container for listview adapter
	private CopyOnWriteArrayList<ParameterRow> rows;
	/**
	 * Inflated anew by CreateTable on each completed ParameterTask; null until the first one
	 * finishes.
	 */
	private LinearLayout table;
	private ParameterTableViewAdapter adapter;
	
	// database access
	private Recipe recipe;
	/**
	 * Used when the recipe's dbtype is 1.
	 */
	private Connection connection;
	/**
	 * Used when the recipe's dbtype is 0.
	 */
	private RecipeDBHelper dbhelper;

	public ParameterTableView() {
		super();
	}

	public ParameterTableView(String name, int x, int y) {
		super(name, x, y);
	}

	@Override
	public void initForCloud() {
		this.__type = "parametertable";
	}

	/**
	 * A view rotated to an angle other than 0 or 180 uses rescale instead of screenscale. Font
	 * grows by 0.75 of the factor, and the int compound assignments truncate: fontsize 12 with
	 * factor 1.1 becomes 12 * 0.825 = 9.9, stored as 9.
	 */
	@Override
	public void ScaleObjectView(double screenscale, double rescale) {
		super.ScaleObjectView(screenscale, rescale);
		if (angle != 0 && angle != 180) {
			namecolumnwidth *= rescale;
			othercolumnwidth *= rescale;
			fontsize *= (rescale * 0.75);
		} else {
			namecolumnwidth *= screenscale;
			othercolumnwidth *= screenscale;
			fontsize *= (screenscale * 0.75);
		}
	}

	/**
	 * The inherited copyobject field must be set to a ParameterTableView before copyproperties
	 * runs, because the override casts it.
	 */
	@Override
	public ParameterTableView copy() {
		copyobject = new ParameterTableView();
		return (ParameterTableView) copyproperties();
	}

	@Override
	protected ParameterTableView copyproperties() {
		super.copyproperties();
		ParameterTableView copyobject = (ParameterTableView) this.copyobject;
		copyobject.fontsize = fontsize;
		copyobject.namecolumnwidth = namecolumnwidth;
		copyobject.othercolumnwidth = othercolumnwidth;
		copyobject.recipename = recipename;
		copyobject.rownumber = rownumber;
		copyobject.parametercolumn = parametercolumn;
		copyobject.valuecolumn = valuecolumn;
		copyobject.dbcolumn = dbcolumn;
		copyobject.usedb = usedb;
		// A new list is created, but it holds the same Parameter objects, so the copy and the
		// original share them.
		copyobject.parameters = new ArrayList<>(parameters);
		return copyobject;
	}

	/**
	 * The recipe is resolved on every draw so that a changed recipename takes effect. setNode runs
	 * at once, and the table itself is added later in ParameterTask.onPostExecute.
	 */
	@Override
	public void drawObject() {
		recipe = MainActivity.getProject().getRecipeByName(recipename);
		if (recipe != null) {
			dbhelper = recipe.getDbhelper();
		}
		if (recipe != null) {
			connection = recipe.getConnection();
		}
		new ParameterTask().execute();
		setNode();
	}
	
	/**
	 * fill the row list with parameter values (and database values if used)
	 * this doesn't make any direct UI operations, only fills the row list
	 * - note: synchronized
	 * @param rows          : row list to fill
	 * @param recipe        : associated recipe
	 * @param connection    : connection
	 * @param parameters    : parameter list
	 * @param rownumber     : database row to read
	 * @param usedb         : read database values?
	 */
	public synchronized static void fillTable(final CopyOnWriteArrayList<ParameterRow> rows,
											  final Recipe recipe,
											  final Connection connection,
	                                          final ArrayList<Parameter> parameters,
	                                          final int rownumber,
	                                          final boolean usedb) {
		if (rows != null)
			rows.clear();
		ResultSet result = null;
		Statement st = null;
		boolean onrow = false;
		try {
			// skip to the requested row
			if (usedb && recipe != null && connection != null) {
				// The whole table is queried, and the result set is then advanced to the wanted
				// row.
				String SELECT = "SELECT * FROM " + recipe.getTablename();
		        st = connection.createStatement();
		        result = st.executeQuery(SELECT);
				// With rownumber 3, next() reaches row 1 (i=1<3), then row 2 (i=2<3), then row 3
				// (i=3<3 fails) and stops there. With 0 or 1 it stops on row 1. If the table has
				// fewer rows, next() returns false and onrow stays false.
				int i = 0;
				while( (onrow = result.next()) && (++i < rownumber) );
			}
			for (Parameter parameter : parameters) {
				ParameterRow prow = new ParameterRow();
				prow.setName(parameter.getName());
				prow.setTag(parameter.getTag());
				// Live value formatted with the parameter's decimal places.
				prow.setValue(StringUtils.getStringFromDouble(
						parameter.getTag().getValue().doubleValue(), parameter.getDecimalpos(), 0));
				// "*" marks a row with no database value; DownloadValue and DownloadValues skip
				// such rows.
				prow.setDbvalue("*");
				if (usedb && recipe != null) {
					// The database column comes from the ingredient whose tag name matches the
					// parameter's. If several ingredients match, the last value that parses wins.
					for (Ingredient ingr : recipe.getIngredients()) {
						if (ingr.getTagname().equals(parameter.getTagname())) {
							// onrow is false when the requested row lies past the end, so the cell
							// keeps "*".
							if (result != null && onrow) {
								String dbstr = result.getString(ingr.getDbname());
								try {
									// could throw parse exception if
									// string isn't convertible to double
									double dbval = Double.parseDouble(dbstr);
									prow.setDbvalue(StringUtils.getStringFromDouble(dbval,
															parameter.getDecimalpos(), 0));
								} catch (NumberFormatException ex) {
									Log.e("TeslaScada2Runtime", ex.toString());
								}
							}
						}
					}
				}
				rows.add(prow);
			}
		} catch (Exception ex) {
			Log.e("TeslaScada2Runtime", ex.toString());
		} finally {
			// The result set is closed before its statement.
			try {
				if (result != null)
					result.close();
				if (st != null)
					st.close();
			} catch (Exception ex) {
				Log.e("TeslaScada2Runtime", ex.toString());
			}
		}
	}
	
	/**
	 * fill the row list with parameter values (and database values if used)
	 * this doesn't make any direct UI operations, only fills the row list
	 * - note: synchronized
	 * @param rows          : row list to fill
	 * @param recipe        : associated recipe
	 * @param dbhelper      : sqlite database helper
	 * @param parameters    : parameter list
	 * @param rownumber     : database row to read
	 * @param usedb         : read database values?
	 */
	public synchronized static void fillTable(final CopyOnWriteArrayList<ParameterRow> rows,
											  final Recipe recipe,
											  final RecipeDBHelper dbhelper,
	                                          final ArrayList<Parameter> parameters,
	                                          final int rownumber,
	                                          final boolean usedb) {
		// Unlike the JDBC overload, a null row list ends the method before any query.
		if (rows == null)
			return;
		if (rows != null)
			rows.clear();
		Cursor result = null;
		try {
			// skip to the requested row
			if (usedb && dbhelper != null && recipe != null) {
		        // The helper's database is opened on the calling thread, which is the AsyncTask's
		        // background thread.
		        SQLiteDatabase db = dbhelper.getWritableDatabase();
		        // Null table, columns and selection arguments query every column of every row.
		        result = db.query(recipe.getTablename(), null, null, null, null, null, null);
		        
		        // Returning here leaves the list empty, since it was cleared above.
		        if (result == null)
		        	return;
				// The same row-skipping loop as the JDBC overload, with moveToNext in place of
				// next().
				int i = 0;
				while( result.moveToNext() && (++i < rownumber) );
			}
			for (Parameter parameter : parameters) {
				ParameterRow prow = new ParameterRow();
				prow.setName(parameter.getName());
				prow.setTag(parameter.getTag());
				prow.setValue(StringUtils.getStringFromDouble(
						parameter.getTag().getValue().doubleValue(), parameter.getDecimalpos(), 0));
				prow.setDbvalue("*");
				if (usedb && recipe != null) {
					for (Ingredient ingr : recipe.getIngredients()) {
						if (ingr.getTagname().equals(parameter.getTagname())) {
							// isAfterLast is true when the table has fewer rows than requested, so
							// the cell keeps "*".
							if (result != null && !result.isAfterLast()) {
								String dbstr = result.getString(result.getColumnIndex(ingr.getDbname()));
								try {
									// could throw parse exception if
									// string isn't convertible to double
									double dbval = Double.parseDouble(dbstr);
									prow.setDbvalue(StringUtils.getStringFromDouble(dbval,
															parameter.getDecimalpos(), 0));
								} catch (NumberFormatException ex) {
									Log.e("TeslaScada2Runtime", ex.toString());
								}
							}
						}
					}
				}
				rows.add(prow);
			}
		} catch (Exception ex) {
			Log.e("TeslaScada2Runtime", ex.toString());
		} finally {
			if (result != null)
				result.close();
		}
	}

	/**
	 * Reuses the table_view layout and its ids: the events title is hidden, and nametitle,
	 * timetitle and typetitle carry the parameter, value and database headers. This touches views,
	 * so it must run on the UI thread.
	 */
	private void CreateTable() {
		Log.d("TeslaScada2Runtime", "createTable()");
		
		LayoutInflater linflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		table = (LinearLayout) linflater.inflate(R.layout.table_view, null);
		
		TextView eventtitle = (TextView) table.findViewById(R.id.eventstitle);
		eventtitle.setVisibility(View.GONE);

		// populate table header
		TextView namecolumn = (TextView) table.findViewById(R.id.nametitle);
		namecolumn.setWidth(namecolumnwidth);
		namecolumn.setTextSize(fontsize);
		namecolumn.setText(parametercolumn);
		
		TextView valuecolumn = (TextView) table.findViewById(R.id.timetitle);
		valuecolumn.setWidth(othercolumnwidth);
		valuecolumn.setTextSize(fontsize);
		valuecolumn.setText(this.valuecolumn);
		
		if (usedb) {
			TextView dbcolumn = (TextView) table.findViewById(R.id.typetitle);
			dbcolumn.setWidth(othercolumnwidth);
			dbcolumn.setTextSize(fontsize);
			dbcolumn.setText(this.dbcolumn);
		}
	}
	
	/**
	 * Called by the superclass flow and again from onPostExecute. It returns early until the table
	 * exists, or when database values are off.
	 */
	@Override
	public void setFunctions() {
		super.setFunctions();
		if (table == null)
			return;
		if (!usedb)
			return;
		ListView listlog = (ListView) table.findViewById(R.id.listView);
		listlog.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int position, long id) {
				Log.v("long clicked","pos: " + position);

				// Returning true consumes the long click even when there is nothing to act on.
				if (recipe == null)
					return true;
				if (ParameterTableView.this.rows == null)
					return true;

			    AlertDialog.Builder builder = new AlertDialog.Builder(context);
			    ListView modeList = new ListView(context);
			    // Menu entry 0 downloads the long-clicked row, and entry 1 downloads all rows.
			    String[] stringArray = new String[] {
			    	context.getString(R.string.ctxdownloadselitemfromdbtoservermenuitem),
			    	context.getString(R.string.ctxdownloadfromdbtoservermenuitem)
			    };
			    ArrayAdapter<String> modeAdapter = new ArrayAdapter<>(
			    		context, android.R.layout.simple_list_item_1, android.R.id.text1, stringArray);
			    modeList.setAdapter(modeAdapter);

			    builder.setView(modeList);
			    final Dialog dialog = builder.create();
			    modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			        @Override
					public void onItemClick(AdapterView<?> parent, View view, int item, long id) {
			        	// The dialog is closed before the tag writes start.
			        	dialog.dismiss();
				        // position is the long-clicked row's index in rows, which the adapter
				        // displays.
				        if (item == 0)
				        	DownloadValue(rows.get(position));
				        if (item == 1)
				        	DownloadValues();
			        }
			    });
			    dialog.show();

				return true;
			}
		});
	}

	/**
	 * Writes the row's formatted database string, already rounded to the parameter's decimal
	 * places, to its tag. Rows showing "*" or an empty string are skipped.
	 */
	private void DownloadValue(ParameterRow row) {
		String dbstr = row.getDbvalue();
		if (dbstr.equals("*") || dbstr.equals(""))
			return;
		Tag tag = row.getTag();
		if (tag == null)
			return;
		tag.writeValue(dbstr, true);
	}
	
	/**
	 * Applies the same skip rules as DownloadValue to each row in turn.
	 */
	private void DownloadValues() {
		for (ParameterRow row : this.rows) {
			String dbstr = row.getDbvalue();
			if (dbstr.equals("*") || dbstr.equals(""))
				continue;
			Tag tag = row.getTag();
			if (tag == null)
				continue;
			tag.writeValue(dbstr, true);
		}
	}
	
	/**
	 * Observing each parameter tag lets live value changes reach this object. Parameters without a
	 * tag are skipped.
	 */
	@Override
	public void registerTags() {
		super.registerTags();
		for (Parameter parameter : this.parameters) {
			if (parameter.getTag() != null)
				parameter.getTag().registerObserver(this);
		}
		recipe = MainActivity.getProject().getRecipeByName(recipename);
		if (recipe != null) {
			connection = recipe.getConnection();
			dbhelper = recipe.getDbhelper();
		}
	}
	
	/**
	 * Drops the observers, the database handles and the row contents; drawObject or registerTags
	 * resolves the handles again.
	 */
	@Override
	public void deregisterTags() {
		super.deregisterTags();
		for (Parameter parameter : this.parameters) {
			if (parameter.getTag() != null)
				parameter.getTag().deregisterObserver(this);
		}
		connection = null;
		dbhelper = null;
		if (rows != null)
			rows.clear();
		recipe = null;
	}

	/**
	 * Builds a new row list in the background and swaps it in on the UI thread, so the list the
	 * adapter is showing is never refilled in place.
	 */
	private class ParameterTask extends AsyncTask<Void, Void, Boolean> {
		CopyOnWriteArrayList<ParameterRow> taskrows;
		
		@Override
		protected Boolean doInBackground(Void... arg0) {
			taskrows = new CopyOnWriteArrayList<ParameterRow>();
			// The row actually read comes from RowNumberProperty, given the object's properties
			// and the configured rownumber.
			int realrownumber = RowNumberProperty.getCurrentValue(
					getProperties(), rownumber);
			// Local copies keep the branch choice and the handles passed to fillTable consistent,
			// even if deregisterTags nulls the fields meanwhile.
			Recipe rec = recipe;
			Connection conn = connection;
			RecipeDBHelper helper = dbhelper;
			// A recipe with dbtype 1 needs a connection, and dbtype 0 needs a helper. Any other
			// case uses the JDBC overload, which with a null recipe or connection fills only live
			// values.
			if (rec != null && rec.getDbtype() == 1 && conn != null) {
				fillTable(taskrows, rec, conn, parameters, realrownumber, usedb);
			} else if (rec != null && rec.getDbtype() == 0 && helper != null) {
				fillTable(taskrows, rec, helper, parameters, realrownumber, usedb);
			} else {
				fillTable(taskrows, rec, conn, parameters, realrownumber, usedb);
			}
			// Always true, so onPostExecute always rebuilds the table.
			return true;
		}


		@Override
		protected void onPostExecute(final Boolean success) {
			if (success) {
				try {
					// initdraw runs before CreateTable, and each completed task inflates a new
					// table.
					initdraw();
					CreateTable();
					// copy reference to rows
					ParameterTableView.this.rows = taskrows;
					// populate table with data
					ListView listlog = (ListView) table.findViewById(R.id.listView);
					adapter = new ParameterTableViewAdapter(ParameterTableView.this,
							context, 0, rows);
					listlog.setAdapter(adapter);
				} catch (Exception ex) {
					Log.e("TeslaScada2Runtime", ex.toString());
				}
				// Runs even when building the table inside the try failed.
				node.addView(table);
				setNode();
				// Runs after the table exists, so setFunctions no longer returns early and the
				// long-click menu can be attached.
				setFunctions();
			}
		}
	}
	
	public String getRecipename() {
		return recipename;
	}

	/**
	 * Unlike setField, this doesn't re-register. The new name takes effect at the next drawObject
	 * or registerTags.
	 */
	public void setRecipename(String recipename) {
		this.recipename = recipename;
	}

	public int getFontsize() {
		return fontsize;
	}

	public void setFontsize(int fontsize) {
		this.fontsize = fontsize;
	}

	public int getOthercolumnwidth() {
		return othercolumnwidth;
	}

	public void setOthercolumnwidth(int othercolumnwidth) {
		this.othercolumnwidth = othercolumnwidth;
	}

	public int getNamecolumnwidth() {
		return namecolumnwidth;
	}

	public void setNamecolumnwidth(int namecolumnwidth) {
		this.namecolumnwidth = namecolumnwidth;
	}

	public int getRownumber() {
		return rownumber;
	}

	public void setRownumber(int rownumber) {
		this.rownumber = rownumber;
	}

	public ArrayList<Parameter> getParameters() {
		return parameters;
	}

	/**
	 * The given list is stored as is and not copied.
	 */
	public void setParameters(ArrayList<Parameter> parameters) {
		this.parameters = parameters;
	}

	public String getParametercolumn() {
		return parametercolumn;
	}

	public void setParametercolumn(String parametercolumn) {
		this.parametercolumn = parametercolumn;
	}

	public String getValuecolumn() {
		return valuecolumn;
	}

	public void setValuecolumn(String valuecolumn) {
		this.valuecolumn = valuecolumn;
	}

	public String getDbcolumn() {
		return dbcolumn;
	}

	public void setDbcolumn(String dbcolumn) {
		this.dbcolumn = dbcolumn;
	}

	public boolean isUsedb() {
		return usedb;
	}

	public void setUsedb(boolean usedb) {
		this.usedb = usedb;
	}
	
	/**
	 * The superclass handles its own fields first. Names not listed here return false, and
	 * parameters can't be set this way.
	 */
	@Override
	public boolean setField(String fieldname, Value value) {

		if (super.setField(fieldname, value)) {
			return true;
		}

		switch (Fields.valueOf(fieldname)) {
			case recipename:
				this.recipename = value.toString();
				// reregister
				deregisterTags();
				registerTags();
				break;
			case parametercolumn:
				this.parametercolumn = value.toString();
				break;
			case valuecolumn:
				this.valuecolumn = value.toString();
				break;
			case dbcolumn:
				this.dbcolumn = value.toString();
				break;
			case fontsize:
				this.fontsize = value.intValue();
				break;
			case namecolumnwidth:
				this.namecolumnwidth = value.intValue();
				break;
			case rownumber:
				this.rownumber = value.intValue();
				break;
			case othercolumnwidth:
				this.othercolumnwidth = value.intValue();
				break;
			case usedb:
				this.usedb = value.booleanValue();
				break;
			default:
				return false;
		}
		return true;
	}

	/**
	 * Superclass fields come first. Names not handled here return null.
	 */
	@Override
	public Value getField(String fieldname) {
		Value value = super.getField(fieldname);
		if (value != null) {
			return value;
		}
		value = new Value();

		switch (Fields.valueOf(fieldname)) {
			case recipename:
				value.setValue(Value.DataType.String, recipename);
				break;
			case parametercolumn:
				value.setValue(Value.DataType.String, parametercolumn);
				break;
			case valuecolumn:
				value.setValue(Value.DataType.String, valuecolumn);
				break;
			case dbcolumn:
				value.setValue(Value.DataType.String, dbcolumn);
				break;
			case fontsize:
				value.setValue(Value.DataType.Integer, Integer.valueOf(fontsize));
				break;
			case namecolumnwidth:
				value.setValue(Value.DataType.Integer, Integer.valueOf(namecolumnwidth));
				break;
			case rownumber:
				value.setValue(Value.DataType.Integer, Integer.valueOf(rownumber));
				break;
			case othercolumnwidth:
				value.setValue(Value.DataType.Integer, Integer.valueOf(othercolumnwidth));
				break;
			case usedb:
				value.setValue(Value.DataType.Boolean, Boolean.valueOf(usedb));
				break;
			default:
				return null;
		}
		return value;
	}

}
