/*
 * Shows an AdMob unified native ad in VehicalSkinDetailActivity's nativeholder frame using the
 * ad_view_small layout. A load destroys the ad the activity held in unifiedNativeAd and stores the
 * new one. It then binds the assets in order: media and main views; extra asset views with the
 * headline and body; then call-to-action, icon, star rating and advertiser, each hidden when the
 * ad lacks it. The ad is attached with setNativeAd before the frame's earlier content is swapped
 * for the new view.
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
import com.landerex.freeuc.VehicalSkinDetailActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

public class VehicalSkinDetailUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{
    public final VehicalSkinDetailActivity vehicalSkinDetailActivity;

    public VehicalSkinDetailUnifiedAdListener(VehicalSkinDetailActivity vehicalSkinDetailActivity) {
        this.vehicalSkinDetailActivity = vehicalSkinDetailActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroy before reassigning, since the field holds the only reference this code keeps to
        // the old ad.
        if (vehicalSkinDetailActivity.unifiedNativeAd != null) {
            vehicalSkinDetailActivity.unifiedNativeAd.destroy();
        }
        vehicalSkinDetailActivity.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = vehicalSkinDetailActivity.findViewById(R.id.nativeholder);
        // Inflated without a parent; the frame supplies layout params at addView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) vehicalSkinDetailActivity.getLayoutInflater().inflate(R.layout.ad_view_small, null);
        // The media view is set directly here and also passed into setMainAssetViews.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        LabelHelper.setMainAssetViews(
                adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body,
                R.id.ad_call_to_action);

        // Set other ad assets; a null result hides the body view.
        if (LabelHelper.bodyOf(unifiedNativeAd,
                LabelHelper.bindHeadline(unifiedNativeAd,
                        (TextView) LabelHelper.setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser),
                        adView)) == null) {
            // Taken when bodyOf returns null. Evaluation runs inside out: setExtraAssetViews
            // receives the icon, stars and advertiser ids, its result is cast to TextView for
            // bindHeadline, and bodyOf receives bindHeadline's result.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) LabelHelper.showBodyView(adView, View.VISIBLE)).setText(unifiedNativeAd.getBody());
        }

        // INVISIBLE keeps the call-to-action's space in the layout when the ad has none.
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) LabelHelper.showCallToActionView(adView, View.VISIBLE)).setText(unifiedNativeAd.getCallToAction());
        }

        // The icon alone uses GONE, so its space collapses when the ad has no icon.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Rating and advertiser follow the same pattern: INVISIBLE when absent, otherwise a
        // LabelHelper call that receives VISIBLE.
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            LabelHelper.showStarRating(unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            LabelHelper.showAdvertiser(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // Bind the ad only once all asset views are populated.
        adView.setNativeAd(unifiedNativeAd);
        // Removing earlier children first leaves only the new ad view in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
