/*
 * Comment entry dialog for the video detail screen. Accepted text closes the dialog and is posted
 * by a PostCommentTask, whose handle the activity keeps in loadTask.
 */
package tv.lorlevia.activity;

import android.app.Activity;
import android.text.TextUtils;

import tv.lorlevia.R;
import tv.lorlevia.dialog.InputDialog;

/**
 * 输入框对话框
 */
final class CommentInputDialog extends InputDialog {
    CommentInputDialog(VideoDetailActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void send(String value) {
        // isEmpty is true only for null or an empty string, so text of spaces alone still gets
        // posted.
        if (TextUtils.isEmpty(value)) {
            this.activity.showMessage(R.drawable.toast_state_error, "请输入评论内容");
        } else {
            this.dismiss();
            this.activity.loadTask = new PostCommentTask(this, value).execute(new Void[0]);
        }
    }

    final VideoDetailActivity activity;
}
