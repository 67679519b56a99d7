/*
 * Extends ViewPager with two behaviours: a delayed message for PagerAutoScrollHandler that init()
 * arms, and tap detection. A press and release within the touch slop becomes a call to the page
 * click listener. The handler is created by the first init. Attaching to the window re-arms it and
 * detaching drops the pending message, so no timer waits while the pager is off screen. downX and
 * downY carry the press point from the down event to the up event.
 */
package com.core.ui.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A ViewPager that moves on by itself every 3 s once init() ran, and reports a tap without a drag
 * to its page click listener.
 */
public class PagerView extends ViewPager
{
	/**
	 * This stays null until the first init(). The attach and detach hooks test it, so a pager that
	 * was never started keeps no timer.
	 */
	Handler					autoScrollHandler;
	private ActionCallback	pageClickListener;
	private float			downX, downY;
	private final int		touchSlop;

	public PagerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * Starts the auto-scroll; it stops while the pager is detached.
	 */
	public void init()
	{
		if (autoScrollHandler == null)
			autoScrollHandler = new PagerAutoScrollHandler(this);
		// Removing first keeps at most one message pending. Repeated init calls or a reattach
		// restart the 3000 ms wait instead of stacking messages.
		autoScrollHandler.removeMessages(2013);
		autoScrollHandler.sendEmptyMessageDelayed(2013, 3000L);
	}

	public void setOnPageClickListener(ActionCallback callback)
	{
		pageClickListener = callback;
	}

	/**
	 * A tap goes to the page click listener instead of the page's own views.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				break;
			case MotionEvent.ACTION_UP:
				// Movement on both axes must stay under the slop. A sideways move of one slop or
				// more goes on to ViewPager as a normal swipe.
				if (pageClickListener != null && Math.abs(event.getX() - downX) < touchSlop
					&& Math.abs(event.getY() - downY) < touchSlop)
				{
					// A cancel built from the up event goes down the hierarchy first. Whatever
					// child took the down then clears its pressed state and sees no click. After
					// that the listener runs and the up is consumed.
					MotionEvent cancel = MotionEvent.obtain(event);
					cancel.setAction(MotionEvent.ACTION_CANCEL);
					super.dispatchTouchEvent(cancel);
					cancel.recycle();
					pageClickListener.execute();
					return true;
				}
				break;
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Only a pager that init() already started is re-armed.
		if (autoScrollHandler != null)
			init();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		if (autoScrollHandler != null)
			autoScrollHandler.removeMessages(2013);
		super.onDetachedFromWindow();
	}
}
