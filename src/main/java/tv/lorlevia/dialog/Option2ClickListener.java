/*
 * Calls OptionsDialog.selectOption(2) when the options_opt2 view is clicked; selectOption is empty
 * unless overridden.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class Option2ClickListener implements View.OnClickListener {
	final OptionsDialog dialog;

	Option2ClickListener(OptionsDialog optionsDialog) {
		dialog = optionsDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.selectOption(2);
	}
}
