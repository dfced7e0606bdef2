/*
 * Shows the rows of a named recipe's database table as an on-screen list under a header row, and
 * lets the operator select, add, copy, edit and delete rows through long-click menus. drawObject
 * resolves the recipe and its database handles, then RecipeTask reads the rows off the UI thread
 * and, when it finishes, builds the header, binds the rows to the list adapter and attaches the
 * listeners. A recipe of database type 0 is read and written through the local SQLite helper on
 * the calling thread. Type 1 is read through the JDBC connection, and any nonzero type is written
 * through background tasks. The recipe, connection, helper and row list are shared by all of these
 * paths; registerTags refreshes them and deregisterTags clears them.
 */
package tesla.scada2.model.objects;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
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

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.Recipe;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ranges.Ingredient;
import tesla.scada2.view.utils.RecipeDBHelper;
import tesla.scada2.view.utils.RecipeRow;
import tesla.scada2.view.utils.RecipeTableViewAdapter;

public class RecipeTableView extends ObjectView {

	/**
	 * Header text above the table, hidden when usetitle is false.
	 */
	@Expose
	@Attribute(required = false)
	private String title = "Recipes";
	/**
	 * Text size for the title and every column header; the designer scales it together with the
	 * view.
	 */
	@Expose
	@Attribute(required = false)
	private int fontsize = 12;
	/**
	 * Width in pixels of the name column header; the ingredient column headers use
	 * othercolumnwidth.
	 */
	@Expose
	@Attribute(required = false)
	private int namecolumnwidth = 60;
	@Expose
	@Attribute(required = false)
	private int othercolumnwidth = 40;
	/**
	 * Name used to look up the Recipe in the project each time the view draws or registers;
	 * changing it through setField re-resolves the handles.
	 */
	@Expose
	@Attribute(required = false)
	private String recipename = "";

	@Expose
	@Attribute(required = false)
	private boolean usetitle = true;
	
	/**
	 * Resolved from recipename and null when the project has no recipe of that name, in which case
	 * no rows load and the menu handlers do nothing.
	 */
	@Expose
	Recipe recipe;
	
	/**
	 * Rows bound to the list adapter; RecipeTask replaces the whole list when a load finishes, and
	 * the menu handlers index it by list position.
	 */
	@Expose
	protected CopyOnWriteArrayList<RecipeRow> rows;
	/**
	 * Inflated anew by CreateTable; null until the first load finishes, which is why setFunctions
	 * checks it.
	 */
	protected LinearLayout table;
	/**
	 * JDBC connection taken from the recipe; used for reading when the database type is 1 and for
	 * writing when it is nonzero.
	 */
	protected Connection connection;
	/**
	 * Local SQLite helper taken from the recipe; used when the database type is 0.
	 */
	protected RecipeDBHelper dbhelper;
	private RecipeTableViewAdapter adapter;

	/**
	 * List position of the last clicked row, readable through getField and settable through
	 * setField; -1 until a row is clicked.
	 */
	int rownumber = -1;


	@Override
	public void initForCloud() {
		// Marks the type name and loads the rows synchronously through the SQLite helper, whatever
		// the recipe's database type; with no recipe or no helper the existing rows stay as they
		// are.
		__type = "recipetable";
		recipe = MainActivity.getProject().getRecipeByName(recipename);
		if (recipe == null) {
			return;
		}
		if (recipe != null) {
			dbhelper = recipe.getDbhelper();
		}
		if (dbhelper == null)
			return;
		fillTable(dbhelper, rows, recipe);
	}

	// Designer
	@Override
	public void ScaleObjectView(double scaleW, double scaleH) {
		super.ScaleObjectView(scaleW, scaleH);
		// At 0 or 180 degrees the view's width follows scaleW; at any other angle the axes swap,
		// so the columns follow scaleH and the font follows scaleW. The compound assignment
		// truncates to int: 60 * 1.5 gives 90, and 12 * 0.9 gives 10.
		if (angle == 0 || angle == 180) {
			namecolumnwidth *= scaleW;
			othercolumnwidth *= scaleW;
			fontsize *= scaleH;
		} else {
			namecolumnwidth *= scaleH;
			othercolumnwidth *= scaleH;
			fontsize *= scaleW;
		}
	}

	public void drawNodeView() {
		// Needs CreateTable to have run first; RecipeTask calls it after the table is inflated.
		node.addView(table);
	}

	@Override
	public void drawObject() {
		// The handles are read from the project again before each load so that a changed recipe is
		// picked up; the loading itself happens in RecipeTask.
		recipe = MainActivity.getProject().getRecipeByName(recipename);
		if (recipe != null) {
			dbhelper = recipe.getDbhelper();
		}
		if (recipe != null) {
			connection = recipe.getConnection();
		}
		RecipeTask recipetask = new RecipeTask();
		recipetask.execute();
	}

	/**
	 * Server Worker process
	 * Read data from the database and draw it into the layout
	 * 
	 */

	private class RecipeTask extends AsyncTask<Void, Void, Boolean> {
		/**
		 * Fresh list filled on the worker thread and moved into rows only on the UI thread, so the
		 * list is complete when the adapter receives it.
		 */
		CopyOnWriteArrayList<RecipeRow> taskrows;

		@Override
		protected Boolean doInBackground(Void... arg) {
			taskrows = new CopyOnWriteArrayList<RecipeRow>();
			// The fields are copied into locals once, so deregisterTags setting them to null
			// cannot break the checks between test and use. Type 1 reads through JDBC and type 0
			// through the helper; any other type leaves the list empty. The task reports true in
			// every case.
			Recipe rec = recipe;
			Connection conn = connection;
			RecipeDBHelper helper = dbhelper;
			if (rec != null && rec.getDbtype() == 1 && conn != null) {
				fillTable(conn, taskrows, rec);
			}
			if (rec != null && rec.getDbtype() == 0 && helper != null) {
				fillTable(helper, taskrows, rec);
			}
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				try {
					// Order matters: initdraw runs, CreateTable inflates table, and then the
					// adapter is bound to its listView; drawNodeView and setFunctions both need
					// table. An exception here is only logged, and the node is still drawn.
					initdraw();
					CreateTable();
					rows = taskrows;
					ListView lv = (ListView) table.findViewById(R.id.listView);

					adapter = new RecipeTableViewAdapter(RecipeTableView.this, context, 0, rows);
					lv.setAdapter(adapter);

				} catch (Exception e) {
					Log.e("TeslaScada2Runtime", e.toString());
				}

				drawNodeView();
				setNode();
				setFunctions();
			}
		}
	}

	/**
	 * Reads every row by SELECT * and maps it to a RecipeRow: _id read as an int and widened to
	 * long, the name column, and one string per ingredient keyed by its dbname. The target list is
	 * cleared first, so after a query error it holds only the rows read before the failure.
	 * Closing the Statement in finally also closes its ResultSet, as JDBC specifies.
	 */
	public static void fillTable(Connection connection, CopyOnWriteArrayList<RecipeRow> rows1, Recipe recipe1) {
		Statement stat = null;
		String select;

		select = "SELECT * FROM " + recipe1.getTablename();

		if (rows1 != null)
			rows1.clear();
		if (recipe1 == null || rows1 == null) {
			return;
		}
		try {
			stat = connection.createStatement();

			ResultSet rs = stat.executeQuery(select);
			while (rs.next()) {
				RecipeRow row = new RecipeRow();
				long id = rs.getInt("_id");
				row.setName(rs.getString("name"));
				row.setId(id);
				for (Ingredient ingredient : recipe1.getIngredients()) {
					String value = rs.getString(ingredient.getDbname());
					row.getIngredients().put(ingredient.getDbname(), value);
				}
				rows1.add(row);
			}

		} catch (Exception e) {
			Log.e("TeslaScada2Runtime", e.toString());
			return;
		} finally {
			if (stat != null) {
				try {
					stat.close();
				} catch (SQLException e) {
					Log.e("TeslaScada2Runtime", e.toString());
				}
			}
		}
	}

	/**
	 * Same mapping for the local database, except that the id comes from column 0 while the name
	 * and the ingredients are found by column name. When the recipe has no ingredients the loop
	 * returns before adding the first row, so the list stays empty. Errors are logged and the
	 * cursor is closed in finally.
	 */
	public static void fillTable(RecipeDBHelper dbhelper, CopyOnWriteArrayList<RecipeRow> rows1, Recipe recipe1) {
		Log.d("TeslaScada2Runtime", "fillTable()");

		if (rows1 != null)
			rows1.clear();
		if (dbhelper == null || rows1 == null || recipe1 == null) {
			return;
		}

		Cursor cursor = null;
		try {

			SQLiteDatabase db = dbhelper.getWritableDatabase();

			cursor = db.query(recipe1.getTablename(), null, null, null, null, null, null);

			if (cursor == null) {
				return;
			}

			while (cursor.moveToNext()) {
				RecipeRow row = new RecipeRow();
				row.setId(cursor.getLong(0));
				row.setName(cursor.getString(cursor.getColumnIndex("name")));
				if (recipe1 == null)
					return;
				if (recipe1.getIngredients() == null || recipe1.getIngredients().isEmpty()) {
					return;
				}
				for (Ingredient ingredient : recipe1.getIngredients()) {
					String str = cursor.getString(cursor.getColumnIndex(ingredient.getDbname()));
					row.getIngredients().put(ingredient.getDbname(), str);
				}

				rows1.add(row);

			}

		} catch (Exception ex) {
			Log.e("TeslaScada2Runtime", ex.toString());
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}


	/**
	 * Inflates a new layout on every call, so each load replaces the previous table instead of
	 * reusing it.
	 */
	private void CreateTable() {
		Log.d("TeslaScada2Runtime", "createTable()");
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		table = (LinearLayout) inflater.inflate(R.layout.table_view, null);

		// Title of the table
		TextView text = (TextView) table.findViewById(R.id.eventstitle);
		// GONE rather than INVISIBLE, so a hidden title takes no space.
		text.setTextSize(fontsize);
		text.setText(title);
		if (!usetitle) {
			text.setVisibility(View.GONE);
		}
		// Title name of Name column
		text = (TextView) table.findViewById(R.id.nametitle);
		text.setWidth(namecolumnwidth);
		text.setTextSize(fontsize);
		text.setText(context.getText(R.string.name_title_string));

		// Titles of the ingredients
		if (recipe == null || recipe.getIngredients() == null || recipe.getIngredients().isEmpty()) {
			return;
		}
		LinearLayout l = (LinearLayout) table.findViewById(R.id.titles);
		for (Ingredient ingredient : recipe.getIngredients()) {
			TextView tv = new TextView(context);
			String s = ingredient.getIngredientname();
			// A non-empty unit is appended in parentheses: the ingredient Sugar with unit kg gives
			// "Sugar (kg)".
			if (ingredient.getUnit() != null && !ingredient.getUnit().equals("")) {
				s += " (" + ingredient.getUnit() + ")";
			}
			tv.setText(s);
			tv.setWidth(othercolumnwidth);
			tv.setTextSize(fontsize);
			tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			tv.setSingleLine(true);
			tv.setTypeface(null, Typeface.BOLD);
			tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			l.addView(tv);
		}
	}

	@Override
	public void setFunctions() {
		super.setFunctions();

		// Listeners can only be attached once a load has created table; before that only the base
		// class setup runs.
		if (table == null) {
			return;
		}
		// A long press on the table itself offers only Add, which opens a blank form (position -1)
		// and inserts a new row.
		table.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View arg0) {
				AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(context);
				ListView modeList = new ListView(context);
				String[] stringArray = { context.getString(R.string.menuitemadd) };
				ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, android.R.id.text1, stringArray);
				modeList.setAdapter(modeAdapter);
				dialogbuilder.setView(modeList);
				final Dialog dialog = dialogbuilder.create();
				modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						dialog.dismiss();
						AddEdit(-1, false);
					}
				});
				dialog.show();
				return true;
			}
		});

		final ListView listview = (ListView) table.findViewById(R.id.listView);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int i, long id) {
				// The position is stored before the click script runs, so the script can read it
				// through the rownumber field.
				rownumber = i;
				checkclickscript();
			}
		});
		listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
				Log.v("long clicked", "pos: " + position);
				if (recipe == null || rows == null)
					return true;
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
				ListView modeList = new ListView(context);
				// Menu positions are 0 Select, 1 Add, 2 Edit and 3 Delete. A logged-in user
				// without recipe edit rights sees only Select, so position1 can only be 0; with no
				// current user all four items show.
				String[] stringArray = { context.getString(R.string.menuitemselect), context.getString(R.string.menuitemadd), context.getString(R.string.menuitemedit), context.getString(R.string.menuitemdelete) };
				if (MainActivity.getProject().getCurruser() != null && !MainActivity.getProject().getCurruser().isEditrecipes()) {
					stringArray = new String[] { context.getString(R.string.menuitemselect) };
				}
				ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, android.R.id.text1, stringArray);
				modeList.setAdapter(modeAdapter);
				dialogBuilder.setView(modeList);
				final Dialog dialog = dialogBuilder.create();
				modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
						dialog.dismiss();
						if (position1 == 0 /* Select */) {
							recipe.Select(rows.get(position), context, null);
						}
						// Add from a row opens the form filled with that row's values but inserts
						// a new row, so it copies the row; Edit updates the row with the same _id.
						if (position1 == 1 /* Add */) {
							AddEdit(position, false);
						} else if (position1 == 2 /* Edit */) {
							AddEdit(position, true);
						}
						if (position1 == 3 /* Delete */) {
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
	 * Builds a form with one field for the name and one per ingredient in recipe.getIngredients()
	 * order; OK inserts or updates and Cancel discards. Position -1 gives a blank row, and any
	 * other position fills the fields from rows.
	 */
	private void AddEdit(final int position, final boolean edit) {
		if (context == null)
			return;
		if (recipe == null)
			return;
		RecipeRow row;
		if (position == -1) {
			row = new RecipeRow();
		}
		else {
			if (rows == null)
				return;
			row = rows.get(position);
			// A missing row cannot be edited; for Add it falls back to a blank row.
			if (row == null && edit == true)
				return;
			if (row == null) {
				row = new RecipeRow();
			}
		}

		// add
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		ScrollView scrollView;
		LinearLayout dialogLayout = new LinearLayout(context);
		dialogLayout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout line0 = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		line0.setOrientation(LinearLayout.HORIZONTAL);
		line0.setLayoutParams(params);
		// Name
		TextView lineTxt1 = new TextView(context);
		lineTxt1.setText(context.getString(R.string.name_title_string) + ":");
		lineTxt1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		lineTxt1.setWidth(500);
		line0.addView(lineTxt1);

		final EditText namebox = new EditText(context);
		namebox.setHint(context.getString(R.string.name_title_string));
		namebox.setText(row.getName());
		namebox.setWidth(500);
		namebox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		line0.addView(namebox);
		dialogLayout.addView(line0);

		// Ingredients
		final ArrayList<EditText> edittexts = new ArrayList<EditText>();
		for (Ingredient ingredient : recipe.getIngredients()) {
			LinearLayout line = new LinearLayout(context);
			line.setOrientation(LinearLayout.HORIZONTAL);
			line.setLayoutParams(params);
			lineTxt1 = new TextView(context);
			lineTxt1.setText(ingredient.getIngredientname() + ":");
			lineTxt1.setWidth(500);
			lineTxt1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			line.addView(lineTxt1);
			final EditText edittext = new EditText(context);
			edittext.setHint(ingredient.getIngredientname());
			edittexts.add(edittext);
			edittext.setText(row.getIngredients().get(ingredient.getDbname()));
			edittext.setWidth(500);
			edittext.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			line.addView(edittext);
			dialogLayout.addView(line);
		}

		if (edit)
			builder.setTitle(context.getString(R.string.menuitemedit) + " " + recipe.getRecipename());
		else
			builder.setTitle(context.getString(R.string.menuitemadd) + " " + recipe.getRecipename());

		scrollView = new ScrollView(context);
		scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		scrollView.addView(dialogLayout);
		builder.setView(scrollView);

		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		// Captured now so that the update targets the row that was opened, even if rows is
		// replaced while the dialog is open.
		final long rowid = row.getId();
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				if (edit)
					updaterecipe(recipe, namebox, edittexts, rowid);
				else
					insertrecipe(recipe, namebox, edittexts);
				dialog.cancel();
			}
		});

		AlertDialog alertDialog = builder.create();

		try {
			alertDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Update Ingredients values into the local and the cloud database
	 *
	 */
	private void updaterecipe(Recipe rec1, EditText namebox, ArrayList<EditText> edittexts, long id) {
		// Type 0 writes synchronously through SQLite, matching on _id; any other type hands the
		// values to UpdateTask. setUpdate(true) follows the local write or the task start, and
		// UpdateTask calls it again on success; a local failure returns before it.
		if (rec1 == null)
			return;
		if (rec1.getDbtype() == 0) {
			if (dbhelper == null)
				return;
			ContentValues values = new ContentValues();
			try {
				values.put("name", namebox.getText().toString());
				int i = 0;
				for (Ingredient ingredient : rec1.getIngredients()) {
					values.put(ingredient.getDbname(), edittexts.get(i).getText().toString());
					i++;
				}
				SQLiteDatabase db = dbhelper.getWritableDatabase();
				// id is the _id of the row that was opened for editing.
				db.update(rec1.getTablename(), values, "_id = ?", new String[] { Long.toString(id) });
			} catch (Exception ex) {
				Log.e("TeslaScada2Runtime", ex.toString());
				return;
			}
		}
		else {
			UpdateTask task = new UpdateTask(namebox, edittexts, id);
			task.execute();
		}
		setUpdate(true);
	}



	/**
	 * Server Worker process
	 * Update Ingredients and the name.
	 * 
	 */
	private class UpdateTask extends AsyncTask<Void, Void, Boolean> {
		EditText namebox;
		ArrayList<EditText> edittexts;
		long id;

		UpdateTask(EditText namebox, ArrayList<EditText> edittexts, long id) {
			this.namebox = namebox;
			this.edittexts = edittexts;
			this.id = id;
		}

		@Override
		protected Boolean doInBackground(Void... args) {
			// One placeholder per ingredient: with ingredients a and b the text is "UPDATE t SET
			// name = ? , a = ? , b = ? WHERE _id = ?", so the name binds to 1, a to 2, b to 3 and
			// the id to 4. Table and column names are joined into the text, while the values are
			// bound as parameters.
			String statstring = "UPDATE " + recipe.getTablename() + " SET name = ? ";
			for (Ingredient ingredient : recipe.getIngredients()) {
				statstring += ", " + ingredient.getDbname() + " = ? ";
			}

			statstring += "WHERE _id = ?";
			PreparedStatement stat = null;
			try {
				if (connection == null)
					return false;
				stat = connection.prepareStatement(statstring);
				if (stat == null)
					return false;
				int i = 1;
				stat.setString(i++, namebox.getText().toString());
				for (EditText et : edittexts) {
					stat.setString(i++, et.getText().toString());
				}
				stat.setLong(i++, id);
				stat.execute();
			} catch (SQLException e) {
				Log.e("TeslaScada2Runtime", e.toString());
				return false;
			} finally {
				if (stat != null) {
					try {
						stat.close();
					} catch (SQLException e) {
						Log.e("TeslaScada2Runtime", e.toString());
					}
				}
			}
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				setUpdate(true);
			}
		}

	}

	/**
	 * Insert Ingredients values into the database
	 * 
	 */
	private void insertrecipe(Recipe rec1, EditText namebox, ArrayList<EditText> edittexts) {
		// Works like updaterecipe: type 0 inserts the name and one value per ingredient without
		// supplying _id, and other types run InsertTask.
		if (rec1 == null)
			return;
		if (rec1.getDbtype() == 0) {
			if (dbhelper == null)
				return;
			ContentValues values = new ContentValues();
			try {
				values.put("name", namebox.getText().toString());
				int i = 0;
				for (Ingredient ingredient : rec1.getIngredients()) {
					values.put(ingredient.getDbname(), edittexts.get(i).getText().toString());
					i++;
				}
				SQLiteDatabase db = dbhelper.getWritableDatabase();
				db.insert(rec1.getTablename(), null, values);
			} catch (Exception ex) {
				Log.e("TeslaScada2Runtime", ex.toString());
				return;
			}
		}
		else {
			InsertTask task = new InsertTask(namebox, edittexts);
			task.execute();
		}
		setUpdate(true);
	}

	/**
	 * Server worker process
	 * Insert values into the cloud database
	 * 
	 */
	private class InsertTask extends AsyncTask<Void, Void, Boolean> {
		EditText namebox;
		ArrayList<EditText> edittexts;

		InsertTask(EditText namebox, ArrayList<EditText> edittexts) {
			this.namebox = namebox;
			this.edittexts = edittexts;
		}

		@Override
		protected Boolean doInBackground(Void... args) {
			// Uses the statement the recipe holds instead of building one. k is the database type,
			// which is nonzero here, and every parameter index is lowered by k: with k = 1 the
			// name binds to 1 and the ingredients to 2, 3 and so on. Errors return false without
			// logging.
			PreparedStatement stat = recipe.getStatinsert();
			if (recipe.getStatinsert() == null)
				return false;
			try {
				int k = recipe.getDbtype();
				stat.setString(2 - k, namebox.getText().toString());
				int i = 3;
				for (EditText et : edittexts) {
					stat.setString(i++ - k, et.getText().toString());
				}
				stat.execute();
			} catch (SQLException e) {
				return false;
			}
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				setUpdate(true);
			}
		}

	}

	/**
	 * Delete a row value
	 * 
	 * @param position
	 *            of the row
	 */
	private void Delete(final int position) {
		// The row is taken from rows by list position, so the position must still match the
		// displayed list. Local deletes run synchronously with the id in the where clause; other
		// types go through DeleteTask.
		RecipeRow row = rows.get(position);
		if (row == null)
			return;
		if (recipe.getDbtype() == 0) {
			Log.d("TeslaScada2Runtime", "Delete _id=" + row.getId());
			if (dbhelper == null)
				return;
			SQLiteDatabase db = dbhelper.getWritableDatabase();
			db.delete(recipe.getTablename(), "_id" + " = " + row.getId(), null);
		}
		else {
			DeleteTask DeleteTask = new DeleteTask(row);
			DeleteTask.execute();
		}
		setUpdate(true);
	}

	/**
	 * Server Worker process
	 * Delete the row at the cloud database.
	 * 
	 */
	private class DeleteTask extends AsyncTask<Void, Void, Boolean> {
		RecipeRow row;

		DeleteTask(RecipeRow row) {
			this.row = row;
		}

		@Override
		protected Boolean doInBackground(Void... arg) {
			String query;
			Statement stat = null;
			try {
				// When row, recipe or connection is null nothing runs, and the task still reports
				// true.
				if (row != null && recipe != null && connection != null) {
					query = "DELETE FROM " + recipe.getTablename() + " WHERE _id = " + Long.toString(row.getId()) + ";";
					stat = connection.createStatement();
					stat.execute(query);
				}
			} catch (SQLException e) {
				return false;
			} finally {
				if (stat != null) {
					try {
						stat.close();
					} catch (SQLException e) {
						Log.e("TeslaScada2Runtime", e.toString());
					}
				}
			}
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				setUpdate(true);
			}
		}
	}

	@Override
	public void registerTags() {
		super.registerTags();
		// Resolves the recipe by name again and takes its connection and helper; when no recipe is
		// found the previous handles are kept.
		recipe = MainActivity.getProject().getRecipeByName(recipename);

		if (recipe != null) {
			connection = recipe.getConnection();
			dbhelper = recipe.getDbhelper();
		}
	}

	@Override
	public void deregisterTags() {
		super.deregisterTags();
		// ScheduleTableView instances keep their recipe, handles and rows across deregistration;
		// all other instances drop them.
		if (this instanceof ScheduleTableView)
			return;
		connection = null;
		dbhelper = null;
		if (rows != null)
			rows.clear();
		recipe = null;

	}

	// // Getter & Setter ---------------------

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


	public int getNamecolumnwidth() {
		return namecolumnwidth;
	}


	public void setNamecolumnwidth(int namecolumnwidth) {
		this.namecolumnwidth = namecolumnwidth;
	}


	public int getOthercolumnwidth() {
		return othercolumnwidth;
	}


	public void setOthercolumnwidth(int othercolumnwidth) {
		this.othercolumnwidth = othercolumnwidth;
	}


	public String getRecipename() {
		return recipename;
	}


	public void setRecipename(String _recipename) {
		recipename = _recipename;
	}

	public Recipe getRecipe() {
		return recipe;
	}

	@Override
	public boolean setField(String fieldname, Value value) {
		// Fields handled by the base class take precedence. For a name that is not a Fields
		// constant, Fields.valueOf throws IllegalArgumentException.
		if (super.setField(fieldname, value))
			return true;
		Fields field1 = Fields.valueOf(fieldname);
		switch (field1) {
		case usetitle:
			usetitle = value.booleanValue();
			break;
		case recipename:
			recipename = value.toString();
			// Deregistering and then registering drops the old recipe's handles and resolves the
			// new one; the table is not reloaded here.
			deregisterTags();
			registerTags();
			break;
		case title:
			title = value.toString();
			break;
		case fontsize:
			fontsize = value.intValue();
			break;
		case namecolumnwidth:
			namecolumnwidth = value.intValue();
			break;
		case othercolumnwidth:
			othercolumnwidth = value.intValue();
			break;
		case rownumber:
			rownumber = value.intValue();
			break;
		default:
			return false;
		}
		return true;
	}

	@Override
	public Value getField(String fieldname) {
		// Base class fields are answered first; a Fields constant the switch does not cover gives
		// null.
		Value value = super.getField(fieldname);
		if (value != null)
			return value;
		value = new Value();
		Fields field1 = Fields.valueOf(fieldname);
		switch (field1) {
		case usetitle:
			value.setValue(Value.DataType.Boolean, Boolean.valueOf(usetitle));
			break;
		case recipename:
			value.setValue(Value.DataType.String, recipename);
			break;

		case title:
			value.setValue(Value.DataType.String, title);
			break;
		case fontsize:
			value.setValue(Value.DataType.Integer, Integer.valueOf(fontsize));
			break;
		case namecolumnwidth:
			value.setValue(Value.DataType.Integer, Integer.valueOf(namecolumnwidth));
			break;
		case othercolumnwidth:
			value.setValue(Value.DataType.Integer, Integer.valueOf(othercolumnwidth));
			break;
		case rownumber:
			value.setValue(Value.DataType.Integer, Integer.valueOf(rownumber));
			break;
		default:
			return null;
		}
		return value;
	}

}
