/*
 * Calls OptionsDialog.selectOption(3) when the options_opt3 view is clicked; selectOption is empty
 * unless overridden.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class Option3ClickListener implements View.OnClickListener {
	final OptionsDialog dialog;

	Option3ClickListener(OptionsDialog optionsDialog) {
		dialog = optionsDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.selectOption(3);
	}
}
