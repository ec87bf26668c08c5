// Stand-in for the Unity Ads SDK: ready once initialized with a game id, no network; events go to every added listener.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class UnityAds {
    /**
     * Only COMPLETED; the SDK also has SKIPPED and ERROR.
     */
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { INVALID_ARGUMENT }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean ready;

    private UnityAds() {
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        addListener(listener);
        initialize(activity, gameId, testMode);
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        post(() -> {
            ready = gameId != null && !gameId.isEmpty();
            for (IUnityAdsListener l : new ArrayList<>(listeners)) {
                // Passes null as placement id, where the SDK names the placement.
                if (ready) l.onUnityAdsReady(null);
                else l.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "empty game id");
            }
        });
    }

    /**
     * Ignores placementId; the SDK tracks readiness per placement.
     */
    public static boolean isReady(String placementId) {
        return ready;
    }

    public static void show(Activity activity, String placementId) {
        if (!ready) return;
        ready = false;
        post(() -> {
            for (IUnityAdsListener l : new ArrayList<>(listeners)) l.onUnityAdsStart(null);
        });
        post(() -> {
            for (IUnityAdsListener l : new ArrayList<>(listeners)) l.onUnityAdsFinish(null, FinishState.COMPLETED);
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
