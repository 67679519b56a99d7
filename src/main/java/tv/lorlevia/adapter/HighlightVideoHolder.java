/*
 * Fills a highlight video row on top of VideoItemBaseHolder, which handles the praise, comment and
 * share buttons. bind first lets the base bind those. It then sizes the thumbnail container, sets
 * the title and duration, and starts the thumbnail load with the adapter's options and a
 * HighlightImageListener. Last, it shows or hides the ranking stats according to the adapter's
 * mode.
 */
package tv.lorlevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.image.cache.ImageLoader;

import tv.lorlevia.R;
import tv.lorlevia.model._VideoListItemDataSource;

final class HighlightVideoHolder extends VideoItemBaseHolder {
    private View imageContainer;
    private TextView titleView;
    private TextView durationView;

    private View statsLayout;
    private TextView positionView;
    private TextView playsView;
    private TextView timeView;
    final HighlightVideoAdapter adapter;

    HighlightVideoHolder(HighlightVideoAdapter adapter,
                                BaseListAdapter baseAdapter) {
        super(baseAdapter);
        this.adapter = adapter;
    }

    @Override
    public void bindViews(View view) {
        // The base lookups run first, so its button and count views exist before any bind.
        super.bindViews(view);

        statsLayout = view.findViewById(R.id.highlightvideo_stats_layout);
        positionView = view
                .findViewById(R.id.highlightvideo_position_text);
        playsView = view.findViewById(R.id.highlightvideo_plays_text);
        timeView = view.findViewById(R.id.highlightvideo_time_text);

        durationView = view.findViewById(R.id.highlightvideo_duration_text);
        imageContainer = view.findViewById(R.id.imagelayout);
        imageView = view.findViewById(R.id.highlightvideo_img);
        titleView = view.findViewById(R.id.highlightvideo_title_text);
    }

    @Override
    public void bind(Object item) {
        _VideoListItemDataSource info = (_VideoListItemDataSource) item;
        super.bind(info);

        // Tall images get a fixed height of heightPixels / 3.5, truncated to int; a 1920 px screen
        // height gives 548 px.
        if (info.heightBigger()) {
            //设置为屏幕高度的1/3.5
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) imageContainer.getLayoutParams();
            param.height = (int) (adapter.getContext().getResources().getDisplayMetrics().heightPixels / 3.5);
            imageContainer.requestLayout();
        } else {
            //按图片原始宽高比
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) imageContainer.getLayoutParams();
            float padding = 8;//左右两边，每边8dp
            float totalPadding = 2 * padding * adapter.getContext().getResources().getDisplayMetrics().density;
            // Other images keep their aspect ratio across the screen width less 8 dp on each side.
            // On a 1080 px screen at density 3, totalPadding is 48 px, so a 640x360 image gives
            // (1080 - 48) * 360 / 640 = 580.5, stored as 580 px. img_height and img_width must
            // parse as integers or parseInt throws.
            param.height = (int) ((adapter.getContext().getResources().getDisplayMetrics().widthPixels - totalPadding)
                    * Integer.parseInt(info.img_height) / Integer.parseInt(info.img_width));
            imageContainer.requestLayout();
        }

        this.titleView.setText(info.title);

        durationView.setText(info.duration);

        // FIT_CENTER shows the whole image inside the container sized above.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.with(adapter
                .getContext());
        ImageLoader.load(info.img_url, this, adapter.displayOptions, new HighlightImageListener(this));

        if (adapter.rankingMode) {
            statsLayout.setVisibility(View.VISIBLE);
            // The rank shown is one-based, so position 0 shows as 1. Positions 0 to 2 get one
            // background color and later positions get the other.
            positionView.setText(position + 1 + "");
            positionView.setBackgroundColor(position < 3 ? 0xffeb5f50 : 0xff048fd6);
            playsView.setText("播放：" + info.plays);
            // publish_time goes through formatSecondsTimestamp, the same formatter used for
            // comment times.
            timeView.setText(adapter.getActivity().formatSecondsTimestamp(info.publish_time));
        } else {
            statsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void recycle() {
        super.recycle();
    }
}
