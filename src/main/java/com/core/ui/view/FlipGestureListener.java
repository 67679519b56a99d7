/*
 * Scrolls a FlipWebView vertically by each scroll delta, then holds the position between the top
 * and the bottom of the scaled content, calling onScrollEdge when it is held at an edge.
 */
package com.core.ui.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlipGestureListener extends GestureDetector.SimpleOnGestureListener
{
	final FlipWebView webView;
	
	FlipGestureListener(FlipWebView view)
	{
		webView = view;
	}

	@Override
	public final boolean onDown(MotionEvent event)
	{
		return false;
	}

	@Override
	public final boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY)
	{
		webView.scrollTo(0, webView.getScrollY() + (int) distanceY);
		// Bottom limit, for example: content 1000 at scale 1.5 is 1500 px; height 800 and scroll
		// 750 reach 1550, so the scroll becomes 700.
		if ((int) (webView.getContentHeight() * webView.getScale()) < webView.getHeight() + webView.getScrollY())
		{
			webView.scrollTo(0, (int) (webView.getContentHeight() * webView.getScale()) - webView.getHeight());
			webView.onScrollEdge("滑动到底部，你要做的事·····");
		}
		else if (webView.getScrollY() < 0)
		{
			webView.scrollTo(0, 0);
			webView.onScrollEdge(" 滑动到顶部，你要做的事····");
		}
		return super.onScroll(downEvent, moveEvent, distanceX, distanceY);
	}
}
