/*
 * AdMob banner listener bound to WeaponDetailActivity; both its load and failure callbacks are
 * empty, so neither outcome triggers anything.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.WeaponDetailActivity;

public class WeaponDetailAdListener extends AdListener {

    public final WeaponDetailActivity activity;

    public WeaponDetailAdListener(final WeaponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
