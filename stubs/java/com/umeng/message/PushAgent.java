// Stand-in for Umeng push (PushAgent): holds the app's message handler; no push service, so nothing is delivered by itself.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
	private static PushAgent instance;
	private UmengMessageHandler messageHandler;

	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null)
			instance = new PushAgent();
		return instance;
	}

	public void setMessageHandler(UmengMessageHandler handler) {
		messageHandler = handler;
	}

	// The handler set by the app, for whoever delivers a message (a test).
	public UmengMessageHandler getMessageHandler() {
		return messageHandler;
	}

	// The stand-in always logs, so the debug switch changes nothing.
	public void setDebugMode(boolean debug) {
	}

	public void enable() {
		// Only logs, where Umeng's enable registers the device with its push service.
		Log.i("PushAgent", "enabled");
	}
}
