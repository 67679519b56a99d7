/*
 * Checks two kinds of reporting. An album tap adds an entry to server.statLog with the event, key,
 * value, client_id and user_id. A tap on the share button of a hot-list row adds a count to
 * server.records for that video.
 */
package tv.lorlevia.activity;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

import tv.lorlevia.AppHarness;
import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;

public class EventLogTest extends AppHarness {

	/** Job 17: an album tap goes to the stat log (recordEventPair), a video's share button to video/recode (recordCount). */
	@Test
	public void tapsAreLoggedAndCounted() {
		MainActivity main = launchMain();
		main.findViewById(R.id.radio_button2).performClick();
		AlbumListActivity albums = (AlbumListActivity) main.getLocalActivityManager().getActivity("tag3");
		// Also waits for laid-out cells, because performItemClick is given the first child view.
		waitFor("albums", () -> albums.adapter != null && albums.gridView.getChildCount() > 0);
		albums.gridView.performItemClick(albums.gridView.getChildAt(0), 0, 0);
		waitFor("stat log", () -> !server.statLog.isEmpty());
		Map<String, String> log = server.statLog.get(0);
		assertEquals("album_click", log.get("event"));
		assertEquals("album", log.get("key"));
		assertEquals("爆笑合集", log.get("value"));
		assertEquals(LorleviaApplication.keyItem.client_id, log.get("client_id"));
		// With no one logged in, the user id is sent as "0".
		assertEquals("0", log.get("user_id"));

		main.findViewById(R.id.radio_button1).performClick();
		HotActivity hot = (HotActivity) main.getLocalActivityManager().getActivity("tag2");
		waitFor("hot videos", () -> hot.adapter != null && hot.listView.getChildCount() > 0);
		hot.listView.getChildAt(0).findViewById(R.id.videoitembase_morebtn).performClick();
		// The first hot video is 30109; exactly one count under its key shows that the tap was
		// counted once.
		waitFor("share count", () -> server.records.getOrDefault("video:30109:2", 0) == 1);
	}
}
