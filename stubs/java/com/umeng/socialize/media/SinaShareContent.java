// Stand-in for Umeng socialize's SinaShareContent: the share content for that platform.
package com.umeng.socialize.media;

public class SinaShareContent extends BaseShareContent {
}
