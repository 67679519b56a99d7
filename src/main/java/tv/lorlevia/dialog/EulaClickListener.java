/*
 * Opens a fixed agreement page in WebViewActivity, using the options dialog's context, when the
 * dialog's agreement view is clicked.
 */
package tv.lorlevia.dialog;

import android.view.View;

import tv.lorlevia.activity.WebViewActivity;

final class EulaClickListener implements View.OnClickListener {
	final OptionsDialog dialog;

	EulaClickListener(OptionsDialog optionsDialog) {
		dialog = optionsDialog;
	}

	@Override
	public final void onClick(View view) {
		WebViewActivity.openUrl(dialog.getContext(), "http://www.lekan.example/legal/eula.html");
	}
}
