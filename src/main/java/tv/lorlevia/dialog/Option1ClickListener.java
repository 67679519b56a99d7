/*
 * Calls OptionsDialog.selectOption(1) when the options_opt1 view is clicked; selectOption is empty
 * unless overridden.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class Option1ClickListener implements View.OnClickListener {
	final OptionsDialog dialog;

	Option1ClickListener(OptionsDialog optionsDialog) {
		dialog = optionsDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.selectOption(1);
	}
}
