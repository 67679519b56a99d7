/*
 * Reports a direct-share outcome to the user through the share dialog's activity: status code 200
 * shows the happy-emoticon message and any other code shows the sad one. onStart does nothing.
 */
package tv.lorlevia.dialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

import tv.lorlevia.R;

final class ShareResultListener implements SocializeListeners.SnsPostListener {
	final ShareDialog dialog;

	ShareResultListener(ShareDialog shareDialog) {
		dialog = shareDialog;
	}

	@Override
	public final void onStart() {
	}

	@Override
	public final void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
		if (stCode == 200) {
			dialog.activity.showMessage(R.drawable.emoticon_happy, "分享成功");
		} else {
			dialog.activity.showMessage(R.drawable.emoticon_sad, "分享失败");
		}
	}
}
