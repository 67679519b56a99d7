/*
 * Centered confirmation dialog sized to seven eighths of the screen width, with cancel and confirm
 * buttons routed to LogoutCancelClickListener and LogoutConfirmClickListener. onConfirm is empty,
 * so confirming does nothing until a subclass overrides it.
 */
package tv.lorlevia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import tv.lorlevia.R;

public class LogoutDialog extends Dialog {

	public LogoutDialog(Activity context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_logout);
		Window win = getWindow();
		win.setBackgroundDrawable(new ColorDrawable(0x0000ff00));
		win.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams params = win.getAttributes();
		win.setWindowAnimations(R.style.dialogWindowAnim);
		// 3.5f / 4.0f is 0.875: a 1080-pixel-wide screen gives (int) 945.0 = 945 pixels.
		int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 3.5f / 4.0f);

		params.width = width;
		params.gravity = Gravity.CENTER;

		findViewById(R.id.logout_btn_cancel).setOnClickListener(new LogoutCancelClickListener(this));
		findViewById(R.id.logout_btn_confirm).setOnClickListener(new LogoutConfirmClickListener(this));

	}

	public void onConfirm() {

	}
}
