/*
 * Routes every click to the title activity's onReload, the same call TitleRetryClickListener
 * makes.
 */
package tv.lorlevia.activity;

import android.view.View;

final class TitleActionClickListener implements View.OnClickListener {
    TitleActionClickListener(TitleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onReload();
    }

    final TitleActivity activity;
}
