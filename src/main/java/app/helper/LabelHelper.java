/*
 * Static helpers with no state, shared by the screens and ad listeners. The AdMob helpers chain
 * together: setMainAssetViews and setExtraAssetViews register views on a UnifiedNativeAdView.
 * setExtraAssetViews returns the headline view so bindHeadline can fill it, and bindHeadline
 * returns the ad view so bodyOf can take it. The show methods assume those views are already
 * registered. The Facebook helpers fill a native layout's texts and start the list of views later
 * passed to registerViewForInteraction.
 */
package app.helper;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.landerex.freeuc.BaseActivity;

import java.util.ArrayList;

/**
 * Small steps the screens and ad listeners share: opening the next screen, binding native ad
 * assets, building log lines.
 */
public class LabelHelper {

    /**
     * Starts the intent, applies the transition and finishes the activity, as the ad close
     * handlers do by hand.
     */
    public static void startAndFinish(Activity activity, Intent intent, int enterAnim, int exitAnim) {
        activity.startActivity(intent);
        activity.overridePendingTransition(enterAnim, exitAnim);
        // finish runs after the start, so the new screen replaces this one in the back stack.
        activity.finish();
    }

    /** The form screens' asterisk texts re-animate on tap like their neighbours. */
    public static void bindClickListener(View view) {
        // Each call gives the view its own new listener instance.
        view.setOnClickListener(new BaseActivity.AsteriskClick());
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static void appendAndLog(StringBuilder builder, int count, String suffix) {
        // Logs at error level under the tag MainActivity; a builder holding "Loaded " with count 3
        // and suffix " ads" logs "Loaded 3 ads". The builder is changed in place, so a second call
        // on it appends after that text.
        Log.e("MainActivity", builder.append(count).append(suffix).toString());
    }

    public static void loadAd(AdLoader adLoader) {
        // Sends a plain request built with no extra settings.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void setMainAssetViews(UnifiedNativeAdView adView, MediaView mediaView, int headlineId, int bodyId,
                                         int callToActionId) {
        // The media view, headline, body and call-to-action views must be registered before their
        // getters are used by the show methods.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
    }

    /** Sets the icon, star rating and advertiser views and returns the headline view. */
    public static View setExtraAssetViews(UnifiedNativeAdView adView, int iconId, int starsId, int advertiserId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        // Returning the headline view lets callers nest this call inside bindHeadline, so the
        // extra views are set before the headline text.
        return adView.getHeadlineView();
    }

    public static UnifiedNativeAdView bindHeadline(UnifiedNativeAd ad, TextView headlineView, UnifiedNativeAdView adView) {
        headlineView.setText(ad.getHeadline());
        return adView;
    }

    /** The body text, read once the headline is bound; null when the ad has none. */
    public static String bodyOf(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // Only the ad is read; taking the ad view lets this wrap bindHeadline's result, so the
        // headline is set before the body is checked.
        return ad.getBody();
    }

    public static View showBodyView(UnifiedNativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        // Returning the body view lets the caller cast it and set its text in one expression.
        return adView.getBodyView();
    }

    public static View showCallToActionView(UnifiedNativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }

    public static void showStarRating(UnifiedNativeAd ad, RatingBar ratingBar, UnifiedNativeAdView adView, int visibility) {
        // getStarRating must be non-null here, since floatValue is called on it; callers check for
        // null first.
        ratingBar.setRating(ad.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    public static void showAdvertiser(UnifiedNativeAd ad, TextView advertiserView, UnifiedNativeAdView adView, int visibility) {
        advertiserView.setText(ad.getAdvertiser());
        // The visibility is applied through the ad view's registered advertiser view, which
        // callers pass in as advertiserView too.
        adView.getAdvertiserView().setVisibility(visibility);
    }

    /** Sets the title and tells whether the ad has a call to action. */
    public static boolean bindTitle(NativeAd nativeAd, TextView titleView) {
        titleView.setText(nativeAd.getAdvertiserName());
        // Callers turn true into VISIBLE and false into INVISIBLE for the call-to-action button.
        return nativeAd.hasCallToAction();
    }

    /**
     * Fills the call-to-action and sponsored label and returns a mutable list holding the title,
     * to which callers add the views they also want clickable.
     */
    public static ArrayList<View> collectClickableViews(Button callToAction, int visibility, NativeAd nativeAd,
                                                        TextView sponsoredLabel, TextView titleView) {
        callToAction.setVisibility(visibility);
        callToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        // A new list holding only the title, so each caller can add its own clickable views.
        return clickableViews;
    }
}
