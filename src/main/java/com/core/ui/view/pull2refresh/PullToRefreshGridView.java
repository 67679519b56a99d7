/*
 * Grid form of the pull-to-refresh wrapper. It builds a GridView from the tag's attributes and
 * adds the footer as the wrapper's last child, under the grid. That placement lets showEmptyTip
 * hide the grid and leave the tip.
 */
package com.core.ui.view.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<GridView>
{
	public PullToRefreshGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	GridView createRefreshableView(Context context, AttributeSet attrs)
	{
		return new GridView(context, attrs);
	}

	/**
	 * A grid has no footer rows, so the footer sits below it.
	 */
	@Override
	void addFooter(View footer)
	{
		addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}
}
