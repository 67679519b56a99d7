// Stand-in for Umeng socialize's SocializeEntity: passed to SnsPostListener.onComplete; the app ignores it.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
