/*
 * Process-wide LRU bitmap cache shared by the image loaders, sized in bytes through sizeOf.
 */
package com.core.image.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Loaded bitmaps by url, limited to an eighth of the heap.
 */
public final class ImageMemoryCache {
	private static ImageMemoryCache instance;
	private final LruCache<String, Bitmap> cache;

	private ImageMemoryCache() {
		// With a 256 MB heap limit the cache holds up to 33554432 bytes of bitmaps, each counted
		// by getByteCount.
		cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
			@Override
			protected int sizeOf(String url, Bitmap bitmap) {
				return bitmap.getByteCount();
			}
		};
	}

	public static synchronized ImageMemoryCache getInstance() {
		if (instance == null)
			instance = new ImageMemoryCache();
		return instance;
	}

	/** A null bitmap (nothing decoded) is not kept. */
	public void put(String url, Bitmap bitmap) {
		if (bitmap != null)
			cache.put(url, bitmap);
	}

	public Bitmap get(String url) {
		return cache.get(url);
	}

	public void remove(String url) {
		cache.remove(url);
	}

	public void clear() {
		cache.evictAll();
	}

	/** Called when memory runs short: keeps the most recent half. */
	public static void trimToHalf() {
		LruCache<String, Bitmap> c = getInstance().cache;
		// trimToSize evicts least recently used entries until the total is at most half the limit;
		// the limit itself stays unchanged.
		c.trimToSize(c.maxSize() / 2);
	}
}
