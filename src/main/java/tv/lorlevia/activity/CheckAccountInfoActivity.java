/*
 * Confirms account details before registering: it shows the avatar and nickname from a serialized
 * _Token, lets the user edit the name and starts registration through click listeners. Edited
 * names arrive as EventBus event 1023, which onEvent writes into the name view. The activity
 * registers with the bus at the end of onCreate and unregisters in onDestroy, so it receives
 * events only between those two calls.
 */
package tv.lorlevia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.base.AppEventListener;
import com.core.base.EventBus;
import com.core.image.cache.ImageLoader;

import tv.lorlevia.R;
import tv.lorlevia.model._Token;

public class CheckAccountInfoActivity extends TitleActivity 
implements AppEventListener
{
	private ImageView avatarView;
	TextView nameView;
	_Token token;

	public static void start(Context context, _Token token) {
		Intent intent = new Intent(context, CheckAccountInfoActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("token", token);
		context.startActivity(intent);
	}
	
	@Override
	public final void onEvent(int eventId, Object... args) {
		// Only event 1023 with at least one argument is handled. args[0] is shown through
		// toString, and token.name is left unchanged.
		if (eventId == 1023 && args != null)
		{
			if (args.length > 0) {
				this.nameView.setText(args[0].toString());
			}	
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_checkaccountinfo);
		setRightText("确认资料");
		showBackButton();
		
		token = (_Token)getIntent().getSerializableExtra("token");
		// CJK characters count double; the name is cut once the weight reaches 30.
		double num = 0.0D;
		// The name is cut at the character that brings the weight to 30, keeping only the
		// characters before it. Fourteen CJK characters (weight 28) stay whole; a fifteenth
		// reaches 30 at i=14, so the name becomes the first 14. An ASCII name keeps at most 29
		// characters. The cut changes token.name itself.
		for (int i = 0;; i++) {
			int j = this.token.name.length();
			if (i >= j)
				break;

			String sub = this.token.name.substring(i, i + 1);
			if (sub.matches("[一-龥]")) {
				num += 2.0D;
			} else {
				num += 1.0D;
			}
			if (num >= 30.0D) {
				token.name = this.token.name.substring(0, i);
				break;
			}
		}
		avatarView = findViewById(R.id.cai_iv_head);
		nameView = findViewById(R.id.cai_tv_nickname);
		// Both click listeners are given this activity.
		findViewById(R.id.cai_btn_register).setOnClickListener(
				new RegisterClickListener(CheckAccountInfoActivity.this));
		findViewById(R.id.cai_rl_nicknamecontainer).setOnClickListener(
				new EditNameClickListener(CheckAccountInfoActivity.this));
		nameView.setText(this.token.name);
		ImageLoader.with(this).load(this.token.url, new AvatarBitmapCallback(this, avatarView));
		EventBus.getInstance().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getInstance().unregister(this);
	}

}
