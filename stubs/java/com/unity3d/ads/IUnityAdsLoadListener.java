package com.unity3d.ads;

/** Stand-in (Unity ad service): told whether an ad for a placement loaded. */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    /**
     * Unity's version also takes a UnityAdsLoadError.
     */
    void onUnityAdsFailedToLoad(String placementId, String message);
}
