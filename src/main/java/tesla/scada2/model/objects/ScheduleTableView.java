/*
 * Shows a recipe table beside a column of open, run, pause and stop buttons, and steps through the
 * table's rows on a one-second timer, writing each row's ingredient values to their tags. Open
 * lets the user pick a recipe from the project's list. Run loads row 0 when idle and starts a
 * Timer whose task counts timerseconds down, writes the count to the timer tag and moves to the
 * next row at zero. The timer thread and the click handlers share currentrow, timerseconds, timer
 * and currentmode. registerTags must have resolved timertag before Run does anything, and
 * stopObject cancels the timer and drops the recipe, rows and tags.
 */
package tesla.scada2.model.objects;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.annotations.Expose;

import java.util.Timer;
import java.util.TimerTask;

import org.simpleframework.xml.Attribute;

import tesla.scada2.android.MainActivity;
import tesla.scada2.android.R;
import tesla.scada2.model.HistoryDatabase;
import tesla.scada2.model.Recipe;
import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.ranges.Ingredient;
import tesla.scada2.view.utils.RecipeRow;

public class ScheduleTableView extends RecipeTableView {
    /**
     * Name of the tag that supplies each row's duration in seconds and receives the live
     * countdown; registerTags resolves it into timertag.
     */
    @Expose
    @Attribute(required = false)
    private String timertagname;
    /**
     * When true the schedule wraps from the last row back to row 0 instead of stopping.
     */
    @Expose
    @Attribute(required = false)
    private boolean repeat;

    private Tag timertag;

    /**
     * Byte values for currentmode: NONE is idle, RUN has a live timer, PAUSE has cancelled the
     * timer but keeps currentrow and timerseconds so Run can resume.
     */
    public class ScheduleMode {
        public static final byte NONE = 0;
        public static final byte RUN = 1;
        public static final byte PAUSE = 2;
    }

    private byte currentmode = 0;
    private Timer timer;
    /**
     * Seconds left for the current row, reloaded from the timer tag in selectschedulerow and
     * decremented once per timer tick.
     */
    private int timerseconds;
    /**
     * Index into rows of the step being run; -1 means the schedule has been stopped.
     */
    private int currentrow;


    @Override
    public void initForCloud() {
        __type="scheduletable";
    }

    @Override
    public void drawObject() {
        Log.d("TeslaScada2Runtime", "drawObject()");
        super.drawObject();
    }

    /**
     * Lays out a horizontal bar holding a vertical button column and the table; the buttons' fill
     * colours and listeners depend on currentmode at draw time.
     */
    @Override
    public void drawNodeView() {
        LinearLayout mainbar = new LinearLayout(context);
        mainbar.setOrientation(LinearLayout.HORIZONTAL);
        mainbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout buttonbar = new LinearLayout(context);
        buttonbar.setOrientation(LinearLayout.VERTICAL);
        buttonbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RelativeLayout tmpspace = new RelativeLayout(context);
        // The spacer takes 15% of the height and each of the four buttons 21%, so the column fills
        // 0.15 + 4 × 0.21 = 0.99 of the object's height.
        tmpspace.setLayoutParams(new RelativeLayout.LayoutParams((int) (width * 0.25), (int) (height * 0.15)));
        buttonbar.addView(tmpspace);
        ButtonView button = new ButtonView();
        button.setWidth(width * 0.25);
        button.setHeight(height * 0.21);
        button.setType3d((byte) 1);
        button.setText(context.getString(R.string.buttonopenlabel));
        if (currentmode == ScheduleMode.NONE) {
            button.setFillcolor("0x999999ff");
        } else {
            button.setFillcolor("0xffffffff");
        }
        button.setTextcolor("0xffffffff");
        button.drawObject();
        if (currentmode == ScheduleMode.NONE) {
            // The open listener is attached only when idle, so a recipe cannot be swapped while a
            // schedule is running or paused.
            button.getNode().setOnClickListener(buttonbarlistener1);
        }
        buttonbar.addView(button.getNode());
        // The other three buttons start as copies of the open button to share its size and 3D
        // style, then get their own text, colour and listener.
        ButtonView button2 = button.copy();
        button2.setText(context.getString(R.string.buttonrunlabel));
        if (currentmode == ScheduleMode.RUN) {
            button2.setFillcolor("0x00FF00FF");
        } else {
            button2.setFillcolor("0x999999ff");
        }
        button2.setTextcolor("0xffffffff");
        button2.drawObject();
        button2.getNode().setOnClickListener(buttonbarlistener2);
        buttonbar.addView(button2.getNode());
        ButtonView button3 = button.copy();
        button3.setText(context.getString(R.string.buttonpauselabel));
        if (currentmode == ScheduleMode.PAUSE) {
            button3.setFillcolor("0xFFFF00FF");
        } else {
            button3.setFillcolor("0x999999ff");
        }
        button3.setTextcolor("0xffffffff");
        button3.drawObject();
        button3.getNode().setOnClickListener(buttonbarlistener3);
        buttonbar.addView(button3.getNode());
        ButtonView button4 = button.copy();
        button4.setText(context.getString(R.string.buttonstoplabel));
        // The stop button is highlighted red in the idle state, while run and pause light up in
        // their own modes.
        if (currentmode == ScheduleMode.NONE) {
            button4.setFillcolor("0xFF0000FF");
        } else {
            button4.setFillcolor("0x999999ff");
        }
        button4.setTextcolor("0xffffffff");
        button4.drawObject();
        button4.getNode().setOnClickListener(buttonbarlistener4);
        buttonbar.addView(button4.getNode());
        mainbar.addView(buttonbar);
        mainbar.addView(table);
        node.addView(mainbar);
    }

    View.OnClickListener buttonbarlistener1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d("TeslaScada2Runtime", "Button open set clicked");
            setRecipes();
        }

    };

    /**
     * Builds a single-choice dialog of recipe names; picking one hands the name to
     * setRecipeNameResult, and cancel just closes the dialog.
     */
    private void setRecipes() {
        final AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
        builderSingle.setIcon(R.drawable.ic_launcher);
        builderSingle.setTitle(context.getString(R.string.selectscheduletitle));

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context,
                android.R.layout.select_dialog_singlechoice);
        for (Recipe recipe : MainActivity.getProject().getRecipes()) {
            // History databases are kept out of the list, so only plain recipes can be scheduled.
            if (recipe instanceof HistoryDatabase) continue;
            arrayAdapter.add(recipe.getRecipename());
        }
        builderSingle.setNegativeButton(context.getString(R.string.cancelbtn), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String recipename = arrayAdapter.getItem(which);
                setRecipeNameResult(recipename);

            }
        });
        builderSingle.show();
    }

    /**
     * Stores the chosen name, then looks the recipe up and takes its connection and database
     * helper.
     */
    private void setRecipeNameResult(String strName) {
        super.setRecipename(strName);
        recipe = MainActivity.getProject().getRecipeByName(strName);
        // If no recipe has that name, recipe becomes null and connection and dbhelper keep their
        // previous values.
        if (recipe != null) {
            connection = recipe.getConnection();
            dbhelper = recipe.getDbhelper();
        }
        setUpdate(true);
    }

    View.OnClickListener buttonbarlistener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d("TeslaScada2Runtime", "Button run set clicked");
            // Without a resolved timer tag there is nowhere to read durations from or write the
            // countdown to, so Run does nothing.
            if (timertag == null) return;
            if (currentmode == ScheduleMode.NONE) {
                // Starting from idle always begins at row 0; if selectschedulerow sets currentrow
                // to -1 (for example an empty table without repeat), Run aborts before any timer
                // exists.
                currentrow = 0;
                selectschedulerow();
                if (currentrow < 0) return;
            }
            // Resuming from pause skips the row load and continues with the saved currentrow and
            // timerseconds; in RUN no second timer is created.
            if (currentmode != ScheduleMode.RUN) {
                timer = new Timer();
                // a fresh task each time, a cancelled TimerTask cannot be scheduled again
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The first tick runs at once, then every second. Example: a timer tag
                        // value of 3 writes 2, 1, 0, and the third tick, about two seconds after
                        // Run, advances to the next row.
                        timerseconds--;
                        timertag.writeValue(timerseconds, true);
                        if (timerseconds <= 0) {
                            Log.d("TeslaScada2Runtime", "Timer action!");
                            currentrow++;
                            selectschedulerow();
                        }
                    }
                }, 0, 1000);
            }
            changeschedulemode(ScheduleMode.RUN);
        }
    };

    /**
     * Every mode change goes through here so currentmode and the update flag are always set
     * together.
     */
    private void changeschedulemode(byte mode) {
        Log.d("TeslaScada2Runtime", "changescheulemode mode=" + Byte.toString(mode));
        currentmode = mode;
        setUpdate(true);
    }

    private void selectschedulerow() {
        Log.d("TeslaScada2Runtime", "selectschedulerow()");
        // Silently does nothing until a recipe, rows and a timer tag are all present.
        if (recipe == null || rows == null || timertag == null) return;
        // Stops when the index is negative, or past the end without repeat. Example: with 3 rows
        // and currentrow 3, repeat off gives 3 < 4, so the schedule ends and the timer is
        // cancelled.
        if (currentrow < 0 || (!repeat && rows.size() < currentrow + 1)) {
            currentrow = -1;
            changeschedulemode(ScheduleMode.NONE);
            if (timer != null) timer.cancel();
            return;
        }
        if (rows.size() != 0) {
            // With repeat on, the same index 3 on 3 rows wraps back to row 0.
            if (repeat && currentrow >= rows.size()) {
                currentrow = 0;
            }
            RecipeRow rowrecipe = rows.get(currentrow);
            // Each recipe ingredient is matched to the row's value by its database name and
            // written to the ingredient's tag; ingredients without a tag are skipped.
            for (Ingredient ingredient : recipe.getIngredients()) {
                Tag tag = ingredient.getTag();
                String writingvalue = rowrecipe.getIngredients().get(ingredient.getDbname());
                if (tag != null) {
                    tag.writeValue(writingvalue, true);
                    tag.setValue(writingvalue, false);
                }
            }
        }
        // The countdown for the new row is reloaded from the timer tag's current value, so the
        // row's duration comes from that tag.
        timerseconds = timertag.getValue().intValue();
    }

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            timerseconds--;
            timertag.writeValue(timerseconds, true);
            if (timerseconds <= 0) {
                Log.d("TeslaScada2Runtime", "Timer action!");
                currentrow++;
                selectschedulerow();
            }
        }
    };

    View.OnClickListener buttonbarlistener3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d("TeslaScada2Runtime", "Button pause set clicked");
            // Pause only acts while running; the timer is cancelled and nulled so a later Run
            // builds a new one.
            if (currentmode == ScheduleMode.RUN) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                changeschedulemode(ScheduleMode.PAUSE);
            }

        }
    };

    View.OnClickListener buttonbarlistener4 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d("TeslaScada2Runtime", "Button close set clicked");
            // Setting -1 makes selectschedulerow take its stop branch, which applies only when
            // recipe, rows and the timer tag are present; the lines after it cancel the timer and
            // go idle in every case.
            currentrow = -1;
            selectschedulerow();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            changeschedulemode(ScheduleMode.NONE);
        }
    };

    @Override
    public void registerTags() {
        super.registerTags();
        if (timertag == null)
            timertag = MainActivity.getProject().getTagByName(timertagname);
    }

    @Override
    public void stopObject() {
        if (timer != null) timer.cancel();
        timertag = null;
        changeschedulemode(ScheduleMode.NONE);
        connection = null;
        dbhelper = null;
        if (rows != null) rows.clear();
        recipe = null;
    }

    @Override
    public void setFunctions() {
        super.setFunctions();
    }

    public String getTimertagname() {
        return timertagname;
    }

    public void setTimertagname(String timertagName) {
        this.timertagname = timertagName;
    }

    /**
     * Fields the base class does not handle are resolved here; Enum.valueOf throws
     * IllegalArgumentException for a name that is not a Fields constant.
     */
    @Override
    public boolean setField(String name, Value value) {
        if (super.setField(name, value)) return true;
        Fields field = Fields.valueOf(name);
        switch (field) {
            case timertagname:
                timertagname = value.toString();
                // After a timer tag rename the tags are re-registered; the lookup in registerTags
                // only runs while timertag is null.
                deregisterTags();
                registerTags();
                break;
            case repeat:
                repeat = value.booleanValue();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Returns the base class's value when it has one, otherwise wraps timertagname as a String or
     * repeat as a Boolean, and null for any other field.
     */
    @Override
    public Value getField(String name) {
        Value result = super.getField(name);
        if (result != null) return result;
        result = new Value();
        ObjectView.Fields field = ObjectView.Fields.valueOf(name);
        switch (field) {
            case timertagname:
                result.setValue(Value.DataType.String, timertagname);
                break;
            case repeat:
                result.setValue(Value.DataType.Boolean, Boolean.valueOf(repeat));
                break;
            default:
                return null;
        }
        return result;
    }
}
