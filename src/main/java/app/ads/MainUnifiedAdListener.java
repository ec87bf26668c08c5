/*
 * Shows an AdMob unified native ad in the main activity's nativeholder frame when it loads. The ad
 * held in admobNativeAd is destroyed before the new one is stored there. Each optional asset is
 * then bound or hidden in turn through LabelHelper calls. The ad is attached to its view, and only
 * after that is the frame's old content replaced and firstAdListLayout made visible, undoing the
 * GONE set by MainAdListener on a failed load.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;


import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.landerex.freeuc.MainActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

public class MainUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivity mainActivity;

    public MainUnifiedAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroy the old ad before overwriting the field; after the assignment this code has no
        // reference left to release it with.
        if (mainActivity.admobNativeAd != null) {
            mainActivity.admobNativeAd.destroy();
        }
        mainActivity.admobNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = mainActivity.findViewById(R.id.nativeholder);
        // Inflated with a null parent, so the view gets no layout params from the frame until the
        // addView call below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) mainActivity.getLayoutInflater().inflate(R.layout.ad_unified_list_card, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        LabelHelper.setMainAssetViews(
                adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body,
                R.id.ad_call_to_action);

        // Set other ad assets; a null result hides the body view.
        if (LabelHelper.bodyOf(unifiedNativeAd,
                LabelHelper.bindHeadline(unifiedNativeAd,
                        (TextView) LabelHelper.setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser),
                        adView)) == null) {
            // Taken when bodyOf returns null. The nested calls run inside out: setExtraAssetViews
            // receives the icon, stars and advertiser ids, its result is cast to TextView for
            // bindHeadline, and bodyOf receives bindHeadline's result.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) LabelHelper.showBodyView(adView, View.VISIBLE)).setText(unifiedNativeAd.getBody());
        }

        // The call-to-action, star rating and advertiser use INVISIBLE, so their space in the card
        // stays reserved when the asset is missing.
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) LabelHelper.showCallToActionView(adView, View.VISIBLE)).setText(unifiedNativeAd.getCallToAction());
        }

        // Without an icon the icon view is GONE and its slot collapses, unlike the other optional assets.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            // Only reached with a non-null rating; the helper receives the RatingBar, the ad view
            // and the visibility to apply.
            LabelHelper.showStarRating(unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            LabelHelper.showAdvertiser(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // setNativeAd runs after every asset view is registered and filled, so the ad is bound to
        // the finished view.
        adView.setNativeAd(unifiedNativeAd);
        // Clearing first leaves exactly one ad view in the frame, however often loads repeat.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        // Made visible only once the frame holds the new view.
        mainActivity.firstAdListLayout.setVisibility(View.VISIBLE);
    }
}
