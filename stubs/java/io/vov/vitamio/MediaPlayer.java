// Stand-in for Vitamio's MediaPlayer: a view of the platform android.media.MediaPlayer, and the listener types.
package io.vov.vitamio;

public class MediaPlayer {
	public final android.media.MediaPlayer player;

	/**
	 * Wraps a platform player passed in, while Vitamio's MediaPlayer is itself a native-backed
	 * player built from a Context.
	 */
	public MediaPlayer(android.media.MediaPlayer player) {
		this.player = player;
	}

	public interface OnPreparedListener {
		void onPrepared(MediaPlayer mp);
	}

	public interface OnCompletionListener {
		void onCompletion(MediaPlayer mp);
	}

	public interface OnErrorListener {
		boolean onError(MediaPlayer mp, int what, int extra);
	}
}
