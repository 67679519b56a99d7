package tv.lorlevia.dialog;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
	final OptionsDialog dialog;

	ToggleClickListener(OptionsDialog optionsDialog) {
		dialog = optionsDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.enabled = !dialog.enabled;
		dialog.toggleIcon.setImageResource(dialog.enabled ? 2130837508 : 2130837509);
	}
}
