/*
 * Binds a String item to the title view and wires the row's image to a ClickableItemListener that
 * carries the current position.
 */
package tv.lorlevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import tv.lorlevia.R;

final class ClickableHolder extends ItemViewHolder {
    private TextView titleView;
    private ImageView clickImageView;

    ClickableHolder(ClickableAdapter adapter, BaseListAdapter baseAdapter) {
        super(baseAdapter);
    }

    @Override
    public void bindViews(View view) {
        clickImageView = view.findViewById(R.id.clickable_image);
        titleView = view.findViewById(R.id.clickable_title_text);
    }

    @Override
    public void bind(Object item) {
        String info = (String) item;
        titleView.setText(info);
        // A new listener is made on each bind because a recycled row shows a different position.
        // The cast requires the holder's adapter to be a ClickableAdapter.
        clickImageView.setOnClickListener(new ClickableItemListener((ClickableAdapter) adapter, position));
    }

}
