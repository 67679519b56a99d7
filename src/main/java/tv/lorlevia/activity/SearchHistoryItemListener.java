package tv.lorlevia.activity;

import android.view.View;
import android.widget.AdapterView;

final class SearchHistoryItemListener implements android.widget.AdapterView.OnItemClickListener {

    final SearchActivity activity;

    SearchHistoryItemListener(SearchActivity searchactivity) {
        activity = searchactivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int position,
            long id) {
        // The term goes into the input before the search runs, so the box and the query match.
        String term = (String) activity.historyAdapter.getItem(position);
        activity.searchInput.setText(term);
        activity.search(term, false);
    }
}
