// Stand-in for Umeng socialize's QZoneShareContent: the share content for that platform.
package com.umeng.socialize.media;

public class QZoneShareContent extends BaseShareContent {
}
