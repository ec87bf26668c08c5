/*
 * Receives each loaded AdMob unified native ad for StartActivity and shows it in the activity's
 * nativeholder frame. It swaps the ad held in activity.admobNativeAd and inflates ad_unified. It
 * then registers the asset views through LabelHelper and fills or hides each asset depending on
 * whether the ad supplies it. The ad is attached to the view only after every asset is handled,
 * and the frame is emptied just before the new view goes in. The listener keeps no state of its
 * own; everything it touches lives on the activity.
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
import com.landerex.freeuc.StartActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

/**
 * Renders the Start screen's AdMob native ad into its nativeholder frame using the full-size
 * ad_unified layout, replacing whatever was shown there.
 */
public class AdmobNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * Activity whose admobNativeAd field and view tree this listener reads and writes.
     */
    public final StartActivity activity;

    public AdmobNativeAdLoadedListener(StartActivity activity) {
        this.activity = activity;
    }

    /**
     * Every call rebuilds the ad view from scratch, so two loads in a row leave only the second ad
     * on screen.
     */
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before being replaced, so only the newest ad stays held.
        if (activity.admobNativeAd != null) {
            activity.admobNativeAd.destroy();
        }
        // From here the field holds this ad, and the next load destroys it through this same
        // field.
        activity.admobNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.nativeholder);
        // The null parent means the view takes no layout params from the frame until addView below
        // attaches it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // Must come before the fill steps: the getBodyView and getCallToActionView calls below
        // return the views registered on adView.
        LabelHelper.setMainAssetViews(
                adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body,
                R.id.ad_call_to_action);

        // Set other ad assets; a null result hides the body view.
        if (LabelHelper.bodyOf(unifiedNativeAd,
                LabelHelper.bindHeadline(unifiedNativeAd,
                        (TextView) LabelHelper.setExtraAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser),
                        adView)) == null) {
            // INVISIBLE rather than GONE, so the headline and call-to-action keep their positions
            // when the body is absent.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) LabelHelper.showBodyView(adView, View.VISIBLE)).setText(unifiedNativeAd.getBody());
        }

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
            // Set explicitly, so the icon shows whatever visibility ad_unified gives it by
            // default.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            // The cast requires ad_stars in ad_unified to be a RatingBar; any other widget throws
            // ClassCastException here.
            LabelHelper.showStarRating(unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            // The cast ties ad_advertiser in ad_unified to a TextView.
            LabelHelper.showAdvertiser(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // setNativeAd runs only after every asset view is bound and filled.
        adView.setNativeAd(unifiedNativeAd);
        // Clearing first means repeated loads never stack ad views in the holder.
        frameLayout.removeAllViews();
        // Added last, so the frame holds either the old ad or the fully bound new one.
        frameLayout.addView(adView);
    }
}
