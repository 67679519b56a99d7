// Stand-in for the obfuscated image-loader library's loader singleton: keeps the configuration (com.core's ImageLoader does the loading).
package com.a.a.b;

public class f_2 {
	private static final f_2 instance = new f_2();
	public g_2 config;

	public static f_2 a() {
		return instance;
	}

	public void a(g_2 configuration) {
		config = configuration;
	}
}
