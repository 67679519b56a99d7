/*
 * Forwards a click to ShareDialog.share(5), the branch that copies the video's share link and
 * closes the dialog.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class CopyLinkClickListener implements View.OnClickListener {
	final ShareDialog dialog;

	CopyLinkClickListener(ShareDialog shareDialog) {
		dialog = shareDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.share(5);
	}
}
