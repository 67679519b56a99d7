/*
 * Tests the video detail screen against the stub server. open() goes through
 * VideoDetailActivity.startById, so the intent is built exactly as the app builds it, and then
 * waits for the video fetch. The tests check header texts, comment paging, and praise counting
 * through server.records keys of the form video:vid:kind. They also check the choice of player
 * from the video's fields, the play history table read through ClassHolder, and the share dialog.
 */
package tv.lorlevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.umeng.socialize.controller.UMSocialService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiServer;
import tv.lorlevia.AppHarness;
import tv.lorlevia.R;
import tv.lorlevia.data.AppPrefs;
import tv.lorlevia.data.ClassHolder;
import tv.lorlevia.model._CommentItemDataSource;
import tv.lorlevia.model._VideoListItemDataSource;

public class VideoDetailTest extends AppHarness {

	/** Opens the detail screen as the app does (startById) and waits for video/get. */
	static ActivityController<VideoDetailActivity> open(String vid) {
		// Clearing the queue makes nextStarted return the intent startById queues next, not one
		// left over from an earlier step.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		VideoDetailActivity.startById(RuntimeEnvironment.getApplication(), vid);
		Intent intent = nextStarted();
		ActivityController<VideoDetailActivity> c = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
		// A non-null title means the video fetch has been applied.
		waitFor("video/get " + vid, () -> c.get().video.title != null);
		return c;
	}

	/** Job 7: header, cover, comments with paging, praise (pref and video/recode, once). */
	@Test
	public void detailShowsHeaderCommentsAndPraisesOnce() {
		VideoDetailActivity detail = open("30109").get();
		TextView digs = detail.findViewById(R.id.digs);
		View praise = detail.findViewById(R.id.praise_button);
		// The header is part of the list, so its texts appear among the list's views.
		waitFor("header", () -> texts(detail.listView).contains("爆笑合集：狗狗和猫咪抢沙发")
				&& texts(detail.listView).contains("播放：5230"));
		waitFor("cover", () -> detail.coverImage.getDrawable() instanceof BitmapDrawable);
		assertEquals(20, detail.adapter.getCount());
		// Selecting the second-last row triggers comment page 2, which adds 5 to the first 20.
		detail.listView.setSelection(detail.listView.getCount() - 2);
		waitFor("comment page 2", () -> detail.adapter.getCount() == 25);
		// Ids must fall strictly from row to row, so comments are newest first, with no repeats
		// across the page boundary.
		for (int i = 1; i < 25; i++) {
			assertTrue(Integer.parseInt(((_CommentItemDataSource) detail.adapter.getItem(i - 1)).id)
					> Integer.parseInt(((_CommentItemDataSource) detail.adapter.getItem(i)).id));
		}

		// The count goes from 201 to 202 on the first praise only.
		assertEquals("201", digs.getText().toString());
		praise.performClick();
		// The pref key is spelled "priase_" followed by the vid, as the app stores it.
		waitFor("praise", () -> AppPrefs.readBoolean("priase_30109"));
		assertEquals("202", digs.getText().toString());
		assertEquals("感谢点赞", toast());
		// PraiseClickListener and PraiseTask each report the praise (the double count is meant)
		waitFor("praise recode", () -> server.records.getOrDefault("video:30109:1", 0) == 2);
		// A second praise must send nothing and leave the count at 202; the 300 ms settle gives a
		// stray request time to arrive before the check.
		praise.performClick();
		settle(300);
		assertEquals(2, (int) server.records.get("video:30109:1"));
		assertEquals("202", digs.getText().toString());
	}

	/** Without comments the empty view says so; a tap on it loads the video detail again. */
	@Test
	public void emptyViewReloadsOnTap() {
		VideoDetailActivity detail = open("30105").get();
		waitFor("no comments", () -> detail.emptyView.getVisibility() == View.VISIBLE);
		// The comment is added on the server after the empty view shows, so only a reload can
		// bring it in; createTime is in seconds.
		ApiServer.Comment comment = new ApiServer.Comment();
		comment.vid = "30105";
		comment.nickname = "路人";
		comment.content = "第一条评论";
		comment.createTime = System.currentTimeMillis() / 1000;
		server.video("30105").comments.add(comment);
		detail.emptyView.performClick();
		waitFor("reload", () -> detail.adapter.getCount() == 1);
		assertEquals(View.GONE, detail.emptyView.getVisibility());
	}

	/**
	 * Job 7, play: m3u8 plays inline (the player's callbacks through the app's listeners), or in
	 * landscape with the fullscreen setting; only html shows the HTML player; else web_url opens in
	 * WebViewActivity. Each play is written to the history table, once per video, newest first.
	 */
	@Test
	public void playPicksThePlayerAndKeepsHistory() {
		// Video 30102 has neither an inline nor an html player, so a cover tap opens its web_url
		// in WebViewActivity.
		VideoDetailActivity web = open("30102").get();
		web.coverImage.performClick();
		Intent page = nextStarted();
		assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(web.video.web_url, page.getStringExtra("url"));

		VideoDetailActivity inline = open("30109").get();
		inline.coverImage.performClick();
		assertEquals(View.VISIBLE, inline.videoContainer.getVisibility());
		assertEquals(inline.video.m3u8_url, shadowOf(inline.videoView).getVideoPath());
		// Invoking the listener the app registered: prepared must hide the progress and start
		// playing.
		shadowOf(inline.videoView).getOnPreparedListener().onPrepared(new android.media.MediaPlayer());
		assertEquals(View.GONE, inline.playerProgress.getVisibility());
		assertTrue(inline.videoView.isPlaying());
		// Completion tears the player down, hiding the container and removing its children.
		shadowOf(inline.videoView).getOnCompletionListener().onCompletion(new android.media.MediaPlayer());
		assertEquals(View.GONE, inline.videoContainer.getVisibility());
		assertEquals(0, inline.videoContainer.getChildCount());
		// An inline play is recorded on the server under kind 3.
		waitFor("play recode", () -> server.records.getOrDefault("video:30109:3", 0) == 1);

		// Playing 30102 again moves it to the front: the history holds each video once, newest
		// first.
		web.coverImage.performClick();
		assertEquals(List.of("30102", "30109"), history());

		// With fullscreen on, the tap requests landscape; the test then delivers the landscape
		// configuration through the controller, as the system would after that request, and the
		// title bar must be gone.
		AppPrefs.saveBoolean("fullscreen", true);
		ActivityController<VideoDetailActivity> full = open("30109");
		full.get().coverImage.performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, full.get().getRequestedOrientation());
		Configuration land = new Configuration(full.get().getResources().getConfiguration());
		land.orientation = Configuration.ORIENTATION_LANDSCAPE;
		full.configurationChange(land);
		assertEquals(View.VISIBLE, full.get().videoContainer.getVisibility());
		assertEquals(View.GONE, full.get().findViewById(R.id.title_parent).getVisibility());
		assertEquals(List.of("30109", "30102"), history());

		// Video 30103 loads its HTML player into the WebView as soon as it opens, and every %@
		// placeholder in the markup must have been filled.
		VideoDetailActivity html = open("30103").get();
		WebView player = html.findViewById(R.id.webView);
		assertEquals(View.VISIBLE, player.getVisibility());
		String data = shadowOf(player).getLastLoadDataWithBaseURL().data;
		assertTrue(data, data.contains("embed=30103") && data.contains("allowfullscreen=\"true\"") && !data.contains("%@"));
		html.coverImage.performClick();
		page = nextStarted();
		assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://www.videoapp.example/files/web.html?vid=30103", page.getStringExtra("url"));
	}

	/**
	 * Reads every row of the history table through ClassHolder, in stored order, and keeps only
	 * the vids.
	 */
	private static List<String> history() {
		List<String> vids = new ArrayList<>();
		for (Object item : new ClassHolder(_VideoListItemDataSource.class).loadAll()) {
			vids.add(((_VideoListItemDataSource) item).vid);
		}
		return vids;
	}

	/** Job 7, share: the dialog opens; a platform share reports the stand-in's status; copy link fills the clipboard. */
	@Test
	public void shareDialogSharesAndCopiesTheLink() {
		VideoDetailActivity detail = open("30109").get();
		detail.findViewById(R.id.share).performClick();
		assertTrue(detail.shareHelper.isShowing());
		try {
			// The share status is static; the finally block puts back STATUS_FAILED so later
			// shares in this and other tests report failure.
			UMSocialService.setShareStatus(200);
			// Status 200 must give the success toast and close the dialog.
			detail.shareHelper.findViewById(R.id.share_to_qq).performClick();
			settle(100);
			assertEquals("分享成功", toast());
			assertFalse(detail.shareHelper.isShowing());
		} finally {
			UMSocialService.setShareStatus(UMSocialService.STATUS_FAILED);
		}
		// This share button sits on the activity itself; with the status back at failed, it must
		// give the failure toast.
		detail.findViewById(R.id.share_channelA).performClick();
		settle(100);
		assertEquals("分享失败", toast());

		detail.findViewById(R.id.share).performClick();
		detail.shareHelper.findViewById(R.id.copy_link).performClick();
		ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
		// Copy link puts the video's share_url on the clipboard.
		assertEquals(detail.video.share_url, clip.getText().toString());
	}
}
