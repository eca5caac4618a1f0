package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import B1.h_2;

/**
 * Stand-in (Unity ad service): in memory (no network). Start-up always completes and ads always
 * load. Answers come on the main looper.
 */
public final class UnityAds {
    private static final String TAG = "UnityAds";
    /** Test setting: whether a shown ad is watched to the end (else it is skipped). */
    public static boolean completes = true;

    private static boolean initialized;

    /** Why start-up failed (the stand-in's start-up does not fail). */
    public enum UnityAdsInitializationError {
    }

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, final IUnityAdsInitializationListener listener) {
        // The context is ignored and the game id is only logged, whereas Unity's SDK uses both to
        // reach its servers.
        Log.d(TAG, "initialize " + gameId);
        post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                Log.d(TAG, "initialization complete");
                listener.onInitializationComplete();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        Log.d(TAG, "load " + placementId);
        post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "loaded " + placementId);
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    /**
     * Nothing is displayed and the activity is ignored, whereas Unity's SDK shows the ad full
     * screen.
     */
    public static void show(Activity activity, final String placementId, final IUnityAdsShowListener listener) {
        Log.d(TAG, "show " + placementId);
        post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, completes ? "completed " + placementId : "skipped " + placementId);
                listener.onUnityAdsShowComplete(placementId, !completes);
            }
        });
    }

    private static void post(Runnable runnable) {
        h_2.a.execute(runnable);
    }
}
