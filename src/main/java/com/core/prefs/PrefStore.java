/*
 * Base for access to one private SharedPreferences file: subclasses name the file, and every read
 * and write looks the file up again through prefs().
 */
package com.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import tv.lorlevia.LorleviaApplication;

/**
 * One SharedPreferences file, named by the subclass.
 */
public abstract class PrefStore {
	private final Context context;

	public PrefStore(Context context) {
		this.context = context;
	}

	public abstract String getPrefsName();

	/**
	 * Resolved on use: subclasses are built in static initialisers, possibly before the
	 * application context is set.
	 */
	private SharedPreferences prefs() {
		// The application context is preferred; the constructor's context is used only while
		// appContext is still null.
		Context ctx = LorleviaApplication.appContext != null ? LorleviaApplication.appContext : context;
		return ctx.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
	}

	public void putInt(String key, int value) {
		// commit writes synchronously before returning, and its success result is ignored.
		prefs().edit().putInt(key, value).commit();
	}

	public void putString(String key, String value) {
		prefs().edit().putString(key, value).commit();
	}

	public void putBoolean(String key, boolean value) {
		prefs().edit().putBoolean(key, value).commit();
	}

	/**
	 * null when absent.
	 */
	public String getString(String key) {
		return prefs().getString(key, null);
	}

	/**
	 * false when absent.
	 */
	public boolean getBoolean(String key) {
		return prefs().getBoolean(key, false);
	}
}
