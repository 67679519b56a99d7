/*
 * Single callback that PullToRefreshAdapterViewBase uses for both a pull-down refresh and a
 * load-more; it takes no arguments.
 */
package com.core.ui.view.pull2refresh;

/**
 * Called when the list is pulled down past the header (isPullDown() true) or scrolled to its last
 * item while load-more is on (isPullDown() false).
 */
public interface OnRefreshListener
{
	public abstract void onRefresh();
}
