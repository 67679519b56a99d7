/*
 * Tests the album tab and AlbumDetailActivity. The grid lists the server's albums, and a tap opens
 * the detail. The detail loads its header, its cover and blurred cover, and pages of 20 videos
 * loaded by scrolling, and it records the open. The second test starts the detail by album id
 * alone.
 */
package tv.lorlevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import org.junit.Test;

import com.core.http.ApiClient;

import tv.lorlevia.AppHarness;
import tv.lorlevia.R;
import tv.lorlevia.model._AlbumItemDataSource;
import tv.lorlevia.model._VideoListItemDataSource;

public class AlbumTest extends AppHarness {

	/** Job 5: the album tab lists the albums; tapping one opens its detail with header, blurred cover, paged videos, recode. */
	@Test
	public void albumTabOpensAlbumDetailWithPagedVideos() {
		MainActivity main = launchMain();
		main.findViewById(R.id.radio_button2).performClick();
		AlbumListActivity albums = (AlbumListActivity) main.getLocalActivityManager().getCurrentActivity();
		waitFor("album grid", () -> albums.adapter != null);
		// One cell for each album the server holds.
		assertEquals(server.albums.size(), albums.adapter.getCount());
		_AlbumItemDataSource first = (_AlbumItemDataSource) albums.adapter.getItem(0);
		assertEquals("爆笑合集", first.name);
		albums.gridView.performItemClick(null, 0, 0);

		AlbumDetailActivity detail = openStarted(AlbumDetailActivity.class);
		waitFor("header", () -> texts(detail.listView).contains("21个视频"));
		// The server counts records by key; exactly one for this key shows that the open was
		// recorded once.
		waitFor("album recode", () -> server.records.getOrDefault("album:1:2", 0) == 1);
		waitFor("blurred cover", () -> detail.blurImage.getDrawable() instanceof BitmapDrawable);
		waitFor("cover", () -> detail.coverImage.getDrawable() instanceof BitmapDrawable);
		assertEquals(detail.blurredCover, ((BitmapDrawable) detail.blurImage.getDrawable()).getBitmap());
		// The blurred cover is a quarter of the cover's width. For example, a 400-pixel-wide cover
		// gives a 100-pixel-wide blurred bitmap.
		assertEquals(((BitmapDrawable) detail.coverImage.getDrawable()).getBitmap().getWidth() / 4, detail.blurredCover.getWidth());
		waitFor("first page", () -> detail.adapter != null);
		// The first page holds 20 of the album's 21 videos.
		assertEquals(20, detail.adapter.getCount());

		// a load-more with no network fails and keeps its page for the next try
		String api = ApiClient.baseUrl;
		// A host that cannot be reached makes the next request fail. baseUrl is static, so it is
		// put back right after the failed load.
		ApiClient.baseUrl = "http://offline.videoapp.example/api/v2/";
		AsyncTask<?, ?, ?> firstLoad = detail.loadTask;
		detail.listView.setSelection(detail.listView.getCount() - 2);
		// A new task object shows that the scroll started a load-more, and FINISHED without new
		// rows shows that it failed.
		waitFor("failed load-more", () -> detail.loadTask != firstLoad && detail.loadTask.getStatus() == AsyncTask.Status.FINISHED);
		ApiClient.baseUrl = api;
		// page stays at 1 after the failure, so the next load-more asks for page 2 again.
		assertEquals(1, detail.page);
		// Scrolls back to the top first, so that moving to the end is a fresh scroll and starts
		// the load-more again.
		detail.listView.setSelection(0);
		waitFor("top", () -> detail.listView.getFirstVisiblePosition() == 0);

		// scrolling to the last row loads page 2, the album's last video
		detail.listView.setSelection(detail.listView.getCount() - 2);
		waitFor("second page", () -> detail.adapter.getCount() == 21);
		for (int i = 0; i < 21; i++) {
			// Every row from both pages belongs to album "1" on the server.
			assertEquals("1", server.video(((_VideoListItemDataSource) detail.adapter.getItem(i)).vid).album);
		}
		assertEquals(2, detail.page);
	}

	/** Job 5, by id only (as an ad opens it): album/get fills the header. */
	@Test
	public void albumDetailById() {
		AlbumDetailActivity.startById(org.robolectric.RuntimeEnvironment.getApplication(), "2");
		AlbumDetailActivity detail = openStarted(AlbumDetailActivity.class);
		waitFor("album/get", () -> "街头音乐".equals(detail.album.name));
		waitFor("header", () -> texts(detail.listView).contains("85人赞过"));
		assertNotNull(detail.album.img_url);
	}
}
