// Stand-in for Vitamio's VideoView, on the platform VideoView: starts playing once prepared and hands the callbacks to Vitamio-typed listeners.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {
	private int videoWidth;
	private int videoHeight;

	public VideoView(Context context) {
		super(context);
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Playback starts here, as the app never calls start(); then the app's listener runs.
	public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
		super.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
			public void onPrepared(android.media.MediaPlayer mp) {
				videoWidth = mp.getVideoWidth();
				videoHeight = mp.getVideoHeight();
				start();
				// A new wrapper is built for each callback, while Vitamio hands listeners its own
				// single player, so the objects two callbacks receive are never the same instance
				// here.
				listener.onPrepared(new MediaPlayer(mp));
			}
		});
	}

	public void setOnCompletionListener(final MediaPlayer.OnCompletionListener listener) {
		super.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
			public void onCompletion(android.media.MediaPlayer mp) {
				listener.onCompletion(new MediaPlayer(mp));
			}
		});
	}

	public void setOnErrorListener(final MediaPlayer.OnErrorListener listener) {
		super.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
			public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
				return listener.onError(new MediaPlayer(mp), what, extra);
			}
		});
	}

	public void seekTo(long msec) {
		seekTo((int) msec);
	}

	// the frame size reported when the video was prepared (0 before)
	public int getVideoWidth() {
		return videoWidth;
	}

	public int getVideoHeight() {
		return videoHeight;
	}
}
