/*
 * Displays a Facebook native ad on the vehicle skin detail screen once the ad the activity holds
 * has loaded. The native_fb_small layout is inflated and placed in the activity's native
 * container, and an AdChoices control is prepended to its own container. The icon, media and
 * clickable views are then registered with the ad. Error, media, click and impression callbacks do
 * nothing.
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
import com.landerex.freeuc.VehicalSkinDetailActivity;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.List;

import app.helper.LabelHelper;

public class VehicleSkinDetailNativeAdListener implements NativeAdListener {
    public final VehicalSkinDetailActivity activity;

    public VehicleSkinDetailNativeAdListener(VehicalSkinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
    @Override
    public void onError(Ad ad, AdError adError) {

    }
    @Override
    public void onAdLoaded(Ad ad) {
        // Returns early unless the loaded ad is the one currently stored on the activity, so a
        // late load of a replaced or cleared ad builds nothing.
        if (activity.fbNativeAd == null || activity.fbNativeAd != ad) {
            return;
        }

        // Removes the ad's registration from views of any earlier load before it is bound again.
        activity.fbNativeAd.unregisterView();
        activity.nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        // Inflated with the container as parent only for layout params; attachToRoot is false, so
        // it is added by hand on the next line.
        activity.relativeLayout = (RelativeLayout) LayoutInflater.from(activity)
                .inflate(R.layout.native_fb_small, activity.nativeAdContainer, false);
        activity.nativeAdContainer.addView(activity.relativeLayout);
        ((LinearLayout) activity.findViewById(R.id.ad_choices_container))
                .addView(new AdChoicesView(activity, activity.fbNativeAd, true), 0);

        AdIconView icon = activity.relativeLayout.findViewById(R.id.native_ad_icon);
        TextView title = activity.relativeLayout.findViewById(R.id.native_ad_title);
        MediaView mediaView = activity.relativeLayout.findViewById(R.id.native_ad_media);
        TextView socialContext = activity.relativeLayout.findViewById(R.id.native_ad_sponsored_label);
        Button cta = activity.relativeLayout.findViewById(R.id.native_ad_call_to_action);
        RelativeLayout mainCTALayout = activity.relativeLayout.findViewById(R.id.main_native_ad_call_to_action);

        // The title visibility comes from whether LabelHelper bound a title; INVISIBLE keeps the
        // title's space when it did not.
        int visibility = LabelHelper.bindTitle(activity.fbNativeAd, title)?View.VISIBLE:View.INVISIBLE;

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = LabelHelper.collectClickableViews(cta, visibility, activity.fbNativeAd, socialContext, title);
        // The button and the layout around it are added to the helper's list so taps on either
        // reach the ad.
        clickableViews.add(cta);
        clickableViews.add(mainCTALayout);

        activity.fbNativeAd.registerViewForInteraction(activity.relativeLayout,
                mediaView, icon, clickableViews);
    }
    @Override
    public void onAdClicked(Ad ad) {

    }
    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
