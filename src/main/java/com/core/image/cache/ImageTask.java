/*
 * Runs a background worker that pops URLs from the loader's shared taskStack, downloads each
 * through fileCache, decodes it, and caches the bitmap in memoryCache. Progress entries reach
 * onProgressUpdate, which notifies the URL's listeners or hands the bitmap to the loader. When no
 * work is left, the task waits on manager.idle. A 300 ms message lets TaskHandler cancel the task
 * unless new work arrives first.
 */
package com.core.image.cache;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;

import com.core.app.listener.LoadListener;
import com.core.app.task.BackgroundTask;

import java.util.List;
import java.util.Random;

final class ImageTask extends BackgroundTask {
	public String taskId = new StringBuilder(String.valueOf(
			new StringBuilder(String.valueOf(System.currentTimeMillis() + (new Random()).nextInt(100)))
			.toString().hashCode())
			.toString()).toString();

	private Handler handler;
	final ImageLoader manager;

	@SuppressLint("HandlerLeak")
	public ImageTask(ImageLoader loader) {
		manager = loader;
		handler = new TaskHandler(loader, this);
	}

	private Void runLoop() {
		while (true) {
			// nothing to load: wait for new urls, the task is cancelled if none arrives within 300 ms
			if (manager.idle.get()) {
				handler.sendEmptyMessageDelayed(2013, 300);
				// Blocks until another thread notifies manager.idle. An interrupt cancels this
				// task and ends the loop.
				synchronized (manager.idle) {
					try {
						manager.idle.wait();
					} catch (InterruptedException e) {
						String message = "exception >>remove-key>>" + taskId;
						manager.cancelTask(this);
						return null;
					}
				}
			}
			String url = null;
			try {
				synchronized (manager.taskStack) {
					if (!manager.taskStack.isEmpty())
						url = manager.taskStack.pop();
				}

				// An empty stack sets idle, so the next pass arms the cancel timer and waits.
				if (null == url) {
					manager.idle.set(true);
					continue;
				}
			} catch (Exception e) {
				String message = "exception " + e.toString();
				continue;
			}

			new StringBuilder(String.valueOf(
					taskId))
					.append("】 left-size: 【").append(
							manager.taskStack.size()).append("】 taskSize] ")
					.append(manager.tasks.size()).toString();
			// Finding work withdraws the pending cancel message, so a task that has resumed is not
			// removed.
			handler.removeMessages(2013);
			publishProgress(-1002, url);

			manager.fileCache.download(this, url);
			Bitmap bmp = BitmapDecoder.decodeSampled(manager.fileCache
					.getFileName(url));

			manager.memoryCache.put(url, bmp);

			// The trailing false means bitmaps loaded by this loop never trigger the cache trim in
			// the -1004 case.
			publishProgress(-1004, url, bmp, false);
		}
	}

	public final void reportProgress(Object... args) {
		publishProgress(args);
	}

	@Override
	protected final Object doInBackground(Object... args) {
		return runLoop();
	}

	@Override
	protected final void onProgressUpdate(Object... progress) {
		super.onProgressUpdate(progress);
		// progress[0] is the state code and progress[1] the URL. -1003 also needs an Integer at
		// index 2; -1004 needs a Bitmap at index 2 and a Boolean at index 3.
		int state = (Integer) progress[0];
		String url = (String) progress[1];

		switch (state) {
		case -1002:
			if (manager.listeners.containsKey(url)) {
				List<LoadListener> listeners = manager.listeners
						.get(url);
				if (null != listeners)
					for (LoadListener l : listeners)
						l.onLoadStart(url);
			}
			break;

		case -1003:
			if (manager.listeners.containsKey(url)) {
				List<LoadListener> listeners = manager.listeners
						.get(url);
				if (null != listeners)
					for (LoadListener l : listeners)
						l.onProgress(url, ((Integer) progress[2]).intValue());
			}
			break;

		case -1004:
			if ((Boolean) progress[3]) {
				ImageMemoryCache.trimToHalf();
				System.gc();
			}
			manager.onBitmapLoaded(url, (Bitmap) progress[2]);

			break;
		default:
			break;
		}
	}
}
