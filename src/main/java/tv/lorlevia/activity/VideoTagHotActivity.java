package tv.lorlevia.activity;

import tv.lorlevia.data.ApiClient;
import tv.lorlevia.model._VideoListItem;

/**
 * 
 * @说明 Hot
 */
public class VideoTagHotActivity extends LatestActivity {
	@Override
	protected final _VideoListItem getVideoItem(int action, String pubId) {
		// Hosted only inside VideoTagActivity, which supplies the tag id. action and pubId are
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
