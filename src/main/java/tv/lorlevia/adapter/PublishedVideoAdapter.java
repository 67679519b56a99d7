/*
 * Backs the published video list with item_video_list rows filled by PublishedVideoHolder. reset
 * is an empty hook, called by the holder when it binds position 1, that subclasses can override.
 */
package tv.lorlevia.adapter;

import android.content.Context;

import java.util.List;

import tv.lorlevia.R;

public class PublishedVideoAdapter extends BaseListAdapter {
    public PublishedVideoAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_video_list;
    }

    @Override
    protected final ItemViewHolder createHolder() {
        return new PublishedVideoHolder(this, this);
    }

    protected void reset()
    {
    }
}
