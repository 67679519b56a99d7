/*
 * Fills one album row. bindViews caches the image, name and dynamic text views once per inflated
 * row. bind runs for every displayed position; it sets both texts and asks ImageLoader to load
 * img_url with this holder as the target.
 */
package tv.lorlevia.adapter;

import android.view.View;
import android.widget.TextView;

import com.core.image.cache.ImageLoader;

import tv.lorlevia.R;
import tv.lorlevia.model._AlbumItemDataSource;

final class AlbumHolder extends ItemViewHolder {
    private TextView nameView;
    private TextView dynamicView;

    AlbumHolder(AlbumAdapter adapter, BaseListAdapter baseAdapter) {
        super(baseAdapter);
    }

    @Override
    public void bindViews(View view) {
        imageView = view.findViewById(R.id.albumitem_img);
        nameView = view.findViewById(R.id.albumitem_name_text);
        dynamicView = view.findViewById(R.id.albumitem_dynamic_text);
    }

    @Override
    public void bind(Object item) {
        _AlbumItemDataSource info = (_AlbumItemDataSource) item;
        nameView.setText(info.name);
        dynamicView.setText(info.dynamic);
        ImageLoader.with(adapter
                .getContext()).load(info.img_url, this);
    }

}
