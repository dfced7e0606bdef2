/*
 * Records snapshots of tag values in a history table, reusing the recipe database fields and
 * helpers of Recipe. Each row holds the table name, a timestamp in milliseconds and one column per
 * ingredient tag. initialDBs must run first: it creates the table on either a JDBC connection or a
 * local SQLite helper, resolves tags, deletes expired rows and starts recording. In time mode a
 * Timer inserts a row every insertperiod milliseconds. In tag mode a row is inserted each time a
 * boolean trigger tag goes from false to true. After each insert, observers are told to refresh.
 */
package tesla.scada2.model;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Constants;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.properties.ranges.Ingredient;
import tesla.scada2.view.utils.DatabaseUtils;
import tesla.scada2.view.utils.ProjectDialogs;
import tesla.scada2.view.utils.RecipeDBHelper;

public class HistoryDatabase extends Recipe implements OnTagChangedObserver{
	/**
	 * The value is a Project.StoragePeriod code, which CheckStoragePeriod turns into a cut-off
	 * date.
	 */
	@Attribute(required = false)
	private int storagedbperiod; //период хранения истории 
	@Attribute(required = false)
	private int insertperiod; //период вставки данных о истории
	
	private List<OnHistoryDatabaseObserver> historydbobservers;
	Timer timer;
	@Attribute(required = false)
	private byte historytype;
	@Attribute(required = false)
	private String tagname;
	private Tag tag;
	/**
	 * The last seen value of the trigger tag, used to detect a false-to-true edge.
	 */
	private boolean previoustagvalue;
	@Attribute(required = false)
	private int archivesince;
  
	/**
	 * Defaults: time mode, one row every 10000 ms (10 s), and a week of history kept.
	 */
	public HistoryDatabase() {
		super();
		setRecipename("HistoryDatabase");
		setDbname("historydatabase");
		setTablename("histories");
		setIngredients(new ArrayList<Ingredient>());
		insertperiod=10000;
		// A copy-on-write list lets Refresh iterate on the timer thread while observers register
		// or deregister on another thread.
		this.historydbobservers = new CopyOnWriteArrayList<OnHistoryDatabaseObserver>();
		storagedbperiod=Project.StoragePeriod.Week;
		historytype=HistoryDatabaseType.TimeType;
		tagname="";
		}
	
	public void registerHistoryDatabaseObserver(OnHistoryDatabaseObserver serv) {
		if (!historydbobservers.contains(serv))
			historydbobservers.add(serv);
	}
	
	public void deregisterHistoryDatabaseObserver(OnHistoryDatabaseObserver serv) {
		if (historydbobservers.contains(serv))
			historydbobservers.remove(serv);
	}
	
	@Override
	public void initialDBs(Activity activity){
		Log.d("TeslaScada2Runtime", "initialDBs");
		checkSQLtype();
	    // The JDBC login timeout is in seconds.
	    DriverManager.setLoginTimeout(10);
		try {
			if(dbtype==1){
	    		// Returning here, whether the connection already exists or could not be opened,
	    		// also skips tag setup, pruning and the timer.
	    		if (connection!=null) return;
	    		createconnection(activity);
				if (connection==null) return;
				Statement statement = connection.createStatement();
				// With ingredients temp and pressure, this builds "CREATE TABLE IF NOT EXISTS
				// histories( _id ..., name VARCHAR(100), time BIGINT, temp DOUBLE, pressure
				// DOUBLE);".
				String sqlstr="CREATE TABLE IF NOT EXISTS "+getTablename()+ "( _id INTEGER PRIMARY KEY AUTO_INCREMENT,name VARCHAR(100), time BIGINT";
				for (Ingredient ingredient: getIngredients()){
					sqlstr=sqlstr+", "+ingredient.getDbname()+" DOUBLE";
				}
				sqlstr=sqlstr+");";					
				statement.executeUpdate(sqlstr);
				statement.close();
				// Gives "insert into histories(name, time, temp, pressure) values (?, ?, ?, ?);".
				// Ingredient order must match the table loop, because inserthistory fills
				// placeholders by position.
				sqlstr="insert into "+getTablename()+"(name, time";
				for (Ingredient ingredient: getIngredients()){
					sqlstr=sqlstr+", "+ingredient.getDbname();
				}
				sqlstr=sqlstr+") values (?, ?";
				for (Ingredient ingredient: getIngredients()){
					Log.d("TeslaScada2Runtime", ingredient.getIngredientname());
					sqlstr=sqlstr+", ?";					
				}
				sqlstr=sqlstr+");";
				statinsert = connection.prepareStatement(sqlstr);					
			}
			else{
				// The SQLite columns are declared without types. Because of IF NOT EXISTS, running
				// the statement again on an existing file leaves it unchanged.
				String sqlstr="create table if not exists "+getTablename()+ "( _id INTEGER PRIMARY KEY AUTOINCREMENT,name, time";
				for (Ingredient ingredient: getIngredients()){
					sqlstr=sqlstr+", "+ingredient.getDbname();
				}
				sqlstr=sqlstr+");";
				recipedbhelper=new RecipeDBHelper(activity, Constants.rootdb+"/"+getDbname()+".db", null, 1, sqlstr);
				recipedbhelper.getWritableDatabase().execSQL(sqlstr);
				DatabaseUtils.addconnection(getDbname(), recipedbhelper);				

			}
		} catch(Exception e){
			ProjectDialogs.ErrorMessage(activity, activity.getString(R.string.errortitle), e.toString());    			
            if (recipedbhelper!=null)
            	recipedbhelper.close();
            if (connection!=null)
            	try {
					connection.close();
				} catch (SQLException e1) {
				}
            connection=null;
      	}
		// Runs after the handles are ready, because initialtags may insert a row at once in tag
		// mode.
		initialtags();		
		CheckStoragePeriod();
        if (historytype==HistoryDatabaseType.TimeType)
            starttimer();
	}
	
	/**
	 * Looks up each ingredient's tag by name only if none is set yet. In tag mode it also
	 * subscribes to the trigger tag and records its current value, treating null as false. If the
	 * tag is already true, one row is written at once, since no rising edge will follow. A trigger
	 * name that matches no tag disables recording.
	 */
	private void initialtags(){
		for (Ingredient ingredient: getIngredients()){
			if (ingredient.getTag()==null)
				ingredient.setTag(MainActivity.getProject().getTagByName(ingredient.getTagname()));		
		}
		if (historytype==HistoryDatabaseType.TagType){
			tag = MainActivity.getProject().getTagByName(tagname);
			if (tag==null) return;
			tag.registerObserver(this);
			previoustagvalue=(tag.getValue()!=null)&&tag.getValue().booleanValue();
			if (previoustagvalue){
				inserthistory();
				Refresh();
			}
		}
	}

	private void starttimer(){
		// Cancels any earlier timer so that a second initialDBs does not leave two timers
		// inserting.
		if (timer!=null)
			timer.cancel();
		timer=new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
            		inserthistory();
        			Refresh();
            }
        };
        // The first run comes one period after start and then repeats each period (10 s, 20 s, and
        // so on for 10000). Runs happen on the Timer's own thread.
        timer.schedule(timerTask, insertperiod, insertperiod);		
	}


	public void Refresh(){
		for (OnHistoryDatabaseObserver serv : historydbobservers) {
			serv.Refresh();
		}			
	}

	private boolean inserthistory(){
        // When a user is logged in whose isInserthistory() is false, nothing is written and the
        // method still reports true.
        if ((MainActivity.getProject().getCurruser()!=null)&&(MainActivity.getProject().getCurruser().isInserthistory()==false))
          return true;
    	Long currenttime = Calendar.getInstance().getTimeInMillis();
    	if (dbtype==1){
    		try {
        		if (statinsert==null) return false;
        		int k=0;
        		// With dbtype 1, the indices work out to 1 for name, 2 for time and 2+k for the
        		// k-th ingredient, so the first ingredient is placeholder 3.
        		statinsert.setString(2-dbtype, getTablename());	        	
        		statinsert.setLong(3-dbtype, currenttime);
        		for (Ingredient ingredient: getIngredients()){
        			if (ingredient==null) continue;
            		k++;
        			Tag tag=ingredient.getTag();
        			if ((tag==null)||(tag.getValue()==null)){
        				// A missing tag or value is written as SQL NULL so that the later
        				// placeholders keep their positions.
        				statinsert.setNull(3+k-dbtype, Types.DOUBLE);
        				continue;
        			}
        			statinsert.setDouble(3+k-dbtype, tag.getValue().doubleValue());        			
        		}
				statinsert.execute();
			} catch (SQLException e) {
				Log.e("TeslaScada2Runtime", e.toString());
				// Returns false only on the JDBC path, when no statement is prepared or the insert
				// throws. SQLite errors are logged and still return true.
				return false;
				
			}
    	}
    	else{
        	if (recipedbhelper==null) return false;
        	ContentValues cv = new ContentValues();
        	try{
        		cv.put("name", getTablename());
        		cv.put("time", currenttime);
        		for (Ingredient ingredient: getIngredients()){
        			if (ingredient==null) continue;
        			Tag tag=ingredient.getTag();
        			// Missing values are left out of the ContentValues, so SQLite stores NULL in
        			// those columns.
        			if (tag==null) continue;
        			if (tag.getValue()==null) continue;				
        			cv.put(ingredient.getDbname(), Double.valueOf(tag.getValue().doubleValue()));
        		}
        		SQLiteDatabase db2=recipedbhelper.getWritableDatabase();
        		db2.insert(getTablename(), null, cv);			
        	}
        	catch(Exception e){
        		Log.e("TeslaScada2Runtime", e.toString());
        	}
    	}
    	return true;
      }
    
    
     
    /**
     * Moves the current time back by the storage period (for example, Week gives now minus 7 days)
     * and deletes rows older than that on whichever handle is open. An unknown code leaves the
     * cut-off at the current time, so every older row is deleted. It runs once per initialDBs
     * call.
     */
    private void CheckStoragePeriod(){
    	Calendar curcalendar = Calendar.getInstance();
		switch (storagedbperiod){
    		case Project.StoragePeriod.OneDay:{ 
    			curcalendar.add(Calendar.DAY_OF_YEAR, -1);
    			break;
    		}
    		case Project.StoragePeriod.ThreeDays:{ 
    			curcalendar.add(Calendar.DAY_OF_YEAR, -3);
    			break;
    		}
    		case Project.StoragePeriod.Week:{
    			curcalendar.add(Calendar.DAY_OF_YEAR, -7);
    			break;
    		}
    		case Project.StoragePeriod.Month:{
    			curcalendar.add(Calendar.MONTH, -1);
    			break;
    		}
    		case Project.StoragePeriod.ThreeMonths:{
    			curcalendar.add(Calendar.MONTH, -3);
    			break;
    		}
    		case Project.StoragePeriod.Year:{
    			curcalendar.add(Calendar.YEAR, -1);
    			break;
    		}
    		case Project.StoragePeriod.ThreeYears:{ 
    			curcalendar.add(Calendar.YEAR, -3);
    			break;
    		}
    		case Project.StoragePeriod.FiveYears:{
    			curcalendar.add(Calendar.YEAR, -5);
    			break;
    		}
    		case Project.StoragePeriod.TenYears:{
    			curcalendar.add(Calendar.YEAR, -10);
    			break;
    		}
		}
		try {
			if (connection!=null){
				Statement statement = connection.createStatement();
				String str="DELETE FROM "+getTablename()+" WHERE time<"+curcalendar.getTimeInMillis()+";";
				statement.execute(str);
				statement.close();
			}
		} catch (SQLException e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}
		catch(RuntimeException e){
			Log.e("TeslaScada2Runtime", e.toString());
		}
    	if (recipedbhelper!=null){
    		SQLiteDatabase db2 = recipedbhelper.getWritableDatabase();
    		db2.delete(getTablename(), "time<"+curcalendar.getTimeInMillis(), null);
    	}
    }	
    
	@Override
	public void closeDB(){
		// Closes the database through Recipe first, then stops whichever recording mode was
		// started.
		super.closeDB();
		if (historytype==HistoryDatabaseType.TimeType)
			stoptimer();
		else if (historytype==HistoryDatabaseType.TagType){
			if (tag!=null)
				tag.deregisterObserver(this);
		}
	}

	private void stoptimer(){
		if (timer!=null)
			timer.cancel();
	}

	public int getStoragedbperiod() {
		return storagedbperiod;
	}

	public void setStoragedbperiod(int storagedbperiod) {
		this.storagedbperiod = storagedbperiod;
	}

	public int getInsertperiod() {
		return insertperiod;
	}

	public void setInsertperiod(int insertperiod) {
		this.insertperiod = insertperiod;
	}

	public byte getHistorytype() {
		return historytype;
	}

	public void setHistorytype(byte historytype) {
		this.historytype = historytype;
	}

	public String getTagname() {
		return tagname;
	}

	public void setTagname(String tagname) {
		this.tagname = tagname;
	}

	public Tag getTag() {
		return tag;
	}

	public void setTag(Tag tag) {
		this.tag = tag;
	}
	
	@Override
	public void TagChanged() {
        if ((tag!=null)&&(tag.getValue()!=null)){
            boolean currenttagvalue = tag.getValue().booleanValue();
            if ((!previoustagvalue)&&(currenttagvalue==true)){
                inserthistory();
                Refresh();
            }
            previoustagvalue=currenttagvalue;
        }		
		
	}

	/**
	 * Codes for historytype: 0 records on a timer, 1 records on a rising edge of the trigger tag.
	 */
	protected class HistoryDatabaseType {
		protected final static byte TimeType=0;		
		protected final static byte TagType=1;
	}
}
