/*
 * When run, this clears MainActivity's backPressedOnce flag and does nothing else.
 */
package tv.lorlevia.activity;

final class MainFlagResetRunnable implements Runnable {

    final MainActivity activity;

    MainFlagResetRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.backPressedOnce = false;
    }
}
