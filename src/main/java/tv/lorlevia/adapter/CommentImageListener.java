/*
 * Load listener for comment avatars: every callback writes into the target ImageView. Each uses
 * the application's shared round avatar, except when a non-null bitmap arrives; that bitmap is
 * rounded with a radius of half its width first.
 */
package tv.lorlevia.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import tv.lorlevia.LorleviaApplication;

final class CommentImageListener implements com.a.a.b.f.a_2 {
    final CommentHolder holder;

    CommentImageListener(CommentHolder holder) {
        this.holder = holder;
    }

    public final void a(View view) {

        ((ImageView) view).setImageBitmap(LorleviaApplication.getRoundAvatar());
    }

    public final void a(View view, Bitmap bitmap) {
        if (bitmap != null)
        {
            // The radius is half the width, so a 96 px bitmap gets radius 48. The view must be an
            // ImageView or the cast throws.
            bitmap = BitmapUtils.toRoundBitmap(bitmap, bitmap.getWidth()/2);
            ((ImageView) view).setImageBitmap(bitmap);
        }
        else
            ((ImageView) view).setImageBitmap(LorleviaApplication.getRoundAvatar());

    }

    public final void b(View view) {
        ((ImageView) view).setImageBitmap(LorleviaApplication.getRoundAvatar());
    }

    public final void c(View view) {
        ((ImageView) view).setImageBitmap(LorleviaApplication.getRoundAvatar());
    }
}
