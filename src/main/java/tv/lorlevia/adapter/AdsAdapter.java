/*
 * Supplies the ads list: BaseListAdapter inflates item_ads for each new row and gets an AdsHolder
 * from createHolder to fill it.
 */
package tv.lorlevia.adapter;

import android.content.Context;

import java.util.List;

import tv.lorlevia.R;

public final class AdsAdapter extends BaseListAdapter {

    public AdsAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_ads;
    }

    @Override
    protected final ItemViewHolder createHolder() {
        return new AdsHolder(this, this);
    }

}
