/*
 * Handles taps in the nav-ad grid. It logs the tapped position plus one, tracks the click by the
 * tapped item's id, and passes that item and the tapped view to AdClickListener.
 */
package tv.lorlevia.activity;

import android.view.View;
import android.widget.AdapterView;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.adapter.AdClickListener;
import tv.lorlevia.model._AdsItemDataSource;

final class RecommendNavItemListener implements  android.widget.AdapterView.OnItemClickListener {

    final RecommendActivity activity;

    RecommendNavItemListener(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position,
            long id) {
        LorleviaApplication.recordEventPairLocal("recommend_nav", "position",
                Integer.valueOf(1 + position));
        // Items come from bannerAdapter, the nav-ad AdsListAdapter set by RecommendLoadTask. The
        // casts require those items to be _AdsItemDataSource.
        RecommendActivity.trackRecommendClick(activity, ((_AdsItemDataSource) activity.bannerAdapter
                .getItem(position)).id);
        (new AdClickListener(activity,
                (_AdsItemDataSource) activity.bannerAdapter.getItem(position)))
                .onClick(view);
    }
}
