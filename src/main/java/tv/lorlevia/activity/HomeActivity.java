/*
 * Hosts two embedded screens, a recommended list and a latest list, as the pages of a swipeable
 * pager under a two-tab bar. A LocalActivityManager starts both activities in onCreate, and the
 * pager shows each one's decor view. This screen passes its own pause, resume and destroy to the
 * manager, so the embedded pages follow its lifecycle. Tab clicks and page changes go to listener
 * classes built with this activity, and the title bar's two actions open search and history.
 */
package tv.lorlevia.activity;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;

public class HomeActivity extends TitleActivity {
	ViewPager viewPager;

	Context context = null;

	LocalActivityManager activityManager = null;
	private TextView recommendTab;
	private TextView latestTab;
	private View recommendIndicator;
	private View latestIndicator;
	private View bottomBar2;

	private View createTabView(final String id, final Intent intent) {
		return activityManager.startActivity(id, intent).getDecorView();
	}

	/**
	 * Colours the chosen tab white and shows its indicator. The other tab turns grey at 0xFFA0A0A0
	 * and its indicator is set INVISIBLE, so the tab row keeps its layout. Choosing the latest tab
	 * also asks for the bottom bar to be hidden.
	 */
	void updateTabSelection(boolean recommendTabSelected) {
		if (recommendTabSelected) {
			recommendTab.setTextColor(getResources().getColor(R.color.font_white_common));
			recommendIndicator.setVisibility(View.VISIBLE);
			latestTab.setTextColor(0xFFA0A0A0);
			latestIndicator.setVisibility(View.INVISIBLE);
		} else {
			setBottomBarVisibility(View.GONE);
			latestTab.setTextColor(getResources().getColor(R.color.font_white_common));
			latestIndicator.setVisibility(View.VISIBLE);
			recommendTab.setTextColor(0xFFA0A0A0);
			recommendIndicator.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * On page 1, the latest list, the bottom bar is forced GONE whatever is passed in; on page 0
	 * the given visibility is applied as is.
	 */
	public final void setBottomBarVisibility(int visibility) {
		if (viewPager.getCurrentItem() == 1)
			bottomBar2.setVisibility(View.GONE);
		else
			bottomBar2.setVisibility(visibility);
	}

	@Override
	protected final void scrollToTop(View view) {
		super.scrollToTop(view);
		LorleviaApplication.recordEventPairLocal("search_source", "source", "home");
		SearchActivity.start(this);
	}

	@Override
	protected final void trackResume() {}

	@Override
	protected final void trackPause() {}

	@Override
	protected final void onReload() {
		super.onReload();
		LorleviaApplication.recordEventPairLocal("history_source", "source", "home");
		startActivity(new Intent(HomeActivity.this, HistoryActivity.class));
	}

	public final void showLatestTab() {
		viewPager.setCurrentItem(1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		setRightText(LorleviaApplication.searchHint);
		setRightIcon(R.drawable.search_icon_border_white);
		viewPager = findViewById(R.id.viewPager);
		recommendTab = findViewById(R.id.recommendTab);
		latestTab = findViewById(R.id.latestTab);
		recommendIndicator = findViewById(R.id.recommendIndicator);
		latestIndicator = findViewById(R.id.latestIndicator);
		bottomBar2 = findViewById(R.id.bottomBar2);
		bottomBar2.setVisibility(View.GONE);
		context = this;
		activityManager = new LocalActivityManager(this, true);
		activityManager.dispatchCreate(savedInstanceState);
		// Each page of the pager is the decor view of an embedded activity
		ArrayList<View> pageViews = new ArrayList<View>();
		// The ids "A" and "B" are the keys for later lookups, as onResume does with "B". The list
		// order makes page 0 the recommendations and page 1 the latest list, which showLatestTab
		// and setBottomBarVisibility rely on.
		pageViews.add(createTabView("A", new Intent(context, RecommendActivity.class)));
		pageViews.add(createTabView("B", new Intent(context, LatestActivity.class)));
		HomePagerAdapter homePagerAdapter = new HomePagerAdapter(this, pageViews);
		viewPager.setAdapter(homePagerAdapter);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new HomePageChangeListener(this));
		// The page listener is attached only after setCurrentItem(0), so nothing reacts to the
		// first page and the tab bar has to be set by hand here.
		updateTabSelection(true);
		findViewById(R.id.recommendTab).setOnClickListener(new HomeFirstTabClickListener(this));
		findViewById(R.id.latestTab).setOnClickListener(new HomeSecondTabClickListener(this));
		findViewById(R.id.categoryButton).setOnClickListener(new HomeClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		activityManager.dispatchPause(isFinishing());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		activityManager.dispatchDestroy(isFinishing());
	}

	/**
	 * The manager resumes the page started last, as it pauses and destroys both with this screen.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		activityManager.dispatchResume();
		// The list is redrawn only while the latest page is showing. getActivity gives null if no
		// page was started under "B", and the cast holds because onCreate started LatestActivity
		// under that id.
		if (viewPager.getCurrentItem() == 1) {
			Activity activity = activityManager.getActivity("B");
			if (activity != null) {
				((LatestActivity) activity).refreshList();
			}
		}
	}
}
