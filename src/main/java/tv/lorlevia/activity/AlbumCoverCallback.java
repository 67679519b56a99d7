/*
 * Blurs each non-null cover bitmap the image callback delivers and shows it in the album detail
 * activity's blurImage, after the base class has had its own onBitmapLoaded call for loadingView.
 */
package tv.lorlevia.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.core.ui.image.ImageCallback;

/**
 * 封面加载
 */
final class AlbumCoverCallback extends ImageCallback {
    final AlbumDetailActivity activity;

    AlbumCoverCallback(AlbumDetailActivity activity, ImageView loadingView) {
        super(loadingView);
        this.activity = activity;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        super.onBitmapLoaded(bitmap);
        if (bitmap != null) {
            Bitmap blurBmp = this.activity.blur(bitmap);
            this.activity.blurImage.setImageBitmap(blurBmp);
        }
    }

}
