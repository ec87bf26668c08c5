/*
 * Facebook Audience Network listener that builds the native ad UI for PlayerSkinActivity once its
 * fbNativeAd loads. onAdLoaded first checks that the loaded ad is the one the activity holds and
 * unregisters it from old views. It then inflates native_fb_small into native_ad_container and
 * adds an AdChoices icon. Finally it binds the texts through LabelHelper and registers the ad with
 * its media, icon and clickable views. The activity's linearLayout and relativeLayout fields are
 * overwritten on every accepted load, so they point at the latest container and ad layout.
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
import com.facebook.ads.NativeAdListener;
import com.landerex.freeuc.PlayerSkinActivity;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.ArrayList;

import app.helper.LabelHelper;

/**
 * Renders the activity's fbNativeAd into native_ad_container. onError and the other callbacks are
 * empty, so a failed load leaves the container unchanged.
 */
public class PlayerSkinFbNativeAdListener implements NativeAdListener {

    /**
     * Shared with the activity: fbNativeAd is read, and linearLayout and relativeLayout are
     * written.
     */
    public final PlayerSkinActivity activity;

    public PlayerSkinFbNativeAdListener(final PlayerSkinActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens when media finishes downloading; all rendering is done in onAdLoaded.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    /**
     * The check compares references, so a different ad object is rejected even if its content
     * matches.
     */
    @Override
    public void onAdLoaded(Ad ad) {

        // Only the ad currently held by the activity is shown
        if (this.activity.fbNativeAd == null || this.activity.fbNativeAd != ad) {
            // A stale callback, for example from an ad replaced after its load began, leaves here
            // before touching any view or unregistering the current ad.
            return;
        }

        // Detaches the ad from earlier views before it is registered on the newly inflated layout.
        this.activity.fbNativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.linearLayout = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        // The inflater comes from the activity, so the ad layout is inflated with the activity's
        // theme.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.relativeLayout = (RelativeLayout) inflater.inflate(R.layout.native_fb_small, activity.linearLayout, false);
        // The container is not cleared first, so every accepted load appends another ad layout.
        activity.linearLayout.addView(activity.relativeLayout);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        // The container above is found through the activity rather than relativeLayout. It is
        // therefore the first ad_choices_container in the activity's view tree, and repeated loads
        // keep adding icons to it.
        AdChoicesView adChoicesView = new AdChoicesView(activity, activity.fbNativeAd, true);
        // Index 0 puts the AdChoices icon ahead of any children the container already holds.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView     nativeAdIcon         = (AdIconView)     activity.relativeLayout.findViewById(R.id.native_ad_icon);
        // All views are looked up inside the inflated ad layout, so its IDs must exist in
        // native_fb_small.
        TextView       nativeAdTitle        = (TextView)       activity.relativeLayout.findViewById(R.id.native_ad_title);
        MediaView      nativeAdMedia        = (MediaView)      activity.relativeLayout.findViewById(R.id.native_ad_media);
        TextView       sponsoredLabel       = (TextView)       activity.relativeLayout.findViewById(R.id.native_ad_sponsored_label);
        // The Button and RelativeLayout casts bind these IDs to those widget types in
        // native_fb_small.
        Button         nativeAdCallToAction = (Button)         activity.relativeLayout.findViewById(R.id.native_ad_call_to_action);
        RelativeLayout mainCTALayout        = (RelativeLayout) activity.relativeLayout.findViewById(R.id.main_native_ad_call_to_action);

        // Bind the ad texts and collect the clickable views
        ArrayList<View> clickableViews = LabelHelper.collectClickableViews(
                nativeAdCallToAction,
                !LabelHelper.bindTitle(activity.fbNativeAd, nativeAdTitle) ? View.INVISIBLE : View.VISIBLE,
                activity.fbNativeAd,
                sponsoredLabel,
                nativeAdTitle
        );
        // The CTA button is INVISIBLE when bindTitle returns false and VISIBLE otherwise. The CTA
        // button and its surrounding layout are appended so taps on either count as ad clicks.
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

    /**
     * Clicks get no reaction in this app.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    /**
     * Impressions are not recorded by the app.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
    }

}
