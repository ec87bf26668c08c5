// Stand-in for the AdColony SDK's AdColonyInterstitialListener: request and close events.
package com.adcolony.sdk;

/**
 * Omits the SDK's onOpened callback.
 */
public abstract class AdColonyInterstitialListener {
    public abstract void onRequestFilled(AdColonyInterstitial ad);

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void onClosed(AdColonyInterstitial ad) {
    }
}
