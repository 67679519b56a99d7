package tv.lorlevia.activity;

import tv.lorlevia.data.ApiClient;
import tv.lorlevia.model._VideoListItem;

/**
 * 
 * @说明 Hot
 */
public class VideoTagHotActivity extends LatestActivity {
	@Override
	protected final _VideoListItem getVideoItem(int lastTime, String page) {
		// Hosted only inside VideoTagActivity, which supplies the tag id. lastTime and page are
		// ignored.
		return ApiClient.getInstance().getTagHots(((VideoTagActivity)getParent()).getTagId());
	}
	@Override
	protected final String getCacheKey() {
		return "videos_taghot" + ((VideoTagActivity)getParent()).getTagId();
	}
	@Override
	protected final boolean shouldLoadFirst() {
		return false;
	}
}
