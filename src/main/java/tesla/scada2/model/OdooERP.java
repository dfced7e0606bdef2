/*
 * Connects to an Odoo server through a Session built from host, port, database name and
 * credentials, keeps one ObjectAdapter per configured model name, and tells registered
 * OnOdooErpObserver listeners when to refresh. initialDBs must run first: it starts the session,
 * loads the adapters, then either schedules a repeating timer or subscribes to a boolean tag whose
 * false-to-true change calls Refresh. closeDB removes whichever trigger was set up. The observer
 * list is copy-on-write and the adapter map concurrent, so the timer thread can iterate while
 * other threads register or add models.
 */
package tesla.scada2.model;

import android.app.Activity;
import android.util.Log;

import com.odoojava.api.ObjectAdapter;
import com.odoojava.api.OdooApiException;
import com.odoojava.api.Session;

import de.timroes.axmlrpc.XMLRPCException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.view.utils.ProjectDialogs;

public class OdooERP extends HistoryDatabase{
	private Session OdooERPSession;
	@Attribute(required=false)
	private String host;
	@Attribute(required=false)
	private int port;
	private Map<String,ObjectAdapter> models;
	@ElementList(required=false)
	private ArrayList<String> modelnames;
	private List<OnOdooErpObserver> odooerpobservers;
	/**
	 * Last seen value of the trigger tag, used by TagChanged to spot a false-to-true change.
	 */
	private boolean previoustagvalue;
	private Tag tag;
	Timer timer;
	Activity context;
	/**
	 * Defaults give a 60000 ms period (one refresh per minute in time mode) and an empty model
	 * list, so no adapters load until names are added.
	 */
	public OdooERP(){
		setRecipename("Odoo ERP");
		setHost("192.168.64.2");
		setPort(8069);
		setDbname("database");
		setModelnames(new ArrayList<String>());
		setInsertperiod(60000);
		models=new ConcurrentHashMap<String,ObjectAdapter>();
		odooerpobservers=new CopyOnWriteArrayList<OnOdooErpObserver>();
	}
	/**
	 * Duplicates are ignored, so each observer gets one Refresh per trigger.
	 */
	public void registerOdooErpObserver(OnOdooErpObserver s) {
		if (!odooerpobservers.contains(s)) {
			odooerpobservers.add(s);
		}
	}

	public void deregisterOdooErpObserver(OnOdooErpObserver s) {
		if (odooerpobservers.contains(s)) {
			odooerpobservers.remove(s);
		}
	}

	@Override
	public void initialDBs(Activity act) {
		context=act;
		// The session takes the field values as they are now, so later setter changes apply only
		// on the next initialDBs.
		OdooERPSession=new Session(host, port, getDbname(),  getUsername(), getPassword());
		// Failures while starting the session or adding models are logged and reported, and the
		// timer or tag trigger below is still set up.
		try {
				OdooERPSession.startSession();
				for(String m:modelnames)
					addmodel(m);
		}catch(Exception e){
			Log.e("TeslaScada2Runtime",e.toString());
			if(context!=null)
				ProjectDialogs.ErrorMessage(context,context.getString(R.string.errortitle), e.toString());
		}
		// history type 0: periodic refresh, otherwise refresh on tag event
		if(getHistorytype()==HistoryDatabaseType.TimeType){
			starttimer();
		}else{
			initialtags();
		}
	}
	/**
	 * Needs a started session from initialDBs; a repeated name replaces the earlier adapter, and
	 * on failure the map simply lacks that entry.
	 */
	public void addmodel(String m){
		try {
			ObjectAdapter ob =OdooERPSession.getObjectAdapter(m);
			models.put(m,ob);
		} catch (OdooApiException e) {
			Log.e("TeslaScada2Runtime",e.toString());
			if(context!=null)
				ProjectDialogs.ErrorMessage(context,context.getString(R.string.errortitle), e.toString());
		} catch (XMLRPCException e) {
			Log.e("TeslaScada2Runtime",e.toString());
			if(context!=null)
				ProjectDialogs.ErrorMessage(context,context.getString(R.string.errortitle), e.toString());
		}
	}
	
	/**
	 * If no tag has this name nothing is subscribed and TagChanged never fires; seeding from the
	 * current value means a tag already true at start must drop and rise again to trigger.
	 */
	private void initialtags() {
		tag=MainActivity.getProject().getTagByName(getTagname());
		if(tag!=null){
			tag.registerObserver(this);

			if(tag.getValue()!=null)
				previoustagvalue=tag.getValue().booleanValue();
		}
	}

	/**
	 * Cancelling first keeps repeated initialDBs calls from stacking timers; with 60000 the first
	 * Refresh comes after 60 s, then every 60 s on the timer thread.
	 */
	private void starttimer() {
		if(timer!=null){
			timer.cancel();
		}
		timer=new Timer();
		timer.schedule(new TimerTask(){
			@Override
			public void run() {
				OdooERP.this.Refresh();
			}
		}, getInsertperiod(),getInsertperiod());
	}
	private void stoptimer() {
		if(timer!=null){
			timer.cancel();
		}
	}
	@Override
	public void Refresh() {
		// Observers run on whichever thread triggered the refresh: the timer thread or the tag's
		// notifying thread.
		for(OnOdooErpObserver s:odooerpobservers){
			s.Refresh();
		}
		Log.d("TeslaScada2Runtime","Refresh");
	}
	@Override
	public void closeDB() {
		if(getHistorytype()==HistoryDatabaseType.TimeType){
			stoptimer();
		}else if(getHistorytype()==HistoryDatabaseType.TagType){
			if(tag!=null){
				tag.deregisterObserver(this);
			}
		}
	}
	public String getHost() {
		return host;
	}
	public void setHost(String host) {
		this.host = host;
	}
	public int getPort() {
		return port;
	}
	public void setPort(int port) {
		this.port = port;
	}
	public Session getOdooERPSession() {
		return OdooERPSession;
	}
	public void setOdooERPSession(Session odooERPSession) {
		OdooERPSession = odooERPSession;
	}
	public Map<String,ObjectAdapter> getModels() {
		return models;
	}
	public void setModels(Map<String,ObjectAdapter> models) {
		this.models = models;
	}
	public ArrayList<String> getModelnames() {
		return modelnames;
	}
	public void setModelnames(ArrayList<String> modelnames) {
		this.modelnames = modelnames;
	}
	@Override
	public void TagChanged() {
		if(tag!=null&&tag.getValue()!=null){
			boolean value=tag.getValue().booleanValue();
			if(!previoustagvalue){
				if(value)
					Refresh();
			}
			previoustagvalue=value;
		}
	}
}
