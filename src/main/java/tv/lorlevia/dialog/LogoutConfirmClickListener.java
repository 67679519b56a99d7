/*
 * Records a logout-dialog confirm event, then calls LogoutDialog.onConfirm; the dialog is not
 * dismissed here, so an onConfirm override decides whether it closes.
 */
package tv.lorlevia.dialog;

import android.view.View;

import tv.lorlevia.LorleviaApplication;

final class LogoutConfirmClickListener implements View.OnClickListener {
	final LogoutDialog dialog;

	LogoutConfirmClickListener(LogoutDialog logoutDialog) {
		dialog = logoutDialog;
	}

	@Override
	public final void onClick(View view) {
		LorleviaApplication.recordEventPairLocal("logoutdialog", "btn", "sure");
		dialog.onConfirm();
	}
}
