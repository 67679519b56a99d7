/*
 * Thin layer over BaseClassHolder for one model class. query and delete hand off to its select and
 * remove. insert opens the database itself, writes one row from SqlUtils.toValues into the table
 * SqlUtils names for the class, and closes it again.
 */
package tv.lorlevia.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.core.base.db.SqlUtils;
import com.core.base.holder.BaseClassHolder;
import com.core.data.model.BaseModel;

/**
 * Query, delete and insert on a model's table (the same table ClassHolder reads).
 */
public final class DataDao extends BaseClassHolder {

	public DataDao(Class modelClass) {
		super(modelClass);
	}

	/**
	 * The matching rows, copied into a cursor that holds no database resources; null when the
	 * table cannot be read.
	 */
	public Cursor query(SqlUtils.Where where) {
		return select(where, null);
	}

	public void delete(BaseModel model) {
		remove(model);
	}

	public void insert(BaseModel model) {
		// db starts null, so the finally block closes only a database that was actually opened.
		SQLiteDatabase db = null;
		// Any exception from opening or inserting ends in the empty catch, so the method returns
		// normally either way.
		try {
			db = openDatabase();
			db.insert(SqlUtils.tableName(modelClass), null, SqlUtils.toValues(model));
		} catch (Exception e) {
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}
}
