/*
 * Switches the parent HomeActivity to its latest tab. The cast requires RecommendActivity to be
 * hosted with a HomeActivity as its parent.
 */
package tv.lorlevia.activity;

final class RecommendRefreshRunnable implements Runnable {

    final RecommendActivity activity;

    RecommendRefreshRunnable(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((HomeActivity) activity.getParent()).showLatestTab();
    }
}
