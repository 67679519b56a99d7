/*
 * Forwards a tap to the adapter's onItemClick with the row position captured when the holder last
 * bound.
 */
package tv.lorlevia.adapter;

import android.view.View;

final class ClickableItemListener implements View.OnClickListener {
    final ClickableAdapter adapter;
    int position;

    public ClickableItemListener(ClickableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.onItemClick(position);
    }
}
