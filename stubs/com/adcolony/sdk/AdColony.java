// Stand-in for the AdColony SDK: fills a request when configured with an app id and the zone id is not empty, no network.
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class AdColony {
    private static String appId = "";

    private AdColony() {
    }

    public static void configure(Activity activity, String id, String... zoneIds) {
        appId = id == null ? "" : id;
    }

    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        // Any non-empty zone fills; the SDK fills only zones given to configure.
        boolean filled = !appId.isEmpty() && zoneId != null && !zoneId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) listener.onRequestFilled(new AdColonyInterstitial(listener));
            else listener.onRequestNotFilled(new AdColonyZone());
        });
    }
}
