/*
 * Backs the album list: each new row is inflated from item_album and filled by the AlbumHolder
 * that createHolder returns to BaseListAdapter.getView.
 */
package tv.lorlevia.adapter;

import android.content.Context;

import java.util.List;

import tv.lorlevia.R;

public final class AlbumAdapter extends BaseListAdapter {
    public AlbumAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_album;
    }

    @Override
    protected final ItemViewHolder createHolder() {
        return new AlbumHolder(this, this);
    }

}
