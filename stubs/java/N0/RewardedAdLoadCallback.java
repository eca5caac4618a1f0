package N0;

/** Stand-in (ad service): told whether a rewarded ad loaded. */
public interface RewardedAdLoadCallback {
    void onAdLoaded(c_2 ad);

    void onAdFailedToLoad(String message);
}
