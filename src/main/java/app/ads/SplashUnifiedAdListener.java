/*
 * Shows an AdMob unified native ad in the splash activity's fl_adplaceholder frame when it loads,
 * destroying the ad the activity held before. It registers icon, price, star rating, store and
 * advertiser views, but it fills only the headline, call-to-action and icon. It changes no
 * visibility outside the frame.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.landerex.freeuc.SplashActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

public class SplashUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SplashActivity splashActivity;

    public SplashUnifiedAdListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Release the ad being replaced; once the field is reassigned, this code can no longer
        // destroy it.
        if (splashActivity.unifiedNativeAd != null) {
            splashActivity.unifiedNativeAd.destroy();
        }

        splashActivity.unifiedNativeAd = unifiedNativeAd;

        FrameLayout frameLayout = splashActivity.findViewById(R.id.fl_adplaceholder);
        // Null parent: the view gets layout params only when the frame adds it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) splashActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        LabelHelper.setMainAssetViews(
                adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body,
                R.id.ad_call_to_action);

        // Set other ad assets.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // A missing call-to-action is hidden with INVISIBLE, so its space in the card is kept.
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) LabelHelper.showCallToActionView(adView, View.VISIBLE)).setText(unifiedNativeAd.getCallToAction());
        }

        // GONE rather than INVISIBLE, so the icon slot collapses when the ad has no icon.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Attach the ad only after its asset views are set and filled.
        adView.setNativeAd(unifiedNativeAd);

        // Clearing first keeps a single ad view in the frame across repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
