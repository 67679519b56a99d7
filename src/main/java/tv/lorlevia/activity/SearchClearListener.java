/*
 * A click clears search history in three steps: it empties the history adapter, hides resultList
 * and clears the stored SearchHistory.
 */
package tv.lorlevia.activity;

import android.view.View;

import tv.lorlevia.data.SearchHistory;

final class SearchClearListener implements View.OnClickListener {

    final SearchActivity activity;

    SearchClearListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.historyAdapter.clear();
        activity.resultList.setVisibility(View.GONE);
        SearchHistory.clear();
    }
}
