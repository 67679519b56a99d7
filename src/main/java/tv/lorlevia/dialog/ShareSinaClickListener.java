/*
 * Calls ShareDialog.share(3), the branch that posts the video to SHARE_MEDIA.SINA and then
 * dismisses.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class ShareSinaClickListener implements View.OnClickListener {
	final ShareDialog dialog;

	ShareSinaClickListener(ShareDialog shareDialog) {
		dialog = shareDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.share(3);
	}
}
