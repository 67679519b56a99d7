/*
 * Calls ShareDialog.share(0), the branch that posts the video to SHARE_MEDIA.QQ and then
 * dismisses.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class ShareQqClickListener implements View.OnClickListener {
	final ShareDialog dialog;

	ShareQqClickListener(ShareDialog shareDialog) {
		dialog = shareDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.share(0);
	}
}
