package tesla.scada2.view.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite helper for a recipe or history database table, created by the statement the caller
 * passes ("create table if not exists ...").
 */
public class RecipeDBHelper extends SQLiteOpenHelper {

	private final String createsql;

	public RecipeDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version, String createsql) {
		super(context, name, factory, version);
		this.createsql = createsql;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createsql);
	}

	/**
	 * onCreate runs only when the file is new. Several recipes may keep their tables in one file,
	 * so the statement also runs on every open.
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		if (!db.isReadOnly())
			db.execSQL(createsql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
