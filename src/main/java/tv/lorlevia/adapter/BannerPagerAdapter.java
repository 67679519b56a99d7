/*
 * Feeds a banner ViewPager an effectively endless page count that wraps onto a finite list of ad
 * items. Pages are built on demand and stored in viewCache under their pager position. destroyItem
 * removes them from both the pager and the cache. Each page's image loads through ImageLoader, and
 * taps go to AdClickListener.
 */
package tv.lorlevia.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import com.core.image.cache.ImageLoader;
import com.core.ui.image.ImageCallback;
import tv.lorlevia.R;
import tv.lorlevia.model._AdsItemDataSource;

public final class BannerPagerAdapter extends PagerAdapter
{
	private Context context;
	private ArrayList items;
	/**
	 * Keyed by pager position, not list index, so with three items the same ad at positions 2 and
	 * 5 gets two separate views.
	 */
	private SparseArray viewCache;

	public static void init() { }

	public BannerPagerAdapter(Context context, ArrayList items)
	{
	  this.context = context;
	  this.items = items;
	  viewCache = new SparseArray();
	}
	
	// The pager reports an endless count; pager positions wrap around the item list.
	public final int toRealPosition(int position)
	{
	  // Example: with three items, pager position 7 gives 7 % 3 = 1. The list must be non-empty,
	  // since a size of zero makes the modulo throw ArithmeticException.
	  return position % items.size();
	}
	
	public final _AdsItemDataSource getItem(int position)
	{
	  return (_AdsItemDataSource)items.get(toRealPosition(position));
	}
	
	@Override
	public final void destroyItem(View container, int position, Object object)
	{
	  View view = (View)viewCache.get(position);
	  if (view != null)
	  {
	    ((ViewPager)container).removeView(view);
	    viewCache.remove(position);
	  }
	}
	
	@Override
	public final int getCount()
	{
	  return Integer.MAX_VALUE;
	}
	
	@Override
	public final Object instantiateItem(View container, int position)
	{
	  // The item is picked by wrapped position. A view is reused only if one is still cached under
	  // this exact pager position; otherwise a fresh one is inflated.
	  final _AdsItemDataSource item = (_AdsItemDataSource)items.get(toRealPosition(position));
	  
	  View view = (View)viewCache.get(position);
	  if (view == null) {
	    view = LayoutInflater.from(context).inflate(R.layout.bitem_reco_banner, null);
	  }
	  ImageView imageView = view.findViewById(R.id.item_image);
	  ImageLoader.with(context).load(item.img_url, new ImageCallback(imageView));

	  imageView.setOnClickListener(new AdClickListener(context,item));
	  
	  ((ViewPager)container).addView(view, 0);
	  // Storing the view under this position lets destroyItem find and remove it later.
	  viewCache.put(position, view);
	  
	  return view;
	}
	
	@Override
	public final boolean isViewFromObject(View view, Object object)
	{
	  // Identity holds because instantiateItem returns the page view itself as its key object.
	  return view == object;
	} 
}
