/*
 * Shows each newly loaded Google native ad in the weapon screen's native holder. The ad the
 * activity held before is destroyed and the new one stored. A small ad view is inflated and its
 * asset views are set through LabelHelper. Each optional asset is then filled or hidden depending
 * on whether the ad provides it, and the bound view replaces the holder's contents.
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
import com.landerex.freeuc.WeaponActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

public class WeaponUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final WeaponActivity activity;

    public WeaponUnifiedAdListener(WeaponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad){
        // One native ad reference is kept per activity; the old ad is destroyed before the new one
        // overwrites it, since the old one is unreachable afterwards.
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }
        activity.unifiedNativeAd = ad;
        FrameLayout frameLayout =
                activity.findViewById(R.id.nativeholder);
        // A null parent means the root's layout attributes are not applied; the holder gives it
        // default params when the view is added at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_view_small, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        LabelHelper.setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body,
                R.id.ad_call_to_action);
        // setExtraAssetViews returns the view passed to bindHeadline, and bindHeadline's result
        // goes to bodyOf. A null body result hides the body view but keeps its space.
        if (LabelHelper.bodyOf(ad,
                LabelHelper.bindHeadline(ad, (TextView) LabelHelper.setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser),
                adView)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) LabelHelper.showBodyView(adView, View.VISIBLE)).setText(ad.getBody());
        }
        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) LabelHelper.showCallToActionView(adView, View.VISIBLE)).setText(ad.getCallToAction());
        }
        // The icon is read from the ad's icon.
        // A missing icon uses GONE, so its space collapses.
        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // With no rating the star view is merely hidden; otherwise the helper gets the rating
        // view, the ad view and VISIBLE.
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            LabelHelper.showStarRating(ad, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            LabelHelper.showAdvertiser(ad, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // The ad is bound after every asset view is prepared; emptying the holder right before
        // adding leaves it with just this view.
        adView.setNativeAd(ad);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
