/*
 * Fills the weapon category screen's nativeholder frame with a Google Mobile Ads native ad each
 * time one loads. The previously held ad is released and the new one is kept on
 * activity.admobNativeAd. A fresh small layout is inflated and bound asset by asset, then swapped
 * in as the holder's content. Views for absent assets are hidden.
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
import com.landerex.freeuc.WeaponCategoryActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

public class WeaponCategoryAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final WeaponCategoryActivity activity;

    public WeaponCategoryAdLoader(final WeaponCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(final UnifiedNativeAd unifiedNativeAd) {

        // The activity holds a single native ad. The prior one is destroyed before its reference
        // is replaced below, since no other code here keeps it for release.
        if (activity.admobNativeAd != null) {
            activity.admobNativeAd.destroy();
        }

        activity.admobNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.nativeholder);
        // The layout is inflated without a parent, so it appears only when addView attaches it at
        // the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_view_small, null);

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        LabelHelper.setMainAssetViews(
                adView,
                (MediaView) adView.findViewById(R.id.ad_media),
                R.id.ad_headline,
                R.id.ad_body,
                R.id.ad_call_to_action
        );

        // Evaluation runs from the innermost call outward. setExtraAssetViews comes first, its
        // result is cast to TextView for bindHeadline, and that output is passed to bodyOf. A null
        // from bodyOf hides the body view.
        if (LabelHelper.bodyOf(
                unifiedNativeAd,
                LabelHelper.bindHeadline(
                        unifiedNativeAd,
                        (TextView) LabelHelper.setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser),
                        adView
                )
        ) == null) {
            // INVISIBLE leaves the body's space in place, so nearby assets keep their positions.
            // The icon branch uses GONE, which collapses its space.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }
        else {
            ((TextView) LabelHelper.showBodyView(adView, View.VISIBLE))
                    .setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        }
        else {
            ((Button) LabelHelper.showCallToActionView(adView, View.VISIBLE))
                    .setText(unifiedNativeAd.getCallToAction());
        }
        // Icon image comes from the ad's icon
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);

        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }
        else {
            LabelHelper.showStarRating(unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        }
        else {
            LabelHelper.showAdvertiser(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // The ad is attached after all asset views are bound. The holder is then emptied and given
        // this view alone.
        adView.setNativeAd(unifiedNativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}
