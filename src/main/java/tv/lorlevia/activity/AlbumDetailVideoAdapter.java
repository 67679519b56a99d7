/*
 * Lists an album's videos through the shared published-video adapter. On reset it loads the album
 * cover into the activity's coverImage, reaching the activity through the task that built the
 * adapter.
 */
package tv.lorlevia.activity;

import android.content.Context;

import java.util.List;

import com.core.image.cache.ImageLoader;
import com.core.ui.image.ImageCallback;
import tv.lorlevia.adapter.PublishedVideoAdapter;

final class AlbumDetailVideoAdapter extends PublishedVideoAdapter {

	@Override
	protected void reset() {
		// 加载专辑封面图
		String albumImage = (task.activity.album != null) ? task.activity.album.img_url : "";
		ImageLoader.with(task.activity).load(albumImage, new ImageCallback(task.activity.coverImage));
	}

    final AlbumDetailVideosTask task;

    AlbumDetailVideoAdapter(AlbumDetailVideosTask task, Context context, List list) {
        super(context, list);
        this.task = task;
    }
}
