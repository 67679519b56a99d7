/*
 * Backs the main video list with item_video_list rows filled by VideoListHolder. The static reset
 * is empty; the holder calls it when binding position 1.
 */
package tv.lorlevia.adapter;

import android.content.Context;

import java.util.List;

import tv.lorlevia.R;

public final class VideoListAdapter extends BaseListAdapter {
    public VideoListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_video_list;
    }

    @Override
    protected final ItemViewHolder createHolder() {
        return new VideoListHolder(this, this);
    }

    protected static void reset() {
    }
}
