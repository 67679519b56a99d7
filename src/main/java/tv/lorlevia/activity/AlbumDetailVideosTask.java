/*
 * Loads an album's video list into AlbumDetailActivity one page at a time, with a file cache for
 * the first page. A plain load (neither refresh nor loadMore) first tries the cached list and
 * returns it without touching the network. Otherwise it adjusts the activity's shared page
 * counter, calls ApiClient, and caches a good first page. onPostExecute then rebuilds the adapter
 * or appends to it, and onPreExecute shows the bottom bar only for a plain load.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import tv.lorlevia.data.ApiClient;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._VideoListItem;
import tv.lorlevia.model._VideoListItemData;

final class AlbumDetailVideosTask extends AsyncTask {

    public AlbumDetailVideosTask(AlbumDetailActivity activity, boolean refresh, boolean loadMore) {
        super();
        this.activity = activity;
        this.refresh = refresh;
        this.loadMore = loadMore;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // A cached entry counts only if it is a non-empty List; an empty or non-List entry falls
        // through to the network call with the current page.
        if (!refresh && !loadMore)
        {
            String key = "getAlbumVideo" + activity.album.album_id;
            Object cached = FileCache.load(key);
            if (cached != null && (cached instanceof List))
            {
                // The cached videos are wrapped in a response with code "200", so onPostExecute
                // handles them like a server reply; activity.page is left unchanged on this path.
                _VideoListItem item = new _VideoListItem();
                item.code = "200";
                item.data = new _VideoListItemData();
                item.data.videos = (ArrayList)cached;
                if (item.data.videos.size() > 0)
                {
                    return item;
                }
            }
        }
        // Refresh resets the page to 1 and loadMore then adds 1, so from page 3 a load-more asks
        // for 4; if both flags were true the request would be for page 2.
        if (refresh) {
            activity.page = 1;
        }
        if (loadMore) {
            activity.page = activity.page + 1;
        }
        _VideoListItem item = ApiClient.getInstance().getAlbumDetail(activity.album.album_id, activity.page);
        // Only a non-empty successful first page is cached, the page that a plain load starts
        // with.
        if (activity.page == 1 && item != null && item.isSuccess() && item.data != null && item.data.videos != null && item.data.videos.size() > 0) {
            // Same key as the read above; for example, album_id 7 gives "getAlbumVideo7".
            String key = "getAlbumVideo" + activity.album.album_id;
            FileCache.save(key, item.data.videos);
        }
        return item;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        activity.refreshList.onRefreshComplete();
        final _VideoListItem item = (_VideoListItem)result;
        if (item == null
            || (!item.isSuccess())
            || item.data == null
            || item.data.videos == null) {
            // On failure, the empty view shows only when nothing is listed yet, so earlier videos
            // stay visible. A failed load-more gives its page back, so the next one asks again.
            if (loadMore) activity.page--;
            if (activity.adapter == null || activity.adapter.getCount() == 0) {
            	activity.refreshList.showEmptyView();
            }
            activity.hideBottomBar();
            activity.isNetworkUnavailable();
            return;
        }
        // update adapter
        activity.refreshList.setHasMore(item.data.videos.size() == 20);
        // A refresh, or the first result, replaces the adapter and drops earlier rows; any other
        // result is appended to the existing adapter.
        if (refresh || activity.adapter == null) {
            activity.adapter = new AlbumDetailVideoAdapter(this, activity, item.data.videos);
            activity.listView.setAdapter(activity.adapter);
            if (item.data.videos.size() == 0)
                activity.refreshList.showEmptyView();
        } else {
            activity.adapter.addAll(item.data.videos);
            activity.adapter.notifyDataSetChanged();
        }
        activity.hideBottomBar();
        activity.isNetworkUnavailable();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (!refresh && !loadMore)
            activity.showBottomBar();
    }

    final AlbumDetailActivity activity;
    boolean                   refresh;
    boolean                   loadMore;


}
