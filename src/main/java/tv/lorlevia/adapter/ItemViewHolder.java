/*
 * Base for every row holder. BaseListAdapter calls bindViews once per inflated row, then
 * setPosition and bind on each display. The adapter field gives subclasses the context and
 * activity.
 */
package tv.lorlevia.adapter;

import android.view.View;

import com.core.ui.image.ImageCallback;

public abstract class ItemViewHolder extends ImageCallback {
    public abstract void bindViews(View view);

    public abstract void bind(Object obj);

    protected int position;
    final BaseListAdapter adapter;

    public final void setPosition(int position) {
        this.position = position;
    }

    public ItemViewHolder(BaseListAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
