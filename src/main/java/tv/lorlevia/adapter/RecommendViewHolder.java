package tv.lorlevia.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import tv.lorlevia.R;
import tv.lorlevia.model._RecommendItemDataSource;

final class RecommendViewHolder extends ItemViewHolder
{
	final RecommendListAdapter adapter;
	private GridView gridView;
	private TextView titleView;
	
	RecommendViewHolder(RecommendListAdapter paramRecommendListAdapter, BaseListAdapter paramBaseListAdapter)
	{
		super(paramBaseListAdapter);
		adapter = paramRecommendListAdapter;
	}
	
	@Override
	public void bindViews(View paramView)
	{
		this.titleView = ((TextView)paramView.findViewById(R.id.titleView));
		this.gridView = ((GridView)paramView.findViewById(R.id.gridView));
	}
	
	@Override
	public void bind(Object paramObject)
	{
		_RecommendItemDataSource item = (_RecommendItemDataSource)paramObject;
		// A new AdsAdapter is built on every bind, so a recycled row never shows the previous
		// group's items.
		AdsAdapter localAdsAdapter = new AdsAdapter(adapter.getContext(), item.list);
		gridView.setAdapter(localAdsAdapter);
		titleView.setText(item.name);
		// The listener captures this row's position at bind time. Clicks in the grid resolve their
		// items against that group.
		gridView.setOnItemClickListener(new RecommendItemClickListener(adapter, position));
	}
}
