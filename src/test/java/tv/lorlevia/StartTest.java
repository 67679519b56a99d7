package tv.lorlevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;

import tv.lorlevia.activity.MainActivity;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._KeyItemData;

public class StartTest extends AppHarness {

	/** Job 1: without a signed key the start fetches one, saves it as "keyData" and opens the tabs. */
	@Test
	public void startFetchesKeyThenOpensFourTabs() {
		MainActivity main = launchMain();
		_KeyItemData key = (_KeyItemData) FileCache.load("keyData");
		assertTrue(server.clients.containsKey(key.client_id));
		assertEquals(key.client_id, LorleviaApplication.keyItem.client_id);
		assertEquals(4, main.getTabHost().getTabWidget().getTabCount());
		waitFor("home sections", () -> texts(main.getTabHost().getRootView()).contains("今日精选"));
	}
}
