/*
 * Fetches one page of comments for the video detail activity on a worker thread and renders it
 * into the activity's pull list. doInBackground picks the page key and caches a non-empty first
 * page. onPostExecute builds or extends the activity's shared CommentAdapter and sets the has-more
 * flag. It shows the empty or failed state only when no comments are on screen.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import tv.lorlevia.adapter.CommentAdapter;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._CommentItem;
import tv.lorlevia.model._CommentItemDataSource;

/**
 * 抓取评论
 */
final class CommentLoadTask extends AsyncTask {
    /**
     * New tasks start as load-more. Both flags are read in onPreExecute and onPostExecute, so a
     * caller that changes them must do so before execute.
     */
    public CommentLoadTask(VideoDetailActivity activity) {
        super();
        this.activity = activity;
        this.refreshing = false;
        this.loadingMore = true;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        String nextKey = "0";
        // 加载更多时从最后一条评论继续
        if (this.loadingMore && this.activity.adapter != null && this.activity.adapter.getCount() > 0) {
            // The key is the id of the last comment shown. With no adapter or an empty one it
            // stays "0", the first page.
            nextKey = ((_CommentItemDataSource) this.activity.adapter.getItem(this.activity.adapter.getCount() - 1)).id;
        }

        _CommentItem resp = ApiClient.getInstance().getCommentList(this.activity.video.vid, nextKey);
        // Only a non-empty first page is cached, under "comment" plus the video's id (not its
        // vid). For example, id 7 gives "comment7".
        if ("0".equals(nextKey) && resp != null && resp.isSuccess() && resp.data != null && resp.data.comments != null && resp.data.comments.size() > 0) {
            String key = "comment" + this.activity.video.id;
            FileCache.save(key, resp.data.comments);
        }
        return resp;
    }

    @Override
    protected final void onPostExecute(Object result) {
        _CommentItem resp = (_CommentItem) result;
        super.onPostExecute(resp);
        this.activity.pullListView.onRefreshComplete();
        if (resp != null && resp.isSuccess() && resp.data != null && resp.data.comments != null) {
            // The page size is 20. A full page of 20 means more may follow, while a page of 13
            // ends paging.
            this.activity.pullListView.setHasMore(resp.data.comments.size() == 20);

            // A refresh replaces the list even when an adapter exists. Otherwise the page is
            // appended to what is shown.
            if ((this.refreshing) || (this.activity.adapter == null)) {
                this.activity.adapter = new CommentAdapter(this.activity, resp.data.comments);
                this.activity.listView.setAdapter(this.activity.adapter);
            } else {
                this.activity.adapter.addAll(resp.data.comments);
                this.activity.adapter.notifyDataSetChanged();
            }

            if (resp.data.comments.size() == 0 && (this.activity.adapter == null || this.activity.adapter.getCount() == 0)) {
                this.activity.showNoComments();
                this.activity.pullListView.hideFooter();
            }
        } else if ((this.activity.adapter == null) || (this.activity.adapter.getCount() == 0)) {
            this.activity.showLoadFailed();
        }

        // Only the initial load, with both flags false, pairs the showBottomBar in onPreExecute
        // with this hide.
        if ((!this.refreshing) && (!this.loadingMore)) {
            this.activity.hideBottomBar();
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        if ((!this.refreshing) && (!this.loadingMore)) {
            this.activity.showBottomBar();
        }
    }

    boolean refreshing;

    boolean loadingMore;

    final VideoDetailActivity activity;
}
