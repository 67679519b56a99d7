/*
 * Runnable that forwards an event name and the string forms of two values to ApiClient.logEvent.
 * LorleviaApplication.recordEventPair runs it on a new thread, and a null value throws
 * NullPointerException there.
 */
package tv.lorlevia;

import tv.lorlevia.data.ApiClient;

final class EventPostTask implements Runnable {
    private final String eventName;
    private final Object firstArg;
    private final Object secondArg;

    EventPostTask(String eventName, Object firstArg,
            Object secondArg) {
        this.eventName = eventName;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        ApiClient.getInstance().logEvent(this.eventName, firstArg.toString(),
                secondArg.toString());
    }
}
