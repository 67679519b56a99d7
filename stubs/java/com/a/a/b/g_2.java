// Stand-in for the obfuscated image-loader library's built configuration.
package com.a.a.b;

import android.content.Context;

public class g_2 {
	public final Context context;
	public final com.a.a.a.a.b.c strategy;
	public final com.a.a.b.a.h tasksOrder;
	public final com.a.a.a.a.a.c diskCache;

	g_2(Context context, com.a.a.a.a.b.c strategy, com.a.a.b.a.h tasksOrder, com.a.a.a.a.a.c diskCache) {
		this.context = context;
		this.strategy = strategy;
		this.tasksOrder = tasksOrder;
		this.diskCache = diskCache;
	}
}
