/*
 * Puts a loaded AdMob unified native ad into UCDetailActivity's nativeholder frame. On each load
 * it destroys the ad the activity held, stores the new one on the activity, inflates a fresh ad
 * view, fills its asset views and then replaces whatever the frame showed. The optional assets
 * (body, call to action, icon, star rating, advertiser) are each hidden when the ad has none and
 * filled in otherwise.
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
import com.landerex.freeuc.UCDetailActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

public class UCDetailNativeAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final UCDetailActivity activity;

    public UCDetailNativeAdLoader(final UCDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The activity keeps one native ad; the old one is released before its reference is
        // overwritten.
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }

        activity.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.nativeholder);
        // Inflated without a parent, so it joins the screen only through the addView below, after
        // it is filled.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_view_small, null);
        populateUnifiedNativeAdView(unifiedNativeAd, adView);
        // Clearing first keeps exactly one ad view in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        LabelHelper.setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        // The nested helpers run innermost first: setExtraAssetViews, then bindHeadline with its
        // result, then bodyOf; only the null test on bodyOf decides whether the body is hidden or
        // shown with the ad's body text.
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
            // The icon becomes GONE and frees its layout space, while the other missing assets go
            // INVISIBLE and keep theirs.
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
        // Comes last, after every asset view has been set and filled.
        adView.setNativeAd(nativeAd);
    }
}
