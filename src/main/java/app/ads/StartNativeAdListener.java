/*
 * Builds the start screen's Facebook native ad once it loads. Only the ad the activity currently
 * holds is handled. The listener inflates the native_fb layout into the activity's container, adds
 * an AdChoices control, looks up the asset views and registers the layout and a clickable-view
 * list with the ad. Media, error, click and impression callbacks are empty.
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
import com.landerex.freeuc.StartActivity;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.List;

import app.helper.LabelHelper;

public class StartNativeAdListener implements NativeAdListener {
    public final StartActivity activity;

    public StartNativeAdListener(StartActivity activity) {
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
        // Ignores callbacks for any ad other than the one the activity holds now, such as a late
        // load after the field was replaced or cleared.
        if (activity.fbNativeAd == null || activity.fbNativeAd != ad) {
            return;
        }

        // Detaches views registered by an earlier load before the new layout is registered.
        activity.fbNativeAd.unregisterView();
        activity.nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        // Inflated against the container for its layout params but not attached, so it is added on
        // the next line.
        activity.rootLayout = (RelativeLayout) LayoutInflater.from(activity)
                .inflate(R.layout.native_fb, activity.nativeAdContainer, false);
        activity.nativeAdContainer.addView(activity.rootLayout);
        ((LinearLayout) activity.findViewById(R.id.ad_choices_container))
                .addView(new AdChoicesView(activity, activity.fbNativeAd, true), 0);

        AdIconView icon = activity.rootLayout.findViewById(R.id.native_ad_icon);
        TextView title = activity.rootLayout.findViewById(R.id.native_ad_title);
        MediaView mediaView = activity.rootLayout.findViewById(R.id.native_ad_media);
        TextView socialContext = activity.rootLayout.findViewById(R.id.native_ad_sponsored_label);
        Button cta = activity.rootLayout.findViewById(R.id.native_ad_call_to_action);
        RelativeLayout ctas = activity.rootLayout.findViewById(R.id.main_native_ad_call_to_action);

        // The title's visibility follows whether LabelHelper could bind a title, and that value is
        // passed on when clickable views are collected.
        int visibility = LabelHelper.bindTitle(activity.fbNativeAd, title)?View.VISIBLE:View.INVISIBLE;

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = LabelHelper.collectClickableViews(cta, visibility, activity.fbNativeAd, socialContext, title);
        // The button and its enclosing layout are appended after the helper's list, so taps on
        // either count as ad clicks.
        clickableViews.add(cta);
        clickableViews.add(ctas);

        activity.fbNativeAd.registerViewForInteraction(activity.rootLayout,
                mediaView, icon, clickableViews);
    }
    @Override
    public void onAdClicked(Ad ad) {

    }
    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
