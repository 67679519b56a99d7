/*
 * When run, passes the current album's id to ApiClient.recordAlbumAction. The call happens on
 * whichever thread runs this Runnable.
 */
package tv.lorlevia.activity;

import tv.lorlevia.data.ApiClient;

final class RecordAlbumRunnable implements Runnable {

    final AlbumDetailActivity activity;

    RecordAlbumRunnable(AlbumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ApiClient.getInstance().recordAlbumAction(activity.album.album_id);
    }
}
