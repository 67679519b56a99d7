/*
 * Records an update-dialog confirm event, then starts the download; the dialog stays open so
 * DownloadCallback can drive its progress bar.
 */
package tv.lorlevia.dialog;

import android.view.View;

import tv.lorlevia.LorleviaApplication;

final class UpdateConfirmClickListener implements View.OnClickListener {
	final UpdateDialog dialog;

	UpdateConfirmClickListener(UpdateDialog updateDialog) {
		dialog = updateDialog;
	}

	@Override
	public final void onClick(View view) {
		LorleviaApplication.recordEventPairLocal("updatedialog", "btn", "sure");
		dialog.startDownload();
	}
}
