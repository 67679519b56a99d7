/*
 * On any player error, shows an error toast and records count 10 for the video's vid. Returning
 * true reports the error as handled here.
 */
package tv.lorlevia.activity;

import io.vov.vitamio.MediaPlayer;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;

/**
 * 错误监听
 */
final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    final VideoDetailActivity activity;

    VideoErrorListener(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        this.activity.showMessage(R.drawable.toast_state_error, "该视频暂时无法播放！");
        LorleviaApplication.recordCount(this.activity.video.vid, 10);
        return true;
    }
}
