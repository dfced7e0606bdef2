/*
 * Builds the event table for one tag: inflates table_view and sets up a header showing Time,
 * Message and Value at 40/40/20 percent of the width. It loads that tag's events from either the
 * project's JDBC connection or its local EventsDBAdapter, chosen by the project's event database
 * type. The events go into a CopyOnWriteArrayList that is then handed to an
 * EventTableCreaterAdapter on the layout's ListView. Returns null when the selected source is
 * missing.
 */
package tesla.scada2.view.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.Tag;

public class EventsTableCreater 
{

	public static ViewGroup drawTable(Context context, Tag tag, double width, double height, int fontsize) 
	{
		LinearLayout layout;
		
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layout = (LinearLayout) inflater.inflate(R.layout.table_view,null);
		
		TextView ltitle = (TextView)layout.findViewById(R.id.eventstitle);
		ltitle.setVisibility(View.GONE);
	
		// Font size 0 means derive it from height, e.g. height 200 gives 20.
		if(fontsize == 0)
			fontsize = (int)height / 10;
	
		TextView name = (TextView)layout.findViewById(R.id.nametitle);
		TextView time = (TextView)layout.findViewById(R.id.timetitle);
		TextView type = (TextView)layout.findViewById(R.id.typetitle);
		TextView message = (TextView)layout.findViewById(R.id.messagetitle);
		TextView priority = (TextView)layout.findViewById(R.id.prioritytitle);
		TextView value = (TextView)layout.findViewById(R.id.valuetitle);
		TextView acktime = (TextView)layout.findViewById(R.id.acktimetitle);
		
		name.setVisibility(View.GONE);
		// These widths must match the row widths set in EventTableCreaterAdapter so the columns
		// line up.
		time.setWidth((int) (width * .4));
		time.setText("Time");
		time.setTextSize(fontsize);
		type.setVisibility(View.GONE);
		message.setWidth((int) (width * .4));
		message.setText("Message");
		message.setTextSize(fontsize);
		priority.setVisibility(View.GONE);
		value.setWidth((int) (width * .2));
		value.setText("Value");
		value.setTextSize(fontsize);
		acktime.setVisibility(View.GONE);
		
		//добавляем доп лист
		ListView elist = (ListView)layout.findViewById(R.id.listView);	
		// Filled completely before setAdapter, so the adapter sees the loaded rows on its first
		// draw.
		CopyOnWriteArrayList<Event> levents = new CopyOnWriteArrayList<Event>();
		
		// 1: remote JDBC events database, 0: local SQLite events database
		if(MainActivity.getProject().getEventdbtype() == 1)
		{
			Connection con = MainActivity.getProject().getEventscon();
		
			if(con == null)
				return null;
			
			fillTable(con, tag, levents);
		}
		else if(MainActivity.getProject().getEventdbtype() == 0)
		{
			EventsDBAdapter db = MainActivity.getProject().getEventsdb();
		
			if(db == null)
				return null;
			
			fillTable(db, tag, levents);
		}
	
	// The list may be empty here: when the database type is neither 0 nor 1, when the tag is null,
	// or when the query failed.
	elist.setAdapter(new EventTableCreaterAdapter(context, 0, levents, (int)width, (int)height, fontsize));
			
	return layout;
 
	}
	
	/**
	 * Selects the tag's rows through a parameterized statement. A null tag name becomes the text
	 * "null", matching only rows named that. On an exception it logs and keeps the rows added so
	 * far. finally closes the result set and statement but leaves the project's shared connection
	 * open. Both overloads are static synchronized, so they share the class lock.
	 */
	private synchronized static void fillTable(Connection con,  Tag tag, CopyOnWriteArrayList<Event> levents)
	{
		String select,name, message, type, value;
		long id;	
		ResultSet rs = null;
		PreparedStatement stmt = null;
		long time, acktime;
		int priority,ack;
		
		if(tag == null)
			return;
		
		try
		{
			select = "SELECT * FROM events WHERE name=?;";
			
			stmt = con.prepareStatement(select);
			stmt.setString(1, String.valueOf(tag.getName()));
			rs =  stmt.executeQuery();
						
			while(rs.next())
			{
				id 				= 	rs.getLong("_id");
				name			= 	rs.getString("name");
				time			= 	rs.getLong("time");
				type			= 	rs.getString("type");
				priority		= 	rs.getInt("priority");
				message			= 	rs.getString("message");
				value			=	rs.getString("value");
				ack		=	rs.getInt("acknowledge");
				acktime	=	rs.getLong("acktime");
				
				Event event = new Event(id, name, time, type, priority, message, value, ack, acktime);
				// Inserting at index 0 reverses the result order, so the last row read is shown
				// first. Each add on a CopyOnWriteArrayList copies the array, making n rows cost
				// O(n²).
				levents.add(0,event);    
			}
		}
		  catch(Exception e)
		  {
			  Log.e("TeslaScada2Runtime",e.toString());
			  return;
		  }
		  finally
		  {
			  try { if(rs != null) rs.close(); } catch(Exception e) { }
			  try { if(stmt != null) stmt.close(); } catch(Exception e) { }
		  }
		
	}
	
	/**
	 * The tag name is quoted by sqlEscapeString, e.g. tank'1 becomes 'tank''1', before being
	 * passed as a raw selection. A null cursor (database not open or query error) leaves the list
	 * unchanged.
	 */
	private synchronized  static void fillTable(EventsDBAdapter db,  Tag tag, CopyOnWriteArrayList<Event> levents)
	{
		String select,name, message, type, value;
		long id;	
		long time, acktime;
		int priority,ack;
		Cursor cursor;
		
		Log.d("TeslaScada2Runtime","fillTable()");
		
		if(tag == null)
			return;
		
		select = "name="+DatabaseUtils.sqlEscapeString(String.valueOf(tag.getName()));
		cursor = db.query(select);
		if(cursor == null)
			return;
		
		while(cursor.moveToNext())
			{
				id 				= 	cursor.getLong(cursor.getColumnIndex(EventsDBAdapter.KEY_ROWID));
				name			= 	cursor.getString(cursor.getColumnIndex(EventsDBAdapter.KEY_NAME));
				time			= 	cursor.getLong(cursor.getColumnIndex(EventsDBAdapter.KEY_TIME));
				type			= 	cursor.getString(cursor.getColumnIndex(EventsDBAdapter.KEY_TYPE));
				priority		= 	cursor.getInt(cursor.getColumnIndex(EventsDBAdapter.KEY_PRIORITY));
				message			= 	cursor.getString(cursor.getColumnIndex(EventsDBAdapter.KEY_MESSAGE));
				value			=	cursor.getString(cursor.getColumnIndex(EventsDBAdapter.KEY_VALUE));
				ack		=	cursor.getInt(cursor.getColumnIndex(EventsDBAdapter.KEY_ACKNOWLEDGE));
				// Unacknowledged rows hold the empty string, which getLong reads as 0, the value
				// the adapter shows as a blank acknowledge time.
				acktime	=	cursor.getLong(cursor.getColumnIndex(EventsDBAdapter.KEY_ACKTIME));
				
				Event event = new Event(id, name, time, type, priority, message, value, ack, acktime);
				// Same front insertion as the JDBC path, so both sources show rows in reverse
				// query order.
				levents.add(0,event);
			}
		cursor.close();
		 
		
	}
	
}
