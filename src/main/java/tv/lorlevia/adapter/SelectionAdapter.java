/*
 * Backs a selectable video list: each item_selection row has a check image whose state comes from
 * selectedMap, keyed by row position. toggleSelection, selectAll and setCheckable change the map
 * or the checkbox flag and then redraw the list. The row's own click listener flips the map entry
 * directly.
 */
package tv.lorlevia.adapter;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import tv.lorlevia.R;

public final class SelectionAdapter extends BaseListAdapter {
    /**
     * SelectionHolder reads this to show or hide each row's check image.
     */
    public boolean showCheckbox = false;

    public void toggleSelection(int position)
    {
        // A missing key counts as unselected, so the first toggle of position 3 stores true.
        boolean selected = selectedMap.containsKey(position) && ((Boolean) selectedMap.get(position));
        selectedMap.put(position, !selected);

        super.notifyDataSetChanged();
    }

    public void selectAll(boolean selectAll)
    {
        if (selectAll)
        {
            // Marks positions 0 to getCount() - 1. Passing false removes every key instead of
            // storing false.
            for (int i = 0; i < getCount(); i ++)
            {
                selectedMap.put(i, true);
            }
        }
        else
        {
            selectedMap.clear();
        }

        super.notifyDataSetChanged();
    }

    /**
     * Keyed by row position, not by item; a delete clears it once the rows have left the adapter.
     */
    public HashMap selectedMap = new HashMap();

    public SelectionAdapter(Context context, List items) {
        super(context, items);
        showCheckbox = false;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_selection;
    }

    public void setCheckable(boolean checkable) {
        showCheckbox = checkable;
        super.notifyDataSetChanged();
    }

    @Override
    protected final ItemViewHolder createHolder() {
        return new SelectionHolder(this, this);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
