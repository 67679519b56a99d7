/*
 * Shows albums in a pull-to-refresh grid. Tapping a cell records an "album_click" event with the
 * album name and opens AlbumDetailActivity with the whole item. The first load and each pull-down
 * go through loadAlbums, which stores the AlbumListTask in loadTask. The title bar shows a search
 * icon, and onReload records a search-source event and opens SearchActivity.
 */
package tv.lorlevia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.core.ui.view.pull2refresh.OnRefreshListener;
import com.core.ui.view.pull2refresh.PullToRefreshGridView;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.adapter.AlbumAdapter;
import tv.lorlevia.model._AlbumItemDataSource;

public class AlbumListActivity extends TitleActivity implements
		AdapterView.OnItemClickListener, OnRefreshListener {

	PullToRefreshGridView refreshGrid;
	GridView gridView;
	AlbumAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_albumlist);
		setRightText("节目");
		setRightIcon(R.drawable.search);
		refreshGrid = findViewById(R.id.albumlist_ptrgv);
		gridView = this.refreshGrid.getRefreshableView();
		gridView.setOnItemClickListener(this);
		refreshGrid.loadMoreEnabled = true;
		refreshGrid.setOnRefreshListener(this);
		loadAlbums(false);
	}

	@Override
	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		// The grid has no header, so position maps straight to the adapter index.
		_AlbumItemDataSource album = (_AlbumItemDataSource) this.adapter
				.getItem(position);
		LorleviaApplication.recordEventPair("album_click", "album",
				album.name);
		AlbumDetailActivity.startByItem(this, album);
	}

	@Override
	public final void onRefresh() {
		if (this.refreshGrid.isPullDown()) {
			loadAlbums(true);
			LorleviaApplication.recordEvent("album_pulldown");
		} else {
			// Pull-up only ends the refresh state; no further album page is requested even though
			// loadMoreEnabled is true.
			this.refreshGrid.onRefreshComplete();
		}
	}
	
	private void loadAlbums(boolean refresh) {
		this.loadTask = new AlbumListTask(this, refresh).execute(new Integer[0]);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.adapter = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// adapter is not assigned in this class and is cleared in onDestroy, so it may be null
		// here. When it is set, resuming redraws the cells against its current data.
		if (this.adapter != null) {
			this.adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected final void onReload() {
		super.onReload();
		LorleviaApplication.recordEventPairLocal("search_source", "source",
				"jiemu");
		SearchActivity.start(this);
	}

}
