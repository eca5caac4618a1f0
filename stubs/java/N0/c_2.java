package N0;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

import B1.h_2;

/**
 * Stand-in (ad service): a rewarded ad, loaded in memory (no network). Answers come on the main
 * looper, as the service's would.
 */
public class c_2 {
    private static final String TAG = "RewardedAd";
    /** Test setting: whether a load finds an ad. */
    public static boolean loads = true;

    public final String adUnitId;
    private FullScreenContentCallback fullScreenCallback;

    private c_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads a rewarded ad for the unit and hands it to the callback, or tells it none loaded. */
    public static void b(Context context, String adUnitId, AdRequest request, final RewardedAdLoadCallback callback) {
        Log.d(TAG, "load " + adUnitId);
        final c_2 ad = loads ? new c_2(adUnitId) : null;
        h_2.a.execute(new Runnable() {
            @Override
            public void run() {
                if (ad != null) {
                    Log.d(TAG, "loaded " + ad.adUnitId);
                    callback.onAdLoaded(ad);
                } else {
                    Log.d(TAG, "no ad to load");
                    callback.onAdFailedToLoad("No fill");
                }
            }
        });
    }

    /** Sets the callback told when the shown ad closes. */
    public void c(FullScreenContentCallback callback) {
        fullScreenCallback = callback;
    }

    /** Shows the ad: the user earns the reward, then the ad is dismissed. */
    public void d(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        Log.d(TAG, "show " + adUnitId);
        // Here the reward is always earned and the ad is then dismissed, with nothing shown; a
        // real ad waits for the user, who may close it before earning.
        h_2.a.execute(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "reward earned");
                rewardListener.onUserEarnedReward();
                Log.d(TAG, "dismissed");
                fullScreenCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
