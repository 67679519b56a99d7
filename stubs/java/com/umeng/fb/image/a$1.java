// Stand-in for Umeng feedback's image memory cache (a_2's LruCache), sized in bytes.
package com.umeng.fb.image;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

class a$1 extends LruCache<String, Bitmap> {
	a$1(a_2 owner, int maxSize) {
		super(maxSize);
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		return value.getRowBytes() * value.getHeight();
	}
}
