/*
 * Passes the clicked view to the title activity's scrollToTop on each click, so that method
 * decides what to scroll.
 */
package tv.lorlevia.activity;

import android.view.View;

final class TitleViewClickListener implements View.OnClickListener {
    final TitleActivity activity;

    TitleViewClickListener(TitleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.scrollToTop(view);
    }
}
