package tv.lorlevia.activity;

import tv.lorlevia.data.ApiClient;
import tv.lorlevia.model._VideoListItem;

/**
 * 
 * @说明 Latest
 */
public class VideoTagLatestActivity extends LatestActivity {
	@Override
	protected final _VideoListItem getVideoItem(int lastTime, String page) {
		// Hosted only inside VideoTagActivity. Only this tab passes page through, and lastTime is
		// ignored.
		return ApiClient.getInstance().getTagLatest(((VideoTagActivity)getParent()).getTagId(), page);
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
