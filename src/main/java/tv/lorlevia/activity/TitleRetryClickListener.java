/*
 * Calls the title activity's onReload on each click, sharing that reload path with
 * TitleActionClickListener.
 */
package tv.lorlevia.activity;

import android.view.View;

final class TitleRetryClickListener implements View.OnClickListener {
    final TitleActivity activity;

    TitleRetryClickListener(TitleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onReload();
    }
}
