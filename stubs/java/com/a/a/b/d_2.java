// Stand-in for the obfuscated image-loader library's display options: placeholder drawable ids (0 = none).
package com.a.a.b;

public class d_2 {
	public final int loadingResId;
	public final int emptyResId;
	public final int failedResId;

	d_2(int loadingResId, int emptyResId, int failedResId) {
		this.loadingResId = loadingResId;
		this.emptyResId = emptyResId;
		this.failedResId = failedResId;
	}
}
