/*
 * Decodes an image file, shrinking it by a sample factor chosen from the file's size on disk.
 */
package com.core.image.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class BitmapDecoder {
	/**
	 * Files under 200 KB, and empty or missing files, decode with no sampling. A 500 KB file gives
	 * sample 5. If the sampled decode throws, it falls back to a full decode, but a null result
	 * from the sampled decode is returned as is.
	 */
	public static Bitmap decodeSampled(File file) {
		long length = file.length();
		int sample;
		if (length < 1024L)
			sample = 1;
		else if (length < 1048576L) {
			// One step per 100 KB, so the sample reaches 10 just below 1 MB, as above it.
			sample = (int) (length / 1024L) / 100;
			if (sample <= 1)
				sample = 1;
		} else
			sample = 10;

		if (sample != 1) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = sample;
			options.inJustDecodeBounds = false;
			try {
				return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}
}
