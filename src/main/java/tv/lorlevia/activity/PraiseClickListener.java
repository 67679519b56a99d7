/*
 * Starts a praise for the video unless one is already stored for it in AppPrefs. A count is
 * recorded before the task starts.
 */
package tv.lorlevia.activity;

import android.view.View;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.data.AppPrefs;

/**
 * 点赞
 */
final class PraiseClickListener implements View.OnClickListener {
    PraiseClickListener(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // For vid 42 the key is "priase_42". PraiseTask sets it only after a successful reply, so
        // a failed request leaves later clicks live.
        String key = "priase_" + this.activity.video.vid;
        boolean value = AppPrefs.readBoolean(key);
        if (!value) {
            LorleviaApplication.recordCount(this.activity.video.vid, 1);
            new PraiseTask(this).execute(new Void[0]);
        }
    }

    final VideoDetailActivity activity;
}
