package tv.lorlevia.activity;

import android.view.View;

import tv.lorlevia.LorleviaApplication;

/**
 * 分享
 */
final class ShareClickListener implements View.OnClickListener {
    ShareClickListener(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ignored until a video has loaded. initShareDialog runs before the share panel is shown.
        if (this.activity.video != null) {
            LorleviaApplication.recordEvent("videodetail_sharebtn");
            this.activity.initShareDialog();
            this.activity.shareHelper.show();
        }
    }

    final VideoDetailActivity activity;
}
