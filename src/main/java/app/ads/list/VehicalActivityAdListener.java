/*
 * AdMob AdListener attached for VehicalActivity that keeps the activity reference. The load and
 * failure callbacks have no body, and other events fall through to AdListener.
 */
package app.ads.list;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.VehicalActivity;

/**
 * Both callbacks do nothing. A load or a failure leaves VehicalActivity unchanged.
 */
public class VehicalActivityAdListener extends AdListener {
    public final VehicalActivity activity;

    public VehicalActivityAdListener(VehicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
