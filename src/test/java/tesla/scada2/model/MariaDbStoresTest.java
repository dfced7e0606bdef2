package tesla.scada2.model;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.MainActivity;
import tesla.scada2.android.ProjectRun;
import android.view.ViewGroup;
import tesla.scada2.model.objects.EventsTableView;
import tesla.scada2.model.objects.RecipeTableView;
import tesla.scada2.model.objects.EventsTableViewTest;

/** F2, G1, G2, H1 on MariaDB: names that are jdbc:mysql URLs keep events, history, history databases and recipes there (CI starts mariadb on loopback, user scada). */
@RunWith(RobolectricTestRunner.class)
public class MariaDbStoresTest {
    static final String DB = "jdbc:mysql://127.0.0.1:3306/scada_test?createDatabaseIfNotExist=true&amp;useSSL=false";

    static List<String> query(String sql) {
        List<String> r = new ArrayList<>();
        try (Connection c = DriverManager.getConnection(DB.replace("&amp;", "&"), "scada", "scada"); ResultSet rs = c.createStatement().executeQuery(sql)) {
            while (rs.next()) {
                StringBuilder s = new StringBuilder();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) s.append(i > 1 ? "|" : "").append(rs.getString(i));
                r.add(s.toString());
            }
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(e);
        }
        return r;
    }

    @Test
    public void eventsHistoryAndRecipesAreStoredInMariaDb() throws Exception {
        Class.forName("com.mysql.jdbc.Driver");
        try (Connection c = DriverManager.getConnection(DB.replace("&amp;", "&"), "scada", "scada")) {
            c.createStatement().execute("DROP DATABASE scada_test");
            c.createStatement().execute("CREATE DATABASE scada_test");
        }
        String attrs = "eventsdbname='" + DB + "' historydbname='" + DB + "' username='scada' password='scada'";
        String tags = ProjectRun.LEVEL.replace("normalpriority='500'", "normalpriority='500' enablehistorizing='true' storageperiod='0' storeindb='true'")
                + "<tag name='Flow' datatype='5' accessmode='1' initialpv='1.5'/><tag name='Sample' datatype='0' accessmode='1' initialpv='false'/>";
        String recipes = "<recipes><recipe class='tesla.scada2.model.HistoryDatabase' recipename='Log' dbname='" + DB + "' username='scada' password='scada'"
                + " tablename='log' historytype='1' tagname='Sample'><ingredients><ingredient ingredientname='Level' tagname='Level' dbname='level'/></ingredients></recipe>"
                + "<recipe class='tesla.scada2.model.Recipe' recipename='Mix' dbname='" + DB + "' username='scada' password='scada' tablename='mix'>"
                + "<ingredients><ingredient ingredientname='Flow' tagname='Flow' dbname='flow'/></ingredients></recipe></recipes>";
        DisplayScreens screens = ProjectRun.show(ProjectRun.write("Maria", attrs, EventsTableViewTest.TABLE
                + "<objectView class='tesla.scada2.model.objects.RecipeTableView' name='Mix' posx='0' posy='400' width='400' height='150' recipename='Mix'/>"
                + "<objectView class='tesla.scada2.model.objects.TextView' name='Value' posx='400' posy='400' width='200' height='40' text='---'><property key='output'>"
                + "<property class='tesla.scada2.model.properties.OutputProperty' tagname='Level' title='Level'/></property></objectView>", tags, recipes), "admin", "admin");
        ProjectRun.object("Value").getNode().performClick(); // the operator types 85 into the value's dialog
        ProjectRun.answer("85");
        MainActivity.getProject().getTagByName("Sample").writeValue(true, false);
        assertEquals(List.of("admin|User|admin logged in", "Level|Set value|admin changed the value (50.0)", "Level|Hi|high"), query("select name, type, message from events order by _id"));
        assertEquals(List.of("Level|85"), query("select name, value from history where value > 80"));
        EventsTableView table = ProjectRun.object("Events");
        ProjectRun.listed(table, 3);
        table.AcknowledgeAll();
        AppDriver.waitFor(() -> !query("select _id from events where acknowledge = 1").isEmpty(), 5000);
        assertEquals(List.of("1", "1", "1"), query("select acknowledge from events"));
        assertEquals(List.of("log|85"), query("select name, level from log"));

        RecipeTableView mix = ProjectRun.object("Mix");
        ((ViewGroup) mix.getNode().getChildAt(0)).getChildAt(0).performLongClick();
        ProjectRun.pick("Add");
        ProjectRun.answer("slow", "2.5");
        AppDriver.waitFor(() -> query("select name from mix").size() == 1, 5000);
        ((ViewGroup) mix.getNode().getChildAt(0)).getChildAt(0).performLongClick();
        ProjectRun.pick("Add");
        ProjectRun.answer("fast", "5");
        ProjectRun.listed(mix, 2);
        ProjectRun.rowMenu(mix, 0, "Delete");
        ProjectRun.listed(mix, 1);
        ProjectRun.rowMenu(mix, 0, "Edit");
        ProjectRun.answer("faster", "7.5");
        AppDriver.waitFor(() -> query("select name, flow from mix").equals(List.of("faster|7.5")), 5000);
        assertEquals(List.of("faster|7.5"), query("select name, flow from mix"));
        assertEquals(true, MainActivity.getProject().getRecipeByName("Mix").selectRow(1));
        assertEquals(7.5, MainActivity.getProject().getTagByName("Flow").getValue().doubleValue(), 0);
        DisplayScreens.disconnectall(screens);
        AppDriver.run(100);
    }
}
