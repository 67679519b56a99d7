// Stand-in for Umeng socialize's QQShareContent: the share content for that platform.
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
