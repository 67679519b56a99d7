/*
 * Process-wide publish/subscribe hub: objects register an AppEventListener, and dispatch hands
 * every registered listener the event id and arguments on the main thread. The listener list is
 * guarded by the instance lock, but delivery runs on a snapshot, so listeners may register or
 * unregister while an event is being delivered.
 */
package com.core.base;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one event bus. Events: 1023 nickname edited (args[0] = the new name), 1024 login
 * state changed.
 */
public final class EventBus {
	/**
	 * Created by the first getInstance call, under the class lock.
	 */
	private static EventBus instance;

	private final List<AppEventListener> listeners = new ArrayList<AppEventListener>();

	private EventBus() {
	}

	public static synchronized EventBus getInstance() {
		if (instance == null) {
			instance = new EventBus();
		}
		return instance;
	}

	public synchronized void register(AppEventListener listener) {
		// A listener registered twice still gets each event only once.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public synchronized void unregister(AppEventListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Delivers to the listeners registered now, on the main thread: at once when called there,
	 * else posted to it.
	 */
	public void dispatch(final int eventId, final Object... args) {
		final List<AppEventListener> copy;
		synchronized (this) {
			copy = new ArrayList<AppEventListener>(listeners);
		}
		Runnable deliver = new Runnable() {
			@Override
			public void run() {
				for (AppEventListener listener : copy) {
					listener.onEvent(eventId, args);
				}
			}
		};
		if (Looper.myLooper() == Looper.getMainLooper()) {
			deliver.run();
		} else {
			new Handler(Looper.getMainLooper()).post(deliver);
		}
	}
}
