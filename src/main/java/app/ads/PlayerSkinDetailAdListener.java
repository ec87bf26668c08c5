/*
 * Listener for ad events on the player skin detail screen. Its load and failure callbacks are
 * empty, so neither outcome changes the screen.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.PlayerSkinDetailActivity;

public class PlayerSkinDetailAdListener extends AdListener {

    public final PlayerSkinDetailActivity activity;

    public PlayerSkinDetailAdListener(final PlayerSkinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
