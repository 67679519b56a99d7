package tv.lorlevia.activity;

import tv.lorlevia.data.ApiClient;
import tv.lorlevia.model._VideoListItem;

/**
 * 
 * @说明 Latest
 */
public class VideoTagLatestActivity extends LatestActivity {
	@Override
	protected final _VideoListItem getVideoItem(int action, String pubId) {
		// Hosted only inside VideoTagActivity. Only this tab passes pubId through, and action is
		// ignored.
		return ApiClient.getInstance().getTagLatest(((VideoTagActivity)getParent()).getTagId(), pubId);
	}
	@Override
	protected final String getCacheKey() {
		return "videos_taglatest" + ((VideoTagActivity)getParent()).getTagId();
	}
	@Override
	protected final boolean shouldLoadFirst() {
		return false;
	}
}
