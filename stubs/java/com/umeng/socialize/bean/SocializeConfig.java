// Stand-in for Umeng socialize's service config; no SSO handler ever starts an activity, so none answers a request code.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {
	// Sign-in is not rebuilt: the handler is not used.
	public void setSsoHandler(UMSsoHandler handler) {
	}

	// The stand-in shows no toasts of its own.
	public void closeToast() {
	}

	public UMSsoHandler getSsoHandler(int requestCode) {
		return null;
	}
}
