/*
 * Tests sign-up, login, logout and nickname edits through the My tab and the screens it starts.
 * myTab switches to the fourth tab and returns its embedded MyActivity. signInOption and logout
 * each tap a view and then a button in the dialog that the tap showed. resume pauses and resumes
 * MainActivity, as happens when a started screen closes, and the checks after it expect the tab to
 * show the new user. signOut clears the static user and the preset third-party result after each
 * test, because both are static and would otherwise carry into the next test.
 */
package tv.lorlevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.umeng.socialize.controller.UMSocialService;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import stubserver.ApiServer;
import tv.lorlevia.AppHarness;
import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._Token;
import tv.lorlevia.model._UserItemDataSource;

public class AccountTest extends AppHarness {
	/**
	 * Sent as the profile image on third-party sign-in, then checked on the user the server
	 * stored.
	 */
	static final String AVATAR = "http://www.videoapp.example/files/img/avatar.png";

	@After
	public void signOut() {
		LorleviaApplication.userItem = null;
		UMSocialService.setSignInResult(null, null);
	}

	static MyActivity myTab(MainActivity main) {
		main.findViewById(R.id.radio_button3).performClick();
		// radio_button3 pairs with the page tagged "tag4", just as radio_button2 pairs with "tag3"
		// and radio_button1 with "tag2" in the other tests.
		return (MyActivity) main.getLocalActivityManager().getActivity("tag4");
	}

	/** Back on the tabs after another screen closed. */
	static void resume(Activity main) {
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Taps the tourist bar of the My tab and the given option of the sign-in dialog. */
	static void signInOption(MyActivity my, int option) {
		my.findViewById(R.id.touristBar).performClick();
		// The latest dialog is the one the tap just showed. In these tests, options_opt0 leads to
		// e-mail login and options_opt1 to third-party sign-in.
		ShadowDialog.getLatestDialog().findViewById(option).performClick();
	}

	static void logout(MyActivity my) {
		my.findViewById(R.id.logout).performClick();
		// Logout asks for confirmation in a dialog; the second tap goes to its confirm button.
		ShadowDialog.getLatestDialog().findViewById(R.id.logout_btn_confirm).performClick();
	}

	/** Job 10: e-mail sign-up and login from the My tab's sign-in dialog, and logout there. */
	@Test
	public void emailSignupLoginAndLogout() {
		MainActivity main = launchMain();
		MyActivity my = myTab(main);
		assertEquals(View.VISIBLE, my.findViewById(R.id.touristBar).getVisibility());

		signInOption(my, R.id.options_opt0);
		LoginActivity signup = openStarted(LoginActivity.class);
		settle(50);
		// No toast shows that option 0 did not start third-party authorisation, which shows a
		// toast when it fails (see thirdPartySignIn).
		assertNull("no third-party sign-in", toast());
		signup.emailInput.setText("new@videoapp.example");
		// The spaces around the password are dropped before sending: the server stores "654321".
		signup.passwordInput.setText(" 654321 ");
		// In this class, rightButton submits a sign-up and forgetPassword submits a login.
		signup.findViewById(R.id.rightButton).performClick();
		waitFor("sign-up", signup::isFinishing);
		// A sign-up appends to server.users, so the newest user is the last element.
		ApiServer.User created = server.users.get(server.users.size() - 1);
		assertEquals("new@videoapp.example", created.email);
		assertEquals("654321", created.pwd);
		resume(main);
		assertEquals(created.uid, LorleviaApplication.getUid());
		assertEquals(View.VISIBLE, my.findViewById(R.id.loginBar).getVisibility());
		assertEquals("游客", text(my, R.id.nickname));

		logout(my);
		assertFalse(LorleviaApplication.isLoggedIn());
		// Logout also removes the user saved in the file cache under "user", not only the static
		// state.
		assertNull(FileCache.load("user"));
		assertEquals(View.VISIBLE, my.findViewById(R.id.touristBar).getVisibility());
		assertEquals(View.GONE, my.findViewById(R.id.logout).getVisibility());

		signInOption(my, R.id.options_opt0);
		LoginActivity login = openStarted(LoginActivity.class);
		login.emailInput.setText("demo@videoapp.example");
		login.passwordInput.setText("123456");
		login.findViewById(R.id.forgetPassword).performClick();
		waitFor("login", login::isFinishing);
		resume(main);
		assertEquals("10001", LorleviaApplication.getUid());
		assertEquals(server.user("10001").token, LorleviaApplication.getToken());
		assertEquals("演示用户", text(my, R.id.nickname));
	}

	/** Job 10: third-party sign-in; a known open_id logs in, a new one signs up on CheckAccountInfoActivity. */
	@Test
	public void thirdPartySignIn() {
		MainActivity main = launchMain();
		MyActivity my = myTab(main);
		// Nothing set: the authorisation fails with a message.
		signInOption(my, R.id.options_opt1);
		waitFor("failure", () -> "授权失败，请稍候重试！".equals(toast()));
		assertFalse(LorleviaApplication.isLoggedIn());

		Map<String, Object> profile = new HashMap<>();
		profile.put("screen_name", "QQ老朋友");
		// Presets what the next UMSocialService authorisation returns: the open_id and the profile
		// map.
		UMSocialService.setSignInResult("qq-open-demo", profile);
		signInOption(my, R.id.options_opt1);
		// The server knows "qq-open-demo" as user "10002", so this logs straight in and no other
		// screen opens.
		waitFor("login", () -> "10002".equals(LorleviaApplication.getUid()));
		assertEquals(server.user("10002").nickname, text(my, R.id.nickname));
		assertEquals(View.VISIBLE, my.findViewById(R.id.logout).getVisibility());
		logout(my);

		// The same map is reused, so the new screen name and the added avatar replace the first
		// sign-in's values.
		profile.put("screen_name", "QQ新朋友");
		profile.put("profile_image_url", AVATAR);
		UMSocialService.setSignInResult("qq-open-new", profile);
		signInOption(my, R.id.options_opt1);
		// An open_id the server does not know leads to CheckAccountInfoActivity, filled from the
		// profile.
		CheckAccountInfoActivity check = openStarted(CheckAccountInfoActivity.class);
		assertEquals("QQ新朋友", check.nameView.getText().toString());
		check.findViewById(R.id.cai_btn_register).performClick();
		waitFor("sign-up", check::isFinishing);
		ApiServer.User created = server.users.get(server.users.size() - 1);
		assertEquals("qq-open-new", created.openId);
		assertEquals("1", created.tpType);
		assertEquals("QQ新朋友", created.nickname);
		assertEquals(AVATAR, created.avatarUrl);
		resume(main);
		assertEquals(created.uid, LorleviaApplication.getUid());
		assertEquals("QQ新朋友", text(my, R.id.nickname));
	}

	/** Input checks: an empty or bad field is refused before any request; a refused login shows the server's message. */
	@Test
	public void inputChecks() {
		// Built on its own, without MainActivity, because only the input checks are under test.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.forgetPassword).performClick();
		// Every check before the real request is synchronous, so the toast is there right after
		// the click with no waitFor.
		assertEquals("请输入邮箱！", toast());
		login.emailInput.setText("demo@videoapp");
		login.findViewById(R.id.rightButton).performClick();
		assertEquals("邮箱格式错误，请重新输入！", toast());
		login.emailInput.setText("demo@videoapp.example");
		login.passwordInput.setText("  ");
		login.findViewById(R.id.forgetPassword).performClick();
		assertEquals("请输入密码！", toast());
		// loadTask is still null, which shows that none of the refused inputs started a request.
		assertNull(login.loadTask);
		login.passwordInput.setText("654321");
		login.findViewById(R.id.forgetPassword).performClick();
		// This request does go to the server. The refusal arrives on the looper with the server's
		// message, and the screen stays open.
		waitFor("refusal", () -> "邮箱或密码错误".equals(toast()));
		assertFalse(login.isFinishing());
		assertFalse(LorleviaApplication.isLoggedIn());

		EidtNameActivity.start(RuntimeEnvironment.getApplication(), "旧名");
		EidtNameActivity edit = openStarted(EidtNameActivity.class);
		TextView input = (TextView) edit.findViewById(R.id.editname_et);
		input.setText(" ");
		edit.findViewById(R.id.title_left_label).performClick();
		assertEquals("请输入昵称", toast());
		// Sixteen characters, one more than the 15 that the message names.
		input.setText("一二三四五六七八九十一二三四五六");
		edit.findViewById(R.id.title_left_label).performClick();
		assertEquals("昵称长度不能超过 15个汉字！", toast());
		assertFalse(edit.isFinishing());
	}

	/** Job 11: the My tab's nickname is changed on the server; on CheckAccountInfoActivity the edit comes back as event 1023. */
	@Test
	public void editNickname() {
		// The server's user is saved under "user" before launch, so the app starts logged in as
		// that user. demo is the server's own record, so the change can be checked on it
		// afterwards.
		ApiServer.User demo = server.user("10001");
		_UserItemDataSource user = new _UserItemDataSource();
		user.uid = demo.uid;
		user.token = demo.token;
		user.nickname = demo.nickname;
		FileCache.save("user", user);
		MainActivity main = launchMain();
		MyActivity my = myTab(main);

		my.findViewById(R.id.nickname).performClick();
		EidtNameActivity edit = openStarted(EidtNameActivity.class);
		assertEquals("演示用户", text(edit, R.id.editname_et));
		((TextView) edit.findViewById(R.id.editname_et)).setText("新昵称");
		edit.findViewById(R.id.title_left_label).performClick();
		waitFor("saved", edit::isFinishing);
		// The server's record itself changed, not only the text on the screen.
		assertEquals("新昵称", demo.nickname);
		resume(main);
		assertEquals("新昵称", text(my, R.id.nickname));

		// Started directly with a third-party token, as after a sign-in with an open_id the server
		// does not know.
		CheckAccountInfoActivity.start(RuntimeEnvironment.getApplication(), new _Token("SINA", "sina-1", "旧名", AVATAR));
		CheckAccountInfoActivity check = openStarted(CheckAccountInfoActivity.class);
		check.findViewById(R.id.cai_rl_nicknamecontainer).performClick();
		EidtNameActivity rename = openStarted(EidtNameActivity.class);
		assertEquals("旧名", text(rename, R.id.editname_et));
		((TextView) rename.findViewById(R.id.editname_et)).setText("新名");
		rename.findViewById(R.id.title_left_label).performClick();
		// Here the rename finishes without waiting, and the name shows up on
		// CheckAccountInfoActivity at once.
		assertTrue(rename.isFinishing());
		assertEquals("新名", check.nameView.getText().toString());
	}
}
