package tv.lorlevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.a.b.e_2;
import com.core.image.cache.ImageLoader;
import com.core.image.cache.ImageMemoryCache;

import tv.lorlevia.model._AdsItemDataSource;

final class AdsViewHolder extends ItemViewHolder
{
	private TextView titleView;
	final AdsListAdapter adapter;
	
	AdsViewHolder(AdsListAdapter paramAdsListAdapter, BaseListAdapter paramBaseListAdapter)
	{
		super(paramBaseListAdapter);
		adapter = paramAdsListAdapter;
	}
	
	@Override
	public void bindViews(View paramView)
	{
		titleView = ((TextView)paramView.findViewById(2131427449));
		imageView = ((ImageView)paramView.findViewById(2131427448));
		LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)imageView.getLayoutParams();
		// The image is a square one eighth of the screen width: a 1080 px wide screen gives
		// 135x135.
		localLayoutParams.width = (adapter.getContext().getResources().getDisplayMetrics().widthPixels / 8);
		localLayoutParams.height = (adapter.getContext().getResources().getDisplayMetrics().widthPixels / 8);
		// Needed so the changed layout params take effect on the next layout pass.
		imageView.requestLayout();
	}
	
	@Override
	public void bind(Object paramObject)
	{
		_AdsItemDataSource localAdsItem = (_AdsItemDataSource)paramObject;
		titleView.setText(localAdsItem.title);
		ImageLoader.with(adapter.getContext());
		// The holder itself is passed as the load target.
		ImageLoader.load(localAdsItem.img_url, this, new e_2().a(2130837552).b(2130837552).c(2130837552).a().b().c().d());
	}
	
	@Override
	public void recycle()
	{
		super.recycle();
		// On recycle, this row's image is dropped from the shared ImageMemoryCache, keyed by the img_url
		// of the item at this position.
		ImageMemoryCache.getInstance().remove(((_AdsItemDataSource)adapter.getItem(position)).img_url);
	}
}
