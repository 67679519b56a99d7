/*
 * Starts playback through the activity's playVideo on each click, the same call autoplay makes
 * after layout.
 */
package tv.lorlevia.activity;

import android.view.View;

final class VideoPlayClickListener implements View.OnClickListener {
    VideoPlayClickListener(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.playVideo();
    }

    final VideoDetailActivity activity;
}
