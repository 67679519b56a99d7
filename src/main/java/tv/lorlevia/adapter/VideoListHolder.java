/*
 * Fills a video list row. bind makes the thumbnail visible, starts its load with a
 * VideoListImageListener, and sets the title, the duration and a combined plays-and-praise line.
 */
package tv.lorlevia.adapter;

import android.view.View;
import android.widget.TextView;

import com.core.image.cache.ImageLoader;

import tv.lorlevia.R;
import tv.lorlevia.model._VideoListItemDataSource;

final class VideoListHolder extends ItemViewHolder {
    private TextView titleView;
    private TextView playsView;
    private TextView durationView;

    VideoListHolder(VideoListAdapter adapter, BaseListAdapter baseAdapter) {
        super(baseAdapter);
    }

    @Override
    public void bindViews(View view) {
        imageView = view.findViewById(R.id.videoitem_img);
        titleView = view.findViewById(R.id.videoitem_title_text);
        playsView = view.findViewById(R.id.videoitem_timestamp_text);
        durationView = view.findViewById(R.id.videoitem_duration_text);
    }

    @Override
    public void bind(Object item) {
        _VideoListItemDataSource info = (_VideoListItemDataSource) item;
        imageView.setVisibility(View.VISIBLE);
        ImageLoader.with(adapter
                .getContext()).load(info.img_url, this, new VideoListImageListener(this));

        titleView.setText(info.title);
        durationView.setText(info.duration);
        // Both holders for item_video_list use this view: PublishedVideoHolder puts its date line
        // here, and this holder puts plays and praise.
        playsView.setText("播放：" + info.plays + "       赞：" + info.digs);

        // Calls the static reset hook every time position 1 is bound, including when it scrolls
        // back into view.
        if (position == 1)
        {
            VideoListAdapter.reset();
        }
    }

    @Override
    public void recycle() {
        super.recycle();
    }

}
