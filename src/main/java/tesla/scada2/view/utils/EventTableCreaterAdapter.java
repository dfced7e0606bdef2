/*
 * Turns each Event in a shared list into one row of an event table, showing the time, message and
 * value columns and hiding the rest. The adapter and its superclass both hold the same
 * CopyOnWriteArrayList. getView inflates the event_info layout only when no recycled row is
 * available and keeps the row's TextViews in a ViewHolder stored as the view's tag. Every later
 * bind reads that tag, formats the timestamps and colours all cells by priority.
 */
package tesla.scada2.view.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.R;

public class EventTableCreaterAdapter extends ArrayAdapter<Event>
{
	/**
	 * Same list object given to super, read directly so getView can bounds-check the live list
	 * before indexing.
	 */
	private List<Event> events;
	private Context context;
	private int width;
	private int height;
	private int fontsize;
	/**
	 * SimpleDateFormat is not thread-safe, so it is only used inside the synchronized getView. US
	 * locale keeps digits independent of the device locale.
	 */
	SimpleDateFormat format;
	
	/**
	 * Holds the seven TextViews found once per inflated row, so recycled rows skip findViewById.
	 */
	static class ViewHolder 
	{
		TextView name, time, type, message, priority,value,acktime;
	}

	/**
	 * The width is split into 40/40/20 percent columns that match the header built in
	 * EventsTableCreater. The font size applies only to the visible columns.
	 */
	public EventTableCreaterAdapter(Context context, int textViewResourceId, CopyOnWriteArrayList<Event> objects, int width, int height, int fontsize)
	{
		super(context, textViewResourceId, objects);
		events = objects;
		this.context = context;
		this.width = width;
		this.height = height;
		this.fontsize = fontsize;
		format = new SimpleDateFormat("dd/MM HH:mm:ss",Locale.US);
	}

	@Override
	public synchronized View getView(int position, View convertView, ViewGroup parent)
	{	 
		String name,message,type,value,acktime;
		int priority,prioritycolor;
		long time;
		
		// An empty list or a position at or past the current size returns convertView unchanged,
		// which may be null.
		if(events.isEmpty())
			return convertView;
			
		if(events.size()<=position)
			return convertView;
			
		Event event = events.get(position);
		
		if(event == null)
			return convertView;
		
		// Recycled views already carry the ViewHolder tag set below, so only fresh rows are built
		// and configured here.
		if (convertView == null) 
		{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.event_info, parent, false);
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.name = (TextView) convertView.findViewById(R.id.name);
			viewHolder.name.setVisibility(View.GONE);
			viewHolder.time = (TextView) convertView.findViewById(R.id.time);
			// Example: width 500 gives time 200 px, message 200 px, value 100 px.
			viewHolder.time.setWidth((int) (width * .4));
			viewHolder.time.setTextSize(fontsize);
			viewHolder.type = (TextView) convertView.findViewById(R.id.type);
			viewHolder.type.setVisibility(View.GONE);
			viewHolder.priority = (TextView) convertView.findViewById(R.id.priority);
			viewHolder.priority.setVisibility(View.GONE);
			viewHolder.message = (TextView) convertView.findViewById(R.id.message);
			viewHolder.message.setWidth((int) (width * .4));
			viewHolder.message.setTextSize(fontsize);
			viewHolder.value = (TextView) convertView.findViewById(R.id.value);
			viewHolder.value.setWidth((int) (width * .2));
			viewHolder.value.setTextSize(fontsize);
			viewHolder.acktime = (TextView) convertView.findViewById(R.id.acktime);
			viewHolder.acktime.setVisibility(View.GONE);
			convertView.setTag(viewHolder);
		}

		ViewHolder holder = (ViewHolder) convertView.getTag();
		name = event.getName();
		message = event.getMessage();
	
		// Millis go through Calendar to a Date before formatting, producing text such as "05/03
		// 14:07:09".
		Calendar cl = Calendar.getInstance();
		time = event.getTime();
		cl.setTimeInMillis(time);
		String temptime = format.format(cl.getTime());
		type = event.getType();
		priority= event.getPriority();
		value = event.getValue();
		acktime = Long.toString(event.getAcktime());
		
		// An acktime of 0 means not acknowledged and shows as an empty cell; otherwise the millis
		// are formatted like the event time.
		if(event.getAcktime() != 0)
		{
			cl.setTimeInMillis(Long.parseLong(acktime));
			acktime =format.format(cl.getTime());
		}
		else
			acktime = "";
		
		// Priority 1–99 is red, 100–499 blue, 500 and up green; 0 or negative keeps this blue
		// default. Example: 250 gives blue.
		prioritycolor = Color.BLUE;
		
		// Reset on every bind because a recycled row could otherwise keep an earlier background.
		convertView.setBackgroundColor(Color.WHITE);
		if(priority>0 && 100 > priority)
			prioritycolor = Color.RED;
		
		if(100 <= priority && 500 > priority)
			prioritycolor = Color.BLUE;

		if(500 <= priority)
			prioritycolor = Color.GREEN;
			
		// Hidden columns still receive text and colour, so making them visible in the layout needs
		// no change here.
		holder.name.setText(name);
		holder.name.setTextColor(prioritycolor);
		holder.message.setText(message);
		holder.message.setTextColor(prioritycolor);
		holder.time.setTextColor(prioritycolor);
		holder.time.setText(temptime);
		holder.type.setText(type);
		holder.type.setTextColor(prioritycolor);
		holder.priority.setText(Integer.toString(priority));
		holder.priority.setTextColor(prioritycolor);
		holder.value.setText(value);
		holder.value.setTextColor(prioritycolor);
		holder.acktime.setText(acktime);
		holder.acktime.setTextColor(prioritycolor);
		
	return convertView;
	}
	
}
