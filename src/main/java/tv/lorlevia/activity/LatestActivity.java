/*
 * Shows a pull-to-refresh list of the latest videos. Each load is a LatestVideoLoader task started
 * with three flags: refresh mode, load more, and whether to load the first page. getVideoItem,
 * getCacheKey and shouldLoadFirst are protected hooks a subclass can override. HomeActivity embeds
 * this screen as its second page and calls refreshList when it resumes.
 */
package tv.lorlevia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.core.ui.view.pull2refresh.OnRefreshListener;
import com.core.ui.view.pull2refresh.PullToRefreshListView;

import java.util.Calendar;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.adapter.HighlightVideoAdapter;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.data.AppPrefs;
import tv.lorlevia.model._VideoListItem;
import tv.lorlevia.model._VideoListItemDataSource;

public class LatestActivity extends TitleActivity implements AdapterView.OnItemClickListener, OnRefreshListener {
	PullToRefreshListView pullList;
	HighlightVideoAdapter adapter;

	private void loadVideos(final boolean refreshMode, final boolean loadMore, final boolean shouldLoadFirst) {
		loadTask = new LatestVideoLoader(this, refreshMode, loadMore, shouldLoadFirst).execute();
	}

	protected static boolean ensureBottomBar() {
		return true;
	}

	/**
	 * Hook for subclasses to fetch a different list. The default fetches by action and
	 * pub_id.
	 */
	protected _VideoListItem getVideoItem(int action, String pubId) {
		return ApiClient.getInstance().getVideoList(action, pubId);
	}

	@Override
	protected final void onReload() {
		super.onReload();
		pullList.setRefreshing();
		// The title-bar reload shows the refresh spinner and loads in refresh mode, passing the
		// inverse of shouldLoadFirst; the default of true gives false.
		loadVideos(true, false, !shouldLoadFirst());
	}

	@Override
	public final void onRefresh() {
		if (pullList.isPullDown()) {
			boolean shouldLoadFirst = shouldLoadFirst();
			// A last refresh older than one hour forces a fresh load
			String time = AppPrefs.readString("latestRefreshTime");
			if (!TextUtils.isEmpty(time)) {
				Long oldTime = Long.parseLong(time);
				Long nowTime = Long.valueOf(Calendar.getInstance().getTimeInMillis());
				if (nowTime - oldTime >= 1000 * 60 * 60) {
					shouldLoadFirst = false;
				}
			}
			loadVideos(true, false, shouldLoadFirst);
			LorleviaApplication.recordEvent("latest_pulldown");
		} else {
			// A pull-up asks the loader for more items rather than a refresh.
			loadVideos(false, true, shouldLoadFirst());
			LorleviaApplication.recordEvent("latest_pullup");
		}
	}

	public final void refreshList() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	protected String getCacheKey() {
		return "videos";
	}

	protected boolean shouldLoadFirst() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_latest);
		pullList = findViewById(R.id.listView3);
		pullList.init();
		listView = pullList.getRefreshableView();
		listView.setOnItemClickListener(this);
		pullList.loadMoreEnabled = true;
		pullList.setOnRefreshListener(this);
		loadVideos(false, false, shouldLoadFirst());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adapter = null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Taps on positions outside 0 to count-1 are ignored before the adapter is read.
		if (position < 0 || position > adapter.getCount() - 1)
			return;
		_VideoListItemDataSource item = (_VideoListItemDataSource) adapter.getItem(position);
		VideoDetailActivity.startByItem(this, item);
	}
}
