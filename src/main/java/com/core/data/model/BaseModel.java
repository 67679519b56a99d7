/*
 * Reflection-driven base for data models: fromJsonObject walks the class chain and fills annotated
 * fields from a JSONObject, recursing into nested models and lists of models. createTable and
 * onUpgradeAction derive the model's SQLite schema from its @Column fields through SqlUtils.
 * Subclasses that keep rows must supply a DatabaseHelper by overriding newDatabaseHelper.
 */
package com.core.data.model;

import android.database.sqlite.SQLiteDatabase;

import com.core.base.db.SqlUtils;
import com.core.data.model.annotation.Column;
import com.core.data.model.annotation.JsonField;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of the models: fills @JsonField fields from JSON, and for models with @Table creates their
 * table from the @Column fields. Holds no state of its own, so Serializable subclasses stay
 * serializable.
 */
public class BaseModel {

	public BaseModel() {
	}

	/**
	 * Fills the @JsonField fields of this class and its superclasses. Strings take numbers and
	 * booleans as their text and JSON null as null; model fields take a nested object; list fields
	 * take an array of itemType objects. A missing key keeps the field's value, and a value of
	 * another kind is skipped.
	 */
	public void fromJsonObject(JSONObject json) {
		// Stops before BaseModel, so only subclass fields are visited, the subclass's own before
		// inherited ones.
		for (Class c = getClass(); c != null && c != BaseModel.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				JsonField jsonField = field.getAnnotation(JsonField.class);
				if (jsonField == null || !json.has(jsonField.name())) {
					continue;
				}
				try {
					Object value = json.get(jsonField.name());
					// Fields of any type other than String, a BaseModel subclass or a List, such
					// as int, are never set.
					Class type = field.getType();
					// Checked first, so JSON null clears a field of any type, list and model
					// fields included.
					if (value == JSONObject.NULL) {
						field.set(this, null);
					} else if (type == String.class) {
						if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) {
							// The number 42 becomes "42", and true becomes "true".
							field.set(this, value.toString());
						}
					} else if (BaseModel.class.isAssignableFrom(type)) {
						if (value instanceof JSONObject) {
							// The nested model's class needs a public no-argument constructor.
							BaseModel model = (BaseModel) type.newInstance();
							model.fromJsonObject((JSONObject) value);
							field.set(this, model);
						}
					} else if (List.class.isAssignableFrom(type)) {
						if (value instanceof JSONArray) {
							field.set(this, toList((JSONArray) value, jsonField.itemType()));
						}
					}
				} catch (Exception e) {
					// a value that does not fit is skipped
				}
			}
		}
	}

	/**
	 * Items that are not objects are dropped, and with itemType left at Object every item is,
	 * giving an empty list; [{...}, 5, {...}] with a model itemType yields two models.
	 */
	private static ArrayList toList(JSONArray array, Class itemType) throws Exception {
		ArrayList list = new ArrayList();
		for (int i = 0; i < array.length(); i++) {
			Object item = array.get(i);
			if (item instanceof JSONObject && BaseModel.class.isAssignableFrom(itemType)) {
				BaseModel model = (BaseModel) itemType.newInstance();
				model.fromJsonObject((JSONObject) item);
				list.add(model);
			}
		}
		return list;
	}

	/**
	 * The database of this model's table. A model with a table overrides this; others have none.
	 */
	public DatabaseHelper newDatabaseHelper() {
		return null;
	}

	/**
	 * CREATE TABLE IF NOT EXISTS from the @Column fields, all TEXT.
	 */
	public void createTable(SQLiteDatabase db) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
		sql.append(SqlUtils.tableName(getClass())).append("(");
		// For fields vid (primaryKey) and title in table t, the statement is CREATE TABLE IF NOT
		// EXISTS t(vid TEXT PRIMARY KEY,title TEXT).
		List<Field> fields = SqlUtils.columns(getClass());
		for (int i = 0; i < fields.size(); i++) {
			Column column = fields.get(i).getAnnotation(Column.class);
			if (i > 0) {
				sql.append(",");
			}
			sql.append(column.name()).append(" TEXT");
			if (column.primaryKey()) {
				sql.append(" PRIMARY KEY");
			}
		}
		sql.append(")");
		db.execSQL(sql.toString());
	}

	/**
	 * On a version change the table is dropped and created anew.
	 */
	public void onUpgradeAction(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Every stored row is lost; oldVersion and newVersion are not consulted.
		db.execSQL("DROP TABLE IF EXISTS " + SqlUtils.tableName(getClass()));
		createTable(db);
	}
}
