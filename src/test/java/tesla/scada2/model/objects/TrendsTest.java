package tesla.scada2.model.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.io.File;
import java.util.Calendar;
import jxl.Sheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.Constants;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.ProjectRun;
import tesla.scada2.android.R;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;
import tesla.scada2.view.utils.DateTimePicker;

/** D4, G1: trends draw the tag history from memory, the project history database and a history database, and a long press saves it as .xls. */
@RunWith(RobolectricTestRunner.class)
public class TrendsTest {
    static String trend(String cls, String name, int y, String more) {
        return "<objectView class='tesla.scada2.model.objects." + cls + "' name='" + name + "' posx='0' posy='" + y + "' width='400' height='120' " + more
                + " fill='true' fillcolor='0xffffffff' color='0x000000ff' gridcolor='0xc0c0c0ff' markcolor='0x000000ff' linestyle='Dash' gridlinewidth='1'"
                + " horizontally='4' vertically='5' maximum='100' minimum='0' linewidth='1' fontsize='10' timeformat='HH:mm'>"
                + "<curves><curve tagname='Level' curvename='Level' linewidth='2' color='0xff0000ff' type='1'/></curves></objectView>";
    }

    static final String TAGS = "<tag name='Level' datatype='5' accessmode='1' initialpv='0' enablehistorizing='true' storageperiod='-1' storeindb='true'/>"
            + "<tag name='Flow' datatype='5' accessmode='1' initialpv='0'/><tag name='Sample' datatype='0' accessmode='1' initialpv='false'/>";
    static final String LOG = "<recipes><recipe class='tesla.scada2.model.HistoryDatabase' recipename='Log' dbname='logdb' tablename='log' historytype='1' tagname='Sample'>"
            + "<ingredients><ingredient ingredientname='Level' tagname='Level' dbname='level' unit='m'/><ingredient ingredientname='Flow' tagname='Flow' dbname='flow'/>"
            + "</ingredients></recipe></recipes>";

    static void sample(double level, double flow) {
        MainActivity.getProject().getTagByName("Level").writeValue(level, false);
        MainActivity.getProject().getTagByName("Flow").writeValue(flow, false);
        MainActivity.getProject().getTagByName("Sample").writeValue(true, false);
        MainActivity.getProject().getTagByName("Sample").writeValue(false, false);
    }

    @Test
    public void memoryTrendKeeps1501SamplesAndLongPressSavesThem() throws Exception {
        ProjectRun.show(ProjectRun.write("Trend", "", trend("TrendView", "Trend", 0, "defaulttimeperiod='2'") + trend("RealTimeTrendView", "Live", 130, "defaulttimeperiod='1'")
                + "<objectView class='tesla.scada2.model.objects.VerticalTankWithTrendView' name='Tank' posx='450' posy='0' width='200' height='300'"
                + " color='0x8080ffff' fillcolor='0x0000ffff' fontsize='10'><property key='filling'><property class='tesla.scada2.model.properties.FillingProperty'"
                + " tagname='Level' maximumvalue='100' minimumvalue='0'/></property></objectView>", TAGS, ""), "admin", "admin");
        Tag level = MainActivity.getProject().getTagByName("Level");
        for (int i = 1; i <= 1600; i++) level.writeValue(i % 100, false);
        assertEquals(1501, level.getHistoryvalues(false).size());
        assertEquals(1600, ProjectRun.rows("history", "select value from history where name='Level'").size());
        ViewGroup tank = (ViewGroup) ProjectRun.<ObjectView>object("Tank").getNode().getChildAt(0);
        AppDriver.waitFor(() -> tank.getChildAt(tank.getChildCount() - 1) instanceof ImageView, 5000); // redrawn on the update timer
        ImageView tankTrend = (ImageView) tank.getChildAt(tank.getChildCount() - 1);
        assertTrue(tankTrend.getDrawable() instanceof BitmapDrawable);

        ProjectRun.longPress(ProjectRun.<ObjectView>object("Trend").getNode());
        ProjectRun.answer("trend");
        ProjectRun.answer("Level trend");
        ProjectRun.answer("1");
        Sheet sheet = ProjectRun.report("trend");
        assertEquals("Level trend", sheet.getCell(0, 0).getContents());
        assertEquals("Level", sheet.getCell(3, 5).getContents());
        assertTrue(ProjectRun.has(sheet, "99.0") || ProjectRun.has(sheet, "0.0"));

        ProjectRun.longPress(ProjectRun.<ObjectView>object("Live").getNode());
        ProjectRun.answer("live");
        ProjectRun.answer("Live");
        ProjectRun.answer("1");
        assertEquals("Level", ProjectRun.report("live").getCell(3, 5).getContents());
    }

    @Test
    public void projectHistoryTrendReadsTheHistoryDatabaseAndSavesIt() throws Exception {
        AppDriver.start();
        new File(Constants.rootdb).mkdirs();
        long t = System.currentTimeMillis() - 20 * 60 * 1000L;
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Constants.rootdb, "history.db"), null);
        db.execSQL("CREATE TABLE history (ID INTEGER PRIMARY KEY AUTOINCREMENT,name,time,value,reserve,reserve2)");
        db.execSQL("INSERT INTO history(name,time,value) VALUES ('Level'," + t + ",12.5), ('Level'," + (t + 60000) + ",37.5)");
        db.close();
        ProjectRun.show(ProjectRun.write("DBTrend", "", trend("TrendDBView", "DB", 0, "defaulttimeperiod='60'"), TAGS, ""), "admin", "admin");
        Tag level = MainActivity.getProject().getTagByName("Level");
        AppDriver.waitFor(() -> level.getHistoryvalues(true).size() == 2, 5000);
        assertEquals("[" + t + "=12.5, " + (t + 60000) + "=37.5]", level.getHistoryvalues(true).toString());

        ProjectRun.longPress(ProjectRun.<ObjectView>object("DB").getNode());
        ProjectRun.answer("db");
        ProjectRun.answer("From the database");
        ProjectRun.answer("60");
        Sheet sheet = ProjectRun.report("db");
        assertTrue(ProjectRun.has(sheet, "12.5") && ProjectRun.has(sheet, "37.5"));
    }

    @Test
    public void historyDatabaseTrendsDrawItsRowsAndSaveThem() throws Exception {
        ProjectRun.show(ProjectRun.write("LogTrend", "", trend("TrendHistoryDBView", "Log", 0, "historydbname='Log' autorefresh='true' defaulttimeperiod='10'")
                + trend("TrendHistoryXYDBView", "XY", 130, "historydbname='Log' autorefresh='true' defaulttimeperiod='10' tagxname='Flow' maximumx='10' minimumx='0'"),
                TAGS, LOG), "admin", "admin");
        Tag level = MainActivity.getProject().getTagByName("Level");
        Tag flow = MainActivity.getProject().getTagByName("Flow");
        TrendHistoryDBView log = ProjectRun.object("Log"), xy = ProjectRun.object("XY");
        sample(40, 2);
        // a trend skips a refresh asked for while it loads, so the next row comes once both have loaded this one
        AppDriver.waitFor(() -> flow.getHistoryvalues(true).size() == 1 && !log.isUpdate() && !xy.isUpdate() && !log.historytrendupdating && !xy.historytrendupdating, 5000);
        sample(60, 4);
        assertEquals(2, ProjectRun.rows("logdb", "select level from log").size());
        // Each new row refreshes the trends, which empty and refill the lists, so both are read
        // together once they hold two rows.
        double[] read = new double[2];
        AppDriver.waitFor(() -> {
            Object[] xs = flow.getHistoryvalues(true).toArray();
            if (xs.length != 2 || level.getHistoryvalues(true).size() != 2) return false;
            read[0] = ((HistoryValue) xs[1]).getValue();
            read[1] = level.getHistoryDBValueAtTime(((HistoryValue) xs[1]).getDate());
            return read[1] == 60;
        }, 5000);
        assertEquals(4, read[0], 0);
        assertEquals(60, read[1], 0);

        ProjectRun.longPress(ProjectRun.<ObjectView>object("Log").getNode());
        ProjectRun.answer("log");
        ProjectRun.answer("Log");
        Sheet sheet = ProjectRun.report("log");
        assertEquals("Level (m)", sheet.getCell(3, 5).getContents());
        assertEquals("60.00", sheet.getCell(3, 7).getContents());
        assertEquals("4.00", sheet.getCell(4, 7).getContents());
    }

    @Test
    public void tapPicksTheTimeRange() throws Exception {
        ProjectRun.show(ProjectRun.write("Range", "", trend("TrendView", "Trend", 0, "defaulttimeperiod='2'"), TAGS, ""), "admin", "admin");
        TrendView trend = ProjectRun.object("Trend");
        ProjectRun.tap(trend.getNode(), 10);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR_OF_DAY, -3);
        DateTimePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.DateTimePicker);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.updateTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        ProjectRun.setDateTime();
        assertEquals(c.get(Calendar.HOUR_OF_DAY), trend.begin.get(Calendar.HOUR_OF_DAY));
        assertEquals(c.get(Calendar.MINUTE), trend.begin.get(Calendar.MINUTE));
        assertEquals(c.get(Calendar.DAY_OF_MONTH), trend.begin.get(Calendar.DAY_OF_MONTH));
    }
}
