// Stand-in for Umeng socialize's CircleShareContent: the share content for that platform.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class CircleShareContent extends BaseShareContent {
}
