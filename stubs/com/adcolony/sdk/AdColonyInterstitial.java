// Stand-in for the AdColony SDK's AdColonyInterstitial: a filled ad that shows once, then reports closed.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;
    private boolean shown;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (shown) return;
        shown = true;
        // Only onClosed fires; the SDK also reports onOpened.
        new Handler(Looper.getMainLooper()).post(() -> listener.onClosed(this));
    }
}
