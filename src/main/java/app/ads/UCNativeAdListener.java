/*
 * Shows a Facebook native ad on the UC screen when the ad the activity holds finishes loading. The
 * native_fb_small layout is inflated into the activity's native container and kept in the
 * activity's relativeLayout field. An AdChoices control is inserted, and the layout is registered
 * with the ad together with the icon, media and clickable views. The remaining callbacks are
 * empty.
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
import com.landerex.freeuc.UCActivity;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.List;

import app.helper.LabelHelper;

public class UCNativeAdListener implements NativeAdListener {
    public final UCActivity activity;

    public UCNativeAdListener(UCActivity activity) {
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
        // Stops unless the loaded ad is the activity's current one, so a late callback for a
        // replaced or cleared ad builds no views.
        if (activity.fbNativeAd == null || activity.fbNativeAd != ad) {
            return;
        }

        // Clears any earlier view registration of this ad before it is attached to a new layout.
        activity.fbNativeAd.unregisterView();
        activity.nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        // Passing false keeps the inflated layout unattached while it still gets the container's
        // layout params; it is added explicitly below.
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

        // VISIBLE when LabelHelper reports a bound title, otherwise INVISIBLE; the value goes to
        // the helper that builds the clickable list.
        int visibility = LabelHelper.bindTitle(activity.fbNativeAd, title)?View.VISIBLE:View.INVISIBLE;

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = LabelHelper.collectClickableViews(cta, visibility, activity.fbNativeAd, socialContext, title);
        // The helper's list is extended with the button and its enclosing layout so taps on either
        // reach the ad.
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
