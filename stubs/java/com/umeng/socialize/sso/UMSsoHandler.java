// Stand-in for Umeng socialize's UMSsoHandler: a platform's sign-in handler; no platform client is present.
package com.umeng.socialize.sso;

public class UMSsoHandler {
	// Registering has no effect: the stand-in service knows no platforms.
	public void addToSocialSDK() {
	}

	// The stand-in never starts an SSO activity, so there is no result to finish.
	public void authorizeCallBack(int requestCode, int resultCode, android.content.Intent data) {
	}
}
