// Stand-in for Umeng socialize's WeiXinShareContent: the share content for that platform.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class WeiXinShareContent extends BaseShareContent {
}
