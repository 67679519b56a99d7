package tv.lorlevia.activity;

import android.graphics.Bitmap;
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
        // -16777216 is 0xFF000000, opaque black as an ARGB colour int, set once the cover bitmap
        // arrives.
        this.activity.coverImage.setBackgroundColor(-16777216);
    }

    @Override
    public final void b(View view) {}

    @Override
    public final void c(View view) {}

    final VideoDetailActivity activity;
}
