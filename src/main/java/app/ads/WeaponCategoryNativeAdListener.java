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
import com.landerex.freeuc.WeaponCategoryActivity;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.ArrayList;

import app.helper.LabelHelper;

/**
 * Renders the activity's fbNativeAd into native_ad_container. Load errors are ignored, so a failed
 * load leaves the container as it was.
 */
public class WeaponCategoryNativeAdListener implements NativeAdListener {

    public final WeaponCategoryActivity activity;

    public WeaponCategoryNativeAdListener(WeaponCategoryActivity activity) {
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

        // Detaches the ad from earlier views before it is registered on the new layout.
        activity.fbNativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.linearLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.relativeLayout = (RelativeLayout) inflater.inflate(R.layout.native_fb_small, activity.linearLayout, false);
        
        // Nothing is removed from the container first, so every accepted load adds another ad
        // layout.
        activity.linearLayout.addView(activity.relativeLayout);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(activity, activity.fbNativeAd, true);
        // Index 0 places the AdChoices icon before any children already in its container.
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
        // The CTA button is hidden with INVISIBLE when bindTitle returns false. The button and its
        // enclosing layout are added so taps on either register as ad clicks.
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
