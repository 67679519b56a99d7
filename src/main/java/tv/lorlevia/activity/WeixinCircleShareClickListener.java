/*
 * Click handler for one share button of the VideoDetailActivity it holds. initShareDialog runs
 * first, before video and shareHelper are read. The other share listener has the same shape with
 * different codes.
 */
package tv.lorlevia.activity;

import android.view.View;

import tv.lorlevia.LorleviaApplication;

final class WeixinCircleShareClickListener implements View.OnClickListener {
    WeixinCircleShareClickListener(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Records count code 4 for this video, then picks share option 2.
        this.activity.initShareDialog();
        LorleviaApplication.recordCount(this.activity.video.vid, 4);
        this.activity.shareHelper.share(2);
    }

    final VideoDetailActivity activity;
}
