/*
 * When the check image is tapped, flips the selection entry for the captured position and swaps
 * that image to match, without redrawing the list.
 */
package tv.lorlevia.adapter;

import android.view.View;
import android.widget.ImageView;

import tv.lorlevia.R;

final class SelectionClickListener implements View.OnClickListener {
    final SelectionAdapter adapter;
    int position;

    public SelectionClickListener(SelectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // A missing entry counts as unselected, so the first tap stores true and shows ic_check.
        boolean selected = adapter.selectedMap.containsKey(position) && ((Boolean)adapter.selectedMap.get(position));
        adapter.selectedMap.put(position, !selected);
        ((ImageView) v).setImageResource(((Boolean) adapter.selectedMap.get(position)) ? R.drawable
                .ic_check : R.drawable.ic_uncheck);
    }
}
