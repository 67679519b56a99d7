/*
 * Covers the My tab: the setting toggles kept in AppPrefs, cache size and clearing, the about,
 * disclaimer, link and feedback screens, and the update check with its download notification.
 * AppPrefs values outlive a single test, so the @After hook resets the two toggles these tests
 * switch on. The update test steps the main looper by hand because download progress reaches the
 * notification as queued messages.
 */
package tv.lorlevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.lorlevia.activity.AccountTest.myTab;
import static tv.lorlevia.activity.AccountTest.text;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import tv.lorlevia.AppHarness;
import tv.lorlevia.R;
import tv.lorlevia.data.AppPrefs;

public class MyTabTest extends AppHarness {

	/**
	 * Both toggles start off in settingsCacheAndScreens because of this reset, so one click each
	 * turns them on; without the reset a second run would turn them off.
	 */
	@After
	public void resetSettings() {
		AppPrefs.saveBoolean("fullscreen", false);
		AppPrefs.saveBoolean("autoplay", false);
	}

	/**
	 * Reads which drawable resource the ImageView's drawable was created from, through its shadow,
	 * so a toggle's state is checked by the icon shown.
	 */
	private static int imageRes(MyActivity my, int id) {
		return shadowOf(((ImageView) my.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Job 12: settings, cache size and clearing, about, disclaimer, the recommend link and feedback. */
	@Test
	public void settingsCacheAndScreens() throws IOException {
		Application app = RuntimeEnvironment.getApplication();
		// Seeds a 2048-byte file under the cache's images folder, so the cache size text is
		// non-empty and clearing has something to delete.
		File cached = new File(app.getCacheDir(), "images/seed");
		cached.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(cached)) {
			out.write(new byte[2048]);
		}
		MyActivity my = myTab(launchMain());

		my.findViewById(R.id.fullscreenButton).performClick();
		my.findViewById(R.id.autoplayButton).performClick();
		assertTrue(AppPrefs.readBoolean("fullscreen"));
		assertTrue(AppPrefs.readBoolean("autoplay"));
		assertEquals(R.drawable.search_toggle_on, imageRes(my, R.id.fullscreenToggle));
		assertEquals(R.drawable.search_toggle_on, imageRes(my, R.id.autoplayToggle));

		assertFalse(my.cacheSizeText.getText().toString().isEmpty());
		my.findViewById(R.id.clearCacheButton).performClick();
		// Clearing runs asynchronously; an empty size text marks it done, after which the seeded
		// file must be gone.
		waitFor("cleared", () -> my.cacheSizeText.getText().length() == 0);
		assertFalse(cached.exists());

		my.findViewById(R.id.aboutButton).performClick();
		assertEquals("快放视频  v1.0", text(openStarted(AboutActivity.class), R.id.about_tv_content));
		my.findViewById(R.id.mainzeButton).performClick();
		assertTrue(text(openStarted(MianzeActivity.class), R.id.mainze).startsWith("在使用快放视频"));
		my.findViewById(R.id.RecommendButton).performClick();
		// The recommend link is an ACTION_VIEW intent whose data is an http URL.
		Intent link = nextStarted();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertTrue(link.getDataString().startsWith("http://"));

		my.findViewById(R.id.feedbackButton).performClick();
		FeedbackActivity feedback = openStarted(FeedbackActivity.class);
		// Content of only a space counts as empty: it gives a toast, and nothing is sent.
		feedback.contentInput.setText(" ");
		feedback.findViewById(R.id.title_left_label).performClick();
		assertEquals("请输入你的反馈意见", toast());
		feedback.contentInput.setText("播放有点卡");
		feedback.contactInput.setText("me@videoapp.example");
		feedback.findViewById(R.id.title_left_label).performClick();
		// The screen finishes after sending; the server must then hold exactly one feedback entry
		// with the content and email fields.
		waitFor("sent", feedback::isFinishing);
		assertEquals(1, server.feedback.size());
		assertEquals("播放有点卡", server.feedback.get(0).get("content"));
		assertEquals("me@videoapp.example", server.feedback.get(0).get("email"));
	}

	/** Job 12 and the update listener: 0 offers version 2 and downloads the APK with a progress notification; 1 says current; 3 reports the network. */
	@Test
	public void updateCheck() throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		MainActivity main = launchMain();
		// The start's own check offers the update too; put it off.
		waitFor("start's dialog", () -> ShadowDialog.getLatestDialog() != null);
		Dialog offered = ShadowDialog.getLatestDialog();
		offered.findViewById(R.id.update_btn_cancel).performClick();
		MyActivity my = myTab(main);

		my.findViewById(R.id.updateButton).performClick();
		// Waits for a dialog other than the start-up one, since the latest dialog stays set after
		// cancel.
		waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != offered);
		Dialog update = ShadowDialog.getLatestDialog();
		assertTrue(update.isShowing());
		assertEquals("新增专辑页；播放更流畅；修复已知问题", ((TextView) update.findViewById(R.id.update_message)).getText().toString());
		update.findViewById(R.id.update_btn_confirm).performClick();
		// Runs the main looper a message at a time, noting the notification texts, until the installer opens.
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Set<String> texts = new HashSet<>();
		Intent install;
		// A 15 s wall-clock limit stops the loop if the installer never starts.
		long end = System.currentTimeMillis() + 15000;
		while ((install = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
			ShadowLooper looper = shadowOf(Looper.getMainLooper());
			// When the looper is idle the download is still working in the background, so the test
			// sleeps briefly; otherwise it runs exactly one queued task.
			if (looper.isIdle()) {
				Thread.sleep(10);
			} else {
				looper.runOneTask();
			}
			// Texts are collected after every step, because the progress notification is replaced
			// and finally removed, which the size check of 0 below confirms.
			for (Notification n : shadowOf(notifications).getAllNotifications()) {
				texts.add(n.extras.getString(Notification.EXTRA_TEXT));
			}
		}
		assertNotNull("installer not opened", install);
		// Passing the set as the message shows every progress text seen if 100% never appeared.
		assertTrue(texts.toString(), texts.contains("进度： 100%"));
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		assertEquals("update.apk", apk.getName());
		assertTrue(apk.length() > 0);
		assertFalse(update.isShowing());
		assertEquals(0, shadowOf(notifications).size());

		// Setting the installed version code to 2, the offered version, makes the next check
		// answer that the app is current, with no dialog.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(2);
		my.findViewById(R.id.updateButton).performClick();
		waitFor("answer", () -> "已经是最新版了".equals(toast()));
		assertSame(update, ShadowDialog.getLatestDialog());
		// Status 3, the update server out of reach
		new MyUpdateListener(my).onUpdateReturned(3, null);
		assertEquals("网络不给力", toast());
		assertSame(update, ShadowDialog.getLatestDialog());
	}
}
