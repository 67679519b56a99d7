/*
 * Builds PlayActivity directly with a "url" extra and drives its VideoView through the listeners
 * captured by Robolectric's shadow. The resume position lives in the static
 * LorleviaApplication.lastTime. The "verical" extra picks the orientation. Because lastTime is
 * static and shared, the finally block resets it to 0 for later tests.
 */
package tv.lorlevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import tv.lorlevia.AppHarness;
import tv.lorlevia.LorleviaApplication;

public class PlayTest extends AppHarness {

	/**
	 * Job 15: PlayActivity plays the "url" extra; once prepared it plays from the saved position;
	 * at the end it clears that position and closes.
	 */
	@Test
	public void playsTheUrlResumesAndClosesAtTheEnd() {
		String url = "http://www.videoapp.example/files/video/clip.m3u8?vid=30109";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("url", url);
		try {
			PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
			assertEquals(url, shadowOf(play.videoView).getVideoPath());
			// Set before onPrepared, because the position is read when playback is prepared: 1500
			// here must become the current position.
			LorleviaApplication.lastTime = 1500;
			shadowOf(play.videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
			assertTrue(play.videoView.isPlaying());
			assertEquals(1500, play.videoView.getCurrentPosition());
			shadowOf(play.videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
			// -1 after completion marks that no position is saved for the next play.
			assertEquals(-1, LorleviaApplication.lastTime);
			assertTrue(play.isFinishing());

			// "verical" false plays in landscape.
			intent.putExtra("verical", false);
			PlayActivity wide = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
			assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, wide.getRequestedOrientation());
		} finally {
			LorleviaApplication.lastTime = 0;
		}
	}
}
