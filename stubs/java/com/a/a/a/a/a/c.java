// Stand-in for the obfuscated image-loader library's disk cache: the directory it is rooted at.
package com.a.a.a.a.a;

import java.io.File;

public class c {
	public final File dir;

	public c(File dir) {
		this.dir = dir;
	}
}
