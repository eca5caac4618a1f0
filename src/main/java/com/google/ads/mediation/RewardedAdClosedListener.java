/*
 * Keeps a rewarded ad coming. Whether the ad is dismissed or fails to show, the activity's
 * reference is cleared before a new load starts, so the field stops holding the used ad while the
 * next one loads.
 */
package com.google.ads.mediation;

import N0.FullScreenContentCallback;

import com.dalrotor.km2.TiredBirds;

/** The rewarded ad's full-screen callback: once it closes (or fails to show), the next ad loads. */
public final class RewardedAdClosedListener implements FullScreenContentCallback {
    private final TiredBirds activity;

    public RewardedAdClosedListener(TiredBirds activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(String message) {
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }
}
