/*
 * Lets the user type a keyword and keeps a search history, shown as a list with a clear footer.
 * Paged results appear in a separate pull-to-refresh list. Button presses go through submitSearch
 * into search, which saves the keyword, hides the history list and runs a SearchVideoTask in place
 * of any earlier one. onRefresh reuses the stored keyword for both pull and load-more.
 */
package tv.lorlevia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.core.ui.view.pull2refresh.OnRefreshListener;
import com.core.ui.view.pull2refresh.PullToRefreshListView;

import java.util.List;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.LoadingActivity;
import tv.lorlevia.R;
import tv.lorlevia.adapter.ClickableAdapter;
import tv.lorlevia.adapter.VideoListAdapter;
import tv.lorlevia.data.SearchHistory;
import tv.lorlevia.model._VideoListItemDataSource;

public class SearchActivity extends TitleActivity implements AdapterView.OnItemClickListener, OnRefreshListener {
	
	/**
	 * NEW_TASK lets callers start this screen from a context that is not an activity.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, SearchActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	static void hideSoftInput(SearchActivity activity) {
		// peekDecorView returns null while the window has no decor yet, and then nothing is
		// hidden.
		View view = activity.getWindow().peekDecorView();
		if (view != null) {
			((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * The button event is logged even for empty input. Empty text starts no search and returns
	 * false; otherwise a first-page search runs and true is returned.
	 */
	static boolean submitSearch(SearchActivity activity) {
		boolean started = false;
		LorleviaApplication.recordEvent("search_btn");
		String text = activity.searchInput.getText().toString();
		if (!TextUtils.isEmpty(text)) {
			activity.search(text, false);
			started = true;
		}
		return started;
	}

	PullToRefreshListView pullList;
	VideoListAdapter resultAdapter;

	EditText searchInput;
	Button searchButton;

	ListView resultList;
	
	ClickableAdapter historyAdapter;
	
	String keyword;
	int page = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);

		showBackButton();
		
		searchInput = findViewById(R.id.search_input);
		searchButton = findViewById(R.id.title_right_button);

		resultList = findViewById(R.id.search_list);
		
		View clear = LayoutInflater.from(this).inflate(R.layout.item_clear_creen, null);
		resultList.addFooterView(clear);

		clear.findViewById(R.id.item_clear).setOnClickListener(new SearchClearListener(this));
		
		List items = SearchHistory.loadHistory();
		historyAdapter = new SearchHistoryAdapter(this, this, items);
		resultList.setAdapter(historyAdapter);
		resultList.setOnItemClickListener(new SearchHistoryItemListener(this));

		// A null or empty history hides the history list from the start.
		if (items == null || items.size() == 0) {
			resultList.setVisibility(View.GONE);
		}
		
		pullList = findViewById(R.id.result_list);
		pullList.init();
		listView = pullList.getRefreshableView();
		listView.setOnItemClickListener(this);
		pullList.loadMoreEnabled = true;
		pullList.setOnRefreshListener(this);
		// Results stay hidden until a search fills them. Load-more is enabled so onRefresh can ask
		// for further pages.
		pullList.setVisibility(View.GONE);
		
		hideBottomBar();
		
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		searchInput.setOnKeyListener(new SearchKeyListener(this));
		searchInput.setHint("请输入内容");
		searchInput.requestFocus();
		
		searchButton.setOnClickListener(new SearchButtonListener(this));
	}

	protected final void search(String text, boolean loadMore) {
		if (historyAdapter != null) {
			// The history is updated through the adapter's own items when the adapter exists, or
			// with null otherwise.
			SearchHistory.addToHistory(historyAdapter.getItems(), text);
		} else {
			SearchHistory.addToHistory(null, text);
		}
		
		resultList.setVisibility(View.GONE);
		// The keyword is stored before the task starts, so later pulls repeat this exact text.
		keyword = text;
		
		// Cancelling the pending task keeps an earlier, slower search from delivering results
		// after a newer one.
		if (loadTask != null) loadTask.cancel(true);
		loadTask = new SearchVideoTask(this, text, loadMore).execute();
	}

	@Override
	public void finish() {
		super.finish();

		// When this is the only activity in its task, closing it starts the loading screen and
		// passes this class name.
		if (isTaskRoot()) {
			LoadingActivity.startLoading(this, this.getClass().getName());
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Positions at or beyond the adapter count are ignored rather than passed to getItem.
		if (position >= 0 && position < resultAdapter.getCount()) {
			VideoDetailActivity.startByItem(this, (_VideoListItemDataSource) (resultAdapter.getItem(position)));
		}
	}

	@Override
	public final void onRefresh() {
		// Load-more asks for the next page and pull-down for page 1, both for the current
		// keyword.
		if (pullList.isLoadingMore()) {
			search(keyword, true);
		} else {
			search(keyword, false); 
		}
		
	}
}
