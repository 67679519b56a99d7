package tv.lorlevia.activity;

import android.os.AsyncTask;

import com.core.image.cache.ImageFileCache;
import com.core.image.cache.ImageMemoryCache;

import tv.lorlevia.R;

final class ClearCacheTask extends AsyncTask {

    final MyActivity activity;

    private ClearCacheTask(MyActivity myactivity) {
        activity = myactivity;
    }

    /**
     * The byte is ignored. It only gives this constructor a distinct signature.
     */
    ClearCacheTask(MyActivity myactivity, byte ignored) {
        this(myactivity);
    }

    /**
     * Both caches are cleared off the UI thread, disk first, then memory.
     */
    @Override
    protected final Object doInBackground(Object params[]) {
        (new ImageFileCache(activity)).clear();
        ImageMemoryCache.getInstance().clear();
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        super.onPostExecute((Void) obj);
        // The size label is blanked instead of recomputed after clearing.
        activity.cacheSizeText.setText("");
        MyActivity.showMessage(R.drawable.notice_bar_ok, "缓存已清空");
    }

}
