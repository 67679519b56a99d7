/*
 * Once the player is prepared, seeks the activity's video view to the shared
 * LorleviaApplication.lastTime. Zero or negative values skip the seek, including the -1 set on
 * completion.
 */
package tv.lorlevia.activity;

import io.vov.vitamio.MediaPlayer;

import tv.lorlevia.LorleviaApplication;

final class PlayPreparedListener implements MediaPlayer.OnPreparedListener{

    final PlayActivity activity;

    PlayPreparedListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaplayer) {
        if (LorleviaApplication.lastTime > 0L)
            activity.videoView.seekTo(LorleviaApplication.lastTime);
    }
}
