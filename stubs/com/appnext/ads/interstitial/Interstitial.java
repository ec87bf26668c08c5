// Stand-in for the Appnext SDK's Interstitial: loads when it has a placement id, no network.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public class Interstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private OnAdLoaded onLoaded;
    private OnAdOpened onOpened;
    private OnAdClosed onClosed;
    private OnAdError onError;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onOpened = callback;
    }

    // Nothing is clicked in the stand-in.
    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onError = callback;
    }

    public void loadAd() {
        handler.post(() -> {
            loaded = placementId != null && !placementId.isEmpty();
            if (loaded && onLoaded != null) onLoaded.adLoaded(placementId);
            if (!loaded && onError != null) onError.adError("empty placement id");
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        if (!loaded) return;
        loaded = false;
        handler.post(() -> {
            if (onOpened != null) onOpened.adOpened();
        });
        // Closed follows opened at once, with no user action, unlike the SDK, where the user
        // dismisses the ad.
        handler.post(() -> {
            if (onClosed != null) onClosed.onAdClosed();
        });
    }
}
