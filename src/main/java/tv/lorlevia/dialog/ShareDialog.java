/*
 * Full-width, bottom-anchored share sheet for one video item; each button's listener calls share
 * with a fixed selector from 0 to 6. setVideo must be called before any button is used, since
 * every branch reads video fields. Selectors 0 to 4 fill a target-specific content object, set it
 * on the social service and post it through directShare, with ShareResultListener reporting the
 * outcome; 5 copies the link and 6 opens the system chooser, both returning before the
 * direct-share step.
 */
package tv.lorlevia.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.activity.TitleActivity;
import tv.lorlevia.model._VideoListItemDataSource;

public final class ShareDialog extends Dialog {

	/**
	 * Typed as TitleActivity rather than a plain Context so share and ShareResultListener can call
	 * showMessage on it.
	 */
	TitleActivity activity;
	_VideoListItemDataSource video;
	/**
	 * Obtained from the factory once, when the dialog is constructed; share reconfigures it and
	 * replaces its media on each call.
	 */
	final UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share");

	public ShareDialog(TitleActivity context) {
		super(context);
		this.activity = context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_share);
		Window win = getWindow();
		win.setBackgroundDrawable(new ColorDrawable(0x0000ff00));
		win.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams params = win.getAttributes();
		win.setWindowAnimations(R.style.dialogWindowAnim);
		int width = context.getResources().getDisplayMetrics().widthPixels;

		params.width = width;
		params.gravity = Gravity.BOTTOM;

		findViewById(R.id.share_to_qq).setOnClickListener(new ShareQqClickListener(this));
		findViewById(R.id.share_to_weixin).setOnClickListener(new ShareWeixinClickListener(this));
		findViewById(R.id.share_to_weixin_circle).setOnClickListener(new ShareWeixinCircleClickListener(this));
		findViewById(R.id.share_to_sina).setOnClickListener(new ShareSinaClickListener(this));
		findViewById(R.id.share_to_qzone).setOnClickListener(new ShareQzoneClickListener(this));
		findViewById(R.id.copy_link).setOnClickListener(new CopyLinkClickListener(this));
		findViewById(R.id.share_to_system).setOnClickListener(new ShareSystemClickListener(this));
		findViewById(R.id.share_cancel).setOnClickListener(new ShareCancelClickListener(this));

	}

	/**
	 * Returns this so calls chain, for example new ShareDialog(activity).setVideo(item).show().
	 */
	public final ShareDialog setVideo(_VideoListItemDataSource video) {
		this.video = video;
		return this;
	}

	/**
	 * Selector map: 0 QQ, 1 WEIXIN, 2 WEIXIN_CIRCLE, 3 SINA, 4 QZONE, 5 copy link, 6 system
	 * chooser. The deprecation suppression covers setText on the clipboard manager in case 5.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public final void share(int select) {
		// Set before the switch on every call, so the configuration is in place whichever target
		// is chosen.
		socialService.getConfig().setSsoHandler(new SinaSsoHandler());
		socialService.getConfig().closeToast();
		ShareResultListener listener = new ShareResultListener(this);
		// Only an initial value: each direct-share branch assigns its own platform, and an
		// unmatched selector reaches directShare with QQ and no new media set.
		SHARE_MEDIA platform = SHARE_MEDIA.QQ;
		switch (select) {
		case 0: {
			// Counters are bumped in cases 0 (addQqShare), 1 and 2 (addWeChatShare) and 4
			// (addQZoneShare); case 3 bumps none.
			LorleviaApplication.addQqShare(activity);
			platform = SHARE_MEDIA.QQ;
			QQShareContent qqShareContent = new QQShareContent();
			qqShareContent.setShareContent(video.title);
			qqShareContent.setTitle("分享一个搞笑视频");
			qqShareContent.setShareImage(new UMImage(activity, video.img_url));
			qqShareContent.setTargetUrl(video.share_url);
			socialService.setShareMedia(qqShareContent);
			break;
		}
		case 1: {
			LorleviaApplication.addWeChatShare(activity);
			platform = SHARE_MEDIA.WEIXIN;
			WeiXinShareContent weixinContent = new WeiXinShareContent();
			weixinContent.setShareContent("分享自乐看影音，还有一大波搞笑视频、内涵短片等你来看>>");
			weixinContent.setTitle(video.title);
			weixinContent.setTargetUrl(video.share_url);
			weixinContent.setShareImage(new UMImage(activity, video.img_url));
			socialService.setShareMedia(weixinContent);
			break;
		}
		case 2: {
			LorleviaApplication.addWeChatShare(activity);
			platform = SHARE_MEDIA.WEIXIN_CIRCLE;
			CircleShareContent circleMedia = new CircleShareContent();
			circleMedia.setShareContent("分享自乐看影音，还有一大波搞笑视频、内涵短片等你来看>>");
			circleMedia.setTitle(video.title);
			circleMedia.setShareImage(new UMImage(activity, video.img_url));
			circleMedia.setTargetUrl(video.share_url);
			socialService.setShareMedia(circleMedia);
			break;
		}
		case 3: {
			platform = SHARE_MEDIA.SINA;
			SinaShareContent sinaContent = new SinaShareContent();
			// Single body string of the title followed by the share URL inside fixed promotional
			// text; case 6 builds the same string.
			sinaContent.setShareContent(video.title + "【点击右边播放视频>>" + video.share_url
					+ "】（更多搞笑内涵短片，下载@乐看影音：http://www.lekan.example）");
			sinaContent.setTitle(video.title);
			sinaContent.setShareImage(new UMImage(activity, video.img_url));
			sinaContent.setTargetUrl(video.share_url);
			socialService.setShareMedia(sinaContent);
			break;
		}
		case 4: {
			LorleviaApplication.addQZoneShare(activity);
			platform = SHARE_MEDIA.QZONE;
			QZoneShareContent qzone = new QZoneShareContent();
			qzone.setShareContent(video.title);
			qzone.setTitle("分享一个搞笑视频");
			qzone.setShareImage(new UMImage(activity, video.img_url));
			qzone.setTargetUrl(video.share_url);
			socialService.setShareMedia(qzone);
			break;
		}
		case 5: {
			ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			// Only share_url is copied; the dialog closes and the method returns before
			// directShare.
			cm.setText(video.share_url);
			activity.showMessage(R.drawable.emoticon_happy, "复制成功");
			dismiss();
			return;
		}
		case 6: {
			// Unlike case 5, this branch does not dismiss the dialog, so it stays open behind the
			// chooser.
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, video.title + "【点击右边播放视频>>" + video.share_url + "】（更多搞笑内涵短片，下载@乐看影音：http://www.lekan.example）");
			sendIntent.setType("text/plain");
			activity.startActivity(Intent.createChooser(sendIntent, "分享一个搞笑视频"));
			return;
		}
		}
		// Reached by cases 0 to 4 or an unmatched selector; the dialog is dismissed at once, and
		// the result is later shown through the activity.
		socialService.directShare(activity, platform, listener);
		dismiss();
	}

}
