/*
 * In portrait, turns list scrolling into a pixel offset and passes it to updateVideoPosition so
 * the video follows the list. In landscape, scrolling leaves the video alone.
 */
package tv.lorlevia.activity;

import android.view.View;
import android.widget.AbsListView;

// 滚动监听
final class VideoDetailScrollListener implements AbsListView.OnScrollListener {
    VideoDetailScrollListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.activity.portrait) {
            View curItemView = this.activity.listView.getChildAt(0);
            if (curItemView != null) {
                int position = this.activity.listView.getFirstVisiblePosition();
                int top = -curItemView.getTop();
                int height = curItemView.getHeight();
                // The offset assumes every row is as tall as the first visible one. For example,
                // position 2, height 300 and top -50 give 650.
                int scrollY = position * height + top;
                this.activity.updateVideoPosition(scrollY);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {}

    final VideoDetailActivity activity;
}
