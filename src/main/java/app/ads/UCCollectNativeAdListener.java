/*
 * Lays out a small Facebook Audience Network native ad inside UCCollectActivity once it loads.
 * onAdLoaded takes the ad the activity keeps in fbNativeAd, inflates a layout into the activity's
 * native ad container, stores both containers back on the activity, fills the views and registers
 * the clickable ones with the ad. The remaining callbacks are empty, so errors and clicks change
 * nothing here.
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
import com.landerex.freeuc.UCCollectActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

import java.util.ArrayList;

public class UCCollectNativeAdListener implements NativeAdListener {

    public final UCCollectActivity activity;

    public UCCollectNativeAdListener(final UCCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = activity.fbNativeAd;
        // Skips callbacks for any ad other than the one the activity currently holds, and does
        // nothing while that field is null.
        if (nativeAd == null || nativeAd != ad) return;
        // Drops any earlier view registration before registering views again below.
        nativeAd.unregisterView();
        activity.linearContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        activity.relativeContainer = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.native_fb_small, activity.linearContainer, false);
        activity.linearContainer.addView(activity.relativeContainer);
        // Looked up on the activity rather than the inflated layout, so the id is searched across
        // the whole activity view tree.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(activity, nativeAd, true);
        // Index 0 puts the AdChoices view first in its container.
        adChoicesContainer.addView(adChoicesView, 0);
        AdIconView nativeAdIcon = (AdIconView) activity.relativeContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) activity.relativeContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) activity.relativeContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) activity.relativeContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) activity.relativeContainer.findViewById(R.id.native_ad_call_to_action);
        RelativeLayout ctaTouchable = (RelativeLayout) activity.relativeContainer.findViewById(R.id.main_native_ad_call_to_action);
        // The boolean from bindTitle picks the visibility handed on: View.VISIBLE when true,
        // View.INVISIBLE when false.
        ArrayList<View> clickableViews = LabelHelper.collectClickableViews(nativeAdCallToAction, !LabelHelper.bindTitle(nativeAd, nativeAdTitle) ? View.INVISIBLE : View.VISIBLE, nativeAd, nativeAdSocialContext, nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(ctaTouchable);
        // Ties the ad to the inflated root, media view and icon; taps on the listed views are then
        // handled by the ad.
        nativeAd.registerViewForInteraction(activity.relativeContainer, nativeAdMedia, nativeAdIcon, clickableViews);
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
