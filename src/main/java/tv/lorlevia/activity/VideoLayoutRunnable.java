/*
 * Places the video 12 dp below the top of coverLayout, converted to pixels, so a top of 200 at
 * density 2 gives 224. It then positions the video for scroll 0 and plays it if the autoplay
 * preference is set.
 */
package tv.lorlevia.activity;

import tv.lorlevia.data.AppPrefs;

final class VideoLayoutRunnable implements Runnable {
    final VideoDetailActivity activity;

    VideoLayoutRunnable(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.videoTop = this.activity.coverLayout.getTop() + 12f * this.activity.getResources().getDisplayMetrics().density;
        this.activity.updateVideoPosition(0);
        if (AppPrefs.readBoolean("autoplay")) {
            this.activity.playVideo();
        }
    }
}
