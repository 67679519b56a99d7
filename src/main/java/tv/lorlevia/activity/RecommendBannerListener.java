/*
 * Click action for the top banner. It logs an analytics event with the pager index plus one,
 * tracks the click by the current banner item's id, and opens that item through AdClickListener.
 */
package tv.lorlevia.activity;

import com.core.ui.view.ActionCallback;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.adapter.AdClickListener;

final class RecommendBannerListener implements ActionCallback {

    final RecommendActivity activity;

    RecommendBannerListener(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        LorleviaApplication.recordEventPairLocal("recommend_topbanner",
                "position", Integer.valueOf(1 + activity.pagerView
                        .getCurrentItem()));
        // The pager's current item is read once for each step, so all three steps see the same
        // page unless the pager moves during this call.
        RecommendActivity.trackRecommendClick(activity, activity.bannerSource
                .getItem(activity.pagerView.getCurrentItem()).id);
        (new AdClickListener(activity, activity.bannerSource
                .getItem(activity.pagerView.getCurrentItem())))
                .onClick(activity.pagerView);
    }
}
