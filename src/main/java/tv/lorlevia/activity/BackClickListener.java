/*
 * Sends every click to the title activity's onBackPressed, so this button behaves like the system
 * back key.
 */
package tv.lorlevia.activity;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final TitleActivity activity;

    BackClickListener(TitleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
