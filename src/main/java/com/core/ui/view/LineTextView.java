/*
 * TextView subclass that adds nothing beyond the two-argument constructor used when inflating.
 */
package com.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The disclaimer's long text; plain TextView rendering.
 */
public class LineTextView extends TextView
{
	public LineTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
