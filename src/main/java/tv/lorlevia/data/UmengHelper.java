/*
 * Sets a count badge on the app's launcher icon by sending a broadcast in the form a matching
 * launcher listens for. The brand from DeviceInfo is lower-cased and compared with each Brand
 * constant's name. The first match picks the action and extras, and every form names
 * LoadingActivity as the badged component. At most one broadcast goes out per call.
 */
package tv.lorlevia.data;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import tv.lorlevia.LoadingActivity;

/**
 * Launcher icon badge, set by the broadcast that the launcher of each brand in Brand takes.
 */
public final class UmengHelper {
	/**
	 * Shows count on the launcher icon; 0 clears it. Other brands are left alone.
	 */
	public static void setBadge(Context context, int count) {
		String name = DeviceInfo.getBrand(context);
		// With no brand there is nothing to match, so no broadcast is sent.
		if (name == null) return;
		name = name.toLowerCase();
		ComponentName launcher = new ComponentName(context, LoadingActivity.class);
		// Constants are tried in declaration order. The return after the broadcast makes the first
		// match the only one.
		for (Brand brand : Brand.values()) {
			// Build.BRAND is for example "lge" on LG and "xiaomi" or "redmi" on Xiaomi phones.
			if (!name.startsWith(brand.name()) && !name.endsWith(brand.name())) continue;
			Intent intent;
			switch (brand) {
			case samsung:
			case lg:
				intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
				// This form carries the count as an int, with the package and the class name as
				// separate extras.
				intent.putExtra("badge_count", count);
				intent.putExtra("badge_count_package_name", launcher.getPackageName());
				intent.putExtra("badge_count_class_name", launcher.getClassName());
				break;
			case htc:
				intent = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
				intent.putExtra("com.htc.launcher.extra.COMPONENT", launcher.flattenToShortString());
				intent.putExtra("com.htc.launcher.extra.COUNT", count);
				break;
			case mi:
				intent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
				intent.putExtra("android.intent.extra.update_application_component_name", launcher.getPackageName() + "/" + launcher.getClassName());
				// This form carries the count as text. A count of 0 becomes the empty string, not
				// "0", which is how 0 clears the badge here.
				intent.putExtra("android.intent.extra.update_application_message_text", count == 0 ? "" : String.valueOf(count));
				break;
			default: // sony
				intent = new Intent("com.sonyericsson.home.action.UPDATE_BADGE");
				intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", launcher.getClassName());
				// This form has a separate show flag, false for 0 or less, while the message extra
				// still carries the number.
				intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", count > 0);
				intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(count));
				intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", launcher.getPackageName());
			}
			context.sendBroadcast(intent);
			return;
		}
	}
}
