/*
 * Renders a Facebook Audience Network native ad into the main activity once it loads, and writes
 * the inflated container and card layout back into the activity's fields. The activity must hold
 * the requested ad in its facebookNative field, because onAdLoaded draws only that exact instance.
 * An error hides firstAdListLayout, and a later accepted load makes it visible again. Rendering
 * runs in a fixed order: unregister, inflate and attach the card, add the AdChoices badge, bind
 * the title, collect the clickable views, then register the card for interaction.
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
import com.landerex.freeuc.MainActivity;

import daily.win.uc.elitepass.mayutwo.R;

import app.helper.LabelHelper;

import java.util.ArrayList;

public class MainFbNativeAdListener implements NativeAdListener {
    /**
     * Activity this listener reads (facebookNative) and writes (firstAdListLayout visibility,
     * nativeAdContainer, nativeAdLayout).
     */
    public final MainActivity mainActivity;

    public MainFbNativeAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        mainActivity.firstAdListLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        final NativeAd nativeAd = mainActivity.facebookNative;
        // This is an identity check, not equals, so a null field or a late callback for an ad the
        // activity has since replaced returns before any view is touched.
        if (nativeAd == null || nativeAd != ad) {
            // Only the ad currently held by the activity is shown
            return;
        }
        // Undoes the GONE that onError here, or MainAdListener on a failed load, may have set.
        mainActivity.firstAdListLayout.setVisibility(View.VISIBLE);
        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        mainActivity.nativeAdContainer = mainActivity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(mainActivity);
        // Inflate the Ad view.
        mainActivity.nativeAdLayout = (RelativeLayout) inflater.inflate(R.layout.native_fb_list_card, mainActivity.nativeAdContainer, false);
        // Inflated into nativeAdContainer with attachToRoot false so its params apply, then
        // attached here.
        mainActivity.nativeAdContainer.addView(mainActivity.nativeAdLayout);

        // Add the AdChoicesView
        LinearLayout adChoicesContainer = mainActivity.findViewById(R.id.ad_choices_container);
        // Inserted at index 0 so the badge comes before any child the container already has.
        AdChoicesView adChoicesView = new AdChoicesView(mainActivity, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = mainActivity.nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = mainActivity.nativeAdLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = mainActivity.nativeAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = mainActivity.nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = mainActivity.nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        // Outer call-to-action area of the card; it is made clickable along with the button
        // itself.
        RelativeLayout adCallToAction = mainActivity.nativeAdLayout.findViewById(R.id.main_native_ad_call_to_action);

        int adCallToActionVisibility = View.VISIBLE;
        // The boolean from bindTitle sets the visibility passed on: a false result makes it
        // INVISIBLE, and collectClickableViews then receives that value.
        if(!LabelHelper.bindTitle(nativeAd, nativeAdTitle)) adCallToActionVisibility = View.INVISIBLE;
        ArrayList<View> clickableViews = LabelHelper.collectClickableViews(nativeAdCallToAction, adCallToActionVisibility, nativeAd, nativeAdSocialContext, nativeAdTitle);
        // Both call-to-action views are appended after the helper's list, so they are clickable
        // whatever that list contains.
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(adCallToAction);

        // Registration comes last, after every child view is found and bound, so the media view,
        // icon view and clickable list passed to the SDK are final.
        nativeAd.registerViewForInteraction(mainActivity.nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {
    }
    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
