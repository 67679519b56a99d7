package tv.lorlevia.activity;

final class ControlsHideRunnable implements Runnable {
    final VideoDetailActivity activity;

    ControlsHideRunnable(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Opens the soft keyboard for the comment dialog.
        this.activity.commentDialog.showKeyboard();
    }
}
