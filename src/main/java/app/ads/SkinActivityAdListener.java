/*
 * AdMob ad-event listener holding a SkinActivity reference; its loaded and failed callbacks are
 * empty, so ad events change nothing on screen.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.SkinActivity;

public class SkinActivityAdListener extends AdListener {
    public final SkinActivity activity;

    public SkinActivityAdListener(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

}
