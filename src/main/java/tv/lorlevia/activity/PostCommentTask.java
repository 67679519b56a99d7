/*
 * Posts a comment for the dialog's video on a worker thread, sending the vid, the app's stored
 * token and uid, and the text. On success it records an event, hides the keyboard and the empty
 * view, puts the returned item at the top of the activity's adapter and shows a done toast.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.model._SendItem;

final class PostCommentTask extends AsyncTask {
    PostCommentTask(CommentInputDialog commentDialog, String comment) {
        super();
        this.dialog = commentDialog;
        this.content = comment;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return ApiClient.getInstance().postComment(this.dialog.activity.video.vid, LorleviaApplication.getToken(),
                LorleviaApplication.getUid(), this.content);
    }

    @Override
    protected final void onPostExecute(Object result) {
        // A null reply, a reply of another type, or an unsuccessful one all end in
        // the error toast.
        if (result != null && (result instanceof _SendItem)) {
            _SendItem sendItem = (_SendItem) result;
            if (sendItem.isSuccess()) {
                LorleviaApplication.recordEvent("videodetail_comment_success");
                this.dialog.hideKeyboard();
                this.dialog.activity.hideEmpty();
                // addFirst places the new comment ahead of the loaded ones, so it shows at the top
                // without reloading the list.
                this.dialog.activity.adapter.addFirst(sendItem.data);
                this.dialog.activity.adapter.notifyDataSetChanged();
                this.dialog.activity.showMessage(R.drawable.toast_state_done, "评论成功");
                return;
            }
        }

        this.dialog.activity.showMessage(R.drawable.toast_state_error, "评论失败，请稍后重试");
    }

    private final String content;

    final CommentInputDialog dialog;
}
