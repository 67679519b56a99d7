package tv.lorlevia.activity;

import android.view.View;

/**
 * Tapping the second tab moves the tag pager to page index 1.
 */
final class VideoTagSecondTabClickListener implements View.OnClickListener {

    VideoTagSecondTabClickListener(VideoTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pager.setCurrentItem(1);
    }

    final VideoTagActivity activity;
}
