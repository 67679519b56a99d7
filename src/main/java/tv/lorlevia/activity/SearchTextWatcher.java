/*
 * Watches the search field to enforce a weighted length limit and to switch the search button
 * between its enabled and disabled look. beforeTextChanged saves the old text, and onTextChanged
 * restores it when the new text weighs more than 20.
 */
package tv.lorlevia.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import tv.lorlevia.R;

final class SearchTextWatcher implements TextWatcher {

    /**
     * Holds the field's text from just before the current edit. It is put back when the edit goes
     * over the limit.
     */
    private String previousText;
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int start, int count,
            int after) {
        previousText = charsequence.toString();
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int start, int before,
            int count) {
        String text = activity.searchInput.getText().toString();
        // Chinese characters count double toward the length limit
        double weight = 0.0D;
        // Example: eleven characters in the range weigh 22, which is over the limit. Ten such
        // characters weigh exactly 20 and pass. "ab" plus one such character weighs 4.
        for (int i = 0; i < text.length(); i++) {
            if (text.substring(i, i + 1).matches("[一-龥]"))
                weight += 2D;
            else
                weight += 1.0D;
        }

        // Padding is saved before setBackgroundResource and restored afterwards, because a new
        // background drawable can replace the view's padding.
        int paddingLeft = activity.searchButton.getPaddingLeft();
        int paddingTop = activity.searchButton.getPaddingTop();
        int paddingRight = activity.searchButton.getPaddingRight();
        int paddingBottom = activity.searchButton.getPaddingBottom();
        // The enabled look applies only when the text weight is above zero.
        activity.searchButton.setTextColor(weight > 0.0D ? Color.WHITE : -5987164);
        activity.searchButton
                .setBackgroundResource(weight > 0.0D ? R.drawable.search_button
                        : R.drawable.search_button_disabled);
        activity.searchButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        activity.searchInput.setSelection(text.length());
        if (weight > 20D) {
            // setText fires this watcher again with the restored text. If the saved text was
            // within the limit, that second pass weighs 20 or less and stops.
            activity.searchInput.setText(previousText);
            SearchActivity.showMessage(R.drawable.notice_bar_warning,
                    "超过字数限制啦~");
        }
    }
}
