/*
 * Closes the input dialog on click through InputDialog.dismiss, which also hides the soft
 * keyboard.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class InputDismissClickListener implements View.OnClickListener {
	final InputDialog dialog;

	InputDismissClickListener(InputDialog inputDialog) {
		dialog = inputDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
