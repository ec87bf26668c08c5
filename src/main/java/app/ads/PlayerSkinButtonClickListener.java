/*
 * Shows the ad that the player skin screen recorded as loaded, picking the network from an integer
 * code, then dismisses that screen's dialog. Codes 0 to 5 check readiness before showing, and code
 * 6 shows directly.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import android.view.View;

import com.landerex.freeuc.PlayerSkinActivity;
import com.unity3d.ads.UnityAds;

public class PlayerSkinButtonClickListener implements View.OnClickListener {
    public final PlayerSkinActivity activity;

    public PlayerSkinButtonClickListener(PlayerSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Codes 0, 1, 5 and 6 use ad objects held by the activity, 2 and 3 the IronSource
        // interstitial and offerwall, and 4 UnityAds with the activity's placement id. Any other
        // value shows nothing but still reaches the dismiss call.
        switch (activity.loadedAdType) {
            case 0:
                if (activity.admobInterstitial.isLoaded()) {
                    activity.admobInterstitial.show();
                }
                break;
            case 1:
                if (activity.fbInterstitial.isAdLoaded()) {
                    activity.fbInterstitial.show();
                }
                break;
            case 2:
                if (IronSource.isInterstitialReady()){
                    IronSource.showInterstitial("Home_Screen");
                }
                break;
            case 3:
                if (IronSource.isOfferwallAvailable()){
                    IronSource.showOfferwall("Home_Screen");
                }
                break;
            case 4:
                if (UnityAds.isReady(activity.unityPlacementId)){
                    UnityAds.show(activity, activity.unityPlacementId);
                }
                break;
            case 5:
                if (activity.appnextInterstitial.isAdLoaded()) {
                    activity.appnextInterstitial.showAd();
                }
                break;
            case 6:
                activity.adColonyAd.show();
                break;
        }
        // Runs for every code, whether or not an ad was ready, so a tap closes the dialog even
        // when no ad appears.
        activity.dialog.dismiss();
    }
}
