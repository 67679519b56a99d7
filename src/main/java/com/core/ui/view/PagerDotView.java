/*
 * Draws a horizontal row of small circles, one per page, centred in the view. The circle at
 * currentIndex is opaque white and the others are half-transparent white. setCount changes the
 * size, so it asks for a new layout as well as a redraw; setCurrentIndex only redraws.
 */
package com.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of count dots, centred, with the dot at currentIndex highlighted.
 */
public class PagerDotView extends View
{
	public int				count, currentIndex;
	private final Paint		paint	= new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float		spacing;

	public PagerDotView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// The dot pitch is 12 dp in pixels. The dot radius, the measured height and the row width
		// all derive from it.
		spacing = 12 * getResources().getDisplayMetrics().density;
	}

	public void setCount(int count)
	{
		this.count = count;
		requestLayout();
		invalidate();
	}

	public void setCurrentIndex(int index)
	{
		currentIndex = index;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The view asks for count*spacing in width and one spacing in height. At density 2, five
		// dots ask for 120 by 24 px, subject to the parent's spec.
		setMeasuredDimension(resolveSize((int) (count * spacing), widthMeasureSpec), resolveSize((int) spacing, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		// This is the centre of the first dot: the row of count*spacing is centred, plus half a
		// pitch. With width 200, 5 dots and spacing 24, x = (200 - 120 + 24) / 2 = 52, so the dots
		// sit at 52 to 148.
		float x = (getWidth() - count * spacing + spacing) / 2;
		for (int i = 0; i < count; i++)
		{
			paint.setColor(i == currentIndex ? 0xFFFFFFFF : 0x80FFFFFF);
			// The radius is a quarter of the pitch, so each dot is half a pitch wide and
			// neighbours leave a gap of half a pitch.
			canvas.drawCircle(x + i * spacing, getHeight() / 2f, spacing / 4, paint);
		}
	}
}
