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
        // replaying and is not reset here.
        if (this.activity.retryCount < 3) {
            this.activity.retryCount++;
            this.activity.rePlay();
            this.activity.startPlay();
        }
    }
}
