/*
 * Extends the player's MediaController so its full-screen action toggles the video detail
 * activity's requested orientation, rather than resizing any view itself.
 */
package tv.lorlevia.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.widget.RelativeLayout;

import io.vov.vitamio.widget.MediaController;

final class VideoMediaController extends MediaController {
    final VideoDetailActivity activity;

    VideoMediaController(VideoDetailActivity videoDetailActivity, Context context, RelativeLayout layout) {
        super(context, layout);
        this.activity = videoDetailActivity;
    }

    /**
     * Each branch reads getRequestedOrientation, the last requested value, so the branch is chosen
     * by the last request and not by how the device is held.
     */
    @Override
    public final void onFullScreen() {
        // Landscape and portrait each switch to the other. Any other requested
        // orientation is left as it is.
        if (this.activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (this.activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
