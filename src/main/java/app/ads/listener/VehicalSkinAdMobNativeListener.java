/*
 * Receives the AdMob load and failure events for the vehicle skin screen; ad rendering is not done
 * here.
 */
package app.ads.listener;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.VehicalSkinActivity;

/**
 * Both callbacks do nothing. A load or a failure leaves VehicalSkinActivity unchanged.
 */
public class VehicalSkinAdMobNativeListener extends AdListener {
    /**
     * The screen passed in at construction; neither callback reads it.
     */
    public final VehicalSkinActivity activity;

    public VehicalSkinAdMobNativeListener(VehicalSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
