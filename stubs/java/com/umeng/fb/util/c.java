// Stand-in for a Umeng feedback utility: whether a URL can be fetched over the network.
package com.umeng.fb.util;

import android.webkit.URLUtil;

public class c {
	public static boolean c(String url) {
		return URLUtil.isNetworkUrl(url);
	}
}
