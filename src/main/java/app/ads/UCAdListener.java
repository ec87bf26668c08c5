/*
 * Ad event callback for the UC screen with empty loaded and failed handlers, so ad results take no
 * action.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.UCActivity;

public class UCAdListener extends AdListener {
    public final UCActivity activity;

    public UCAdListener(UCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
