/*
 * Adapts HistoryRow objects into rows showing a date, a time column when type is 0, and one extra
 * column per ingredient of the table's history database. The first time a row view is inflated,
 * the adapter sizes the fixed columns and appends a new TextView for each ingredient to the root
 * layout. Those TextViews are cached in a ViewHolder keyed by the ingredient's dbname. Recycled
 * views reuse that holder and only get their texts reset from the row.
 */
package tesla.scada2.view.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.R;
import tesla.scada2.model.HistoryDatabase;
import tesla.scada2.model.objects.HistoryTableObjectView;
import tesla.scada2.model.properties.ranges.Ingredient;

public class HistoryTableViewAdapter extends ArrayAdapter<HistoryRow> {

	private List<HistoryRow> rows;
	private Context context;
	HistoryTableObjectView tableview;
	/**
	 * 0 shows the time column; any other value leaves it unlooked-up and unset.
	 */
	byte type;

	public HistoryTableViewAdapter(HistoryTableObjectView item,
			Context context, int textViewResourceId,
			CopyOnWriteArrayList<HistoryRow> rows, byte type) {
		super(context, textViewResourceId, rows);
		this.rows = rows;
		this.context = context;
		this.tableview = item;
		this.type = type;
	}

	static class ViewHolder {
		protected TextView date;
		protected TextView time;
		protected Map<String, TextView> texts;
	}

	/**
	 * Returns convertView unchanged, possibly null, when the list is empty, the position is past
	 * its end or the row is null.
	 */
	@Override
	public synchronized View getView(int position, View convertView, ViewGroup parent) {

		if (rows.isEmpty())
			return convertView;

		if (rows.size() <= position)
			return convertView;

		HistoryRow row = rows.get(position);
		if (row == null)
			return convertView;

		View view = convertView;
		ViewHolder viewHolder = null;

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.history_row, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.texts = new HashMap<String, TextView>();
			
			viewHolder.date = (TextView) view.findViewById(R.id.date);
			viewHolder.date.setWidth(tableview.getDatecolumnwidth());
			viewHolder.date.setTextSize(tableview.getFontsize());
			viewHolder.date.setText(row.getDate());

			if (type == 0) {
				viewHolder.time = (TextView) view.findViewById(R.id.time);
				viewHolder.time.setWidth(tableview.getTimecolumnwidth());
				viewHolder.time.setTextSize(tableview.getFontsize());
				viewHolder.time.setText(row.getTime());
			}
			
			HistoryDatabase historydb = tableview.getHistoryDB();
			
			if (historydb != null && historydb.getIngredients() != null && !historydb.getIngredients().isEmpty()){
				for (Ingredient item : historydb.getIngredients()) {
					TextView textView = new TextView(context);
					textView.setWidth(tableview.getOthercolumnwidth());
					textView.setTextSize(tableview.getFontsize());
					textView.setText(row.getIngredients().get(item.getDbname()));
					((LinearLayout) view).addView(textView);
					viewHolder.texts.put(item.getDbname(), textView);
				}
			}

			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		
		viewHolder.date.setText(row.getDate());

		if (type == 0) {
			viewHolder.time.setText(row.getTime());
		}
		
		HistoryDatabase historydb = tableview.getHistoryDB();
		
		if (historydb != null && historydb.getIngredients() != null && !historydb.getIngredients().isEmpty()){
			// Each lookup expects a TextView created for that dbname when this view was inflated,
			// so the ingredient list must match the one present then.
			for (Ingredient item : historydb.getIngredients()) {
				viewHolder.texts.get(item.getDbname()).setText(row.getIngredients().get(item.getDbname()));
			}
		}

		return view;
	}

}
