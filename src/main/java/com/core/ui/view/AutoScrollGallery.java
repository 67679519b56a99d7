/*
 * Gallery that advances its selection on a timer started on attach and stopped on detach.
 */
package com.core.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Moves on one item every 5 s (AutoScrollRunnable) while attached.
 */
public class AutoScrollGallery extends Gallery
{
	/**
	 * Bound to the looper of the thread that builds the view, where the posted steps then run.
	 */
	Handler						scrollHandler	= new Handler();
	private final Runnable		autoScroll		= new AutoScrollRunnable(this);

	public AutoScrollGallery(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	void showNext()
	{
		setSelection(getSelectedItemPosition() + 1);
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		scrollHandler.postDelayed(autoScroll, 5000L);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		// Removing the pending runnable before detaching keeps it from firing on a view that is no
		// longer shown.
		scrollHandler.removeCallbacks(autoScroll);
		super.onDetachedFromWindow();
	}
}
