/*
 * Calls ShareDialog.share(2), the branch that posts the video to SHARE_MEDIA.WEIXIN_CIRCLE and
 * then dismisses.
 */
package tv.lorlevia.dialog;

import android.view.View;

final class ShareWeixinCircleClickListener implements View.OnClickListener {
	final ShareDialog dialog;

	ShareWeixinCircleClickListener(ShareDialog shareDialog) {
		dialog = shareDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.share(2);
	}
}
