package com.unity3d.ads;

/** Stand-in (Unity ad service): told how showing an ad ended. */
public interface IUnityAdsShowListener {
    /** The ad closed, watched to the end or skipped. */
    void onUnityAdsShowComplete(String placementId, boolean skipped);

    /**
     * Unity's version of this callback also takes a UnityAdsShowError.
     */
    void onUnityAdsShowFailure(String placementId, String message);
}
