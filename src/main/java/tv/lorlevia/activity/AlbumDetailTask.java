/*
 * Fetches one album's details on a worker thread and applies them to its AlbumDetailActivity.
 * doInBackground asks ApiClient for the album by the activity's current album_id. onPostExecute
 * runs on the main thread and first ends the pull-to-refresh. It then either shows an error and
 * closes the activity, or swaps in the returned album and redraws the title views.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import tv.lorlevia.R;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.model._AlbumItem;

final class AlbumDetailTask extends AsyncTask {

    @Override
    protected Object doInBackground(Object[] params) {
        return ApiClient.getInstance().getAlbum(activity.album.album_id);
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        activity.refreshList.onRefreshComplete();
        final _AlbumItem item = (_AlbumItem)result;
        if (item == null
            || (!item.isSuccess())
            || item.data == null
            || item.data.album == null) {
            // 网络不给力
        	activity.showMessage(R.drawable.message_icon_error, "网络不给力");
        	activity.finish();
            return;
        }
        // update title views
        activity.album = item.data.album;
        activity.initTitleViews();
    }

    final AlbumDetailActivity  activity;

    private AlbumDetailTask(AlbumDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    AlbumDetailTask(AlbumDetailActivity activity, byte unused) {
        this(activity);
    }


}
