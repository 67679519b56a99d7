/*
 * Calls ShareDialog.share(1), the branch that posts the video to SHARE_MEDIA.WEIXIN and then
 * dismisses.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class ShareWeixinClickListener implements View.OnClickListener {
	final ShareDialog dialog;

	ShareWeixinClickListener(ShareDialog shareDialog) {
		dialog = shareDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.share(1);
	}
}
