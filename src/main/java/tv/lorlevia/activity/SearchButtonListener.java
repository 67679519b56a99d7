/*
 * A click on the search button submits the current search through SearchActivity.submitSearch. Its
 * result is ignored here, unlike in SearchKeyListener.
 */
package tv.lorlevia.activity;

import android.view.View;

final class SearchButtonListener implements View.OnClickListener {

    final SearchActivity activity;

    SearchButtonListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity.submitSearch(activity);
    }
}
