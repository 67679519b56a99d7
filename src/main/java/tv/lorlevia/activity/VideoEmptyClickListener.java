package tv.lorlevia.activity;

import android.view.View;

final class VideoEmptyClickListener implements View.OnClickListener {
    VideoEmptyClickListener(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Does nothing, so taps on a view using it have no effect.
     */
    @Override
    public final void onClick(View view) {}

    final VideoDetailActivity activity;
}
