/*
 * On first opening through SQLiteOpenHelper, creates a history table with an autoincrement ID and
 * untyped name, time, value and two reserve columns.
 */
package tesla.scada2.view.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HistoryDBHelper extends SQLiteOpenHelper {

	public HistoryDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table if not exists history("
				+ " ID INTEGER PRIMARY KEY AUTOINCREMENT"
				+ ",name,time,value,reserve,reserve2);");
	}

	/**
	 * A version change leaves the existing table as it is.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
