/*
 * Full-width, bottom-anchored text-entry dialog whose close and send buttons are wired to
 * InputDismissClickListener and InputSendClickListener. Sending hands the trimmed input text to
 * send, which is empty here, so subclasses supply the action. Every dismissal path, including the
 * back key, goes through dismiss, which hides the soft keyboard first.
 */
package tv.lorlevia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import tv.lorlevia.R;

public class InputDialog extends Dialog {

	/**
	 * Read by InputSendClickListener and used as the focus target in showKeyboard.
	 */
	EditText input;

	public InputDialog(Activity context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_comment);
		input = findViewById(R.id.input_edit);
		Window win = getWindow();
		win.setBackgroundDrawable(new ColorDrawable(0x0000ff00));
		win.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams params = win.getAttributes();
		int width = context.getResources().getDisplayMetrics().widthPixels;

		// BOTTOM is set after setGravity(CENTER) on the same attributes object, so BOTTOM is the
		// gravity left in place.
		params.width = width;
		params.gravity = Gravity.BOTTOM;
		View dismiss = findViewById(R.id.input_btn_close);
		dismiss.setOnClickListener(new InputDismissClickListener(this));
		View send = findViewById(R.id.input_btn_send);
		send.setOnClickListener(new InputSendClickListener(this));
	}

	public final void hideKeyboard() {
		// peekDecorView does not create the decor, so a null result means there is no window token
		// to hide the keyboard from.
		View focus = getWindow().peekDecorView();
		if (null != focus) {
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	public void send(String text) {
		// override this
	}

	@Override
	public void dismiss() {
		// The keyboard is hidden while the window still has its token.
		hideKeyboard();
		super.dismiss();
	}

	public final void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(input, InputMethodManager.SHOW_FORCED);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
		}
		// super.onKeyUp still runs after dismiss, so the default back handling also receives the
		// event.
		return super.onKeyUp(keyCode, event);
	}

}
