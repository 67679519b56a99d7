/*
 * Fetches the recommend list on a background thread and applies it to RecommendActivity on the
 * main thread. The result fills three areas: the section list, the nav-ad grid, and the top-ad
 * banner pager with its dot indicator. A refresh, or a load with no list adapter yet, replaces the
 * list adapter; any other load appends the new sections. Whatever the result, the pull list leaves
 * its refreshing state and the bottom bar is hidden.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

import tv.lorlevia.adapter.AdsListAdapter;
import tv.lorlevia.adapter.BannerPagerAdapter;
import tv.lorlevia.adapter.RecommendListAdapter;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.model._RecommendItem;
import com.core.base.Logger;

final class RecommendLoadTask extends AsyncTask {

    final RecommendActivity activity;
    /**
     * The constructor sets this to false. onPreExecute reads it to decide whether to show the
     * bottom bar.
     */
    boolean loading;
    /**
     * True replaces the list adapter with the fetched sections. False appends them to the existing
     * adapter, if there is one.
     */
    boolean refresh;
    boolean showLoading;

    public RecommendLoadTask(RecommendActivity activity, boolean refreshList,
            boolean showProgress) {
        this.activity = activity;
        refresh = refreshList;
        loading = false;
        showLoading = showProgress;
    }

    @Override
    protected final Object doInBackground(Object params[]) {
        return ApiClient.getInstance().getRecommendList();
    }

    @Override
    protected final void onPostExecute(Object result) {
        _RecommendItem recommendItem = (_RecommendItem) result;
        super.onPostExecute(recommendItem);
        // Both refresh flags are reset before any branch, so a failed fetch does not leave the
        // pull list stuck in its refreshing state.
        activity.pullList.onRefreshComplete();
        activity.pullList.loading = false;
        // A null result, a failure flag or a missing data block all count as failure. The empty
        // view appears only when nothing is listed yet, so earlier rows stay on screen.
        if (recommendItem == null || !recommendItem.isSuccess() || recommendItem.data == null) {
            if (activity.listAdapter == null || activity.listAdapter.getCount() == 0)
                activity.pullList.showEmptyView();
        } else {
            // A missing sections list is turned into an empty one, so the adapter code below never
            // receives null.
            if (recommendItem.data.sections == null)
                recommendItem.data.sections = new ArrayList();
            // Even a non-refresh load builds a new adapter when none exists, so an append always
            // has a target.
            if (refresh || activity.listAdapter == null) {
                activity.listAdapter = new RecommendListAdapter(activity,
                        recommendItem.data.sections);
                activity.listView.setAdapter(activity.listAdapter);
                // The empty view follows only a replace that produced zero sections. An append of
                // zero sections keeps the current rows.
                if (recommendItem.data.sections.size() == 0)
                    activity.pullList.showEmptyView();
            } else {
                activity.listAdapter.addAll(recommendItem.data.sections);
                activity.listAdapter.notifyDataSetChanged();
            }

            // The grid shows only when there is at least one nav ad.
            if (recommendItem.data.nav_ads == null || recommendItem.data.nav_ads.size() <= 0) {
                activity.gridView.setVisibility(View.GONE);
            } else {
                activity.gridView.setVisibility(View.VISIBLE);
                // bannerAdapter holds the nav-ad grid adapter, not the top banner.
                // RecommendNavItemListener reads its items from it.
                activity.bannerAdapter = new AdsListAdapter(activity,
                        recommendItem.data.nav_ads);
                activity.gridView.setAdapter(activity.bannerAdapter);
            }

            Logger.log((new StringBuilder(">>>>>")).append(
                    recommendItem.data.top_ads).toString());
            // Like the grid, the banner container is hidden when the top-ad list is missing or
            // empty.
            if (recommendItem.data.top_ads == null || recommendItem.data.top_ads.size() <= 0) {
                activity.bannerContainer.setVisibility(View.GONE);
            } else {
                Logger.log((new StringBuilder("top_ads >>>>>")).append(
                        recommendItem.data.top_ads.size()).toString());
                activity.bannerContainer.setVisibility(View.VISIBLE);
                activity.bannerSource = new BannerPagerAdapter(activity,
                        recommendItem.data.top_ads);
                activity.pagerView.setAdapter(activity.bannerSource);
                activity.pagerDotView.setCount(recommendItem.data.top_ads.size());
                // The pager starts at 214748364 times the ad count, for example 644245092 for
                // three ads. The same value goes to selectBannerDot so the indicator matches the
                // page.
                activity.pagerView.setCurrentItem(214748364 * recommendItem.data.top_ads
                        .size());
                RecommendActivity.selectBannerDot(activity,
                        214748364 * recommendItem.data.top_ads.size());
            }
        }
        // These two calls run for success and failure alike. The result of isNetworkUnavailable is
        // not used here.
        activity.hideBottomBar();
        activity.isNetworkUnavailable();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // The bottom bar shows only for a non-refresh load while loading is false.
        if (!refresh && !loading)
            activity.showBottomBar();
    }
}
