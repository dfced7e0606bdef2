/*
 * Keeps process-wide registries of named SQLite connections, named open cursors and per-database
 * observer lists, all in static maps that are created on first use. Callers first register a
 * helper with createconnection or addconnection, then pass its name to runsql, the insert, update
 * and delete helpers, or runsqlquery, and each of these notifies that database's observers through
 * databaseChanged. runsqlquery stores its cursor under a result-set name, and the rs* methods then
 * move and read that cursor with 1-based row and column numbers until rsremove closes it. The
 * remaining helpers turn history and event rows into averaged tag history values or into lists for
 * cloud upload.
 */
package tesla.scada2.view.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.Constants;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.OnDataBaseObserver;
import tesla.scada2.model.Tag;
import tesla.scada2.view.utils.cloud.model.EventsData;
import tesla.scada2.view.utils.cloud.model.HistoryData;

/**
 * All members are static, so the three maps below are shared by every caller in the process.
 */
public class DatabaseUtils {

	/**
	 * Helpers keyed by database name; the map is created by the first addconnection and never set
	 * back to null, so a null map means nothing was ever registered.
	 */
	private static Map<String,SQLiteOpenHelper> connections;
	/**
	 * Open cursors keyed by result-set name; each stays open until runsqlquery replaces it under
	 * the same name or rsremove closes it.
	 */
	private static Map<String,Cursor> resultsets;
	/**
	 * Observer lists keyed by database name, read by databaseChanged after writes.
	 */
	private static Map<String,List<OnDataBaseObserver>> databaseobservers;
	
	/**
	 * Adds the observer at most once per database name, since contains uses equals; a new list is
	 * created and stored the first time a name is seen.
	 */
	public static void registerObserver(String dbname,OnDataBaseObserver observer){
		if(databaseobservers==null){
			databaseobservers=new HashMap<String, List<OnDataBaseObserver>>();
		}
		List<OnDataBaseObserver> observers=databaseobservers.get(dbname);
		if(observers==null){
			observers=new ArrayList<OnDataBaseObserver>();
		}
		if(!observers.contains(observer)){
			observers.add(observer);
		}
		databaseobservers.put(dbname,observers);
	}
	/**
	 * Removes the observer from that name's list; the list stays in the map even when it becomes
	 * empty.
	 */
	public static void deregisterObserver(String dbname,OnDataBaseObserver observer){
		if(databaseobservers==null){return;}
		List<OnDataBaseObserver> observers=databaseobservers.get(dbname);
		if(observers==null){return;}
		if(observers.contains(observer)){
			observers.remove(observer);
		}
	}
	
	/**
	 * Calls DatabaseChanged on each observer for the name, in registration order, on the caller's
	 * thread; with no list for the name nothing happens.
	 */
	public static void databaseChanged(String name){
		if(databaseobservers==null){return;}
		List<OnDataBaseObserver> observers=databaseobservers.get(name);
		if(observers==null){return;}
		Iterator<OnDataBaseObserver> observableIterator = observers.iterator();
		while (observableIterator.hasNext()) {
			OnDataBaseObserver observer = observableIterator
					.next();
			observer.DatabaseChanged();
		}	
	}

	/**
	 * Returns the helper already registered under the name when it is a DatabaseHelper, so
	 * repeated calls share one helper. Otherwise it builds a helper for the file rootdb/name.db at
	 * version 1 and registers it; if a different helper type already holds the name, addconnection
	 * keeps that one and the new helper is returned unregistered.
	 */
	public static DatabaseHelper createconnection(Context context, String name,
			String tablename, String tablecols) {
		if(connections!=null&&connections.get(name) instanceof DatabaseHelper){
			return (DatabaseHelper)connections.get(name);
		}
		DatabaseHelper connection = new DatabaseHelper(context,
					Constants.rootdb+"/"+name+".db", null, 1);
			addconnection(name, connection);
		return connection;
	}
	
	//fill history data for cloud
	public static synchronized ArrayList<HistoryData> fillHistoryForCloud(String tagname,long starttime,long endtime){
		
		//get history db
		HistoryDBHelper connection=MainActivity.getProject().getHistorydb();

		// The list is returned even without a history database, so callers get an empty list
		// rather than null.
		ArrayList<HistoryData> historyDataList=new ArrayList<HistoryData>();
		if(connection==null)return historyDataList;
		
		// Both bounds are inclusive: starttime 1000 and endtime 2000 select rows whose time is
		// 1000 through 2000, and the tag name is passed as a bound argument.
		String select="name=? AND time>="+starttime+" AND time<="+endtime;
		SQLiteDatabase db = connection.getWritableDatabase();
		Cursor rs=db.query("history", null, select, new String[]{tagname}, null, null, null);
		
		try {
		// moveToFirst is false on an empty result, which leaves the list empty.
		if(rs!=null && rs.moveToFirst()){
	        int time_index = rs.getColumnIndex("time");
	        int value_index = rs.getColumnIndex("value");
	        //get multiple history data's
	            do{
	            		long time=rs.getLong(time_index);
	            		double value=rs.getDouble(value_index);
	            		HistoryData historydata=new HistoryData(time,value);
	            		historyDataList.add(historydata);
		            }while(rs.moveToNext());
			}
		
		} catch (SQLException e) {

		} finally {
			// The cursor is closed on every path; after a caught SQLException the rows read so far
			// are still returned.
			if(rs!=null) rs.close();
		}
		return historyDataList;
	}

	/**
	 * The first helper registered under a name wins; later calls with that name leave it in place.
	 */
	public static void addconnection(String name, SQLiteOpenHelper connection) {
		if(connections==null){
			connections=new HashMap<String,SQLiteOpenHelper>();
		}
		if(!connections.containsKey(name))
			connections.put(name, connection);

	}
	
	public static void closeallconnections() {
		if(connections==null){
			return;
		}
		//iterate over a copy, closeconnection removes entries from the map
		Iterator<String> it = new ArrayList<String>(connections.keySet()).iterator();
		while(it.hasNext()){
			String connectionname=it.next();
			closeconnection(connectionname);
		}
	}

	/**
	 * Closes the helper when present and removes the name in any case, so a later createconnection
	 * for that name builds a new helper.
	 */
	public static void closeconnection(String name) {
		if(connections==null){
			return;
		}
			//get connection
			SQLiteOpenHelper connection =connections.get(name);
			if(connection!=null){
				connection.close();
				}
			//remove connection
			removeconnection(name);
	}
	
	public static void removeconnection(String name) {
		if(connections==null){
			return;
		}
		connections.remove(name);
	}

 /**
  * tablecols is placed after an autoincrementing _id key, so "name TEXT, value REAL" yields
  * columns _id, name and value. An existing table is left unchanged, and an unknown connection
  * name returns without doing anything.
  */
 public static void createtable(String name,String tablename,String tablecols) throws Exception {
	if(connections==null){
		return;
	}
	SQLiteOpenHelper connection=connections.get(name);
	if(connection==null){
		return;
	}
	
	String sql="create table if not exists "+tablename+"( _id INTEGER PRIMARY KEY AUTOINCREMENT ," +
	tablecols+");";
	connection.getWritableDatabase().execSQL(sql);

 }
 
	/**
	 * Runs one statement and then notifies observers; an unknown name returns without running or
	 * notifying. It is synchronized on the class, like the rs* methods.
	 */
	public synchronized static void runsql(String dbname, String sql) throws SQLException {
		if(connections==null){
			return;
		}
		SQLiteOpenHelper connection=connections.get(dbname);
		if(connection==null){
			return;
		}
		
		connection.getWritableDatabase().execSQL(sql);
		
		//update observers
		databaseChanged(dbname);
	}
	
	  /**
	   * Stores the query's cursor under resultsetname and closes any different cursor previously
	   * stored under that name. Observers are notified even though nothing is written. A new
	   * cursor starts before the first row, so rsfirst or rsnext must be called before reading.
	   */
	  public synchronized static void runsqlquery(String dbname,String sql,String resultsetname) throws SQLException {
			if(connections==null){
				return;
			}
			SQLiteOpenHelper connection=connections.get(dbname);
			if(connection==null){
				return;
			}
		
		 Cursor rs=connection.getWritableDatabase().rawQuery(sql, null);
		 if(rs==null) throw new SQLException("rs=null");
		 if(resultsets==null){
			 // ConcurrentHashMap rejects null keys, so a null resultsetname throws
			 // NullPointerException at the put.
			 resultsets=new ConcurrentHashMap<String, Cursor>();
		 };
		 
		 Cursor old=resultsets.put(resultsetname, rs);
		 if(old!=null&&old!=rs) old.close();
		 databaseChanged(dbname);
	 }
	  
	  /**
	   * Each rs* method throws SQLException when no query has stored a cursor yet or when the name
	   * is unknown, instead of returning a default.
	   */
	  public synchronized static boolean rsfirst(String resultsetname) throws SQLException{
		  
			if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			// False when the result has no rows.
			return resultset.moveToFirst();
		  }  
	  }
	  
	  public synchronized static boolean rslast(String resultsetname) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			return resultset.moveToLast();
		  }
	  }
	  
	  public synchronized static boolean rsnext(String resultsetname) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			return resultset.moveToNext();
		  }
	  }
	  
	  public synchronized static boolean rsisempty(String resultsetname) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			return resultset.getCount()==0;
		  }
	  }
	  /**
	   * loc is 1-based: rsmove(name, 1) goes to cursor position 0, the first row, while
	   * rsmove(name, 0) goes before the first row and returns false.
	   */
	  public synchronized static boolean rsmove(String resultsetname,int loc) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  boolean res=false;
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			  res=resultset.moveToPosition(loc-1);
		  }
		return res;  
	  }
	  
	  public synchronized static boolean rsbeforefirst(String resultsetname) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			return resultset.isBeforeFirst();
		  }
	  }
	  
	  public synchronized static boolean rsafterlast(String resultsetname) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			return resultset.isAfterLast();
		  }
	  }
	  
	  /**
	   * Reports the 1-based row number, so cursor position 4 gives 5 and the before-first position
	   * gives 0.
	   */
	  public synchronized static int rspos(String resultsetname) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			return resultset.getPosition()+1;
		  }
	  }
	  
	  public synchronized static String rsreadstring(String resultsetname,String keyname) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			return resultset.getString(resultset.getColumnIndex(keyname));
		  }
	  }
	  
	  public synchronized static String rsreadstringnum(String resultsetname,int loc) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			// loc is a 1-based column number; loc 2 reads the second column.
			return resultset.getString(loc-1);
		  }
	  }
	  
	  public synchronized static double rsreaddouble(String resultsetname,String keyname) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			return resultset.getDouble(resultset.getColumnIndex(keyname));
		  }
	  }
	  
	  public synchronized static double rsreaddoublenum(String resultsetname,int loc) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			return resultset.getDouble(loc-1);
		  }
	  }
	  
	  public synchronized static int rsreadint(String resultsetname,String keyname) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			return resultset.getInt(resultset.getColumnIndex(keyname));
		  }
	  }
	  
	  public synchronized static int rsreadintnum(String resultsetname,int loc) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			return resultset.getInt(loc-1);
		  }
	  }
	  
	  public synchronized static boolean rsreadbool(String resultsetname,String keyname) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			// Any positive integer reads as true; zero and negative values read as false.
			return resultset.getInt(resultset.getColumnIndex(keyname))>0;
		  }
	  }
	  
	  public synchronized static boolean rsreadboolnum(String resultsetname,int loc) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			return resultset.getInt(loc-1)>0;
		  }
	  }
	  
	  public synchronized static int rsgetcolnum(String resultsetname) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			  return resultset.getColumnCount();
		  }  
	  }
	  
	  public synchronized static String rsgetcol(String resultsetname,int loc) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			  // Column numbers are 1-based, and a loc larger than the column count throws
			  // SQLException instead of indexing the array.
			  if(resultset.getColumnNames()!=null&&resultset.getColumnNames().length>=loc){
				  return resultset.getColumnNames()[loc-1];
			  }else{
				  throw new SQLException("wrong column names");
			  }
		  }  
	  }
	  
	  /**
	   * Removes the entry before closing it, so later lookups under the name throw rather than
	   * reach a closed cursor.
	   */
	  public synchronized static void rsremove(String resultsetname) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
				resultsets.remove(resultsetname); 
				resultset.close();
		  }    
	  }

	  /**
	   * Returns the stored cursor itself, so moving it here also moves the position the rs*
	   * methods see, and the map still owns it.
	   */
	  public synchronized static Cursor getResultSet(String resultsetname) throws SQLException{
		  if(resultsets==null){
				throw new SQLException("not available result sets");
			}
		  Cursor resultset=resultsets.get(resultsetname);
		  if(resultset==null)throw new SQLException(resultsetname+" not available");
		  else{
			
				return resultset;
		  }    
	  }
	  
	  
	  /**
	   * With a result-set name, it reads the column names of that stored cursor and leaves the
	   * cursor open. With a null or empty name, it queries the table only to get its column names.
	   * Returns null for an unknown connection or a missing result set, and otherwise returns a
	   * copy of the names.
	   */
	  public static CopyOnWriteArrayList<String> getcolumns(String dbname,String dbtable,String resultsetname){
			if(connections==null){
				return null;
			}
			SQLiteOpenHelper connection=connections.get(dbname);
			if(connection==null){
				return null;
			}
		  Cursor rs=null;
		  if(resultsetname!=null&&!resultsetname.isEmpty()){
			 if(resultsets!=null) rs=resultsets.get(resultsetname);
		  }else{
			  rs=connection.getReadableDatabase().query(dbtable, null, null, null, null, null, null);
		  }
		  if(rs==null) return null;
		  String[]cols=rs.getColumnNames();
		  // Only the cursor opened here is closed; a stored result set has to stay open for the
		  // rs* methods.
		  if(resultsetname==null||resultsetname.isEmpty()) rs.close();
		  List<String> colslist=Arrays.asList(cols);
		  return new CopyOnWriteArrayList<String>(colslist);    
	  }
	  
	    
	  /**
	   * Splits values on commas, trimming spaces around each, and assigns them in order to the
	   * table's columns starting from the second one, which skips _id in tables made by
	   * createtable. With columns _id, name, qty, the input "pump, 3" stores name as the text pump
	   * and qty as 3.0. Values beyond the last column are ignored, and columns without a value are
	   * left unset.
	   */
	  public static void insertvaluesintodb(String name,String table,String values) throws Exception {
		  if(connections==null){
				return;
			}
			SQLiteOpenHelper connection=connections.get(name);
			if(connection==null){
				return;
			}
			//put values in a list
			List<String> valuesList=Arrays.asList(values.split("\\s*,\\s*"));
			
		  // The column names come from an unfiltered query whose cursor is closed right away.
		  Cursor rs=connection.getReadableDatabase().query(table, null, null, null, null, null, null);
		  List<String> colList=Arrays.asList(rs.getColumnNames());
		  rs.close();
		  int j=0;
		  ContentValues cv=new ContentValues(); 
		  for(int i=1;i<colList.size();i++){
			  //check if number exceeded
			  if(valuesList.size()>j){
			  double d;
			  try{
				  // Any value that parses as a double is stored as a number, and anything else is
				  // stored as text.
				  d=Double.parseDouble(valuesList.get(j));
				  cv.put(colList.get(i), d); 
			  }catch(NumberFormatException ne){
				  cv.put(colList.get(i), valuesList.get(j)); 
			  }
			  }
			  j++;
		  }
		  connection.getWritableDatabase().insert(table, null, cv);
	  	databaseChanged(name);
	  }
	  
	  
	  /**
	   * Adds one HistoryValue per full group of maxrows rows, holding the group's mean value and
	   * mean time; rows left after the last full group add nothing. maxrows must be at least 1.
	   * With maxrows 3 and 7 rows, rows 1-3 and 4-6 each give a value and row 7 is not used.
	   */
	  public static void filltaghistoryvalue(Tag tag,ResultSet rs,int maxrows,String valecolumn) throws SQLException, java.sql.SQLException{
			//scaling
			int i=0;
			 double sum=0;
			 double lastvalue=0;
			 long timesum=0;
			 while(rs.next()){
				 long time=rs.getLong("time");
				 double value=rs.getDouble(valecolumn);
				 timesum+=time;
				 sum+=value;
				 i++;
				 if(i>=maxrows){
				 double averagevalue=sum/maxrows;
				//if datatype is digital, switch to 1 when rising above 0 and back to 0 when falling below 1
				if(tag.getDatatype()==0){
					// Traced with group averages 0.3, 0.6 and 1.0 starting from 0: 0.3 is above 0
					// and gives 1; 0.6 is below 1 and gives 0; 1.0 is above 0 and gives 1.
					if(lastvalue==0 ? !(averagevalue>0) : averagevalue<1){
						averagevalue=0;
					}else{
						averagevalue=1;
					}
					lastvalue=averagevalue;
				}
				// Integer division truncates the mean time, so 10, 11 and 11 with maxrows 3 give
				// 10.
				HistoryValue hv=new HistoryValue(averagevalue,timesum/maxrows);
				tag.getHistoryvalues(true).add(hv);
				sum=0;
				timesum=0;
				i=0;
				 }
			 }
			}
	  
	  /**
	   * Compares names with equals in a linear scan over the list built so far.
	   */
	  private static synchronized  boolean isAvailable(String deviceName,ArrayList<EventsData> eventsData){
		  for (EventsData eventsDatum : eventsData) {
			if (eventsDatum.getName().equals(deviceName)) {
				return true;
			}
		}
		  return false;
	  }

	  /**
	   * Builds the where-text for dbAdapter.query from an optional exact name match plus inclusive
	   * time and priority ranges, with time ordered descending. The list is returned even when the
	   * adapter or the cursor is null.
	   */
	  public static synchronized ArrayList<EventsData> fillEventsForCloud(EventsDBAdapter dbAdapter, String deviceName, long timeStart, long timeEnd, int priorityStart, int priorityEnd,boolean uniqueValues,boolean getNotAcknowledgedOnly) {
		  
		  ArrayList<EventsData> eventsDataList = new ArrayList<>();

		  if(dbAdapter==null)return eventsDataList;
		  Cursor cursor = null;
		  try {

              String select="";
              if(deviceName!=null&&!deviceName.isEmpty()){

			  // Doubling single quotes keeps the name one SQL string literal, so pump's becomes
			  // 'pump''s'.
			  select="name='"+deviceName.replace("'","''")+"' AND ";
              }

              select+="time>="+timeStart+" AND time<="+timeEnd+" AND priority>="+priorityStart+" AND priority<="+priorityEnd+" ORDER BY time DESC";

			  cursor = dbAdapter.query(select);

	  		if(cursor==null){
	  			return eventsDataList;
	  			}
	  		
			  // A fresh cursor sits before the first row, so the first moveToNext reads row one.
			  while (cursor.moveToNext()) {
				  long id = cursor.getLong(cursor.getColumnIndex("_id"));
				  String name = cursor.getString(cursor.getColumnIndex("name"));

				  if(uniqueValues) {
					  // The duplicate check runs before the acknowledge filter and only looks at
					  // rows already added, so with both flags set each name gives its first
					  // unacknowledged row.
					  boolean available = isAvailable(name, eventsDataList);
					  if (available) {
						  continue;
					  }
				  }
				  int acknowledge = cursor.getInt(cursor.getColumnIndex("acknowledge"));
				  if(getNotAcknowledgedOnly){
					  if(acknowledge!=0){
						  continue;
					  }
				  }

				  long time = cursor.getLong(cursor.getColumnIndex("time"));

				  String type = cursor.getString(cursor.getColumnIndex("type"));
				  int priority = cursor.getInt(cursor.getColumnIndex("priority"));
				  String message = cursor.getString(cursor.getColumnIndex("message"));
				  String value = cursor.getString(cursor.getColumnIndex("value"));

				  long acknowledgetime = cursor.getLong(cursor.getColumnIndex("acktime"));
				  EventsData eventsData = new EventsData(name, time, type, priority, message, value, acknowledge != 0, acknowledgetime);
				  eventsDataList.add(eventsData);
			  }
		  } catch (SQLException e) {
		  } finally {
			  // After a caught SQLException the cursor is closed and the events read so far are
			  // returned.
			  if(cursor!=null) cursor.close();
		  }
		  return eventsDataList;
		  }
	  
	  /**
	   * The Cursor form groups rows like the ResultSet form, starting from the first row whatever
	   * the cursor's current position, and returns without change for a null or empty cursor.
	   */
	  public static void filltaghistoryvalue(Tag tag,Cursor rs,int maxrows,String valecolumn) throws SQLException{
		  if(rs==null)return;
			if (rs.moveToFirst()) {
				// set history value
				int time_index = rs.getColumnIndex("time");
				int value_index = rs.getColumnIndex(valecolumn);
				//scaling
				int i=0;
				 double sum=0;
				 long timesum=0;
				 do{
				
					 long time=rs.getLong(time_index);
					 double value=rs.getDouble(value_index);
					 timesum+=time;
					 sum+=value;
					 i++;
					 if(i>=maxrows){
					 sum=sum/maxrows;
					 double averagevalue;
					//if datatype is digital, approximate value
					if(tag.getDatatype()==0){
						// Digital tags round the group mean at 0.25: with maxrows 4 and values 0,
						// 0, 0, 1 the mean 0.25 gives 1, while with maxrows 5 and a single 1 the
						// mean 0.2 gives 0.
						averagevalue=sum>=0.25 ? 1 : 0;
					}else{
						averagevalue=sum;
					}
					HistoryValue hv=new HistoryValue(averagevalue,timesum/maxrows);
					tag.getHistoryvalues(true).add(hv);
					sum=0;
					timesum=0;
					i=0;
					 }
				 }while(rs.moveToNext());
		  }
	  }
	  
				/**
				 * Rows are counted in _id order and rownum is 1-based. A null, empty or literal
				 * "null" condition reads from all rows. Returns null for an unknown connection or
				 * an out-of-range rownum, such as 3 on a two-row result, and the cursor is closed
				 * on every path once opened.
				 */
				public static String readvaluefromdb(String conname,String tablename,String keyname,String condition,int rownum) throws Exception{
					if(connections==null){
						return null;
					}
					SQLiteOpenHelper connection=connections.get(conname);
					if(connection==null){
						return null;
					}
					
					String select="SELECT "+keyname+" FROM "+tablename+" WHERE "+condition+" ORDER BY _id";
					if(condition==null||condition.equals("null")||condition.equals("")){
						select="SELECT "+keyname+" FROM "+tablename+" ORDER BY _id";
					}
					
					Cursor rs=connection.getWritableDatabase().rawQuery(select, null);
					
					if(rs==null) return null;
					try{
						if(!rs.moveToPosition(rownum-1)) return null;
						String value;
						value=rs.getString(rs.getColumnIndex(keyname));
						return value;
					}finally{
						rs.close();
					}
				}

				/**
				 * value goes into the statement text unchanged, so text values must already carry
				 * their quotes, as in 'open', while numbers can be passed bare. Without a usable
				 * condition, every row in the table is updated. Returns false only for an unknown
				 * connection.
				 */
				public static boolean updatevalueindb(String conname,String tablename,String keyname,String condition,String value) throws Exception{
					if(connections==null){
						return false;
					}
					SQLiteOpenHelper connection=connections.get(conname);
					if(connection==null){
						return false;
					}
					String update="UPDATE "+tablename+" SET "+keyname+"="+value+" WHERE "+condition;
					if(condition==null||condition.equals("null")||condition.equals("")){
						update="UPDATE "+tablename+" SET "+keyname+"="+value;
					}
					connection.getWritableDatabase().execSQL(update);
					databaseChanged(conname);
					return true;

				}

		/**
		 * A null, empty or literal "null" condition deletes every row; SQL errors propagate as
		 * exceptions rather than as a false result.
		 */
		public static boolean deleterowindb(String conname,String tablename,String condition) throws Exception{
			if(connections==null){
				return false;
			}
			SQLiteOpenHelper connection=connections.get(conname);
			if(connection==null){
				return false;
			}
			String delete="DELETE FROM "+tablename+" WHERE "+condition;
			if(condition==null||condition.equals("null")||condition.equals("")){
				delete="DELETE FROM "+tablename;
			}

			connection.getWritableDatabase().execSQL(delete);
			databaseChanged(conname);
			return true;

		}
}
