/*
 * Drives the home screen under Robolectric against the harness's stub server. Each test builds or
 * launches the main activity and reaches embedded pages through a local activity manager by tag:
 * "tag1" is home, and "A" and "B" are its recommend and latest pages. It waits for the adapter
 * fields that those pages fill after loading, then simulates taps, scrolls and looper time.
 * Finally it checks the views, the started intents and the click counts the server records. The
 * pages load asynchronously, so every check that depends on loaded data goes through waitFor
 * instead of asserting at once.
 */
package tv.lorlevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.image.drawable.BitmapHolderDrawable;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import tv.lorlevia.AppHarness;
import tv.lorlevia.R;
import tv.lorlevia.model._AdsItemDataSource;
import tv.lorlevia.model._RecommendItemDataSource;
import tv.lorlevia.model._VideoListItemDataSource;

public class HomeTest extends AppHarness {
	/**
	 * Indexed directly by an ad's numeric open_type, so "2" expects AlbumDetailActivity and "4"
	 * expects WebViewActivity; only indexes 1 to 4 name a class.
	 */
	private static final Class<?>[] TARGETS = { null, VideoDetailActivity.class, AlbumDetailActivity.class,
			VideoTagActivity.class, WebViewActivity.class };

	/** Home's two pages end with it. */
	@Test
	public void pagesEndWithHome() {
		// setup() runs create, start and resume, and that brings the embedded pages into the
		// host's activity manager.
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		Activity recommend = home.get().activityManager.getActivity("A");
		Activity latest = home.get().activityManager.getActivity("B");
		// Waiting for both adapters makes the pages finish loading before the host is torn down;
		// the casts hold only if the manager returned these exact page classes.
		waitFor("pages loaded", () -> ((RecommendActivity) recommend).listAdapter != null && ((LatestActivity) latest).adapter != null);
		// Only the host is destroyed here, so the assertion proves that the host's lifecycle ends
		// both child pages with it.
		home.pause().stop().destroy();
		assertTrue(recommend.isDestroyed() && latest.isDestroyed());
	}

	/** Job 2: banner with dots that moves on by itself, nav grid, sections; a tapped ad opens its target by open_type and is counted. */
	@Test
	public void recommendPageShowsAdsAndOpensThemByType() {
		HomeActivity home = (HomeActivity) launchMain().getLocalActivityManager().getActivity("tag1");
		RecommendActivity page = (RecommendActivity) home.activityManager.getActivity("A");
		waitFor("recommend data", () -> page.bannerSource != null && page.listAdapter != null);
		// These numbers come from the stub data: 4 banner ads, 8 nav items and 3 sections.
		assertEquals(4, page.pagerDotView.count);
		assertEquals(8, page.gridView.getAdapter().getCount());
		assertEquals(3, page.listAdapter.getCount());
		// The sections are below the header: scroll to them and back.
		page.listView.setSelection(1);
		waitFor("sections shown", () -> texts(page.listView).contains("今日精选"));
		page.listView.setSelection(0);
		assertEquals("专辑推荐", ((_RecommendItemDataSource) page.listAdapter.getItem(2)).name);
		// The four top ads are a video, an album, a tag and a web page: let the banner move to each and tap it.
		for (int i = 0; i < 4; i++) {
			// The position is recorded before the timer runs, so the check below proves the banner
			// moved exactly one page on its own.
			int before = page.pagerView.getCurrentItem();
			// Advances the main looper in 100 ms steps, for at most 32 steps (0 to 3100 ms), and
			// stops as soon as the pager moves, so a banner interval of up to about 3 s is
			// covered.
			for (int ms = 0; ms <= 3100 && page.pagerView.getCurrentItem() == before; ms += 100) {
				shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
			}
			assertEquals(before + 1, page.pagerView.getCurrentItem());
			_AdsItemDataSource ad = page.bannerSource.getItem(page.pagerView.getCurrentItem());
			// The dot must follow the ad index that toRealPosition gives for the new pager
			// position, not the raw pager index.
			assertEquals(page.bannerSource.toRealPosition(before + 1), page.pagerDotView.currentIndex);
			assertEquals(ad.title, page.titleView.getText().toString());
			// A real touch sequence lets the pager's own touch handling decide that this is a
			// click, which performClick would bypass.
			tap(page.pagerView);
			// assertOpened takes the next started intent, so each pass of the loop sees only the
			// launch caused by its own tap.
			assertOpened(ad);
		}
		// Every nav item is laid out in the list header; the last one (open_type 7) downloads the
		// update and opens the installer.
		View last = page.gridView.getChildAt(7);
		assertNotNull("last nav item not laid out", last);
		// Position and id 7 make the grid's item listener fire as a tap on the eighth nav item
		// would.
		page.gridView.performItemClick(last, 7, 7);
		assertEquals("application/vnd.android.package-archive", nextStarted().getType());
		// In the stub data the last nav ad has id "18"; its click report arrives asynchronously,
		// hence the wait.
		waitFor("click of the last nav ad", () -> server.recommendClicks.getOrDefault("18", 0) == 1);
	}

	/**
	 * Maps the ad's open_type to the expected activity; web pages (type 4) carry the ad url under
	 * "url", and every other type carries it under "id". For example, an ad with open_type "3"
	 * must start VideoTagActivity with extra "id" equal to ad.url. The server must then count
	 * exactly one click for the ad id.
	 */
	private void assertOpened(_AdsItemDataSource ad) {
		Intent intent = nextStarted();
		int type = Integer.parseInt(ad.open_type);
		assertEquals(TARGETS[type].getName(), intent.getComponent().getClassName());
		assertEquals(ad.url, intent.getStringExtra(type == 4 ? "url" : "id"));
		waitFor("click of ad " + ad.id, () -> server.recommendClicks.getOrDefault(ad.id, 0) == 1);
	}

	/**
	 * Sends DOWN then UP at the same time and point, with (20, 20) inside the view. Each event
	 * comes from MotionEvent.obtain's pool and is recycled after dispatch.
	 */
	private static void tap(View view) {
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(now, now, action, 20, 20, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	/** Job 3: the tabs switch pages; Latest lists the newest videos, pull-up appends older pages until none are left, pull-down reloads the newest. */
	@Test
	public void latestPageTabsAndPaging() {
		HomeActivity home = (HomeActivity) launchMain().getLocalActivityManager().getActivity("tag1");
		LatestActivity page = (LatestActivity) home.activityManager.getActivity("B");
		waitFor("latest videos", () -> page.adapter != null);
		// First start: the dot on the Latest tab tells of new videos until that page is shown.
		assertEquals(View.VISIBLE, home.findViewById(R.id.bottomBar2).getVisibility());
		home.findViewById(R.id.latestTab).performClick();
		assertEquals(1, home.viewPager.getCurrentItem());
		assertEquals(View.VISIBLE, home.findViewById(R.id.latestIndicator).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.bottomBar2).getVisibility());
		// Switching back hides the Latest indicator as INVISIBLE, not GONE, and the pager returns
		// to item 0; the next click returns to Latest for the paging checks.
		home.findViewById(R.id.recommendTab).performClick();
		assertEquals(0, home.viewPager.getCurrentItem());
		assertEquals(View.INVISIBLE, home.findViewById(R.id.latestIndicator).getVisibility());
		home.findViewById(R.id.latestTab).performClick();

		// Pages hold 20 videos, newest first. Page 1 is 30148 to 30129, page 2 is 30128 to 30109,
		// and the last page has only 8 (30108 to 30101), for 48 in all.
		assertEquals(20, page.adapter.getCount());
		assertEquals("30148", vid(page, 0));
		assertEquals("30129", vid(page, 19));
		pullUp(page);
		waitFor("second page", () -> page.adapter.getCount() == 40);
		assertEquals("30128", vid(page, 20));
		assertEquals("30109", vid(page, 39));
		pullUp(page);
		waitFor("last page", () -> page.adapter.getCount() == 48);
		assertEquals("30101", vid(page, 47));
		// At the end the footer says so, and scrolling there again loads nothing.
		pullUp(page);
		waitFor("no more", () -> texts(page.pullList).contains("没有更多了"));
		assertFalse(page.pullList.loading);

		// Changing this pubId makes the server order the oldest video 30101 first, so the reload
		// can be seen to fetch fresh, re-sorted data.
		server.video("30101").pubId = "3000";
		page.listView.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		long now = SystemClock.uptimeMillis();
		// Pull-down gesture: DOWN at y 50, MOVE to y 350 (a 300 px drag), UP at y 350, all with
		// one timestamp, sent to the pull list itself.
		for (int[] step : new int[][] { { MotionEvent.ACTION_DOWN, 50 }, { MotionEvent.ACTION_MOVE, 350 }, { MotionEvent.ACTION_UP, 350 } }) {
			MotionEvent event = MotionEvent.obtain(now, now, step[0], 100, step[1], 0);
			page.pullList.dispatchTouchEvent(event);
			event.recycle();
		}
		// The count falls back from 48 to 20, proving the reload replaced the list instead of
		// appending to it.
		waitFor("newest page", () -> page.adapter.getCount() == 20);
		assertEquals("30101", vid(page, 0));
		assertEquals("30148", vid(page, 1));
	}

	private static String vid(LatestActivity page, int position) {
		return ((_VideoListItemDataSource) page.adapter.getItem(position)).vid;
	}

	private static void pullUp(LatestActivity page) {
		// Selecting the last row is what triggers the list's load-more; idle() runs the scroll
		// callbacks posted to the main looper.
		page.listView.setSelection(page.adapter.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Job 4: the Hot tab lists the most played videos first, with rank numbers, play counts and their cover images. */
	@Test
	public void hotTabRanksMostPlayed() {
		MainActivity main = launchMain();
		// radio_button1 switches the main tabs to the one registered as "tag2".
		main.findViewById(R.id.radio_button1).performClick();
		HotActivity hot = (HotActivity) main.getLocalActivityManager().getActivity("tag2");
		// Waits for two laid-out rows, not just the adapter, because the checks read child views.
		waitFor("hot videos", () -> hot.adapter != null && hot.listView.getChildCount() >= 2);
		View first = hot.listView.getChildAt(0), second = hot.listView.getChildAt(1);
		// Rank numbers start at 1 for the most played video.
		assertEquals("1", ((TextView) first.findViewById(R.id.highlightvideo_position_text)).getText().toString());
		assertEquals("爆笑合集：狗狗和猫咪抢沙发", ((TextView) first.findViewById(R.id.highlightvideo_title_text)).getText().toString());
		assertEquals("播放：5230", ((TextView) first.findViewById(R.id.highlightvideo_plays_text)).getText().toString());
		assertEquals("2", ((TextView) second.findViewById(R.id.highlightvideo_position_text)).getText().toString());
		assertEquals("猫咪和镜子的战斗", ((TextView) second.findViewById(R.id.highlightvideo_title_text)).getText().toString());
		ImageView cover = (ImageView) first.findViewById(R.id.highlightvideo_img);
		// The cover arrives asynchronously; it is loaded once the ImageView holds a
		// BitmapHolderDrawable.
		waitFor("cover image", () -> cover.getDrawable() instanceof BitmapHolderDrawable);
		_VideoListItemDataSource item = (_VideoListItemDataSource) hot.adapter.getItem(0);
		// Compares as strings: the item's img_width field against the width of the decoded bitmap.
		assertEquals(item.img_width, "" + ((BitmapHolderDrawable) cover.getDrawable()).getBitmap().getWidth());
	}
}
