/*
 * Holds a named list of ingredients, each tied to a table column and a tag, and keeps recipe rows
 * either in MySQL over JDBC or in an internal SQLite file. checkSQLtype picks the backend from
 * dbname; initialDBs creates the table, plus a prepared insert statement for MySQL; selectRow and
 * Select copy one row's values into the ingredients' tags; closeDB releases the connection or
 * helper. initialDBs must run before selectRow, because dbtype and the open handles are set only
 * there. Tags are looked up by name on first use and cached on the ingredient.
 */
package tesla.scada2.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.annotations.Expose;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.android.Constants;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.objects.RecipeSelectorView;
import tesla.scada2.model.properties.ranges.Ingredient;
import tesla.scada2.view.utils.DatabaseUtils;
import tesla.scada2.view.utils.ProjectDialogs;
import tesla.scada2.view.utils.RecipeDBHelper;
import tesla.scada2.view.utils.RecipeRow;

public class Recipe {
	/**
	 * Used only by the MySQL backend, as the DriverManager.getConnection credentials.
	 */
	@Attribute(required=false)
	private String username,password;
	@Expose
	@Attribute(required=false)
	private String recipename;
	/**
	 * Either a jdbc:mysql URL or a plain name; for SQLite the file is Constants.rootdb/dbname.db
	 * and dbname is also the key in DatabaseUtils.
	 */
	@Attribute(required=false)
	private String dbname;
	@Attribute(required=false)
	private String tablename;
	@Expose
	@ElementList(required=false)
	private ArrayList<Ingredient> ingredients;
	public Recipe(){
		recipename="Recipe";
		dbname="recipes";
		tablename="recipes";
		ingredients=new ArrayList<Ingredient>();
	}
	public Recipe(String name){
		recipename=name;
		dbname="recipes";
		// The suffix is the current recipe count, e.g. "recipes3" when three recipes exist, and
		// MainActivity.getProject() must be non-null here.
		tablename="recipes"+MainActivity.getProject().getRecipes().size();
		ingredients=new ArrayList<Ingredient>();
	}
	/**
	 * The new list shares the same Ingredient objects, and the copy starts with no open connection
	 * or helper.
	 */
	public Recipe copy(){
		Recipe rec=new Recipe();
		rec.setRecipename(recipename);
		rec.setDbname(dbname);
		rec.setTablename(tablename);
		ArrayList<Ingredient> ing=new ArrayList<Ingredient>();
		for(Ingredient i:ingredients){
			ing.add(i);
		}
		rec.setIngredients(ing);
		return rec;
	}

	/**
	 * Non-null only while the MySQL backend is open; initialDBs returns early when it is set, so a
	 * second call reuses it.
	 */
	protected Connection connection;
	protected RecipeDBHelper recipedbhelper;
	protected byte dbtype;
	protected PreparedStatement statinsert;
	// 1 = MySQL (jdbc:mysql URL), 0 = internal SQLite
	protected void checkSQLtype(){
		if(dbname.length()>14&&dbname.substring(0,10).equals("jdbc:mysql")){
			dbtype=1;
		}else{
			dbtype=0;
		}
	}
	/**
	 * Acts only for dbtype 1; on failure it shows an error and callers detect it by connection
	 * still being null.
	 */
	protected void createconnection(Activity act){
		try {
			if(dbtype==1){
				Class.forName("com.mysql.jdbc.Driver");//Setting driver
				this.connection = DriverManager.getConnection(dbname, username, password);
			}
		} catch (Exception e) {
			ProjectDialogs.ErrorMessage(act, act.getString(R.string.errortitle), e.toString());
			if (connection != null) {
				try {
					connection.close();
				} catch (SQLException ex) {
				}
			}
		}
	}
	public void initialDBs(final Activity act){
		checkSQLtype();
		String sql;
		// setLoginTimeout is static, so this 10-second limit applies to every DriverManager
		// connection in the process.
		DriverManager.setLoginTimeout(10);
		try {
			if(dbtype==1){
				if(connection!=null)
					return;
				createconnection(act);
				if(connection==null)
					return;
				Statement stmt = connection.createStatement();
				
				// With ingredient columns sugar and water this builds "CREATE TABLE IF NOT EXISTS
				// recipes( _id ... AUTO_INCREMENT,name VARCHAR(100), sugar DOUBLE, water
				// DOUBLE);"; an existing table keeps its old columns.
				sql="CREATE TABLE IF NOT EXISTS "+tablename+"( _id INTEGER PRIMARY KEY AUTO_INCREMENT,name VARCHAR(100)";
				for(Ingredient i:ingredients){
					sql+=", "+ i.getDbname()+" DOUBLE";
				}
				sql+=");";
				stmt.executeUpdate(sql);
				stmt.close();
				
				// One placeholder for name plus one per ingredient in list order, e.g. two
				// ingredients give "(name, sugar, water) values (?, ?, ?)", so parameter indexes
				// follow the ingredient order.
				sql="insert into " + tablename + "(name";
				for(Ingredient i:ingredients){
					sql+=", "+ i.getDbname();
				}
				sql+=") values (?";
				for(Ingredient ing:ingredients){
					Log.d("TeslaScada2Runtime",ing.getIngredientname());
					sql+=", ?";
				}
				sql+=");";
				statinsert = connection.prepareStatement(sql);
				return;
			}else{
				// SQLite columns are left untyped; the statement is handed to RecipeDBHelper with
				// the file path, and the helper is registered under dbname so closeDB can remove
				// it.
				sql="create table if not exists "+tablename+"( _id INTEGER PRIMARY KEY AUTOINCREMENT,name";
				for(Ingredient i:ingredients){
					sql+=", "+ i.getDbname();
				}
				sql+=");";
				recipedbhelper = new RecipeDBHelper(act,Constants.rootdb + "/" + dbname+".db", null, 1, sql);
				DatabaseUtils.addconnection(dbname, recipedbhelper);
			}
		
		}
		catch(final Exception e){
			// Posted to the UI thread because Android dialogs must be shown there, letting
			// initialDBs run from a background thread.
			act.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					ProjectDialogs.ErrorMessage(act, act.getString(R.string.errortitle), e.toString());
				}
			});
			if (connection != null) {
				try {
					connection.close();
				} catch (SQLException ex) {
				}
				// Clearing the field stops the early return in initialDBs, so the next call tries
				// to connect again.
				connection = null;
			}
			if (recipedbhelper != null) {
				recipedbhelper.close();
			}
		}
	}
	/**
	 * Linear scan returning the first match, or null when none matches or the list is null.
	 */
	public Ingredient getIngredientbyTagname(String tagname){
		if(ingredients==null)
			return null;
		for(Ingredient ing:ingredients){
			if(ing.getTagname().equals(tagname))
				return ing;
		}
		return null;
	}
	public Ingredient getIngredientbyDbname(String dbname){
		if(ingredients==null)
			return null;
		for(Ingredient ing:ingredients){
			if(ing.getDbname().equals(dbname))
				return ing;
		}
		return null;
	}
	/**
	 * Nulling the connection lets a later initialDBs reconnect instead of returning early.
	 */
	public void closeDB(){
		if (recipedbhelper != null) {
			DatabaseUtils.removeconnection(dbname);
			recipedbhelper.close();
		}
		try {
			if (connection != null) {
				connection.close();
			}
			connection = null;
		} catch (SQLException ex) {
		}
			
	}

	/**
	 * Builds a dialog with the row name and one line per ingredient showing that row's value; the
	 * shown strings are captured in texts when the dialog is built, and OK writes them to the tags
	 * and sets the selector's label.
	 */
	public void Select(final RecipeRow recrow, Context context, final RecipeSelectorView rec) {
		if(recrow==null) return;
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		LinearLayout linearl = new LinearLayout(context);
		linearl.setOrientation(LinearLayout.VERTICAL);
		LinearLayout linear = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		linear.setOrientation(LinearLayout.HORIZONTAL);
		linear.setLayoutParams(params);
		TextView textv=new TextView(context);
		textv.setText(context.getString(R.string.name_title_string)+":");
		textv.setWidth(500);
		LinearLayout.LayoutParams param =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
		textv.setLayoutParams(param);
		linear.addView(textv);
		textv=new TextView(context);
		textv.setText(recrow.getName());
		textv.setWidth(500);
		textv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f));
		linear.addView(textv);
		linearl.addView(linear);
		final Map<Ingredient,String> texts=new HashMap<Ingredient,String>();
		for(Ingredient ingr:getIngredients()){
			linear = new LinearLayout(context);
			linear.setOrientation(LinearLayout.HORIZONTAL);
			linear.setLayoutParams(params);
			textv=new TextView(context);
			textv.setText(ingr.getIngredientname()+":");
			textv.setWidth(500);
			textv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f));
			linear.addView(textv);
			textv=new TextView(context);
			textv.setWidth(500);
			textv.setText((CharSequence) recrow.getIngredients().get(ingr.getDbname()));
			textv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f));
			texts.put(ingr,textv.getText().toString());
			linear.addView(textv);
			linearl.addView(linear);
		}
		builder.setTitle(context.getString(R.string.menuitemselect) +" "+ getRecipename());
		ScrollView scrollv=new ScrollView(context);
		scrollv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		scrollv.addView(linearl);
		builder.setView(scrollv);
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
	                dialog.cancel();
	            }
	        });
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
	                select(texts);
	                if(rec!=null){
	                	rec.setLabel(recrow.getName());
	                }
	                dialog.cancel();
	            }
	        });
		final AlertDialog dialog = builder.create();
		try {
			dialog.show();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Returns false only when no project is loaded, and tags of earlier ingredients may already
	 * have been written by then.
	 */
	private boolean select(Map<Ingredient,String> texts){
		for(Ingredient ing:ingredients){
			Tag tag=ing.getTag();
			if(tag==null){
				if(MainActivity.getProject()==null) return false;
				tag=MainActivity.getProject().getTagByName(ing.getTagname());
				ing.setTag(tag);
			}
			tag.writeValue(texts.get(ing),true);
		}
		return true;
	}
	/**
	 * Row numbers start at 1 in the order the database returns rows; 0, negative or past-the-end
	 * values return false, as does a backend that is not open.
	 */
	public boolean selectRow(int row){
		if(getDbtype()==1&&connection!=null){
			return selectMySQLRow(row);
		}
		else if(getDbtype()==0&&recipedbhelper!=null)
			return selecSQLLiteRow(row);
		return false;
	}
	public boolean selectMySQLRow(int row){
		// No ORDER BY, so row positions follow whatever order MySQL returns.
		String sql="SELECT * FROM "+ getTablename();
        Statement st = null;
        if(connection==null)
        	return false;
        try {
        	st = connection.createStatement();
			ResultSet rs = st.executeQuery(sql);
			Tag tag;
			int rowcount=0;
			while(rs.next() ) {
				// Pre-increment makes the first row count as 1.
				if(++rowcount==row){
					for(Ingredient ing:getIngredients()){
						String name=rs.getString(ing.getDbname());//Get each Column
						tag=ing.getTag();
						if(tag==null){
							tag=MainActivity.getProject().getTagByName(ing.getTagname());
							ing.setTag(tag);
						}
						tag.writeValue(name,true);
					}
					return true;
				}
			}
		}
		catch(Exception ex){
			Log.e("TeslaScada2Runtime",ex.toString());
		}
		finally {
			if (st != null) {
				try {
					st.close();
				} catch (SQLException ex) {
				}
			}
		}
		return false;
	}
	 /**
     * Get the row from the table in the internal database .
     *
     */
    public boolean selecSQLLiteRow(int row){
    	SQLiteDatabase db;
    	Cursor cursor = null;
    	if(recipedbhelper==null)
    		return false;
    	try{
    		db=recipedbhelper.getWritableDatabase();
    	
			cursor = db.query(getTablename(), null, null, null, null, null, null);
			if (cursor == null) return false;
			int rowcount=0;
			while (cursor.moveToNext()) {
				rowcount++;
				if(rowcount==row){
					Tag tag;
					for(Ingredient ing:getIngredients()){
						String name=cursor.getString(cursor.getColumnIndex(ing.getDbname()));
						tag=ing.getTag();
						if(tag==null){
							tag=MainActivity.getProject().getTagByName(ing.getTagname());
							ing.setTag(tag);
						}
						tag.writeValue(name,true);
					}
					return true;
				}
			}
    	}
    	catch(Exception e){
    		Log.e("TeslaScada2Runtime",e.toString());
    	}
    	finally {
    		if (cursor != null) {
    			cursor.close();
    		}
    	}
		return false;
	}
	
	@Override
	public String toString(){
		return recipename;
	}
	/**
	 * @return the recipename
	 */
	public String getRecipename() {
		return recipename;
	}

	/**
	 * @param recipename the recipename to set
	 */
	public void setRecipename(String recipename) {
		this.recipename = recipename;
	}
	/**
	 * @return the dbname
	 */
	public String getDbname() {
		return dbname;
	}

	/**
	 * @param dbname the dbname to set
	 */
	public void setDbname(String dbname) {
		this.dbname = dbname;
	}

	/**
	 * @return the username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * @param username the username to set
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return the ingredients
	 */
	public ArrayList<Ingredient> getIngredients() {
		return ingredients;
	}

	/**
	 * @param ingredients the ingredients to set
	 */
	public void setIngredients(ArrayList<Ingredient> ingredients) {
		this.ingredients = ingredients;
	}

	/**
	 * @return the dbtype
	 */
	public byte getDbtype() {
		return dbtype;
	}

	/**
	 * @param dbtype the dbtype to set
	 */
	public void setDbtype(byte dbtype) {
		this.dbtype = dbtype;
	}

	public PreparedStatement getStatinsert() {
		return statinsert;
	}

	public void setStatinsert(PreparedStatement statinsert) {
		this.statinsert = statinsert;
	}

	/**
	 * @return the tablename
	 */
	public String getTablename() {
		return tablename;
	}

	/**
	 * @param tablename the tablename to set
	 */
	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	public Connection getConnection() {
		return connection;
	}


	public RecipeDBHelper getDbhelper() {
		return recipedbhelper;
	}

}
