// Stand-in for the obfuscated image-loader library's display-options builder: placeholder drawable ids.
package com.a.a.b;

public class e_2 {
	int loadingResId;
	int emptyResId;
	int failedResId;

	// drawable shown while loading
	public e_2 a(int resId) {
		loadingResId = resId;
		return this;
	}

	// drawable shown for an empty URL
	public e_2 b(int resId) {
		emptyResId = resId;
		return this;
	}

	// drawable shown when loading failed
	public e_2 c(int resId) {
		failedResId = resId;
		return this;
	}

	// switches whose meaning the app's calls do not show; kept as no-ops
	public e_2 a() {
		return this;
	}

	public e_2 b() {
		return this;
	}

	public e_2 c() {
		return this;
	}

	public d_2 d() {
		return new d_2(loadingResId, emptyResId, failedResId);
	}
}
