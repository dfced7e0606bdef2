/*
 * Adapts OdooERPRow items into ListView rows for an OdooERPTable. getView builds each row view
 * once, with one TextView per configured ERP field, and caches those texts in a ViewHolder tag. On
 * every call it then refreshes their text, sets the text colour from the first matching filter and
 * sets the background that marks the table's selected row.
 */
package tesla.scada2.view.utils;

import android.content.Context;
import android.graphics.Color;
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

import tesla.scada2.android.Colors;
import tesla.scada2.android.R;
import tesla.scada2.model.objects.OdooERPTable;
import tesla.scada2.model.properties.ranges.OdooERPField;
import tesla.scada2.model.properties.ranges.OdooERPFilter;

public class OdooERPTableViewAdapter extends ArrayAdapter<OdooERPRow>
{
    /**
     * The same list handed to the ArrayAdapter superclass; getView reads it directly for the
     * bounds checks and the row lookup.
     */
    private List<OdooERPRow> rows;
    private Context context;
    private OdooERPTable tableview;

    public OdooERPTableViewAdapter(OdooERPTable tableview, Context context, int textViewResourceId, CopyOnWriteArrayList<OdooERPRow> objects)
    {
        super(context, textViewResourceId, objects);

        this.rows = objects;
        this.context = context;
        this.tableview = tableview;
    }

    /**
     * Synchronized on the adapter, so only one thread fills a row at a time. An empty list, an
     * out-of-range position or a null row returns the recycled view unchanged, which is null when
     * none was supplied.
     */
    @Override
    public synchronized View getView(int position, View convertView, ViewGroup parent)
    {
        if(rows.isEmpty())
            return convertView;

        if(rows.size()<=position)
            return convertView;

        OdooERPRow row = rows.get(position);
        if(row==null)
            return convertView;

        // check if a view is available for row item
        ViewHolder holder;

        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.odooerp_row, parent, false);

            holder = new ViewHolder();

            holder.texts = new HashMap<String, TextView>();

            TextView t;
            // Columns are added in the order getERPFields returns them, each sized by its field
            // width. The map key is the field name so the refresh loop below can find each text
            // again.
            for(OdooERPField f : tableview.getERPFields())
            {
                t = new TextView(context);
                t.setWidth(f.getWidth());
                t.setTextSize(tableview.getFontsize());
                t.setText(row.getErpfields().get(f.getField()));

                ((LinearLayout)convertView).addView(t);

                holder.texts.put(f.getField(), t);
            }

            // save the view holder on the row view
            convertView.setTag(holder);
        }
        else
        {
            // the view holder exists, use it
            holder = (ViewHolder) convertView.getTag();
        }

        if(tableview.getERPFields()==null || tableview.getERPFields().isEmpty())
            return convertView;

        String color = null;
        // Filters are tried in order and the first accepted one wins; with no match, color stays
        // null and that null is what reaches Colors.parseColor.
        for(OdooERPFilter f : tableview.getFiltres())
        {
            if(tableview.CheckValueFitler(row.getRow(), f))
            {
                color = f.getColor();
                break;
            }
        }

        // Selection is matched by the underlying row's ID, not by position. The background is
        // reset on every call so a recycled view does not keep an earlier cyan highlight.
        if(tableview.getSelectRow()!=null && tableview.getSelectRow().getRow().getID()==row.getRow().getID())
        {
            convertView.setBackgroundColor(Color.CYAN);
        }
        else
        {
            convertView.setBackgroundColor(Color.TRANSPARENT);
        }

        TextView t;
        for(OdooERPField f : tableview.getERPFields())
        {
            t = holder.texts.get(f.getField());
            t.setTextColor(Colors.parseColor(color));
            t.setText(row.getErpfields().get(f.getField()));
        }

        return convertView;
    }

    static class ViewHolder
    {
        Map<String, TextView> texts;
    }
}
