/*
 * Wraps an AbsListView, built by the subclass from the same attributes, in a vertical LinearLayout
 * with a header row above it and a footer that the subclass places. dispatchTouchEvent takes a
 * downward drag made while the list is at its top, stretches the header, and on a long enough
 * release enters the refreshing state and calls the listener. onScroll, installed as the list's
 * scroll listener, starts a load-more when the last data row appears. Both paths share loading and
 * pullDown. The caller ends either one with onRefreshComplete, which hides the header and resets
 * the footer.
 */
package com.core.ui.view.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A header above the list (pull down to refresh) and a footer (loading more, no more, empty tip).
 * The layout's attributes also go to the inner list, so list attributes such as numColumns or
 * divider may be set on the tag.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends LinearLayout implements AbsListView.OnScrollListener
{
	/**
	 * Scrolling to the last item calls onRefresh (load-more) only while this is set.
	 */
	public boolean		loadMoreEnabled	= true;
	/**
	 * Set while a refresh or a load-more runs; onRefreshComplete clears it.
	 */
	public boolean		loading;

	/**
	 * createRefreshableView fills this inside the base constructor. It is already set when
	 * addFooter runs next, which the list subclass relies on.
	 */
	final T				refreshableView;
	private final LinearLayout	header, footer;
	private final ProgressBar	headerProgress, footerProgress;
	private final TextView		headerText, footerText;
	private final ImageView		footerIcon;
	/**
	 * headerHeight is 50 dp in pixels. It is the header's height while refreshing and the pull
	 * that arms a refresh. A quarter of it is the footer's text padding.
	 */
	private final int			headerHeight, touchSlop;

	private OnRefreshListener	refreshListener;
	private AbsListView.OnScrollListener	scrollListener;
	/**
	 * lastItemVisible holds whether the last row was in view at the previous onScroll, so a
	 * load-more fires only when the row arrives.
	 */
	private boolean		pullToRefreshEnabled = true, hasMore = true, pullDown, dragging, lastItemVisible;
	private float		downX, downY;
	private String		releaseLabel = "松开刷新", pullLabel = "下拉刷新";

	public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
		headerHeight = (int) (50 * getResources().getDisplayMetrics().density);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		header = new LinearLayout(context);
		header.setGravity(Gravity.CENTER);
		headerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		headerText = new TextView(context);
		header.addView(headerProgress);
		header.addView(headerText);
		// The header stays hidden until a pull or setRefreshing. setHeader rewrites its height on
		// every move.
		header.setVisibility(GONE);
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));

		refreshableView = createRefreshableView(context, attrs);
		// The tag's id and visibility belong to this view, not to the inner list.
		refreshableView.setId(android.R.id.list);
		refreshableView.setVisibility(VISIBLE);
		// This class is the list's only scroll listener. An outside listener set through
		// setOnScrollListener below is chained from here and does not replace it.
		refreshableView.setOnScrollListener(this);
		// Height 0 with weight 1 lets the list take whatever the header, and a grid's footer,
		// leave.
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

		footer = new LinearLayout(context);
		footer.setOrientation(VERTICAL);
		footer.setGravity(Gravity.CENTER);
		footerIcon = new ImageView(context);
		footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		footerText = new TextView(context);
		footer.addView(footerIcon);
		footer.addView(footerProgress);
		footer.addView(footerText);
		addFooter(footer);
		// The footer starts empty, with no icon, no progress, no text and no padding.
		showFooter(false, 0, null);
	}

	abstract T createRefreshableView(Context context, AttributeSet attrs);

	abstract void addFooter(View footer);

	public T getRefreshableView()
	{
		return refreshableView;
	}

	/**
	 * Back to the idle state: no refresh running, more rows expected.
	 */
	public void init()
	{
		hasMore = true;
		// onRefreshComplete reapplies hasMore, so with it now true the footer is cleared.
		onRefreshComplete();
	}

	public void setOnRefreshListener(OnRefreshListener listener)
	{
		refreshListener = listener;
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener)
	{
		scrollListener = listener;
	}

	public void setPullToRefreshEnabled(boolean enabled)
	{
		pullToRefreshEnabled = enabled;
	}

	public void setPullLabels(String releaseLabel, String pullLabel)
	{
		this.releaseLabel = releaseLabel;
		this.pullLabel = pullLabel;
	}

	/**
	 * True when the current or last onRefresh came from the header, false for load-more.
	 */
	public boolean isPullDown()
	{
		return pullDown;
	}

	public boolean isLoadingMore()
	{
		// This is the inverse of pullDown. pullDown starts false, so before any refresh this
		// returns true.
		return !pullDown;
	}

	public void setRefreshing()
	{
		setRefreshing(true);
	}

	/**
	 * Enters the pull-down refresh state without calling the listener (the caller loads itself);
	 * doScroll shows the header and scrolls the list to the top.
	 */
	public void setRefreshing(boolean doScroll)
	{
		// loading blocks both a new pull in dispatchTouchEvent and a load-more in onScroll until
		// onRefreshComplete clears it.
		loading = true;
		pullDown = true;
		if (doScroll)
		{
			setHeader(headerHeight, "正在刷新...", true);
			// Selection 0 brings the list back to its first row, so the full-height header sits
			// above it.
			refreshableView.setSelection(0);
		}
	}

	public void onRefreshComplete()
	{
		loading = false;
		dragging = false;
		header.setVisibility(GONE);
		// The footer is rebuilt from hasMore: empty when more rows are expected, the no-more text
		// otherwise.
		setHasMore(hasMore);
	}

	/**
	 * False shows the "no more" footer and stops load-more.
	 */
	public void setHasMore(boolean more)
	{
		hasMore = more;
		// The progress and any icon are cleared too. Through showFooter, the list also becomes
		// visible again after an empty tip.
		showFooter(false, 0, more ? null : "没有更多了");
	}

	public void hideFooter()
	{
		showFooter(false, 0, null);
	}

	public void showEmptyView()
	{
		showEmptyTip(0, "暂无内容，下拉刷新");
	}

	public void showEmptyTip(int iconRes, String text)
	{
		// showFooter makes the list visible, so the hide below has to come after this call.
		showFooter(false, iconRes, text);
		// Below a grid the tip takes the grid's place; in a list it is the only row.
		if (footer.getParent() == this)
			refreshableView.setVisibility(GONE);
	}

	private void showFooter(boolean progress, int iconRes, String text)
	{
		footerIcon.setImageResource(iconRes);
		footerIcon.setVisibility(iconRes != 0 ? VISIBLE : GONE);
		footerProgress.setVisibility(progress ? VISIBLE : GONE);
		footerText.setText(text);
		footerText.setVisibility(text != null ? VISIBLE : GONE);
		// Text gets a quarter of headerHeight above and below; at 100 px that is 25 px. With no
		// text the padding is 0, so an empty footer whose children are GONE takes no height.
		int padding = text != null ? headerHeight / 4 : 0;
		footer.setPadding(0, padding, 0, padding);
		// Every footer change undoes the GONE that an empty tip set on the list.
		refreshableView.setVisibility(VISIBLE);
	}

	private void setHeader(int height, String label, boolean progress)
	{
		// These are the LayoutParams given in addView. Changing their height and requesting a
		// layout resizes the header in place.
		header.getLayoutParams().height = height;
		header.setVisibility(VISIBLE);
		headerProgress.setVisibility(progress ? VISIBLE : GONE);
		headerText.setText(label);
		header.requestLayout();
	}

	/**
	 * The list's top row is fully shown (or nothing is shown), so a downward drag pulls the header.
	 */
	private boolean isReadyForPull()
	{
		// A hidden or empty list counts as being at the top, so the header can be pulled over an
		// empty tip.
		if (refreshableView.getVisibility() != VISIBLE || refreshableView.getChildCount() == 0)
			return true;
		// The first row's top at or below the top padding means the list is scrolled fully up.
		return refreshableView.getFirstVisiblePosition() == 0
			&& refreshableView.getChildAt(0).getTop() >= refreshableView.getPaddingTop();
	}

	/**
	 * A downward drag at the top pulls the header by half the finger's travel; releasing it past the
	 * header's height starts a refresh.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// The distance is measured from the last down. On the down itself it uses the previous
		// downY and is not read.
		float dy = event.getY() - downY;
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				dragging = false;
				super.dispatchTouchEvent(event);
				// Keeps the gesture even when no child takes the press, as over an empty tip.
				return true;
			case MotionEvent.ACTION_MOVE:
				// A pull starts once per gesture. The finger must move down more than the slop and
				// more down than sideways, nothing may be loading, and the list must be at its
				// top. With slop 16, a move 20 down and 5 right starts it.
				if (!dragging && pullToRefreshEnabled && !loading && dy > touchSlop
					&& dy > Math.abs(event.getX() - downX) && isReadyForPull())
				{
					dragging = true;
					// The cancel makes the list drop its own scroll or press for the rest of this
					// gesture.
					MotionEvent cancel = MotionEvent.obtain(event);
					cancel.setAction(MotionEvent.ACTION_CANCEL);
					super.dispatchTouchEvent(cancel);
					cancel.recycle();
				}
				if (dragging)
				{
					// The header follows half the finger's travel, so 240 px down gives 120 px.
					// With headerHeight 100, the release label shows from 200 px of travel. Moving
					// back above the down point clamps the header to 0.
					int pull = (int) Math.max(0, dy / 2);
					setHeader(pull, pull >= headerHeight ? releaseLabel : pullLabel, false);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (dragging)
				{
					dragging = false;
					// Only a real up that reaches the threshold refreshes. A cancel, or a pull
					// that fell short, just hides the header.
					if (event.getActionMasked() == MotionEvent.ACTION_UP && dy / 2 >= headerHeight)
					{
						// This sets loading and pullDown and shows the full header before the
						// listener runs, so isPullDown() is already true inside onRefresh.
						setRefreshing(true);
						if (refreshListener != null)
							refreshListener.onRefresh();
					}
					else
						header.setVisibility(GONE);
					// The list already received a cancel for this gesture, so the up ends here.
					return true;
				}
				break;
		}
		return super.dispatchTouchEvent(event);
	}

	/**
	 * The last data row coming into view starts a load-more, once per arrival.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		// end is the position just past the last data row and rows is the number of data rows. For
		// a GridView both are totalItemCount.
		int end = totalItemCount, rows = totalItemCount;
		if (view instanceof ListView)
		{
			// A ListView counts its header and footer views, including this class's footer, in
			// totalItemCount, so they are taken out. With 1 header, 10 rows and 1 footer, the
			// total is 12, end is 11 and rows is 10.
			end -= ((ListView) view).getFooterViewsCount();
			rows = end - ((ListView) view).getHeaderViewsCount();
		}
		// The last row counts as visible once the window reaches end. With first 5 and 6 visible,
		// 5 + 6 reaches 11. A list with no data rows never counts.
		boolean visible = rows > 0 && firstVisibleItem + visibleItemCount >= end;
		if (visible && !lastItemVisible && loadMoreEnabled && hasMore && !loading && refreshListener != null)
		{
			// loading is set before the listener is called, so onScroll calls made while the load
			// runs start nothing.
			loading = true;
			pullDown = false;
			showFooter(true, 0, "正在加载...");
			refreshListener.onRefresh();
		}
		// This updates on every call. After a load-more, the last row has to leave view and come
		// back before another one starts.
		lastItemVisible = visible;
		if (scrollListener != null)
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		if (scrollListener != null)
			scrollListener.onScrollStateChanged(view, scrollState);
	}
}
