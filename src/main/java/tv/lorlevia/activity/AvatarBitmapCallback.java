/*
 * Rounds avatar bitmaps for CheckAccountInfoActivity before the base ImageCallback puts them into
 * its ImageView.
 */
package tv.lorlevia.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.core.ui.image.ImageCallback;
import tv.lorlevia.adapter.BitmapUtils;

final class AvatarBitmapCallback extends ImageCallback
{


    @Override
    public void onLoaded(Bitmap bitmap)
    {
        // The radius is half the width, so a 120 px wide bitmap gets a radius of 60; a null bitmap
        // is passed on unchanged.
        super.onLoaded(bitmap == null ? bitmap : BitmapUtils.toRoundBitmap(bitmap, bitmap.getWidth() / 2));
    }

    final CheckAccountInfoActivity  activity;

  AvatarBitmapCallback(CheckAccountInfoActivity activity, ImageView imageView)
    {
        super(imageView);
        this.activity = activity;
    }
}
