/*
 * Checks where the application gets its client key at start. With none saved, it fetches one from
 * the server and stores it under "keyData". With one saved in the file cache before onCreate, it
 * uses that key and requests none.
 */
package tv.lorlevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import tv.lorlevia.activity.MainActivity;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._KeyItemData;

public class StartTest extends AppHarness {

	/** Job 1: without a signed key the start fetches one, saves it as "keyData" and opens the tabs. */
	@Test
	public void startFetchesKeyThenOpensFourTabs() {
		MainActivity main = launchMain();
		_KeyItemData key = (_KeyItemData) FileCache.load("keyData");
		// The saved key must be one that the server issued, and the same key the application holds
		// in keyItem.
		assertTrue(server.clients.containsKey(key.client_id));
		assertEquals(key.client_id, LorleviaApplication.keyItem.client_id);
		assertEquals(4, main.getTabHost().getTabWidget().getTabCount());
		waitFor("home nav", () -> texts(main.getTabHost().getRootView()).contains("排行榜"));
	}

	/** Job 1: a key saved under "keyData" before the application starts is the one in use; none is fetched. */
	@Test
	public void startUsesTheSavedKey() {
		_KeyItemData key = new _KeyItemData();
		key.client_id = "7001";
		key.key = "saved";
		server.clients.put(key.client_id, key.key);
		FileCache.save("keyData", key);
		// Counts issued clients before the start; the same count afterwards shows that no key was
		// requested.
		int issued = server.clients.size();
		// A new process: no path is known before onCreate sets it.
		LorleviaApplication.cacheDirPath = null;
		// Runs onCreate again on the existing application, so it reads the cache saved above as a
		// fresh process would.
		RuntimeEnvironment.getApplication().onCreate();
		launchMain();
		assertEquals("7001", LorleviaApplication.keyItem.client_id);
		assertEquals(issued, server.clients.size());
	}
}
