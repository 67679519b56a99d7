/*
 * Shows one video's details: a list header with title, publish date and play count, praise button,
 * share buttons and a cover image, above a pull-to-refresh comment list, with a video container
 * laid over the header that follows it as the list scrolls. The video comes either as a serialized
 * "item" extra, laid out at once by initTitleViews, or only as an "id" extra, in which case a stub
 * holding that vid is filled by VideoDetailTask. playVideo records history and then opens the web
 * page, asks for landscape when the "fullscreen" pref is set, or builds the player through
 * startPlayer. onConfigurationChanged saves the container's margins and height when going
 * landscape and restores them for portrait, and the portrait flag it sets also steers
 * onBackPressed and onStop. Helper listener and runnable classes receive this activity and work on
 * its package-private fields and methods.
 */
package tv.lorlevia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.image.cache.ImageLoader;
import com.core.base.db.SqlUtils;
import com.core.ui.image.ImageCallback;
import com.core.ui.view.VideoContainerView;
import com.core.ui.view.pull2refresh.PullToRefreshListView;

import io.vov.vitamio.widget.VideoView;

import java.lang.reflect.Method;
import java.util.ArrayList;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.LoadingActivity;
import tv.lorlevia.R;
import tv.lorlevia.adapter.CommentAdapter;
import tv.lorlevia.data.AppPrefs;
import tv.lorlevia.data.DataDao;
import tv.lorlevia.dialog.InputDialog;
import tv.lorlevia.dialog.ShareDialog;
import tv.lorlevia.model._VideoListItemDataSource;

/**
 * 
 * @说明 视频详情页
 */
public class VideoDetailActivity extends TitleActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		com.core.ui.view.pull2refresh.OnRefreshListener {

	/**
	 * Puts only the id in the intent, so onCreate takes the stub path and fetches the details with
	 * VideoDetailTask. FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this
	 * screen.
	 */
	public static void startById(Context context, String id) {
		Intent intent = new Intent(context, VideoDetailActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("id", id);
		context.startActivity(intent);
	}

	/**
	 * Forwards only item.vid, not the item itself, so the "item" extra branch in onCreate is never
	 * reached from here and the details are loaded again.
	 */
	public static void startByItem(Context context, _VideoListItemDataSource item) {
		startById(context, item.vid);
	}

	private TextView digsView;
	_VideoListItemDataSource video;
	InputDialog commentDialog;
	PullToRefreshListView pullListView;
	CommentAdapter adapter;
	VideoContainerView videoContainer;
	VideoView videoView;
	ProgressBar playerProgress;
	private View headerView;
	private CommentLoadTask commentLoadTask;
	private TextView titleView;
	private TextView metaView;
	RelativeLayout coverLayout;
	ImageView coverImage;
	private WebView webView;
	private View praiseButton;
	ImageView praiseIcon;
	View emptyView;
	ImageView emptyIcon;
	TextView emptyText;
	/**
	 * Top margin of the video container when the list is not scrolled; updateVideoPosition
	 * subtracts the scroll offset from it.
	 */
	float videoTop;
	View divider;
	View placeholderView;
	View hintView;
	ShareDialog shareHelper;
	private View commentButton;
	boolean portrait = true;

	/**
	 * savedLeftMargin, savedTopMargin and savedHeight are stored on entering landscape and written
	 * back on return to portrait; the left margin is reused as the right margin too.
	 */
	private int savedLeftMargin;
	/**
	 * Divider visibility from before landscape, restored in the portrait branch.
	 */
	private int savedDividerVisibility;
	private int savedTopMargin;
	private int savedHeight;
	/**
	 * Player width saved in landscape; a value of 0 or 1 makes the portrait branch work the width
	 * out from the video's aspect ratio.
	 */
	private int savedVideoWidth;
	/**
	 * Cover image height scaled to the available width, in pixels; initTitleViews also writes it
	 * into the embedded HTML in dp.
	 */
	private float coverHeight;
	/**
	 * Number of comment hint shakes; scheduleHintShake posts a shake only while it is below 3, and
	 * tapping the comment input sets it to 5 so no more are posted.
	 */
	int shakeCount = 0;

	/* 随列表滚动调整视频容器的位置 */
	void updateVideoPosition(int offset) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoContainer
				.getLayoutParams();
		// Clamped at 0 so the player sticks at the top once the header scrolls past it: with
		// videoTop 300 and offset 120 the margin is 180, with offset 400 it is 0.
		params.topMargin = (int) Math.max(0f, videoTop - offset);
		videoContainer.requestLayout();
		// While the player is shown, pull-to-refresh is turned off and the divider is shown only
		// when the container is pinned at margin 0; without a player both go back to normal.
		if (videoContainer.getVisibility() == View.VISIBLE) {
			divider.setVisibility(params.topMargin == 0 ? View.VISIBLE
					: View.GONE);
			pullListView.setPullToRefreshEnabled(false);
		} else {
			divider.setVisibility(View.GONE);
			pullListView.setPullToRefreshEnabled(true);
		}
	}

	/* 更新点赞状态 */
	void updatePraiseState(boolean animate) {
		// The praised state comes from the boolean pref keyed "priase_" plus the vid, and that
		// exact key must be kept for existing stored values to match.
		digsView.setText(video.digs);
		// Padding is read before the background changes and set again at the end, because
		// setBackgroundResource can replace the view's padding with the drawable's own.
		int bottom = praiseButton.getPaddingBottom();
		int top = praiseButton.getPaddingTop();
		int right = praiseButton.getPaddingRight();
		int left = praiseButton.getPaddingLeft();
		if (AppPrefs.readBoolean("priase_" + video.vid)) {
			praiseIcon.setImageResource(R.drawable.action_praise_selected);
			digsView.setTextColor(getResources().getColor(
					R.color.item_title_num));
			praiseButton
					.setBackgroundResource(R.drawable.shape_action_dig_selected);
			if (animate) {
				// Shrinks the icon to half size around its centre over 300 ms;
				// ScaleAnimationListener receives the animation events.
				ScaleAnimation anim = new ScaleAnimation(1f, 0.5f, 1f, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				anim.setDuration(300);
				anim.setAnimationListener(new ScaleAnimationListener(this));
				praiseIcon.startAnimation(anim);
			}
		} else {
			praiseIcon.setImageResource(R.drawable.action_praise_normal);
			digsView.setTextColor(getResources().getColor(R.color.white));
			praiseButton
					.setBackgroundResource(R.drawable.shape_action_dig_normal);
		}
		praiseButton.setPadding(left, top, right, bottom);
	}

	/* 暂无评论 */
	void showNoComments() {
		emptyView.setVisibility(View.VISIBLE);
		emptyIcon.setImageResource(R.drawable.comment_empty);
		emptyText.setText("头条评论等你来写，加油么么哒~");
	}

	/* 初始化标题，内容布局 */
	final void initTitleViews() {
		// Expects video to be fully loaded, including img_width and img_height as integer strings,
		// because both are parsed below.
		titleView.setText(video.title);
		metaView.setText("发布：" + formatDate(video.publish_time) + "        "
				+ "播放：" + video.plays);
		updatePraiseState(false);
		praiseButton.setOnClickListener(new PraiseClickListener(this));
		View weixinShare = headerView.findViewById(R.id.share_channelA);
		weixinShare.setOnClickListener(new WeixinShareClickListener(this));

		View circleShare = headerView.findViewById(R.id.share_channelB);
		circleShare.setOnClickListener(new WeixinCircleShareClickListener(this));

		/* 宽度固定 , 高度不超过（屏幕高度/3） */
		int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels - 24
				* getResources().getDisplayMetrics().density);
		coverHeight = Integer.parseInt(video.img_height) * maxWidth
				/ Integer.parseInt(video.img_width);
		/* true表示高度过大，将image View 按最高的填满，并未全部显示 ；false表示有效显示 */
		LinearLayout.LayoutParams coverParams = (LinearLayout.LayoutParams) coverLayout
				.getLayoutParams();
		RelativeLayout.LayoutParams containerLayout = (RelativeLayout.LayoutParams) videoContainer
				.getLayoutParams();
		RelativeLayout.LayoutParams dividerLayout = (RelativeLayout.LayoutParams) divider
				.getLayoutParams();
		// When heightBigger is true the cover is capped at a third of the screen height and
		// cropped; otherwise it is coverHeight plus the 24 dp margin, 567 + 72 = 639 in the
		// example.
		if (video.heightBigger()) {
			coverParams.height = getResources().getDisplayMetrics().heightPixels / 3;
		} else {
			/* 24是margin */
			coverParams.height = (int) (coverHeight + 24 * getResources()
					.getDisplayMetrics().density);
		}
		/* videoContainer是视频播放器的容器 */
		containerLayout.height = (int) (coverParams.height - 24
				* getResources().getDisplayMetrics().density);
		/* divider跟videoContainer的高度保持一致 */
		dividerLayout.height = containerLayout.height;

		coverLayout.requestLayout();
		videoContainer.requestLayout();
		divider.requestLayout();

		// Posted 333 ms later, after the layout requests above have been queued.
		new Handler().postDelayed(new VideoLayoutRunnable(this), 333);

		// The embedded web player is used only when there is no m3u8 stream and HTML is present;
		// otherwise the WebView stays hidden.
		if (TextUtils.isEmpty(video.m3u8_url) && !TextUtils.isEmpty(video.html)) {
			WebSettings settings = webView.getSettings();
			settings.setJavaScriptEnabled(true);
			settings.setPluginState(WebSettings.PluginState.ON);
			settings.setDomStorageEnabled(true);
			webView.setWebViewClient(new VideoWebViewClient(this, (byte) 0));
			webView.setWebChromeClient(new VideoWebChromeClient(this, (byte) 0));
			webView.setVisibility(View.VISIBLE);

			// The first two "%@" placeholders get the width and then the height in dp, in that
			// order: 1008 / 3 gives "336.0" and 567 / 3 gives "189.0", since the float is turned
			// into text.
			String html = video.html.replaceFirst("%@", maxWidth
					/ getResources().getDisplayMetrics().density + "");
			html = html.replaceFirst("%@", coverHeight
					/ getResources().getDisplayMetrics().density + "");
			html = html.replaceFirst("allowfullscreen=\"\"",
					"allowfullscreen=\"true\"");
			// No base URL, so relative links in the HTML have nothing to resolve against.
			webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
			webView.requestFocus();
		} else {
			webView.setVisibility(View.GONE);
		}
		// The cover image is loaded on both paths, web embed or not.
		ImageLoader.getInstance(this).load(video.img_url,
				new ImageCallback(coverImage), new VideoCoverLoadListener(this));
	}

	/* 加载失败，点击重新加载 */
	void showLoadFailed() {
		emptyView.setVisibility(View.VISIBLE);
		emptyIcon.setImageResource(R.drawable.load_failed);
		emptyText.setText("点击这里，重新加载");
	}

	/* 初始化播放器并播放视频 */
	final void startPlayer() {
		// Does nothing while the container is already visible. An empty container, as it is at
		// first use and after onStop removes all views, gets a new VideoView and spinner built in
		// code; otherwise the views are looked up by id.
		if (videoContainer.getVisibility() != View.VISIBLE) {
			if (videoContainer.getChildCount() == 0) {
				videoView = new VideoView(this);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);
				params.addRule(RelativeLayout.CENTER_IN_PARENT);
				videoContainer.addView(videoView, params);

				params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.CENTER_IN_PARENT);
				playerProgress = new ProgressBar(this, null,
						android.R.attr.progressBarStyleSmallInverse);
				videoContainer.addView(playerProgress, params);
			} else {
				videoView = findViewById(R.id.video_view);
				playerProgress = findViewById(R.id.progress_bar);
			}
			videoContainer.setVisibility(View.VISIBLE);
			// The listeners are attached on every start, because onStop can throw the old player
			// views away.
			videoView.setVideoPath(video.m3u8_url);
			videoView.setMediaController(new VideoMediaController(this, this,
					videoContainer));
			videoView.requestFocus();
			videoView.setOnCompletionListener(new VideoCompletionListener(this));
			videoView.setOnPreparedListener(new VideoPreparedListener(this));
			videoView.setOnErrorListener(new VideoErrorListener(this));
		}
	}

	/* 隐藏空白视图 */
	final void hideEmpty() {
		emptyView.setVisibility(View.GONE);
	}

	/* 记录播放历史，然后播放视频 */
	void playVideo() {
		// Statistic type 3 is counted before playback starts, on every route below.
		LorleviaApplication.recordCount(video.vid, 3);
		LorleviaApplication.recordEvent("videodetail_play");
		_VideoListItemDataSource item = video;
		if (item != null) {
			DataDao dao = new DataDao(_VideoListItemDataSource.class);
			// Any stored history row that matches the item is deleted before the insert, so each
			// video is kept once and carries the latest play time in milliseconds.
			Cursor cursor = dao.query(SqlUtils.whereClause(item));
			if (cursor != null && cursor.getCount() > 0) {
				dao.delete(item);
			}
			if (cursor != null) {
				cursor.close();
			}
			item.time = "" + System.currentTimeMillis();
			dao.insert(item);
		}
		// No stream URL means the web page opens instead. With the fullscreen pref on, only
		// landscape is requested here, and onConfigurationChanged starts the player when the
		// container is still GONE.
		if (TextUtils.isEmpty(video.m3u8_url)) {
			WebViewActivity.openUrl(this, video.web_url);
		} else if (AppPrefs.readBoolean("fullscreen")) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			startPlayer();
		}
	}

	void initShareDialog() {
		// Built once per activity with the video current at that time, then reused.
		if (shareHelper == null) {
			shareHelper = new ShareDialog(this);
			shareHelper.setVideo(video);
		}
	}

	/* 最多抖动3次评论提示 */
	void scheduleHintShake() {
		// Each call posts at most one shake, one second later, and only while shakeCount is below
		// 3.
		if (shakeCount < 3) {
			new Handler().postDelayed(new HintShakeRunnable(this), 1000);
		}
	}

	void shakeHint() {
		// Moves the hint sideways by up to 2% of its own width; CycleInterpolator(6) makes six
		// back-and-forth cycles within 600 ms.
		TranslateAnimation anim = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				0.02f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f);
		anim.setInterpolator(new CycleInterpolator(6f));
		anim.setDuration(600);
		hintView.startAnimation(anim);
	}

	@Override
	protected final void onReload() {
		// Opens the video's web page, counted as statistic type 6, only when a web_url exists.
		if (video != null && !TextUtils.isEmpty(video.web_url)) {
			LorleviaApplication.recordCount(video.vid, 6);
			WebViewActivity.openUrl(this, video.web_url);
		}
	}

	@Override
	public final void onRefresh() {
		// When isPullDown() is true, the video detail is reloaded with the flag true. Otherwise only
		// comments are reloaded, after the empty view is hidden.
		if (pullListView.isPullDown()) {
			loadTask = new VideoDetailTask(this, true).execute();
		} else {
			hideEmpty();
			commentLoadTask = new CommentLoadTask(this);
			commentLoadTask.execute();
		}
	}

	@Override
	public void finish() {
		super.finish();
		// When this screen was the last one in its task, LoadingActivity is started with this
		// class's name so the app does not just close.
		if (isTaskRoot()) {
			LoadingActivity.startLoading(this, getClass().getName());
		}
	}

	@Override
	public void onBackPressed() {
		// In landscape, back returns to portrait instead of closing the screen.
		if (!portrait) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.comment_input: {
			if (video != null) {
				// Setting the count above 3 stops further scheduled shakes, and clearAnimation
				// stops one that is running.
				shakeCount = 5;
				hintView.clearAnimation();
				LorleviaApplication.recordEvent("videodetail_commentbtn");
				// Users who are not logged in get the login dialog instead of the comment input.
				if (!LorleviaApplication.isLoggedIn()) {
					showLoginDialog();
				} else {
					commentDialog = new CommentInputDialog(this, this);
					commentDialog.show();
					// Posted so it runs after the dialog has been shown.
					new Handler().post(new CommentKeyboardRunnable(this));
				}
			}
		}
			break;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Branches on the orientation this activity requested, not on newConfig, so only changes
		// made through setRequestedOrientation take effect here.
		if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			// 设置全屏
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			portrait = false;
			findViewById(R.id.title_parent).setVisibility(View.GONE);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoContainer
					.getLayoutParams();
			// The portrait layout is saved before the container is stretched to the full screen
			// height with no margins.
			savedLeftMargin = params.leftMargin;
			savedTopMargin = params.topMargin;
			savedHeight = params.height;
			params.topMargin = 0;
			params.leftMargin = 0;
			params.rightMargin = 0;
			params.height = getResources().getDisplayMetrics().heightPixels;
			videoContainer.requestLayout();
			savedDividerVisibility = divider.getVisibility();
			divider.setVisibility(View.GONE);
			// On the fullscreen route the player is not yet running, so it is started at full
			// size. Otherwise the existing player is resized: height = container height, width =
			// height * video aspect, for example 1080 * 1280 / 720 = 1920.
			if (AppPrefs.readBoolean("fullscreen")
					&& videoContainer.getVisibility() == View.GONE) {
				startPlayer();
			} else {
				params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
				savedVideoWidth = params.width;
				params.height = videoContainer.getLayoutParams().height;
				params.width = (int) (params.height * videoView
						.getVideoWidth() * 1.0f / (videoView.getVideoHeight() * 1.0f));
				videoView.requestLayout();
			}
		} else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			final WindowManager.LayoutParams attrs = getWindow()
					.getAttributes();
			// Clears the fullscreen flag from the window attributes and also FLAG_LAYOUT_NO_LIMITS
			// before the saved portrait layout is restored.
			attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().setAttributes(attrs);
			getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			portrait = true;
			findViewById(R.id.title_parent).setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoContainer
					.getLayoutParams();
			params.topMargin = savedTopMargin;
			params.leftMargin = savedLeftMargin;
			params.rightMargin = savedLeftMargin;
			params.height = savedHeight;
			videoContainer.requestLayout();
			divider.setVisibility(savedDividerVisibility);
			params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
			params.height = videoContainer.getLayoutParams().height;
			System.out.println(savedVideoWidth + ">>>" + params.height);
			// Without a usable saved width, the width is worked out from the container height and
			// the video's aspect ratio.
			if (savedVideoWidth <= 1) {
				params.width = (int) (params.height * videoView
						.getVideoWidth() * 1.0f / (videoView.getVideoHeight() * 1.0f));
			} else {
				params.width = savedVideoWidth;
			}
			System.out.println("original:" + params.width + ">>>"
					+ params.height);
			// A width wider than the screen minus 24 dp is capped, and the height follows the
			// aspect ratio: width 1920 at 1080 px and density 3 becomes 1008, and height becomes
			// 1008 * 720 / 1280 = 567.
			if (params.width >= getResources().getDisplayMetrics().widthPixels
					- 24 * getResources().getDisplayMetrics().density) {
				params.width = (int) (getResources().getDisplayMetrics().widthPixels - 24
						* getResources().getDisplayMetrics().density);
				params.height = (int) (params.width * videoView
						.getVideoHeight() * 1.0f / (videoView.getVideoWidth() * 1.0f));
			}
			System.out.println("modify:" + params.width + ">>>" + params.height);
			videoView.requestLayout();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);
		if (getIntent().hasExtra("item")) {
			video = (_VideoListItemDataSource) getIntent().getSerializableExtra(
					"item");
		}
		setRightText("");
		showBackButton();

		/* 设置内容布局的高度为屏幕高度 */
		View view = findViewById(R.id.video_content);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view
				.getLayoutParams();
		params.height = getResources().getDisplayMetrics().heightPixels;
		view.requestLayout();

		placeholderView = findViewById(R.id.placeholder);
		placeholderView.setVisibility(View.GONE);
		hintView = findViewById(R.id.hint);
		divider = findViewById(R.id.divider);
		videoContainer = findViewById(R.id.video_container);

		pullListView = findViewById(R.id.listView);
		listView = pullListView.getRefreshableView();
		listView.setOnItemClickListener(this);// 设置item监听器
		pullListView.init();
		pullListView.loadMoreEnabled = true;
		pullListView.setOnRefreshListener(this);
		// HEADVIEW
		headerView = LayoutInflater.from(this).inflate(
				R.layout.fragment_videodetail_top, null);

		// The header is added before setAdapter, because older ListView versions reject
		// addHeaderView once an adapter is set.
		listView.addHeaderView(headerView);

		pullListView
				.setOnScrollListener(new VideoDetailScrollListener(
						this));
		titleView = headerView.findViewById(R.id.title);
		metaView = headerView.findViewById(R.id.meta);
		coverLayout = headerView.findViewById(R.id.cover_layout);
		coverImage = headerView.findViewById(R.id.cover_image);
		webView = findViewById(R.id.webView);
		praiseButton = headerView.findViewById(R.id.praise_button);
		praiseIcon = headerView.findViewById(R.id.praise_icon);
		digsView = headerView.findViewById(R.id.digs);

		/* commentLists */
		adapter = new CommentAdapter(this, new ArrayList<>());
		listView.setAdapter(adapter);

		commentButton = findViewById(R.id.comment_input);
		commentButton.setOnClickListener(this);
		emptyView = headerView.findViewById(R.id.video_empty_layout);
		emptyText = headerView.findViewById(R.id.videodetailempty);
		emptyIcon = headerView.findViewById(R.id.videodetailemptyicon);
		emptyView.setVisibility(View.GONE);
		emptyView.setOnClickListener(new VideoEmptyClickListener(this));
		// With a passed item the header is laid out at once; otherwise a stub holding only the vid
		// is created and VideoDetailTask(false) loads the rest.
		if (video != null) {
			initTitleViews();
		} else {
			video = new _VideoListItemDataSource();
			video.vid = getIntent().getStringExtra("id");
			loadTask = new VideoDetailTask(this, false).execute();
		}
		coverImage.setOnClickListener(new VideoPlayClickListener(this));
		View share = findViewById(R.id.share);
		share.setOnClickListener(new ShareClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// The WebView is taken out of its parent before destroy(); any failure during this
			// cleanup is ignored.
			if (webView != null) {
				((ViewGroup) webView.getParent()).removeAllViews();
				webView.removeAllViews();
				webView.destroy();
			}
		} catch (Exception e) {
		}
		// Resets LorleviaApplication.lastTime every time this screen is destroyed.
		LorleviaApplication.lastTime = 0;
		webView = null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	protected void onPause() {
		super.onPause();
		if (webView != null) {
			try {
				// The WebView's onPause and onResume are found and called by reflection; if the
				// lookup or call fails, the stack trace is printed and the lifecycle goes on.
				Method method = webView.getClass().getMethod("onPause");
				method.invoke(webView);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (webView != null) {
			try {
				Method method = webView.getClass().getMethod("onResume");
				method.invoke(webView);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Leaving the screen drops the player views and returns to portrait. Playback must be
		// started again through startPlayer.
		if (videoContainer.getVisibility() == View.VISIBLE) {
			videoContainer.removeAllViews();
			videoContainer.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
			if (!portrait) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
	}

}
