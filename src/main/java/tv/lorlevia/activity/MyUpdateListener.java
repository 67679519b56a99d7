/*
 * Handles the Umeng update-check result for MyActivity. Status 0 opens the update dialog, 1 says
 * the app is current, 2 and 3 report a network problem, and any other status does nothing.
 */
package tv.lorlevia.activity;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import tv.lorlevia.R;
import tv.lorlevia.dialog.UpdateDialog;

final class MyUpdateListener implements UmengUpdateListener {

    final MyActivity activity;

    MyUpdateListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        // The loading indicator is hidden before the switch, so it goes away for every status,
        // including unknown ones that return silently.
        activity.hideLoading();
        switch (updateStatus) {
            default:
                return;

            case 0:
                (new UpdateDialog(activity)).show(updateInfo.updateLog, updateInfo.path).show();
                return;

            case 1:
                MyActivity.showMessage(R.drawable.notice_bar_ok, "已经是最新版了");
                return;

            case 2:
            case 3:
                MyActivity.showMessage(R.drawable.notice_bar_error, "网络不给力");
                return;
        }
    }
}
