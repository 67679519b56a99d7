package tv.lorlevia.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import tv.lorlevia.R;

final class SearchKeyListener implements View.OnKeyListener {

    final SearchActivity activity;

    SearchKeyListener(SearchActivity searchactivity) {
        activity = searchactivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyevent) {
        // The key action is not checked, so both key down and key up of Enter get here. Enter is
        // always consumed.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager inputmanager = (InputMethodManager) view
                    .getContext().getSystemService("input_method");
            if (inputmanager.isActive())
            {
                // The keyboard is hidden only when the search is accepted. Otherwise a warning
                // asks for a keyword.
                if (SearchActivity.submitSearch(activity))
                    inputmanager.hideSoftInputFromWindow(view
                            .getApplicationWindowToken(), 0);
                else
                    SearchActivity.showMessage(R.drawable.notice_bar_warning,
                            "请输入搜索关键字");
            }
            return true;
        } else {
            return false;
        }
    }
}
