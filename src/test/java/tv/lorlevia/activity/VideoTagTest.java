/*
 * Opens VideoTagActivity with tag id "1" and a title. Its three embedded LatestActivity pages,
 * tagged "A", "B" and "C", list that tag's random, latest and hot videos. videos() maps each list
 * row back to the stub server's video record and checks that every row carries tag "1". The
 * ordering checks therefore compare the server's plays and pubId values, not the texts shown. The
 * test ends by destroying the host to show the pages end with it.
 */
package tv.lorlevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiServer;
import tv.lorlevia.AppHarness;
import tv.lorlevia.R;
import tv.lorlevia.model._VideoListItemDataSource;

public class VideoTagTest extends AppHarness {

	/** Job 6: the tag page's random, latest and hot pages list the tag's videos; the tabs switch pages. */
	@Test
	public void tagPageListsRandomLatestHotAndSwitches() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTagActivity.class)
				.putExtra("id", "1").putExtra("title", "搞笑");
		ActivityController<VideoTagActivity> screen = Robolectric.buildActivity(VideoTagActivity.class, intent).setup();
		VideoTagActivity tag = screen.get();
		LatestActivity random = (LatestActivity) tag.activityManager.getActivity("A");
		LatestActivity latest = (LatestActivity) tag.activityManager.getActivity("B");
		LatestActivity hot = (LatestActivity) tag.activityManager.getActivity("C");
		// All three pages load at setup, not only when shown, so all three adapters are awaited.
		waitFor("three pages", () -> random.adapter != null && latest.adapter != null && hot.adapter != null);
		// The title extra must appear among the screen's texts.
		assertTrue(texts(tag.getWindow().getDecorView()).contains("搞笑"));

		List<ApiServer.Video> randomVideos = videos(random);
		assertEquals(20, randomVideos.size());
		// 20 distinct records among 20 rows means no video repeats on the random page.
		assertEquals(20, new HashSet<>(randomVideos).size());
		List<ApiServer.Video> hotVideos = videos(hot);
		// Plays must never increase down the hot list; ties are allowed.
		for (int i = 1; i < hotVideos.size(); i++) {
			assertTrue(hotVideos.get(i - 1).plays >= hotVideos.get(i).plays);
		}

		tag.findViewById(R.id.tabTagLatest_TextView).performClick();
		assertEquals(1, tag.pager.getCurrentItem());
		assertEquals(View.VISIBLE, tag.findViewById(R.id.latestTab_Indicator).getVisibility());
		assertEquals(View.INVISIBLE, tag.findViewById(R.id.randomTab_Indicator).getVisibility());
		// The settle lets the tab switch finish before the latest list is scrolled.
		settle(300);
		// Selecting the second-last row loads page 2, taking the list from 20 to 25.
		latest.listView.setSelection(latest.listView.getCount() - 2);
		waitFor("latest page 2", () -> latest.adapter.getCount() == 25);
		List<ApiServer.Video> latestVideos = videos(latest);
		for (int i = 1; i < 25; i++) {
			// pubId is parsed as a long and must fall strictly down the list, so newest comes
			// first with no ties.
			assertTrue(Long.parseLong(latestVideos.get(i - 1).pubId) > Long.parseLong(latestVideos.get(i).pubId));
		}

		tag.findViewById(R.id.tabTagHot_TextView).performClick();
		assertEquals(2, tag.pager.getCurrentItem());
		assertEquals(View.VISIBLE, tag.findViewById(R.id.hotTab_Indicator).getVisibility());
		assertEquals(View.INVISIBLE, tag.findViewById(R.id.latestTab_Indicator).getVisibility());
		tag.findViewById(R.id.tabTagRandom_TextView).performClick();
		assertEquals(0, tag.pager.getCurrentItem());
		assertEquals(View.VISIBLE, tag.findViewById(R.id.randomTab_Indicator).getVisibility());

		// the pages end with the screen
		screen.pause().stop().destroy();
		assertTrue(random.isDestroyed() && latest.isDestroyed() && hot.isDestroyed());
	}

	/**
	 * Resolves each row's vid to the server's record, failing at once if a row lacks tag "1".
	 */
	private List<ApiServer.Video> videos(LatestActivity page) {
		List<ApiServer.Video> list = new ArrayList<>();
		for (int i = 0; i < page.adapter.getCount(); i++) {
			ApiServer.Video v = server.video(((_VideoListItemDataSource) page.adapter.getItem(i)).vid);
			assertTrue(v.tags.contains("1"));
			list.add(v);
		}
		return list;
	}
}
