/*
 * Renders a loaded Facebook native ad into VehicalActivity. onAdLoaded accepts only the ad held in
 * the activity's fbNativeAd, inflates native_fb_small into native_ad_container and stores it in
 * the activity's relativeLayout field. It then adds an AdChoices view, binds the title, sponsored
 * label and call-to-action through LabelHelper, and registers media, icon and clickable views for
 * interaction. The other callbacks are empty, so errors and clicks change nothing here.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.helper.LabelHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.landerex.freeuc.VehicalActivity;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.List;

public class VehicalActivityNativeAdListener implements NativeAdListener {
    public final VehicalActivity activity;

    public VehicalActivityNativeAdListener(VehicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad currently stored on the activity is rendered; a callback for any earlier or
        // different ad returns at once.
        if (activity.fbNativeAd == null || activity.fbNativeAd != ad) {
            return;
        }
        // Removes any earlier registration of this ad so the views registered below replace it.
        activity.fbNativeAd.unregisterView();
        // Inflate Native Ad into Container
        activity.nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        // The parent is used only for layout params; the next line attaches the view.
        activity.relativeLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.native_fb_small, activity.nativeAdContainer, false);
        // Attaching first lets the activity-wide lookup of ad_choices_container reach views inside
        // the inflated layout.
        activity.nativeAdContainer.addView(activity.relativeLayout);
        ((LinearLayout) activity.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(activity, activity.fbNativeAd, true), 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = activity.relativeLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.relativeLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.relativeLayout.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = activity.relativeLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.relativeLayout.findViewById(R.id.native_ad_call_to_action);
        RelativeLayout mainCTALayout = activity.relativeLayout.findViewById(R.id.main_native_ad_call_to_action);

        // Create a list of clickable views
        List<View> clickableViews = LabelHelper.collectClickableViews(nativeAdCallToAction, ((LabelHelper.bindTitle(activity.fbNativeAd, nativeAdTitle)) ? View.VISIBLE : View.INVISIBLE), activity.fbNativeAd, sponsoredLabel, nativeAdTitle);
        // The list built after setting call-to-action visibility from bindTitle is extended here, so it
        // must be mutable; the whole call-to-action layout is clickable too.
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(mainCTALayout);
        // Register the clickable views to listen for clicks.
        activity.fbNativeAd.registerViewForInteraction(
                activity.relativeLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * On error the container stays empty and no fallback network is requested here.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
