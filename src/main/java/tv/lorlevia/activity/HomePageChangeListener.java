package tv.lorlevia.activity;

import android.support.v4.view.ViewPager;

import tv.lorlevia.data.AppPrefs;

final class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // The tab highlight takes a boolean that is true only for page 0.
        activity.updateTabSelection(position == 0);
        // 切换到第二栏时记录标记
        if (position == 1) {
        	// The flag is set on every visit to page 1 and is never cleared here.
        	AppPrefs.putBoolean3("latestVideoRefreshed", true);
        }
    }

    final HomeActivity activity;

    HomePageChangeListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }
}
