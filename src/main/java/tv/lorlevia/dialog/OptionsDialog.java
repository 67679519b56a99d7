/*
 * Full-width, bottom-anchored dialog built from the dialog_login layout with four option views, an
 * agreement link, a close button and a checkbox-style toggle. Option views report their index 0 to
 * 3 through selectOption, which subclasses override. ToggleClickListener flips enabled and swaps
 * toggleIcon's image, and isEnabled exposes the current value to callers.
 */
package tv.lorlevia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import tv.lorlevia.R;

public class OptionsDialog extends Dialog {

	/**
	 * Starts true; ToggleClickListener flips it and redraws toggleIcon to match.
	 */
	boolean enabled = true;
	ImageView toggleIcon;

	public OptionsDialog(Activity context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_login);

		Window win = getWindow();
		win.setBackgroundDrawable(new ColorDrawable(0x0000ff00));
		win.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams params = win.getAttributes();
		win.setWindowAnimations(R.style.dialogWindowAnim);
		int width = context.getResources().getDisplayMetrics().widthPixels;

		params.width = width;
		params.gravity = Gravity.BOTTOM;

		// Bound before the toggle listener is attached, because that listener dereferences
		// toggleIcon on every click.
		toggleIcon = findViewById(R.id.options_toggle_icon);
		findViewById(R.id.options_toggle).setOnClickListener(new ToggleClickListener(this));
		findViewById(R.id.options_opt1).setOnClickListener(new Option1ClickListener(this));
		findViewById(R.id.options_eula).setOnClickListener(new EulaClickListener(this));
		findViewById(R.id.options_opt2).setOnClickListener(new Option2ClickListener(this));
		findViewById(R.id.options_opt3).setOnClickListener(new Option3ClickListener(this));
		findViewById(R.id.options_opt0).setOnClickListener(new Option0ClickListener(this));
		findViewById(R.id.options_close).setOnClickListener(new OptionsCloseClickListener(this));

	}

	public void selectOption(int index) {

	}

	public final boolean isEnabled() {
		return enabled;
	}
}
