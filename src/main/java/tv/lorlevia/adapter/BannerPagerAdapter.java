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
import tv.lorlevia.model._AdsItemDataSource;

/**
 * Looping banner pager. Views are cached by pager position, not by item index, so each lap of the
 * loop gets its own view.
 */
public final class BannerPagerAdapter extends PagerAdapter
{
	private Context context;
	private ArrayList items;
	private SparseArray viewCache;

	public static void init() { }

	public BannerPagerAdapter(Context paramContext, ArrayList paramArrayList)
	{
	  context = paramContext;
	  items = paramArrayList;
	  viewCache = new SparseArray();
	}
	
	// The pager reports an endless count; pager positions wrap around the item list.
	public final int toRealPosition(int paramInt)
	{
	  // Maps an endless pager position onto the item list: with 3 items, position 7 is item 1. The
	  // list must be non-empty, because % 0 throws ArithmeticException.
	  return paramInt % items.size();
	}
	
	public final _AdsItemDataSource getItem(int paramInt)
	{
	  return (_AdsItemDataSource)items.get(toRealPosition(paramInt));
	}
	
	@Override
	public final void destroyItem(View paramView, int paramInt, Object paramObject)
	{
	  // Only views that this adapter cached are removed. Positions it never instantiated are
	  // ignored.
	  View localView = (View)viewCache.get(paramInt);
	  if (localView != null)
	  {
	    ((ViewPager)paramView).removeView(localView);
	    viewCache.remove(paramInt);
	  }
	}
	
	@Override
	public final int getCount()
	{
	  // Reports an effectively endless count so the pager can keep scrolling forward.
	  // toRealPosition picks the actual item.
	  return Integer.MAX_VALUE;
	}
	
	@Override
	public final Object instantiateItem(View paramView, int paramInt)
	{
	  int i = toRealPosition(paramInt);
	  final _AdsItemDataSource localAdsItem = (_AdsItemDataSource)items.get(i);
	  
	  View localView = (View)viewCache.get(paramInt);
	  if (localView == null) {
	    localView = LayoutInflater.from(context).inflate(2130903067, null);
	  }
	  ImageView localImageView = (ImageView)localView.findViewById(2131427447);
	  ImageLoader.with(context).load(localAdsItem.img_url, new ImageCallback(localImageView));

	  // The listener is set on every instantiation, so a cached view always opens the item for its
	  // current position.
	  localImageView.setOnClickListener(new AdClickListener(context,localAdsItem));
	  
	  ((ViewPager)paramView).addView(localView, 0);
	  // Cached so destroyItem can find this exact view again by the same pager position.
	  viewCache.put(paramInt, localView);
	  
	  return localView;
	}
	
	@Override
	public final boolean isViewFromObject(View paramView, Object paramObject)
	{
	  // instantiateItem returns the page view itself, so an identity check is enough.
	  return paramView == paramObject;
	} 
}
