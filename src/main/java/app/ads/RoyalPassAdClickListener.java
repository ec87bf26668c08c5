/*
 * Shows whichever ad the hosting RoyalPassActivity has ready when a view is clicked, then closes
 * that activity's dialog. The activity's loadedNetworkType picks the branch, and every branch but
 * 6 checks readiness before showing.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import android.view.View;

import com.landerex.freeuc.RoyalPassActivity;
import com.unity3d.ads.UnityAds;

public class RoyalPassAdClickListener implements View.OnClickListener {

    public final RoyalPassActivity activity;

    public RoyalPassAdClickListener(final RoyalPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Values outside 0 to 6 match no case, so no ad appears, yet the dialog is still dismissed
        // below.
        switch (activity.loadedNetworkType) {
            case 0:
                if (activity.adMobInterstitial.isLoaded()) activity.adMobInterstitial.show();
                break;
            case 1:
                if (activity.fbInterstitial.isAdLoaded())
                    activity.fbInterstitial.show();
                break;
            case 2:
                if (IronSource.isInterstitialReady()) IronSource.showInterstitial("Home_Screen");
                break;
            case 3:
                if (IronSource.isOfferwallAvailable()) IronSource.showOfferwall("Home_Screen");
                break;
            case 4:
                if (UnityAds.isReady(activity.placementUnityId))
                    UnityAds.show(activity, activity.placementUnityId);
                break;
            case 5:
                if (activity.appnextInterstitial.isAdLoaded()) {
                    activity.appnextInterstitial.showAd();
                }
                break;
            case 6:
                // The only branch that shows without a readiness check.
                activity.colonyAd.show();
                break;
        }
        // Reached on every path, whether or not an ad was shown.
        activity.dialog.dismiss();
    }

}
