/*
 * Google Mobile Ads listener for the main screen: when an ad fails to load it hides the activity's
 * firstAdListLayout, and a successful load changes nothing.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.landerex.freeuc.MainActivity;

public class MainAdListener extends AdListener {
    public final MainActivity mainActivity;

    public MainAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        mainActivity.firstAdListLayout.setVisibility(View.GONE);
    }
}
