/*
 * Answers the four a_2 callbacks for the video detail screen. Only the two-argument a acts,
 * painting coverImage's background black without reading the bitmap. The other three are empty.
 */
package tv.lorlevia.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

/**
 * 封面加载
 */
final class VideoCoverLoadListener implements com.a.a.b.f.a_2 {
    VideoCoverLoadListener(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(View view) {}

    @Override
    public final void a(View view, Bitmap bitmap) {
        // Opaque black, set once the cover bitmap arrives.
        this.activity.coverImage.setBackgroundColor(Color.BLACK);
    }

    @Override
    public final void b(View view) {}

    @Override
    public final void c(View view) {}

    final VideoDetailActivity activity;
}
