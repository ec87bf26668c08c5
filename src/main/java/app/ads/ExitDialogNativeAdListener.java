/*
 * Renders a loaded Facebook native ad into the exit dialog. onAdLoaded accepts only the ad the
 * dialog currently holds in fbNativeAd and inflates the native_fb_dialogbox layout into the
 * dialog's native_ad_container. It then adds an AdChoices view, fills the title, sponsored label
 * and call-to-action through LabelHelper, and registers the media, icon and clickable views with
 * the ad. The other callbacks are empty, so errors, clicks and impressions leave the dialog
 * unchanged.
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

import daily.win.uc.elitepass.mayutwo.R;

import java.util.List;

public class ExitDialogNativeAdListener implements NativeAdListener {
    public final ExitDialog dialog;

    public ExitDialogNativeAdListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A callback for any other ad, such as one replaced before it finished loading, is ignored
        // so it cannot draw over the current one.
        if (dialog.fbNativeAd == null || dialog.fbNativeAd != ad) {
            return;
        }
        // Drops any earlier view registration of this ad before the fresh views are registered
        // below.
        dialog.fbNativeAd.unregisterView();
        // Inflate Native Ad into Container
        dialog.nativeAdContainer = (LinearLayout) dialog.findViewById(R.id.native_ad_container);
        // The container is passed only for layout params and the view is not attached here, so the
        // addView on the next line attaches it once.
        dialog.fbAdContainer = (RelativeLayout) LayoutInflater.from(dialog.activity).inflate(R.layout.native_fb_dialogbox, dialog.nativeAdContainer, false);
        // Attaching before the lookup below lets findViewById on the dialog find
        // ad_choices_container inside the inflated layout as well as in the dialog's own.
        dialog.nativeAdContainer.addView(dialog.fbAdContainer);
        ((LinearLayout) dialog.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(dialog.activity, dialog.fbNativeAd, true), 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = dialog.fbAdContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = dialog.fbAdContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = dialog.fbAdContainer.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = dialog.fbAdContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = dialog.fbAdContainer.findViewById(R.id.native_ad_call_to_action);
        RelativeLayout mainCTALayout = dialog.fbAdContainer.findViewById(R.id.main_native_ad_call_to_action);

        // Create a list of clickable views
        List<View> clickableViews = LabelHelper.collectClickableViews(nativeAdCallToAction, ((LabelHelper.bindTitle(dialog.fbNativeAd, nativeAdTitle)) ? View.VISIBLE : View.INVISIBLE), dialog.fbNativeAd, sponsoredLabel, nativeAdTitle);
        // The list built after setting call-to-action visibility from bindTitle is extended here, so it
        // must be mutable; the whole call-to-action layout is clickable too.
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(mainCTALayout);
        // Register the clickable views to listen for clicks.
        dialog.fbNativeAd.registerViewForInteraction(
                dialog.fbAdContainer,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * A failed load leaves native_ad_container empty, and no other network is tried here.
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
