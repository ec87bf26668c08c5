/*
 * Listener for ad events on the weapon category screen. Its load and failure callbacks are empty,
 * so neither result changes anything.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.WeaponCategoryActivity;

public class WeaponCategoryAdListener extends AdListener {

    public final WeaponCategoryActivity activity;

    public WeaponCategoryAdListener(final WeaponCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
