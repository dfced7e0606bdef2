/*
 * Loads a tag's stored history samples between two times into a caller's list, and finds the
 * largest or smallest value in a time window. The public fillHistory picks the source from the
 * project's history database type: 1 reads the shared JDBC connection, 0 reads the local SQLite
 * helper. Each path appends one HistoryValue of value and time per matching record.
 */
package tesla.scada2.view.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.List;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.HistoryValue;
import tesla.scada2.model.Tag;

public class HistoryValueUtils {

	/**
	 * Results are appended without clearing the list; any other type, or a null source for the
	 * chosen type, adds nothing.
	 */
	public static void fillHistory(Calendar from, Calendar to, Tag tag, List<HistoryValue> result) {

		Connection connection = MainActivity.getProject().getHistorycon();
		HistoryDBHelper historydb = MainActivity.getProject().getHistorydb();

		if (MainActivity.getProject().getHistorydbtype() == 1 && connection != null)
			fillHistory(connection, from, to, tag, result);

		if (MainActivity.getProject().getHistorydbtype() == 0 && historydb != null)
			fillHistory(historydb, from, to, tag, result);
	}

	private static void fillHistory(HistoryDBHelper history, Calendar from, Calendar to, Tag tag,
			List<HistoryValue> result) {

		String[] cols = null;

		Cursor cursor = null;

		try {
			// Times are epoch milliseconds and both ends are inclusive, so from 1000 to 2000 keeps
			// samples at 1000 and 2000; only the name is bound as a query argument.
			String where = "name=?";
			where += " AND time>=" + from.getTimeInMillis() + " AND time<=" + to.getTimeInMillis();

			SQLiteDatabase db = history.getWritableDatabase();
			// A null column array selects every column.
			cursor = db.query("history", cols, where, new String[] { tag.getName() }, null, null, null);

			if (cursor.moveToFirst()) {
				int i_time = cursor.getColumnIndex("time");
				int i_value = cursor.getColumnIndex("value");

				do {
					long time = cursor.getLong(i_time);
					double value = cursor.getDouble(i_value);

					HistoryValue item = new HistoryValue(value, time);
					result.add(item);
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			// Samples added before the failure stay in result.
			Log.e("HistoryValueUtils", "SQLite history read failed", e);
			return;
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}
	
	private static void fillHistory(Connection connection, Calendar from, Calendar to, Tag tag,
			List<HistoryValue> result) {
		
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		try {
			String sql = "SELECT * FROM history WHERE name=?";
			// Same inclusive millisecond bounds as the SQLite path, with the tag name bound as the
			// first parameter.
			sql += " AND time>=" + from.getTimeInMillis() + " AND time<=" + to.getTimeInMillis();

			statement = connection.prepareStatement(sql);
			statement.setString(1, tag.getName());
			resultSet = statement.executeQuery();
			while (resultSet.next()) {
				long time = resultSet.getLong("time");
				double value = resultSet.getDouble("value");
				HistoryValue item = new HistoryValue(value, time);
				result.add(item);
			}
			
		} catch (Exception e) { 
			Log.e("HistoryValueUtils", "JDBC history read failed", e);
			return; 
		} finally {
			// The result set is closed before its statement, close failures are ignored, and the
			// connection itself is not closed here.
			try {
				if (resultSet != null)
					resultSet.close();
			} catch (Exception e) {
			}
			try {
				if (statement != null)
					statement.close();
			} catch (Exception e) {
			}
		}
		
	}

	/**
	 * Dates outside [from, to] are skipped. Starts at -Double.MAX_VALUE, which is also the result
	 * when no sample falls in the window; for values 3 and 7 dated inside it, 7 is returned.
	 */
	public static double getMaxValue(Calendar from, Calendar to, List<HistoryValue> list) {
		double res = -Double.MAX_VALUE;

		for (HistoryValue item : list) {
			double date = item.getDate();
			if (date < from.getTimeInMillis() || date > to.getTimeInMillis())
				continue;
			double value = item.getValue();
			if (value > res)
				res = value;
		}

		return res;
	}

	/**
	 * Mirrors getMaxValue: starts at Double.MAX_VALUE, which is returned when no sample is in the
	 * window.
	 */
	public static double getMinValue(Calendar from, Calendar to, List<HistoryValue> list) {
		double res = Double.MAX_VALUE;

		for (HistoryValue item : list) {
			double date = item.getDate();
			if (date < from.getTimeInMillis() || date > to.getTimeInMillis())
				continue;
			double value = item.getValue();
			if (value < res)
				res = value;
		}

		return res;
	}
}
