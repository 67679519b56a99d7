/*
 * Adapter for ad items drawn with the bitem_reco_nav layout. Each row's holder is an AdsViewHolder
 * tied to this adapter, and canReuseView reports false to BaseListAdapter.
 */
package tv.lorlevia.adapter;

import android.content.Context;

import java.util.List;

import tv.lorlevia.R;

public final class AdsListAdapter extends BaseListAdapter
{
	public AdsListAdapter(Context context, List list)
	{
		super(context, list);
	}
	
	@Override
	protected final int getLayoutId()
	{
		return R.layout.bitem_reco_nav;
	}
	
	@Override
	protected final ItemViewHolder createHolder()
	{
		return new AdsViewHolder(this, this);
	}
	
	@Override
	protected final boolean canReuseView()
	{
		return false;
	}
}
