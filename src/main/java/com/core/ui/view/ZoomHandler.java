/*
 * Animates ScrollZoomImageView's zoom and pan in steps, one message at a time, on the handler's
 * thread. Each message first copies the view's image matrix. Messages 1 (toggle between min and
 * max), 3 (reset to min) and 10 (bring scale into range) set a target and start 11. Message 11
 * scales step by step, then hands over to 12, which slides the image until its edges meet the
 * view's, ending with 100. Message 100 clears the animating flags and drops pending 1, 2, 11 and
 * 12 messages; message 2 delivers a single tap to the view's click listener.
 */
package com.core.ui.view;

import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.util.FloatMath;
import android.util.Log;

final class ZoomHandler extends Handler
{
	private Matrix	matrix				= new Matrix();
	private float	scaleStep			= 1;
	private float	targetScale;
	final ScrollZoomImageView view;

	ZoomHandler(ScrollZoomImageView view)
	{
		this.view = view;
	}

	@Override
	public final void handleMessage(Message message)
	{
		super.handleMessage(message);
		matrix.set(view.getImageMatrix());

		switch (message.what)
		{
			case 100:
				Log.e("ScrollZoomImageView", "Complete>>");
				view.isAnimatingScale = false;
				view.isAnimatingTranslate = false;
				removeMessages(2);
				removeMessages(1);
				removeMessages(11);
				removeMessages(12);
				break;
			case 1:
				Log.e("ScrollZoomImageView", "DoubleClick");
				// Above half of maxScale a double tap zooms out to minScale; otherwise it zooms in
				// to maxScale.
				if (view.scale > (view.maxScale / 2))
					targetScale = view.minScale;
				else
					targetScale = view.maxScale;
				scaleStep = targetScale / view.scale;
				sendEmptyMessage(11);
				break;
			case 2:
				Log.e("ScrollZoomImageView", "SimpleClick");
				view.waitingDoubleClick = false;
				if (view.clickListener != null)
					view.clickListener.onClick(view);
				break;
			case 3:
				Log.e("ScrollZoomImageView", "Reset");
				targetScale = view.minScale;
				scaleStep = targetScale / view.scale;
				sendEmptyMessage(11);
				break;
			case 10:
				Log.e("ScrollZoomImageView", "Intelligence");
				targetScale = view.scale;
				if (view.scale < view.minScale)
					targetScale = view.minScale;
				if (view.scale > view.maxScale)
					targetScale = view.maxScale;
				scaleStep = targetScale / view.scale;
				sendEmptyMessage(11);
				break;
			case 11:
				// With scaling off (no bitmap) the scale step is skipped; 971 likewise skips the
				// pan.
				if (!view.canScale)
				{
					sendEmptyMessage(12);
					break;
				}
				Log.e("ScrollZoomImageView", "Scale>>" + scaleStep + "::" + (Math.round(Math.abs(scaleStep) * 100)));
				// Continues while the step rounds to something other than 1.00. Each step is the
				// fourth root of the remaining ratio: going from 2 to 8 (ratio 4) steps by about
				// 1.414, then 1.189, and so on.
				if (Math.round(Math.abs(scaleStep) * 100) != 100)
				{
					view.isAnimatingScale = true;
					scaleStep = FloatMath.sqrt(FloatMath.sqrt(targetScale / view.scale));
					view.scaleImage(matrix, scaleStep);
					sendEmptyMessage(11);
				}
				else
				{
					view.isAnimatingScale = true;
					scaleStep = targetScale / view.scale;
					view.scaleImage(matrix, scaleStep);
					// Setting the target exactly removes the drift from the float steps.
					view.scale = targetScale;
					view.isAnimatingScale = false;
					sendEmptyMessage(12);
				}
				break;
			case 12:
				if (!view.canTranslate)
				{
					sendEmptyMessage(100);
					break;
				}
				float moveX = 0.0F;
				float moveY = 0.0F;
				// Moves the image so an edge left inside the view goes back to the view's edge;
				// the left-edge check runs last and wins. Vertical snapping happens only when the
				// image also hangs past the opposite edge.
				if (view.imageRight < view.viewWidth)
					moveX = (float) (view.viewWidth - view.imageRight);
				if (view.imageBottom < view.viewHeight && view.imageTop < 0)
					moveY = (float) (view.viewHeight - view.imageBottom);
				if (view.imageLeft > 0)
					moveX = (float) (0 - view.imageLeft);
				if (view.imageTop > 0 && view.imageBottom > view.viewHeight)
					moveY = (float) (0 - view.imageTop);
				
				if (view.scale * view.bitmapHeight <= view.getHeight())	// 图片高度不超过控件高度时纵向居中
					moveY = (float) (((float)(view.getHeight() - view.bitmapHeight * view.scale)) / 2.0f - view.imageTop);
				
				float[] move = { moveX, moveY };
				Log.e("ScrollZoomImageView", "Move>>" + move[0] + "--" + move[1] + "\uff1a\uff1a\uff1a" + Math.round(Math.abs(move[0])) + "\uff1a\uff1a\uff1a"
                        + Math.round(Math.abs(move[1])));

				// Once both moves round to 0 the remainder is applied and the animation ends.
				// Otherwise each message moves a third of the gap: 90 px goes 30, then 20, then
				// about 13.
				if (Math.round(Math.abs(move[0])) == 0 && Math.round(Math.abs(move[1])) == 0)
				{
					view.isAnimatingTranslate = true;
					view.translateImage(matrix, move[0], move[1]);
					view.isAnimatingTranslate = false;
					sendEmptyMessage(100);
				}
				else
				{
					view.isAnimatingTranslate = true;
					view.translateImage(matrix, move[0] / 3, move[1] / 3);
					sendEmptyMessage(12);
				}
				break;
			default:
				break;
		}
	}
}
