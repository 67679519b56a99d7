// Stand-in for Umeng push's UmengMessageHandler: the app subclasses it; the default handling of a message is none.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
	public void dealWithCustomMessage(Context context, UMessage message) {
	}

	/**
	 * Umeng's own default shows the notification in the status bar; here the message is simply
	 * dropped.
	 */
	public void dealWithNotificationMessage(Context context, UMessage message) {
	}
}
