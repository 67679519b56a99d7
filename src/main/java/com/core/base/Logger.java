/*
 * Debug logging wrapper: both overloads end in Log.d, gated on LorleviaApplication.debugMode.
 */
package com.core.base;

import android.util.Log;

import tv.lorlevia.LorleviaApplication;

/**
 * Debug log on android.util.Log. Writes only in debug mode, since callers log request
 * parameters (tokens, passwords).
 */
public final class Logger {
	private static final String TAG = "core";

	public static void log(String msg) {
		log(TAG, msg);
	}

	public static void log(String tag, String msg) {
		if (LorleviaApplication.debugMode) {
			// String.valueOf turns a null message into the text null.
			Log.d(tag, String.valueOf(msg));
		}
	}
}
