package com.core.ui.view;

/**
 * Told by ClickableCheckedTextView each time a click toggles it.
 */
public interface CheckChangeListener
{
	void onCheckChanged(ClickableCheckedTextView view, boolean checked);
}
