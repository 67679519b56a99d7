/*
 * Adapter on BaseListAdapter that inflates bitem_comment for each row and binds it with a
 * CommentHolder, which gets this adapter as both arguments. displayOptions is built once per
 * adapter and is read there.
 */
package tv.lorlevia.adapter;

import android.content.Context;

import com.a.a.b.d_2;
import com.a.a.b.e_2;

import java.util.List;

import tv.lorlevia.R;

/**
 * The comment list of the video detail screen. The context must be a TitleActivity.
 */
public final class CommentAdapter extends BaseListAdapter {
	/**
	 * The avatar is shown while loading and on failure, as CommentHolder sets it.
	 */
	d_2 displayOptions = new e_2()
			.a(R.drawable.ic_avatar).c(R.drawable.ic_avatar)
			.a().b().c().d();

	public CommentAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.bitem_comment;
	}

	@Override
	protected final ItemViewHolder createHolder() {
		return new CommentHolder(this, this);
	}
}
