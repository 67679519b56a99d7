/*
 * Load listener for video list thumbnails. Only the two-argument a acts, turning the view's
 * background black; the other callbacks leave the view untouched.
 */
package tv.lorlevia.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

final class VideoListImageListener implements com.a.a.b.f.a_2 {
    final VideoListHolder holder;

    VideoListImageListener(VideoListHolder holder) {
        this.holder = holder;
    }

    public final void a(View view) {

    }

    public final void a(View view, Bitmap bitmap) {
        view.setBackgroundColor(Color.BLACK);//替换imageView的背景色
    }

    public final void b(View view) {

    }

    public final void c(View view) {

    }
}
