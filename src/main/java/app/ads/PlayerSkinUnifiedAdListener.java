/*
 * Renders a freshly loaded Google native ad into the player skin screen's native holder. The ad
 * the activity held before is destroyed and replaced, a small ad view is inflated, and its asset
 * views are registered through LabelHelper. Each optional asset is then shown or hidden depending
 * on whether the ad supplies it. The ad is bound to the view last, and the view replaces whatever
 * the holder showed.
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
import com.landerex.freeuc.PlayerSkinActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

public class PlayerSkinUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final PlayerSkinActivity activity;

    public PlayerSkinUnifiedAdListener(PlayerSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad){
        // The activity keeps one native ad reference; destroying the old ad before the reference
        // is overwritten releases it, since nothing here can reach it afterwards.
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }
        activity.unifiedNativeAd = ad;
        FrameLayout frameLayout =
                activity.findViewById(R.id.nativeholder);
        // With a null parent the inflated root's layout attributes are not applied; the view takes
        // the holder's default params when it is added at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_view_small, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        LabelHelper.setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body,
                R.id.ad_call_to_action);
        // The extra asset views are set first, and the view returned feeds the headline binding,
        // whose result feeds bodyOf. A null result from bodyOf hides the body view, keeping its
        // space.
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
        // An absent icon is set to GONE, which collapses its space, unlike the text assets.
        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // With no rating the star view is only hidden; otherwise the helper gets the rating view,
        // the ad view and the VISIBLE constant.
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
        // The ad is bound only after every asset view is filled; clearing the holder just before
        // adding leaves it with exactly one ad view.
        adView.setNativeAd(ad);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
