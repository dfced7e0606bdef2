package tesla.scada2.model.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import tesla.scada2.view.utils.DateTimePicker;

/** G2, D6: history databases write a row every insert period or on a rising edge; history tables list them and save .xls, the Excel report objects save min/max/avg. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTablesTest {
    static String log(String name, String dbname, String how) {
        return "<recipe class='tesla.scada2.model.HistoryDatabase' recipename='" + name + "' dbname='" + dbname + "' tablename='" + name.toLowerCase() + "' " + how + ">"
                + "<ingredients><ingredient ingredientname='Level' tagname='Level' dbname='level' unit='m'/><ingredient ingredientname='Flow' tagname='Flow' dbname='flow'/>"
                + "</ingredients></recipe>";
    }

    static final String TAGS = "<tag name='Level' datatype='5' accessmode='1' initialpv='25'/><tag name='Flow' datatype='5' accessmode='1' initialpv='1.5'/>"
            + "<tag name='Sample' datatype='0' accessmode='1' initialpv='false'/>";

    @Test
    public void timedHistoryDatabaseFillsTheTableWhichSavesIt() throws Exception {
        ProjectRun.show(ProjectRun.write("Timed", "", "<objectView class='tesla.scada2.model.objects.HistoryTableObjectView' name='Table' posx='0' posy='0'"
                + " width='500' height='300' historydbname='Timed' autorefresh='true' decimalpos='1'/>", TAGS,
                "<recipes>" + log("Timed", "logdb", "insertperiod='300'") + "</recipes>"), "admin", "admin");
        AppDriver.waitFor(() -> ProjectRun.rows("logdb", "select _id from timed").size() >= 3, 5000);
        List<String[]> rows = ProjectRun.rows("logdb", "select name, level, flow from timed");
        assertTrue(rows.size() >= 3);
        assertEquals("timed|25|1.5", String.join("|", rows.get(0)));
        HistoryTableObjectView table = ProjectRun.object("Table");
        AppDriver.waitFor(() -> ProjectRun.list(table.getNode()).getCount() >= 3, 5000);

        ProjectRun.longPress(table.getNode());
        ProjectRun.answer("table");
        Sheet sheet = ProjectRun.report("table");
        assertEquals("History values", sheet.getCell(0, 0).getContents());
        assertEquals("Level (m)", sheet.getCell(3, 5).getContents());
        assertEquals("25.0", sheet.getCell(3, 6).getContents());
        assertEquals("1.5", sheet.getCell(4, 6).getContents());
    }

    /** Taps the report object and confirms its start and end dialogs, the end one minute ahead, then names the file. */
    static Sheet report(String object, String file) throws Exception {
        ProjectRun.tap(ProjectRun.<ObjectView>object(object).getNode(), 10);
        ProjectRun.setDateTime();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MINUTE, 1);
        DateTimePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.DateTimePicker);
        picker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        picker.updateTime(end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE));
        ProjectRun.setDateTime();
        ProjectRun.answer(file);
        return ProjectRun.report(file);
    }

    @Test
    public void risingEdgeWritesOneRowAndTheReportsSummariseThem() throws Exception {
        String report = " posx='0' posy='0' width='100' height='100' historydbname='Edge' title='Levels' title2='Line 1' decimalpos='2' fillcolor='0x00a000ff'/>";
        ProjectRun.show(ProjectRun.write("Edge", "", "<objectView class='tesla.scada2.model.objects.HistoryExcelReportView' name='Summary'" + report
                + "<objectView class='tesla.scada2.model.objects.HistoryMaxMinExcelReport' name='MaxMin'" + report.replace("posx='0'", "posx='200'"), TAGS,
                "<recipes>" + log("Edge", "logdb", "historytype='1' tagname='Sample'") + "</recipes>"), "admin", "admin");
        for (Object[] step : new Object[][] {{10.0, true}, {20.0, true}, {20.0, false}, {30.0, true}}) {
            MainActivity.getProject().getTagByName("Level").writeValue(step[0], false);
            MainActivity.getProject().getTagByName("Sample").writeValue(step[1], false);
        }
        assertEquals(List.of("10", "30"), List.of(ProjectRun.rows("logdb", "select level from edge").get(0)[0], ProjectRun.rows("logdb", "select level from edge").get(1)[0]));

        Sheet sheet = report("Summary", "summary");
        assertEquals("Levels", sheet.getCell(0, 0).getContents());
        assertEquals("Line 1", sheet.getCell(0, 2).getContents());
        assertEquals("10.00", sheet.getCell(1, 13).getContents());
        assertEquals("30.00", sheet.getCell(1, 14).getContents());
        assertEquals("10.0", sheet.getCell(1, 16).getContents());
        assertEquals("30.0", sheet.getCell(1, 17).getContents());
        assertEquals("20.00", sheet.getCell(1, 18).getContents());

        sheet = report("MaxMin", "maxmin");
        assertEquals("Level", sheet.getCell(0, 11).getContents());
        assertEquals("m", sheet.getCell(1, 11).getContents());
        assertTrue(ProjectRun.has(sheet, "30.0") || ProjectRun.has(sheet, "30.00"));
    }
}
