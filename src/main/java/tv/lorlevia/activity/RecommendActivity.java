/*
 * Shows a recommended video feed in a pull-to-refresh list whose header holds a banner pager with
 * a dot indicator and title, and a grid of navigation items. onCreate sizes the banner from the
 * screen width and hands page changes, banner clicks and grid clicks to separate listener objects.
 * It then starts the first load. Every load goes through loadVideos, which stores the running task
 * in the shared loadTask field so TitleActivity can cancel it on destroy. A pull either reloads
 * through a task or, when no load-more is in progress, schedules a delayed refresh runnable.
 */
package tv.lorlevia.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.ui.view.PagerDotView;
import com.core.ui.view.PagerView;
import com.core.ui.view.pull2refresh.OnRefreshListener;
import com.core.ui.view.pull2refresh.PullToRefreshListView;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.adapter.AdsListAdapter;
import tv.lorlevia.adapter.BannerPagerAdapter;
import tv.lorlevia.adapter.RecommendListAdapter;

public class RecommendActivity extends TitleActivity implements AdapterView.OnItemClickListener, OnRefreshListener {

	private View headerView;
	
	PagerView pagerView;
	PagerDotView pagerDotView;
	TextView titleView;
	GridView gridView;
	
	View bannerContainer;
	AdsListAdapter bannerAdapter;
	BannerPagerAdapter bannerSource;
	
	PullToRefreshListView pullList;
	
	RecommendListAdapter listAdapter;

	/**
	 * The dot index comes from toRealPosition, while the title uses the raw pager position.
	 */
	static void selectBannerDot(RecommendActivity activity, int position) {
		activity.pagerDotView.setCurrentIndex(activity.bannerSource.toRealPosition(position));
		activity.titleView.setText(activity.bannerSource.getItem(position).title);
		BannerPagerAdapter.init();
	}

	/**
	 * Each click report runs on its own new thread, which keeps the report work off the UI thread.
	 */
	static void trackRecommendClick(RecommendActivity activity, String value) {
		new Thread(new RecommendClickReportRunnable(activity, value)).start();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend);

		pullList = findViewById(R.id.recommend_list);
		listView = pullList.getRefreshableView();
		listView.setOnItemClickListener(this);
		pullList.loadMoreEnabled = false;
		pullList.setOnRefreshListener(this);
		pullList.setPullLabels("松手查看最新视频", "上拉查看最新视频");
		
		
		// The header is inflated without a parent. The banner, dots, title and grid are all looked
		// up inside it, not in the activity layout.
		headerView = LayoutInflater.from(this).inflate(R.layout.include_recommend_head, null);
		listView.addHeaderView(headerView);
		
		titleView = headerView.findViewById(R.id.recommend_banner_title);
		pagerDotView = headerView.findViewById(R.id.recommend_banner_page_indicator);
		pagerView = headerView.findViewById(R.id.recommend_banner_pager);
		gridView = headerView.findViewById(R.id.recommend_banner_nav_container);
		bannerContainer = headerView.findViewById(R.id.recommend_banner_container);
		
		// banner keeps a 640x320 aspect ratio across the screen width
		LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) bannerContainer.getLayoutParams();
		int width = this.getResources().getDisplayMetrics().widthPixels;
		// For example, a 1080-pixel-wide screen gives 1080 * 320 / 640 = 540 pixels; integer
		// division drops any fraction.
		layoutParam.height = width * 320 / 640;
		bannerContainer.requestLayout();
		
		pagerView.init();
		pagerView.setOnPageChangeListener(new RecommendPageListener(this));
		pagerView.setOnPageClickListener(new RecommendBannerListener(this));
		
		gridView.setOnItemClickListener(new RecommendNavItemListener(this));
		
		// The first load is not a refresh, so it shows the bottom bar.
		loadVideos(false, true);
	}
	
	private void loadVideos(boolean refresh, boolean showProgress) {
		// The new task replaces the loadTask reference, and that reference is what
		// TitleActivity.onDestroy cancels.
		loadTask = new RecommendLoadTask(this, refresh, showProgress).execute();
	}
	
	@Override
	protected final void onReload() {
		super.onReload();
		// The pull header is shown as refreshing before the task starts, so a reload looks the
		// same as a manual pull.
		pullList.setRefreshing();
		// A reload is a refresh, so it replaces the list.
		loadVideos(true, false);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		listAdapter = null;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
	}

	@Override
	public final void onRefresh() {
		if (pullList.isLoadingMore()) {
			loadVideos(true, true);
		} else {
			// Outside load-more, the refresh runnable runs after 388 ms, while the pull header is
			// closed at once and the event is logged.
			new Handler().postDelayed(new RecommendRefreshRunnable(this), 388l);
			pullList.onRefreshComplete();
			LorleviaApplication.recordEvent("recommend_pulltolatest");
		}
		
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
}
