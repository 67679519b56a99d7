/*
 * Cuts a round image out of a bitmap. It draws a circle into a new bitmap, then paints the source
 * over it with SRC_IN.
 */
package tv.lorlevia.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class BitmapUtils {
	/**
	 * Returns a new square bitmap of side 2*radius holding the circle of that radius cut from the
	 * centre of the given bitmap; outside the circle it is transparent.
	 */
	public static Bitmap toRoundBitmap(Bitmap bitmap, int radius) {
		Bitmap output = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawCircle(radius, radius, radius, paint);
		// SRC_IN keeps the source only where the target already has alpha, so the circle drawn
		// just before acts as the mask.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// The source is centred on the circle and not scaled. A 200x100 source with radius 40 is
		// drawn at (-60, -10), so only its middle 80x80, cut to the circle, shows.
		canvas.drawBitmap(bitmap, radius - bitmap.getWidth() / 2f, radius - bitmap.getHeight() / 2f, paint);
		return output;
	}
}
