/*
 * RelativeLayout that reads the music stream's maximum volume when constructed and, on each touch
 * up, sets its gesture start index and value back to -1 before the normal RelativeLayout touch
 * handling. Nothing else in the class reads these fields.
 */
package com.core.ui.view;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class VideoContainerView extends RelativeLayout
{
	/**
	 * -1 is the value these start with and return to on every ACTION_UP.
	 */
	private int gestureStartIndex = -1;
	private float gestureStartValue = -1;
	
	private AudioManager audioManager;
	private int maxVolume;
	
	public VideoContainerView(Context context)
	{
		super(context);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}
	
	public VideoContainerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getAction() & MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_UP:
				gestureStartIndex = -1;
				gestureStartValue = -1;
				break;
		}
		// The return value comes from RelativeLayout's own handling.
		return super.onTouchEvent(event);
	}
}
