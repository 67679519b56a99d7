package tv.lorlevia.activity;

import android.view.View;

final class VideoEmptyClickListener implements View.OnClickListener {
    VideoEmptyClickListener(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Hides the empty view and reloads the video detail silently, as the pull-down refresh does.
     */
    @Override
    public final void onClick(View view) {
        activity.hideEmpty();
        activity.loadTask = new VideoDetailTask(activity, true).execute();
    }

    final VideoDetailActivity activity;
}
