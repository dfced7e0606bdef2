/*
 * Shows a recipe as a rounded, button-like tile whose caption is the name of the first recipe row
 * whose ingredient values all equal the current values of their tags. registerTags looks up the
 * Recipe by recipename, caches its connection and db helper, and observes every ingredient tag.
 * Each drawObject call starts a RecipeTask that reloads the rows off the UI thread from the
 * connection or the helper, chosen by the recipe's dbtype, and then paints using the rows already
 * held. When the task finishes it swaps in the new list and flags the view for update. A click
 * runs the click script, then lists the row names in a dialog, and the chosen row is passed to the
 * recipe's Select.
 */
package tesla.scada2.model.objects;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.annotations.Expose;

import java.sql.Connection;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.Colors;
import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Recipe;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.model.properties.Property;
import tesla.scada2.model.properties.TextColorProperty;
import tesla.scada2.model.properties.ranges.Ingredient;
import tesla.scada2.view.utils.RecipeDBHelper;
import tesla.scada2.view.utils.RecipeRow;

public class RecipeSelectorView extends ObjectView implements
        View.OnClickListener {

    /**
     * Key used with getRecipeByName in initForCloud, drawObject and registerTags; changing it
     * through setField moves the tag observers to the new recipe.
     */
    @Expose
    @Attribute(required = false)
    protected String recipename;
    @Expose
    @Attribute(required = false)
    protected String textcolor;
    @Expose
    @Attribute(required = false)
    protected String fillcolor;
    /**
     * 0 turns on the gradients and the caption shadow; any other value draws flat colours.
     */
    @Expose
    @Attribute(required = false)
    protected byte type3d;
    /**
     * Replaced as a whole by each finished RecipeTask and emptied by deregisterTags; the draw and
     * the click dialog read whatever list is held at the time.
     */
    @Expose
    private CopyOnWriteArrayList<RecipeRow> rows;
    @Expose
    Recipe recipe;

    /**
     * Set only in registerTags and nulled in deregisterTags; RecipeTask copies it to a local
     * before use.
     */
    Connection connection;
    private RecipeDBHelper dbhelper;
    private String label = "";

    /**
     * Fills rows at once from the recipe's db helper, without looking at dbtype, and only when the
     * recipe and helper both exist.
     */
    @Override
    public void initForCloud() {
        __type = "recipeselector";

        if ((recipe = MainActivity.getProject().getRecipeByName(recipename)) != null) {
            if (recipe != null) {
                dbhelper = recipe.getDbhelper();
            }
            if (dbhelper != null) {
                RecipeTableView.fillTable(dbhelper, rows, recipe);
            }
        }

    }

    /**
     * The task is started before painting, so this paint uses the rows from the previous load; the
     * fresh rows arrive later through onPostExecute.
     */
    @Override
    public void drawObject() {
        super.initdraw();
        recipe = MainActivity.getProject().getRecipeByName(recipename);
        RecipeTask task = new RecipeTask();
        task.execute();
        drawObject(getProperties(), node, width, height, textcolor, fillcolor,
                label, type3d, recipe, rows);
        setNode();

    }

    /**
     * Static so that it reads only its arguments and no fields of the instance. Example with
     * height 40: corner radius 4, border width 2, text size 20, text baseline at about 26.7.
     */
    private static void drawObject(Map<String, Property> properties,
            ViewGroup node, double width, double height, String textcolor,
            String fillcolor, String label, byte type3d, Recipe recipe,
            CopyOnWriteArrayList<RecipeRow> rows) {

        Bitmap bmp = Bitmap.createBitmap((int) width, (int) height,
                Bitmap.Config.ARGB_8888);
        // bind a canvas to it
        Canvas canvas = new Canvas(bmp);

        final Paint paint = new Paint();
        paint.clearShadowLayer();
        int fill = Colors.parseColor(FillColorProperty.getCurrentFillColor(
                properties, fillcolor));

        paint.setColor(fill);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        if (type3d == 0) {
            // Stops at 0, 0.5, 0.5 and 1 make the top half run from fill to darkColor(fill, 0.85)
            // and the bottom half from that colour to darkColor(fill, 0.5); the repeated stop uses
            // the same colour on both sides.
            paint.setShader(new LinearGradient(0, 0, 0, (float) height,
                    getColors(fill, Colors.darkColor(fill, 0.85f), Colors
                            .darkColor(fill, 0.85f), Colors
                            .darkColor(fill, 0.50f)), getPositions(0.0f, 0.5f,
                            0.5f, 1.0f), Shader.TileMode.CLAMP));
        }
        RectF buttonRect = new RectF(0, 0, (float) width, (float) height);

        float buttonCornerRadius = (float) height / 10;

        canvas.drawRoundRect(buttonRect, buttonCornerRadius, buttonCornerRadius,
                paint);

        paint.setStyle(Paint.Style.STROKE);

        float buttonBorderWidth = (float) (height / 20);

        paint.setStrokeWidth(buttonBorderWidth);
        paint.setColor(Colors.darkColor(fill, 0.5f));
        if (type3d == 0) {
            paint.setShader(new LinearGradient(0, 0, 0, (float) height, fill,
                    Colors.darkColor(fill, 0.5f), Shader.TileMode.CLAMP));
        }
        canvas.drawRoundRect(new RectF(0, 0, (float) width, (float) height),
                buttonCornerRadius, buttonCornerRadius, paint);

        paint.setTextSize((float) height / 2);
        paint.setTypeface(Typeface.DEFAULT);

        // Clears the border gradient so the caption is painted in the plain text colour.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        if (type3d == 0) {
            paint.setShadowLayer(1.0f, 1.0f, 1.0f, Color.BLACK);
        }
        String text = "";
        paint.setColor(Colors.parseColor(TextColorProperty
                .getCurrentTextColor(properties, textcolor)));

        // show the first row whose every ingredient value equals the current tag value
        if (rows != null && recipe != null) {
            // A row matches only if each ingredient has a non-null value that parses to a double
            // equal to its tag's current value. A null value, an ingredient unknown to the recipe,
            // a null tag or a parse error each end the check with same = false. A row with an
            // empty ingredient map matches. Example: a row holding a="5" and b="2.5" is shown when
            // tag a is 5 and tag b is 2.5, but not when b is 2.4.
            for (RecipeRow row : rows) {
                if (row.getIngredients() == null)
                    continue;

                boolean same = true;

                for (String s : row.getIngredients().keySet()) {

                    try {
                        if (row.getIngredients().get(s) != null) {
                            double drowval = Double.parseDouble(row
                                    .getIngredients().get(s));

                            Ingredient ingr = recipe.getIngredientbyDbname(s);

                            if (ingr != null) {
                                Tag tag = ingr.getTag();

                                if (tag != null
                                        && drowval == tag.getValue().doubleValue()) {
                                    // Skips the same = false below and checks the next ingredient.
                                    continue;
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        // After logging, control falls through to same = false, so a value that
                        // does not parse counts as a mismatch.
                        Log.e("TeslaScada2Runtime", e.toString());
                    }
                    same = false;
                    break;
                }

                if (same) {
                    text = row.getName();
                    break;
                }
            }

        }

        // Centres the caption. Example: width 120, height 30 and text width 40 give x = 60 - 20 -
        // 1 = 39.
        paint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text, (float) (width / 2 - bounds.width() / 2 - height
                / 30), (float) height * 2 / 3, paint);

        ImageView image = new ImageView(context);

        image.setImageBitmap(bmp);
        node.addView(image);
    }

    @Override
    public void setFunctions() {
        super.setFunctions();
        // The view itself handles clicks on its node; see onClick.
        View.OnClickListener listener = this;
        getNode().setOnClickListener(listener);
    }

    /**
     * Must run before a RecipeTask can load rows, because the task reads connection and dbhelper.
     * Observing each ingredient tag lets value changes reach this view, which the caption match
     * depends on.
     */
    @Override
    public void registerTags() {
        super.registerTags();
        recipe = MainActivity.getProject().getRecipeByName(recipename);
        if (recipe != null) {
            connection = recipe.getConnection();
            dbhelper = recipe.getDbhelper();

            for (Ingredient ingr : recipe.getIngredients()) {
                Tag tag = ingr.getTag();
                if (tag != null) {
                    tag.registerObserver(this);
                }
            }

        }
    }

    @Override
    public void deregisterTags() {
        super.deregisterTags();
        if (recipe != null)
            for (Ingredient ingr : recipe.getIngredients()) {
                Tag tag = ingr.getTag();
                if (tag != null)
                    tag.deregisterObserver(this);

            }
        // With these cleared, a task run before the next registerTags returns false and leaves
        // rows unchanged.
        connection = null;
        dbhelper = null;
        if (rows != null) {
            rows.clear();
        }
        recipe = null;

    }

    public String getRecipename() {
        return recipename;
    }

    public void setRecipename(String recipename) {
        this.recipename = recipename;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public void setTextcolor(String textcolor) {
        this.textcolor = textcolor;
    }

    public String getFillcolor() {
        return fillcolor;
    }

    public void setFillcolor(String fillcolor) {
        this.fillcolor = fillcolor;
    }

    /**
     * Builds the name array in list order, so the clicked position maps back to rs.get(position).
     * An empty or null list shows nothing.
     */
    private void showRecipeDialog(final CopyOnWriteArrayList<RecipeRow> rs) {

        if (rs == null || rs.isEmpty())
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        ListView modeList = new ListView(context);

        String[] stringArray = new String[rs.size()];

        for (RecipeRow t : rs) {
            stringArray[rs.indexOf(t)] = t.getName();
        }

        ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, android.R.id.text1,
                stringArray);

        modeList.setAdapter(modeAdapter);

        builder.setView(modeList);
        final Dialog dialog = builder.create();

        modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                dialog.dismiss();
                RecipeRow row = rs.get(position);
                // Applying the row is left to the Recipe, which gets this view as well as the
                // context.
                recipe.Select(row, context, RecipeSelectorView.this);

            }
        });

        dialog.show();

    }

    /**
     * Copies recipe, connection and dbhelper to locals at the start, then fills a new list. It
     * returns false only when there is no recipe; for a dbtype other than 0 or 1, or a missing
     * source, it returns true with an empty list, which then replaces rows.
     */
    private class RecipeTask extends AsyncTask<Void, Void, Boolean> {

        CopyOnWriteArrayList<RecipeRow> taskrows;

        @Override
        protected Boolean doInBackground(Void... arg0) {

            taskrows = new CopyOnWriteArrayList<RecipeRow>();
            Recipe rec = recipe;
            Connection conn = connection;
            RecipeDBHelper helper = dbhelper;
            if (rec == null)
                return false;

            // database type 1: network connection
            if (rec.getDbtype() == 1
                    && conn != null) {

                RecipeTableView.fillTable(conn, taskrows, rec);

            }
            // database type 0: local database helper
            if (rec.getDbtype() == 0
                    && helper != null) {

                RecipeTableView.fillTable(helper, taskrows, rec);

            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                try {

                    // onPostExecute runs on the UI thread, so the swap happens on the same thread
                    // as the drawing and the click handling.
                    rows = taskrows;

                    setUpdate(true);

                } catch (Exception e) {
                    Log.e("TeslaScada2Runtime", e.toString());
                }

            }

        }

    }

    /**
     * Stores the text and flags the view for update.
     */
    public void setLabel(String text) {
        label = text;
        setUpdate(true);
    }

    @Override
    public void onClick(View v) {
        // The click script runs on every click, even when there are no rows to list.
        super.checkclickscript();

        if (rows == null || rows.isEmpty()) {
            return;
        }

        showRecipeDialog(rows);
    }

    /**
     * The super class gets the first chance; fields left to its default case return false. A
     * recipename change deregisters and then registers again, which also empties rows. A colour is
     * stored only if Colors.parseColor accepts it, so a string that makes it throw keeps the old
     * colour.
     */
    @Override
    public boolean setField(String fieldstr, Value value) {
        if (super.setField(fieldstr, value) == true)
            return true;
        Fields field = Fields.valueOf(fieldstr);
        switch (field) {
            case recipename:
                recipename = value.toString();
                deregisterTags();
                registerTags();
                break;
            case fillcolor:
                try {
                    Colors.parseColor(value.toString());
                    fillcolor = value.toString();
                } catch (Exception e) {

                }
                break;
            case type3d:
                type3d = value.byteValue();
                break;
            case textcolor:
                try {
                    Colors.parseColor(value.toString());
                    textcolor = value.toString();
                } catch (Exception e) {

                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * A non-null result from the super class wins. Otherwise it returns a new Value typed String
     * or Byte for the four fields handled here, or null for any other field.
     */
    @Override
    public Value getField(String fieldstr) {

        Value v = super.getField(fieldstr);
        if (v != null)
            return v;

        v = new Value();
        Fields field = Fields.valueOf(fieldstr);
        switch (field) {
            case recipename:
                v.setValue(Value.DataType.String, recipename);
                return v;
            case fillcolor:
                v.setValue(Value.DataType.String, fillcolor);
                return v;
            case type3d:
                v.setValue(Value.DataType.Byte, type3d);
                return v;
            case textcolor:
                v.setValue(Value.DataType.String, textcolor);
                return v;
            default:
                return null;
        }
    }

}
