/*
 * Runnable bound to one VideoDetailActivity. run() reads that activity's commentDialog field, so
 * the dialog must be set by the time it runs.
 */
package tv.lorlevia.activity;

final class CommentKeyboardRunnable implements Runnable {
    final VideoDetailActivity activity;

    CommentKeyboardRunnable(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Opens the soft keyboard for the comment dialog.
        this.activity.commentDialog.showKeyboard();
    }
}
