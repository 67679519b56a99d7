/*
 * Fills a selection row with the title, a watched-time line from formatTimestamp, the duration and
 * the thumbnail. It also sets a check image: visibility follows showCheckbox, and the picture
 * follows selectedMap for the current position.
 */
package tv.lorlevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.image.cache.ImageLoader;

import tv.lorlevia.R;
import tv.lorlevia.model._VideoListItemDataSource;

final class SelectionHolder extends ItemViewHolder {
    private TextView titleView;
    private TextView timeView;
    private TextView durationView;
    private ImageView checkView;
    final SelectionAdapter adapter;

    SelectionHolder(SelectionAdapter adapter, BaseListAdapter baseAdapter) {
        super(baseAdapter);
        this.adapter = adapter;
    }

    @Override
    public void bindViews(View view) {
        imageView = view.findViewById(R.id.selection_video_img);
        checkView = view.findViewById(R.id.selection_check);
        titleView = view.findViewById(R.id.selection_video_title);
        timeView = view.findViewById(R.id.selection_video_time);
        durationView = view.findViewById(R.id.selection_video_duration);
    }

    @Override
    public void bind(Object item) {
        _VideoListItemDataSource info = (_VideoListItemDataSource) item;
        titleView.setText(info.title);
        timeView.setText(adapter.getActivity().formatTimestamp(info.time) + " 观看");

        checkView.setVisibility(adapter.showCheckbox ? View.VISIBLE : View.GONE);
        // Set on every bind because a recycled row's check image still shows whatever its previous
        // position had.
        checkView.setImageResource(adapter.selectedMap.containsKey(position) && ((Boolean) adapter.selectedMap.get(position)) ? R.drawable
                .ic_check : R.drawable.ic_uncheck);
        ImageLoader.with(adapter
                .getContext()).load(info.img_url, this);

        durationView.setText(info.duration);

        // The tag keeps the bound position on the view itself.
        checkView.setTag(position);
        // A new listener on each bind captures the row's current position, so taps on recycled
        // rows change the matching map entry.
        checkView.setOnClickListener(new SelectionClickListener(adapter, position));
    }

}
