// Stand-in for the AdMob SDK's AdListener: ad events the app overrides, empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    // Both failure callbacks, as callers override either one.
    void failed() {
        onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        onAdFailedToLoad(new LoadAdError());
    }
}
