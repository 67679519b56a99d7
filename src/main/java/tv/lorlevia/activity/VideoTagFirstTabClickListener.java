/*
 * Switches VideoTagActivity's pager to its first page, index 0, when that tab is clicked.
 */
package tv.lorlevia.activity;

import android.view.View;

final class VideoTagFirstTabClickListener implements View.OnClickListener {

    VideoTagFirstTabClickListener(VideoTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pager.setCurrentItem(0);
    }

    final VideoTagActivity activity;
}
