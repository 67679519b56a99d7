/*
 * CheckedTextView that installs its toggling click listener in the constructor, so inflated
 * instances need no further setup.
 */
package com.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/**
 * A CheckedTextView that toggles itself on click (CheckableClickListener).
 */
public class ClickableCheckedTextView extends CheckedTextView
{
	public CheckChangeListener	checkChangeListener;

	public ClickableCheckedTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOnClickListener(new CheckableClickListener(this));
	}
}
