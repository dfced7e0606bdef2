/*
 * Renders RecipeRow items as table rows, with one centered TextView per column name taken from the
 * DatabaseTableView and filled from that row's ingredients map. Column width and font size are
 * applied only when a row view is first inflated; recycled views reuse their TextViews through the
 * ViewHolder map stored as the view's tag. Even rows get LTGRAY and odd rows a lighter gray.
 */
package tesla.scada2.view.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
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
import tesla.scada2.model.objects.DatabaseTableView;

public class DatabaseViewAdapter extends ArrayAdapter<RecipeRow> {

    private Context context;
    private List<RecipeRow> rows;
    DatabaseTableView tableview;

    public DatabaseViewAdapter(DatabaseTableView tableview, Context context, int layoutResourceId, CopyOnWriteArrayList<RecipeRow> rows) {
        super(context, layoutResourceId, rows);
        this.rows = rows;
        this.context = context;
        this.tableview=tableview;
    }

    @Override
    public synchronized View getView(int position, View convertView, ViewGroup parent) {
        // For a position with no row, convertView is returned unchanged, and it may be null.
        if(rows.isEmpty()) return convertView;
        if(rows.size()<=position) return convertView;

        RecipeRow row = rows.get(position);
        if(row==null) return convertView;

        View rowView;
        ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.recipe_row, parent, false);
            holder = new ViewHolder();
            holder.texts= new HashMap<>();
            List<String> cols=tableview.getCols();
            if(cols==null) {
                rowView.setTag(holder);
                return rowView;
            }
            // The inflated recipe_row root is cast to LinearLayout, and each TextView is keyed by
            // column name so a recycled view can be refilled without searching its children.
            for (String s:cols) {
                final TextView text = new TextView(context);
                text.setWidth(tableview.getColumnwidth());
                text.setTextSize(tableview.getFontsize());
                text.setGravity(Gravity.CENTER);
                text.setText(row.getIngredients().get(s));
                ((LinearLayout) rowView).addView(text);
                holder.texts.put(s, text);
            }

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            rowView = convertView;
        }

        List<String> cols=tableview.getCols();
        if(cols==null) return convertView;

        // Refills every column, including on a view built just above, so the text always matches
        // the row at this position.
        for (String s:cols) {
            holder.texts.get(s).setText(row.getIngredients().get(s));
        }


        //alternate the row color
        if(position %2==0) rowView.setBackgroundColor(Color.LTGRAY);
        else  rowView.setBackgroundColor(Color.argb(255, 221,221,221));

        return rowView;
    }

    /**
     * Maps column names to the TextViews of one inflated row view.
     */
    static class ViewHolder {
        Map<String,TextView> texts;
    }
}
