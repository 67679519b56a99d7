/*
 * Loads the hot-video list on a background thread and shows it in HotActivity's list. An initial
 * load first asks FileCache for the "getVideoHotList" key; otherwise, or when the cached list is
 * empty, it calls ApiClient. A successful, non-empty network result is written back under the same
 * key. On the UI thread, onPostExecute resets the pull list's loading state. It then either builds
 * a new ranking-mode adapter, appends to the existing one, or shows the empty view, and finally
 * hides the bottom bar shown in onPreExecute.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import tv.lorlevia.adapter.HighlightVideoAdapter;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._VideoListItem;
import tv.lorlevia.model._VideoListItemData;

final class HotVideoLoader extends AsyncTask {
    final HotActivity activity;
    boolean loadingMore;
    boolean refresh;

    public HotVideoLoader(HotActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
        this.loadingMore = false;
    }

    @Override
    protected final Object doInBackground(Object... args) {
        _VideoListItem item;
        // Only a load that is neither a refresh nor a load-more may be served from the cache;
        // refreshes always go to the network.
        if (!this.refresh && !this.loadingMore) {
            Object cached = FileCache.load("getVideoHotList");
            if (cached != null && (cached instanceof List)) {
                item = new _VideoListItem();
                item.code = "200";
                item.data = new _VideoListItemData();
                item.data.videos = (ArrayList) cached;
                // An empty cache falls through to the network request
                if (item.data.videos != null && item.data.videos.size() > 0) {
                    return item;
                }
            }
        }
        item = ApiClient.getInstance().getHotVideos();
        // Null, failed or empty responses are returned before saving, so they never replace a
        // stored list.
        if (item == null || !item.isSuccess() || item.data == null || item.data.videos == null || item.data.videos.size() <= 0) {
            return item;
        }
        FileCache.save("getVideoHotList", item.data.videos);
        return item;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        if (!this.refresh && !this.loadingMore) {
            this.activity.showBottomBar();
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        _VideoListItem item = (_VideoListItem) result;
        super.onPostExecute(item);
        // These reset on every outcome, before the result is checked, so failures clear the
        // refresh and loading state too.
        this.activity.pullList.onRefreshComplete();
        this.activity.pullList.loading = false;
        if (item == null || !item.isSuccess() || item.data == null || item.data.videos == null) {
            // On failure the empty view is shown only when nothing is listed yet, so items already
            // loaded stay visible.
            if (this.activity.adapter == null || this.activity.adapter.getCount() == 0) {
                this.activity.pullList.showEmptyView();
            }
        } else if (this.refresh || this.activity.adapter == null) {
            this.activity.adapter = new HighlightVideoAdapter(this.activity, item.data.videos);
            this.activity.adapter.enableRankingMode();
            this.activity.listView.setAdapter(this.activity.adapter);
            // doInBackground returns a successful but empty response uncached, and it reaches this
            // branch, so the empty view is shown here.
            if (item.data.videos.size() == 0) {
                this.activity.pullList.showEmptyView();
            }
        } else {
            this.activity.adapter.addAll(item.data.videos);
            this.activity.adapter.notifyDataSetChanged();
        }
        this.activity.hideBottomBar();
        this.activity.isNetworkUnavailable();
    }
}
