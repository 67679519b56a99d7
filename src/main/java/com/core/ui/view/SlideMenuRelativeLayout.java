/*
 * RelativeLayout that adds no behavior of its own and only provides the two inflation
 * constructors.
 */
package com.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SlideMenuRelativeLayout extends RelativeLayout
{
	
	public SlideMenuRelativeLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public SlideMenuRelativeLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
}
