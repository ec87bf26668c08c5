/*
 * Ad event callback for the weapon screen; both the loaded and failed-to-load handlers are empty,
 * so ad results do nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.WeaponActivity;

public class WeaponAdListener extends AdListener {
    public final WeaponActivity activity;

    public WeaponAdListener(WeaponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
