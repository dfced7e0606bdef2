/*
 * Adapts a list of Event objects into list rows, one row per event. When a row view is first
 * inflated, each of its seven columns is hidden or given a width and font size from the
 * EventsTableView settings. The looked-up TextViews are cached in a ViewHolder stored as the
 * view's tag, so recycled views skip that work. Every bind fills the texts and formats the event
 * and ack times with one shared pattern. It also colours the background by acknowledgement state
 * and colours all texts by the priority range the event falls in.
 */
package tesla.scada2.view.utils;

import android.content.Context;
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

import tesla.scada2.android.Colors;
import tesla.scada2.android.R;
import tesla.scada2.model.objects.EventsTableView;
import tesla.scada2.model.properties.ranges.ColorRange;

public class EventsTableViewAdapter extends ArrayAdapter<Event> {

	/**
	 * Display settings read on each bind: column switches, widths, font size, colours and priority
	 * ranges.
	 */
	EventsTableView tableview;

	private List<Event> events;
	private Context context;
	/**
	 * Built once from the table's time format with Locale.US and shared by the time and ack-time
	 * columns. SimpleDateFormat keeps mutable state, and the synchronized getView keeps two binds
	 * on this adapter from using it at once.
	 */
	SimpleDateFormat format;

	public EventsTableViewAdapter(EventsTableView item, Context context,
			int textViewResourceId, CopyOnWriteArrayList<Event> events) {
		super(context, textViewResourceId, events);
		// The same list handed to the superclass, kept so getView can check its size and read it
		// directly.
		this.events = events;
		this.context = context;
		this.tableview = item;
		this.format = new SimpleDateFormat(item.getTimeformat(), Locale.US);
	}

	static class ViewHolder {
		protected TextView name;
		protected TextView time;
		protected TextView type;
		protected TextView priority;
		protected TextView message;
		protected TextView value;
		protected TextView acktime;
	}

	/**
	 * Each of the three guards below hands back convertView unchanged, which is null when no
	 * recycled view was offered.
	 */
	@Override
	public synchronized View getView(int position, View convertView,
			ViewGroup parent) {

		if (events.isEmpty())
			return convertView;

		if (events.size() <= position)
			return convertView;

		Event event = events.get(position);
		if (event == null)
			return convertView;

		View view = convertView;
		ViewHolder viewHolder = null;
		// Column visibility, width and size are applied only here, so a recycled view keeps the
		// layout from its first inflation even if the settings change later.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.event_info, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.name = (TextView) view.findViewById(R.id.name);

			if (!tableview.isNameenable()) {
				viewHolder.name.setVisibility(View.GONE);
			} else {
				viewHolder.name.setWidth(tableview.getNamewidth());
				viewHolder.name.setTextSize(tableview.getTitlefontsize());
			}

			viewHolder.time = (TextView) view.findViewById(R.id.time);

			if (!tableview.isTimeenable()) {
				viewHolder.time.setVisibility(View.GONE);
			} else {
				viewHolder.time.setWidth(tableview.getTimewidth());
				viewHolder.time.setTextSize(tableview.getTitlefontsize());
			}

			viewHolder.type = (TextView) view.findViewById(R.id.type);

			if (!tableview.isTypeenable()) {
				viewHolder.type.setVisibility(View.GONE);
			} else {
				viewHolder.type.setWidth(tableview.getTypewidth());
				viewHolder.type.setTextSize(tableview.getTitlefontsize());
			}

			viewHolder.priority = (TextView) view.findViewById(R.id.priority);

			if (!tableview.isPriorityenable()) {
				viewHolder.priority.setVisibility(View.GONE);
			} else {
				viewHolder.priority.setWidth(tableview.getPrioritywidth());
				viewHolder.priority.setTextSize(tableview.getTitlefontsize());
			}

			viewHolder.message = (TextView) view.findViewById(R.id.message);

			if (!tableview.isMessageenable()) {
				viewHolder.message.setVisibility(View.GONE);
			} else {
				viewHolder.message.setWidth(tableview.getMessagewidth());
				viewHolder.message.setTextSize(tableview.getTitlefontsize());
			}

			viewHolder.value = (TextView) view.findViewById(R.id.value);

			if (!tableview.isValueenable()) {
				viewHolder.value.setVisibility(View.GONE);
			} else {
				viewHolder.value.setWidth(tableview.getValuewidth());
				viewHolder.value.setTextSize(tableview.getTitlefontsize());
			}

			viewHolder.acktime = (TextView) view.findViewById(R.id.acktime);

			if (!tableview.isAcktimeenable()) {
				viewHolder.acktime.setVisibility(View.GONE);
			} else {
				viewHolder.acktime.setWidth(tableview.getAcktimewidth());
				viewHolder.acktime.setTextSize(tableview.getTitlefontsize());
			}

			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		String name = event.getName();
		String message = event.getMessage();

		Calendar currtime = Calendar.getInstance();
		currtime.setTimeInMillis(event.getTime());
		String time = format.format(currtime.getTime());

		String type = event.getType();
		int priority = event.getPriority();
		String value = event.getValue();

		long acktimevalue = event.getAcktime();

		Calendar acktime = Calendar.getInstance();
		acktime.setTimeInMillis(acktimevalue);
		// An ack time of 0 leaves the column blank rather than formatting the epoch.
		String acktimedate = acktimevalue == 0 ? "" : format.format(acktime
				.getTime());

		int ack = event.getAck();

		String color = null;

		// An ack value of 0 selects the unacknowledged colour; any other value selects the
		// acknowledged one.
		view.setBackgroundColor(Colors.parseColor(ack == 0 ? tableview
				.getUnackcolor() : tableview.getAckcolor()));

		// Both bounds are exclusive and the last matching range wins. With ranges 0–10 and 5–20,
		// priority 5 gets the first colour, priority 7 the second, and priority 10 only the
		// second. When no range matches, color stays null and that null is what Colors.parseColor
		// receives.
		for (ColorRange item : tableview.getPrioritycolorrange()) {
			if (item.getFrom() < priority && item.getTo() > priority)
				color = item.getColor();
		}

		// Hidden columns are still filled; GONE only keeps them from being drawn.
		viewHolder.name.setText(name);
		viewHolder.name.setTextColor(Colors.parseColor(color));
		viewHolder.message.setText(message);
		viewHolder.message.setTextColor(Colors.parseColor(color));
		viewHolder.time.setTextColor(Colors.parseColor(color));
		viewHolder.time.setText(time);
		viewHolder.type.setText(type);
		viewHolder.type.setTextColor(Colors.parseColor(color));
		viewHolder.priority.setText(Integer.toString(priority));
		viewHolder.priority.setTextColor(Colors.parseColor(color));
		viewHolder.value.setText(value);
		viewHolder.value.setTextColor(Colors.parseColor(color));
		viewHolder.acktime.setText(acktimedate);
		viewHolder.acktime.setTextColor(Colors.parseColor(color));

		return view;
	}
}
