/*
 * Initializes the Vitamio library if it is not already initialized. It passes the id of the raw
 * resource named libarm, looked up by name in the app's package; getIdentifier returns 0 when no
 * such resource exists.
 */
package tv.lorlevia.activity;

import io.vov.vitamio.Vitamio;

final class VitamioInitRunnable implements Runnable {

    final MainActivity activity;

    VitamioInitRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!Vitamio.isInitialized(activity)) {
            int id = activity.getResources().getIdentifier("libarm", "raw",
                    activity.getPackageName());
            Vitamio.initialize(activity, id);
        }
    }
}
