/*
 * Opens a SQLite database whose onCreate makes a taglist table with an auto-numbered ID and
 * untyped name and value columns. onUpgrade does nothing, so raising the version keeps the
 * existing schema.
 */
package tesla.scada2.view.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SaveTagsDBHelper extends SQLiteOpenHelper
{
    public SaveTagsDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
    {
        super(context, name, factory, version);
    }



    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase)
    {
        sqLiteDatabase.execSQL("create table if not exists taglist( ID INTEGER PRIMARY KEY AUTOINCREMENT,name,value);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion)
    {

    }
}
