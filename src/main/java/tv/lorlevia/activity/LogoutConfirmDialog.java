/*
 * Handles the confirm button of the logout dialog. It dismisses the dialog, deletes the cached
 * "user" file, clears the in-memory user, rebuilds the activity's title views and shows a success
 * notice. It then returns the scroll view to its header.
 */
package tv.lorlevia.activity;

import android.app.Activity;
import android.view.View;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.dialog.LogoutDialog;

final class LogoutConfirmDialog extends LogoutDialog {

    final MyActivity activity;

    LogoutConfirmDialog(MyActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        dismiss();
        FileCache.delete("user");
        LorleviaApplication.userItem = null;
        // This runs after userItem is set to null, so the title views are rebuilt from the
        // logged-out state.
        activity.initTitleViews();
        MyActivity.showMessage(R.drawable.notice_bar_ok, "注销成功");
        // FOCUS_UP scrolls to the top. The header is made focusable so it can take
        // focus there.
        activity.scrollView.fullScroll(View.FOCUS_UP);
        activity.headerView.setFocusable(true);
        activity.headerView.setFocusableInTouchMode(true);
        activity.headerView.requestFocus();
    }
}
