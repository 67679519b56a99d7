package tv.lorlevia.activity;

import android.content.Context;
import android.widget.RelativeLayout;

import io.vov.vitamio.widget.MediaController;

final class VideoMediaController extends MediaController {
    final VideoDetailActivity activity;

    VideoMediaController(VideoDetailActivity videoDetailActivity, Context context, RelativeLayout layout) {
        super(context, layout);
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onFullScreen() {
        // 0 is landscape and 1 is portrait, and each switches to the other. Any other requested
        // orientation is left as it is.
        if (this.activity.getRequestedOrientation() == 0) {
            this.activity.setRequestedOrientation(1);
        } else if (this.activity.getRequestedOrientation() == 1) {
            this.activity.setRequestedOrientation(0);
        }
    }
}
