/*
 * Places a loaded AdMob unified native ad in WeaponDetailActivity's nativeholder frame. Each load
 * releases the ad the activity held, stores the new one on the activity, inflates a fresh small ad
 * view, fills its assets and swaps it into the frame in place of any earlier view. Every optional
 * asset is hidden when the ad lacks it and filled in otherwise, and the ad is bound to the view
 * only after all assets are set.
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
import com.landerex.freeuc.WeaponDetailActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

public class WeaponDetailNativeAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final WeaponDetailActivity activity;

    public WeaponDetailNativeAdLoader(final WeaponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Releases the previous ad before its reference is overwritten, so the activity keeps one
        // at a time.
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }

        activity.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.nativeholder);
        // No parent is given, so the view stays off screen until it is filled and added below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_view_small, null);
        populateUnifiedNativeAdView(unifiedNativeAd, adView);
        // Removes the earlier ad view so the frame holds just the new one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }

    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        LabelHelper.setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        // Evaluated innermost first: setExtraAssetViews, then bindHeadline on its result, then
        // bodyOf; a null from bodyOf hides the body view, anything else shows it with the ad's
        // body text.
        if (LabelHelper.bodyOf(nativeAd, LabelHelper.bindHeadline(nativeAd, (TextView) LabelHelper.setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser), adView)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) LabelHelper.showBodyView(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) LabelHelper.showCallToActionView(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            // GONE drops the icon from layout entirely, unlike the INVISIBLE used for the other
            // missing assets.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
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

        // Binds the ad once every asset view has been set and filled.
        adView.setNativeAd(nativeAd);
    }
}
