// Stand-in for Umeng socialize's share content: text, title, image and link of a share.
package com.umeng.socialize.media;

public class BaseShareContent {
	public String shareContent;
	public String title;
	public UMImage shareImage;
	public String targetUrl;

	public void setShareContent(String text) {
		shareContent = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setShareImage(UMImage image) {
		shareImage = image;
	}

	public void setTargetUrl(String url) {
		targetUrl = url;
	}
}
