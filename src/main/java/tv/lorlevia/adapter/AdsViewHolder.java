/*
 * Holds one ad row: a title and a square image sized to the screen, loaded through ImageLoader.
 * When the row is recycled, its image is evicted from the memory cache.
 */
package tv.lorlevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.a.b.e_2;
import com.core.image.cache.ImageLoader;
import com.core.image.cache.ImageMemoryCache;

import tv.lorlevia.R;
import tv.lorlevia.model._AdsItemDataSource;

final class AdsViewHolder extends ItemViewHolder
{
	private TextView titleView;
	final AdsListAdapter adapter;
	
	AdsViewHolder(AdsListAdapter adapter, BaseListAdapter baseAdapter)
	{
		super(baseAdapter);
		this.adapter = adapter;
	}
	
	@Override
	public void bindViews(View view)
	{
		titleView = view.findViewById(R.id.nav_title);
		imageView = view.findViewById(R.id.nav_img);
		// Width and height both become one eighth of the screen width, e.g. 135 px each on a
		// 1080-px-wide screen, with integer division dropping any remainder. requestLayout applies
		// the change.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)imageView.getLayoutParams();
		params.width = (adapter.getContext().getResources().getDisplayMetrics().widthPixels / 8);
		params.height = (adapter.getContext().getResources().getDisplayMetrics().widthPixels / 8);
		imageView.requestLayout();
	}
	
	@Override
	public void bind(Object item)
	{
		_AdsItemDataSource info = (_AdsItemDataSource)item;
		titleView.setText(info.title);
		// with is called on its own, then load is called statically. It receives this holder as
		// the target and options built by e_2, with the same drawable passed three times.
		ImageLoader.with(adapter.getContext());
		ImageLoader.load(info.img_url, this, new e_2().a(R.drawable.selector_bkg_transparent).b(R.drawable.selector_bkg_transparent).c(R.drawable.selector_bkg_transparent).a().b().c().d());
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
