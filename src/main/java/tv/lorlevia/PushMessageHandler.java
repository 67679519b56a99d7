/*
 * Handles custom and notification push messages the same way. After the default handling it walks
 * the message extras and logs each pair. When a "showBadge" entry parses to 1, it sets the app
 * badge to 1 and stops.
 */
package tv.lorlevia;

import android.content.Context;

import com.core.base.Logger;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.Iterator;
import java.util.Map;

import tv.lorlevia.data.UmengHelper;

final class PushMessageHandler extends UmengMessageHandler {
    final LorleviaApplication owner;

    PushMessageHandler(LorleviaApplication owner) {
        this.owner = owner;
    }

    @Override
    public final void dealWithCustomMessage(Context context,
            UMessage message) {
        super.dealWithCustomMessage(context, message);
        // super runs first, so default handling happens even for a message with no extras.
        if ((message == null) || (message.extra == null)) {
            return;
        }
        Iterator iterator = message.extra.entrySet().iterator();
        for (;;) {
            if (!iterator.hasNext())
                return;
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            Logger.log("Umeng " + key + ":" + value);
            if (!key.equals("showBadge")) {
                continue;
            }
            try {
                // "1" sets the badge and returns; "0" or "2" parse but change nothing, and the
                // scan goes on; "abc" throws NumberFormatException, which is caught. Map keys are
                // unique, so at most one entry can match.
                int i = Integer.parseInt(value);
                Logger.log("Umeng " + i);
                if (i == 1) {
                    UmengHelper.setBadge(context, 1);
                    return;
                }
            } catch (Exception e) {
                // a malformed badge value is ignored
            }
        }
    }

    @Override
    public final void dealWithNotificationMessage(Context context,
            UMessage message) {
        // Same scan as dealWithCustomMessage, applied after the default notification handling.
        super.dealWithNotificationMessage(context, message);
        if ((message == null) || (message.extra == null)) {
            return;
        }
        Iterator iterator = message.extra.entrySet().iterator();

        for (;;) {
            if (!iterator.hasNext())
                return;
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            Logger.log("Umeng " + key + ":" + value);
            if (!key.equals("showBadge")) {
                continue;
            }
            try {
                int i = Integer.parseInt(value);
                Logger.log("Umeng " + i);
                if (i == 1) {
                    UmengHelper.setBadge(context, 1);
                    return;
                }
            } catch (Exception e) {
                // a malformed badge value is ignored
            }
        }
    }
}
