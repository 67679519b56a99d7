/*
 * Fills a published video row. bind shows the thumbnail and starts its load with a
 * PublishedImageListener, sets the title and duration, and builds an info line from the formatted
 * publish date and the praise count. After binding position 1, it calls the adapter's reset hook.
 */
package tv.lorlevia.adapter;

import android.view.View;
import android.widget.TextView;

import com.core.image.cache.ImageLoader;

import tv.lorlevia.R;
import tv.lorlevia.model._VideoListItemDataSource;

final class PublishedVideoHolder extends ItemViewHolder {
    private TextView titleView;
    private TextView infoView;
    private TextView durationView;
    final PublishedVideoAdapter adapter;

    PublishedVideoHolder(PublishedVideoAdapter adapter, BaseListAdapter baseAdapter) {
        super(baseAdapter);
        this.adapter = adapter;
    }

    @Override
    public void bindViews(View view) {
        imageView = view.findViewById(R.id.videoitem_img);
        titleView = view.findViewById(R.id.videoitem_title_text);
        infoView = view.findViewById(R.id.videoitem_timestamp_text);
        durationView = view.findViewById(R.id.videoitem_duration_text);
    }

    @Override
    public void bind(Object item) {
        _VideoListItemDataSource info = (_VideoListItemDataSource) item;
        imageView.setVisibility(View.VISIBLE);
        ImageLoader.with(adapter
                .getContext()).load(info.img_url, this, new PublishedImageListener(this));

        titleView.setText(info.title);
        durationView.setText(info.duration);
        // formatDate is reached through getActivity, so the adapter's context must be a
        // TitleActivity; digs is inserted as the raw string.
        infoView.setText("发布：" + adapter.getActivity().formatDate(info.publish_time) + "      " + info.digs + "人赞过");

        // Runs on every bind that lands on position 1, which includes each time that row scrolls
        // back into view.
        if (position == 1)
        {
            adapter.reset();
        }
    }

    @Override
    public void recycle() {
        super.recycle();
    }

}
