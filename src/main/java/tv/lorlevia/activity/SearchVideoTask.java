/*
 * Runs one page of a video search on a background thread and shows the results in SearchActivity.
 * The page counter is stored on the activity: a new search resets it to 1, and a load-more raises
 * it before the request. A new search first hides the list and shows a searching notice. Results
 * whose keyword no longer matches the activity's current keyword are ignored.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;
import android.view.View;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.adapter.VideoListAdapter;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.model._VideoListItem;

final class SearchVideoTask extends AsyncTask {

    final SearchActivity activity;
    /**
     * The query this task sent. It is compared with activity.keyword on return, so results from an
     * older search are discarded.
     */
    String keyword;
    boolean loadMore;

    public SearchVideoTask(SearchActivity activity, String query, boolean more) {
        this.activity = activity;
        keyword = query;
        loadMore = more;
    }

    @Override
    protected final Object doInBackground(Object params[]) {
        // The page changes here, on the worker thread, before the request. For example, page 3
        // with loadMore becomes 4, while a new search always requests page 1.
        if (loadMore)
            activity.page = 1 + activity.page;
        else
            activity.page = 1;
        return ApiClient.getInstance()
                .search(LorleviaApplication.getUid(), keyword, activity.page);
    }

    @Override
    protected final void onPostExecute(Object result) {
        _VideoListItem videoListItem = (_VideoListItem) result;
        super.onPostExecute(videoListItem);
        // Stale results skip every UI update below, including hiding the bottom bar.
        if (keyword.equals(activity.keyword)) {
            activity.pullList.setVisibility(View.VISIBLE);
            activity.pullList.onRefreshComplete();
            if (videoListItem != null && videoListItem.isSuccess() && videoListItem.data != null && videoListItem.data.videos != null) {
                activity.pullList.setHasMore(videoListItem.data.hasMore());
                // Appending needs both loadMore and an existing adapter. Otherwise a new adapter
                // replaces the list, so a load-more with no adapter starts fresh.
                if (loadMore && activity.resultAdapter != null) {
                    activity.resultAdapter.addAll(videoListItem.data.videos);
                    activity.resultAdapter.notifyDataSetChanged();
                } else {
                    activity.resultAdapter = new VideoListAdapter(activity,
                            videoListItem.data.videos);
                    activity.listView.setAdapter(activity.resultAdapter);
                }
            }
            // The empty tip appears only when no rows are listed. Its message depends on network
            // state, so with no network the network message wins even if the request returned zero
            // videos.
            if (activity.isNetworkUnavailable()) {
                if (activity.resultAdapter == null
                        || activity.resultAdapter.getCount() == 0)
                    activity.pullList.showEmptyTip(
                            R.drawable.search_cry_big, "网络不给力~");
            } else {
                if (activity.resultAdapter == null
                        || activity.resultAdapter.getCount() == 0)
                    activity.pullList.showEmptyTip(
                            R.drawable.search_cry_big, "搜索结果空荡荡的~");
            }
            activity.hideBottomBar();
            activity.isNetworkUnavailable();
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // A load-more keeps the current list visible and shows no searching notice.
        if (!loadMore) {
            SearchActivity.hideSoftInput(activity);
            activity.pullList.setVisibility(View.GONE);
            activity.showBottomNotice("正在搜索中...");
        }
    }

}
