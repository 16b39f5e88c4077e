// Stand-in for Unity Ads' UnityAds (not served here): initialised once, a placement is ready once
// initialised, and show starts the full-screen stand-in ad screen (AdActivity), which reports the
// placement's start and finish to the listeners. Only the members that the project calls.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED }

    private static boolean initialized;
    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();

    private UnityAds() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        // This stub ignores gameId and testMode and is initialised at once, whereas Unity Ads
        // initialises asynchronously.
        initialized = true;
    }

    public static boolean isReady(String placementId) {
        // In this stub any placement id counts as ready.
        return initialized;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    /** Starts the stand-in ad screen for the placement, or reports an error before initialise. */
    public static void show(Activity activity, String placementId) {
        if (isReady(placementId)) {
            activity.startActivity(new Intent(activity, AdActivity.class).putExtra(AdActivity.PLACEMENT_ID, placementId));
            return;
        }
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Unity Ads is not initialized");
        }
    }

    /** What the ad screen reports: the placement started and was watched to the end. */
    static void played(String placementId) {
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
