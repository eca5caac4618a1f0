package com.unity3d.ads;

/** Stand-in (Unity ad service): told how the start-up of the ad service ended. */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
