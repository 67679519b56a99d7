/*
 * Calls ShareDialog.share(6), which opens the system chooser with a plain-text ACTION_SEND intent.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class ShareSystemClickListener implements View.OnClickListener {
	final ShareDialog dialog;

	ShareSystemClickListener(ShareDialog shareDialog) {
		dialog = shareDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.share(6);
	}
}
