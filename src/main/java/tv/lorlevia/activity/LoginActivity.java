/*
 * Holds an email and password form. isInputValid checks, in order, an empty email, the email
 * format and an empty password. It stops at the first failure, focuses that field and shows a
 * toast, and returns true only when all three pass. The two click listeners receive this activity
 * so they can read the fields.
 */
package tv.lorlevia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Pattern;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;

public class LoginActivity extends TitleActivity {
	EditText emailInput;
	EditText passwordInput;

	// Checks the form, focusing the first bad field and showing a hint for it
	static boolean isInputValid(LoginActivity activity) {
		boolean isValid = false;
		String email = activity.emailInput.getText().toString().trim();
		if (TextUtils.isEmpty(email)) {
			activity.emailInput.requestFocus();
			LorleviaApplication.showToast(R.drawable.emoticon_han, "请输入邮箱！");
		} else if (!isValidEmail(email)) {
			activity.emailInput.requestFocus();
			LorleviaApplication.showToast(R.drawable.emoticon_han, "邮箱格式错误，请重新输入！");
		} else if (TextUtils.isEmpty(activity.passwordInput.getText().toString().trim())) {
			activity.passwordInput.requestFocus();
			LorleviaApplication.showToast(R.drawable.emoticon_han, "请输入密码！");
		} else {
			isValid = true;
		}
		return isValid;
	}

	private static boolean isValidEmail(String email) {
		boolean isValid = false;
		try {
			isValid = Pattern.compile("^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$").matcher(email).matches();
		} catch (Exception e) {}
		return isValid;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maize);
		setRightText("注册登录");
		showBackButton();
		emailInput = findViewById(R.id.emailInput);
		passwordInput = findViewById(R.id.passwordInput);
		findViewById(R.id.forgetPassword).setOnClickListener(new EmailLoginClickListener(this));
		findViewById(R.id.rightButton).setOnClickListener(new EmailSignupClickListener(this));
	}
}
