/*
 * Callbacks tracking one url's download through start, percent progress and completion.
 */
package com.core.app.listener;

/**
 * Download progress of one url, called on the main thread.
 */
public interface LoadListener {
	void onLoadStart(String url);

	void onProgress(String url, int percent);

	void onLoadComplete(String url);
}
