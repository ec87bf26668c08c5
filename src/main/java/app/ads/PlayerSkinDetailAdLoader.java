/*
 * Shows a Google Mobile Ads native ad in the activity's nativeholder frame each time one loads.
 * The previous ad is released and the new one is stored on activity.admobNativeAd. A fresh small
 * layout is then inflated and bound asset by asset, and it replaces the holder's content. Assets
 * the ad lacks have their views hidden.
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
import com.landerex.freeuc.PlayerSkinDetailActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

public class PlayerSkinDetailAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final PlayerSkinDetailActivity activity;

    public PlayerSkinDetailAdLoader(final PlayerSkinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(final UnifiedNativeAd unifiedNativeAd) {

        // The activity keeps only one native ad. The previous one is destroyed before its
        // reference is overwritten below, because nothing else here keeps a handle to release it
        // later.
        if (activity.admobNativeAd != null) {
            activity.admobNativeAd.destroy();
        }

        activity.admobNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.nativeholder);
        // The layout is inflated with no parent, so it joins the screen only through addView at
        // the end of this method.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_view_small, null);

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        LabelHelper.setMainAssetViews(
                adView,
                (MediaView) adView.findViewById(R.id.ad_media),
                R.id.ad_headline,
                R.id.ad_body,
                R.id.ad_call_to_action
        );

        // Java evaluates the innermost call first. setExtraAssetViews runs, its result is cast to
        // TextView for bindHeadline, and that result feeds bodyOf. A null return from bodyOf hides
        // the body.
        if (LabelHelper.bodyOf(
                unifiedNativeAd,
                LabelHelper.bindHeadline(
                        unifiedNativeAd,
                        (TextView) LabelHelper.setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser),
                        adView
                )
        ) == null) {
            // INVISIBLE keeps the body's space in the layout, so the other assets do not shift.
            // The icon below uses GONE instead, which collapses its space.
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

        // The ad is attached only after every asset view is bound. The holder is then emptied so
        // it shows just this one ad.
        adView.setNativeAd(unifiedNativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}
