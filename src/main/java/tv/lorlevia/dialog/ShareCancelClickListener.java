/*
 * Closes the share dialog on click without calling share or posting anything.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class ShareCancelClickListener implements View.OnClickListener {
	final ShareDialog dialog;

	ShareCancelClickListener(ShareDialog shareDialog) {
		dialog = shareDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
