/*
 * Drives SearchActivity opened from Home's title bar, and checks SearchHistory, which persists
 * across openings of the screen. resultList holds the history rows and is shown only while no
 * search result is displayed; resultAdapter holds the search results. The @After hook clears the
 * history so each test starts from an empty list.
 */
package tv.lorlevia.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import tv.lorlevia.AppHarness;
import tv.lorlevia.R;
import tv.lorlevia.data.SearchHistory;

public class SearchTest extends AppHarness {

	@After
	public void clearHistory() {
		SearchHistory.clear();
	}

	/** Opens search the way Home does: tapping the search hint in its title. */
	private static SearchActivity openSearch(HomeActivity home) {
		home.findViewById(R.id.title_right_label).performClick();
		return openStarted(SearchActivity.class);
	}

	/** Job 9: search with paging, then history: reopen, tap a word, remove one, clear all. */
	@Test
	public void searchPagesAndKeepsHistory() {
		HomeActivity home = (HomeActivity) launchMain().getLocalActivityManager().getActivity("tag1");
		SearchActivity search = openSearch(home);
		// With no history yet, the history list starts hidden.
		assertEquals(View.GONE, search.resultList.getVisibility());

		search.searchInput.setText("爆笑");
		search.searchButton.performClick();
		// Results come 20 per page; this query matches 21 videos in the stub data.
		waitFor("first page", () -> search.resultAdapter != null && search.resultAdapter.getCount() == 20);
		// Scrolling to the last row loads page 2, appended.
		search.listView.setSelection(19);
		waitFor("second page", () -> search.resultAdapter.getCount() == 21);

		search.searchInput.setText("猫");
		search.searchButton.performClick();
		waitFor("猫 results", () -> search.resultAdapter.getCount() == 7);
		// The newest word comes first, so the second search leads.
		assertEquals(Arrays.asList("猫", "爆笑"), SearchHistory.loadHistory());

		SearchActivity again = openSearch(home);
		assertEquals(View.VISIBLE, again.resultList.getVisibility());
		assertEquals(Arrays.asList("猫", "爆笑"), again.historyAdapter.getItems());
		// Tapping a word searches it again and moves it to the front.
		again.resultList.performItemClick(null, 1, 1);
		assertEquals("爆笑", again.searchInput.getText().toString());
		waitFor("results", () -> again.resultAdapter != null && again.resultAdapter.getCount() == 20);
		assertEquals(View.GONE, again.resultList.getVisibility());
		assertEquals(Arrays.asList("爆笑", "猫"), SearchHistory.loadHistory());
		// The delete icon of a row removes that word.
		SearchActivity third = openSearch(home);
		// After the reorder the history is the first word then the second, so row 1's delete icon
		// removes the second word.
		third.resultList.getChildAt(1).findViewById(R.id.clickable_image).performClick();
		assertEquals(Arrays.asList("爆笑"), SearchHistory.loadHistory());
		// The footer clears all.
		third.findViewById(R.id.item_clear).performClick();
		assertEquals(0, third.historyAdapter.getCount());
		assertEquals(View.GONE, third.resultList.getVisibility());
		assertEquals(0, SearchHistory.loadHistory().size());
	}

	/** History: newest first, a repeated word moves to the front, at most 20, kept across reopening. */
	@Test
	public void historyOrderAndLimit() {
		// Adds w1 to w21: the cap of 20 drops w1, leaving w21 down to w2. Re-adding w5 moves it to
		// the front without growing the list, giving w5, w21, w20, down to w6, then w4, w3, w2.
		List<String> history = SearchHistory.loadHistory();
		for (int i = 1; i <= 21; i++) {
			SearchHistory.addToHistory(history, "w" + i);
		}
		SearchHistory.addToHistory(history, "w5");
		// Loading again reads back what addToHistory stored, so the checks prove the history
		// persists.
		List<String> stored = SearchHistory.loadHistory();
		assertEquals(20, stored.size());
		assertEquals(Arrays.asList("w5", "w21", "w20"), stored.subList(0, 3));
		assertEquals("w2", stored.get(19));
	}
}
