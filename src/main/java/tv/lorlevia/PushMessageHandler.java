package tv.lorlevia;

import android.content.Context;

import com.core.base.Logger;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.Iterator;
import java.util.Map;

import tv.lorlevia.data.UmengHelper;

/**
 * Both callbacks treat the extras the same way and only act on "showBadge".
 */
final class PushMessageHandler extends UmengMessageHandler {
    final LorleviaApplication owner;

    PushMessageHandler(LorleviaApplication paramLorleviaApplication) {
        owner = paramLorleviaApplication;
    }

    @Override
    public final void dealWithCustomMessage(Context paramContext,
            UMessage paramUMessage) {
        // super runs first, so the default handling happens even when there are no extras.
        super.dealWithCustomMessage(paramContext, paramUMessage);
        if ((paramUMessage == null) || (paramUMessage.extra == null)) {
            return;
        }
        Iterator localIterator = paramUMessage.extra.entrySet().iterator();
        for (;;) {
            if (!localIterator.hasNext())
                return;
            Map.Entry localEntry = (Map.Entry) localIterator.next();
            String str1 = (String) localEntry.getKey();
            // Keys and values are expected to be strings; these casts sit outside the try.
            String str2 = (String) localEntry.getValue();
            Logger.log("Umeng " + str1 + ":" + str2);
            // Keys other than "showBadge" are only logged.
            if (!str1.equals("showBadge")) {
                continue;
            }
            try {
                int i = Integer.parseInt(str2);
                Logger.log("Umeng " + i);
                // Only the value 1 sets the badge and stops the scan. Any other number, such as
                // "0", leaves the badge alone and the loop continues.
                if (i == 1) {
                    UmengHelper.setBadge(paramContext, 1);
                    return;
                }
            } catch (Exception localException) {
                // a malformed badge value is ignored
            }
        }
    }

    @Override
    public final void dealWithNotificationMessage(Context paramContext,
            UMessage paramUMessage) {
        // Same handling as dealWithCustomMessage.
        super.dealWithNotificationMessage(paramContext, paramUMessage);
        if ((paramUMessage == null) || (paramUMessage.extra == null)) {
            return;
        }
        Iterator localIterator = paramUMessage.extra.entrySet().iterator();

        for (;;) {
            if (!localIterator.hasNext())
                return;
            Map.Entry localEntry = (Map.Entry) localIterator.next();
            String str1 = (String) localEntry.getKey();
            String str2 = (String) localEntry.getValue();
            Logger.log("Umeng " + str1 + ":" + str2);
            if (!str1.equals("showBadge")) {
                continue;
            }
            try {
                int i = Integer.parseInt(str2);
                Logger.log("Umeng " + i);
                if (i == 1) {
                    UmengHelper.setBadge(paramContext, 1);
                    return;
                }
            } catch (Exception localException) {
                // a malformed badge value is ignored
            }
        }
    }
}
