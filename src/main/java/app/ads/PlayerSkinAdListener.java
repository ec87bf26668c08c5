/*
 * Ad event callback for the player skin screen; both the loaded and failed-to-load handlers are
 * empty, so ad outcomes trigger nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.PlayerSkinActivity;

public class PlayerSkinAdListener extends AdListener {
    public final PlayerSkinActivity activity;

    public PlayerSkinAdListener(PlayerSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
