/*
 * BitmapDrawable subclass that ImageCallback.setBitmap wraps loaded bitmaps in; getHeldBitmap
 * returns the bitmap it was built with.
 */
package com.core.image.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * The drawable a loaded image is shown with, so views can get the bitmap back.
 */
public class BitmapHolderDrawable extends BitmapDrawable {
	public BitmapHolderDrawable(Resources res, Bitmap bitmap) {
		super(res, bitmap);
	}

	public Bitmap getHeldBitmap() {
		return getBitmap();
	}
}
