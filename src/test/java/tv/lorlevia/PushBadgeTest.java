/*
 * Calls the message handler that the application registered with PushAgent directly, with a built
 * UMessage, and checks the broadcasts it sends. The brand set through ShadowBuild decides which
 * badge broadcast is built, so each step sets the brand before it calls the handler.
 */
package tv.lorlevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

public class PushBadgeTest extends AppHarness {

	/** Job 16: a push with "showBadge"="1" sets the launcher badge in the brand's way; "0" leaves it. */
	@Test
	public void showBadgeSetsLauncherBadge() {
		Application app = RuntimeEnvironment.getApplication();
		UmengMessageHandler handler = PushAgent.getInstance(app).getMessageHandler();
		UMessage message = new UMessage();
		message.extra = new LinkedHashMap<>();
		message.extra.put("title", "new");
		// Starts with "0", which must send nothing, so the broadcast list is empty before the "1"
		// case is checked.
		message.extra.put("showBadge", "0");
		ShadowBuild.setBrand("samsung");
		handler.dealWithNotificationMessage(app, message);
		assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

		message.extra.put("showBadge", "1");
		handler.dealWithNotificationMessage(app, message);
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		// Broadcast intents pile up over the whole test, so there is 1 after the first badge and 2
		// after the second.
		assertEquals(1, sent.size());
		assertEquals("android.intent.action.BADGE_COUNT_UPDATE", sent.get(0).getAction());
		assertEquals(1, sent.get(0).getIntExtra("badge_count", 0));
		// The class extra names LoadingActivity, the launcher activity, which is where the badge
		// is shown.
		assertEquals(LoadingActivity.class.getName(), sent.get(0).getStringExtra("badge_count_class_name"));

		ShadowBuild.setBrand("Xiaomi");
		// The custom-message path also sets the badge. With the second brand, the count is sent as
		// the text "1" in a string extra, not as an int.
		handler.dealWithCustomMessage(app, message);
		sent = shadowOf(app).getBroadcastIntents();
		assertEquals(2, sent.size());
		assertEquals("android.intent.action.APPLICATION_MESSAGE_UPDATE", sent.get(1).getAction());
		assertEquals("1", sent.get(1).getStringExtra("android.intent.extra.update_application_message_text"));
	}
}
