package tv.lorlevia.activity;

import android.content.pm.ActivityInfo;
import android.view.View;

import io.vov.vitamio.MediaPlayer;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoDetailActivity activity;

    VideoCompletionListener(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // The screen returns to portrait first. Then the player views are removed and the
        // container set to GONE before the comment hint shakes.
        if (!this.activity.portrait) {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        this.activity.videoContainer.removeAllViews();
        this.activity.videoContainer.setVisibility(View.GONE);
        this.activity.shakeHint();
    }
}
