/*
 * Dismisses the options dialog when its close view is clicked; the dialog's enabled toggle value
 * is left unchanged.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class OptionsCloseClickListener implements View.OnClickListener {
	final OptionsDialog dialog;

	OptionsCloseClickListener(OptionsDialog optionsDialog) {
		dialog = optionsDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
