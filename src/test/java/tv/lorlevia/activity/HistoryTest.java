/*
 * Fills the watch history by opening three video details and tapping their covers, then drives
 * HistoryActivity. It checks the order, opening a row, and edit mode with select, select all and
 * delete, both in the adapter and in storage. tap sends real touch events through the window
 * instead of performItemClick, so the list's own hit handling decides what the blank row after the
 * last entry does.
 */
package tv.lorlevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import tv.lorlevia.AppHarness;
import tv.lorlevia.R;
import tv.lorlevia.data.ClassHolder;
import tv.lorlevia.model._VideoListItemDataSource;

public class HistoryTest extends AppHarness {

	/** Job 13: the watch history lists played videos newest first; select, select all and delete. */
	@Test
	public void historyListsSelectsAndDeletes() {
		for (String vid : new String[] { "30102", "30107", "30112" }) {
			// Tapping the cover plays the video, which adds it to the history read back through
			// ClassHolder.
			VideoDetailTest.open(vid).get().coverImage.performClick();
		}
		HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		waitFor("history", () -> history.adapter != null);
		assertEquals(3, history.adapter.getCount());
		// Newest first: 30112, opened last, is row 0, and 30102 is row 2.
		assertEquals("30112", vid(history, 0));
		waitFor("rows", () -> texts(history.listView).contains(server.video("30102").title));
		history.listView.performItemClick(null, 2, 2);
		// Row 2, the oldest entry, opens the detail with that video's id in the extra "id".
		assertEquals("30102", nextStarted().getStringExtra("id"));

		TextView edit = history.findViewById(R.id.title_left_label);
		// The left title label switches to edit mode, and its text changes to the done label.
		edit.performClick();
		assertEquals("完成", edit.getText().toString());
		assertEquals(View.VISIBLE, history.findViewById(R.id.history_tv_delete).getVisibility());
		history.findViewById(R.id.history_tv_delete).performClick();
		// Deleting with nothing selected shows a toast and removes nothing.
		assertEquals("请至少选择一项", toast());
		history.listView.performItemClick(null, 1, 1);
		history.findViewById(R.id.history_tv_delete).performClick();
		waitFor("delete", () -> "删除成功".equals(toast()));
		assertEquals(2, history.adapter.getCount());
		// The delete also reaches the stored history, not only the adapter.
		assertEquals(2, new ClassHolder(_VideoListItemDataSource.class).loadAll().size());
		// Removing row 1 (30107) leaves 30112 at row 0 and 30102 at row 1.
		assertEquals("30102", vid(history, 1));
		// A second delete removes only the row selected for it.
		history.listView.performItemClick(null, 0, 0);
		history.findViewById(R.id.history_tv_delete).performClick();
		waitFor("second delete", () -> history.adapter.getCount() < 2);
		assertEquals(1, history.adapter.getCount());
		assertEquals("30102", vid(history, 0));

		history.findViewById(R.id.history_tv_selectall).performClick();
		// With one row left, select all selects it, and the button's text turns to the cancel-all
		// label.
		assertEquals("取消全选", ((TextView) history.findViewById(R.id.history_tv_selectall)).getText().toString());
		history.findViewById(R.id.history_tv_delete).performClick();
		waitFor("delete all", () -> history.adapter.getCount() == 0);
		assertEquals(0, new ClassHolder(_VideoListItemDataSource.class).loadAll().size());
		// With no rows left, the list area shows the empty tip.
		waitFor("empty tip", () -> texts(history.findViewById(R.id.hot_ptrlv)).contains("这里空荡荡的~~"));
	}

	/** The blank row under the last entry opens nothing, and in edit mode selects nothing. */
	@Test
	public void blankRowUnderTheListIgnoresTaps() {
		VideoDetailTest.open("30102").get().coverImage.performClick();
		HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		// Waits until every adapter position, the blank row included, has a child view, so the
		// child at the last position is that blank row.
		waitFor("history", () -> history.adapter != null && history.listView.getChildCount() == history.listView.getCount());
		// Clears the activities that open() started, so a null afterwards proves the tap started
		// nothing.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		View blank = history.listView.getChildAt(history.listView.getCount() - 1);
		tap(history, blank);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		history.findViewById(R.id.title_left_label).performClick();
		tap(history, blank);
		// selectedMap is still empty, so in edit mode the blank row is not selected.
		assertTrue(history.adapter.selectedMap.isEmpty());
	}

	/** Once the list has laid out its rows, a finger's down and up at the middle of the row, through the window. */
	private static void tap(HistoryActivity history, View row) {
		// Waiting first lets layout place the row, so its location and size are real. Waiting
		// afterwards lets click handlers posted to the looper run.
		settle(300);
		int[] at = new int[2];
		row.getLocationInWindow(at);
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// Both events share one down time and hit the row's centre in window coordinates. For
			// example, a 480 x 100 row at (0, 200) is tapped at (240, 250).
			MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + row.getWidth() / 2, at[1] + row.getHeight() / 2, 0);
			history.getWindow().getDecorView().dispatchTouchEvent(event);
			event.recycle();
		}
		settle(300);
	}

	private static String vid(HistoryActivity history, int position) {
		return ((_VideoListItemDataSource) history.adapter.getItem(position)).vid;
	}
}
