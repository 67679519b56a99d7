/*
 * Calls OptionsDialog.selectOption(0) when the options_opt0 view is clicked; selectOption is empty
 * unless overridden.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class Option0ClickListener implements View.OnClickListener {
	final OptionsDialog dialog;

	Option0ClickListener(OptionsDialog optionsDialog) {
		dialog = optionsDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.selectOption(0);
	}
}
