package tv.lorlevia.activity;

import tv.lorlevia.data.ApiClient;
import tv.lorlevia.model._VideoListItem;

/**
 * 
 * @说明 Random
 */
public class VideoTagRandomActivity extends LatestActivity {
	@Override
	protected final _VideoListItem getVideoItem(int action, String pubId) {
		// Hosted only inside VideoTagActivity. action and pubId are ignored. This is page 0 of
		// the pager.
		return ApiClient.getInstance().getTagRandom(((VideoTagActivity)getParent()).getTagId());
	}
	@Override
	protected final String getCacheKey() {
		return "videos_tagrandom" + ((VideoTagActivity)getParent()).getTagId();
	}
	@Override
	protected final boolean shouldLoadFirst() {
		// Only this tab, the first page shown, returns true.
		return true;
	}
}
