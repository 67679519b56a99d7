/*
 * When the player is prepared, hides playerProgress. If LorleviaApplication.lastTime is above
 * zero, it seeks the videoView there; zero or a negative value leaves the position unchanged.
 */
package tv.lorlevia.activity;

import android.view.View;

import io.vov.vitamio.MediaPlayer;

import tv.lorlevia.LorleviaApplication;

/**
 * 准备监听
 */
final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoDetailActivity activity;

    VideoPreparedListener(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.activity.playerProgress.setVisibility(View.GONE);
        if (LorleviaApplication.lastTime > 0L) {
            this.activity.videoView.seekTo(LorleviaApplication.lastTime);
        }
    }
}
