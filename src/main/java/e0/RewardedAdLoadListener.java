/*
 * Sets the activity's rewardedAd to the loaded ad, or to null when loading fails. The failure
 * message is dropped, and nothing here retries the load.
 */
package e0;

import N0.RewardedAdLoadCallback;
import N0.c_2;

import com.dalrotor.km2.TiredBirds;

/** The rewarded ad's load callback: keeps the loaded ad in {@code rewardedAd}, or clears it. */
public final class RewardedAdLoadListener implements RewardedAdLoadCallback {
    private final TiredBirds activity;

    public RewardedAdLoadListener(TiredBirds activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(c_2 ad) {
        activity.rewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(String message) {
        activity.rewardedAd = null;
    }
}
