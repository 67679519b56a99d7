/*
 * Image view that fits its bitmap to the view width and lets the user pan with one finger and
 * pinch-zoom with two, by editing the image matrix directly. scaleImage and translateImage keep
 * the image's on-screen bounds in step with each matrix change, and ZoomHandler calls them too.
 * Touches post messages to ZoomHandler: 100 on down to stop animations, 10 after a drag to settle
 * scale and edges, 1 for a double tap and a delayed 2 for a single tap. A horizontal drag that
 * starts with an image edge 38 px or more inside the view goes to the parent ViewGroups instead of
 * panning.
 */
package com.core.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import com.core.image.drawable.BitmapHolderDrawable;
import tv.lorlevia.R;

/**
 * 可滚动、缩放的图片控件
 */
public class ScrollZoomImageView extends ImageView
{
	/**
	 * Last pointer position, used to work out the drag delta on each move.
	 */
	private	double			lastX, lastY;
	/**
	 * Scaled image bounds in view coordinates; ZoomHandler reads them to snap the edges back.
	 */
	double			imageLeft, imageTop, imageRight, imageBottom;
	/**
	 * minScale is the fit-to-width scale and maxScale four times it, both set by fitImageToView.
	 */
	float			scale, minScale, maxScale;
	/**
	 * Shared with ZoomHandler: while either animating flag is set, moves neither pan nor zoom;
	 * waitingDoubleClick marks a first tap that is waiting for a second.
	 */
	boolean			isAnimatingTranslate, isAnimatingScale, canTranslate = true, canScale = true, hasMoved = false, waitingDoubleClick = false;
	/**
	 * needsInit makes onDraw refit the image; multiTouch is set when a second pointer goes down
	 * and cleared on up.
	 */
	private	boolean			needsInit = true, multiTouch;

	private	ZoomHandler		zoomHandler;
	/**
	 * Kept here rather than passed to super, so only ZoomHandler's single-tap message calls it.
	 */
	OnClickListener	clickListener;

	/**
	 * Distance between the two pointers at the last pinch event; span divided by it gives the zoom
	 * factor.
	 */
	private	double			lastSpan;
	/**
	 * Focal point for scaleImage: the midpoint of two fingers, or the single touch point.
	 */
	private float			pivotX;
	private float			pivotY;
	
	private int bitmapWidth;
	int viewWidth;
	int bitmapHeight;
	int viewHeight;
	
	/**
	 * Time of a first tap; a second up within 300 ms counts as a double tap.
	 */
	private long lastClickTime = System.currentTimeMillis();

	private VelocityTracker velocityTracker;
	public ScrollZoomImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}
	
	public ScrollZoomImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}
	
	private void init()
	{
		// MATRIX scale type is what makes setImageMatrix take effect.
		setScaleType(ImageView.ScaleType.MATRIX);
		zoomHandler = new ZoomHandler(this);
	}
	
	/**
	 * Scales about the pivot and moves left and top away from it by the same factor. Example: left
	 * 0, pivot 100 and toScale 2 give left -100.
	 */
	final synchronized void scaleImage(Matrix matrix, float toScale)
	{
		matrix.postScale(toScale, toScale, pivotX, pivotY);
		scale *= toScale;
		imageLeft = (imageLeft - pivotX) * toScale + pivotX;
		imageTop = (imageTop - pivotY) * toScale + pivotY;
		imageRight = imageLeft + scale * bitmapWidth;
		imageBottom = imageTop + scale * bitmapHeight;
		setImageMatrix(matrix);
	}
	
	final synchronized void translateImage(Matrix matrix, float translateX, float translateY)
	{
		matrix.postTranslate(translateX, translateY);
		imageLeft += translateX;
		imageTop += translateY;
		imageRight = imageLeft + scale * bitmapWidth;
		imageBottom = imageTop + scale * bitmapHeight;
		setImageMatrix(matrix);
	}

	/**
	 * Rewrites the event's action to ACTION_DOWN and feeds it to each ViewGroup ancestor in turn,
	 * stopping at the first parent that is not one.
	 */
	private void propagateTouchToParent(MotionEvent event)
	{
		ViewParent parent = getParent();
		while (parent != null && parent instanceof ViewGroup)
		{
			event.setAction(MotionEvent.ACTION_DOWN);
			((ViewGroup) parent).onTouchEvent(event);
			parent = parent.getParent();
		}
	}

	/**
	 * Only the direct parent is asked.
	 */
	private void requestParentDisallow(boolean disallow)
	{
		ViewParent parent = getParent();
		if (parent != null && parent instanceof ViewGroup)
			parent.requestDisallowInterceptTouchEvent(disallow);
	}

	/**
	 * Example: a view 1080 wide and 1200 high with a 540x360 bitmap gives scale 2, maxScale 8 and
	 * a 720 px image centered at top 240.
	 */
	private void fitImageToView()
	{
		Drawable drawable = getDrawable();
		Bitmap bitmap = null;
		if (drawable instanceof BitmapHolderDrawable)
			bitmap = ((BitmapHolderDrawable) drawable).getHeldBitmap();
		else if (drawable instanceof BitmapDrawable)
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		// Drawables of any other type, or no bitmap, leave needsInit true so the next draw tries
		// again, and scaling and panning stay off.
		if (bitmap != null)
		{
			Matrix matrix = new Matrix();
			matrix.set(getImageMatrix());
			viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
			viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
			bitmapWidth = bitmap.getWidth();
			bitmapHeight = bitmap.getHeight();
			scale = (float) viewWidth / bitmapWidth;
			minScale = scale;
			maxScale = scale * 4;
			float top = (viewHeight - scale * bitmapHeight) * 0.5f;
			matrix.setScale(scale, scale);
			// The top offset is rounded, and imageTop uses the same rounded value.
			matrix.postTranslate(0, (int) (top + 0.5f));
			imageLeft = 0;
			imageTop = (int) (top + 0.5f);
			imageRight = imageLeft + scale * bitmapWidth;
			imageBottom = imageTop + scale * bitmapHeight;
			setImageMatrix(matrix);
		}
		else
			needsInit = true;
		canScale = !needsInit;
		canTranslate = !needsInit;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		if (needsInit)
		{
			try
			{
				// The flag is cleared first, so an exception leaves it false; fitImageToView sets
				// it again itself when it finds no bitmap.
				needsInit = false;
				fitImageToView();
			}
			catch (Exception e)
			{
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		// The next onDraw refits the image to the new size.
		needsInit = true;
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@SuppressLint("HandlerLeak")
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		super.onTouchEvent(event);
		
		// Works on a copy of the current matrix, which scaleImage or translateImage sets back.
		Matrix matrix = new Matrix();
		matrix.set(getImageMatrix());

		float x = event.getX();
		float y = event.getY();
		// With one pointer the span stays at lastSpan, which keeps the pinch ratio at 1.
		double span = lastSpan;
		if (event.getPointerCount() > 1)
		{
			float x1 = event.getX(0);
			float y1 = event.getY(0);
			float x2 = event.getX(1);
			float y2 = event.getY(1);

			pivotX = Math.min(x1, x2) + Math.abs(x1 - x2) / 2;
			pivotY = Math.min(y1, y2) + Math.abs(y1 - y2) / 2;
			span = Math.hypot(x2 - x1, y2 - y1);
		}
		else
		{
			pivotX = event.getX();
			pivotY = event.getY();
		}

		if (velocityTracker == null)
			velocityTracker = VelocityTracker.obtain();
		velocityTracker.addMovement(event);
		// While zoomed away from the fit scale, the parent may not intercept this gesture.
		if (this.scale != minScale) 
			getParent().requestDisallowInterceptTouchEvent(true);
		
		switch (event.getAction() & MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_DOWN:
				Log.e("ScrollZoomImageView", "------------------>>ACTION_DOWN");
				hasMoved = false;
				lastX = x;
				lastY = y;
				// Message 100 ends any running animation and drops pending tap and animation
				// messages.
				zoomHandler.sendEmptyMessage(100);
				break;
			case MotionEvent.ACTION_UP:
				Log.e("ScrollZoomImageView", "------------------------>>ACTION_UP");
				multiTouch = false;
				boolean doubleClicked = false;
				// A first still tap stamps lastClickTime and schedules message 2 for 300 ms later;
				// a second up within 300 ms cancels it and sends 1 instead.
				if (waitingDoubleClick)
				{
					waitingDoubleClick = false;
					if (System.currentTimeMillis() - lastClickTime < 300)
					{
						zoomHandler.removeMessages(2);
						zoomHandler.sendEmptyMessage(1);
						doubleClicked = true;
					}
				}
				if (!doubleClicked)
				{
					if (hasMoved)
						zoomHandler.sendEmptyMessage(10);
					else
						if (waitingDoubleClick)
						{
							waitingDoubleClick = false;
							if (System.currentTimeMillis() - lastClickTime < 300)
							{
								zoomHandler.removeMessages(2);
								zoomHandler.sendEmptyMessage(1);
							}
							else 
								zoomHandler.sendEmptyMessageDelayed(2, 300);
						}
						else
						{
							lastClickTime = System.currentTimeMillis();
							waitingDoubleClick = true;
							zoomHandler.sendEmptyMessageDelayed(2, 300);
						}
				}
					
				VelocityTracker velocityTraker = velocityTracker;
				// The velocity is only computed and logged; the tracker is then recycled, so the
				// next gesture obtains a new one.
				velocityTraker.computeCurrentVelocity(1, 0.01f);
				Log.e("ScrollZoomImageView", "velocityTraker" + velocityTraker.getXVelocity());
				velocityTraker.computeCurrentVelocity(1000);
				Log.e("ScrollZoomImageView", "velocityTraker" + velocityTraker.getXVelocity());
				if (velocityTracker != null)
				{
					velocityTracker.recycle();
					velocityTracker = null;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (multiTouch)
				{
					if (canScale && !isAnimatingScale && !isAnimatingTranslate)
					{
						// Example: span 220 over lastSpan 200 gives 1.1; steps are held to 0.8 to
						// 1.2, and shrinking below half minScale or growing past 1.5 times
						// maxScale is blocked.
						float toScale = (float) (span / lastSpan);
						lastSpan = span;
						if (toScale > 1.2)
							toScale = 1.2f;
						if (toScale < 0.8)
							toScale = 0.8f;
						if ((scale * toScale) < minScale * 0.5 && toScale < 1)
							toScale = 1;
						if ((scale * toScale) > maxScale * 1.5 && toScale > 1)
							toScale = 1;
						scaleImage(matrix, toScale);
					}
				}
				else
					if (canTranslate && !isAnimatingScale && !isAnimatingTranslate)
					{
						Log.e("ScrollZoomImageView", "->>ACTION_MOVE ::" + (viewWidth - imageRight) + "::" + imageLeft + "::" + 38);
						// With the right edge 38 px or more inside the view and the finger moving
						// left, the event goes to the parents and they may intercept; the left
						// edge works the same way.
						if (((viewWidth - imageRight) >= 38) && x < lastX)
						{
							Log.e("ScrollZoomImageView", "->>right ::");
							propagateTouchToParent(event);
							requestParentDisallow(false);
						} else if ((imageLeft >= 38) && x > lastX){
							Log.e("ScrollZoomImageView", "->>left ::");
							propagateTouchToParent(event);
							requestParentDisallow(false);
						} else {
						
						requestParentDisallow(true);
						
						float dx = (float) (x - lastX);
						float dy = (float) (y - lastY);
						double moved = Math.hypot(dx, dy);
						// Moving more than 10 px marks this as a drag, so the up is not treated as
						// a tap.
						if (moved > 10)
						{
							Log.e("ScrollZoomImageView", "----------  " + moved);
							hasMoved = true;
						}
						// Caps each step at 100 px and keeps its direction: a 200 px move is
						// halved.
						if (moved > 100)
						{
							double ratio = 100 / moved;
							dx *= ratio;
							dy *= ratio;
						}
						// An edge already more than 38 px inside the view is not pulled further
						// in.
						if (imageLeft > 38 && dx > 0)
						{
							dx = 0;
						}
						if (imageTop > 38 && dy > 0)
						{
							dy = 0;
						}
						if ((viewWidth - imageRight) > 38 && dx < 0)
						{
							dx = 0;
						}
						if ((viewHeight - imageBottom) > 38 && dy < 0)
						{
							dy = 0;
						}
						
						if (scale * bitmapHeight <= getHeight())	// 图片高度不超过控件高度时不做纵向移动
							dy = 0;
						
						translateImage(matrix, dx, dy);
						}
						// The position is updated in the handoff branches too, so the next delta
						// starts from here.
						lastX = x;
						lastY = y;
					}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				// A second pointer means this gesture can't end as a tap, and lastSpan is seeded
				// so the first pinch ratio is measured from here.
				hasMoved = true;
				multiTouch = true;
				lastSpan = span;
				break;
			case MotionEvent.ACTION_CANCEL:
				Log.e("ScrollZoomImageView", "---------->>UNKNOW_ACTION");
				requestParentDisallow(true);
				break;

		}
		// Always consumes the event, so this view gets the rest of the gesture.
		return true;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap)
	{
		super.setImageBitmap(bitmap);
		// Fits right away at the current size; a later size change sets needsInit, so onDraw
		// refits after layout.
		fitImageToView();
		startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show));
	}

	@Override
	public void setImageResource(int resId)
	{
		super.setImageResource(resId);
		fitImageToView();
		startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show));
	}
	
	@Override
	public void setOnClickListener(OnClickListener listener)
	{
		clickListener = listener;
	}

}
