// Stand-in for Umeng socialize's UMSocialService: sign-in and share are not rebuilt; they fail unless a test set a result.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.BaseShareContent;

import java.util.Map;

public class UMSocialService {
	// status answered by the platforms when nothing was set: not 200
	public static final int STATUS_FAILED = 40000;

	private static String signInUid;
	private static Map signInProfile;
	private static int shareStatus = STATUS_FAILED;

	private final SocializeConfig config = new SocializeConfig();

	/**
	 * For tests: the uid that every later doOauthVerify returns and the profile that every later
	 * getPlatformInfo returns (status 200), until this is called again. A null uid (the start
	 * state) makes sign-in fail with onError; a null profile makes getPlatformInfo answer
	 * STATUS_FAILED.
	 */
	public static void setSignInResult(String uid, Map profile) {
		signInUid = uid;
		signInProfile = profile;
	}

	/**
	 * For tests: the status the next shares answer (STATUS_FAILED at the start; 200 is success).
	 */
	public static void setShareStatus(int status) {
		shareStatus = status;
	}

	public SocializeConfig getConfig() {
		return config;
	}

	public void doOauthVerify(Activity activity, final SHARE_MEDIA platform,
			final SocializeListeners.UMAuthListener listener) {
		final String uid = signInUid;
		post(new Runnable() {
			public void run() {
				listener.onStart(platform);
				// onCancel is never called here, whereas Umeng calls it when the user backs out of
				// sign-in.
				if (uid == null) {
					listener.onError(new SocializeException("authorization is not available"), platform);
				} else {
					Bundle values = new Bundle();
					values.putString("uid", uid);
					listener.onComplete(values, platform);
				}
			}
		});
	}

	public void getPlatformInfo(Context context, SHARE_MEDIA platform,
			final SocializeListeners.UMDataListener listener) {
		final Map profile = signInProfile;
		post(new Runnable() {
			public void run() {
				listener.onStart();
				listener.onComplete(profile == null ? STATUS_FAILED : 200, profile);
			}
		});
	}

	// Sharing is not rebuilt, so the content goes nowhere.
	public void setShareMedia(BaseShareContent content) {
	}

	public void directShare(Activity activity, final SHARE_MEDIA platform,
			final SocializeListeners.SnsPostListener listener) {
		final int status = shareStatus;
		post(new Runnable() {
			public void run() {
				listener.onStart();
				// The entity is always null here, whereas Umeng hands its SocializeEntity to
				// onComplete.
				listener.onComplete(platform, status, null);
			}
		});
	}

	private static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}
}
