package tv.lorlevia.activity;

final class VideoRetryRunnable implements Runnable {
    final VideoDetailActivity activity;

    VideoRetryRunnable(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Allows at most three retries: the counts 0, 1 and 2 pass. The count is raised before
        // shaking and is not reset here.
        if (this.activity.retryCount < 3) {
            this.activity.retryCount++;
            this.activity.shakeHint();
            this.activity.scheduleHintShake();
        }
    }
}
