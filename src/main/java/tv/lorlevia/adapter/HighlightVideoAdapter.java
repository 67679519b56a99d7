/*
 * Backs the highlight video list with item_highlight_video rows filled by HighlightVideoHolder.
 * The adapter also holds two fields the holder reads: the display options passed to each thumbnail
 * load, and the ranking flag.
 */
package tv.lorlevia.adapter;

import android.content.Context;

import com.a.a.b.d_2;
import com.a.a.b.e_2;

import java.util.List;

import tv.lorlevia.R;

public final class HighlightVideoAdapter extends BaseListAdapter {
    /**
     * Set only through enableRankingMode. When true, HighlightVideoHolder shows the stats row
     * with rank, plays and publish time.
     */
    boolean rankingMode = false;

    /**
     * One options object is built per adapter and shared by every holder's load, so rows do not
     * rebuild it.
     */
    d_2 displayOptions = new e_2()
            .a(R.drawable.b_default_image).b(R.drawable.b_default_image).c(R.drawable.b_default_image)
            .a().b().c().d();


    public HighlightVideoAdapter(Context context, List items) {
        super(context, items);
    }

    /**
     * There is no matching call to turn the mode off.
     */
    public final void enableRankingMode() {
        rankingMode = true;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.item_highlight_video;
    }

    @Override
    protected final ItemViewHolder createHolder() {
        return new HighlightVideoHolder(this, this);
    }

}
