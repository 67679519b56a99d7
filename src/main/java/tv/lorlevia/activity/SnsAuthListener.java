/*
 * Handles the OAuth result started by LoginOptionsDialog. A completed auth with a non-empty uid
 * shows a loading message and asks shareService for the platform's user info, handing the auth
 * bundle and media type to SnsUserInfoListener. A missing uid or an error shows the same failure
 * toast, and a cancel shows nothing.
 */
package tv.lorlevia.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import tv.lorlevia.R;

/**
 * 授权监听
 */
final class SnsAuthListener implements SocializeListeners.UMAuthListener {
    @Override
    public final void onCancel(SHARE_MEDIA media) {}

    @Override
    public final void onComplete(Bundle bundle, SHARE_MEDIA mediaType) {
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("uid"))) {
            this.loginDialog.activity.showLoading("正在获取授权信息...");
            // Passing the same media type keeps the token's platform in line with this auth.
            this.loginDialog.activity.shareService.getPlatformInfo(this.loginDialog.activity, mediaType, new SnsUserInfoListener(this,
                    bundle, mediaType));
        } else {
            this.loginDialog.activity.showMessage(R.drawable.toast_state_error, "授权失败，请稍候重试！");
        }
    }

    @Override
    public final void onError(SocializeException exception, SHARE_MEDIA media) {
        this.loginDialog.activity.showMessage(R.drawable.toast_state_error, "授权失败，请稍候重试！");
    }

    @Override
    public final void onStart(SHARE_MEDIA media) {}

    SnsAuthListener(LoginOptionsDialog loginDialog) {
        super();
        this.loginDialog = loginDialog;
    }

    final LoginOptionsDialog loginDialog;
}
