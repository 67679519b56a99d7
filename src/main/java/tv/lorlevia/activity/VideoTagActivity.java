/*
 * Shows the videos of one tag as three pages of a ViewPager, random, latest and hot, each an
 * embedded activity started through a LocalActivityManager whose decor view becomes the page. The
 * tag id comes from the "id" extra and is read by the page activities through getTagId on their
 * parent, so it is stored before any page is created. selectTab restyles the three tab labels and
 * indicators and is called once at creation for page 0; click and page-change listener classes
 * also receive this activity. The activity's resume, pause and destroy are passed on to the
 * manager so the embedded pages follow this screen.
 */
package tv.lorlevia.activity;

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

/**
 * @说明 多块TAB标签视频列表界面
 */
public class VideoTagActivity extends TitleActivity  {

    Context activityContext = null;
    LocalActivityManager activityManager = null;
    ViewPager pager;

    /**
     * The tab name is the id the manager keys the child activity by, so each page needs its own
     * name; the child window's decor view becomes the pager page.
     */
    private View createTabView(String tabName, Intent intent) {
        return activityManager.startActivity(tabName, intent).getDecorView();
    }

    void selectTab(int position) {
        // Position 0 is random, 1 is latest and any other value is hot. The chosen tab gets the
        // item_title_num color and a visible indicator, and the others become grey 0xffa0a0a0 with
        // INVISIBLE indicators, which still keep their space.
        if (position == 0) {
        	LorleviaApplication.recordEventPairLocal("videotag_tab", "tab", "随机");
            randomTab.setTextColor(getResources().getColor(R.color.item_title_num));
            randomIndicator.setVisibility(View.VISIBLE);
            latestTab.setTextColor(0xffa0a0a0);
            latestIndicator.setVisibility(View.INVISIBLE);
            hotTab.setTextColor(0xffa0a0a0);
            hotIndicator.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
        	LorleviaApplication.recordEventPairLocal("videotag_tab", "tab", "最新");
            latestTab.setTextColor(getResources().getColor(R.color.item_title_num));
            latestIndicator.setVisibility(View.VISIBLE);
            hotTab.setTextColor(0xffa0a0a0);
            hotIndicator.setVisibility(View.INVISIBLE);
            randomTab.setTextColor(0xffa0a0a0);
            randomIndicator.setVisibility(View.INVISIBLE);
        } else {
        	LorleviaApplication.recordEventPairLocal("videotag_tab", "tab", "热门");
            hotTab.setTextColor(getResources().getColor(R.color.item_title_num));
            hotIndicator.setVisibility(View.VISIBLE);
            latestTab.setTextColor(0xffa0a0a0);
            latestIndicator.setVisibility(View.INVISIBLE);
            randomTab.setTextColor(0xffa0a0a0);
            randomIndicator.setVisibility(View.INVISIBLE);
        }
    }


	/* 以标题启动 */
    public static void startWithTitle(Context context, String tagId, String tagTitle) {
        Intent intent = new Intent(context, VideoTagActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", tagId);
        intent.putExtra("title", tagTitle);
        context.startActivity(intent);
    }
    /**
     * trackResume and trackPause are overridden with empty bodies, so whatever TitleActivity does
     * in these hooks does not run for this screen.
     */
    @Override
    protected final void trackResume() {
    }
    @Override
    protected final void trackPause() {
    }


	@Override
	protected final void onReload() {
		super.onReload();
		LorleviaApplication.recordEventPairLocal("search_source", "source", "tag");
        SearchActivity.start(this);
    }

    private String tagId;
    private TextView latestTab;
    private TextView hotTab;
    private TextView randomTab;
    private View latestIndicator;
    private View hotIndicator;
    private View randomIndicator;

    /**
     * Read by the embedded page activities through getParent() for their API calls and cache keys.
     */
    public final String getTagId() {
        return tagId;
    }

    /**
     * The pages go with this screen: the manager resumes the page started last, and pauses and
     * destroys all of them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        activityManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing is passed on so the manager can tell a plain pause apart from the pages
        // being finished as well.
        activityManager.dispatchPause(isFinishing());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityManager.dispatchDestroy(isFinishing());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        showBackButton();
        if (getIntent().hasExtra("title")) {
            setRightText(getIntent().getStringExtra("title"));
        } else {
            setRightText("星河视频");
        }
        setRightIcon(R.drawable.app_logo);
        // Set before the pages are created below, because each page reads it through getTagId.
        tagId = getIntent().getStringExtra("id");
        latestTab = findViewById(R.id.tabTagLatest_TextView);
        hotTab = findViewById(R.id.tabTagHot_TextView);
        randomTab = findViewById(R.id.tabTagRandom_TextView);
        latestIndicator = findViewById(R.id.latestTab_Indicator);
        hotIndicator = findViewById(R.id.hotTab_Indicator);
        randomIndicator = findViewById(R.id.randomTab_Indicator);
        
        pager = findViewById(R.id.pager);
		
        activityContext = this;
        // Single mode (true) keeps at most one embedded activity resumed at a time.
        activityManager = new LocalActivityManager(this, true);
        // Must be called before the manager starts any child activity, and it passes on the saved
        // state.
        activityManager.dispatchCreate(savedInstanceState);
        ArrayList<View> views = new ArrayList<View>();
		// Random
		views.add(createTabView(
				"A",
				new Intent(activityContext,
						VideoTagRandomActivity.class)));
		// Latest
		views.add(createTabView(
				"B",
				new Intent(activityContext,
						VideoTagLatestActivity.class)));
		// Hot
		views.add(createTabView(
				"C",
				new Intent(activityContext,
						VideoTagHotActivity.class)));
        pager.setAdapter(new VideoTagPagerAdapter(this, views));
        // Page 0 and selectTab(0) are set together so the tab styling matches the page shown
        // first.
        pager.setCurrentItem(0);
        pager.setOnPageChangeListener(new VideoTagPageChangeListener(this));
        selectTab(0);
		// Latest, hot and random labels get the second, third and first tab click listeners, which
		// matches pages 1, 2 and 0.
		findViewById(R.id.tabTagLatest_TextView).setOnClickListener(
				new VideoTagSecondTabClickListener(this));
		findViewById(R.id.tabTagHot_TextView).setOnClickListener(
				new VideoTagThirdTabClickListener(this));
		findViewById(R.id.tabTagRandom_TextView).setOnClickListener(
				new VideoTagFirstTabClickListener(this));
    }
}
