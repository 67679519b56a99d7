/*
 * RelativeLayout, built only from XML attributes, that reads the music stream's maximum volume and
 * sets its gesture start index and value back to -1 on every touch up.
 */
package com.core.ui.view;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class VideoContaintView extends RelativeLayout
{
	private int gestureStartIndex = -1;
	private float gestureStartValue = -1;
	
	private AudioManager audioManager;
	private int maxVolume;
	
	public VideoContaintView(Context context, AttributeSet attrs)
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
		// The event still goes to RelativeLayout, which decides the return value.
		return super.onTouchEvent(event);
	}
}
