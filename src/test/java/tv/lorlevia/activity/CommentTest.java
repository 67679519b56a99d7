/*
 * Opens a video detail through VideoDetailTest.open and walks the comment flow. While logged out,
 * tapping the input shows LoginOptionsDialog, and e-mail login goes through LoginActivity. Once
 * logged in, the comment dialog refuses empty text and posts real text. The finally block clears
 * the static user and the saved "user" file, so the login does not carry into later tests, even
 * when an assertion fails.
 */
package tv.lorlevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;
import tv.lorlevia.AppHarness;
import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._CommentItemDataSource;

public class CommentTest extends AppHarness {

	/**
	 * Job 8: not logged in, the comment button offers the login options; e-mail login goes to
	 * LoginActivity; once logged in, an empty comment is refused and a posted one comes first.
	 */
	@Test
	public void commentNeedsLoginThenPostedCommentComesFirst() {
		VideoDetailActivity detail = VideoDetailTest.open("30109").get();
		try {
			detail.findViewById(R.id.comment_input).performClick();
			Dialog options = ShadowDialog.getLatestDialog();
			assertTrue(options instanceof LoginOptionsDialog);
			options.findViewById(R.id.options_opt0).performClick();
			LoginActivity login = openStarted(LoginActivity.class);
			login.emailInput.setText("demo@videoapp.example");
			login.passwordInput.setText("123456");
			login.findViewById(R.id.forgetPassword).performClick();
			// When login finishes LoginActivity, the next tap on the input finds a logged-in user
			// and opens the comment dialog.
			waitFor("login", login::isFinishing);

			detail.findViewById(R.id.comment_input).performClick();
			assertTrue(detail.commentDialog.isShowing());
			detail.commentDialog.findViewById(R.id.input_btn_send).performClick();
			assertEquals("请输入评论内容", toast());
			// The refusal leaves the dialog open, so the text can be typed into it.
			assertTrue(detail.commentDialog.isShowing());
			((EditText) detail.commentDialog.findViewById(R.id.input_edit)).setText("沙发是狗狗的");
			detail.commentDialog.findViewById(R.id.input_btn_send).performClick();
			waitFor("comment/post", () -> "评论成功".equals(toast()));
			// The page held 20 comments; the posted comment is inserted first, giving 21.
			assertEquals(21, detail.adapter.getCount());
			assertEquals("沙发是狗狗的", ((_CommentItemDataSource) detail.adapter.getItem(0)).content);
			// Index 25 is where the server appended this comment, after the video's 25 existing
			// comments.
			ApiServer.Comment stored = server.video("30109").comments.get(25);
			assertEquals("10001", stored.uid);
			assertEquals("沙发是狗狗的", stored.content);
		} finally {
			LorleviaApplication.userItem = null;
			FileCache.delete("user");
		}
	}
}
