/*
 * Per-view receiver of ImageLoader results, carrying the target view and its placeholder ids; the
 * loader reads imageView, loadingResId and failedResId from it.
 */
package com.core.ui.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.core.image.cache.ImageLoader;
import com.core.image.drawable.BitmapHolderDrawable;

/**
 * Target of one image load. The loader calls onBitmapLoaded, which goes on to onLoaded and then
 * setBitmap, so overriding any one of them sees every result (null = failed).
 */
public class ImageCallback {
	public ImageView imageView;
	/** Shown while loading, 0 = none. */
	public int loadingResId;
	/** Shown when the load fails, 0 = none. */
	public int failedResId;

	public ImageCallback() {
	}

	public ImageCallback(ImageView imageView) {
		this.imageView = imageView;
	}

	public void onBitmapLoaded(Bitmap bitmap) {
		onLoaded(bitmap);
	}

	public void onLoaded(Bitmap bitmap) {
		setBitmap(bitmap);
	}

	public void setBitmap(Bitmap bitmap) {
		if (imageView == null)
			return;
		// A null bitmap with failedResId 0 leaves whatever the view showed, such as the loading
		// placeholder.
		if (bitmap != null)
			imageView.setImageDrawable(new BitmapHolderDrawable(imageView.getResources(), bitmap));
		else if (failedResId != 0)
			imageView.setImageResource(failedResId);
	}

	/** Drops the pending load and clears the view. */
	public void recycle() {
		// Cancelling first means a load finishing later is no longer delivered to this callback or
		// its view.
		ImageLoader.cancel(this);
		if (imageView != null)
			imageView.setImageDrawable(null);
	}
}
