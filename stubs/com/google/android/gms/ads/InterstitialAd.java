// Stand-in for the AdMob SDK's InterstitialAd: loads when it has an ad unit id, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId = "";
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            // An empty id reports a load failure here, where the SDK throws IllegalStateException
            // before loading.
            loaded = adUnitId != null && !adUnitId.isEmpty();
            if (listener == null) return;
            if (loaded) listener.onAdLoaded();
            else listener.failed();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        handler.post(() -> {
            if (listener != null) listener.onAdOpened();
        });
        handler.post(() -> {
            if (listener != null) listener.onAdClosed();
        });
    }
}
