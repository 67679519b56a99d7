// Stand-in for Umeng socialize's UMWXHandler: the WeChat (or, with setToCircle, WeChat Moments) handler; no WeChat client is present.
package com.umeng.socialize.weixin.controller;

import android.app.Activity;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {
	public UMWXHandler(Activity activity, String appId, String appSecret) {
	}

	// Sharing is not rebuilt, so the target and the toast switch change nothing.
	public void setToCircle(boolean circle) {
	}

	public void showCompressToast(boolean show) {
	}
}
