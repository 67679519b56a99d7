/*
 * A history adapter whose item click deletes that entry. It passes the position to
 * SearchHistory.removeAt with the activity's historyAdapter items, then refreshes the list. It
 * acts on the activity's historyAdapter field rather than on this instance.
 */
package tv.lorlevia.activity;

import android.content.Context;

import java.util.List;

import tv.lorlevia.adapter.ClickableAdapter;
import tv.lorlevia.data.SearchHistory;

final class SearchHistoryAdapter extends ClickableAdapter {

    final SearchActivity activity;

    SearchHistoryAdapter(SearchActivity activity, Context context,
            List list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        SearchHistory.removeAt(activity.historyAdapter.getItems(), position);
        activity.historyAdapter.notifyDataSetChanged();
    }
}
