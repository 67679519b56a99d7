/*
 * Displays one album as a list: a header with the cover, a blurred backdrop and counts, then a
 * paged list of the album's videos, each opening its video on tap. It is started either with a
 * serialized album under "item" or with only an id under "id". With a full item, initTitleViews
 * fills the header at once. With only an id, an AlbumDetailTask is started alongside the first
 * video page. Pulling down reloads from the start and pulling up asks for more; both go through
 * loadPage and the loadTask field.
 */
package tv.lorlevia.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.image.cache.ImageLoader;
import com.core.graphics.blur.BitmapBlur;
import com.core.ui.view.pull2refresh.OnRefreshListener;
import com.core.ui.view.pull2refresh.PullToRefreshListView;

import tv.lorlevia.LoadingActivity;
import tv.lorlevia.R;
import tv.lorlevia.adapter.PublishedVideoAdapter;
import tv.lorlevia.model._AlbumItemDataSource;
import tv.lorlevia.model._VideoListItemDataSource;

public class AlbumDetailActivity extends TitleActivity 
implements AdapterView.OnItemClickListener, OnRefreshListener
{
	PullToRefreshListView refreshList;
	/**
	 * Filled from the "item" extra, or built in onCreate holding only album_id when started by id.
	 */
	_AlbumItemDataSource album;
	int page = 1;
	private View headerView;
	ImageView blurImage;
	ImageView coverImage;
	/**
	 * Holds the most recent bitmap produced by blur.
	 */
	protected Bitmap blurredCover;
	private TextView videoCountView, digCountView;
	PublishedVideoAdapter adapter;
	
	/**
	 * Starts the screen with only an album id; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context
	 * launch it.
	 */
	public static void startById(Context context, String id) {
		Intent intent = new Intent(context, AlbumDetailActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("id", id);
		context.startActivity(intent);
	}
	
	public static void startByItem(Context context, _AlbumItemDataSource album)
	{
	    Intent intent = new Intent(context, AlbumDetailActivity.class);
	    // The same flag startById sets.
	    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    intent.putExtra("item", album);
	    context.startActivity(intent);
	}

	private void loadPage(boolean reload, boolean showLoading)
	{
	    // Passes both flags to a new AlbumDetailVideosTask and keeps its handle in loadTask,
	    // replacing any earlier one.
	    loadTask = new AlbumDetailVideosTask(this, reload, showLoading).execute(new Integer[0]);
	}
	
	/**
	 * Needs album's name, img_url, videos and digs plus the header views, so it must run after
	 * onCreate has found coverImage, videoCountView and digCountView. The cover callback receives
	 * coverImage and the load listener receives this activity.
	 */
	final void initTitleViews()
	{
	    // The album view is reported on a background thread while the header is filled from the
	    // fields already present.
	    new Thread(new RecordAlbumRunnable(this)).start();
	    setRightText(album.name);
	    ImageLoader.with(this).load(album.img_url, new AlbumCoverCallback(this, this.coverImage),new AlbumImageLoadListener(this));
	    videoCountView.setText(album.videos + "个视频");
	    digCountView.setText(album.digs + "人赞过");
	}
	
	/**
	 * Shrinks the image to a quarter on each side before blurring. An 800x600 cover becomes a
	 * 200x150 bitmap, and the canvas scale of 0.25 maps the full-size draw into it. BitmapBlur
	 * therefore works on a sixteenth of the pixels, and the result is also stored in blurredCover.
	 */
	public final Bitmap blur(Bitmap bitmap)
	{
	    float scale = 0.25F;
	    Bitmap scaled = Bitmap.createBitmap((int)(bitmap.getWidth() * scale), (int)(bitmap.getHeight() * scale), Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(scaled);
	    canvas.scale(scale, scale);
	    Paint paint = new Paint();
	    // FILTER_BITMAP_FLAG smooths the downscaled draw.
	    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
	    canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
	    blurredCover = BitmapBlur.apply(scaled);
	    return blurredCover;
	}
	
	@Override
	public void finish()
	{
	    super.finish();
	    // Only when this activity is the root of its task, for example after a NEW_TASK start, is
	    // LoadingActivity launched and given this class's name.
	    if (isTaskRoot()) {
	      LoadingActivity.startLoading(this, getClass().getName());
	    }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_albumdetail);
	    // The "item" extra takes priority; without it album stays null until the id branch below.
	    if (getIntent().hasExtra("item")) {
	      album = ((_AlbumItemDataSource)getIntent().getSerializableExtra("item"));
	    }
	    showBackButton();
	    refreshList = findViewById(R.id.albumdetail_ptrlv);
	    refreshList.init();
	    listView = refreshList.getRefreshableView();
	    listView.setOnItemClickListener(this);
	    refreshList.loadMoreEnabled = true;
	    refreshList.setOnRefreshListener(this);
	    // The header is inflated with a null parent and added in onCreate, before this class sets
	    // any adapter, so it occupies list position 0.
	    headerView = LayoutInflater.from(this).inflate(R.layout.inc_albumdetail_top, null);
	    listView.addHeaderView(headerView);
	    blurImage = headerView.findViewById(R.id.albumdetail_top_iv_bkg);
	    coverImage = headerView.findViewById(R.id.albumdetail_top_iv_image);
	    videoCountView = headerView.findViewById(R.id.albumdetail_top_tv_count);
	    digCountView = headerView.findViewById(R.id.albumdetail_top_tv_praise);
	    if (album != null) {
	      initTitleViews();
	    } else {
	      // Builds a placeholder album holding only the id, so later code can read album.album_id.
	      // AlbumDetailTask is given this activity and a constant 0 byte.
	      album = new _AlbumItemDataSource();
	      album.album_id = getIntent().getStringExtra("id");
	      loadTask = new AlbumDetailTask(this, (byte)0).execute(new Integer[0]);
	    }
		// The first video page is requested in both branches, with neither reload nor the loading
		// indicator.
		loadPage(false, false);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.adapter = null;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
	    int i;
	    // Position 0 is the header view.
	    i = position - 1;
	    // The bounds check drops taps on the header (i = -1) and on any row past the adapter's
	    // items. A tap on position 3 opens adapter item 2.
	    if ((i >= 0) && (i < adapter.getCount())) {
	      VideoDetailActivity.startByItem(this, (_VideoListItemDataSource)adapter.getItem(i));
	    }
	}
	
	@Override
	public final void onRefresh()
	{
		if (this.refreshList.isPullDown()) {
			// Pull-down starts over without a loading indicator; pull-up appends with one.
			loadPage(true, false);
		} else {
			loadPage(false, true);
		}
	}
	
}
