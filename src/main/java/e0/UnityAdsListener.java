/*
 * Handles one ad from load to end. A successful load shows the ad at once, with this same object
 * as the show listener. Every outcome becomes one engine command: onAdFinished only for a show
 * completed without skipping, and onAdSkipped for a skip, a failed load or a failed show.
 */
package e0;

import com.dalrotor.km2.TiredBirds;
import com.dalrotor.lib.Cocos2dxActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** The Unity ad's load and show listener: a loaded ad is shown; the engine is told how it ended. */
public final class UnityAdsListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    private final TiredBirds activity;

    public UnityAdsListener(TiredBirds activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(activity, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, String message) {
        Cocos2dxActivity.nativeAddCommand1("onAdSkipped", "");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, boolean skipped) {
        Cocos2dxActivity.nativeAddCommand1(skipped ? "onAdSkipped" : "onAdFinished", "");
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, String message) {
        Cocos2dxActivity.nativeAddCommand1("onAdSkipped", "");
    }
}
