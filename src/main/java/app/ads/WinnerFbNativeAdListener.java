/*
 * Renders a Facebook Audience Network native ad into WinnerActivity once the ad stored in its
 * fbNativeAd field loads. It uses the native_fb_small card: it unregisters earlier views, inflates
 * the card and attaches it to native_ad_container, saves the container and card on the activity,
 * adds the AdChoices badge, binds the title, and registers the card for interaction. Any other ad
 * instance is ignored, and onError is empty, so a failed load leaves the screen as it was.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.landerex.freeuc.WinnerActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

import java.util.ArrayList;

public class WinnerFbNativeAdListener implements NativeAdListener {
    /**
     * Read for fbNativeAd; nativeAdContainer and nativeAdLayout are overwritten on every accepted
     * load.
     */
    public final WinnerActivity winnerActivity;

    public WinnerFbNativeAdListener(WinnerActivity winnerActivity) {
        this.winnerActivity = winnerActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        final NativeAd nativeAd = winnerActivity.fbNativeAd;
        // A null field or a different instance both stop here, before any view changes.
        if (nativeAd == null || nativeAd != ad) {
            // Only the ad currently held by the activity is shown
            return;
        }
        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        winnerActivity.nativeAdContainer = winnerActivity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(winnerActivity);
        // Inflate the Ad view.
        winnerActivity.nativeAdLayout = (RelativeLayout) inflater.inflate(R.layout.native_fb_small, winnerActivity.nativeAdContainer, false);
        // The inflate call passed the container only for layout params; the card joins it here.
        winnerActivity.nativeAdContainer.addView(winnerActivity.nativeAdLayout);

        // Add the AdChoicesView
        LinearLayout adChoicesContainer = winnerActivity.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(winnerActivity, nativeAd, true);
        // Index 0 places the badge before any existing children of the container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = winnerActivity.nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = winnerActivity.nativeAdLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = winnerActivity.nativeAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = winnerActivity.nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = winnerActivity.nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        RelativeLayout adCallToAction = winnerActivity.nativeAdLayout.findViewById(R.id.main_native_ad_call_to_action);

        int adCallToActionVisibility = View.VISIBLE;
        // If bindTitle returns false, the visibility given to collectClickableViews becomes
        // INVISIBLE.
        if(!LabelHelper.bindTitle(nativeAd, nativeAdTitle)) adCallToActionVisibility = View.INVISIBLE;
        ArrayList<View> clickableViews = LabelHelper.collectClickableViews(nativeAdCallToAction, adCallToActionVisibility, nativeAd, nativeAdSocialContext, nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The button and the outer call-to-action area are always added, whatever the helper
        // returned.
        clickableViews.add(adCallToAction);

        // Called after all lookups, so the media, icon and clickable views passed in are final.
        nativeAd.registerViewForInteraction(winnerActivity.nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {
    }
    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
