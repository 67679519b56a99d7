/*
 * Calls ShareDialog.share(4), the branch that posts the video to SHARE_MEDIA.QZONE and then
 * dismisses.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class ShareQzoneClickListener implements View.OnClickListener {
	final ShareDialog dialog;

	ShareQzoneClickListener(ShareDialog shareDialog) {
		dialog = shareDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.share(4);
	}
}
