// Stand-in for Umeng analytics (MobclickAgent): events and page sessions are only logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	// The stand-in always logs, so the debug switch changes nothing.
	public static void setDebugMode(boolean debug) {
	}

	public static void onEvent(Context context, String event) {
		Log.i(TAG, "event " + event);
	}

	public static void onEvent(Context context, String event, Map<String, String> attributes) {
		Log.i(TAG, "event " + event + " " + attributes);
	}

	public static void onResume(Context context) {
		Log.i(TAG, "resume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "pause " + context.getClass().getName());
	}
}
