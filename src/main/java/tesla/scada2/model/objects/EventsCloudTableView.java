/*
 * Shows an events table whose rows come from a named CloudServer, by default over the last hour.
 * drawObject sets updating and asks the server to read events, passing this view with the time and
 * priority filters. drawaftergetevents takes a list, clears updating, filters the list and
 * rebuilds the table on the UI thread; a null list only calls setUpdate(true).
 */
package tesla.scada2.model.objects;

import android.widget.ListView;

import java.util.Calendar;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.servers.CloudServer;
import tesla.scada2.model.servers.Server;
import tesla.scada2.view.utils.Event;
import tesla.scada2.view.utils.EventsTableViewAdapter;

public class EventsCloudTableView extends EventsTableView
{
	@Attribute(required = false) private String cloudserver;

	public EventsCloudTableView()
	{
		super();

		setEnbegin(true);
		setEnend(true);
		setEnd(Calendar.getInstance());
		// default range: the last hour
		Calendar val = Calendar.getInstance();
		val.setTimeInMillis(getEnd().getTimeInMillis() - 3600000L);
		setBegin(val);		
	}

	@Override
	public void drawObject()
	{
		// Skips a new read while one is pending; updating is cleared by drawaftergetevents, or by
		// fillCloudEvents when no CloudServer is found.
		if (updating)
			return;
		updating = true;		
		fillCloudEvents();
	}

	public void drawaftergetevents(CopyOnWriteArrayList<Event> events)
	{		
		updating = false;		
		if (events == null)
		{
			setUpdate(true);
			return;
		}
		
		this.events = events;
		checkpriorityonlyactivestate();
		checkonlyunack();
		
		// View changes must run on the UI thread, and node may have been removed by the time the
		// runnable runs.
		DisplayScreens.curractivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if (node != null)
				{
					initdraw();
					initdraw();

					CreateTable();

					ListView newlv = (ListView) table.findViewById(R.id.listView);
					adapter = new EventsTableViewAdapter(EventsCloudTableView.this, context, 0 , events);
					newlv.setAdapter(adapter);
					node.addView(table);
					setNode();
					if (events == null)
						setUpdate(true);
				}
			}
		});
	}

	protected void fillCloudEvents()
	{
		Server mf = MainActivity.getProject().getServerByName(cloudserver);
		if(mf != null && mf instanceof CloudServer)
		{
			CloudServer check = (CloudServer) mf;
			long tmp2,tmp1;
			// A disabled end means now and a disabled begin means epoch 0; the priority bounds
			// default to 0..1000 when their filters are off.
			if(isEnend())
				tmp2=getEnd().getTimeInMillis();
			else
				tmp2=Calendar.getInstance().getTimeInMillis();

			if(isEnbegin())
				tmp1=getBegin().getTimeInMillis();
			else
				tmp1=0;
			
			check.EventsRead(this, tmp1, tmp2, isEnprbegin()?getBeginpriority():0, isEnprend()?getEndpriority():1000, getTimeformat(), isOnlyactivestate());
		}
		else
			updating = false;
	}

	public String getCloudserver()
	{
		return this.cloudserver;
	}
	
	public void setCloudserver(String cloudserver)
	{
		this.cloudserver = cloudserver;
	}	
}
