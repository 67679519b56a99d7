/*
 * Supplies a list of ready-made views to a ViewPager, where page N is the view at index N.
 * instantiateItem adds that view to the pager and returns the view itself as the page key,
 * destroyItem removes it again, and isViewFromObject compares the two by identity. Saving and
 * restoring adapter state do nothing, so pages depend on the list alone.
 */
package tv.lorlevia.activity;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class HomePagerAdapter extends PagerAdapter {
	
	final HomeActivity activity;
	/**
	 * The constructor replaces this empty list with the caller's list without copying it, so later
	 * changes to that list show up in getCount.
	 */
	List views = new ArrayList();

    public HomePagerAdapter(HomeActivity activity, ArrayList views) {
        this.activity = activity;
        this.views = views;
    }
    
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object){
        ((ViewPager) container).removeView((View) views.get(position));
    }

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final Object instantiateItem(View container, int position){
        ((ViewPager)container).addView((View) views.get(position));
        // The view doubles as the page key, which is why isViewFromObject can use a plain identity
        // check.
        return views.get(position);
    }
    
    @Override
    public final boolean isViewFromObject(View view, Object key){
        return (view == key);
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader){
    }

    @Override
    public final Parcelable saveState(){
        // Returning null means the pager keeps no adapter state of its own.
        return null;
    }

    @Override
    public final void startUpdate(View container) {
    }
    
}
