/*
 * Binds one recommendation group row: a title and a grid of the group's ads. Each bind installs a
 * new AdsAdapter over item.list. It also installs a new RecommendItemClickListener, which captures
 * the holder's position at that moment and later uses it to find this group again.
 */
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
	
	RecommendViewHolder(RecommendListAdapter adapter, BaseListAdapter baseAdapter)
	{
		super(baseAdapter);
		this.adapter = adapter;
	}
	
	@Override
	public void bindViews(View view)
	{
		this.titleView = view.findViewById(R.id.titleView);
		this.gridView = view.findViewById(R.id.gridView);
	}
	
	@Override
	public void bind(Object object)
	{
		_RecommendItemDataSource item = (_RecommendItemDataSource)object;
		gridView.setAdapter(new AdsAdapter(adapter.getContext(), item.list));
		titleView.setText(item.name);
		gridView.setOnItemClickListener(new RecommendItemClickListener(adapter, position));
	}
}
