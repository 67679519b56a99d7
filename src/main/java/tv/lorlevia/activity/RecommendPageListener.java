/*
 * Keeps the banner's dot indicator in step with the selected page and controls touch interception.
 * While a page scrolls, the pager asks its parents not to intercept touches; once a page is
 * selected, it lets them intercept again.
 */
package tv.lorlevia.activity;

import android.support.v4.view.ViewPager;

final class RecommendPageListener implements ViewPager.OnPageChangeListener {

    final RecommendActivity activity;

    RecommendPageListener(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This callback fires repeatedly during a drag, so the parents stay blocked for the whole
        // swipe.
        activity.pagerView.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public final void onPageSelected(int position) {
        RecommendActivity.selectBannerDot(activity, position);
        activity.pagerView.requestDisallowInterceptTouchEvent(false);
    }

}
