/*
 * Runs a project's screens at runtime. onCreate builds an empty RelativeLayout, opens a start
 * window and starts a shared Timer; on every update period the timer posts Timer_Tick to the UI
 * thread. Each tick writes the system date and time tags, runs scripts of type 0, and updates the
 * current window and its popups. Switching windows closes the old window's tags, stores the new
 * window as MainActivity's current window, opens its tags and rebuilds the layout's views. The
 * back key asks before quitting; confirming stops scripts, servers, objects and the timer, then
 * finishes the activity.
 */
package tesla.scada2.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import tesla.scada2.model.MQTTPublisher;
import tesla.scada2.model.Script;
import tesla.scada2.model.Tag;
import tesla.scada2.model.User;
import tesla.scada2.model.Window;
import tesla.scada2.model.objects.EventsTableView;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.model.scriptobjects.ScriptObject;
import tesla.scada2.model.servers.Server;
import tesla.scada2.view.utils.Event;
import tesla.scada2.view.utils.ProjectDialogs;

public class DisplayScreens extends Activity 
{ 
	/**
	 * Log prefix. In declarations such as "Tag tag" below, the name still resolves to the model
	 * Tag type, because Java keeps field names and type names in separate namespaces.
	 */
	private final String Tag = "DisplayScreens:";
	/**
	 * True between onStart and onStop, so other code can tell whether this screen is visible.
	 */
	public static boolean active = false;
	RelativeLayout layout;
	/**
	 * Static, so there is one timer for all instances, and static callers such as disconnectall
	 * can cancel it without an activity.
	 */
	private static Timer runtimer;
	/**
	 * While true, Timer_Tick returns at once without updating anything; onResume clears it.
	 */
	boolean stopTimer;
	/**
	 * x1 is recorded on ACTION_DOWN and x2 on ACTION_UP; together they measure a horizontal swipe.
	 */
	private float x1,x2;
	/**
	 * Minimum horizontal travel, in the pixel units of MotionEvent.getX, before a touch counts as
	 * a swipe.
	 */
	static final int MIN_DISTANCE = 150;	
	/**
	 * Set in onCreate and cleared in onDestroy, so static code can reach the live screen.
	 */
	public static DisplayScreens curractivity;
	
	@Override 
	public void onCreate(Bundle savedInstanceState)
	{ 
		Log.v("TeslaScada2Runtime",Tag+"onCreate");
		// Orientation follows the project's screen size: width below height gives portrait, e.g.
		// 600x1024; equal or wider sizes give landscape.
		if (MainActivity.getProject().getScreenwidth()<MainActivity.getProject().getScreenheight())
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);		
		super.onCreate(savedInstanceState);
		if (Preference.isFullscreen())
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		layout = new RelativeLayout(this);
		setContentView(layout);	
		// Object and script classes receive this activity before any object view is created.
		ObjectView.InitDisplayScreens(this);
		ScriptObject.InitDisplayScreens(this);
		curractivity = this;
		// Paired with insertuserlogin(false) in disconnectall.
		User.insertuserlogin(true);		
		// The timer starts before a window opens, and its first tick comes one update period
		// later.
		handleRun();
		// If MainActivity already holds a current window, that window is reopened instead of the
		// project's start screen.
		if (MainActivity.getCurrentWindow()==null)
			OpenStartWindow();
		else
			OpenCurrentWindow();
	}	
	 
	@Override
	  public void onStart() {
	    super.onStart();
	    active = true;
	  }
	 
	  @Override
	  public void onStop() {
	    super.onStop();
	    active = false;
	  }
	
	private void handleRun()
	{
		Log.d("TeslaScada2Runtime","handleRun()");		
		startruntimer();
	}
	
	private void startruntimer()
	{
		Log.d("TeslaScada2Runtime","startruntimer()");
		// Cancels any earlier timer so two timers never tick at once; this also closes the current
		// window's tags, which OpenCurrentWindow reopens.
		stopsimtimer();
		if (runtimer==null)
			runtimer = new Timer();
		// The delay and the period both come from the project's update period in milliseconds,
		// e.g. 1000 gives a first tick after 1 s and then one every second. The task only forwards
		// to the UI thread.
		runtimer.schedule(new TimerTask() { public void run() { UpdateRuntimeCurrentWindow(); }}, MainActivity.getProject().getUpdateperiod(), MainActivity.getProject().getUpdateperiod());
	}
	
	/**
	 * The timer is cancelled, purged and set to null; a cancelled java.util.Timer rejects new
	 * tasks, so startruntimer must build a fresh one.
	 */
	public static void stopsimtimer()
	{
		Log.d("TeslaScada2Runtime","stopsimtimer()");
		deregisterScreenTags();		
		if (runtimer!=null)		
		{
			runtimer.cancel();
			runtimer.purge();
			runtimer = null;
		}
	}
	
	private void OpenStartWindow()
	{
		Window window = MainActivity.getProject().getWindowByName(MainActivity.getProject().getStartscreen());
		// When no window has the start screen name, the first window is used; with no windows at
		// all the current window stays null and OpenCurrentWindow returns early.
		if (window==null)
		{
			if (MainActivity.getProject().getWindows().size()>0)
				MainActivity.setCurrentWindow(MainActivity.getProject().getWindows().get(0));
		}	
		else
			MainActivity.setCurrentWindow(window);
		OpenCurrentWindow();
	}
	
	public void OpenWindow(Window window)
	{		
		// Access is checked only when a user is logged in: a user level below the window's level
		// is refused, e.g. 1 against 3, while equal levels pass.
		User curruser = MainActivity.getProject().getCurruser();
		if (curruser!=null)
			if (curruser.getAccesslevel()<window.getAccesslevel())
			{
				String error = curruser.getName()+" "+getString(R.string.novalidaccessleve);
				ProjectDialogs.ErrorMessage(this, getString(R.string.errortitle),error);
				return;
			}
		// For password windows the switch waits until the dialog's OK check succeeds.
		if (window.isUsepassword())
			CheckPasswordBeforeOpenWindow(window);
		else
		{
			// The old window must be closed before the current window changes, because
			// deregisterScreenTags acts on whichever window is current.
			deregisterScreenTags();
			MainActivity.setCurrentWindow(window);
			OpenCurrentWindow();
		}
	}
	
	/**
	 * Shows a password prompt. On OK the window's stored password is Base64-decoded and compared
	 * exactly with the typed text. A match performs the same switch as OpenWindow; a mismatch
	 * shows an error and keeps the current window.
	 */
	public void CheckPasswordBeforeOpenWindow(final Window window)
	{		
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(R.string.enterpasswordtitle);		
		final EditText input = new EditText(this);		
		input.setText("");
		input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		alert.setView(input);
		input.setSelection(input.getText().length());
		alert.setPositiveButton(getResources().getString(R.string.okbtn), new DialogInterface.OnClickListener()
		{ 
			public void onClick(DialogInterface dialog, int whichButton)
			{
				String value = input.getText().toString();
				String base64 = window.getPassword();
				byte[] data;
				data = Base64.decode(base64.getBytes(),Base64.NO_WRAP);
				String pass = new String(data);
				if (pass.equals(value))
				{
					deregisterScreenTags();
					MainActivity.setCurrentWindow(window);
					OpenCurrentWindow();							
				}
				else
					ProjectDialogs.ErrorMessage(DisplayScreens.this, getString(R.string.errortitle),getString(R.string.wrongpassword));				
			}
		});
		alert.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener()
		{ 
			public void onClick(DialogInterface dialog, int whichButton) { dialog.cancel();	}
		});
		alert.show();
	}
	
	private void OpenCurrentWindow()
	{
		if (MainActivity.getCurrentWindow()==null) return;
		// Same orientation rule as onCreate, but using the window's own size.
		if (MainActivity.getCurrentWindow().getWindowwidth()<MainActivity.getCurrentWindow().getWindowheight())
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		String color = MainActivity.getCurrentWindow().getColor();
		Log.d("TeslaScada2Runtime","Backgroundcolor:"+color);
		layout.setBackgroundColor(Colors.parseColor(color));		
		UpdateCurrentWindow();
	}
	
	/**
	 * Rebuilds the screen: it removes all views, opens the window's tags, then creates, draws,
	 * wires and adds each object's node in list order.
	 */
	public void UpdateCurrentWindow()
	{
		Window window = MainActivity.getCurrentWindow();		
		layout.removeAllViews();
		registerScreenTags();
		try {			
			for (ObjectView objectview: window.getObjects())
			{
				objectview.CreateView(this);
				objectview.drawObject();
				objectview.setFunctions();
				layout.addView(objectview.getNode());							
			}
		}
		catch (OutOfMemoryError es) {Log.e("TeslaScada2Runtime",Tag+es.getMessage()); Toast.makeText(this, es.getMessage(), Toast.LENGTH_LONG).show();}
		catch (NullPointerException ex) {Log.e("TeslaScada2Runtime", ex.toString());}			
		// Runs one update at once instead of waiting for the next timer tick.
		UpdateRuntimeCurrentWindow();
	}
	
	/**
	 * Called from the timer thread as well as the UI thread; runOnUiThread runs Timer_Tick
	 * directly on the UI thread and posts it from any other thread.
	 */
	public void UpdateRuntimeCurrentWindow()
	{
		Log.d("TeslaScada2Runtime","UpdateRuntimeCurrentWindow");
		runOnUiThread(Timer_Tick);					
	}
	
	private Runnable Timer_Tick = new Runnable() 
	{
		public void run()
		{
			if (stopTimer) return;
			try {
				UpdateSystemDateTimeTags();
				UpdateSTScripts();
				Window window = MainActivity.getCurrentWindow();
				// The date tags and scripts are still updated when no window is open.
				if (window==null) return;
				window.Update();
				Window.CheckPopup();				
			}
			catch (OutOfMemoryError es) {Log.e("TeslaScada2Runtime",Tag+es.getMessage()); Toast.makeText(DisplayScreens.this, es.getMessage(), Toast.LENGTH_LONG).show();}
			catch (NullPointerException ex) {Log.e("TeslaScada2Runtime", Tag+ex.getMessage());}			
		}
	};
	
	/**
	 * -1 means no value has been seen yet, so the first tick never reports a change.
	 */
	private int oldminute = -1,oldhour = -1,oldday = -1;
	
	private void UpdateSystemDateTimeTags()
	{		
		// If SystemCurrentDateTime is missing, none of the other date tags are written either.
		Tag tag = MainActivity.getProject().getTagByName("SystemCurrentDateTime");		
		if (tag==null) return;		
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
		tag.writeValue(sdf.format(cal.getTime()),false);
		
		tag = MainActivity.getProject().getTagByName("SystemCurrentDateTimeYear");		
		if (tag!=null) tag.writeValue(cal.get(Calendar.YEAR),false);
		
		tag = MainActivity.getProject().getTagByName("SystemCurrentDateTimeMonth");
		// Calendar.MONTH counts from zero, so adding 1 gives 1 to 12.
		if (tag!=null) tag.writeValue(cal.get(Calendar.MONTH)+1,false);
		
		tag = MainActivity.getProject().getTagByName("SystemCurrentDateTimeDay");
		int day = cal.get(Calendar.DAY_OF_MONTH);
		if (tag!=null) tag.writeValue(day,false);
		
		tag = MainActivity.getProject().getTagByName("SystemCurrentDateTimeNewDay");
		if (tag!=null)
		{		
			// The New* tags are true only on the tick where the value differs from the previous
			// tick. For example, minute 59 followed by minute 0 writes true once, then false again
			// on later ticks.
			if (oldday==-1) oldday = day;
			if (oldday!=day) tag.writeValue(true,false);						
			else tag.writeValue(false,false);
			oldday = day;
		}
		
		// HOUR_OF_DAY is on a 24-hour clock, 0 to 23.
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		
		tag = MainActivity.getProject().getTagByName("SystemCurrentDateTimeHour");
		if (tag!=null) tag.writeValue(hour,false);
		
		tag = MainActivity.getProject().getTagByName("SystemCurrentDateTimeNewHour");
		if (tag!=null)
		{		
			if (oldhour==-1) oldhour = hour;
			if (oldhour!=hour) tag.writeValue(true,false);						
			else tag.writeValue(false,false);
			oldhour = hour;
		}
		
		int minute = cal.get(Calendar.MINUTE);
		
		tag = MainActivity.getProject().getTagByName("SystemCurrentDateTimeMinute");
		if (tag!=null) tag.writeValue(minute,false);
		
		tag = MainActivity.getProject().getTagByName("SystemCurrentDateTimeNewMinute");
		if (tag!=null)
		{		
			if (oldminute==-1) oldminute = minute;
			if (oldminute!=minute) tag.writeValue(true,false);						
			else tag.writeValue(false,false);
			oldminute = minute;
		}
		
		tag = MainActivity.getProject().getTagByName("SystemCurrentDateTimeSecond");		
		if (tag!=null) tag.writeValue(cal.get(Calendar.SECOND),false);
	}
	
	public void UpdateSTScripts()
	{
		for (Script script: MainActivity.getProject().getScripts())
		{						
			// Only scripts of type 0 run on every tick.
			if (script.getType()==0)						
				script.RunSTScript();			
		}			
	}
	
	public void registerScreenTags()
	{
		Window window = MainActivity.getCurrentWindow();
		if (window==null) return;
		window.Open();
	}
	
	public static void deregisterScreenTags()
	{
		Window window = MainActivity.getCurrentWindow();
		if (window==null) return;		
		window.Close();		
	}
	
	@Override
    protected void onResume() 
	{
        super.onResume();        
        stopTimer = false;
        Log.v("TeslaScada2Runtime",Tag+"onResume()");
    }
	
	@Override
    protected void onPause() 
	{
        super.onPause();        
        Log.v("TeslaScada2Runtime",Tag+"onPause()");
    }		
	
	/**
	 * Returns null when no events table is active; an index outside the list throws from get.
	 */
	private Event getEvent(int index)
	{						
		if (EventsTableView.currtable==null) return null;		
		return EventsTableView.currtable.getEvents().get(index);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item)
	{				
	    if (EventsTableView.currtable==null) return true;
	    int itemId = item.getItemId();
	    Event event = null;
	    // Items 0 to 3 need the tapped row, and a missing row ends handling. Items 0, 1 and 3 act
	    // on that event, and item 2 acts on all events.
	    if (itemId<4)
	    {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();			
			event = getEvent(info.position);
			if (event==null) return true;
	    }	    
	    switch (itemId) 
	    {
	    case 0: Log.d("TeslaScada2Runtime","View");EventsTableView.currtable.View(event,this);break;	        
	    case 1: Log.d("TeslaScada2Runtime","Acknowledge");EventsTableView.currtable.Acknowledge(event);	        
	    	break;
	    case 2: Log.d("TeslaScada2Runtime","AcknowledgeAll");EventsTableView.currtable.AcknowledgeAll();break;
	    case 3: Log.d("TeslaScada2Runtime","Delete");EventsTableView.currtable.Delete(event);break;
	    case 4: Log.d("TeslaScada2Runtime","Delete");EventsTableView.currtable.DeleteAll();break;
	    case 5: Log.d("TeslaScada2Runtime","Set begin time");EventsTableView.currtable.showSetBeginTimeDialog();break;
	    case 6: Log.d("TeslaScada2Runtime","Reset begin time");EventsTableView.currtable.setEnbegin(false);break;
	    case 7: Log.d("TeslaScada2Runtime","Set end time");EventsTableView.currtable.showSetEndTimeDialog();break;
	    case 8: Log.d("TeslaScada2Runtime","Reset end time");EventsTableView.currtable.setEnend(false);break;
	    case 9: Log.d("TeslaScada2Runtime","Set begin priority");EventsTableView.currtable.showSetBeginPriorityDialog();break;
	    case 10: Log.d("TeslaScada2Runtime","Reset begin priority");EventsTableView.currtable.setEnprbegin(false);break;
	    case 11: Log.d("TeslaScada2Runtime","Set end priority");EventsTableView.currtable.showSetEndPriorityDialog();break;
	    case 12: Log.d("TeslaScada2Runtime","Reset end priority");EventsTableView.currtable.setEnprend(false);break;
	    case 13: Log.d("TeslaScada2Runtime","Save report");EventsTableView.currtable.getReportFileName();break;
	    }	    
	    // Only items 0 to 4 change the event list, so only they flag the table for refresh.
	    if (itemId<=4) EventsTableView.currtable.setUpdate(true);
	    return true;
	}
	
	@Override
	public void onDestroy()
	{
		Log.d("TeslaScada2Runtime",Tag+"onDestroy()");
		curractivity = null;
		// The timer is stopped before super.onDestroy, so no tick reaches a destroyed screen.
		stopsimtimer();		
		super.onDestroy();		
	}
		
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
	    // Back is consumed and opens the quit dialog; other keys return false without calling
	    // super.
	    if (keyCode == KeyEvent.KEYCODE_BACK) 
	    {	    	
	        Disconnect();
	        return true;
	    }
	    return false;
	}
	
	private static void disconnectServers(Activity activity)		
	{			
		for (Server server: MainActivity.getProject().getServers())
		{				
			server.disconnect(activity);
			Log.d("TeslaScada2Runtime","Server:"+server.getName()+" disconnected");
		}		
	}
	
	/**
	 * Stops the objects of every window in the project, not just the current one.
	 */
	public static void stopObjects()
	{
		if (MainActivity.getProject()==null) return;
		for (Window window: MainActivity.getProject().getWindows())
		{
			if (window==null) continue;
			for (ObjectView ob: window.getObjects())			
				ob.stopObject();			
		}
	}
	
	// Stops scripts and objects, disconnects the MQTT publisher, servers and project, and closes the databases
	public static void disconnectall(Activity activity)
	{
		// Static, so it can run without this screen; the activity is passed only to server
		// disconnect. The publisher is disconnected only when it is enabled.
		MainActivity.getProject().handleStopGeneralScripts();
		if (MainActivity.getProject().getMqttpublisher()!=null)
		{
			MQTTPublisher publisher = MainActivity.getProject().getMqttpublisher();
			if (publisher.isEnabled())
				publisher.disconnect();			
		}		
		disconnectServers(activity);
		stopObjects();
		MainActivity.getProject().deregisterHistoryAndEventTags();
		MainActivity.getProject().disconnect();
		User.insertuserlogin(false);
		MainActivity.getProject().closeDbs();
		stopsimtimer();
	}
	
	private void Disconnect()
	{
		Log.v("TeslaScada2Runtime",Tag+"Disconnect");
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.stop_display_title);
		builder.setMessage(R.string.quit_message);	
		builder.setPositiveButton(R.string.okbtn, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id) 
			{
				// Everything is shut down before finish, so onDestroy's stopsimtimer finds the
				// timer already gone.
				disconnectall(DisplayScreens.this);
				DisplayScreens.this.finish();
			}
		});
		builder.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int id) 
			{
				dialog.cancel();
			}
		});		
		builder.show();			
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent event)
	{
		// Every ACTION_DOWN runs the general click scripts and the window's OnClick, whether or
		// not swiping is enabled.
		if (event.getAction()==MotionEvent.ACTION_DOWN)
		{
			MainActivity.getProject().handleClickGeneralScripts();
			if (MainActivity.getCurrentWindow()!=null)
				MainActivity.getCurrentWindow().OnClick();
		}
		if (!Preference.isSwipeaction()) return super.onTouchEvent(event);
		switch (event.getAction()) 
		{
   		case MotionEvent.ACTION_DOWN:
   			x1 = event.getX();
   			break;
   		case MotionEvent.ACTION_UP:       			
   			x2 = event.getX();
   			// Example: x1=500 and x2=300 give deltaX -200, which exceeds 150, and x2<x1 opens the
   			// next window; a 100 px move is ignored.
   			float deltaX = x2 - x1;
   			if (Math.abs(deltaX) > MIN_DISTANCE)
   			{
   				Window window = null;
   				if (x2<x1)
   				{
   					window = MainActivity.getProject().getNextWindow(MainActivity.getCurrentWindow());
   					Log.d("TeslaScada2Runtime","Right swipe action");
   				}
   				else
   				{
   					window = MainActivity.getProject().getPreviousWindow(MainActivity.getCurrentWindow());
   					Log.d("TeslaScada2Runtime","Left swipe action");
   				}
   				// Null means there is no next or previous window. OpenWindow still applies the
   				// access and password checks.
   				if (window!=null)
   					OpenWindow(window);
   			}   			
   			break;
		}		
		return super.onTouchEvent(event);
	}	
}
