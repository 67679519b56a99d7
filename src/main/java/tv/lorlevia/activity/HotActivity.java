/*
 * Shows a pull-to-refresh list of popular videos. Loading runs in a HotVideoLoader task stored in
 * loadTask: first in normal mode from onCreate, then in refresh mode on each pull-down. Tapping a
 * row opens the detail screen for that item, and the title bar's action opens search.
 */
package tv.lorlevia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.core.ui.view.pull2refresh.OnRefreshListener;
import com.core.ui.view.pull2refresh.PullToRefreshListView;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.adapter.HighlightVideoAdapter;
import tv.lorlevia.model._VideoListItemDataSource;

public class HotActivity extends TitleActivity implements AdapterView.OnItemClickListener, OnRefreshListener {
	PullToRefreshListView pullList;
	HighlightVideoAdapter adapter;

	private void loadVideos(final boolean refreshMode) {
		loadTask = new HotVideoLoader(this, refreshMode).execute();
	}

	@Override
	protected final void onReload() {
		super.onReload();
		LorleviaApplication.recordEventPairLocal("search_source", "source", "hot");
		SearchActivity.start(this);
	}

	@Override
	public final void onRefresh() {
		// Only a pull-down reloads. A pull-up ends at once without loading, so this list never
		// fetches a further page.
		if (pullList.isPullDown()) {
			loadVideos(true);
			LorleviaApplication.recordEvent("hot_pulldown");
		} else {
			pullList.onRefreshComplete();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hot);
		setRightText("一周热门");
		setRightIcon(R.drawable.hot_blackboard_2);
		pullList = findViewById(R.id.listView2);
		listView = pullList.getRefreshableView();
		listView.setOnItemClickListener(this);
		pullList.loadMoreEnabled = true;
		pullList.setOnRefreshListener(this);
		loadVideos(false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adapter = null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		_VideoListItemDataSource item = (_VideoListItemDataSource) adapter.getItem(position);
		VideoDetailActivity.startByItem(this, item);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The adapter may still be null here and is null again after onDestroy, so the redraw is
		// skipped in those cases.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
}
