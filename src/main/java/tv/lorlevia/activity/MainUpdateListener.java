/*
 * Handles the Umeng update-check result for MainActivity. Status 0 opens an UpdateDialog with the
 * response's update log and path; every other status returns without any message.
 */
package tv.lorlevia.activity;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import tv.lorlevia.dialog.UpdateDialog;

final class MainUpdateListener implements UmengUpdateListener {

    final MainActivity activity;

    MainUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        switch (updateStatus) {
            default:
                return;

            case 0:
                (new UpdateDialog(activity)).show(updateInfo.updateLog, updateInfo.path).show();
                return;
        }
    }
}
