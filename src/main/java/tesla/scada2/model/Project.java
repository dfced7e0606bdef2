/*
 * Holds a SCADA project's whole configuration as one object that Simple XML maps to and from XML,
 * and runs the runtime steps built on that configuration. The constructor fills defaults and empty
 * lists, and saveProject writes the annotated fields to a file. At start-up, initialDBs opens the
 * events and history stores, prunes old rows and opens recipe and table-view databases; closeDbs
 * later releases them, and savetags/loadtags keep tag values in a separate SQLite file. Lookups by
 * name scan the lists in order and return the first match. Setters for the current user and screen
 * also copy their values into system tags.
 */
package tesla.scada2.model;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementMap;
import org.simpleframework.xml.Root;

import tesla.scada2.android.Constants;
import tesla.scada2.android.R;
import tesla.scada2.model.objects.DatabaseTableView;
import tesla.scada2.model.objects.GroupObjectView;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.model.properties.ranges.SoundRange;
import tesla.scada2.model.properties.ranges.SubGroup;
import tesla.scada2.model.scriptobjects.OutputPopupScriptObject;
import tesla.scada2.model.servers.CommonRTUServer;
import tesla.scada2.model.servers.CommonTCPServer;
import tesla.scada2.model.servers.Server;
import tesla.scada2.view.utils.DatabaseUtils;
import tesla.scada2.view.utils.EventsDBAdapter;
import tesla.scada2.view.utils.HistoryDBHelper;
import tesla.scada2.view.utils.ProjectDialogs;
import tesla.scada2.view.utils.SaveTagsDBHelper;

/**
 * Implements OnTagChangedObserver so registerHistoryAndEventTags can attach it to tags; its
 * TagChanged callback is empty.
 */
@Root
public class Project implements OnTagChangedObserver {

	/**
	 * Optional attributes absent from the XML keep the value the no-argument constructor assigned.
	 */
	@Attribute(required = false)
	private String projectname ="NewProject";
	@Attribute(required = false)
	private String title;
	
	@Attribute(required = false)
	private String projectauthor = "Administrator";
	
	@Attribute(required = false)
	private String description;
	
	@Attribute(required = false)
	private String parentpath;
	
	@ElementList(required = false)
	private ArrayList<Window> windows;
	@ElementList(required = false)
	private ArrayList<Tag> tags;
	@ElementList(required = false)
	private ArrayList<Library> libraries;
	
	@ElementList(required = false)
	private ArrayList<Recipe> recipes;
	
	@ElementList(required = false)
	private ArrayList<Report> reports;
	
	@ElementList(required = false)
	private ArrayList<User> users;

	
	@ElementList(required = false)
	private ArrayList<String> groups;
	
	@ElementList(required = false)
	private ArrayList<Script> scripts;
	
	@ElementList(required = false)
	private ArrayList<Server> servers;

	@ElementList(required = false)
	private ArrayList<SoundRange> sounds;
	/**
	 * Inline map: each entry is an imagebase element whose filename attribute is the key; the
	 * constructor starts it as a ConcurrentHashMap.
	 */
	@ElementMap(attribute=true, entry="imagebase", inline=true, key="filename", required=false)
	private Map<String, String> imagebases;

	@ElementList(required=false)
	private ArrayList<SubGroup> subgroups;
	
	@ElementList(required=false)
	private ArrayList<SubGroup> subscreengroups;
	@ElementList(required=false)
	private ArrayList<SubGroup> subscriptgroups;
	
	/**
	 * Design-time size; Scale divides the run size by these two values.
	 */
	@Attribute(required = false)
	private short screenwidth = 800;
	
	@Attribute(required = false)
	private short screenheight = 600;
	
	/**
	 * Scale returns at once while this is false, so the run size is ignored.
	 */
	@Attribute(required = false)
	private boolean screendiffers = false;
	
	@Attribute(required = false)
	private short runscreenwidth = 800;
	
	@Attribute(required = false)
	private short runscreenheight = 600;
	
	@Attribute(required = false)
	private String startscreen;
	
	/**
	 * Credentials passed to DriverManager for both the events and the history MySQL connections.
	 */
	@Attribute(required = false)
	private String username;
	
	@Attribute(required = false)
	private String password;
	
	@Attribute(required = false)
	private int archivesince;
	//database
	@Attribute(required = false)
	private boolean usetableforeverytag;
	/**
	 * Either a jdbc:mysql URL, which selects MySQL, or a base file name that becomes
	 * rootdb/<name>.db in SQLite.
	 */
	@Attribute(required = false)
	private String eventsdbname;
	@Attribute(required = false)
	private String historydbname;
	//telegram bot
	@Attribute(required = false)
	private boolean usetelegrambot;
	
	@Attribute(required = false)
	private String bottoken;
	
	@Attribute(required = false)
	private String bottokenname;
	
	@Attribute(required = false)
	private String botusername;
	
	@Attribute(required = false)
	private boolean bottokenuse;
	
	@Attribute(required = false)
	private short botnotpriority;
	
	@Element(required = false)
	private String botmessage;
	
	@Attribute(required = false)
	private int updateperiod = 1000;
	
	/**
	 * One of the StoragePeriod codes; CheckStoragePeriod turns it into the cutoff for pruning.
	 */
	@Attribute(required = false)
	private int storagedbperiod = StoragePeriod.Week;//week by default
	//alarms
	@Attribute(required = false)
	private int notpriority = 100;
	//security
	@Attribute(required = false)
	private String certificatename = "TeslaSCADA2";
	@Attribute(required = false)
	private int certperiod = 3650;
	@Attribute(required = false)
	private boolean autologout;
	@Attribute(required = false)
	private int logouttime;
	
	@Attribute(required = false)
	private int defaultfont;
	//main menu
	@Element(required = false)
	private MainMenu mainmenu;
	
	/**
	 * These runtime handles carry no annotation, so they are neither written nor read as XML;
	 * initialDBs fills them and closeDbs closes them.
	 */
	private Connection eventscon;
	private Connection historycon;
	private HistoryDBHelper historydb;
	private EventsDBAdapter eventsdb;

	/**
	 * A DBType code; initialDBs switches it to MYSQL when the history name is a MySQL URL.
	 */
	private byte historydbtype;

	private byte eventdbtype;
	private User curruser;
	@Attribute(required = false)
	private boolean showserverevents;
	@Element(required = false)
	private MQTTPublisher mqttpublisher;
	@Element(required = false)
	private GSMmodem gsmmodem;
	@Element(required = false)
	private EMailClient emailclient;
	@Element(required=false)
	private TeslaOPCUAServer opcuaserver;
	@Element(required = false)
	private RedundantServer redundantserver;
	@Element(required = false)
	private PushNotifications push;
	
	
	/**
	 * Set by initialDBs; until then CheckSounds returns false.
	 */
	private Context context;
	private ArrayList<OutputPopupScriptObject> popupscreens;
	// save tags in sqlite
	@Attribute(required = false)
	private boolean ensavetags;
	@Attribute(required = false)
	private String savetagsdbname;
	
	@Element(required = false)
	private WebServer webserver;
	/**
	 * Insert for the MySQL events table; its eleven parameters follow the column order in the
	 * CREATE TABLE of initialDBs.
	 */
	private PreparedStatement statinsert;
	
	@Attribute(required = false)
	private int maxattempts;
	
	/**
	 * Not serialized, so it starts empty on every load.
	 */
	private Map<String, String> globalarguments;
	
	/**
	 * Their setters also write the names into the SystemPreviousScreen and SystemCurrentScreen
	 * tags.
	 */
	private String previouswindowname;
	private String currentwindowname;
	@Element(required = false)
	private HTTPGlobalServer httpserver;
	
	@Element(required=false)
	private TeslaCloud teslacloud;
	
	/**
	 * Repeats the field defaults and creates every list a lookup iterates, so a new project has
	 * empty lists. Mainmenu, push and redundantserver are never assigned here, so they stay null
	 * unless the XML supplies them.
	 */
	public Project() {

		this.setProjectname("NewProject");
		this.setProjectauthor("Administrator");
		this.setScreenwidth((short) 800);
		this.setScreenheight((short) 600);
		this.setScreendiffers(false);
		this.setRunscreenwidth((short) 800);
		this.setRunscreenheight((short) 600);
		this.eventsdbname="events";
		this.historydbname="history";
		this.usetableforeverytag = false;
		
		this.updateperiod=1000;
		this.storagedbperiod=StoragePeriod.Week;
		this.notpriority=100;

		this.certificatename="TeslaSCADA2";
		this.certperiod=3650;


		
		this.windows=new ArrayList<Window>();
		this.scripts=new ArrayList<Script>();
		this.servers = new ArrayList<Server>();
		this.tags=new ArrayList<Tag>();
		this.users = new ArrayList<User>();
		this.libraries=new ArrayList<Library>();
		this.recipes = new ArrayList<Recipe>();
		this.sounds = new ArrayList<SoundRange>();
		this.popupscreens=new ArrayList<OutputPopupScriptObject>();
		this.groups=new ArrayList<String>();
		this.subgroups=new ArrayList<SubGroup>();
		this.subscreengroups=new ArrayList<SubGroup>();
		this.subscriptgroups=new ArrayList<SubGroup>();
		historydbtype= DBType.SQLLite;
		eventdbtype=DBType.SQLLite;
		this.showserverevents=true;
		mqttpublisher=new MQTTPublisher();
		emailclient=new EMailClient();
		gsmmodem=new GSMmodem();
		this.opcuaserver=new TeslaOPCUAServer();
		this.ensavetags = false;
		this.savetagsdbname = "savetagsdb";
		this.maxattempts = 3;
		webserver = new WebServer();
		this.globalarguments = new HashMap<String, String>();
		this.previouswindowname = "";
		this.currentwindowname = "";
		this.reports=new ArrayList<Report>();
		this.httpserver = new HTTPGlobalServer();
		this.imagebases = new ConcurrentHashMap<String, String>();
		this.teslacloud = new TeslaCloud();
	}
	//scale all objects depending on form size
	public void Scale()
	{
		
		// Ratios are run size over design size, e.g. 1024/800 = 1.28 across and 768/600 = 1.28
		// down; each window and each object from its getObjects is scaled by them. The division is
		// in double, so a zero design size gives Infinity or NaN rather than an exception.
		if(!isScreendiffers())
			return;
		double coefx= getRunscreenwidth()/(double)getScreenwidth();
		double coefy=getRunscreenheight()/(double)getScreenheight();
		for(Window w:getWindows())
		{
			w.Scale(coefx,coefy);
			for(ObjectView o:w.getObjects())
				o.ScaleObjectView(coefx, coefy);
		}
		
	}

	
	/**
	 * Must run before any history or event writing: it stores the context, sets the shared alarm
	 * priority, opens the events store and then the history store, prunes both, and then opens
	 * recipe databases. A null tag list ends it before any database is touched.
	 */
	public void initialDBs(final Activity context)
	{
		this.context=context;
		Tag.notpriority=notpriority;
		if(tags==null)
			return;
		// Sets the global DriverManager login timeout to 10 seconds for every JDBC connection made
		// after it.
		DriverManager.setLoginTimeout(10);
		// The length check keeps substring(0, 10) from throwing; "events" (6 chars) goes to the
		// SQLite branch, while a name longer than 14 chars that starts with jdbc:mysql uses MySQL.
		if(eventsdbname.length()>14 && eventsdbname.substring(0, 10).equals("jdbc:mysql"))
		{
			try
			{
				Log.d("TeslaScada2Runtime", "MySQL events database");
				eventdbtype=DBType.MYSQL;
				// Loads the MySQL JDBC driver class so DriverManager can resolve the URL.
				Class.forName("com.mysql.jdbc.Driver");
				eventscon = DriverManager.getConnection(eventsdbname,username,password);
				Statement eventcreatestatement = eventscon.createStatement();
				// Creates the table only when missing, with an auto-increment id and eleven data
				// columns matching statinsert.
				eventcreatestatement.executeUpdate("CREATE TABLE IF NOT EXISTS events( _id INTEGER PRIMARY KEY AUTO_INCREMENT,"
						+ "name VARCHAR(100), time BIGINT, type VARCHAR(10), priority SMALLINT, message VARCHAR(200), value VARCHAR(100), acknowledge TINYINT, acktime BIGINT, user VARCHAR(100), reserve VARCHAR(100),reserve2 VARCHAR(100));");
				eventcreatestatement.close();



				statinsert = eventscon.prepareStatement("insert into events(name,time,type,priority,message,value,acknowledge,acktime,user,reserve,reserve2)" +
						" values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);");
			}
			catch(final Exception e)
			{
				Log.e("TeslaScada2Runtime",e.toString());
				// Android UI work must run on the main thread, so the dialog is posted there; e is
				// final so the Runnable can capture it.
				context.runOnUiThread(new Runnable() {
					public void run() {
						ProjectDialogs.ErrorMessage(context,
								context.getString(tesla.scada2.android.R.string.errortitle),
								e.toString());

					}
				});
				if(eventscon!=null)
					try
					{
						eventscon.close();
					}
				catch(SQLException ex1)
				{
					Log.e("TeslaScada2Runtime",ex1.toString());
				}
				// Nulling the connection makes CheckStoragePeriod and closeDbs skip it.
				eventscon=null;
			}
		}
		else
		{
			// Creates the rootdb folder first so SQLite can create its file there.
			CheckParentFolder();
			try
			{
				eventsdb=new EventsDBAdapter(context);
				// With the default name "events" the file is rootdb + "/events.db".
				eventsdb.open(Constants.rootdb+"/"+eventsdbname+".db");
				// Registered under the configured name; closeDbs removes the entry with the same
				// name.
				DatabaseUtils.addconnection(eventsdbname, eventsdb.getDBHelper());
			}
			catch (SQLiteCantOpenDatabaseException e) {
				Log.e("TeslaScada2Runtime",e.toString());
			} catch (SQLiteException e) {
				Log.e("TeslaScada2Runtime",e.toString());
			}


		}
		if(historydbname.length()>14 && historydbname.substring(0, 10).equals("jdbc:mysql"))
		{
			try
			{
				Log.d("TeslaScada2Runtime", "MySQL history database");
				historydbtype=DBType.MYSQL;
				Class.forName("com.mysql.jdbc.Driver");
				historycon = DriverManager.getConnection(historydbname,username,password);
				Statement historycreatestatement = historycon.createStatement();
				historycreatestatement.executeUpdate("CREATE TABLE IF NOT EXISTS history( _id INTEGER PRIMARY KEY AUTO_INCREMENT,"
						+ "name VARCHAR(100), time BIGINT, value DOUBLE, reserve VARCHAR(100),reserve2 VARCHAR(100));");
				historycreatestatement.close();


				// Stored in a static Tag field, so one history insert is shared by every Tag;
				// columns are name, time, value and two reserves.
				Tag.hisinsert = historycon.prepareStatement("insert into history(name,time,value,reserve,reserve2)" +
						" values (?, ?, ?, ?, ?);");
			}
			catch(final Exception e)
			{
				Log.e("TeslaScada2Runtime",e.toString());
				context.runOnUiThread(new Runnable() {
					public void run() {
						ProjectDialogs.ErrorMessage(context,
								context.getString(tesla.scada2.android.R.string.errortitle),
								e.toString());

					}
				});
				if(historycon!=null)
					try
					{
						historycon.close();
					}
				catch(SQLException ex1)
				{
					Log.e("TeslaScada2Runtime",ex1.toString());
				}
				historycon=null;
			}
		}
		else
		{
			CheckParentFolder();
			try
			{
				// Opens the history SQLite file at schema version 1 through the helper.
				historydb=new HistoryDBHelper(context, Constants.rootdb+"/"+historydbname+".db", null, 1);
				DatabaseUtils.addconnection(historydbname, historydb);
			}
			catch(Exception e)
			{
				Log.e("TeslaScada2Runtime",e.toString());
			}
		}
		// Runs after both stores are set up so it can prune whichever of the four handles exist.
		CheckStoragePeriod();
		//for recipes
		if(recipes!=null && !recipes.isEmpty())
		{
			for (Recipe r : recipes)
				r.initialDBs(context);
			for(Window w:windows)
				for (ObjectView o : w.getObjects())
				{
					if (o instanceof DatabaseTableView)
					{
						DatabaseTableView databaseTableView = (DatabaseTableView)o;
						databaseTableView.initialDb(context);
					}
				}
		}
	}
	
	/**
	 * Counts tags whose isSystem is false; e.g. 12 tags of which 3 are system tags gives 9.
	 */
	public int getUserTags()
	{
		int res=0;

		for(Tag t:tags)
			if(!t.isSystem())
				res++;
		return res;
	}
	/**
	 * Only the first type-0 OnStart script runs, forced by setUpdatestscript(true), before any
	 * type-0 script registers its tags.
	 */
	public void handleStartGeneralScripts()
	{
		Script beforestart=getScript((byte) 0, Script.ExecutionType.OnStart);
		if(beforestart!=null)
		{
			beforestart.setUpdatestscript(true);
			beforestart.RunSTScript();
		}
		for(Script s:getScripts())
		{
			if(s.getType()!=0)
				continue;
			s.registerTags();
		}
	}
	/**
	 * The first type-0 onClose script runs first; tags are then deregistered for every script,
	 * whatever its type.
	 */
	public void handleStopGeneralScripts()
	{
		Script onstop=getScript((byte) 0, Script.ExecutionType.onClose);
		if(onstop!=null)
		{
			onstop.setUpdatestscript(true);
			onstop.RunSTScript();
		}
		for(Script s:getScripts())
		{
			s.deregisterTags();
		}
	}
	public void handleClickGeneralScripts()
	{
		Script onclick=getScript((byte) 0, Script.ExecutionType.onClicked);
		if(onclick!=null)
		{
			onclick.setUpdatestscript(true);
			onclick.RunSTScript();
		}
	}
	/**
	 * Returns the first script matching both type and execution type, or null when none matches.
	 */
	public Script getScript(byte type,short exttype)
	{
		for(Script s:getScripts())
		{
			if(s.getType()==type && s.getExtype()==exttype)
				return s;
		}
		return null;
	}
	
	/**
	 * Static so it can be called without a project; mkdirs also creates missing parent folders,
	 * and failures are only logged.
	 */
	public static void CheckParentFolder()
	{
		try
		{
			File parent=new File(Constants.rootdb+"/");
			if(!parent.exists())
				parent.mkdirs();
		}
		catch(Exception e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
		}
	}
	
	/**
	 * Writes only the annotated fields to rootprojects/filename; errors are logged and the caller
	 * gets no result.
	 */
	public void saveProject( String filename)
	{
		try {
			new org.simpleframework.xml.core.Persister().write(this, new File(Constants.rootprojects + "/" + filename));
		} catch (Exception e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}
	}
	
	/**
	 * Replaces the whole taglist table: all rows are deleted, then one row per tag holds its name
	 * and the string form of its value.
	 */
	public void savetags(Context context)
	{
		if (ensavetags == false)
			return;
		CheckParentFolder();
		try {
			SaveTagsDBHelper stdb = createsavetagsSQLLiteDB(context);

			if (stdb == null)
				return;
			stdb.getWritableDatabase().delete("taglist", null, null);

			// One ContentValues is reused; each put overwrites the name and value of the previous
			// tag before the insert.
			ContentValues values = new ContentValues();

			for (Tag t : this.getTags()) {
				values.put("name", t.getName());
				values.put("value", t.getValue().toString());
				stdb.getWritableDatabase().insert("taglist", null, values);
			}
			stdb.close();

		} catch (Exception e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}
	}

	/**
	 * Reads every saved row back and applies the string through setEUValue; rows whose name
	 * matches no project tag are skipped.
	 */
	public void loadtags(Context context)
	{
		if (ensavetags == false)
			return;

		CheckParentFolder();

		try {
			SaveTagsDBHelper stdb = createsavetagsSQLLiteDB(context);

			if (stdb == null)
				return;

			Cursor cursor = null;
			try {
			cursor =stdb.getWritableDatabase().query("taglist", null, null, null, null, null, null);

			if (cursor.moveToFirst()) {


				int name=cursor.getColumnIndex("name");
				int value=cursor.getColumnIndex("value");

				do {
					String tname = cursor.getString(name);
					String tvalue = cursor.getString(value);

					Tag tag = this.getTagByName(tname);
					if (tag != null)
						tag.setEUValue(tvalue);
				} while (cursor.moveToNext());
			}
			} finally {
				if (cursor != null)
					cursor.close();
				stdb.close();
			}
		} catch (Exception e) {
			Log.e("TeslaScada2Runtime", e.toString());
		}
	}
	
	/**
	 * Returns null when the helper cannot be built, which savetags and loadtags treat as nothing
	 * to do.
	 */
	private SaveTagsDBHelper createsavetagsSQLLiteDB(Context context)
	{
		
		SaveTagsDBHelper historydb = null;
		try
		{

			historydb = new SaveTagsDBHelper(context, Constants.rootdb+"/"+savetagsdbname+".db", null, 1);
		}
		catch(Exception e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
		}
		return historydb;
	}
	

	/**
	 * Tries sound ranges in list order and stops at the first one whose PlaySound returns true.
	 */
	public boolean CheckSounds(int id)
	{
		if (context == null)
			return false;

		for (SoundRange soundRange : sounds)
			if (soundRange.PlaySound(id, context))
				return true;
		return false;
	}
	/**
	 * Builds a cutoff of now minus the configured period and deletes older rows from every open
	 * store. E.g. Week moves the calendar back 7 days and deletes rows with time below that
	 * instant in epoch milliseconds.
	 */
	private void CheckStoragePeriod()
	{
		Calendar mydate = Calendar.getInstance();
		// With no default case, a code outside 0 to 8 leaves the cutoff at the current moment, so
		// every row timed before now is deleted.
		switch(storagedbperiod)
		{
		case StoragePeriod.OneDay:
			mydate.add(Calendar.DAY_OF_YEAR, -1);
			break;
		case StoragePeriod.ThreeDays:
			mydate.add(Calendar.DAY_OF_YEAR, -3);
			break;
		case StoragePeriod.Week:
			mydate.add(Calendar.DAY_OF_YEAR, -7);
			break;
		case StoragePeriod.Month:
			mydate.add(Calendar.MONTH, -1);
			break;
		case StoragePeriod.ThreeMonths:
			mydate.add(Calendar.MONTH, -3);
			break;
		case StoragePeriod.Year:
			mydate.add(Calendar.YEAR, -1);
			break;
		case StoragePeriod.ThreeYears:
			mydate.add(Calendar.YEAR, -3);
			break;
		case StoragePeriod.FiveYears:
			mydate.add(Calendar.YEAR, -5);
			break;
		case StoragePeriod.TenYears:
			mydate.add(Calendar.YEAR, -10);
			break;
		}
		// All four stores are pruned inside one try, so an exception on one skips the stores after
		// it.
		try
		{
			if(historycon!=null)
			{
				Statement statement = historycon.createStatement();
				statement.execute("DELETE FROM history WHERE time<"+mydate.getTimeInMillis()+";");
				statement.close();
			}
			if(eventscon!=null)
			{
				Statement statement = eventscon.createStatement();
				statement.execute("DELETE FROM events WHERE time<"+mydate.getTimeInMillis()+";");
				statement.close();
			}
			if(historydb!=null)
			{
				historydb.getWritableDatabase().delete("history", "time<"+mydate.getTimeInMillis(), null);
			}
			if(eventsdb!=null)
			{
				eventsdb.deletebefortime(mydate.getTimeInMillis());
			}
		}
		catch(SQLException e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
		} catch (SQLiteCantOpenDatabaseException e) {
			Log.e("TeslaScada2Runtime",e.toString());
		}
		catch (Exception e) {
			Log.e("TeslaScada2Runtime",e.toString());
		}

	}
	/**
	 * Registrations are removed before each helper is closed. Each JDBC connection closes in its
	 * own try, so a failure on events still lets history close.
	 */
	public void closeDbs()
	{
		Log.d("TeslaScada2Runtime","closeDbs()");
		if(historydb!=null)
		{
			DatabaseUtils.removeconnection(historydbname);
			historydb.close();
			
		}
		if(eventsdb!=null)
		{
			DatabaseUtils.removeconnection(eventsdbname);
			eventsdb.close();
			
		}
		
		try
		{
			if(eventscon!=null)
				eventscon.close();
		}
		catch(SQLException e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
		}
		
		try
		{
			if(historycon!=null)
				historycon.close();
		}
		catch(SQLException e)
		{
			Log.e("TeslaScada2Runtime",e.toString());
		}

		// Mirrors the recipe condition of initialDBs; closeallconnections runs only on this
		// branch.
		if(recipes!=null && !recipes.isEmpty())
		{
			for (Recipe r : recipes)
				r.closeDB();
			for(Window w:windows)
				for (ObjectView o : w.getObjects())
				{
					if (o instanceof DatabaseTableView)
					{
						DatabaseTableView databaseTableView = (DatabaseTableView)o;
						databaseTableView.closeDB();
					}
				}
			DatabaseUtils.closeallconnections();
		}
	}

	/**
	 * Resets every tag to its configured initial value through setEUValue.
	 */
	public void initialTagValues()
	{
		if(tags==null)
			return;
		for(Tag t:tags)
		{
			t.setEUValue(t.getInitialpv());
		}
	}
	public Window getWindowByName(String winname)
	{
		for(Window w:windows)
			if(w.getName().equals(winname))
				return w;
		return null;
	}
	public Recipe getRecipeByName(String rname)
	{
		for(Recipe r:recipes)
			if(r.getRecipename().equals(rname))
				return r;
		return null;
	}
	/**
	 * If cw is not in the list, indexOf gives -1 and the search starts at index 0, returning the
	 * first type-0 window.
	 */
	public Window getNextWindow(Window cw)
	{
		int i=windows.indexOf(cw);
		if(i==windows.size()-1)
			return null;
		for(int j=i+1;j<windows.size();j++)
			if(windows.get(j).getType()==0)
				return windows.get(j);
		return null;
	}
	/**
	 * Searches backwards for a type-0 window; if cw is not in the list, i is -1 and the loop never
	 * runs, so the result is null.
	 */
	public Window getPreviousWindow(Window cw)
	{

		int i=windows.indexOf(cw);
		if(i==0)
			return null;
		for(int j=i-1;j>=0;j--)
			if(windows.get(j).getType()==0)
				return windows.get(j);
		return null;
	}
	public Tag getTagByName(String pvname)
	{
		for(Tag t:tags)
			if(t.getName().equals(pvname))
				return t;
		return null;
	}
	
	public Script getScriptByName(String scriptname)
	{
		
		for(Script s:scripts)
			if(s.getName().equals(scriptname))
				return s;
		return null;
	}
	
	/**
	 * Any common RTU or TCP server makes every tag count. Otherwise only tags with a non-empty
	 * input or output source count, and a datatype-8 tag adds its element count, e.g. one such tag
	 * with 10 elements plus two other sourced tags gives 12.
	 */
	public int getNumberOfUsedTags()
	{
		int tagc=0;
		
		if(isCommonServersAvailable())
			return tags.size();
		//only tags with drivers
		for(Tag t:tags)
			if((t.getPvinputsource()!=null && !(t.getPvinputsource().equals(""))) ||
					(t.getPvoutputsource()!=null && !(t.getPvoutputsource().equals(""))))
			{
				if(t.getDatatype()==8)
					tagc+=t.getNumberofelements();
				else
					tagc++;
			}
		return tagc;
	}
	
	/**
	 * True as soon as any server is a CommonRTUServer or CommonTCPServer.
	 */
	private boolean isCommonServersAvailable()
	{
		
		for(Server s:servers)
		{
			
			if(s instanceof CommonRTUServer)
			{
				return true;
			}
			if(s instanceof CommonTCPServer)
			{
				return true;
			}
		}
		return false;
	}
	/**
	 * Depth-first through nested groups; only non-group objects are compared by full name, so a
	 * group itself is never returned.
	 */
	private ObjectView getObjectByNameFromGroup(GroupObjectView go,String name)
	{
		for(ObjectView o:go.getObjects())
		{
			if(o instanceof GroupObjectView)
			{
				ObjectView ov=getObjectByNameFromGroup((GroupObjectView)o,name);
				if(ov!=null)
					return ov;
			}
			else
			{
				if(o.getFullName().equals(name))
					return o;
			}
		}
		return null;
	}
	/**
	 * Scans windows in list order and returns the first object whose full name matches, descending
	 * into groups.
	 */
	public ObjectView getObjectByName(String name)
	{
		for(Window w:windows)
			for(ObjectView o:w.getObjects())
			{
				if(o instanceof GroupObjectView)
				{
					ObjectView ov=getObjectByNameFromGroup((GroupObjectView)o,name);
					if(ov!=null)
						return ov;
				}
				else
				{
					if(o.getFullName().equals(name))
						return o;
				}
			}
		return null;
	}
	
	public Server getServerByName(String servername)
	{
		for(Server s:servers)
			if(s.getName().equals(servername))
				return s;
		return null;
	}
	
	/**
	 * Sorts in place by String.compareTo, which is case-sensitive, so "Z1" comes before "a1".
	 */
	public void sorttags()
	{
		if(tags.size()>0)
			Collections.sort(tags, new Comparator<Tag>() {
				@Override
				public int compare(Tag t1, Tag t2) {
					return t1.getName().compareTo(t2.getName());
				}
			});
	}
	
	public String getProjectname() {
		return projectname;
	}
	public void setProjectname(String projectname) {
		this.projectname = projectname;
	}
	
	public List<Window> getWindows() {
		return windows;
	}
	public void setWindows(ArrayList<Window> windows) {
		this.windows = windows;
	}
	public List<Tag> getTags() {
		return tags;
	}
	public void setTags(ArrayList<Tag> tags) {
		this.tags = tags;
	}

	public ArrayList<Library> getLibraries() {
		return libraries;
	}

	public void setLibraries(ArrayList<Library> libraries) {
		this.libraries = libraries;
	}

	public String getEventsdbname() {
		return eventsdbname;
	}

	public void setEventsdbname(String eventsdbname) {
		this.eventsdbname = eventsdbname;
	}

	public Connection getEventscon() {
		return eventscon;
	}

	public void setEventscon(Connection eventscon) {
		this.eventscon = eventscon;
	}

	public String getHistorydbname() {
		return historydbname;
	}

	public void setHistorydbname(String historydbname) {
		this.historydbname = historydbname;
	}

	public int getStoragedbperiod() {
		return storagedbperiod;
	}

	public void setStoragedbperiod(int storagedbperiod) {
		this.storagedbperiod = storagedbperiod;
	}

	public int getNotpriority() {
		return notpriority;
	}

	/**
	 * Also updates the static Tag.notpriority so running tags see the new value at once.
	 */
	public void setNotpriority(int notpriority) {
		this.notpriority = notpriority;
		Tag.notpriority=notpriority;
	}

	public ArrayList<Script> getScripts() {
		return scripts;
	}

	public void setScripts(ArrayList<Script> scripts) {
		this.scripts = scripts;
	}

	public String getStartscreen() {
		return startscreen;
	}

	public void setStartscreen(String startscreen) {
		this.startscreen = startscreen;
	}

	public ArrayList<Server> getServers() {
		return servers;
	}

	public void setServers(ArrayList<Server> servers) {
		this.servers = servers;
	}

	public String getCertificatename() {
		return certificatename;
	}

	public void setCertificatename(String certificatename) {
		this.certificatename = certificatename;
	}

	public int getCertperiod() {
		return certperiod;
	}

	public void setCertperiod(int certperiod) {
		this.certperiod = certperiod;
	}

	public HistoryDBHelper getHistorydb() {
		return historydb;
	}

	public void setHistorydb(HistoryDBHelper historydb) {
		this.historydb = historydb;
	}

	public EventsDBAdapter getEventsdb() {
		return eventsdb;
	}

	public void setEventsdb(EventsDBAdapter eventsdb) {
		this.eventsdb = eventsdb;
	}

	public int getUpdateperiod() {
		return updateperiod;
	}

	public void setUpdateperiod(int updateperiod) {
		this.updateperiod = updateperiod;
	}

	public boolean isScreendiffers() {
		return screendiffers;
	}

	public void setScreendiffers(boolean screendiffers) {
		this.screendiffers = screendiffers;
	}

	public short getRunscreenwidth() {
		return runscreenwidth;
	}

	public void setRunscreenwidth(short runscreenwidth) {
		this.runscreenwidth = runscreenwidth;
	}

	public short getRunscreenheight() {
		return runscreenheight;
	}

	public void setRunscreenheight(short runscreenheight) {
		this.runscreenheight = runscreenheight;
	}

	public ArrayList<User> getUsers() {
		return users;
	}

	public void setUsers(ArrayList<User> users) {
		this.users = users;
	}

	public User getCurruser() {
		return curruser;
	}
	/**
	 * A null user is stored but leaves the tags unchanged. The access flags split at 500: level
	 * 499 sets Below500 true, while 500 sets Greater500 true because that test is >=.
	 */
	public void setCurruser(User cuser) {
		this.curruser = cuser;
		if (cuser == null)
			return;
		Tag tag = getTagByName("SystemCurrentUserName");
		if (tag != null)
			tag.writeValue(cuser.getName(), false);

		tag = getTagByName("SystemCurrentUserAccessLevel");
		if (tag != null)
			tag.writeValue(cuser.getAccesslevel(), false);

		tag = getTagByName("SystemCurrentUserAccessLevelBelow500");
		if (tag != null)
			tag.writeValue(cuser.getAccesslevel()<500, false);

		tag = getTagByName("SystemCurrentUserAccessLevelGreater500");
		if (tag != null)
			tag.writeValue(cuser.getAccesslevel()>=500, false);
	}

	public User getUserByName(String username)
	{
		for(User u:this.users)
			if(u.getName().equals(username))
				return u;
		return null;
	}

	/**
	 * Removes only the first user with that name.
	 */
	public void removeUser(String username) {
		User u=getUserByName(username);
		if(u!=null)
			this.users.remove(u);
	}


	public Connection getHistorycon() {
		return historycon;
	}


	public void setHistorycon(Connection historycon) {
		this.historycon = historycon;
	}


	public byte getEventdbtype() {
		return eventdbtype;
	}


	public void setEventdbtype(byte eventdbtype) {
		this.eventdbtype = eventdbtype;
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


	public byte getHistorydbtype() {
		return historydbtype;
	}


	public void setHistorydbtype(byte historydbtype) {
		this.historydbtype = historydbtype;
	}
	public int getDefaultFont()
	{
		return this.defaultfont;
	}
	public void setDefaultFont(int font)
	{
		this.defaultfont=font;
	}

	public String getProjectauthor() {
		return projectauthor;
	}


	public void setProjectauthor(String projectauthor) {
		this.projectauthor = projectauthor;
	}


	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public short getScreenwidth() {
		return screenwidth;
	}


	public void setScreenwidth(short screenwidth) {
		this.screenwidth = screenwidth;
	}


	public short getScreenheight() {
		return screenheight;
	}


	public void setScreenheight(short screenheight) {
		this.screenheight = screenheight;
	}


	public ArrayList<OutputPopupScriptObject> getPopupscreens() {
		return popupscreens;
	}


	public void setPopupscreens(ArrayList<OutputPopupScriptObject> popupscreens) {
		this.popupscreens = popupscreens;
	}


	public ArrayList<Recipe> getRecipes() {
		return recipes;
	}


	public void setRecipes(ArrayList<Recipe> recipes) {
		this.recipes = recipes;
	}

	public ArrayList<SoundRange> getSounds() {
		return sounds;
	}
	public void setSounds(ArrayList<SoundRange> sounds) {
		this.sounds = sounds;
	}


	public boolean isShowServerEvents() {
		return showserverevents;
	}


	public void setShowServerEvents(boolean showserverevents) {
		this.showserverevents = showserverevents;
	}


	public MQTTPublisher getMqttpublisher() {
		return mqttpublisher;
	}


	public void setMqttpublisher(MQTTPublisher mqttpublisher) {
		this.mqttpublisher = mqttpublisher;
	}


	public PreparedStatement getStatinsert() {
		return statinsert;
	}


	public void setStatinsert(PreparedStatement statinsert) {
		this.statinsert = statinsert;
	}


	public ArrayList<String> getGroups() {
		return groups;
	}


	public void setGroups(ArrayList<String> groups) {
		this.groups = groups;
	}


	public ArrayList<SubGroup> getSubgroups() {
		return subgroups;
	}


	public void setSubgroups(ArrayList<SubGroup> subgroups) {
		this.subgroups = subgroups;
	}


	public ArrayList<SubGroup> getSubscreengroups() {
		return subscreengroups;
	}


	public void setSubscreengroups(ArrayList<SubGroup> subscreengroups) {
		this.subscreengroups = subscreengroups;
	}


	public ArrayList<SubGroup> getSubscriptgroups() {
		return subscriptgroups;
	}


	public void setSubscriptgroups(ArrayList<SubGroup> subscriptgroups) {
		this.subscriptgroups = subscriptgroups;
	}


	public TeslaOPCUAServer getOpcuaserver() {
		return opcuaserver;
	}


	public void setOpcuaserver(TeslaOPCUAServer opcuaserver) {
		this.opcuaserver = opcuaserver;
	}


	public int getMaxattempts() {
		return maxattempts;
	}
	public void setMaxattempts(int maxattempts) {
		this.maxattempts = maxattempts;
	}
	

	public Map<String, String> getGlobalarguments() {
		return globalarguments;
	}


	public void setGlobalarguments(Map<String, String> globalarguments) {
		this.globalarguments = globalarguments;
	}
	/**
	 * Delegates to every window in list order.
	 */
	public void initialPropertyValuesNames() 
	{
		for(Window w:this.getWindows())			
			w.initialPropertyValuesNames();
	}


	public boolean isAutologout() {
		return autologout;
	}


	public void setAutologout(boolean autologout) {
		this.autologout = autologout;
	}


	public int getLogouttime() {
		return logouttime;
	}


	public void setLogouttime(int logouttime) {
		this.logouttime = logouttime;
	}


	public String getCurrentwindowname() {
		return currentwindowname;
	}


	/**
	 * Also writes the name to SystemCurrentScreen when the project has that tag.
	 */
	public void setCurrentwindowname(String currentwindowname) {
		this.currentwindowname = currentwindowname;

		Tag tag = getTagByName("SystemCurrentScreen");
		if (tag != null)
			tag.writeValue(currentwindowname, false);
	}


	public String getPreviouswindowname() {
		return previouswindowname;
	}


	public void setPreviouswindowname(String previouswindowname) {
		this.previouswindowname = previouswindowname;
		Tag tag = getTagByName("SystemPreviousScreen");
		if (tag != null)
			tag.writeValue(previouswindowname, false);
	}


	/**
	 * Starts the cloud connection asynchronously only when the cloud object exists and is enabled.
	 */
	public void connect(Activity activity) {
		if(this.getTeslacloud()!=null)
		{
			if(this.getTeslacloud().isEnable())
				this.getTeslacloud().coonectAsync(activity);
		}
		
	}
	public void disconnect()
	{
		if(this.getTeslacloud()!=null)
			this.getTeslacloud().disconnect();
	}

	/**
	 * Codes stored in storagedbperiod and read by CheckStoragePeriod; Week (2) is the default.
	 */
	public class StoragePeriod
	{
		public static final int OneDay=0;
		public static final int ThreeDays=1;
		public static final int Week=2;
		public static final int Month=3;
		public static final int ThreeMonths=4;
		public static final int Year=5;
		public static final int ThreeYears=6;
		public static final int FiveYears=7;
		public static final int TenYears=8;

	}
	/**
	 * Int constants assigned to the byte fields historydbtype and eventdbtype; as compile-time
	 * constants 0 and 1 they fit without a cast.
	 */
	public class DBType
	{
		public static final int SQLLite=0;
		public static final int MYSQL=1;
	}

	@Override
	public void TagChanged() {
		
		
	}
	/**
	 * Attaches this project only to tags with alarming or historizing enabled;
	 * deregisterHistoryAndEventTags uses the same test to detach them.
	 */
	public void registerHistoryAndEventTags()
	{
		for(Tag t:tags)
		{
			if(t.isEnablealarming()||t.isEnablehistorizing())
				t.registerObserver(this);
		}
	}
	public void deregisterHistoryAndEventTags()
	{
		for(Tag t:tags)
		{
			if(t.isEnablealarming()||t.isEnablehistorizing())
				t.deregisterObserver(this);
		}
	}


	public ArrayList<Report> getReports() {
		return reports;
	}


	public void setReports(ArrayList<Report> reports) {
		this.reports = reports;
	}


	public EMailClient getEmailclient() {
		return emailclient;
	}


	public GSMmodem getGsmmodem() {
		return gsmmodem;
	}


	public void setGsmmodem(GSMmodem gsmmodem) {
		this.gsmmodem = gsmmodem;
	}


	public HTTPGlobalServer getHTTPServer() {
		return httpserver;
	}


	public void setHTTPServer(HTTPGlobalServer httpserver) {
		this.httpserver = httpserver;
	}


	public String getTitle() {
		return title;
	}


	public void setTitle(String title) {
		this.title = title;
	}


	public Map<String, String> getImagebases() {
		return imagebases;
	}


	public void setImagebases(Map<String, String> imagebases) {
		this.imagebases = imagebases;
	}


	public PushNotifications getPush() {
		return push;
	}


	public void setPush(PushNotifications push) {
		this.push = push;
	}
	/**
	 * There is no setter; the constructor creates the instance, and loading the XML may replace
	 * it.
	 */
	public TeslaCloud getTeslacloud() {
		return teslacloud;
	}

}
