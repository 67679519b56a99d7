package tv.lorlevia.activity;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Each page is a prebuilt view from the list. The view is also its own page key, so
 * isViewFromObject compares by identity.
 */
public final class VideoTagPagerAdapter extends PagerAdapter {

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager)container).removeView((View)views.get(position));

    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(View arg0, int arg1) {
        ((ViewPager)arg0).addView((View)views.get(arg1));
        return views.get(arg1);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    /**
     * No state is saved, so restoreState has nothing to read and does nothing.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View arg0) {
    }

    final VideoTagActivity  activity;
    List               views = new ArrayList();

    public VideoTagPagerAdapter(VideoTagActivity videotagactivity, ArrayList arraylist) {
        activity = videotagactivity;
        // The given list is kept as the page list itself and replaces the default empty list.
        views = arraylist;
    }
}
