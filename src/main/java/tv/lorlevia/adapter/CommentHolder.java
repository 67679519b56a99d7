/*
 * Fills a comment row with the nickname, the formatted creation time, the content and a round
 * avatar. bind sets the avatar drawable for both loading and failure, then starts a load with the
 * adapter's display options and a CommentImageListener. Any non-null bitmap delivered to this
 * holder is rounded in setBitmap before display.
 */
package tv.lorlevia.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.core.image.cache.ImageLoader;

import tv.lorlevia.R;
import tv.lorlevia.model._CommentItemDataSource;

final class CommentHolder extends ItemViewHolder {
    private TextView nicknameView;
    private TextView timeView;
    private TextView contentView;
    /**
     * Typed reference used for displayOptions, which the BaseListAdapter field type does not have.
     */
    final CommentAdapter adapter;

    CommentHolder(CommentAdapter adapter, BaseListAdapter baseAdapter) {
        super(baseAdapter);
        this.adapter = adapter;
    }

    /**
     * Non-null bitmaps go through toRoundBitmap with half their width before display. null passes
     * through unchanged.
     */
    @Override
    public void setBitmap(Bitmap bitmap) {
        if (bitmap != null)
            bitmap = BitmapUtils.toRoundBitmap(bitmap, bitmap.getWidth()/2);
        super.setBitmap(bitmap);
    }

    @Override
    public void bindViews(View view) {
        imageView = view.findViewById(R.id.comment_avatar);
        nicknameView = view.findViewById(R.id.comment_nickname_text);
        timeView = view.findViewById(R.id.comment_time_text);
        contentView = view.findViewById(R.id.comment_content_text);
    }

    @Override
    public void bind(Object item) {
        _CommentItemDataSource info = (_CommentItemDataSource) item;
        nicknameView.setText(info.nickname);
        // created_at goes through the activity's formatSecondsTimestamp, so the adapter's context
        // must be a TitleActivity.
        timeView.setText(adapter.getActivity().formatSecondsTimestamp(info.created_at));
        contentView.setText(info.content);

        imageView.setVisibility(View.VISIBLE);
        loadingResId = R.drawable.ic_avatar;
        failedResId = R.drawable.ic_avatar;

        ImageLoader.with(adapter
                .getContext());
        // The static load takes the URL, this holder, the shared options and a listener. That
        // listener also rounds the bitmap it receives and falls back to the application's round
        // avatar.
        ImageLoader.load(info.avatar_url, this, adapter.displayOptions, new CommentImageListener(this));
    }

}
