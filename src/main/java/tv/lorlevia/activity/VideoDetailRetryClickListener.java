/*
 * Retries a failed video load by hiding the placeholder and starting a new silent VideoDetailTask,
 * so the white bottom bar is not shown; the old task only supplies the activity.
 */
package tv.lorlevia.activity;

import android.view.View;

final class VideoDetailRetryClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        task.activity.placeholderView.setVisibility(View.GONE);
        new VideoDetailTask(task.activity, true).execute(new Integer[0]);
    }

    final VideoDetailTask task;

    VideoDetailRetryClickListener(VideoDetailTask task) {
        this.task = task;
    }
}
