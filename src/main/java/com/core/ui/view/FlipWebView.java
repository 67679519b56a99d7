/*
 * WebView that routes every touch event to a GestureDetector with FlipGestureListener and keeps
 * move events from WebView's own handling; subclasses override onScrollEdge.
 */
package com.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView scrolled vertically by FlipGestureListener, which reports reaching the top or bottom
 * through onScrollEdge.
 */
public class FlipWebView extends WebView
{
	private final GestureDetector	gestureDetector;

	public FlipWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new FlipGestureListener(this));
	}

	/**
	 * Hook for subclasses: the scroll reached an edge; the message says which.
	 */
	public void onScrollEdge(String message)
	{
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Fed before the check below, so the detector also sees the moves that WebView never gets.
		gestureDetector.onTouchEvent(event);
		// Moves are scrolled by the gesture listener alone; presses and releases still reach the page.
		return event.getActionMasked() == MotionEvent.ACTION_MOVE || super.onTouchEvent(event);
	}
}
