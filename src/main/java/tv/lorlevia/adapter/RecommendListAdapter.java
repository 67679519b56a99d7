/*
 * Adapter whose rows are recommendation groups, each drawn with the listitem_recommend layout by a
 * RecommendViewHolder. canReuseView reports false to BaseListAdapter.
 */
package tv.lorlevia.adapter;

import android.content.Context;

import java.util.List;

import tv.lorlevia.R;

public final class RecommendListAdapter extends BaseListAdapter
{
	public RecommendListAdapter(Context context, List list)
	{
		super(context, list);
	}
	
	@Override
	protected final int getLayoutId()
	{
		return R.layout.listitem_recommend;
	}
	
	@Override
	protected final ItemViewHolder createHolder()
	{
		return new RecommendViewHolder(this, this);
	}
	
	@Override
	protected final boolean canReuseView()
	{
		return false;
	}
}
