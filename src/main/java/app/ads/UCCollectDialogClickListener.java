/*
 * Handles a click in the collect result dialog by showing the ad format chosen by
 * activity.loadedAdType, and then closes activity.resultDialog.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import android.view.View;

import com.landerex.freeuc.UCCollectActivity;
import com.unity3d.ads.UnityAds;

public class UCCollectDialogClickListener implements View.OnClickListener {

    public final UCCollectActivity activity;

    public UCCollectDialogClickListener(final UCCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        // Show the interstitial of the network selected by loadedAdType
        switch (activity.loadedAdType) {
            // Codes 0 to 5 check readiness first and skip silently when nothing is loaded. Codes 2
            // and 3 both use IronSource, one as an interstitial and one as an offerwall, each with
            // the placement name Home_Screen.
            case 4:
                if (UnityAds.isReady(activity.unityPlacementId)) {
                    UnityAds.show(activity, activity.unityPlacementId);
                }
                break;
            case 1:
                if (activity.fbInterstitial.isAdLoaded()) {
                    activity.fbInterstitial.show();
                }
                break;
            case 0:
                if (activity.admobInterstitial.isLoaded()) {
                    activity.admobInterstitial.show();
                }
                break;
            case 5:
                if (activity.appnextInterstitial.isAdLoaded()) {
                    activity.appnextInterstitial.showAd();
                }
                break;
            case 2:
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial("Home_Screen");
                }
                break;
            case 3:
                if (IronSource.isOfferwallAvailable()) {
                    IronSource.showOfferwall("Home_Screen");

                }
                break;
            case 6:
                // Code 6 calls show() with no readiness check. Any code outside 0 to 6 shows
                // nothing.
                activity.adColonyAd.show();
                break;
        }

        // This runs after every branch, so the dialog closes even when no ad was shown.
        activity.resultDialog.dismiss();
    }

}
