/*
 * Robolectric tests that put several com.core.ui.view controls, one at a time, into a bare
 * Activity and drive them with built touch events, looper time and software drawing. openActivity
 * makes a fresh activity before each test. show sets the view as content at a fixed size and
 * flushes the main looper, so it is laid out. touch builds a MotionEvent with one pointer per
 * coordinate pair, and frame draws the view into a bitmap. Each test then compares scroll, scale,
 * selection or pixels with numbers worked out from the sizes it chose.
 */
package com.core.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Job 19: the com.core.ui.view controls that the app doesn't place, each shown in a plain activity as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
	private Activity activity;

	@Before
	public void openActivity() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private void show(View view, int width, int height) {
		activity.setContentView(view, new ViewGroup.LayoutParams(width, height));
		// Idling the main looper runs the pending layout pass, so sizes are set when show returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void touch(View view, int action, float... xy) {
		// Coordinates come as x,y pairs, one pair per pointer. Pointer ids are the pair indices,
		// so the second pair is pointer 1.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now. After the coordinates come meta state 0, button
		// state 0, precisions 1 and 1, then device id, edge flags, source and flags, all 0.
		MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A pinch centred on the image zooms it about that centre. */
	@Test
	public void scrollZoomImageViewPinchKeepsTheCentre() {
		ScrollZoomImageView image = new ScrollZoomImageView(activity, null);
		show(image, 400, 600);
		// A 200x100 bitmap in a 400x600 view, fitted to the width, gives scale 400 / 200 = 2.
		image.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
		// The image is fitted to the width when the view draws.
		frame(image);
		assertEquals(2, image.scale, 0.001);
		touch(image, MotionEvent.ACTION_DOWN, 150, 250);
		// The second finger goes down with pointer index 1 packed into the action. The fingers
		// start 100 px apart on each axis around (200, 300).
		touch(image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 250, 250, 350);
		// Each finger moves 10 px outward on both axes, so the spread grows from 100 to 120, a
		// ratio of 1.2. Scale 2 becomes 2.4, about the midpoint (200, 300).
		touch(image, MotionEvent.ACTION_MOVE, 140, 240, 260, 360);
		assertEquals(2.4, image.scale, 0.001);
		// The bitmap's centre (100, 50) must still map to the pinch midpoint (200, 300), which is
		// also the view's centre.
		float[] centre = { 100, 50 };
		image.getImageMatrix().mapPoints(centre);
		assertEquals(200, centre[0], 0.5);
		assertEquals(300, centre[1], 0.5);
	}

	/** Children of the slide view are laid out; a drag to the right past half the menu opens it, moving the dim view along. */
	@Test
	public void slideViewDragOpensTheMenu() {
		SlideView slide = new SlideView(activity, null);
		RelativeLayout content = new RelativeLayout(activity);
		// The content is clickable, so it takes the down. The second case below covers a child
		// that does not.
		content.setClickable(true);
		View dim = new View(activity);
		content.addView(dim, new RelativeLayout.LayoutParams(200, ViewGroup.LayoutParams.MATCH_PARENT));
		slide.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		slide.setDimView(dim);
		show(slide, 400, 600);
		// The MATCH_PARENT content fills the 400 px slide view; the dim view keeps its fixed 200.
		assertEquals(400, content.getWidth());
		assertEquals(200, dim.getWidth());

		touch(slide, MotionEvent.ACTION_DOWN, 50, 300);
		// The asserted -150 equals 80 - 230, so the drag is expected to count from this first
		// move, not from the down at 50.
		touch(slide, MotionEvent.ACTION_MOVE, 80, 300);
		touch(slide, MotionEvent.ACTION_MOVE, 230, 300);
		assertEquals(-150, slide.getScrollX());
		assertEquals(-25, ((RelativeLayout.LayoutParams) dim.getLayoutParams()).leftMargin);
		// The release at 150 px is past half of the 200 px menu, so the view should settle fully
		// open at -200.
		touch(slide, MotionEvent.ACTION_UP, 230, 300);
		// Idling one second lets the scroll animation end, and computeScroll then applies its
		// final position.
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		slide.computeScroll();
		assertEquals(-200, slide.getScrollX());

		// With no dim view and a child that takes no touch, the slide view drags by itself.
		SlideView bare = new SlideView(activity, null);
		bare.addView(new View(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		show(bare, 400, 600);
		// Through its parent, which sends on the moves only when the down was taken.
		View frame = (View) bare.getParent();
		touch(frame, MotionEvent.ACTION_DOWN, 50, 300);
		touch(frame, MotionEvent.ACTION_MOVE, 80, 300);
		touch(frame, MotionEvent.ACTION_MOVE, 230, 300);
		// The same drag gives the same -150, with no child taking the down.
		assertEquals(-150, bare.getScrollX());
	}

	/** The gallery moves on one item every 5 s, from the last back to the first. */
	@Test
	public void autoScrollGalleryMovesOnByItself() {
		AutoScrollGallery gallery = new AutoScrollGallery(activity, null);
		// With three items, the first 5 s moves 0 to 1. The next 10 s makes two more moves, 1 to 2
		// and 2 back to 0.
		gallery.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] { "a", "b", "c" }));
		show(gallery, 400, 100);
		assertEquals(0, gallery.getSelectedItemPosition());
		shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
		assertEquals(1, gallery.getSelectedItemPosition());
		shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
		assertEquals(0, gallery.getSelectedItemPosition());
	}

	/** A page of 1000 px in a 400 px view: a long drag up stops with the page's end at the view's bottom, and says so. */
	@Test
	public void flipWebViewStopsAtTheBottom() {
		List<String> edges = new ArrayList<>();
		// The anonymous subclass fixes the content height at 1000 and the scale at 1, so the page
		// is 1000 px. It also collects every onScrollEdge message.
		FlipWebView web = new FlipWebView(activity, null) {
			@Override
			public int getContentHeight() {
				return 1000;
			}

			@Override
			public float getScale() {
				return 1;
			}

			@Override
			public void onScrollEdge(String message) {
				edges.add(message);
			}
		};
		show(web, 300, 400);
		// The host's WebView lays nothing out, so the page gets its height here.
		web.setBottom(400);
		// The down is at y 390 and the moves run from 290 to -610 in 100 px steps. That is 1000 px
		// of travel, more than the 600 px the page can scroll (1000 - 400).
		touch(web, MotionEvent.ACTION_DOWN, 150, 390);
		for (int y = 290; y >= -610; y -= 100) {
			touch(web, MotionEvent.ACTION_MOVE, 150, y);
		}
		assertEquals(600, web.getScrollY());
		assertTrue(edges.get(0).startsWith("滑动到底部"));
		// Moving back down 110 px, from -610 to -500, should scroll up to 490 at once. So the
		// clamp at 600 left no extra travel to take back first.
		touch(web, MotionEvent.ACTION_MOVE, 150, -500);
		assertEquals(490, web.getScrollY());
	}

	/** While its state is 1 each message redraws the bar and queues the next, and each frame turns the arc; state 0 stops it. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void myProgressBarTurnsWhileStateIsOne() {
		MyProgressBar bar = new MyProgressBar(activity, null);
		show(bar, 100, 100);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		bar.state = 1;
		// A single message starts the loop. With state already 1, it redraws and queues the next
		// one.
		bar.refreshHandler.sendEmptyMessage(0);
		// With native graphics, frame returns real pixels, so the sameAs check below compares
		// actual drawing.
		Bitmap first = frame(bar);
		// Invalidation is cleared so the check below sees only what the 20 tasks did.
		shadowOf(bar).clearWasInvalidated();
		for (int i = 0; i < 20; i++) {
			// Each runOneTask runs the next queued task, so twenty turns of the loop happen even
			// if the messages are delayed.
			looper.runOneTask();
		}
		assertTrue(shadowOf(bar).wasInvalidated());
		assertTrue(bar.refreshHandler.hasMessages(0));
		assertFalse(first.sameAs(frame(bar)));
		bar.state = 0;
		// With state 0, the next message queues no follow-up, so idling leaves no message 0
		// behind.
		looper.idle();
		assertFalse(bar.refreshHandler.hasMessages(0));
	}

	private static Bitmap frame(View view) {
		// The view must be laid out first, since createBitmap throws for a width or height of 0.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** A tap toggles the view and tells the listener its new state. */
	@Test
	public void clickableCheckedTextViewTellsItsListener() {
		ClickableCheckedTextView check = new ClickableCheckedTextView(activity, null);
		List<Object> told = new ArrayList<>();
		// The lambda adds the view and then the new state, so told holds pairs in call order.
		check.checkChangeListener = (view, checked) -> {
			told.add(view);
			told.add(checked);
		};
		// The first click checks the view and the second unchecks it, giving check, true, check,
		// false.
		check.performClick();
		assertTrue(check.isChecked());
		check.performClick();
		assertEquals(List.of(check, true, check, false), told);
	}
}
