/*
 * Fetches the latest-video list for LatestActivity in the background, in modes set by the
 * constructor flags. An initial load first tries FileCache under the activity's cache key. A
 * refresh records the refresh time and may anchor the request on the first listed item's pub_id,
 * and a load-more anchors on the last item's pub_id. The request itself goes through
 * activity.getVideoItem(type, pId), and successful non-empty results are saved back under the same
 * key. On the UI thread the result replaces or extends the adapter and sets whether more pages
 * exist. When the activity is embedded in HomeActivity, the loader also decides whether to show
 * that host's bottom bar by comparing the newest vid with the one kept in AppPrefs.
 */
package tv.lorlevia.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import tv.lorlevia.adapter.HighlightVideoAdapter;
import tv.lorlevia.data.AppPrefs;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._VideoListItem;
import tv.lorlevia.model._VideoListItemData;
import tv.lorlevia.model._VideoListItemDataSource;

final class LatestVideoLoader extends AsyncTask {
    final LatestActivity activity;
    boolean refresh;
    boolean loadMore;
    boolean useFirstId;

    public LatestVideoLoader(LatestActivity activity, boolean refresh, boolean loadMore, boolean useFirstId) {
        this.activity = activity;
        this.refresh = refresh;
        this.loadMore = loadMore;
        this.useFirstId = useFirstId;
    }

    @Override
    protected final Object doInBackground(Object... args) {
        _VideoListItem item;
        LatestActivity.onRefreshHook();
        if (!this.refresh && !this.loadMore) {
            // The cache key comes from getCacheKey(); a cached list is returned as is, even
            // when empty.
            Object cached = FileCache.load(this.activity.getCacheKey());
            if (cached != null && (cached instanceof List)) {
                item = new _VideoListItem();
                item.code = "200";
                item.data = new _VideoListItemData();
                item.data.videos = (ArrayList) cached;
                return item;
            }
        }
        if (this.refresh) {
            LatestActivity.onRefreshHook();
            // Stores the current time in milliseconds as a decimal string.
            AppPrefs.saveString("latestRefreshTime", "" + Calendar.getInstance().getTimeInMillis());
        }
        // "0" is the anchor when there is no item to anchor on: an initial load that missed the
        // cache, a refresh without useFirstId, or an empty or missing adapter.
        String pId = "0";
        // With useFirstId, a refresh asks relative to the newest listed item while keeping type 1.
        if (this.refresh && this.useFirstId && this.activity.adapter != null && this.activity.adapter.getCount() > 0) {
            pId = ((_VideoListItemDataSource) this.activity.adapter.getItem(0)).pub_id;
        }
        int type = 1;
        // Load-more runs after the refresh check, so it wins if both flags are set: pId becomes
        // the last item's pub_id and type becomes 2. With an empty adapter it stays at type 1 with
        // the earlier pId.
        if (this.loadMore && this.activity.adapter != null && this.activity.adapter.getCount() > 0) {
            pId = ((_VideoListItemDataSource) this.activity.adapter.getItem(this.activity.adapter.getCount() - 1)).pub_id;
            type = 2;
        }
        // Only responses with at least one video are cached below; null, failed or empty ones are
        // returned as they are.
        item = this.activity.getVideoItem(type, pId);
        if (item == null || !item.isSuccess() || item.data == null || item.data.videos == null || item.data.videos.size() <= 0) {
            return item;
        }
        FileCache.save(this.activity.getCacheKey(), item.data.videos);
        return item;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        if (!this.refresh && !this.loadMore) {
            this.activity.showBottomBar();
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        _VideoListItem item = (_VideoListItem) result;
        super.onPostExecute(item);
        this.activity.pullList.onRefreshComplete();
        if (item == null || !item.isSuccess() || item.data == null || item.data.videos == null) {
            if (this.activity.adapter == null || this.activity.adapter.getCount() == 0) {
                this.activity.pullList.showEmptyView();
            }
        } else {
            // A full page of 20 means more items may follow
            this.activity.pullList.setHasMore(item.data.videos.size() == 20);
            // getParent is non-null only when this activity is embedded in another; the bottom-bar
            // logic runs only when that parent is HomeActivity.
            Activity hostActivity = this.activity.getParent();
            if (hostActivity != null && hostActivity instanceof HomeActivity) {
                ((HomeActivity) hostActivity).setBottomBarVisibility(View.GONE);
                // Only an initial load with at least one video compares the newest vid.
                if (!this.refresh && !this.loadMore && item.data.videos.size() > 0) {
                    String firstVideoVid = ((_VideoListItemDataSource) item.data.videos.get(0)).vid;
                    String lastVideoVid = AppPrefs.readString("latestVideoId");
                    // If the refreshed flag is false the bar is shown. Otherwise it is shown only
                    // when a stored vid exists and differs, and the flag is then cleared. Example:
                    // stored "a" and new first "b" make the bar visible and save false.
                    if (!AppPrefs.readBoolean("latestVideoRefreshed")) {
                        ((HomeActivity) hostActivity).setBottomBarVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(lastVideoVid) && !lastVideoVid.equals(firstVideoVid)) {
                        ((HomeActivity) hostActivity).setBottomBarVisibility(View.VISIBLE);
                        AppPrefs.saveBoolean("latestVideoRefreshed", false);
                    }
                    // The newest vid is saved after every such comparison, so the next initial
                    // load compares against this result.
                    AppPrefs.saveString("latestVideoId", firstVideoVid);
                }
            }
            if (this.refresh || this.activity.adapter == null) {
                // The new adapter is created with the parent activity rather than this one.
                this.activity.adapter = new HighlightVideoAdapter(this.activity.getParent(), item.data.videos);
                this.activity.listView.setAdapter(this.activity.adapter);
                // A successful empty result still arrives here, so the empty view is shown for it.
                if (item.data.videos.size() == 0) {
                    this.activity.pullList.showEmptyView();
                }
            } else {
                this.activity.adapter.addAll(item.data.videos);
                this.activity.adapter.notifyDataSetChanged();
            }
        }
        this.activity.hideBottomBar();
        this.activity.isNetworkUnavailable();
    }
}
