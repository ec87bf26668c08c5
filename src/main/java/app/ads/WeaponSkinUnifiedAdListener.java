/*
 * Renders a loaded AdMob unified native ad into WeaponSkinActivity's nativeholder frame using the
 * compact ad_view_small layout. The activity keeps one ad in unifiedNativeAd, and a new arrival
 * destroys the previous one before taking its place. Asset views are registered through
 * LabelHelper, each asset is bound or hidden, and setNativeAd hands the filled view to the SDK
 * before it replaces whatever the frame showed. Unlike the exit dialog's listener, it binds no
 * price or store and reports no video status.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.helper.LabelHelper;


import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.landerex.freeuc.WeaponSkinActivity;

import daily.win.uc.elitepass.mayutwo.R;

// Admob listener
public class WeaponSkinUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final WeaponSkinActivity activity;

    public WeaponSkinUnifiedAdListener(WeaponSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The previous ad is destroyed before the field is overwritten, so it is not lost while
        // still holding resources.
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }
        activity.unifiedNativeAd = nativeAd;
        FrameLayout frameLayout =activity.findViewById(R.id.nativeholder);
        // Inflated with no parent; the frame takes it through addView at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_view_small, null);

        // The media view is set directly and also passed with the headline, body and
        // call-to-action ids on the next line.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        LabelHelper.setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);

        // Icon, stars and advertiser views are bound first; the headline view comes back for the headline text.
        if (LabelHelper.bodyOf(nativeAd, LabelHelper.bindHeadline(nativeAd, (TextView) LabelHelper.setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser), adView)) == null) {
            // With no body value, the body view is hidden but keeps its space.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) LabelHelper.showBodyView(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }

        // INVISIBLE keeps the layout stable when the call-to-action is missing.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) LabelHelper.showCallToActionView(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }

        // A missing icon uses GONE, so its space collapses, unlike the other assets.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Rating and advertiser are applied through LabelHelper with the visibility to set.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            LabelHelper.showStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            LabelHelper.showAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // The SDK is given the ad only after every asset view has been bound.
        adView.setNativeAd(nativeAd);
        // Clearing first leaves only the newest ad view in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);


    }
}
