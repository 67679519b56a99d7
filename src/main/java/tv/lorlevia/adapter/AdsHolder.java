/*
 * Fills one ads row. bindViews runs once per inflated row from BaseListAdapter.getView; it looks
 * up the views and sizes the container. bind runs on every display; it writes the title and
 * duration and starts the image load, with this holder as the target.
 */
package tv.lorlevia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.image.cache.ImageLoader;

import tv.lorlevia.R;
import tv.lorlevia.model._AdsItemDataSource;

final class AdsHolder extends ItemViewHolder {
    private TextView titleView;
    private TextView durationView;
    private View container;

    AdsHolder(AdsAdapter adapter, BaseListAdapter baseAdapter) {
        super(baseAdapter);
    }

    public void bindViews(View view) {
        titleView = view.findViewById(R.id.ads_title_text);
        imageView = view.findViewById(R.id.ads_image);
        durationView = view.findViewById(R.id.ads_duration_text);
        container = view.findViewById(R.id.ads_container);
        imageView = view.findViewById(R.id.ads_image);
        // The cast requires the container's parent to be a LinearLayout. The height is a quarter
        // of the screen width in pixels, so a 1080 px wide screen gives 270 px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container
                .getLayoutParams();
        params.height = adapter
                .getContext().getResources().getDisplayMetrics().widthPixels / 4;
        container.requestLayout();
    }

    @Override
    public void bind(Object item) {
        _AdsItemDataSource info = (_AdsItemDataSource) item;
        titleView.setText(info.title);
        durationView.setText(info.duration);

        durationView.setVisibility(View.GONE);

        ImageLoader.with(adapter
                .getContext()).load(info.img_url, this);
    }

}
