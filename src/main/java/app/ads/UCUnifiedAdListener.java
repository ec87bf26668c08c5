/*
 * Places a Google native ad into the UC screen's native holder each time one loads. Any ad the
 * activity still holds is destroyed and the new one stored. A small ad view is inflated and its
 * asset views are set through LabelHelper. Then each asset is shown, or hidden when the ad lacks
 * it, before the ad is bound and the holder's content is replaced.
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
import com.landerex.freeuc.UCActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

public class UCUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final UCActivity activity;

    public UCUnifiedAdListener(UCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad){
        // The activity holds a single native ad, so the old one is destroyed before its reference
        // is lost to the new ad.
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }
        activity.unifiedNativeAd = ad;
        FrameLayout frameLayout =
                activity.findViewById(R.id.nativeholder);
        // Inflated without a parent, so its root layout attributes are ignored and the holder
        // supplies default params on addView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_view_small, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        LabelHelper.setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body,
                R.id.ad_call_to_action);
        // The view returned by setExtraAssetViews feeds bindHeadline, whose result feeds bodyOf.
        // When bodyOf returns null, the body view is hidden but keeps its space.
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
        // With no icon, GONE collapses its space, unlike the INVISIBLE text views.
        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // A missing rating just hides the star view; otherwise the helper receives the rating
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
        // The ad is bound after all asset views are filled; the holder is emptied right before the
        // add, so it shows only this view.
        adView.setNativeAd(ad);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
