// Stand-in for Umeng push's UMessage: the extra key/value pairs of a push message.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
	/**
	 * Only extra is kept; Umeng's UMessage also carries fields such as title, text and custom.
	 */
	public Map<String, String> extra;
}
