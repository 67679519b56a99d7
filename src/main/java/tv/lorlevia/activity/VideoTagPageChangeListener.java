/*
 * Passes each selected pager position to VideoTagActivity.selectTab so the tab row follows swipes;
 * scroll callbacks do nothing.
 */
package tv.lorlevia.activity;

import android.support.v4.view.ViewPager;

final class VideoTagPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
    }

    final VideoTagActivity activity;

    VideoTagPageChangeListener(VideoTagActivity activity) {
        this.activity = activity;
    }
}
