/*
 * AdMob ad-event listener holding a WeaponSkinActivity reference; both its loaded and failed
 * callbacks are empty, so ad events change nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.WeaponSkinActivity;

public class WeaponSkinAdListener extends AdListener {
    public final WeaponSkinActivity activity;

    public WeaponSkinAdListener(WeaponSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

}
