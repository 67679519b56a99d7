// Stand-in for Umeng feedback's image fetch: downloads and decodes the bitmap at a URL (null on failure).
package com.umeng.fb.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class b {
	// The int is handed through by a_2; its meaning is not visible from there, so it is unused.
	public static Bitmap a(String url, int n) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try {
				InputStream in = conn.getInputStream();
				return BitmapFactory.decodeStream(in);
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
