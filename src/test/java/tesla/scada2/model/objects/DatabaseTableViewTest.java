package tesla.scada2.model.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.ListView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import tesla.scada2.android.AppDriver;
import tesla.scada2.android.Constants;
import tesla.scada2.android.ProjectRun;
import tesla.scada2.model.Value;

/** D8: a database table shows the rows of a table in an SQLite file of the DB folder and adds, edits and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTableViewTest {
    static List<String> batches() {
        List<String> r = new ArrayList<>();
        for (String[] row : ProjectRun.rows("plant", "select name, qty from batches order by _id")) r.add(row[0] + "|" + row[1]);
        return r;
    }

    @Test
    public void csvRowsOfferNoMenuToEditTheTable() throws Exception {
        AppDriver.start();
        new File(Constants.rootdb).mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Constants.rootdb, "stock.db"), null);
        db.execSQL("CREATE TABLE batches (_id INTEGER PRIMARY KEY AUTOINCREMENT, name, qty)");
        db.execSQL("INSERT INTO batches(name, qty) VALUES ('B1', 12)");
        db.close();
        Files.write(new File(Constants.rootdb, "batches.csv").toPath(), "_id,name,qty\n7,C1,3\n8,C2,4\n".getBytes(StandardCharsets.UTF_8));
        ProjectRun.show(ProjectRun.write("Stock", "", "<objectView class='tesla.scada2.model.objects.DatabaseTableView' name='Batches' posx='0' posy='0'"
                + " width='500' height='300' databasename='stock' tablename='batches' title='Batches' fontsize='12' columnwidth='80' usetitle='true'/>", "", ""), "admin", "admin");
        DatabaseTableView table = ProjectRun.object("Batches");
        ProjectRun.listed(table, 1);
        table.setField("csv", new Value("batches.csv")); // as a script shows a csv file
        ListView list = ProjectRun.listed(table, 2);
        Dialog before = ShadowDialog.getLatestDialog();
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AppDriver.run(200);
        assertSame(before, ShadowDialog.getLatestDialog()); // no Edit or Delete for the database row of that position
    }

    @Test
    public void showsAddsEditsAndDeletesRows() throws Exception {
        AppDriver.start();
        new File(Constants.rootdb).mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Constants.rootdb, "plant.db"), null);
        db.execSQL("CREATE TABLE batches (_id INTEGER PRIMARY KEY AUTOINCREMENT, name, qty)");
        db.execSQL("INSERT INTO batches(name, qty) VALUES ('B1', 12)");
        db.close();
        ProjectRun.show(ProjectRun.write("Plant", "", "<objectView class='tesla.scada2.model.objects.DatabaseTableView' name='Batches' posx='0' posy='0'"
                + " width='500' height='300' databasename='plant' tablename='batches' title='Batches' fontsize='12' columnwidth='80' usetitle='true'/>", "", ""), "admin", "admin");
        DatabaseTableView table = ProjectRun.object("Batches");
        ProjectRun.listed(table, 1);
        assertEquals(List.of("_id", "name", "qty"), table.getCols());

        ((ViewGroup) table.getNode().getChildAt(0)).getChildAt(0).performLongClick();
        ProjectRun.pick("Add");
        ProjectRun.answer("", "O'Neil", "7.5");
        ProjectRun.listed(table, 2);
        assertEquals(List.of("B1|12", "O'Neil|7.5"), batches());

        ProjectRun.rowMenu(table, 0, "Edit");
        ProjectRun.answer("1", "B1", "15");
        ProjectRun.rowMenu(table, 1, "Delete");
        ProjectRun.listed(table, 1);
        assertEquals(List.of("B1|15"), batches());
    }
}
