/*
 * Fills an ImageView for the com.a.a.b.f.a_2 callbacks. The two-argument a rounds a non-null
 * bitmap. Every other callback, and a null bitmap, show the shared round default avatar from
 * LorleviaApplication.
 */
package tv.lorlevia.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.adapter.BitmapUtils;

final class ImageLoadListener implements com.a.a.b.f.a_2 {

    final MyActivity activity;

    ImageLoadListener(MyActivity activity) {
        this.activity = activity;
    }

    /**
     * Each callback casts the view to ImageView, so this listener must only be attached to
     * ImageViews or a ClassCastException follows.
     */
    @Override
    public final void a(View view) {
        ((ImageView) view).setImageBitmap(LorleviaApplication
                .getRoundAvatar());
    }

    @Override
    public final void a(View view, Bitmap bitmap) {
        if (bitmap != null) {
            // Half the width is passed, so a 120-pixel-wide bitmap gets 60.
            Bitmap newBitmap = BitmapUtils
                    .toRoundBitmap(bitmap, bitmap.getWidth() / 2);
            ((ImageView) view).setImageBitmap(newBitmap);
        } else {
            ((ImageView) view).setImageBitmap(LorleviaApplication
                    .getRoundAvatar());
        }
    }

    @Override
    public final void b(View view) {
        ((ImageView) view).setImageBitmap(LorleviaApplication
                .getRoundAvatar());
    }

    @Override
    public final void c(View view) { ((ImageView) view)
            .setImageBitmap(LorleviaApplication.getRoundAvatar()); }
}
