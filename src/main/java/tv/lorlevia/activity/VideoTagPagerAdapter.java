/*
 * Pages VideoTagActivity's ViewPager over a fixed list of ready-made views. Each view is its own
 * page key. instantiateItem adds the view at a position to the pager and returns it, and
 * isViewFromObject compares by identity. destroyItem removes the view at that position again, and
 * getCount follows the list size.
 */
package tv.lorlevia.activity;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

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
    public Object instantiateItem(View container, int position) {
        ((ViewPager)container).addView((View)views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, and restoreState ignores whatever it receives.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

    final VideoTagActivity  activity;
    List               views = new ArrayList();

    public VideoTagPagerAdapter(VideoTagActivity activity, ArrayList views) {
        this.activity = activity;
        // The given list replaces the empty list from the field initializer.
        this.views = views;
    }
}
