/*
 * Coordinates image loads: request checks the memory cache, records the request under its url and
 * under its view, queues each new url once on a LIFO stack, and starts up to three ImageTasks,
 * which use idle as the flag and monitor they wait on. When a url finishes, onBitmapLoaded hands
 * the bitmap only to requests still current for their view, so a reused view never shows an older
 * image. requests and current are plain HashMaps, so request and cancel must run on the main
 * thread like onBitmapLoaded.
 */
package com.core.image.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f.a_2;
import com.core.app.listener.LoadListener;
import com.core.ui.image.ImageCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads urls over HTTP into the file cache on up to three ImageTasks (newest request first),
 * keeps the bitmaps in the memory cache and hands them to the callbacks on the main thread.
 * Call it on the main thread.
 */
public class ImageLoader {
	private static final int MAX_TASKS = 3;
	private static ImageLoader instance;

	/** true while the tasks have nothing to do; they wait on it. */
	final AtomicBoolean idle = new AtomicBoolean(false);
	/**
	 * Urls waiting for a task, newest on top; code that touches the stack takes its own lock, as
	 * request does.
	 */
	final Stack<String> taskStack = new Stack<String>();
	/**
	 * A Vector because cancelTask may run off the main thread while request counts the tasks.
	 */
	final List<ImageTask> tasks = new Vector<ImageTask>();
	final ImageFileCache fileCache;
	final ImageMemoryCache memoryCache = ImageMemoryCache.getInstance();
	/**
	 * LoadListeners by url, filled by request and emptied when the url completes.
	 */
	final Map<String, List<LoadListener>> listeners = new HashMap<String, List<LoadListener>>();

	/** Waiting requests by url. */
	private final Map<String, List<Request>> requests = new HashMap<String, List<Request>>();
	/** The latest request of each view (or view-less callback); older ones are not delivered. */
	private final Map<Object, Request> current = new HashMap<Object, Request>();

	private static final class Request {
		final ImageCallback callback;
		final d_2 options;
		final a_2 listener;

		Request(ImageCallback callback, d_2 options, a_2 listener) {
			this.callback = callback;
			this.options = options;
			this.listener = listener;
		}

		/**
		 * Two requests for one view share a key, so the later one replaces the earlier one in
		 * current.
		 */
		Object key() {
			return callback.imageView != null ? callback.imageView : callback;
		}
	}

	private ImageLoader(ImageFileCache fileCache) {
		this.fileCache = fileCache;
	}

	public static synchronized ImageLoader with(Context context) {
		if (instance == null)
			instance = new ImageLoader(new ImageFileCache(context));
		return instance;
	}

	public static ImageLoader getInstance(Context context) {
		return with(context);
	}

	/** A loader of its own that stores the files where the namer says. */
	public static ImageLoader getInstance(Context context, FileNamer namer) {
		// Not the shared instance: the static load and cancel methods never reach a loader made
		// here.
		return new ImageLoader(new ImageFileCache(context, namer));
	}

	public void load(String url, ImageCallback callback) {
		request(url, callback, null, null, null);
	}

	public void load(String url, ImageCallback callback, a_2 listener) {
		request(url, callback, null, listener, null);
	}

	/** Downloads the url; the listener gets start, progress and completion. */
	public void load(String url, ImageCallback callback, LoadListener listener) {
		request(url, callback, null, null, listener);
	}

	/** Loads with the loader set up by with(Context). */
	public static void load(String url, ImageCallback callback, d_2 options) {
		// instance must already have been set by with(Context).
		instance.request(url, callback, options, null, null);
	}

	public static void load(String url, ImageCallback callback, d_2 options, a_2 listener) {
		instance.request(url, callback, options, listener, null);
	}

	/** Forgets the callback's waiting request. */
	public static void cancel(ImageCallback callback) {
		if (instance != null)
			instance.current.remove(callback.imageView != null ? callback.imageView : callback);
	}

	private void request(String url, ImageCallback callback, d_2 options, a_2 listener, LoadListener loadListener) {
		Request r = new Request(callback, options, listener);
		ImageView view = callback.imageView;
		// Done before any return, so an earlier pending load for this view can no longer be
		// delivered, even when this one is answered at once.
		current.remove(r.key());
		if (listener != null)
			listener.a(view);
		if (url == null || url.length() == 0) {
			deliver(r, null, true);
			return;
		}
		// A LoadListener bypasses the memory cache, so the url is fetched and the listener gets
		// its events.
		Bitmap bitmap = loadListener == null ? memoryCache.get(url) : null;
		if (bitmap != null) {
			deliver(r, bitmap, false);
			return;
		}
		show(view, callback.loadingResId, options != null ? options.loadingResId : 0);
		current.put(r.key(), r);
		if (loadListener != null) {
			List<LoadListener> ls = listeners.get(url);
			if (ls == null)
				listeners.put(url, ls = new ArrayList<LoadListener>());
			ls.add(loadListener);
		}
		// Only the first request for a pending url pushes it; later ones join its list, so one
		// fetch serves them all.
		List<Request> list = requests.get(url);
		if (list == null) {
			requests.put(url, list = new ArrayList<Request>());
			synchronized (taskStack) {
				taskStack.push(url);
			}
		}
		list.add(r);
		// Cleared and notified under the monitor, so a task waiting on idle wakes to take the new
		// url.
		synchronized (idle) {
			idle.set(false);
			idle.notifyAll();
		}
		// With three tasks already running, the new url waits on the stack for one of them.
		if (tasks.size() < MAX_TASKS) {
			ImageTask task = new ImageTask(this);
			tasks.add(task);
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/** Called on the main thread when the url is done; bitmap is null when nothing was decoded. */
	void onBitmapLoaded(String url, Bitmap bitmap) {
		List<Request> list = requests.remove(url);
		if (list != null)
			for (Request r : list)
				if (current.get(r.key()) == r) {
					current.remove(r.key());
					deliver(r, bitmap, false);
				}
		List<LoadListener> ls = listeners.remove(url);
		if (ls != null)
			for (LoadListener l : ls)
				l.onLoadComplete(url);
	}

	private static void deliver(Request r, Bitmap bitmap, boolean emptyUrl) {
		ImageView view = r.callback.imageView;
		r.callback.onBitmapLoaded(bitmap);
		if (bitmap == null) {
			if (r.options != null)
				show(view, r.callback.failedResId, emptyUrl ? r.options.emptyResId : r.options.failedResId);
			if (r.listener != null)
				r.listener.b(view);
		} else if (r.listener != null)
			r.listener.a(view, bitmap);
	}

	/** Shows the callback's own placeholder, else the options' one. */
	private static void show(ImageView view, int own, int option) {
		int id = own != 0 ? own : option;
		if (view != null && id != 0)
			view.setImageResource(id);
	}

	/** Ends an idle task (on the main thread), or removes an ended one. */
	void cancelTask(ImageTask task) {
		// new urls came in since the task went idle: it is working again
		if (Looper.myLooper() == Looper.getMainLooper() && !idle.get())
			return;
		// Off the main thread the task is removed whatever idle says.
		tasks.remove(task);
		task.cancel(true);
	}
}
