// Stand-in for Umeng update's UpdateResponse: the newer version's release notes and APK URL.
package com.umeng.update;

/**
 * Carries only these two fields, while Umeng's UpdateResponse also has others, such as version.
 */
public class UpdateResponse {
	public String updateLog;
	public String path;
}
