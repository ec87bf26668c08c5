/*
 * Google Mobile Ads listener for VehicalSkinDetailActivity; both its load and failure callbacks
 * are empty, so neither outcome changes the screen.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.VehicalSkinDetailActivity;

public class VehicalSkinDetailAdListener extends AdListener {
    public final VehicalSkinDetailActivity vehicalSkinDetailActivity;

    public VehicalSkinDetailAdListener(VehicalSkinDetailActivity vehicalSkinDetailActivity) {
        this.vehicalSkinDetailActivity = vehicalSkinDetailActivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
