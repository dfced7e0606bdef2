package tesla.scada2.view.utils;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecipeDBHelperTest {

    static int tables(SQLiteDatabase db, String name) {
        try (Cursor c = db.rawQuery("select count(*) from sqlite_master where type='table' and name=?", new String[]{name})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Each recipe's helper creates its table, also when another recipe already made the file. */
    @Test
    public void createsItsTableInNewAndExistingFile() throws Exception {
        String path = new File(Files.createTempDirectory("db").toFile(), "recipes.db").getPath();
        RecipeDBHelper first = new RecipeDBHelper(RuntimeEnvironment.getApplication(), path, null, 1,
                "create table if not exists recipes0( _id INTEGER PRIMARY KEY AUTOINCREMENT,name, a, b);");
        SQLiteDatabase db = first.getWritableDatabase();
        db.execSQL("insert into recipes0(name, a, b) values ('r1', 1, 2)");
        assertEquals(1, tables(db, "recipes0"));
        first.close();

        RecipeDBHelper second = new RecipeDBHelper(RuntimeEnvironment.getApplication(), path, null, 1,
                "create table if not exists recipes1( _id INTEGER PRIMARY KEY AUTOINCREMENT,name, c);");
        db = second.getWritableDatabase();
        assertEquals(1, tables(db, "recipes1"));
        try (Cursor c = db.rawQuery("select name from recipes0", null)) {
            c.moveToFirst();
            assertEquals("r1", c.getString(0));
        }
        second.close();
    }
}
