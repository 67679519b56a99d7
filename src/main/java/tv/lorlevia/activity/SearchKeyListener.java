/*
 * Starts a search when Enter is released in the search field. On key up it calls
 * SearchActivity.submitSearch. A true result hides the soft keyboard; a false result shows a
 * warning asking for a keyword.
 */
package tv.lorlevia.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import tv.lorlevia.R;

final class SearchKeyListener implements View.OnKeyListener {

    final SearchActivity activity;

    SearchKeyListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyevent) {
        // Both key down and key up of Enter get here, and both are consumed; the search starts on
        // key up.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager inputmanager = (InputMethodManager) view
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // A key up is not acted on when the input method manager reports no active input, but
            // the event is still consumed by the return below.
            if (keyevent.getAction() == KeyEvent.ACTION_UP && inputmanager.isActive())
            {
                if (SearchActivity.submitSearch(activity))
                    inputmanager.hideSoftInputFromWindow(view
                            .getApplicationWindowToken(), 0);
                else
                    SearchActivity.showMessage(R.drawable.notice_bar_warning,
                            "请输入搜索关键字");
            }
            return true;
        } else {
            // Every other key returns false, so normal typing still reaches the field.
            return false;
        }
    }
}
