/*
 * Receives the AdMob load and failure events for the Royal Pass screen without acting on either.
 */
package app.ads.listeners;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.RoyalPassActivity;

/**
 * Both callbacks do nothing. A load or a failure leaves RoyalPassActivity unchanged.
 */
public class AdMobNativeListener extends AdListener {
    /**
     * The Royal Pass screen given at construction; the callbacks do not use it.
     */
    public final RoyalPassActivity activity;

    public AdMobNativeListener(RoyalPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
