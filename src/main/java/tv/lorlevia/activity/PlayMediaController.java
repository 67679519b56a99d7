/*
 * A Vitamio MediaController for PlayActivity whose full-screen action finishes the activity.
 * Everything else is inherited from the parent controller.
 */
package tv.lorlevia.activity;

import android.content.Context;
import android.widget.RelativeLayout;

import io.vov.vitamio.widget.MediaController;

final class PlayMediaController extends MediaController {

    final PlayActivity activity;

    PlayMediaController(PlayActivity activity, Context context,
            RelativeLayout relativelayout) {
        super(context, relativelayout);
        this.activity = activity;
    }

    @Override
    public final void onFullScreen() {
        activity.finish();
    }
}
