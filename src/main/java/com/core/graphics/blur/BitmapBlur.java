/*
 * Two-pass box blur: each pass averages a sliding window along rows and writes the result
 * transposed, so the second pass over the transposed image blurs the other axis and turns the
 * image back.
 */
package com.core.graphics.blur;

import android.graphics.Bitmap;

/**
 * Box blur in plain Java.
 */
public final class BitmapBlur {
	/**
	 * The window spans 2 * 8 + 1 = 17 pixels.
	 */
	private static final int RADIUS = 8;

	/** Returns a blurred copy of the bitmap. */
	public static Bitmap apply(Bitmap src) {
		int w = src.getWidth();
		int h = src.getHeight();
		int[] pixels = new int[w * h];
		int[] turned = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		// each pass blurs the rows and writes them as columns, so two passes blur both ways
		blurRows(pixels, turned, w, h);
		blurRows(turned, pixels, h, w);
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(pixels, 0, w, 0, 0, w, h);
		return out;
	}

	private static void blurRows(int[] in, int[] out, int w, int h) {
		int div = 2 * RADIUS + 1;
		for (int y = 0; y < h; y++) {
			int row = y * w;
			int a = 0, r = 0, g = 0, b = 0;
			for (int i = -RADIUS; i <= RADIUS; i++) {
				// Edge indices are clamped, so border pixels repeat: at the left edge the window
				// holds the first pixel nine times.
				int c = in[row + Math.min(Math.max(i, 0), w - 1)];
				a += c >>> 24;
				r += (c >> 16) & 0xff;
				g += (c >> 8) & 0xff;
				b += c & 0xff;
			}
			for (int x = 0; x < w; x++) {
				out[x * h + y] = ((a / div) << 24) | ((r / div) << 16) | ((g / div) << 8) | (b / div);
				// Each step drops the pixel leaving on the left and adds the one entering on the
				// right, so every channel sum always covers 17 values, at most 4335.
				int cOut = in[row + Math.max(x - RADIUS, 0)];
				int cIn = in[row + Math.min(x + RADIUS + 1, w - 1)];
				a += (cIn >>> 24) - (cOut >>> 24);
				r += ((cIn >> 16) & 0xff) - ((cOut >> 16) & 0xff);
				g += ((cIn >> 8) & 0xff) - ((cOut >> 8) & 0xff);
				b += (cIn & 0xff) - (cOut & 0xff);
			}
		}
	}
}
