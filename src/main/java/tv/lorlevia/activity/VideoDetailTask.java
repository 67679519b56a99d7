/*
 * Fetches one video with its comments for VideoDetailActivity. doInBackground requests the video
 * by the activity's vid. onPostExecute ends the pull refresh, then on failure shows a tappable
 * placeholder that retries. On success it replaces the video, redraws the title and installs a
 * CommentAdapter. onPreExecute shows the white bottom bar unless the task is silent.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;
import android.view.View;

import tv.lorlevia.R;
import tv.lorlevia.adapter.CommentAdapter;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.model._VideoItem;

final class VideoDetailTask extends AsyncTask {

    /**
     * @param silent 是否静默获取数据
     */
    public VideoDetailTask(VideoDetailActivity activity, boolean silent) {
        super();
        this.activity = activity;
        this.silent = silent;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // onRefreshHook() runs on the worker thread, before the request is made.
        VideoDetailActivity.onRefreshHook();
        return ApiClient.getInstance().getVideo(activity.video.vid);
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        activity.pullListView.onRefreshComplete();
        final _VideoItem item = (_VideoItem)result;
        if (item == null
            || (!item.isSuccess())
            || item.data == null
            || item.data.video == null) {
            // The placeholder is shown with the background color, and tapping it starts a silent
            // retry through VideoDetailRetryClickListener.
            activity.placeholderView.setVisibility(View.VISIBLE);
            activity.placeholderView.setBackgroundColor(activity.getResources().getColor(R.color.bg_color));
            activity.placeholderView.setOnClickListener(new VideoDetailRetryClickListener(this));
            activity.isNetworkUnavailable();
            return;
        }
        // update title views
        activity.hideBottomBar();
        activity.video = item.data.video;
        activity.initTitleViews();
        // Null comments still keep the new video and title; the load-failed view appears only when
        // no comments are listed yet.
        if (item.data.comments != null) {
            // More comments are offered only when exactly 20 arrived.
            activity.pullListView.setHasMore(item.data.comments.size() == 20);
            activity.adapter = new CommentAdapter(activity, item.data.comments);
            activity.listView.setAdapter(activity.adapter);
        } else {
            if (activity.adapter == null || activity.adapter.getCount() == 0) {
            	activity.showLoadFailed();
            }
            activity.isNetworkUnavailable();
            return;
        }
        // The adapter was just replaced, so this reads the new comment count; an empty list shows
        // the no-comments view and hides the footer.
        if (item.data.comments.size() == 0 && (activity.adapter == null || activity.adapter.getCount() == 0)) {
        	activity.showNoComments();
        	activity.pullListView.hideFooter();
        }
        activity.isNetworkUnavailable();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (!silent)
            activity.showBottomBarWhite();
    }

    final VideoDetailActivity activity;
    boolean                   silent;


}
