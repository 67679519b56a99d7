/*
 * ViewGroup that moves its content layer sideways by scrolling itself; negative scroll reveals the
 * area to the left, up to the menu width. All children go into a black FrameLayout, which is the
 * only view measured and laid out. Horizontal drags past the touch slop are intercepted and
 * followed; on release a Scroller animates to fully open or closed, and computeScroll applies each
 * step. Each scroll change goes through updateScroll, which also dims and shifts the optional
 * dimView, whose width is read lazily as the menu width.
 */
package com.core.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class SlideView extends ViewGroup
{
	private VelocityTracker velocityTracker;

	private FrameLayout contentLayer;
	private Scroller scroller;

	private float lastX;
	private float lastY;
	/**
	 * Set by onInterceptTouchEvent once a horizontal drag is recognized; it also gates the settle
	 * animation on up.
	 */
	private boolean isDragging;
	private int touchSlop;
	/**
	 * 0 until getMenuWidth reads it from dimView.
	 */
	private int menuWidth = 0;
	private View dimView;

	public SlideView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews();
	}

	public SlideView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews()
	{
		contentLayer = new FrameLayout(getContext());
		contentLayer.setBackgroundColor(Color.BLACK);
		scroller = new Scroller(getContext());
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

		// super.addView(View) still goes through the overriding addView(View, int, LayoutParams),
		// which is why that override lets contentLayer itself through.
		super.addView(contentLayer);
	}

	/**
	 * Children, from a layout or a caller, go into the content layer, which is the one measured
	 * and laid out.
	 */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params)
	{
		if (child == contentLayer)
			super.addView(child, index, params);
		else
			contentLayer.addView(child, index, params);
	}

	/**
	 * The view dimmed and shifted while the menu slides; its width is the menu width, and it needs
	 * RelativeLayout params.
	 */
	public void setDimView(View view)
	{
		dimView = view;
	}

	/**
	 * With no dimView only the scroll changes; a set one needs RelativeLayout params. Example:
	 * menuWidth 400 and scroll -100 give leftMargin -150 and alpha 191.
	 */
	private void updateScroll(int newX, int newY)
	{
		scrollTo(newX, newY);
		if (dimView == null)
			return;
		if (Math.abs(getScrollX()) < menuWidth)
		{
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dimView.getLayoutParams();
			lp.leftMargin = -(menuWidth - Math.abs(getScrollX())) / 2;
			int color = Color.argb((int) (255 - (Math.abs((float) getScrollX() / menuWidth) * 255)), 0, 0, 0);
			dimView.setBackgroundColor(color);
			dimView.setLayoutParams(lp);
		} else {
			// From the full menu width on, the dim view sits at margin 0 and is fully transparent.
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dimView.getLayoutParams();
			lp.leftMargin = 0;
			int color = Color.argb(0, 0, 0, 0);
			dimView.setBackgroundColor(color);
			dimView.requestLayout();
		}
	}
	
	/**
	 * Reads dimView's width while menuWidth is still 0, so a width of 0 before layout is read
	 * again on the next call; without dimView it returns 0.
	 */
	private int getMenuWidth()
	{
		if (menuWidth == 0 && dimView != null)
		{
			menuWidth = dimView.getWidth();
		}
		return menuWidth;
	}

	@Override
	public void computeScroll()
	{
		if (scroller.isFinished() == false && scroller.computeScrollOffset())
		{
			int oldX = getScrollX();
			int oldY = getScrollY();
			int x = scroller.getCurrX();
			int y = scroller.getCurrY();

			if (oldX != x || oldY != y)
				updateScroll(x, y);

			// Invalidating causes another computeScroll on the next frame, until the Scroller is
			// finished.
			invalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		final int action = ev.getAction();
		final float x = ev.getX();
		final float y = ev.getY();
		switch (action)
		{
			case MotionEvent.ACTION_DOWN:
				lastX = x;
				lastY = y;
				isDragging = false;
				if (getScrollX() == -getMenuWidth() && lastX < getMenuWidth())
					isDragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				float dx = Math.abs(x - lastX);
				float dy = Math.abs(y - lastY);
				// A drag starts only when the horizontal movement is past the touch slop and
				// larger than the vertical one.
				if (dx > touchSlop && dx > dy)
				{
					isDragging = true;
					lastX = x;
				}
				// While nearly closed (scroll under 20 px), moves beyond x 100 stay with the
				// children, so only drags near the left edge open the area.
				if (Math.abs(getScrollX()) < 20 && getScrollX() != -getMenuWidth() && x > 100)
					isDragging = false;
				break;
			default:
				break;
		}
		// Returning true takes the rest of the gesture away from the children.
		return isDragging;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		// The layer fills the whole bounds, and scrolling this view shifts it.
		contentLayer.layout(0, 0, r - l, b - t);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		contentLayer.measure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		if (velocityTracker == null)
			velocityTracker = VelocityTracker.obtain();
		velocityTracker.addMovement(ev);

		final int action = ev.getAction();
		final float x = ev.getX();
		final float y = ev.getY();

		switch (action)
		{
			case MotionEvent.ACTION_DOWN:
				if (scroller.isFinished() == false)
					scroller.abortAnimation();
				lastX = x;
				lastY = y;
				break;
			case MotionEvent.ACTION_MOVE:
				// A down that no child took comes here, and so do its moves: the same rule as
				// onInterceptTouchEvent starts the drag.
				if (isDragging || onInterceptTouchEvent(ev))
				{
					// Moving the finger right by 50 lowers the scroll by 50, which pulls the
					// content right.
					float dx = lastX - x;
					lastX = x;
					updateScroll((int) (dx + getScrollX()), getScrollY());
				}
				break;
			case MotionEvent.ACTION_UP:
				if (isDragging)
				{
					final VelocityTracker velocityTracker = this.velocityTracker;
					velocityTracker.computeCurrentVelocity(1000);
					velocityTracker.getXVelocity();
					int endScrollX;
					// Settles past halfway to fully open, otherwise to closed. With menu width
					// 400: scroll -300 gives a delta of -100 (open at -400), and -100 gives +100
					// (closed).
					if (getScrollX() < 0)
					{
						if (getScrollX() < -getMenuWidth() / 2)
						{
							endScrollX = -(getMenuWidth() + getScrollX());
						}
						else if (getScrollX() < -getMenuWidth() / 2)
						{
							endScrollX = 0;
						}
						else
							endScrollX = -getScrollX();
					}
					else
						endScrollX = -getScrollX();

					// 3 ms per pixel, capped at 800: a 100 px delta takes 300 ms.
					int end = Math.abs(endScrollX * 3);
					int time = end > 800 ? 800 : end;
					System.out.println("" + time + ">>" + getScrollX() + "<<<--->>>" + endScrollX + "");
					scroller.startScroll(getScrollX(), getScrollY(), endScrollX, getScrollY(), time);
					invalidate();
				}

				break;
		}
		if (velocityTracker != null)
		{
			velocityTracker.recycle();
			velocityTracker = null;
		}
		// Always consumes the event.
		return true;
	}
	
	@Override
	public void scrollTo(int x, int y)
	{
		super.scrollTo(x, y);
		// A redraw is posted after every scroll, including ones from the Scroller.
		postInvalidate();
	}
}
