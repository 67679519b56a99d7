/*
 * Records a logout-dialog cancel-button event locally, then dismisses the dialog, so the event is
 * logged before the dialog closes on every click.
 */
package tv.lorlevia.dialog;

import android.view.View;

import tv.lorlevia.LorleviaApplication;

final class LogoutCancelClickListener implements View.OnClickListener {
	final LogoutDialog dialog;

	LogoutCancelClickListener(LogoutDialog logoutDialog) {
		dialog = logoutDialog;
	}

	@Override
	public final void onClick(View view) {
		LorleviaApplication.recordEventPairLocal("logoutdialog", "btn", "cacel");
		dialog.dismiss();
	}
}
