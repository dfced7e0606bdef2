/*
 * Fills ListView rows for a ParameterTableView with each ParameterRow's name and value and, when
 * the table uses a database, a third column holding the stored value. getView inflates
 * parameter_row once per view and keeps its TextViews in a ViewHolder tag. On every call it then
 * rewrites the texts and, with the database column on, colours value and dbvalue by whether they
 * match.
 */
package tesla.scada2.view.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.R;
import tesla.scada2.model.objects.ParameterTableView;

public class ParameterTableViewAdapter extends ArrayAdapter<ParameterRow>
{
    /**
     * The same list object given to the superclass; getView reads it for the bounds checks and the
     * row lookup.
     */
    private List<ParameterRow> rows;
    private Context context;
    ParameterTableView tableview;

    public ParameterTableViewAdapter(ParameterTableView tableview, Context context, int textViewResourceId, CopyOnWriteArrayList<ParameterRow> objects)
    {
        super(context, textViewResourceId, objects);

        this.rows = objects;
        this.context = context;
        this.tableview = tableview;
    }

    @Override
    public synchronized View getView(int position, View convertView, ViewGroup parent)
    {
        if(rows.isEmpty())
            return convertView;

        if(rows.size()<=position)
            return convertView;

        ParameterRow row = rows.get(position);
        if(row==null)
            return convertView;

        // check if a view is available for row item
        ViewHolder holder;

        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.parameter_row, parent, false);

            holder = new ViewHolder();

            holder.name = (TextView)convertView.findViewById(R.id.name);
            // Widths and font size come from the table and are set only when the view is first
            // built; recycled views keep them as they were.
            holder.name.setWidth(tableview.getNamecolumnwidth());
            holder.name.setTextSize(tableview.getFontsize());
            holder.name.setText(row.getName());

            holder.value = (TextView)convertView.findViewById(R.id.value);
            holder.value.setWidth(tableview.getOthercolumnwidth());
            holder.value.setTextSize(tableview.getFontsize());
            holder.value.setText(row.getValue());

            // dbvalue is looked up only in this case, so it stays null when the table has no
            // database column, and every later use of it is guarded by isUsedb.
            if(tableview.isUsedb())
            {
                holder.dbvalue = (TextView)convertView.findViewById(R.id.dbvalue);
                holder.dbvalue.setWidth(tableview.getOthercolumnwidth());
                holder.dbvalue.setTextSize(tableview.getFontsize());
                holder.dbvalue.setText(row.getDbvalue());
            }

            // save the view holder on the row view
            convertView.setTag(holder);
        }
        else
        {
            // the view holder exists, use it
            holder = (ViewHolder) convertView.getTag();
        }

        // Texts are rewritten on every call because a recycled view still shows the row it last
        // held.
        holder.name.setText(row.getName());
        holder.value.setText(row.getValue());

        if(tableview.isUsedb())
            holder.dbvalue.setText(row.getDbvalue());

        // A dbvalue of "*" skips the comparison and keeps the plain colour of the name column.
        // Otherwise, equal values colour both texts green and different values colour them red.
        // Like the texts, the colours are set on every call, so a recycled view shows the current
        // row's match.
        if(!row.getDbvalue().equals("*") && tableview.isUsedb())
        {
            if(row.getDbvalue().equals(row.getValue()))
            {
                holder.dbvalue.setTextColor(Color.GREEN);
                holder.value.setTextColor(Color.GREEN);
            }
            else
            {
                holder.dbvalue.setTextColor(Color.RED);
                holder.value.setTextColor(Color.RED);
            }
        }
        else if(tableview.isUsedb())
        {
            // Copying the name column's ColorStateList undoes a green or red left on this view by
            // an earlier row.
            holder.dbvalue.setTextColor(holder.name.getTextColors());
            holder.value.setTextColor(holder.name.getTextColors());
        }

        return convertView;
    }

    static class ViewHolder
    {
        TextView name;
        TextView value;
        TextView dbvalue;
    }
}
