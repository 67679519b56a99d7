// Stand-in for the obfuscated image-loader library's configuration builder (only configures; com.core's ImageLoader loads).
package com.a.a.b;

import android.content.Context;

public class h {
	final Context context;
	com.a.a.a.a.b.c strategy;
	com.a.a.b.a.h order;
	com.a.a.a.a.a.c diskCache;

	public h(Context context) {
		this.context = context;
	}

	// switches whose meaning the app's calls do not show; kept as no-ops
	public h a() {
		return this;
	}

	public h b() {
		return this;
	}

	public h c() {
		return this;
	}

	public h a(com.a.a.a.a.b.c strategy) {
		this.strategy = strategy;
		return this;
	}

	// order of the load tasks
	public h a(com.a.a.b.a.h tasksOrder) {
		order = tasksOrder;
		return this;
	}

	public h a(com.a.a.a.a.a.c cache) {
		diskCache = cache;
		return this;
	}

	public g_2 d() {
		return new g_2(context, strategy, order, diskCache);
	}
}
