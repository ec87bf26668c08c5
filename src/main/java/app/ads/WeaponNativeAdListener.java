/*
 * Renders the weapon screen's Facebook native ad when the ad stored on the activity finishes
 * loading. The native_fb_small layout is inflated into the activity's native container and kept in
 * its relativeLayout field. An AdChoices control is inserted, and the icon, media and clickable
 * views are registered with the ad. The other callbacks are empty.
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
import com.landerex.freeuc.WeaponActivity;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.List;

import app.helper.LabelHelper;

public class WeaponNativeAdListener implements NativeAdListener {
    public final WeaponActivity activity;

    public WeaponNativeAdListener(WeaponActivity activity) {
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
        // Only the activity's current ad is handled; a callback for a replaced or cleared ad
        // returns without touching the views.
        if (activity.fbNativeAd == null || activity.fbNativeAd != ad) {
            return;
        }

        // Drops view registrations from an earlier load before the ad is bound to a new layout.
        activity.fbNativeAd.unregisterView();
        activity.nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        // Not attached at inflation, so the container's layout params apply but the layout is
        // added explicitly afterwards.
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
        RelativeLayout ctas = activity.relativeLayout.findViewById(R.id.main_native_ad_call_to_action);

        // VISIBLE when LabelHelper reports a bound title and INVISIBLE otherwise; the helper that
        // collects clickable views receives this value.
        int visibility = LabelHelper.bindTitle(activity.fbNativeAd, title)?View.VISIBLE:View.INVISIBLE;

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = LabelHelper.collectClickableViews(cta, visibility, activity.fbNativeAd, socialContext, title);
        // The button and its enclosing layout are appended after the helper's views so taps on
        // either count as clicks.
        clickableViews.add(cta);
        clickableViews.add(ctas);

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
