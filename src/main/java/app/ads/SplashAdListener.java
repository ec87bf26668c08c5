/*
 * Google Mobile Ads listener for the splash screen; its load-failure callback is empty, so a
 * failed load leaves the splash screen unchanged.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.SplashActivity;

public class SplashAdListener extends AdListener {
    public final SplashActivity splashActivity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
