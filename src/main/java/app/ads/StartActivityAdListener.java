/*
 * Ad event callback for the start screen; the loaded and failed-to-load handlers are both empty,
 * so ad results change nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.StartActivity;

public class StartActivityAdListener extends AdListener {
    public final StartActivity activity;

    public StartActivityAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
