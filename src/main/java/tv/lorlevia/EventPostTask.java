package tv.lorlevia;

import tv.lorlevia.data.ApiClient;

/**
 * Sends one event pair to ApiClient off the calling thread. Both arguments are turned into strings
 * only when run, so a null one throws there.
 */
final class EventPostTask implements Runnable {
    private final String eventName;
    private final Object firstArg;
    private final Object secondArg;

    EventPostTask(String paramString, Object paramObject1,
            Object paramObject2) {
        this.eventName = paramString;
        this.firstArg = paramObject1;
        this.secondArg = paramObject2;
    }

    @Override
    public final void run() {
        ApiClient.getInstance().logEvent(this.eventName, firstArg.toString(),
                secondArg.toString());
    }
}
