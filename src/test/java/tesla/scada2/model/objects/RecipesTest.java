package tesla.scada2.model.objects;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.ProjectRun;
import tesla.scada2.android.R;
import tesla.scada2.view.utils.ParameterRow;

/** D7, H1: recipe tables add, edit, delete and select rows (select writes the ingredient tags; the editrecipes right), the recipe selector, the schedule table and the parameter table and list. */
@RunWith(RobolectricTestRunner.class)
public class RecipesTest {
    static final String TAGS = "<tag name='Speed' datatype='5' accessmode='1' initialpv='0'/><tag name='Flow' datatype='5' accessmode='1' initialpv='0'/>"
            + "<tag name='Timer' datatype='3' accessmode='1' initialpv='3'/>";
    static final String MIX = "<recipes><recipe class='tesla.scada2.model.Recipe' recipename='Mix' dbname='recipes' tablename='mix'><ingredients>"
            + "<ingredient ingredientname='Speed' tagname='Speed' dbname='speed'/><ingredient ingredientname='Flow' tagname='Flow' dbname='flow'/></ingredients></recipe></recipes>";
    static final String PARAMETERS = "<parameter name='Speed' tagname='Speed' decimalpos='1'/><parameter name='Flow' tagname='Flow' decimalpos='1'/>";

    static void show(String user, String objects) throws Exception {
        ProjectRun.show(ProjectRun.write("Recipes", "", "<objectView class='tesla.scada2.model.objects.RecipeTableView' name='Table' posx='0' posy='0' width='400'"
                + " height='200' recipename='Mix'/>" + objects, TAGS, MIX), user, user);
    }

    static List<String> mix() {
        List<String> r = new java.util.ArrayList<>();
        for (String[] row : ProjectRun.rows("recipes", "select name, speed, flow from mix order by _id")) r.add(String.join("|", row));
        return r;
    }

    static void add(RecipeTableView table, String... values) {
        ((ViewGroup) table.getNode().getChildAt(0)).getChildAt(0).performLongClick();
        ProjectRun.pick("Add");
        ProjectRun.answer(values);
    }

    static double value(String tag) {
        return MainActivity.getProject().getTagByName(tag).getValue().doubleValue();
    }

    @Test
    public void recipeTableAddsEditsDeletesAndSelectsRows() throws Exception {
        show("admin", "<objectView class='tesla.scada2.model.objects.RecipeSelectorView' name='Selector' posx='450' posy='0' width='200' height='40'"
                + " recipename='Mix' textcolor='0x000000ff' fillcolor='0xc0c0c0ff'/>");
        RecipeTableView table = ProjectRun.object("Table");
        ProjectRun.listed(table, 0);
        add(table, "Slow", "1.5", "10");
        add(table, "Fast", "3", "20");
        add(table, "Mid", "2", "15");
        ProjectRun.listed(table, 3);
        ProjectRun.rowMenu(table, 0, "Delete");
        ProjectRun.listed(table, 2);
        ProjectRun.rowMenu(table, 0, "Edit");
        ProjectRun.answer("Faster", "3.5", "25");
        AppDriver.run(300);
        assertEquals(List.of("Faster|3.5|25", "Mid|2|15"), mix());

        ProjectRun.listed(table, 2);
        ProjectRun.rowMenu(table, 1, "Select");
        ProjectRun.answer();
        assertEquals(2, value("Speed"), 0);
        assertEquals(15, value("Flow"), 0);

        RecipeSelectorView selector = ProjectRun.object("Selector");
        AppDriver.run(300);
        selector.getNode().performClick();
        ProjectRun.pick("Faster");
        ProjectRun.answer();
        assertEquals(3.5, value("Speed"), 0);
        assertEquals(25, value("Flow"), 0);
    }

    @Test
    public void userWithoutEditRecipesMaySelectOnly() throws Exception {
        show("admin", "");
        add(ProjectRun.object("Table"), "Slow", "1.5", "10");
        show("guest", "");
        RecipeTableView table = ProjectRun.object("Table");
        ProjectRun.listed(table, 1);
        ProjectRun.list(table.getNode()).getOnItemLongClickListener().onItemLongClick(null, null, 0, 0);
        assertEquals(List.of("Select"), ProjectRun.items());
    }

    @Test
    public void scheduleStepsThroughTheRowsAndParameterObjectsDownloadThem() throws Exception {
        show("admin", "<objectView class='tesla.scada2.model.objects.ScheduleTableView' name='Schedule' posx='0' posy='200' width='400' height='200' timertagname='Timer'/>"
                + "<objectView class='tesla.scada2.model.objects.ParameterTableView' name='Parameters' posx='450' posy='0' width='300' height='150' recipename='Mix'"
                + " usedb='true' rownumber='2'><parameters>" + PARAMETERS + "</parameters></objectView>"
                + "<objectView class='tesla.scada2.model.objects.ParameterListView' name='List' posx='450' posy='200' width='300' height='100' simultaneously='true'"
                + " color='0x000000ff' fillcolor='0xffffffff'><ranges>" + PARAMETERS + "</ranges></objectView>");
        RecipeTableView table = ProjectRun.object("Table");
        add(table, "Slow", "1.5", "10");
        add(table, "Fast", "3", "20");

        ParameterTableView parameters = ProjectRun.object("Parameters");
        parameters.setUpdate(true);
        AppDriver.waitFor(() -> ProjectRun.list(parameters.getNode()).getCount() == 2 && "3.0".equals(row(parameters, 0).getDbvalue()), 5000);
        assertEquals("0.0", row(parameters, 0).getValue());
        assertEquals("20.0", row(parameters, 1).getDbvalue());
        ProjectRun.rowMenu(parameters, 0, "Download all values to the server");
        assertEquals(3, value("Speed"), 0);
        assertEquals(20, value("Flow"), 0);

        ProjectRun.tap(ProjectRun.<ObjectView>object("List").getNode(), 10);
        ProjectRun.answer("4.5", "45");
        assertEquals(4.5, value("Speed"), 0);
        assertEquals(45, value("Flow"), 0);

        ScheduleTableView schedule = ProjectRun.object("Schedule");
        button(schedule, 1).performClick();
        ProjectRun.pick("Mix");
        ProjectRun.listed(schedule, 2);
        button(schedule, 2).performClick();
        AppDriver.waitFor(() -> value("Timer") == 2, 5000); // the first tick, on the schedule's Timer thread
        assertEquals(1.5, value("Speed"), 0);
        assertEquals(10, value("Flow"), 0);
        assertEquals(2, value("Timer"), 0);
        AppDriver.waitFor(() -> value("Speed") == 3 && value("Flow") == 20, 5000); // the Timer thread writes the row's tags one after the other
        assertEquals(20, value("Flow"), 0);
        button(schedule, 4).performClick();
    }

    @Test
    public void aRecycledParameterRowTakesTheColourOfItsOwnMatch() throws Exception {
        show("admin", "<objectView class='tesla.scada2.model.objects.ParameterTableView' name='Parameters' posx='450' posy='0' width='300' height='150' recipename='Mix'"
                + " usedb='true' rownumber='1'><parameters>" + PARAMETERS + "</parameters></objectView>");
        add(ProjectRun.object("Table"), "Fast", "3", "20");
        MainActivity.getProject().getTagByName("Speed").writeValue(3, false);
        ParameterTableView parameters = ProjectRun.object("Parameters");
        parameters.setUpdate(true);
        AppDriver.waitFor(() -> ProjectRun.list(parameters.getNode()).getCount() == 2 && "3.0".equals(row(parameters, 0).getValue())
                && "3.0".equals(row(parameters, 0).getDbvalue()), 5000);
        ListView list = ProjectRun.list(parameters.getNode());
        View view = list.getAdapter().getView(0, null, list);
        TextView value = view.findViewById(R.id.value);
        assertEquals(Color.GREEN, value.getCurrentTextColor());
        list.getAdapter().getView(1, view, list); // Flow 0.0 against 20.0, on the recycled row view
        assertEquals(Color.RED, value.getCurrentTextColor());
    }

    static ParameterRow row(ParameterTableView table, int i) {
        return (ParameterRow) ProjectRun.list(table.getNode()).getAdapter().getItem(i);
    }

    /** The schedule's buttons: 1 Open, 2 Run, 3 Pause, 4 Stop. */
    static View button(ScheduleTableView schedule, int i) {
        ViewGroup mainbar = (ViewGroup) ((ViewGroup) schedule.getNode().getChildAt(0)).getChildAt(0);
        return ((ViewGroup) mainbar.getChildAt(0)).getChildAt(i);
    }
}
