/*
 * Abstract source of an open SQLiteDatabase; BaseClassHolder closes each one after use.
 */
package com.core.data.model;

import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the database that holds a model's table. The caller closes it.
 */
public abstract class DatabaseHelper {
	public abstract SQLiteDatabase getDatabase();
}
