/*
 * AdMob AdListener for the UC detail screen. It keeps a reference to the activity but reacts to no
 * event, and all other callbacks use the superclass behavior.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.UCDetailActivity;

/**
 * Both callbacks are empty, so load success and failure change nothing.
 */
public class UCDetailNativeAdListener extends AdListener {

    public final UCDetailActivity activity;

    public UCDetailNativeAdListener(final UCDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
