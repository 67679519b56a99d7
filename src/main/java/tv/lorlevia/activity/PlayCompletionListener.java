/*
 * When playback ends, sets the shared resume position to -1 and closes PlayActivity.
 * PlayPreparedListener seeks only for positive values, so the next play does not resume.
 */
package tv.lorlevia.activity;

import io.vov.vitamio.MediaPlayer;

import tv.lorlevia.LorleviaApplication;

final class PlayCompletionListener implements
        MediaPlayer.OnCompletionListener {

    final PlayActivity activity;

    PlayCompletionListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaplayer) {
        LorleviaApplication.lastTime = -1L;
        activity.finish();
    }
}
