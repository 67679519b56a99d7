/*
 * Answers the four a_2 callbacks for the album detail screen. Only the two-argument a does work:
 * it blurs a non-null bitmap through the activity and places it in blurImage. The other three are
 * left empty.
 */
package tv.lorlevia.activity;

import android.graphics.Bitmap;
import android.view.View;

/** 
 * 封面加载
 *
 */
final class AlbumImageLoadListener implements com.a.a.b.f.a_2 {
   AlbumImageLoadListener(AlbumDetailActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void a(View view) {}

   @Override
   public final void a(View view, Bitmap bitmap) {
      if(bitmap != null) {
         Bitmap blurBmp = this.activity.blur(bitmap);
         this.activity.blurImage.setImageBitmap(blurBmp);
      }
   }

   @Override
   public final void b(View view) {}

   @Override
   public final void c(View view) {}

   final AlbumDetailActivity activity;
}
