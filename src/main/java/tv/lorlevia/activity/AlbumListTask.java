/*
 * Loads the album grid for AlbumListActivity, preferring a cached list on a plain load.
 * doInBackground returns the non-empty list saved under "albums" when one exists. Otherwise it
 * fetches from ApiClient and re-caches a non-empty successful result. onPostExecute ends the grid
 * refresh, then installs a new AlbumAdapter or appends; on failure it shows the empty view and the
 * network state instead.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import tv.lorlevia.adapter.AlbumAdapter;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._AlbumItem;
import tv.lorlevia.model._AlbumItemData;

final class AlbumListTask extends AsyncTask
{

    public AlbumListTask(AlbumListActivity activity, boolean refresh)
    {
        super();
        this.activity = activity;
        this.refresh = refresh;
        // loadMore is always false from this constructor, so the plain-load checks below reduce to
        // !refresh.
        loadMore = false;
    }

    protected Object doInBackground(Object params[])
    {
    	// The static onRefreshHook() runs on the worker thread before any load.
    	AlbumListActivity.onRefreshHook();
        if (!refresh && !loadMore)
        {
            Object cached = FileCache.load("albums");
            if (cached != null && (cached instanceof List))
            {
                _AlbumItem item = new _AlbumItem();
                item.code = "200";
                item.data = new _AlbumItemData();
                item.data.albums = (ArrayList)cached;
                // The empty branch makes an empty cached list fall through to the network; only a
                // non-empty one is returned.
                if (item.data == null || item.data.albums == null || item.data.albums.size() <= 0) { }
                else
                    return item;
            }
        }
        _AlbumItem response = ApiClient.getInstance().getAlbumList();
        // Only a non-empty successful reply overwrites the cache, so a failed or empty fetch keeps
        // the last saved list.
        if (response != null && response.isSuccess() && response.data != null && response.data.albums != null && response.data.albums.size() > 0)
            FileCache.save("albums", response.data.albums);
        return response;
    }

    protected void onPostExecute(Object result) {
		_AlbumItem item;
        super.onPostExecute(result);
        activity.refreshGrid.onRefreshComplete();
        item = (_AlbumItem)result;
        if (item == null || !item.isSuccess() || item.data == null || item.data.albums == null)
        {
            // The empty view appears only if nothing is shown yet, so a failed refresh keeps the
            // albums already displayed.
            if (activity.adapter == null || activity.adapter.getCount() == 0)
            	activity.refreshGrid.showEmptyView();
            activity.hideBottomBar();
            activity.isNetworkUnavailable();
            return;
        }
        // A refresh or the first load replaces the adapter; a later plain load with an adapter
        // already set appends to it.
        if (refresh || activity.adapter == null)
        {
            activity.adapter = new AlbumAdapter(activity, item.data.albums);
            activity.gridView.setAdapter(activity.adapter);
            if (item.data.albums.size() == 0)
                activity.refreshGrid.showEmptyView();
        } else
        {
            activity.adapter.addAll(item.data.albums);
            activity.adapter.notifyDataSetChanged();
        }
        activity.hideBottomBar();
        activity.isNetworkUnavailable();
    }

    protected void onPreExecute()
    {
        super.onPreExecute();
        if (!refresh && !loadMore)
            activity.showBottomBar();
    }

    final AlbumListActivity activity;
    boolean                 refresh;
    boolean                 loadMore;
}
