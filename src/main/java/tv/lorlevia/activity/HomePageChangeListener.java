/*
 * Keeps HomeActivity's tab highlight in step with its ViewPager and sets the
 * "latestVideoRefreshed" preference when page 1 is selected; scroll callbacks are ignored.
 */
package tv.lorlevia.activity;

import android.support.v4.view.ViewPager;

import tv.lorlevia.data.AppPrefs;

final class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The flag is true only for page 0, so page 1 passes false.
        activity.updateTabSelection(position == 0);
        // 切换到第二栏时记录标记
        if (position == 1) {
        	AppPrefs.saveBoolean("latestVideoRefreshed", true);
        }
    }

    final HomeActivity activity;

    HomePageChangeListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }
}
