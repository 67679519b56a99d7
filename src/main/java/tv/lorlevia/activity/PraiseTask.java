/*
 * Sends a praise for the listener's video on a worker thread. On a successful reply it records an
 * event, thanks the user, raises the count and stores the praised flag. A null or failed reply
 * changes nothing and shows no message.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.data.AppPrefs;
import tv.lorlevia.model.BaseHttpResponse;

final class PraiseTask extends AsyncTask {
    PraiseTask(PraiseClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // The video is reached through the listener, so the task needs no activity reference of
        // its own.
        return ApiClient.getInstance().recordVideoPraise(this.listener.activity.video.vid);
    }

    @Override
    protected final void onPostExecute(Object result) {
        BaseHttpResponse resp = (BaseHttpResponse) result;
        if (resp != null && resp.isSuccess()) {
            LorleviaApplication.recordEvent("videodetail_praise");
            this.listener.activity.showMessage(R.drawable.toast_state_done, "感谢点赞");
            // The count is raised and the flag saved before updatePraiseState, so the refreshed
            // state reflects both.
            this.listener.activity.video.digUp();
            String key = "priase_" + this.listener.activity.video.vid;
            AppPrefs.saveBoolean(key, true);
            this.listener.activity.updatePraiseState(true);
        }
    }

    final PraiseClickListener listener;
}
