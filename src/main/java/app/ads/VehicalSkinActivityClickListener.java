/*
 * Shows an interstitial from the ad network the activity recorded in loadedadnetwork when its view
 * is clicked, then dismisses the activity's nextDialog. The ad objects, placement ids and dialog
 * are all fields owned by VehicalSkinActivity.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import android.view.View;

import com.landerex.freeuc.VehicalSkinActivity;
import com.unity3d.ads.UnityAds;

public class VehicalSkinActivityClickListener implements View.OnClickListener {
    public final VehicalSkinActivity activity;

    public VehicalSkinActivityClickListener(VehicalSkinActivity activity) {
        this.activity = activity;
    }

    /**
     * loadedadnetwork picks which interstitial to show; each case shows only when its own ready
     * check passes, and unknown values show nothing.
     */
    @Override
    public void onClick(View v) {
        switch (activity.loadedadnetwork) {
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
                if (IronSource.isInterstitialReady()) {
                    // IronSource shows its interstitial under the "Home_Screen" placement name.
                    IronSource.showInterstitial("Home_Screen");
                }
                break;
            case 3:
                // Code 3 opens the IronSource offerwall instead of an interstitial.
                if (IronSource.isOfferwallAvailable()) {
                    IronSource.showOfferwall("Home_Screen");
                }
                break;
            case 4:
                // Unity Ads checks and shows by the placement id the activity holds.
                if (UnityAds.isReady(activity.placementUnityId)) {
                    UnityAds.show(activity, activity.placementUnityId);
                }
                break;
            case 5:
                if (activity.appnextInterstitial.isAdLoaded()) {
                    activity.appnextInterstitial.showAd();
                }
                break;
            case 6:
                activity.adColonyInterstitial.show();
                break;
            default:
        }
    // The dialog is dismissed whichever network was chosen and whether or not an ad was shown.
    activity.nextDialog.dismiss();
    }
}
