/*
 * Adapts RecipeRow items into ListView rows for a RecipeTableView: a name column followed by one
 * centred column per ingredient of the table's current recipe. getView inflates recipe_row once
 * per view and adds the ingredient TextViews, keyed by each ingredient's dbname, to a ViewHolder
 * tag. On each call it refreshes the name, the ingredient values and an alternating grey
 * background.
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
import tesla.scada2.model.Recipe;
import tesla.scada2.model.objects.RecipeTableView;
import tesla.scada2.model.properties.ranges.Ingredient;

public class RecipeTableViewAdapter extends ArrayAdapter<RecipeRow>
{
    /**
     * The same list passed to the superclass; getView reads it directly.
     */
    private List<RecipeRow> rows;
    private Context context;
    RecipeTableView tableview;

    public RecipeTableViewAdapter(RecipeTableView tableview, Context context, int textViewResourceId, CopyOnWriteArrayList<RecipeRow> objects)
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

        RecipeRow row = rows.get(position);
        if(row==null)
            return convertView;

        // check if a view is available for row item
        ViewHolder holder;

        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.recipe_row, parent, false);

            holder = new ViewHolder();

            holder.texts = new HashMap<String, TextView>();

            TextView t;
            holder.name = (TextView)convertView.findViewById(R.id.name);
            holder.name.setWidth(tableview.getNamecolumnwidth());
            holder.name.setTextSize(tableview.getFontsize());
            holder.name.setText(row.getName());

            Recipe r = tableview.getRecipe();
            // With no recipe or no ingredients, only the name is filled in. The holder is still
            // saved on the view before it is returned.
            if(r==null || r.getIngredients()==null || r.getIngredients().isEmpty())
            {
                convertView.setTag(holder);
                return convertView;
            }

            // Column order follows the recipe's ingredient order. A row map with no entry for a
            // dbname yields a null text, which leaves that column empty.
            for(Ingredient ing : r.getIngredients())
            {
                t = new TextView(context);
                t.setWidth(tableview.getOthercolumnwidth());
                t.setTextSize(tableview.getFontsize());
                t.setGravity(Gravity.CENTER);
                t.setText(row.getIngredients().get(ing.getDbname()));

                ((LinearLayout)convertView).addView(t);

                holder.texts.put(ing.getDbname(), t);
            }

            // save the view holder on the row view
            convertView.setTag(holder);
        }
        else
        {
            // the view holder exists, use it
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(row.getName());

        Recipe r = tableview.getRecipe();
        // A row whose recipe has no ingredients returns before the background is set, so it keeps
        // whatever background the view already had.
        if(r==null || r.getIngredients()==null || r.getIngredients().isEmpty())
            return convertView;

        TextView t;
        for(Ingredient ing : r.getIngredients())
        {
            t = holder.texts.get(ing.getDbname());
            t.setText(row.getIngredients().get(ing.getDbname()));
        }

        // Even positions get LTGRAY and odd ones a lighter grey: position 4 gives 4 % 2 = 0, so
        // LTGRAY; position 5 gives 1, so RGB 221,221,221.
        if((position%2) == 0)
            convertView.setBackgroundColor(Color.LTGRAY);
        else
            convertView.setBackgroundColor(Color.argb(255, 221, 221, 221 ));

        return convertView;
    }

    static class ViewHolder
    {
        TextView name;
        Map<String, TextView> texts;
    }
}
