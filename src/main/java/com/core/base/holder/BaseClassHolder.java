/*
 * Table access for one model class: openDatabase instantiates the model to reach its
 * DatabaseHelper and, for autoCreate tables, runs its CREATE TABLE IF NOT EXISTS, so repeating it
 * on every call is harmless. select and remove each open, use and close that database within one
 * call. Query results are copied into an in-memory MatrixCursor, so loadAll turns rows into models
 * after the database is closed. Failures are swallowed: reads yield null and deletes do nothing.
 */
package com.core.base.holder;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import com.core.base.db.SqlUtils;
import com.core.data.model.BaseModel;
import com.core.data.model.annotation.Column;
import com.core.data.model.annotation.Table;
import com.core.util.db.EntityList;

import java.lang.reflect.Field;

/**
 * Reads and removes the rows of one model class's table. Each call opens the model's database and
 * closes it again.
 */
public class BaseClassHolder {
	protected final Class modelClass;

	public BaseClassHolder(Class modelClass) {
		this.modelClass = modelClass;
	}

	/**
	 * The model's database, with its table created first when the model asks for it.
	 */
	protected SQLiteDatabase openDatabase() throws Exception {
		// Needs a public no-argument constructor; a model whose newDatabaseHelper returns null
		// fails here, and callers take their exception path.
		BaseModel model = (BaseModel) modelClass.newInstance();
		SQLiteDatabase db = model.newDatabaseHelper().getDatabase();
		if (((Table) modelClass.getAnnotation(Table.class)).autoCreate()) {
			model.createTable(db);
		}
		return db;
	}

	/**
	 * All rows, newest first by the timestamp column; null when the table cannot be read.
	 */
	public EntityList loadAll() {
		// If several columns are marked timestamp, the last one found sets the order; with none,
		// the query has no ORDER BY.
		String orderBy = null;
		for (Field field : SqlUtils.columns(modelClass)) {
			Column column = field.getAnnotation(Column.class);
			if (column.timestamp()) {
				orderBy = column.name() + " DESC";
			}
		}
		Cursor rows = select(null, orderBy);
		if (rows == null) {
			return null;
		}
		try {
			EntityList list = new EntityList();
			while (rows.moveToNext()) {
				list.add(SqlUtils.fromCursor(rows, modelClass));
			}
			return list;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The rows that match (all for a null where), copied into a cursor that holds no database
	 * resources; null when the table cannot be read.
	 */
	protected Cursor select(SqlUtils.Where where, String orderBy) {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = openDatabase();
			cursor = db.query(SqlUtils.tableName(modelClass), null, where == null ? null : where.selection,
					where == null ? null : where.args, null, null, orderBy);
			// Values are copied as Strings, and the copy lets the finally block close cursor and
			// database before the caller reads any row.
			MatrixCursor rows = new MatrixCursor(cursor.getColumnNames());
			while (cursor.moveToNext()) {
				Object[] row = new Object[cursor.getColumnCount()];
				for (int i = 0; i < row.length; i++) {
					row[i] = cursor.getString(i);
				}
				rows.addRow(row);
			}
			return rows;
		} catch (Exception e) {
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * Deletes the model's row by its primary key.
	 */
	public void remove(BaseModel model) {
		// Built outside the try, so a failure reading the key fields reaches the caller instead of
		// being swallowed.
		SqlUtils.Where where = SqlUtils.whereClause(model);
		SQLiteDatabase db = null;
		try {
			db = openDatabase();
			db.delete(SqlUtils.tableName(modelClass), where.selection, where.args);
		} catch (Exception e) {
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}
}
