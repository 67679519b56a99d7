/*
 * Records an update-dialog cancel-button event locally, then dismisses the dialog; a download that
 * is already running is not stopped here.
 */
package tv.lorlevia.dialog;

import android.view.View;

import tv.lorlevia.LorleviaApplication;

final class UpdateCancelClickListener implements View.OnClickListener {
	final UpdateDialog dialog;

	UpdateCancelClickListener(UpdateDialog updateDialog) {
		dialog = updateDialog;
	}

	@Override
	public final void onClick(View view) {
		LorleviaApplication.recordEventPairLocal("updatedialog", "btn", "cacel");
		dialog.dismiss();
	}
}
