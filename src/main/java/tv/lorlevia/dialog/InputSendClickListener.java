/*
 * Passes the input field's text, trimmed of surrounding whitespace, to InputDialog.send;
 * whitespace-only input arrives as an empty string.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class InputSendClickListener implements View.OnClickListener {
	final InputDialog dialog;

	InputSendClickListener(InputDialog inputDialog) {
		dialog = inputDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.send(dialog.input.getText().toString().trim());
	}
}
