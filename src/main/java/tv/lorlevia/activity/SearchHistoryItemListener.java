/*
 * Tapping a history entry copies its term into the search box and calls activity.search with that
 * term and false. The item is cast to String, so history items must be strings.
 */
package tv.lorlevia.activity;

import android.view.View;
import android.widget.AdapterView;

final class SearchHistoryItemListener implements android.widget.AdapterView.OnItemClickListener {

    final SearchActivity activity;

    SearchHistoryItemListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position,
            long id) {
        String term = (String) activity.historyAdapter.getItem(position);
        activity.searchInput.setText(term);
        activity.search(term, false);
    }
}
