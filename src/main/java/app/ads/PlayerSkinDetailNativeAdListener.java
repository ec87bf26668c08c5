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
import com.facebook.ads.NativeAdListener;
import com.landerex.freeuc.PlayerSkinDetailActivity;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.ArrayList;

import app.helper.LabelHelper;

/**
 * Renders the activity's fbNativeAd into native_ad_container. onError is empty, so a failed load
 * leaves the container untouched.
 */
public class PlayerSkinDetailNativeAdListener implements NativeAdListener {

    public final PlayerSkinDetailActivity activity;

    public PlayerSkinDetailNativeAdListener(PlayerSkinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Only the ad currently held by the activity is shown
        if (activity.fbNativeAd == null || activity.fbNativeAd != ad) {
            return;
        }

        // Unregisters the ad from any earlier views before it is bound to the newly inflated
        // layout.
        activity.fbNativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.linearLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.relativeLayout = (RelativeLayout) inflater.inflate(R.layout.native_fb_small, activity.linearLayout, false);
        
        // The container is never cleared here, so every accepted load appends one more ad layout.
        activity.linearLayout.addView(activity.relativeLayout);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(activity, activity.fbNativeAd, true);
        // Inserting at index 0 keeps the AdChoices icon ahead of existing children in its
        // container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView     nativeAdIcon         = activity.relativeLayout.findViewById(R.id.native_ad_icon);
        TextView       nativeAdTitle        = activity.relativeLayout.findViewById(R.id.native_ad_title);
        MediaView      nativeAdMedia        = activity.relativeLayout.findViewById(R.id.native_ad_media);
        TextView       sponsoredLabel       = activity.relativeLayout.findViewById(R.id.native_ad_sponsored_label);
        Button         nativeAdCallToAction = activity.relativeLayout.findViewById(R.id.native_ad_call_to_action);
        RelativeLayout mainCTALayout        = activity.relativeLayout.findViewById(R.id.main_native_ad_call_to_action);

        // Bind the ad texts and collect the clickable views
        ArrayList<View> clickableViews = LabelHelper.collectClickableViews(
                nativeAdCallToAction,
                !LabelHelper.bindTitle(activity.fbNativeAd, nativeAdTitle) ? View.INVISIBLE : View.VISIBLE,
                activity.fbNativeAd,
                sponsoredLabel,
                nativeAdTitle
        );
        // bindTitle returning false makes the CTA button INVISIBLE. Appending the CTA button and its
        // wrapping layout makes taps on either count as ad clicks.
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(mainCTALayout);

        // Register the Title and CTA button to listen for clicks.
        activity.fbNativeAd.registerViewForInteraction(
                activity.relativeLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews
        );

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
