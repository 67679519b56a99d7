// Stand-in for Umeng socialize's SHARE_MEDIA: the platforms the app signs in with and shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	/**
	 * Only the five platforms the app uses; Umeng's enum lists many more.
	 */
	QQ, SINA, WEIXIN, WEIXIN_CIRCLE, QZONE
}
