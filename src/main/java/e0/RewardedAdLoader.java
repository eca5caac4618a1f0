/*
 * Lets a background thread trigger the rewarded ad load, which is posted with runOnUiThread
 * instead of running on the calling thread.
 */
package e0;

import com.dalrotor.km2.TiredBirds;

/** Run on a thread at start (kind 0, the only one built): has the rewarded ad loaded on the UI thread. */
public final class RewardedAdLoader implements Runnable {
    private final TiredBirds activity;

    /**
     * The kind is not kept.
     */
    public RewardedAdLoader(TiredBirds activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.loadRewardedAd();
            }
        });
    }
}
