package tesla.scada2.model.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import java.util.Calendar;
import java.util.List;
import jxl.Sheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.ProjectRun;
import tesla.scada2.android.R;
import tesla.scada2.model.Tag;
import tesla.scada2.view.utils.DateTimePicker;

/** D5: the events table lists the events store, filters by time and priority, acknowledges and deletes by the user's rights, and saves an .xls report. */
@RunWith(RobolectricTestRunner.class)
public class EventsTableViewTest {
    public static final String TABLE = "<objectView class='tesla.scada2.model.objects.EventsTableView' name='Events' posx='0' posy='0' width='700' height='400'"
            + " title='Alarms' timeformat='HH:mm:ss' unackcolor='0xff0000ff' ackcolor='0x000000ff' titlefontsize='10' nameenable='true' timeenable='true'"
            + " typeenable='true' priorityenable='true' messageenable='true' valueenable='true' acktimeenable='true' namewidth='60' timewidth='60' typewidth='50'"
            + " prioritywidth='30' messagewidth='120' valuewidth='50' acktimewidth='60' nametitle='Name' timetitle='Time' typetitle='Type'"
            + " prioritytitle='Priority' messagetitle='Message' valuetitle='Value' acktimetitle='Acknowledged'>"
            + "<prioritycolorrange><range from='0' to='100' color='0xff0000ff'/></prioritycolorrange></objectView>";

    static EventsTableView show(String user) throws Exception {
        ProjectRun.show(ProjectRun.write("Events", "", TABLE, ProjectRun.LEVEL, ""), user, user);
        Tag level = MainActivity.getProject().getTagByName("Level");
        for (double v : new double[] {85, 105, 50}) level.writeValue(v, false);
        EventsTableView table = ProjectRun.object("Events");
        ProjectRun.listed(table, 4);
        return table;
    }

    /** Long-presses the title (filter menu) or a row (event menu) and picks the item. */
    static void menu(EventsTableView table, int row, int item) {
        ListView list = ProjectRun.list(table.getNode());
        View target = row < 0 ? table.getNode().findViewById(R.id.eventstitle) : list.getChildAt(row);
        if (row < 0) target.showContextMenu();
        else list.showContextMenuForChild(target);
        ProjectRun.pick(target.getContext().getString(item));
    }

    static List<String[]> events() {
        return ProjectRun.rows("events", "select message, acknowledge from events order by _id");
    }

    @Test
    public void filtersByPriorityAndTimeAndSavesTheShownRows() throws Exception {
        EventsTableView table = show("admin");
        menu(table, -1, R.string.menu_item_set_begin_priority);
        ProjectRun.answer("100");
        menu(table, -1, R.string.menu_item_set_end_priority);
        ProjectRun.answer("600");
        ProjectRun.listed(table, 2);
        assertEquals("normal", table.getEvents().get(0).getMessage());
        assertEquals("high", table.getEvents().get(1).getMessage());

        menu(table, -1, R.string.save_report_title);
        ProjectRun.answer("alarms");
        Sheet sheet = ProjectRun.report("alarms");
        assertEquals("Alarms", sheet.getCell(0, 0).getContents());
        assertEquals("100", sheet.getCell(1, 8).getContents());
        assertTrue(ProjectRun.has(sheet, "normal") && ProjectRun.has(sheet, "high") && !ProjectRun.has(sheet, "very high"));

        menu(table, -1, R.string.menu_item_reset_begin_priority);
        menu(table, -1, R.string.menu_item_reset_end_priority);
        ProjectRun.listed(table, 4);
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MINUTE, -2);
        menu(table, -1, R.string.menu_item_set_end_time);
        DateTimePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.DateTimePicker);
        picker.updateDate(before.get(Calendar.YEAR), before.get(Calendar.MONTH), before.get(Calendar.DAY_OF_MONTH));
        picker.updateTime(before.get(Calendar.HOUR_OF_DAY), before.get(Calendar.MINUTE));
        ProjectRun.setDateTime();
        ProjectRun.listed(table, 0);
    }

    @Test
    public void acknowledgeAndDeleteFromTheRowMenu() throws Exception {
        EventsTableView table = show("admin");
        menu(table, 0, R.string.menu_item_ack);
        assertEquals("1", events().get(3)[1]);
        menu(table, 0, R.string.menu_item_ackall);
        for (String[] e : events()) assertEquals("1", e[1]);
        menu(table, 1, R.string.menu_item_delete);
        ProjectRun.listed(table, 3);
        assertEquals(List.of("admin logged in", "high", "normal"), List.of(events().get(0)[0], events().get(1)[0], events().get(2)[0]));
        menu(table, 0, R.string.menu_item_deleteall);
        ProjectRun.listed(table, 0);
        assertEquals(0, events().size());
    }

    @Test
    public void userWithoutTheRightsGetsOnlyViewAndIsRefused() throws Exception {
        EventsTableView table = show("guest");
        ListView list = ProjectRun.list(table.getNode());
        list.showContextMenuForChild(list.getChildAt(0));
        assertEquals(List.of("View"), ProjectRun.items());
        table.Acknowledge(table.getEvents().get(0));
        table.DeleteAll();
        AppDriver.run(200);
        assertEquals(4, events().size());
        for (String[] e : events()) assertEquals("0", e[1]);
    }
}
