package tv.lorlevia.activity;

import android.support.v4.view.ViewPager;

final class VideoTagPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int arg0) {}

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {}

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab highlight in step with the current page, whether the page was reached by
        // swiping or by tapping a tab.
        activity.selectTab(position);
    }

    final VideoTagActivity activity;

    VideoTagPageChangeListener(VideoTagActivity videotagactivity) {
        activity = videotagactivity;
    }
}
