/*
 * Renders a Facebook Audience Network native ad into VehicalSkinActivity once the ad stored in its
 * fbNativeAd field finishes loading. It inflates the native_fb_small card into native_ad_container
 * and records the container and card in the activity. It then puts an AdChoices badge first in
 * ad_choices_container, binds the title, and registers the card with the title-dependent clickable
 * views plus both call-to-action views. Callbacks for any other ad instance return early, and
 * onError is empty, so errors leave the screen untouched.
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
import com.landerex.freeuc.VehicalSkinActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

import java.util.ArrayList;

public class VehicalSkinFbNativeAdListener implements NativeAdListener {
    /**
     * Source of fbNativeAd and target for the nativeAdContainer and nativeAdLayout fields set on
     * each accepted load.
     */
    public final VehicalSkinActivity vehicalSkinActivity;

    public VehicalSkinFbNativeAdListener(VehicalSkinActivity vehicalSkinActivity) {
        this.vehicalSkinActivity = vehicalSkinActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        final NativeAd nativeAd = vehicalSkinActivity.fbNativeAd;
        // Identity comparison, so a late callback for a replaced ad, or a null field, is ignored.
        if (nativeAd == null || nativeAd != ad) {
            // Only the ad currently held by the activity is shown
            return;
        }
        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        vehicalSkinActivity.nativeAdContainer = vehicalSkinActivity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(vehicalSkinActivity);
        // Inflate the Ad view.
        vehicalSkinActivity.nativeAdLayout = (RelativeLayout) inflater.inflate(R.layout.native_fb_small, vehicalSkinActivity.nativeAdContainer, false);
        // Inflation used attachToRoot false, so the card is attached only here, once.
        vehicalSkinActivity.nativeAdContainer.addView(vehicalSkinActivity.nativeAdLayout);

        // Add the AdChoicesView
        LinearLayout adChoicesContainer = vehicalSkinActivity.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(vehicalSkinActivity, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = vehicalSkinActivity.nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = vehicalSkinActivity.nativeAdLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = vehicalSkinActivity.nativeAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = vehicalSkinActivity.nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = vehicalSkinActivity.nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        // Outer call-to-action area of the card; it is registered as clickable along with the
        // button.
        RelativeLayout adCallToAction = vehicalSkinActivity.nativeAdLayout.findViewById(R.id.main_native_ad_call_to_action);

        int adCallToActionVisibility = View.VISIBLE;
        // A false result from bindTitle switches the visibility handed to collectClickableViews to
        // INVISIBLE.
        if(!LabelHelper.bindTitle(nativeAd, nativeAdTitle)) adCallToActionVisibility = View.INVISIBLE;
        ArrayList<View> clickableViews = LabelHelper.collectClickableViews(nativeAdCallToAction, adCallToActionVisibility, nativeAd, nativeAdSocialContext, nativeAdTitle);
        // Both call-to-action views are appended after whatever the helper returns.
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(adCallToAction);

        // Registration runs last, once the media view, icon view and clickable list are all in
        // hand.
        nativeAd.registerViewForInteraction(vehicalSkinActivity.nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {
    }
    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
