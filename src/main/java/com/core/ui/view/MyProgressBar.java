/*
 * Custom view drawing a quarter-circle arc that rotates by advancing its start angle on each draw
 * while state is 1.
 */
package com.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * A spinning arc. While state is 1, ProgressHandler keeps redrawing it; set state to 1 and send
 * refreshHandler a message to start, any other state stops.
 */
public class MyProgressBar extends View
{
	public int				state;
	public Handler			refreshHandler	= new ProgressHandler(this);
	private final Paint		paint			= new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF		bounds			= new RectF();
	private int				angle;

	public MyProgressBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
		paint.setColor(0xFFFFFFFF);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		// Inset by the stroke width so the 4 dp stroke stays inside the view's bounds.
		float inset = paint.getStrokeWidth();
		bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
		canvas.drawArc(bounds, angle, 90, false, paint);
		// At 6 degrees per draw, wrapping at 360, one full turn takes 60 draws, and 354 goes to 0.
		if (state == 1)
			angle = (angle + 6) % 360;
	}
}
