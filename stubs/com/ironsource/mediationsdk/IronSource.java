// Stand-in for the IronSource SDK: interstitial, offerwall and banner load when init was given an app key, no network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, OFFERWALL, BANNER }

    private static String appKey = "";
    private static InterstitialListener interstitialListener;
    private static OfferwallListener offerwallListener;
    private static boolean interstitialReady, offerwallAvailable;

    private IronSource() {
    }

    public static void init(Activity activity, String key, AD_UNIT... units) {
        appKey = key == null ? "" : key;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        // Units named in init are ignored, so a non-empty key alone loads, while the SDK serves
        // only initialized units.
        boolean loaded = !appKey.isEmpty();
        post(() -> {
            interstitialReady = loaded;
            InterstitialListener l = interstitialListener;
            if (l == null) return;
            if (interstitialReady) l.onInterstitialAdReady();
            else l.onInterstitialAdLoadFailed(new IronSourceError());
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placement) {
        if (!interstitialReady) return;
        interstitialReady = false;
        post(() -> {
            InterstitialListener l = interstitialListener;
            if (l == null) return;
            l.onInterstitialAdOpened();
            l.onInterstitialAdShowSucceeded();
        });
        // Closed follows opened and show-succeeded with no user action, unlike the SDK.
        post(() -> {
            if (interstitialListener != null) interstitialListener.onInterstitialAdClosed();
        });
    }

    // Setting a listener reports the offerwall's availability, as the SDK does once it is set up.
    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
        if (listener == null) return;
        boolean available = !appKey.isEmpty();
        post(() -> {
            offerwallAvailable = available;
            listener.onOfferwallAvailable(offerwallAvailable);
        });
    }

    public static boolean isOfferwallAvailable() {
        return offerwallAvailable;
    }

    public static void showOfferwall(String placement) {
        if (!offerwallAvailable) return;
        offerwallAvailable = false;
        post(() -> {
            if (offerwallListener != null) offerwallListener.onOfferwallOpened();
        });
        post(() -> {
            if (offerwallListener != null) offerwallListener.onOfferwallClosed();
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        boolean loaded = !appKey.isEmpty();
        post(() -> {
            if (banner.listener == null) return;
            if (loaded) banner.listener.onBannerAdLoaded();
            else banner.listener.onBannerAdLoadFailed(new IronSourceError());
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
