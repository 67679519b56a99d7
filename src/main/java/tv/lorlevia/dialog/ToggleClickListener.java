/*
 * Flips OptionsDialog.enabled and redraws toggleIcon from the new value, so two clicks return to
 * the start: true shows check_select, false shows check_unselect.
 */
package tv.lorlevia.dialog;

import android.view.View;

import tv.lorlevia.R;

final class ToggleClickListener implements View.OnClickListener {
	final OptionsDialog dialog;

	ToggleClickListener(OptionsDialog optionsDialog) {
		dialog = optionsDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.enabled = !dialog.enabled;
		dialog.toggleIcon.setImageResource(dialog.enabled ? R.drawable.check_select : R.drawable.check_unselect);
	}
}
