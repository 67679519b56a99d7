/*
 * Builds a _Token from the platform's user info and the uid from the earlier auth bundle, then
 * hands it to the title activity's refreshToken. Only status 200 with a non-null map goes on.
 * Anything else shows an error toast.
 */
package tv.lorlevia.activity;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

import tv.lorlevia.R;
import tv.lorlevia.model._Token;

/**
 * 用户信息监听
 */
final class SnsUserInfoListener implements SocializeListeners.UMDataListener {

    SnsUserInfoListener(SnsAuthListener authListener, Bundle authBundle, SHARE_MEDIA mediaType) {
        super();
        this.authListener = authListener;
        this.authBundle = authBundle;
        this.media = mediaType;
    }

    @Override
    public final void onComplete(int statusCode, Map userMap) {
        if (statusCode == 200 && userMap != null) {
            _Token loginToken = new _Token();

            // The uid comes from the auth bundle, which SnsAuthListener checked to be non-empty.
            loginToken.uid = this.authBundle.getString("uid");
            // When both keys exist the later check wins: screen_name overrides nickname, and
            // headimgurl overrides profile_image_url.
            if (userMap.containsKey("nickname")) {
                loginToken.name = userMap.get("nickname").toString();
            }
            if (userMap.containsKey("screen_name")) {
                loginToken.name = userMap.get("screen_name").toString();
            }
            if (userMap.containsKey("profile_image_url")) {
                loginToken.url = userMap.get("profile_image_url").toString();
            }
            if (userMap.containsKey("headimgurl")) {
                loginToken.url = userMap.get("headimgurl").toString();
            }

            // name() gives the enum constant's name, such as "SINA" for SHARE_MEDIA.SINA.
            loginToken.platform = this.media.name();
            this.authListener.loginDialog.activity.refreshToken(loginToken);
        } else {
            this.authListener.loginDialog.activity.showMessage(R.drawable.toast_state_error, "获取授权失败，请稍候重试！");
        }
    }

    @Override
    public final void onStart() {}

    final SnsAuthListener authListener;
    private final Bundle authBundle;
    private final SHARE_MEDIA media;
}
