/*
 * Lists playback history, with an edit mode for bulk deletion. Normally a tap opens the video.
 * Once onReload makes the adapter checkable, taps toggle selections and a bottom bar with
 * select-all and delete buttons appears. The adapter's showCheckbox flag is the switch read by
 * both onItemClick and onReload. Loading goes through loadHistory, which stores a LoadHistoryTask
 * in loadTask.
 */
package tv.lorlevia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.core.ui.view.pull2refresh.OnRefreshListener;
import com.core.ui.view.pull2refresh.PullToRefreshListView;

import tv.lorlevia.R;
import tv.lorlevia.adapter.SelectionAdapter;
import tv.lorlevia.model._VideoListItemDataSource;

public class HistoryActivity extends TitleActivity implements
		AdapterView.OnItemClickListener, OnRefreshListener {

	boolean selectAll = false;
	PullToRefreshListView refreshList;
	SelectionAdapter adapter;
	TextView selectAllButton;
	private View operationBar, bottomDivider;
	private void loadHistory(boolean refresh, boolean showLoading)
	{
		// Both flags go straight to the new LoadHistoryTask, whose handle replaces loadTask.
		this.loadTask = new LoadHistoryTask(this, refresh, showLoading).execute(new Integer[0]);
	}	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history);
		setRightText("播放记录");
		setLeftText("编辑");
		showBackButton();
		selectAllButton = findViewById(R.id.history_tv_selectall);
		operationBar = findViewById(R.id.history_bottomoperation);
		bottomDivider = findViewById(R.id.history_bottomdivider);

		refreshList = findViewById(R.id.hot_ptrlv);
		listView = refreshList.getRefreshableView();
		listView.setOnItemClickListener(this);
		// Load-more is off, yet the pull-up branch in onRefresh still loads with the loading
		// indicator shown.
		refreshList.loadMoreEnabled = false;
		refreshList.setOnRefreshListener(this);
		refreshList.setRefreshing(false);

		loadHistory(false, false);
		// An empty TextView footer adds a blank row after the last item, not selectable.
		TextView footer = new TextView(this);
		listView.addFooterView(footer, null, false);
	
		findViewById(R.id.history_tv_selectall).setOnClickListener(new SelectAllClickListener(this));
		findViewById(R.id.history_tv_delete).setOnClickListener(new DeleteHistoryClickListener(this));
	}

	@Override
	public void onItemClick(AdapterView parent,
			View view, int position, long id) {
		// There is no header, so position is the adapter index directly.
		if (this.adapter.showCheckbox) {
			this.adapter.toggleSelection(position);
		} else {
			VideoDetailActivity.startByItem(this,
					(_VideoListItemDataSource) this.adapter.getItem(position));
		}
	}

	@Override
	public final void onRefresh() {
		if (this.refreshList.isPullDown()) {
			loadHistory(true, false);
			return;
		}
		loadHistory(false, true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.adapter = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.adapter != null) {
			this.adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected final void onReload() {
		super.onReload();
		// With no adapter yet, nothing happens. Leaving edit mode clears the checkable state and
		// hides the bar and divider; entering it shows them and resets the select-all label to its
		// default text.
		if (this.adapter != null)
			if (this.adapter.showCheckbox) {
				setLeftText("编辑");
				this.adapter.setCheckable(false);
				this.bottomDivider.setVisibility(View.GONE);
				this.operationBar.setVisibility(View.GONE);
				return;
			} else {
				setLeftText("完成");
				this.adapter.setCheckable(true);
				this.bottomDivider.setVisibility(View.VISIBLE);
				this.operationBar.setVisibility(View.VISIBLE);
				this.selectAllButton.setText("全选");
			}
	}
}
