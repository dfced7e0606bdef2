/*
 * Supplies an events table's history from a named HTTPServer, which is given the table's time
 * format, MySQL query and only-active-state flag.
 */
package tesla.scada2.model.objects;

import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.servers.HTTPServer;
import tesla.scada2.model.servers.Server;
import tesla.scada2.view.utils.Event;

public class EventsHTTPTableView extends EventsTableView 
{
	@Attribute(required = false) private String httpserver;

	@Override
	protected CopyOnWriteArrayList<Event> fillHistory()
	{
		Server mf = MainActivity.getProject().getServerByName(httpserver);
		// A missing name, or a server that is not an HTTPServer, yields null in place of a list.
		if(mf != null && mf instanceof HTTPServer)
		{
			HTTPServer check = (HTTPServer) mf;
			return check.HistoryReadEventTable(getTimeformat(), getMySQLQuery(), isOnlyactivestate());
		}
		else
			return null;
	}

	public String getHttpserver()
	{
		return this.httpserver;
	}

	public void setHttpserver(String httpserver)
	{
		this.httpserver = httpserver;
	}	
}
