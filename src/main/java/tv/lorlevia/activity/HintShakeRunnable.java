/*
 * Each run shakes the VideoDetailActivity's hint once and calls scheduleHintShake for the next
 * shake, as long as shakeCount is below 3. A run after that does nothing, so the calls from here
 * stop.
 */
package tv.lorlevia.activity;

final class HintShakeRunnable implements Runnable {
    final VideoDetailActivity activity;

    HintShakeRunnable(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Allows at most three shakes: the counts 0, 1 and 2 pass. The count is raised before
        // shaking and is not reset here.
        if (this.activity.shakeCount < 3) {
            this.activity.shakeCount++;
            this.activity.shakeHint();
            this.activity.scheduleHintShake();
        }
    }
}
