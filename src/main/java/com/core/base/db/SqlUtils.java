/*
 * Reflection helpers for the annotation-based persistence: columns gathers the @Column fields,
 * toValues turns them into ContentValues for writes, whereClause builds a primary-key match, and
 * fromCursor rebuilds a model from a row. Every value is cast to and from String, and fields are
 * read without setAccessible, so @Column fields must be String fields that this class can access.
 */
package com.core.base.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.core.data.model.BaseModel;
import com.core.data.model.annotation.Column;
import com.core.data.model.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps models with @Table/@Column onto SQLite rows. Every column is TEXT (String fields).
 */
public final class SqlUtils {

	/**
	 * A WHERE clause whose values are passed as parameters.
	 */
	public static final class Where {
		public final String selection;
		public final String[] args;

		Where(String selection, String[] args) {
			this.selection = selection;
			this.args = args;
		}
	}

	/**
	 * Matches the model's row by its primary key column(s), e.g. "vid=?" with the vid as parameter.
	 */
	public static Where whereClause(BaseModel model) {
		// With key fields vid "7" and uid "3", in field order, the result is "vid=? AND uid=?"
		// with args {"7", "3"}; selection and args grow in the same loop, so they stay in step.
		StringBuilder selection = new StringBuilder();
		List<String> args = new ArrayList<String>();
		for (Field field : columns(model.getClass())) {
			Column column = field.getAnnotation(Column.class);
			if (column.primaryKey()) {
				if (selection.length() > 0) {
					selection.append(" AND ");
				}
				selection.append(column.name()).append("=?");
				args.add((String) get(field, model));
			}
		}
		return new Where(selection.toString(), args.toArray(new String[args.size()]));
	}

	public static String tableName(Class modelClass) {
		// The class must carry @Table, otherwise getAnnotation yields null and this throws.
		return ((Table) modelClass.getAnnotation(Table.class)).name();
	}

	/**
	 * The @Column fields of the class and its superclasses.
	 */
	public static List<Field> columns(Class modelClass) {
		List<Field> fields = new ArrayList<Field>();
		// Subclass fields come before inherited ones, and the walk stops at Object.
		for (Class c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (field.getAnnotation(Column.class) != null) {
					fields.add(field);
				}
			}
		}
		return fields;
	}

	public static ContentValues toValues(BaseModel model) {
		ContentValues values = new ContentValues();
		for (Field field : columns(model.getClass())) {
			values.put(field.getAnnotation(Column.class).name(), (String) get(field, model));
		}
		return values;
	}

	/**
	 * A new model filled from the cursor's current row.
	 */
	public static BaseModel fromCursor(Cursor cursor, Class modelClass) throws Exception {
		BaseModel model = (BaseModel) modelClass.newInstance();
		for (Field field : columns(modelClass)) {
			// getColumnIndex gives -1 for a column the query did not return; such fields keep the
			// value the constructor gave them.
			int index = cursor.getColumnIndex(field.getAnnotation(Column.class).name());
			if (index >= 0) {
				field.set(model, cursor.getString(index));
			}
		}
		return model;
	}

	private static Object get(Field field, Object model) {
		try {
			return field.get(model);
		} catch (IllegalAccessException e) {
			// Wrapped unchecked so toValues and whereClause need no throws clause.
			throw new RuntimeException(e);
		}
	}
}
