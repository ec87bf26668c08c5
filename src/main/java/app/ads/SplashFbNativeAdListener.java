/*
 * Draws a Facebook Audience Network native ad into the splash activity's native_ad_container once
 * that ad loads, using the native_fb_small card. Only the instance stored in the activity's
 * nativeAd field is drawn, and callbacks for any other ad return early. After unregistering
 * earlier views, it inflates and attaches the card, stores the container and card back in the
 * activity, adds the AdChoices badge, binds the title through LabelHelper, and registers the card
 * for interaction. onError and the other callbacks are empty, so a failed load leaves the
 * container as it was.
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
import com.landerex.freeuc.SplashActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

import java.util.ArrayList;

public class SplashFbNativeAdListener implements NativeAdListener {
    /**
     * Activity read for nativeAd and written with the new container and card layout.
     */
    public final SplashActivity splashActivity;

    public SplashFbNativeAdListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        final NativeAd nativeAd = splashActivity.nativeAd;
        // Reference equality also rejects a null nativeAd, so the activity must assign the ad
        // before its load completes.
        if (nativeAd == null || nativeAd != ad) {
            // Only the ad currently held by the activity is shown
            return;
        }
        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        splashActivity.nativeAdContainer =  splashActivity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(splashActivity);
        // Inflate the Ad view.
        splashActivity.nativeAdLayout = (RelativeLayout) inflater.inflate(R.layout.native_fb_small, splashActivity.nativeAdContainer, false);
        splashActivity.nativeAdContainer.addView(splashActivity.nativeAdLayout);

        // Add the AdChoicesView
        LinearLayout adChoicesContainer = splashActivity.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(splashActivity, nativeAd, true);
        // Index 0 puts the badge first among the container's children.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = splashActivity.nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = splashActivity.nativeAdLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = splashActivity.nativeAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = splashActivity.nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = splashActivity.nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        int adCallToActionVisibility = View.VISIBLE;
        // When bindTitle returns false, the visibility handed to collectClickableViews becomes
        // INVISIBLE.
        if(!LabelHelper.bindTitle(nativeAd, nativeAdTitle)) adCallToActionVisibility = View.INVISIBLE;

        ArrayList<View> clickableViews = LabelHelper.collectClickableViews(nativeAdCallToAction, adCallToActionVisibility, nativeAd, nativeAdSocialContext, nativeAdTitle);
        // Only the button is appended; this listener looks up no outer call-to-action area.
        clickableViews.add(nativeAdCallToAction);

        // Runs last, binding the card, media and icon views to the ad after every child has been
        // found.
        nativeAd.registerViewForInteraction(splashActivity.nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {
    }
    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
