/*
 * Renders a loaded AdMob unified native ad into the exit dialog's fl_adplaceholder frame. The
 * dialog keeps at most one ad in unifiedAd; a new arrival destroys the previous one before taking
 * its place, and the dialog's onStop destroys the last one. Asset views are registered, each asset
 * is bound or hidden, and setNativeAd hands the filled view to the SDK. The dialog's
 * videoStatusView is then updated to report whether the ad carries video.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.helper.LabelHelper;


import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.Locale;

// Admob listener
public class ExitDialogUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final ExitDialog dialog;

    public ExitDialogUnifiedAdListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Destroying the old ad before overwriting the field keeps it from being lost while it
        // still holds resources.
        if (dialog.unifiedAd != null) {
            dialog.unifiedAd.destroy();
        }
        dialog.unifiedAd = nativeAd;
        FrameLayout frameLayout =dialog.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent; the frame below takes it through addView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) dialog.getLayoutInflater().inflate(R.layout.ad_unified_dialogbox, null);

        // Passes the media view together with the ids of the headline, body and call-to-action
        // views, so the checks below can fetch those views back from adView.
        LabelHelper.setMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        // The headline is bound first; when the value LabelHelper.bodyOf returns is null, the body
        // is hidden with INVISIBLE, which keeps its layout space.
        if (LabelHelper.bodyOf(nativeAd, LabelHelper.bindHeadline(nativeAd, (TextView) adView.getHeadlineView(), adView)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) LabelHelper.showBodyView(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }

        // Missing assets become INVISIBLE so the layout does not shift; only the icon below uses
        // GONE and collapses its space.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) LabelHelper.showCallToActionView(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }

        // GONE removes the icon's space entirely when the ad has no icon.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Price and store are bound only in this larger dialog layout.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // Rating and advertiser go through LabelHelper, which receives the visibility to apply.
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


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // Updates the UI to say whether or not this ad has a video asset.
        if (vc.hasVideoContent()) {
            // %.2f rounds the aspect ratio, so 1.7777 prints as "1.78:1"; the default locale may
            // use a comma as the decimal separator.
            dialog.videoStatusView.setText(String.format(Locale.getDefault(),
                    "Video status: Ad contains a %.2f:1 video asset.",
                    vc.getAspectRatio()));
            // Lifecycle callbacks are attached only when the ad has video content.
            vc.setVideoLifecycleCallbacks(new ExitDialogVideoCallbacks(dialog));
        } else {
            dialog.videoStatusView.setText("Video status: Ad does not contain a video asset.");
        }

        // Clearing the frame first means only the newest ad view is shown.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);


    }
}
