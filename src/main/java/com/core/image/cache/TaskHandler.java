/*
 * Cancels its ImageTask through the loader when message 2013 arrives; ImageTask posts this message
 * with a 300 ms delay when it goes idle. Other messages are ignored.
 */
package com.core.image.cache;

import android.os.Handler;
import android.os.Message;

final class TaskHandler extends Handler {
	ImageTask task;
	final ImageLoader manager;

	TaskHandler(ImageLoader loader, ImageTask task) {
		manager = loader;
		this.task = task;
	}

	@Override
	public final void handleMessage(Message m) {
		switch (m.what) {
		case 2013:
			manager.cancelTask(task);
			break;
		default:
			break;
		}
	}
}
