package tv.lorlevia.activity;

import android.view.View;

/**
 * Tapping the third tab shows pager page index 2.
 */
final class VideoTagThirdTabClickListener implements View.OnClickListener {

    VideoTagThirdTabClickListener(VideoTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pager.setCurrentItem(2);
    }

    final VideoTagActivity activity;
}
