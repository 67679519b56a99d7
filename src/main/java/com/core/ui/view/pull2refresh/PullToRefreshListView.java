/*
 * List form of the pull-to-refresh wrapper. The ListView is built from the tag's attributes and
 * the footer becomes a footer row that scrolls with the items.
 */
package com.core.ui.view.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView>
{
	public PullToRefreshListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	ListView createRefreshableView(Context context, AttributeSet attrs)
	{
		return new ListView(context, attrs);
	}

	@Override
	void addFooter(View footer)
	{
		// The footer is added with no data and as not selectable. onScroll subtracts it when it
		// counts data rows.
		refreshableView.addFooterView(footer, null, false);
	}
}
