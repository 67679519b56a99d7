/*
 * Clears the on-disk image cache and the shared in-memory image cache on a background thread, then
 * blanks the activity's cache-size label and shows a success notice.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import com.core.image.cache.ImageFileCache;
import com.core.image.cache.ImageMemoryCache;

import tv.lorlevia.R;

final class ClearCacheTask extends AsyncTask {

    final MyActivity activity;

    private ClearCacheTask(MyActivity activity) {
        this.activity = activity;
    }

    ClearCacheTask(MyActivity activity, byte ignored) {
        this(activity);
    }

    @Override
    protected final Object doInBackground(Object params[]) {
        (new ImageFileCache(activity)).clear();
        ImageMemoryCache.getInstance().clear();
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        // This runs on the main thread after both clears return, so the activity's views can be
        // changed here.
        super.onPostExecute((Void) result);
        activity.cacheSizeText.setText("");
        MyActivity.showMessage(R.drawable.notice_bar_ok, "缓存已清空");
    }

}
