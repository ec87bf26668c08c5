/*
 * Listener for ad events on the collect screen. Both its load and failure callbacks are empty, so
 * neither outcome triggers any action.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.UCCollectActivity;

public class UCCollectAdListener extends AdListener {

    public final UCCollectActivity activity;

    public UCCollectAdListener(final UCCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
