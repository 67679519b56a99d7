/*
 * Plays one video from the "url" intent extra in a Vitamio VideoView, with a custom media
 * controller attached to the top bar. The orientation is set before the views are built.
 * Completion and prepare events go to separate listener objects. Every resume seeks to the
 * position held in LorleviaApplication.lastTime.
 */
package tv.lorlevia.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;

public class PlayActivity extends TitleActivity {
	
	private MediaController mediaController;
	
	private boolean vertical;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play);

		// The extra key is read as "verical"; a missing extra counts as vertical, and false turns
		// the screen to landscape.
		vertical = getIntent().getBooleanExtra("verical", true);
		if (!vertical) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		mediaController = new PlayMediaController(this, this, (RelativeLayout) findViewById(R.id.play_top_bar));
		
		videoView = findViewById(R.id.play_video_view);
		videoView.setVideoPath(getIntent().getStringExtra("url"));
		videoView.setMediaController(mediaController);
		videoView.requestFocus();

		videoView.setOnCompletionListener(new PlayCompletionListener(this));
		videoView.setOnPreparedListener(new PlayPreparedListener(this));
	}
	
	
	VideoView videoView;
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The view is hidden after the base class has cancelled any pending load task.
		videoView.setVisibility(View.GONE);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// A lastTime of zero or less leaves playback where it is, so nothing is skipped on a fresh
		// start.
		if (videoView != null && LorleviaApplication.lastTime > 0) {
			videoView.seekTo(LorleviaApplication.lastTime);
		}
	}
}
