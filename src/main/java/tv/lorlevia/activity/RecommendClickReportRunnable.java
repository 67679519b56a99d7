/*
 * Runnable that holds one recommend id, fixed at construction, and reports a click on it through
 * ApiClient.recordRecommendClick each time it runs.
 */
package tv.lorlevia.activity;

import tv.lorlevia.data.ApiClient;

final class RecommendClickReportRunnable implements Runnable {

    private final String key;
    final RecommendActivity activity;

    RecommendClickReportRunnable(RecommendActivity activity, String recommendId) {
        this.activity = activity;
        key = recommendId;
    }

    @Override
    public final void run() {
        // Records a click for the key given at construction.
        ApiClient.getInstance().recordRecommendClick(key);
    }
}
