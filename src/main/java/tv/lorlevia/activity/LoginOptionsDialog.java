/*
 * Turns a choice in the login options dialog into a login. Option 0 opens LoginActivity. Options 1
 * to 3 log an sns_login event and start OAuth for QQ, SINA or WEIXIN through the title activity's
 * shareService, with a SnsAuthListener. Nothing starts while isEnabled is false, and the dialog
 * then stays open with an error toast.
 */
package tv.lorlevia.activity;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.SinaSsoHandler;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.dialog.OptionsDialog;

/**
 * 登录对话框
 */
final class LoginOptionsDialog extends OptionsDialog {
    LoginOptionsDialog(TitleActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void selectOption(int selectValue) {
        super.selectOption(selectValue);
        if (!this.isEnabled()) {
            this.activity.showMessage(R.drawable.toast_state_error, "请阅读并同意用户服务协议");
        } else {
            // QQ is the default, so a value outside 0 to 3 still starts QQ OAuth, with no event
            // recorded.
            SHARE_MEDIA mediaType = SHARE_MEDIA.QQ;
            switch (selectValue) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                this.dismiss();
                // Returning here skips the OAuth request below.
                return;
            case 1:
                // QQ and WEIXIN each register their share platform first. SINA needs no such call
                // here.
                LorleviaApplication.addQqShare(this.activity);
                mediaType = SHARE_MEDIA.QQ;
                LorleviaApplication.recordEventPair("sns_login", "platform", "qq");
                break;
            case 2:
                mediaType = SHARE_MEDIA.SINA;
                LorleviaApplication.recordEventPair("sns_login", "platform", "weibo");
                break;
            case 3:
                LorleviaApplication.addWeChatShare(this.activity);
                mediaType = SHARE_MEDIA.WEIXIN;
                LorleviaApplication.recordEventPair("sns_login", "platform", "weixin");
            default:
                break;
            }
            // A Sina SSO handler is set for every sns option before OAuth starts. The dialog closes
            // once the request is sent.
            this.activity.shareService.getConfig().setSsoHandler(new SinaSsoHandler());
            this.activity.shareService.doOauthVerify(this.activity, mediaType, new SnsAuthListener(this));
            this.dismiss();
        }
    }

    final TitleActivity activity;
}
