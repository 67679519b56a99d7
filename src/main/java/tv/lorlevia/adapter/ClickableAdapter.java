/*
 * Backs a list of plain strings shown in item_clickable rows. Taps on a row's image reach
 * onItemClick, which is empty here so a subclass can override it.
 */
package tv.lorlevia.adapter;

import android.content.Context;

import java.util.List;

import tv.lorlevia.R;

public class ClickableAdapter extends BaseListAdapter {
    public ClickableAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_clickable;
    }

    @Override
    protected final ItemViewHolder createHolder() {
        return new ClickableHolder(this, this);
    }

    public void onItemClick(int position) {
    }

}
