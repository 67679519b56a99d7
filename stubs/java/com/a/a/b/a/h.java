// Stand-in for the obfuscated image-loader library's task order.
package com.a.a.b.a;

public enum h {
	LIFO
}
