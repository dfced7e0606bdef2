/*
 * Stores events in a local SQLite table named events and offers insert, lookup, acknowledge and
 * delete operations on it. open(name) must run first: it builds an EventsDBHelper for that
 * database file and keeps the writable database in mDb. Most methods return false, 0 or null while
 * mDb is unset, and they catch exceptions, log them under "TeslaScada2Runtime" and return the same
 * failure value. Inserts stamp the current time in millis, store acknowledge as false and acktime
 * as an empty string. ack and ackall later set acknowledge to 1 and acktime to the current millis.
 */
package tesla.scada2.view.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Calendar;

import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.Tag;
import tesla.scada2.model.User;
import tesla.scada2.model.Value;

/**
 * Simple events database access helper class.
 */
public class EventsDBAdapter 
{
    /**
     * Column names used in the CREATE statement and read back by EventsTableCreater; renaming one
     * requires changing both.
     */
    public static final String KEY_NAME = "name";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_TIME = "time";
	public static final String KEY_ROWID = "_id";
	public static final String KEY_TYPE = "type";
	public static final String KEY_PRIORITY = "priority";
	public static final String KEY_VALUE = "value";
	public static final String KEY_ACKNOWLEDGE = "acknowledge";
	public static final String KEY_ACKTIME = "acktime";
	public static final String KEY_USER = "user";
	public static final String KEY_RESERVE = "reserve";
	public static final String KEY_RESERVE2 = "reserve2";
	
	private static final String TAG = "EventsDbAdapter";
    private EventsDBHelper mDbHelper;
    private SQLiteDatabase mDb;
    /**
     * Apart from _id, the columns have no declared type, so SQLite stores each value with the type
     * it was put with. "if not exists" keeps onCreate from failing on an existing table.
     */
    private static final String DATABASE_CREATE =
        "CREATE TABLE if not exists events (_id integer PRIMARY KEY autoincrement,name,time,"
        + "type,priority,message,value,acknowledge,acktime,user,reserve,reserve2);";
    private static final String SQLITE_TABLE = "events";
    private static final int DATABASE_VERSION = 1;
    private final Context mCtx;
    
    public EventsDBHelper getDBHelper()
    {
    	return mDbHelper;
    }

    /**
     * onCreate runs only when the database file is first created. onUpgrade does nothing, so
     * raising DATABASE_VERSION would not alter the table.
     */
    public class EventsDBHelper extends SQLiteOpenHelper {

		public EventsDBHelper(Context context, String name,	SQLiteDatabase.CursorFactory factory, int version) 
		{
			super(context, name, factory, version);
		}

    	@Override
        public void onCreate(SQLiteDatabase db) 
        {
            db.execSQL(DATABASE_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){}
    }
   
    public EventsDBAdapter(Context ctx) 
    {
       this.mCtx = ctx;
    }
     
    /**
     * Open the events database. If it cannot be opened, try to create a new
     * instance of the database. If it cannot be created, throw an exception to
     * signal the failure
     * 
     * @return this (self reference, allowing this to be chained in an
     *         initialization call)
     * @throws SQLException if the database could be neither opened or created
     */
    public EventsDBAdapter open(String name) throws SQLException 
    {
        // getWritableDatabase creates the file and calls onCreate when it is absent, and throws if
        // the database cannot be opened.
        mDbHelper = new EventsDBHelper(mCtx,name, null,DATABASE_VERSION);
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }
    
    public void close() 
    {
        if (mDbHelper != null) 
		{
            mDbHelper.close();
        }
    }
    
    /**
   * delete bd items before time
  */
    public boolean deletebefortime(long time) 
	{
		int cnt = 0;
		if(mDb == null)
			return false;
		try
		{
			cnt=	mDb.delete(SQLITE_TABLE, KEY_TIME + "<" + time, null );
			Log.w("TeslaScada2Runtime","EventsDbAdapter "+Integer.toString(cnt));
		}
		catch (SQLException e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
			return false;
		}
		
		if(cnt <=0)
			return false;
		else
			return true;
	}
	
	/**
	 * Unlike query(String), this is not wrapped in try, so SQL errors reach the caller. The caller
	 * must close the returned cursor.
	 */
	public Cursor query(long id)
	{
		Cursor cur;
		
		if(mDb == null)
			return null;
		cur=	mDb.query(	SQLITE_TABLE,
									null, 
									KEY_ROWID+"="+id, 
									null, 
									null, 
									null, 
									null);
		
		return cur;
	}
	
	/**
	 * The selection is a raw WHERE clause and a null selection returns all rows, so callers must
	 * escape any values themselves. EventsTableCreater does this with sqlEscapeString.
	 */
	public Cursor query(String selection)
	{
		Cursor cur;
		
		if(mDb == null)
			return null;
		
		try
		{
			cur=	mDb.query(	SQLITE_TABLE,
									null, 
									selection,
									null, 
									null, 
									null, 
									null);
		}
		catch(Exception e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
			return null;
		}
		
		return cur;
	}
    
	/**
	 * Returns the number of rows updated: 1 for an existing id, 0 for an unknown id, no database
	 * or an error. The stored acktime is millis, the form the table adapter parses.
	 */
	public int ack(long id) 
	{
		int cnt;
		
		if(mDb == null)
			return 0;
	
		try
		{
			ContentValues args = new ContentValues();
			args.put(KEY_ACKNOWLEDGE, 1);
			args.put(KEY_ACKTIME, Calendar.getInstance().getTimeInMillis());
			cnt = mDb.update(SQLITE_TABLE, args, KEY_ROWID + "=" + id, null);
		}
		catch(Exception e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
			return 0;
		}
		
		return cnt;
	}
	
	/**
	 * Only rows still at acknowledge=0 are stamped. Inserts put Boolean false, which SQLite stores
	 * as 0, so every new event matches.
	 */
	public int ackall() 
	{
		int cnt;
		
		if(mDb == null)
			return 0;
	
		try
		{
			ContentValues args = new ContentValues();
			args.put(KEY_ACKNOWLEDGE, 1);
			args.put(KEY_ACKTIME, Calendar.getInstance().getTimeInMillis());
			cnt = mDb.update(SQLITE_TABLE, args, KEY_ACKNOWLEDGE+"=0", null);
		}
		catch(Exception e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
			return 0;
		}
		
		return cnt;
	}
	
	/**
	 * Returns the number of rows removed, 0 when the id is absent, there is no database or an
	 * error occurs.
	 */
	public int delete(long id) 
	{	
		int cnt;
		
		if(mDb == null)
			return 0;
	
		try
		{
			cnt	= mDb.delete(SQLITE_TABLE, KEY_ROWID + "=" + id, null);
		}
		catch (Exception e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
			return 0;
		}
		
		return cnt;
	}
	
	/**
	 * A null WHERE clause removes every row. Returns 0 on no database or an error.
	 */
	public int deleteall() 
	{
		int cnt;
		
		if(mDb == null)
			return 0;
	
		try
		{
			cnt	= mDb.delete(SQLITE_TABLE, null, null);
		}
		catch(Exception e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
			return 0;
		}
		
		return cnt;
	}

	/**
	 * Needs the tag, its Value and that Value's inner value to be non-null; otherwise it returns
	 * false without writing. The value column stores that inner value's toString().
	 */
	public boolean inserevent(Tag tag, int alarmpriority, String message) 
	{
		if(tag == null || mDb == null || tag.getValue() == null || tag.getValue().getValue() == null)
			return false;

		ContentValues args = new ContentValues();
	
		try
		{
			args.put(KEY_NAME 			, 	tag.getName());
			args.put(KEY_TIME	 		, 	Calendar.getInstance().getTimeInMillis());
			// Datatype 0 leaves type empty; any other datatype stores the tag's alarm state as
			// text.
			if(tag.getDatatype() == 0)
				args.put(KEY_TYPE 			, 	"");
			else
				args.put(KEY_TYPE 			, 	Tag.AlarmState.toString(tag.getAlarmstate()));
			args.put(KEY_PRIORITY 		, 	alarmpriority);
			args.put(KEY_MESSAGE		, 	message);
			args.put(KEY_VALUE			, 	tag.getValue().getValue().toString());
			args.put(KEY_ACKNOWLEDGE 	, 	false);
			args.put(KEY_ACKTIME 		,	"");
			args.put(KEY_USER		 	,	"");
			args.put(KEY_RESERVE 		,	"");
			args.put(KEY_RESERVE2 		,	"");
			mDb.insert(SQLITE_TABLE, null, args);
		}
		catch(Exception e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
			return false;
		}
	
		return true;
	}
	
	/**
	 * Records an operator write. oldval is only checked for null. Priority and the message come
	 * from the project's current user; a missing user throws inside try and gives false. Example:
	 * user "op1" writing 5 gives "op1 " + writevaluemessage + "5)". A null newval is written as
	 * the text "null".
	 */
	public boolean insertcontrolevent(Context context, Tag tag, Object oldval, Value newval)
	{
		if(oldval == null)
			return false;
		
		if(tag == null || mDb == null || tag.getValue() == null || tag.getValue().getValue() == null)
					return false;

		ContentValues args = new ContentValues();
	
		try
		{
			args.put(KEY_NAME 			, 	tag.getName());
			args.put(KEY_TIME	 		, 	Calendar.getInstance().getTimeInMillis());
			args.put(KEY_TYPE 			, 	context.getString(R.string.tagchangetype));
			args.put(KEY_PRIORITY 		, 	MainActivity.getProject().getCurruser().getPriority());
			String snewval;
			if(newval != null)
				snewval = newval.toString();
			else
				snewval = "null";
			
			args.put(KEY_MESSAGE		, 	MainActivity.getProject().getCurruser().getName()+" "+context.getString(R.string.writevaluemessage)+ snewval +")");
			args.put(KEY_VALUE			, 	tag.getValue().getValue().toString());
			args.put(KEY_ACKNOWLEDGE 	, 	false);
			args.put(KEY_ACKTIME 		,	"");
			args.put(KEY_USER		 	,	"");
			args.put(KEY_RESERVE		,	"");
			args.put(KEY_RESERVE2 		,	"");
			mDb.insert(SQLITE_TABLE, null, args);
		}
		catch(Exception e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
			return false;
		}
	
		return true;
	}
	
	/**
	 * The name column takes the passed user, but priority and message use the project's current
	 * user. There is no null guard, so a null user or an unopened database ends in the catch and
	 * returns false.
	 */
	public boolean insertuserlogin(Context context, User user, boolean login)
	{
		ContentValues args = new ContentValues();
	
		try
		{
			args.put(KEY_NAME 			, 	user.getName());
			args.put(KEY_TIME	 		, 	Calendar.getInstance().getTimeInMillis());
			args.put(KEY_TYPE 			, 	context.getString(R.string.usereventtype));
			args.put(KEY_PRIORITY 		, 	MainActivity.getProject().getCurruser().getPriority());
			
			String auserevent = "";
			
			if(login == true)
				auserevent = MainActivity.getProject().getCurruser().getName()+" "+context.getString(R.string.userloginevent);
			else
				auserevent = MainActivity.getProject().getCurruser().getName()+" "+context.getString(R.string.userlogoutevent);
			

			args.put(KEY_MESSAGE		, 	auserevent);
			args.put(KEY_VALUE			, 	"");
			args.put(KEY_ACKNOWLEDGE 	, 	false);
			args.put(KEY_ACKTIME 		,	"");
			args.put(KEY_USER		 	,	"");
			args.put(KEY_RESERVE		,	"");
			args.put(KEY_RESERVE2 		,	"");
			mDb.insert(SQLITE_TABLE, null, args);
		}
		catch(Exception e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
			return false;
		}
	
		return true;
	}
	
	/**
	 * Builds the same row as insertserverevent: only name, priority and message vary, and type and
	 * value stay empty.
	 */
	public boolean insertopcevent(String tagname, int alarmpriority, String message) 
	{
		if(mDb == null)
			return false;

		ContentValues args = new ContentValues();
	
		try
		{
			args.put(KEY_NAME 			, 	tagname);
			args.put(KEY_TIME	 		, 	Calendar.getInstance().getTimeInMillis());
			args.put(KEY_TYPE 			, 	"");
			args.put(KEY_PRIORITY 		, 	alarmpriority);
			args.put(KEY_MESSAGE		, 	message);
			args.put(KEY_VALUE			, 	"");
			args.put(KEY_ACKNOWLEDGE 	, 	false);
			args.put(KEY_ACKTIME 		,	"");
			args.put(KEY_USER		 	,	"");
			args.put(KEY_RESERVE 		,	"");
			args.put(KEY_RESERVE2 		,	"");
			mDb.insert(SQLITE_TABLE, null, args);
		}
		catch(Exception e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
			return false;
		}
	
		return true;
	}
	
	public boolean insertserverevent(String tagname, int alarmpriority, String message) 
	{
		if(mDb == null)
			return false;

		ContentValues args = new ContentValues();
	
		try
		{
			args.put(KEY_NAME 			, 	tagname);
			args.put(KEY_TIME	 		, 	Calendar.getInstance().getTimeInMillis());
			args.put(KEY_TYPE 			, 	"");
			args.put(KEY_PRIORITY 		, 	alarmpriority);
			args.put(KEY_MESSAGE		, 	message);
			args.put(KEY_VALUE			, 	"");
			args.put(KEY_ACKNOWLEDGE 	, 	false);
			args.put(KEY_ACKTIME 		,	"");
			args.put(KEY_USER		 	,	"");
			args.put(KEY_RESERVE 		,	"");
			args.put(KEY_RESERVE2 		,	"");
			mDb.insert(SQLITE_TABLE, null, args);
		}
		catch(Exception e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
			return false;
		}
	
		return true;
	}
}
