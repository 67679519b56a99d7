/*
 * Callback contract for EventBus; the meaning of args depends on eventId.
 */
package com.core.base;

/**
 * Receives the events dispatched on EventBus, on the main thread.
 */
public interface AppEventListener {
	void onEvent(int eventId, Object... args);
}
