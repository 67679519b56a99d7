/*
 * Shared ListView adapter over a list supplied by the caller: subclasses choose the row layout and
 * holder type, and getView creates or reuses rows and binds them. A new row is inflated and given
 * a fresh holder, whose bindViews caches the child views, and the row is tagged with that holder;
 * a recycled row returns its holder from the tag. Each call sets the holder's position before
 * bind, so bind can read it. The list is kept by reference, so add, remove and clear change the
 * caller's list, and the screen only shows the change after notifyDataSetChanged.
 */
package tv.lorlevia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import tv.lorlevia.activity.TitleActivity;

public abstract class BaseListAdapter extends BaseAdapter {
    private List items;
    private Context context;

    /**
     * Highest position getView has been asked for so far; it only grows.
     */
    public int maxPosition = 0;

    /**
     * True only for text that is not null, not empty and not exactly "0". For example, "12" gives
     * true, while "0" or null give false.
     */
    public static boolean isNotEmptyAndNotZero(String value) {
        boolean result = false;
        try {
            result = !TextUtils.isEmpty(value) && !value.equals("0");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Only this mutator creates the list when it is null; the others use items as it is.
     */
    public final void addFirst(Object object) {
        if (items == null) {
            items = new ArrayList();
        }
        items.add(0, object);
    }

    public BaseListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public final void removeAll(List collection) {
        items.removeAll(collection);
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    public final void addAll(List collection) {
        items.addAll(collection);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        maxPosition = Math.max(maxPosition, position);
        ItemViewHolder holder = null;
        // A fresh row is built when there is nothing to recycle, or when a subclass turns reuse
        // off through canReuseView.
        if (convertView == null || !canReuseView()) {
            holder = createHolder();
            convertView = LayoutInflater.from(context).inflate(
                    getLayoutId(), parent, false);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        Object data = getItem(position);
        // Position must be set before bind, because holders read it for click tags, rank numbers
        // and selection state.
        holder.setPosition(position);
        holder.bind(data);
        return convertView;
    }

    protected boolean canReuseView() {
        return true;
    }

    protected abstract int getLayoutId();

    protected abstract ItemViewHolder createHolder();

    public final List getItems() {
        return items;
    }

    protected final Context getContext() {
        return context;
    }

    /**
     * Works only when the adapter was built with a TitleActivity context; any other context makes
     * the cast throw ClassCastException.
     */
    protected final TitleActivity getActivity() {
        return (TitleActivity) context;
    }

    public final void clear() {
        items.clear();
    }

}
