/*
 * Routes taps on seven buttons to six destination screens and puts an ad from one of several
 * networks in front of the move when one is ready. onCreate reads network codes and ids from
 * default shared preferences, then starts two waterfalls: loadInterstitial tries interstitial
 * networks one at a time in the configured order, and loadBanner does the same for native or
 * banner ads. Each interstitial success callback records its network in loadedAdNetwork. onClick
 * reads that field and selectedPassType, and after a shown ad closes, that network's close handler
 * opens the matching screen and finishes this activity.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import org.json.JSONObject;
import app.helper.LabelHelper;


import app.ads.MainAdErrorListener;
import app.ads.MainAdListener;
import app.ads.MainFbNativeAdListener;
import app.ads.MainResponseListener;
import app.ads.MainUnifiedAdListener;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.landerex.freeuc.textanimation.FadeTextView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.StringTokenizer;

/**
 * Implementing View.OnClickListener lets the back image and the seven button layouts share one
 * onClick, which tells them apart by view id. The title texts get separate listener objects
 * instead.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * The seven button layouts from battlePassLayout to collectGiftsLayout are looked up and
     * registered as click targets in onCreate. onCreate hides firstAdListLayout and
     * secondAdListLayout as soon as it finds them.
     */
    public RelativeLayout battlePassLayout,weaponSkinLayout,playerSkinLayout,vehicalSkinLayout,ucLayout,winnerListLayout,collectGiftsLayout,firstAdListLayout,secondAdListLayout,nativeAdLayout;
    public LinearLayout nativeAdContainer;
    /**
     * Each of these texts gets its own BaseActivity listener object and its own animateText call
     * in onCreate, so a new button text needs both.
     */
    public FadeTextView freeUcText,battlePassText,weaponSkinText,playerSkinText,vehicalSkinText,winUcText,winnerListText,collectGiftsText;
    /**
     * Created once in onCreate and used for the single JSON GET that onCreate issues to the
     * address in dataValue.
     */
    public RequestQueue requestQueue;
    /**
     * The network ids and the two order strings are read from preferences in onCreate before any
     * load starts. weaponCategory, skinData, vehicalData, ucData and winnerListData are passed as
     * intent extras to the destination screens, both by onClick and by every close handler.
     */
    public String dataValue,appKey,weaponCategory,skinData,vehicalData,ucData,girlData,extraData, adNetworkOrder,bannerPriorityOrder,unityGameId,unityPlacementId,winnerListData,colonyZoneId,colonyInterstitialId,appnextInterstitialId,admobInterstitialId,facebookInterstitialId,admobNativeId,facebookNativeId;
    /**
     * Holds this activity once onCreate sets it. It serves as the Context for WinnerActivity
     * intents, for the animation listeners and for Appnext.init, so it must be assigned before any
     * of those lines run.
     */
    public Activity activity;
    /**
     * Shown, non-cancelable, at the start of onCreate. It is cleared by the first network that
     * reports a loaded ad, by loadInterstitial once the order is exhausted, or by the ten second
     * timer, whichever comes first.
     */
    public ProgressDialog progressDialog;
    // 7 means no interstitial network has loaded yet
    public int loadedAdNetwork=7,selectedPassType,adNetworkIndex,adNetworkCount,bannerPriorityCount,bannerIndex;
    /**
     * Holds the interstitial network codes in try order, filled from "str_adnetwork_main" in
     * onCreate. With ten fixed slots, a stored "len_adnetwork_main" above 10 throws
     * ArrayIndexOutOfBoundsException while parsing. Slots past the count stay 0 and are never
     * read, because loadInterstitial stops at adNetworkCount.
     */
    public int[] adNetworkOrderValues=new int[10];
    /**
     * Holds the banner priority codes for loadBanner, filled from "str_banner_priority". It has
     * the same ten slot limit as adNetworkOrderValues, and slots past bannerPriorityCount are
     * never read.
     */
    public int[] bannerPriorityValues=new int[10];
    /**
     * Assigned only in loadInterstitial's code 5 branch. Since loadedAdNetwork becomes 5 only in
     * this object's load callback, onClick case 5 always finds it non-null.
     */
    public Interstitial appnextInterstitial;
    /**
     * Created only by loadBanner for banner code 1, and a new instance replaces the field on each
     * such attempt.
     */
    public NativeAd facebookNative;
    /**
     * One Animation instance is started on all seven button images, so they run the scale effect
     * together.
     */
    public Animation scaleAnimation;
    /**
     * Assigned only in loadInterstitial's code 1 branch. loadedAdNetwork becomes 1 only in this
     * object's onAdLoaded, so onClick case 1 never sees it null.
     */
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * Assigned only in loadInterstitial's code 0 branch. loadedAdNetwork becomes 0 only inside its
     * listener, which keeps onClick case 0 from reaching a null field.
     */
    public InterstitialAd admobInterstitial;
    public UnifiedNativeAd admobNativeAd;
    /**
     * Set only by the AdColony onRequestFilled callback, and shown by onClick when loadedAdNetwork
     * is 6.
     */
    public AdColonyInterstitial pendingAd;
    /**
     * The default shared preferences for this app, the only source this class uses for network
     * order, counts and ids.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * backImage is the only image with a click listener, which goes back to the start screen. The
     * other seven images only run scaleAnimation.
     */
    public ImageView backImage,battlePassImage,weaponSkinImage,playerSkinImage,vehicalSkinImage,winUcImage,winnerListImage,collectGiftsImage;

    /**
     * A static route into loadInterstitial. The IronSource load-failure callback calls it with
     * MainActivity.this, and the result is the same as calling loadInterstitial on this instance.
     */
    public static void reloadInterstitial(MainActivity mainActivity) {
        mainActivity.loadInterstitial();
    }

    /**
     * Back goes to StartActivity rather than to the previous task entry. super.onBackPressed is
     * never called, so the system's default back handling does not run.
     */
    @Override
    public void onBackPressed() {
        // The intent is built from the application context and handed to
        // LabelHelper.startAndFinish with a slide-from-left entry animation and a slide-to-right
        // exit animation.
        Intent nextIntent=new Intent(getApplicationContext(), StartActivity.class);
        LabelHelper.startAndFinish(this,nextIntent,R.anim.slide_from_left,R.anim.slide_to_right);
    }

    /**
     * Each button first stores its selectedPassType, because the close handlers of every network
     * read it later to pick the screen to open. So it must be set before any show() call. Values:
     * 1 battle pass, 2 weapon skin, 3 player skin, 4 vehicle skin, 5 UC, 6 winner list, 7 collect
     * gifts. loadedAdNetwork selects which network's ad to try. If that network reports nothing
     * ready, the destination opens at once through LabelHelper.startAndFinish, so a click never
     * waits for an ad.
     */
    @Override
    public void onClick(View view) {

        // Ids other than the back image and the seven button layouts reach the outer default and
        // do nothing.
        switch (view.getId()){
            case R.id.img_back:
                // The back image and the system back key share one path, so both open
                // StartActivity the same way.
                onBackPressed();
                break;

            // The battle pass button always sends the same "flag" extra, "5", to
            // RoyalPassActivity, both here and in every close handler, so a change must be made in
            // all of those places.
            case R.id.btn_winbattlepass:
                selectedPassType=1;
                // Each network case checks readiness again before showing, because an ad once
                // reported as loaded may no longer be ready. Each else branch opens the screen at
                // once.
                switch (loadedAdNetwork) {
                    case 0:
                        // admobInterstitial is non-null here because, in this class,
                        // loadedAdNetwork becomes 0 only inside the listener attached to this
                        // object.
                        if (admobInterstitial.isLoaded()) {
                            admobInterstitial.show();
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),RoyalPassActivity.class);
                            // The extra is the string "5", not an int. The receiving screen has to
                            // read it with the string getter.
                            nextIntent.putExtra("flag","5");
                            LabelHelper.startAndFinish(this,nextIntent, R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 1:
                        // For case 1 the field was set in the same loadInterstitial step that
                        // attached the listener which sets loadedAdNetwork to 1, so the call never
                        // meets null.
                        if (facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),RoyalPassActivity.class);
                            nextIntent.putExtra("flag","5");
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 2:
                        // IronSource readiness is asked through the static SDK, not through a
                        // stored object, so this check works without a field.
                        if (IronSource.isInterstitialReady()) {
                            // Both the interstitial and offerwall cases use the placement name
                            // "Home_Screen" on every button.
                            IronSource.showInterstitial("Home_Screen");
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),RoyalPassActivity.class);
                            nextIntent.putExtra("flag","5");
                            LabelHelper.startAndFinish(this,nextIntent, R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 3:
                        // Case 3 shows the offerwall instead of an interstitial. Its close
                        // handler, onOfferwallClosed, opens the destination afterwards.
                        if (IronSource.isOfferwallAvailable()) {
                            IronSource.showOfferwall("Home_Screen");
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),RoyalPassActivity.class);
                            nextIntent.putExtra("flag","5");
                            LabelHelper.startAndFinish(this,nextIntent, R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 4:
                        // The check and the show use the same unityPlacementId read from
                        // preferences. With no ready ad for that placement the user goes on at
                        // once.
                        if (UnityAds.isReady(unityPlacementId)){
                            UnityAds.show(this, unityPlacementId);
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),RoyalPassActivity.class);
                            nextIntent.putExtra("flag","5");
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 5:
                        // appnextInterstitial is non-null here, because only its own load callback
                        // sets loadedAdNetwork to 5.
                        if(appnextInterstitial.isAdLoaded()){
                            appnextInterstitial.showAd();
                        }else {
                            Intent nextIntent=new Intent(getApplicationContext(),RoyalPassActivity.class);
                            nextIntent.putExtra("flag","5");
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 6:
                        // The break leaves the destination to the ad's close handler, so it opens
                        // once. pendingAd is non-null only once onRequestFilled has stored it, and
                        // that same method is the only place that sets loadedAdNetwork to 6, so this
                        // case never sees a null pendingAd.
                        pendingAd.show();
                        break;
                    case 7:
                        // 7 is the starting value of loadedAdNetwork and stays that way while no
                        // network has reported a loaded ad, so the click opens RoyalPassActivity
                        // directly.
                        Intent nextIntent=new Intent(getApplicationContext(),RoyalPassActivity.class);
                        nextIntent.putExtra("flag","5");
                        LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        break;
                        // loadedAdNetwork only ever takes 0 to 7 in this class, so this branch
                        // does nothing in practice.
                        default:

                        break;
                }
                break;

            // The weapon skin button passes weaponCategory under the key "weaponcategory" to
            // WeaponCategoryActivity. The close handlers use the same key.
            case R.id.btn_winweaponskin:
                // This must be written before any show() below. The close handler fires later and
                // reads it to pick WeaponCategoryActivity.
                selectedPassType=2;
                switch (loadedAdNetwork) {
                    case 0:
                        // Same readiness check as for the battle pass button. Only the destination
                        // screen and extra differ.
                        if (admobInterstitial.isLoaded()) {
                            admobInterstitial.show();
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),WeaponCategoryActivity.class);
                            nextIntent.putExtra("weaponcategory",weaponCategory);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 1:
                        if (facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),WeaponCategoryActivity.class);
                            nextIntent.putExtra("weaponcategory",weaponCategory);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 2:
                        // When the IronSource interstitial is not ready, the weapon screen opens
                        // right away instead of waiting for a later callback.
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial("Home_Screen");
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),WeaponCategoryActivity.class);
                            nextIntent.putExtra("weaponcategory",weaponCategory);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 3:
                        if (IronSource.isOfferwallAvailable()) {
                            IronSource.showOfferwall("Home_Screen");
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),WeaponCategoryActivity.class);
                            nextIntent.putExtra("weaponcategory",weaponCategory);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 4:
                        // A show here leads to onUnityAdsFinish, which opens
                        // WeaponCategoryActivity because selectedPassType is 2.
                        if (UnityAds.isReady(unityPlacementId)){
                            UnityAds.show(this, unityPlacementId);
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),WeaponCategoryActivity.class);
                            nextIntent.putExtra("weaponcategory",weaponCategory);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 5:
                        if(appnextInterstitial.isAdLoaded()){
                            appnextInterstitial.showAd();
                        }else {
                            Intent nextIntent=new Intent(getApplicationContext(),WeaponCategoryActivity.class);
                            nextIntent.putExtra("weaponcategory",weaponCategory);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;

                    case 6:
                        // The ad's close handler alone opens the destination,
                        // exactly as for the battle pass button.
                        pendingAd.show();
                        break;
                    case 7:
                    // With no ad loaded, the weapon screen opens directly through the same helper
                    // as the fallback branches above.
                    Intent nextIntent=new Intent(getApplicationContext(),WeaponCategoryActivity.class);
                    nextIntent.putExtra("weaponcategory",weaponCategory);
                    LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        break;
                    default:
                        break;

                }
                break;

            // The player skin button sends skinData under "skindata" to SkinActivity. Each close
            // handler maps selectedPassType 3 to the same screen and key.
            case R.id.btn_winplayerskin:
                // The type is stored before any ad show, as with every button.
                selectedPassType=3;
                switch (loadedAdNetwork) {
                    case 0:
                        if (admobInterstitial.isLoaded()) {
                            admobInterstitial.show();
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),SkinActivity.class);
                            nextIntent.putExtra("skindata",skinData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 1:
                        // Same Facebook readiness test as the other buttons. On failure
                        // SkinActivity opens right away.
                        if (facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),SkinActivity.class);
                            nextIntent.putExtra("skindata",skinData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 2:
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial("Home_Screen");
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),SkinActivity.class);
                            nextIntent.putExtra("skindata",skinData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 3:
                        if (IronSource.isOfferwallAvailable()) {
                            IronSource.showOfferwall("Home_Screen");
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),SkinActivity.class);
                            nextIntent.putExtra("skindata",skinData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 4:
                        // As on the other buttons, only unityPlacementId is checked, and a failed
                        // check opens SkinActivity directly.
                        if (UnityAds.isReady(unityPlacementId)){
                            UnityAds.show(this, unityPlacementId);
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),SkinActivity.class);
                            nextIntent.putExtra("skindata",skinData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 5:
                        if(appnextInterstitial.isAdLoaded()){
                            appnextInterstitial.showAd();
                        }else {
                            Intent nextIntent=new Intent(getApplicationContext(),SkinActivity.class);
                            nextIntent.putExtra("skindata",skinData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;

                    case 6:
                        // The ad's close handler opens the destination, as for the battle pass button.
                        pendingAd.show();
                        break;
                    case 7:

                    // No network has loaded, so SkinActivity opens directly.
                    Intent nextIntent=new Intent(getApplicationContext(),SkinActivity.class);
                    nextIntent.putExtra("skindata",skinData);
                    LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);

                    break;
                    default:
                        break;

                }
                break;

            // The vehicle skin button sends vehicalData under "vehicaldata" to VehicalActivity,
            // matching close handler case 4.
            case R.id.btn_winvehicalskin:
                // The type must be in place before a show, because the close handler runs after
                // this method has returned.
                selectedPassType=4;
                switch (loadedAdNetwork) {
                    case 0:
                        if (admobInterstitial.isLoaded()) {
                            admobInterstitial.show();
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),VehicalActivity.class);
                            nextIntent.putExtra("vehicaldata",vehicalData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 1:
                        // If the Facebook ad is gone, VehicalActivity opens at once with the same
                        // extra.
                        if (facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),VehicalActivity.class);
                            nextIntent.putExtra("vehicaldata",vehicalData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 2:
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial("Home_Screen");
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),VehicalActivity.class);
                            nextIntent.putExtra("vehicaldata",vehicalData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 3:
                        // If the offerwall is not available, VehicalActivity opens directly.
                        if (IronSource.isOfferwallAvailable()) {
                            IronSource.showOfferwall("Home_Screen");
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),VehicalActivity.class);
                            nextIntent.putExtra("vehicaldata",vehicalData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 4:
                        if (UnityAds.isReady(unityPlacementId)){
                            UnityAds.show(this, unityPlacementId);
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),VehicalActivity.class);
                            nextIntent.putExtra("vehicaldata",vehicalData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 5:
                        if(appnextInterstitial.isAdLoaded()){
                            appnextInterstitial.showAd();
                        }else {
                            Intent nextIntent=new Intent(getApplicationContext(),VehicalActivity.class);
                            nextIntent.putExtra("vehicaldata",vehicalData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }

                        break;
                    case 6:
                        // The ad's close handler opens the destination, as for the battle pass button.
                        pendingAd.show();
                        break;
                    case 7:

                    // The no-ad path for the vehicle button opens VehicalActivity directly.
                    Intent nextIntent=new Intent(getApplicationContext(),VehicalActivity.class);
                    nextIntent.putExtra("vehicaldata",vehicalData);
                    LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);

                    break;
                    default:
                        break;

                }
                break;

            // The UC button sends ucData under "ucdata" to UCActivity, which is close handler case
            // 5.
            case R.id.btn_winuc:
                // Stored before a show, so a later close handler opens UCActivity.
                selectedPassType=5;
                switch (loadedAdNetwork) {
                    case 0:
                        if (admobInterstitial.isLoaded()) {
                            admobInterstitial.show();
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),UCActivity.class);
                            nextIntent.putExtra("ucdata",ucData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 1:
                        if (facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),UCActivity.class);
                            nextIntent.putExtra("ucdata",ucData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 2:
                        // Readiness is checked at the moment of the tap, so a later IronSource
                        // failure only sends the user straight on.
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial("Home_Screen");
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),UCActivity.class);
                            nextIntent.putExtra("ucdata",ucData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 3:
                        if (IronSource.isOfferwallAvailable()) {
                            IronSource.showOfferwall("Home_Screen");
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),UCActivity.class);
                            nextIntent.putExtra("ucdata",ucData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 4:
                        if (UnityAds.isReady(unityPlacementId)){
                            UnityAds.show(this, unityPlacementId);
                        } else {
                            Intent nextIntent=new Intent(getApplicationContext(),UCActivity.class);
                            nextIntent.putExtra("ucdata",ucData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 5:
                        if(appnextInterstitial.isAdLoaded()){
                            appnextInterstitial.showAd();
                        }else {
                            Intent nextIntent=new Intent(getApplicationContext(),UCActivity.class);
                            nextIntent.putExtra("ucdata",ucData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;

                    case 6:
                        // The ad's close handler opens the destination, as for the battle pass button.
                        pendingAd.show();
                        break;
                    case 7:
                    // With no network loaded, UCActivity opens directly.
                    Intent nextIntent=new Intent(getApplicationContext(),UCActivity.class);
                    nextIntent.putExtra("ucdata",ucData);
                    LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);


                    break;
                    default:
                        break;

                }
                break;

            // The winner list button sends winnerListData under "winnerlist" to WinnerActivity.
            // Unlike the other buttons, its intents use activity rather than the application
            // context as the Context. Both name the same package, so the same class is started.
            case R.id.btn_winnerlist:
                // Close handler cases 6 and 7 share one branch, so this value and collect gifts' 7
                // reach the same screen.
                selectedPassType=6;
                switch (loadedAdNetwork) {
                    case 0:
                        if (admobInterstitial.isLoaded()) {
                            admobInterstitial.show();
                        } else {
                            // activity is this same instance, assigned at the start of onCreate.
                            // That happens before any click listener is registered, so it is never
                            // null here.
                            Intent nextIntent=new Intent(activity,WinnerActivity.class);
                            nextIntent.putExtra("winnerlist",winnerListData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 1:
                        if (facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else {
                            Intent nextIntent=new Intent(activity,WinnerActivity.class);
                            nextIntent.putExtra("winnerlist",winnerListData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 2:
                        // As on the other buttons, a failed IronSource check opens WinnerActivity
                        // directly.
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial("Home_Screen");
                        } else {
                            Intent nextIntent=new Intent(activity,WinnerActivity.class);
                            nextIntent.putExtra("winnerlist",winnerListData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 3:
                        if (IronSource.isOfferwallAvailable()) {
                            IronSource.showOfferwall("Home_Screen");
                        } else {
                            Intent nextIntent=new Intent(activity,WinnerActivity.class);
                            nextIntent.putExtra("winnerlist",winnerListData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 4:
                        if (UnityAds.isReady(unityPlacementId)){
                            UnityAds.show(this, unityPlacementId);
                        } else {
                            Intent nextIntent=new Intent(activity ,WinnerActivity.class);
                            nextIntent.putExtra("winnerlist",winnerListData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 5:
                        if(appnextInterstitial.isAdLoaded()){
                            appnextInterstitial.showAd();
                        }else {
                            Intent nextIntent=new Intent(activity,WinnerActivity.class);
                            nextIntent.putExtra("winnerlist",winnerListData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;

                    case 6:
                        // The ad's close handler opens the destination, as for the battle pass button.
                        pendingAd.show();
                        break;
                    case 7:


                    // The no-ad path opens WinnerActivity directly with winnerListData.
                    Intent nextIntent=new Intent(activity,WinnerActivity.class);
                    nextIntent.putExtra("winnerlist",winnerListData);
                    LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);

                    break;
                    default:
                        break;

                }
                break;

            // Collect gifts falls back to the same WinnerActivity with winnerListData as the
            // winner list button. Only its selectedPassType, 7, differs, and every close handler
            // opens the winner list for 7 as for 6.
            case R.id.btn_collectgifts:
                // Every fallback branch below matches the winner list button's fallback. A change
                // to one should be copied to the other.
                selectedPassType=7;
                switch (loadedAdNetwork) {
                    case 0:
                        // The AdMob close handler puts 7 in the same branch as 6, so after the ad
                        // the winner list opens.
                        if (admobInterstitial.isLoaded()) {
                            admobInterstitial.show();
                        } else {
                            Intent nextIntent=new Intent(activity,WinnerActivity.class);
                            nextIntent.putExtra("winnerlist",winnerListData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 1:
                        if (facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        } else {
                            Intent nextIntent=new Intent(activity,WinnerActivity.class);
                            nextIntent.putExtra("winnerlist",winnerListData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 2:
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial("Home_Screen");
                        } else {
                            Intent nextIntent=new Intent(activity,WinnerActivity.class);
                            nextIntent.putExtra("winnerlist",winnerListData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }

                        break;
                    case 3:
                        if (IronSource.isOfferwallAvailable()) {
                            IronSource.showOfferwall("Home_Screen");
                        } else {
                            Intent nextIntent=new Intent(activity,WinnerActivity.class);
                            nextIntent.putExtra("winnerlist",winnerListData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 4:
                        if (UnityAds.isReady(unityPlacementId)){
                            UnityAds.show(this, unityPlacementId);
                        } else {
                            Intent nextIntent=new Intent(activity,WinnerActivity.class);
                            nextIntent.putExtra("winnerlist",winnerListData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;
                    case 5:
                        if(appnextInterstitial.isAdLoaded()){
                            appnextInterstitial.showAd();
                        }else {
                            Intent nextIntent=new Intent(activity,WinnerActivity.class);
                            nextIntent.putExtra("winnerlist",winnerListData);
                            LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);
                        }
                        break;

                    case 6:
                        // The ad's close handler opens the destination, as for the battle pass button.
                        pendingAd.show();
                        break;
                    case 7:

                    // With no ad loaded, the winner list opens directly, as for the winner list
                    // button.
                    Intent nextIntent=new Intent(activity,WinnerActivity.class);
                    nextIntent.putExtra("winnerlist",winnerListData);
                    LabelHelper.startAndFinish(this,nextIntent,R.anim.fade_in,R.anim.fade_out);

                    break;
                    default:
                        break;
                }
                break;

            // Taps on views that are not registered with this listener, or on unknown ids, are
            // ignored.
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below. The dialog is created first
        // so that loading callbacks can always reach it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This has to come before loadInterstitial, Appnext.init and the listener constructors,
        // all of which use the field.
        activity=this;

        // Created before any ad load starts. Every success callback dismisses it, so it must exist
        // before the first callback can fire.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        // The user cannot dismiss it with back. Only code dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A Handler created here on the main thread runs the runnable on the main thread after
        // 1000 * 10L = 10000 ms. This caps the wait when the waterfall stops on an unknown code or
        // no callback arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // An ad callback may already have dismissed the dialog, so the timer dismisses it
                // only if it is still showing.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 1000 * 10L);

        // Volley.newRequestQueue starts its own worker threads, and its listeners are delivered on
        // the main thread.
        requestQueue=Volley.newRequestQueue(this);

        prefs=PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor=prefs.edit();


        // These four values drive both waterfalls. With the keys absent the counts default to 0,
        // both parse loops skip, loadInterstitial dismisses the dialog at once and loadBanner does
        // nothing.
        adNetworkOrder=prefs.getString("str_adnetwork_main","");
        bannerPriorityOrder=prefs.getString("str_banner_priority","");
        adNetworkCount=prefs.getInt("len_adnetwork_main",0);
        bannerPriorityCount=prefs.getInt("len_banner_priority",0);
        // The order string is split on commas. Tokens are read in order, and the first
        // adNetworkCount of them become codes.
        StringTokenizer adNetworkTokenizer=new StringTokenizer(adNetworkOrder,",");


        // Example: order "2,5" with count 2 stores 2 and 5 in slots 0 and 1. A count larger than
        // the token total throws NoSuchElementException from nextToken, and a token that is not an
        // integer throws NumberFormatException.
        for(int i=0;i<adNetworkCount;i++){

            // A token with spaces, such as " 5", fails Integer.parseInt, because StringTokenizer
            // splits only on the comma here.
            adNetworkOrderValues[i]=Integer.parseInt(adNetworkTokenizer.nextToken());

        }

        // The banner order is parsed the same way into bannerPriorityValues, under the same token
        // and count rules.
        StringTokenizer bannertoken=new StringTokenizer(bannerPriorityOrder,",");


        // Example: "1,0,2" with count 3 gives slots 1, 0, 2, so loadBanner tries Facebook native
        // first, then AdMob native, then the IronSource banner.
        for(int i=0;i<bannerPriorityCount;i++){

            bannerPriorityValues[i]=Integer.parseInt(bannertoken.nextToken());

        }

        // All ids are read before loadInterstitial and loadBanner run, because the first load step
        // uses them at once.
        colonyInterstitialId=prefs.getString("interadcolony","");
        colonyZoneId=prefs.getString("zoneidadcolony","");
        appnextInterstitialId=prefs.getString("interappnext","");
        admobInterstitialId=prefs.getString("interAdmob","");
        facebookInterstitialId=prefs.getString("interFbads","");
        // One IronSource app key is shared by the interstitial, offerwall and banner init calls.
        appKey=prefs.getString("appkey","");
        prefs.getString("adnetwork_first","");
        admobNativeId=prefs.getString("native_admob","");
        facebookNativeId=prefs.getString("native_fbads","");
        // dataValue is used unchanged as the URL of the JSON request at the end of onCreate.
        dataValue=prefs.getString("datavalue","");
        unityGameId=prefs.getString("unityid","");
        // unityGameId is used to initialize Unity Ads, and unityPlacementId is used to check and
        // show an ad at click time.
        unityPlacementId=prefs.getString("placementunityid","");




        // The Appnext SDK is set up before loadInterstitial, which may create an Appnext
        // Interstitial in its first step.
        Appnext.init(activity);

        // adNetworkIndex is still 0 here, so the waterfall starts with the first configured code.
        loadInterstitial();

        // Runs right after the interstitial step starts. bannerIndex is 0, so the first banner
        // code is tried.
        loadBanner();

        firstAdListLayout=findViewById(R.id.btn_firstadlist);
        secondAdListLayout=findViewById(R.id.btn_secoundadlist);

        // Both ad list buttons are hidden as soon as they are found, and nothing in this class
        // shows them again.
        firstAdListLayout.setVisibility(View.GONE);

        secondAdListLayout.setVisibility(View.GONE);

        // The lookups come after the two load calls. Their callbacks run later on the main thread,
        // and they do not touch these views.
        battlePassLayout=findViewById(R.id.btn_winbattlepass);
        weaponSkinLayout=findViewById(R.id.btn_winweaponskin);
        playerSkinLayout=findViewById(R.id.btn_winplayerskin);
        vehicalSkinLayout=findViewById(R.id.btn_winvehicalskin);
        ucLayout=findViewById(R.id.btn_winuc);
        winnerListLayout=findViewById(R.id.btn_winnerlist);
        collectGiftsLayout=findViewById(R.id.btn_collectgifts);
        freeUcText=findViewById(R.id.txt_freeuc);
        battlePassText=findViewById(R.id.txt_winbattlepass);
        weaponSkinText=findViewById(R.id.txt_winweaponskin);
        playerSkinText=findViewById(R.id.txt_winplayerskin);
        vehicalSkinText=findViewById(R.id.txt_winvehicalskin);
        winUcText=findViewById(R.id.txt_winuc);
        winnerListText=findViewById(R.id.txt_winnerlist);
        collectGiftsText=findViewById(R.id.txt_collectgifts);
        backImage=findViewById(R.id.img_back);
        battlePassImage=findViewById(R.id.img_winbattlepass);
        weaponSkinImage=findViewById(R.id.img_winweaponskin);
        playerSkinImage=findViewById(R.id.img_winplayerskin);
        vehicalSkinImage=findViewById(R.id.img_winvehicalskin);
        winUcImage=findViewById(R.id.img_winuc);
        winnerListImage=findViewById(R.id.img_winnerlist);
        collectGiftsImage=findViewById(R.id.img_collectgifts);


        // Registering this activity routes all eight views to the single onClick switch.
        backImage.setOnClickListener(this);
        battlePassLayout.setOnClickListener(this);
        weaponSkinLayout.setOnClickListener(this);
        playerSkinLayout.setOnClickListener(this);
        vehicalSkinLayout.setOnClickListener(this);
        ucLayout.setOnClickListener(this);
        winnerListLayout.setOnClickListener(this);
        collectGiftsLayout.setOnClickListener(this);

        // Each title text gets a fresh listener instance from BaseActivity, one nested class per
        // text.
        freeUcText.setOnClickListener(new BaseActivity.CollectNowClick());
        battlePassText.setOnClickListener(new BaseActivity.RoyalPassTipClick());
        weaponSkinText.setOnClickListener(new BaseActivity.WeaponSkinTipClick());
        playerSkinText.setOnClickListener(new BaseActivity.PlayerSkinTipClick());
        vehicalSkinText.setOnClickListener(new BaseActivity.VehicleSkinTipClick());
        winUcText.setOnClickListener(new BaseActivity.UnlimitedUcTipClick());
        winnerListText.setOnClickListener(new BaseActivity.WinnerListTipClick());
        collectGiftsText.setOnClickListener(new BaseActivity.CollectGiftsClick());

        // Each text gets its own listener object, built with this activity.
        freeUcText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        battlePassText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        weaponSkinText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        playerSkinText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        vehicalSkinText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        winUcText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        winnerListText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        collectGiftsText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        // Each text animates its own string resource. The string is looked up when onCreate runs.
        freeUcText.animateText(getString(R.string.FreeUCPage));
        battlePassText.animateText(getString(R.string.WinBattlePass));
        weaponSkinText.animateText(getString(R.string.WinWeaponSkin));
        playerSkinText.animateText(getString(R.string.WinPlayerSkin));
        vehicalSkinText.animateText(getString(R.string.WinVehicleSkin));
        winUcText.animateText(getString(R.string.WinUC));
        winnerListText.animateText(getString(R.string.WinnerList));
        collectGiftsText.animateText(getString(R.string.CollectGifts));

        // The animation is loaded once and started on all seven images below.
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scalview);

        battlePassImage.startAnimation(scaleAnimation);
        weaponSkinImage.startAnimation(scaleAnimation);
        playerSkinImage.startAnimation(scaleAnimation);
        vehicalSkinImage.startAnimation(scaleAnimation);
        winUcImage.startAnimation(scaleAnimation);
        winnerListImage.startAnimation(scaleAnimation);
        collectGiftsImage.startAnimation(scaleAnimation);


        // The request goes to whatever address was stored under "datavalue". The key defaults to
        // an empty string when missing.
        String dataurl=dataValue;

        // A GET with a null JSON body. Both the response listener and the error listener are built
        // with this activity.
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, dataurl, (JSONObject) null,new MainResponseListener(this),new MainAdErrorListener(this));

        // Add the request to the RequestQueue.
        requestQueue.add(stringRequest);

    }

    /**
     * Runs one step of the interstitial waterfall. It starts a load for the network code at
     * adNetworkOrderValues[adNetworkIndex] and returns. Only a failure callback moves on, by
     * incrementing adNetworkIndex and calling this again. So at most one network is loading at a
     * time, and the walk stops at the first network whose load callback fires. Codes: 0 AdMob
     * interstitial, 1 Facebook interstitial, 2 IronSource with IronSource.AD_UNIT.INTERSTITIAL, 3 the same
     * with IronSource.AD_UNIT.OFFERWALL, 4 Unity Ads, 5 Appnext, 6 AdColony. Any other code starts nothing and
     * registers no callback, so the walk stops there and only the ten second timeout clears the
     * dialog.
     */
    public final void loadInterstitial() {
        // Example: count 3 with order "0,1,4". After three failures adNetworkIndex is 3, and the
        // else branch dismisses the dialog.
         // When adNetworkIndex equals adNetworkCount, every configured network has failed.
         // loadedAdNetwork then stays 7, and every button click navigates directly without an ad.
         if(adNetworkIndex<adNetworkCount){
             // The current code is logged at error level on every waterfall step, which makes the
             // chosen order visible in logcat.
             Log.e("savedlist", String.valueOf(adNetworkOrderValues[adNetworkIndex]));
             // Codes are tested one by one in a chain of ifs. A code outside 0 to 6 matches none
             // of them, and nothing in the chain advances the index.
             if(adNetworkOrderValues[adNetworkIndex]==0){
                // Each attempt builds a new InterstitialAd and replaces the field, so no listener
                // from an earlier attempt stays attached to it.
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(admobInterstitialId);
                AdRequest adRequest = new AdRequest.Builder().build();
                // The request has no targeting. The listener that decides success or failure is
                // attached right after this call.
                admobInterstitial.loadAd(adRequest);
                 admobInterstitial.setAdListener(new AdListener() {
                     @Override
                     public void onAdLoaded() {
                         // Code to be executed when an ad finishes loading.
                         progressDialog.dismiss();
                         // This write is what makes onClick take case 0. It happens on the first
                         // successful load and is not reset later in this class.
                         loadedAdNetwork=0;

                     }

                     @Override
                     public void onAdFailedToLoad(LoadAdError loadAdError) {
                         // The parent's onAdFailedToLoad is called first, and then the waterfall
                         // is advanced.
                         super.onAdFailedToLoad(loadAdError);
                         // The guard stops the index from going past adNetworkCount. Example:
                         // count 2, index 1 fails, index becomes 2, and the next call takes the
                         // else branch and dismisses the dialog.
                         if(adNetworkIndex<adNetworkCount) {
                             adNetworkIndex++;
                             // A recursive step. It returns as soon as the next load is started,
                             // so the stack does not grow with the wait.
                             loadInterstitial();
                         }
                     }

                     @Override
                     public void onAdOpened() {
                         // Code to be executed when the ad is displayed.
                     }

                     @Override
                     public void onAdClicked() {
                         // Code to be executed when the user clicks on an ad.
                     }

                     @Override
                     public void onAdLeftApplication() {
                         // Code to be executed when the user has left the app.
                     }

                     // Runs after a shown AdMob ad is closed. It opens the screen for
                     // selectedPassType, then finishes this activity. 6 and 7 (the collect gifts
                     // button) both open the winner list.
                     @Override
                     public void onAdClosed() {
                         // Code to be executed when the interstitial ad is closed.
                         switch (selectedPassType) {
                             // Each case starts the screen, then overrides the transition, then
                             // finishes. overridePendingTransition only applies when called right
                             // after startActivity or finish, so moving it would change the
                             // animation.
                             case 1:
                                 Intent nextIntent=new Intent(getApplicationContext(),RoyalPassActivity.class);
                                 nextIntent.putExtra("flag","5");
                                 // The ad close opens the destination. This is why onClick's show
                                 // branches add no navigation of their own.
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 2:
                                 nextIntent=new Intent(getApplicationContext(),WeaponCategoryActivity.class);
                                 nextIntent.putExtra("weaponcategory",weaponCategory);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 3:
                                 nextIntent=new Intent(getApplicationContext(),SkinActivity.class);
                                 nextIntent.putExtra("skindata",skinData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 4:
                                 nextIntent=new Intent(getApplicationContext(),VehicalActivity.class);
                                 nextIntent.putExtra("vehicaldata",vehicalData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;

                             case 5:
                                 nextIntent=new Intent(getApplicationContext(),UCActivity.class);
                                 nextIntent.putExtra("ucdata",ucData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;

                             // 6 and 7 share this last branch, so no break is needed. Values
                             // outside 1 to 7 leave this screen open.
                             case 6:
                             case 7:
                                 nextIntent=new Intent(activity,WinnerActivity.class);
                                 nextIntent.putExtra("winnerlist",winnerListData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();

                         }

                     }
                 });
             }else if(adNetworkOrderValues[adNetworkIndex]==1){

                 // The Facebook interstitial takes its placement id in the constructor, unlike
                 // AdMob's setAdUnitId.
                 facebookInterstitial=new com.facebook.ads.InterstitialAd(this, facebookInterstitialId);
                 // As with AdMob, the listener is attached right after the load call, on the same
                 // main-thread pass.
                 facebookInterstitial.loadAd();
                 facebookInterstitial.setAdListener(new InterstitialAdListener() {
                     @Override
                     public void onInterstitialDisplayed(Ad ad) {
                         // Interstitial displayed callback

                     }

                     // Same destination mapping as the AdMob close handler. Values other than 1 to
                     // 7 leave this screen open.
                     @Override
                     public void onInterstitialDismissed(Ad ad) {
                         // Interstitial dismissed callback


                         switch (selectedPassType) {
                             // selectedPassType is read when the ad is dismissed, not when it
                             // loaded, so a later tap decides the destination.
                             case 1:
                                 Intent nextIntent=new Intent(getApplicationContext(),RoyalPassActivity.class);
                                 nextIntent.putExtra("flag","5");
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 2:
                                 nextIntent=new Intent(getApplicationContext(),WeaponCategoryActivity.class);
                                 nextIntent.putExtra("weaponcategory",weaponCategory);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 3:
                                 nextIntent=new Intent(getApplicationContext(),SkinActivity.class);
                                 nextIntent.putExtra("skindata",skinData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 4:
                                 nextIntent=new Intent(getApplicationContext(),VehicalActivity.class);
                                 nextIntent.putExtra("vehicaldata",vehicalData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;

                             case 5:
                                 nextIntent=new Intent(getApplicationContext(),UCActivity.class);
                                 nextIntent.putExtra("ucdata",ucData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;

                             case 6:
                             case 7:
                                 nextIntent=new Intent(activity,WinnerActivity.class);
                                 nextIntent.putExtra("winnerlist",winnerListData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();

                         }

                     }

                     @Override
                     public void onError(Ad ad, AdError adError) {
                         // Ad error callback
                         if(adNetworkIndex<adNetworkCount) {
                             adNetworkIndex++;
                             loadInterstitial();
                         }

                     }

                     @Override
                     public void onAdLoaded(Ad ad) {
                         // Interstitial ad is loaded and ready to be displayed
                        progressDialog.dismiss();
                        // Only this callback sets 1. Until then taps use whatever value was set
                        // before, or 7.
                        loadedAdNetwork=1;
                         // The message text, adNetworkIndex, adNetworkCount and a case label are
                         // handed to LabelHelper, giving a log line per successful network.
                         LabelHelper.appendAndLog(LabelHelper.newBuilder("onCreate: fbsize").append(adNetworkIndex)
                                 .append("size adnetworkfirst "),adNetworkCount,"=========>case 1");
                     }

                     @Override
                     public void onAdClicked(Ad ad) {
                         // Ad clicked callback
                     }

                     @Override
                     public void onLoggingImpression(Ad ad) {
                         // Ad impression logged callback
                     }
                 });
             }else if(adNetworkOrderValues[adNetworkIndex]==2){

                 // The old interstitial listener is removed before init and loadInterstitial, and
                 // the new one is attached after both calls.
                 IronSource.setInterstitialListener(null);
                 // Init names only the interstitial unit. The offerwall and banner paths make
                 // their own init calls with other units.
                 IronSource.init(this,appKey, IronSource.AD_UNIT.INTERSTITIAL);
                 // The ready or failed result comes back through the listener set on the next
                 // line.
                 IronSource.loadInterstitial();
                 IronSource.setInterstitialListener(new InterstitialListener() {

                     @Override
                     public void onInterstitialAdOpened() {

                     }

                     @Override
                     public void onInterstitialAdShowSucceeded() {

                     }

                     @Override
                     public void onInterstitialAdClicked() {

                     }

                     // A load failure and a show failure both advance the waterfall by one. The
                     // first goes through reloadInterstitial, the second calls loadInterstitial
                     // directly, and both end up in the same method with the same index.
                     @Override
                     public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                         // Same guard as the other networks: the index never goes past
                         // adNetworkCount.
                         if(adNetworkIndex<adNetworkCount) {
                             adNetworkIndex++;
                             // Called as MainActivity.this because inside the anonymous listener a
                             // plain this is the listener itself.
                             reloadInterstitial(MainActivity.this);
                         }

                     }

                     // onInterstitialAdReady is the only place that marks code 2 as loaded. Until it
                     // runs, clicks do not take case 2.
                     @Override
                     public void onInterstitialAdReady() {
                          // The dialog may already be gone because of the timer. dismiss is still
                          // called.
                          progressDialog.dismiss();
                          loadedAdNetwork=2;
                         LabelHelper.appendAndLog(LabelHelper.newBuilder("onCreate: ironintersize").append(adNetworkIndex)
                                 .append(" size adnetworkfirst "),adNetworkCount,"=========>case 2");

                     }

                     @Override
                     public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                         // A show failure after a load also moves to the next code. Such a late
                         // step does not reset loadedAdNetwork, which keeps its value of 2.
                         if(adNetworkIndex<adNetworkCount) {
                             adNetworkIndex++;
                             loadInterstitial();
                         }
                     }

                     // onInterstitialAdClosed opens the destination for selectedPassType, with the same
                     // mapping as the AdMob close handler.
                     @Override
                     public void onInterstitialAdClosed() {
                         // Same seven-way mapping as the other close handlers. The offerwall
                         // handler below uses it too.
                         switch (selectedPassType) {
                             case 1:
                                 Intent nextIntent=new Intent(getApplicationContext(),RoyalPassActivity.class);
                                 nextIntent.putExtra("flag","5");
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 2:
                                 nextIntent=new Intent(getApplicationContext(),WeaponCategoryActivity.class);
                                 nextIntent.putExtra("weaponcategory",weaponCategory);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 3:
                                 nextIntent=new Intent(getApplicationContext(),SkinActivity.class);
                                 nextIntent.putExtra("skindata",skinData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 4:
                                 nextIntent=new Intent(getApplicationContext(),VehicalActivity.class);
                                 nextIntent.putExtra("vehicaldata",vehicalData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;

                             case 5:
                                 nextIntent=new Intent(getApplicationContext(),UCActivity.class);
                                 nextIntent.putExtra("ucdata",ucData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;

                             case 6:
                             case 7:
                                 nextIntent=new Intent(activity,WinnerActivity.class);
                                 nextIntent.putExtra("winnerlist",winnerListData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();

                         }

                     }


                 });

             } else if(adNetworkOrderValues[adNetworkIndex]==3){
                 // The same clear, init, set order as the interstitial path, here for the
                 // offerwall listener. There is no separate load call: availability is reported
                 // through onOfferwallAvailable.
                 IronSource.setOfferwallListener(null);
                 IronSource.init(this,appKey , IronSource.AD_UNIT.OFFERWALL);
                 IronSource.setOfferwallListener(new OfferwallListener() {

                     // onOfferwallAdCredited always returns true, whatever arguments it receives.
                     @Override
                     public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                         return true;
                     }

                     // Both onOfferwallShowFailed and onGetOfferwallCreditsFailed move the
                     // waterfall to the next network.
                     @Override
                     public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                         // Besides a real show failure, this runs on an unavailable offerwall
                         // through the call in onOfferwallAvailable, which passes null as the
                         // error.
                         if(adNetworkIndex<adNetworkCount) {
                             adNetworkIndex++;
                             loadInterstitial();
                         }
                     }

                     @Override
                     public void onOfferwallOpened() {

                     }
                     // onOfferwallAvailable marks code 3 loaded when the offerwall is available.
                     @Override
                     public void onOfferwallAvailable(boolean available) {
                         // An offerwall that is not available fails like one that fails to show.
                         if (!available) {
                             onOfferwallShowFailed(null);
                             return;
                         }
                         // Reached only when available is true, so the dialog is cleared and case
                         // 3 is marked as ready.
                         progressDialog.dismiss();
                         loadedAdNetwork=3;
                         LabelHelper.appendAndLog(LabelHelper.newBuilder("onCreate: ironoffersize").append(adNetworkIndex)
                                 .append(" size adnetworkfirst "),adNetworkCount,"=========>case 3");
                     }

                     @Override
                     public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                         // A credits query failure counts as a network failure and moves to the
                         // next code.
                         if(adNetworkIndex<adNetworkCount) {
                             adNetworkIndex++;
                             loadInterstitial();
                         }
                     }

                     // onOfferwallClosed opens the destination for selectedPassType, with the same
                     // mapping as the other close handlers.
                     @Override
                     public void onOfferwallClosed() {
                         // An offerwall close opens the destination for selectedPassType and
                         // finishes this activity, like an interstitial close.
                         switch (selectedPassType) {
                             case 1:
                                 Intent nextIntent=new Intent(getApplicationContext(),RoyalPassActivity.class);
                                 nextIntent.putExtra("flag","5");
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 2:
                                 nextIntent=new Intent(getApplicationContext(),WeaponCategoryActivity.class);
                                 nextIntent.putExtra("weaponcategory",weaponCategory);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 3:
                                 nextIntent=new Intent(getApplicationContext(),SkinActivity.class);
                                 nextIntent.putExtra("skindata",skinData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 4:
                                 nextIntent=new Intent(getApplicationContext(),VehicalActivity.class);
                                 nextIntent.putExtra("vehicaldata",vehicalData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;

                             case 5:
                                 nextIntent=new Intent(getApplicationContext(),UCActivity.class);
                                 nextIntent.putExtra("ucdata",ucData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;

                             case 6:
                             case 7:
                                 nextIntent=new Intent(activity,WinnerActivity.class);
                                 nextIntent.putExtra("winnerlist",winnerListData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();

                         }
                     }
                 });

             }else if(adNetworkOrderValues[adNetworkIndex]==4) {
                 // Unity Ads is initialized with the stored game id and a new UnityAdsListener.
                 // The final argument, true, is the SDK's test-mode flag. Success and failure
                 // arrive through the listener's onUnityAdsReady and onUnityAdsError.
                 UnityAds.initialize(this, unityGameId, new UnityAdsListener(),true);
             }else if (adNetworkOrderValues[adNetworkIndex]==5){


                 // A new Appnext Interstitial for the stored placement id replaces the field on
                 // each attempt.
                 appnextInterstitial = new Interstitial(this, appnextInterstitialId);
                 appnextInterstitial.loadAd();
                 // The load callback is set after loadAd. This works only if the SDK reports the
                 // result later, not during the loadAd call.
                 appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                     @Override
                     public void adLoaded(String placementId) {
                         progressDialog.dismiss();
                         // The placementId argument is not checked. Any load callback marks
                         // Appnext as ready.
                         loadedAdNetwork=5;
                     }
                 });

                 appnextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
                     @Override
                     public void adOpened() {
                         // This function is called when the ad is opened
                     }
                 });

                 appnextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
                     @Override
                     public void adClicked() {
                         // This function is called when the ad is clicked
                     }
                 });

                 appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                     @Override
                     public void onAdClosed() {
                         // This function is called when the ad is closed
                         switch (selectedPassType) {
                             // Same mapping as the other close handlers, applied when the Appnext
                             // ad closes.
                             case 1:
                                 Intent nextIntent=new Intent(getApplicationContext(),RoyalPassActivity.class);
                                 nextIntent.putExtra("flag","5");
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 2:
                                 nextIntent=new Intent(getApplicationContext(),WeaponCategoryActivity.class);
                                 nextIntent.putExtra("weaponcategory",weaponCategory);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 3:
                                 nextIntent=new Intent(getApplicationContext(),SkinActivity.class);
                                 nextIntent.putExtra("skindata",skinData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 4:
                                 nextIntent=new Intent(getApplicationContext(),VehicalActivity.class);
                                 nextIntent.putExtra("vehicaldata",vehicalData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;

                             case 5:
                                 nextIntent=new Intent(getApplicationContext(),UCActivity.class);
                                 nextIntent.putExtra("ucdata",ucData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;

                             case 6:
                             case 7:
                                 nextIntent=new Intent(activity,WinnerActivity.class);
                                 nextIntent.putExtra("winnerlist",winnerListData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();

                         }
                     }
                 });

                 appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                     @Override
                     public void adError(String error) {
                         // This function is called when the ad returns with an error
                         if(adNetworkIndex<adNetworkCount) {
                             adNetworkIndex++;
                             loadInterstitial();
                         }
                     }
                 });

             }else if(adNetworkOrderValues[adNetworkIndex]==6){
                 // AdColony is configured with colonyInterstitialId as the app id and colonyZoneId
                 // as the single zone. The request below uses the same zone.
                 AdColony.configure(this, colonyInterstitialId,colonyZoneId);
              // The listener is built before requestInterstitial so it can receive the fill or
              // no-fill result.
              AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                     // onClosed opens the destination for selectedPassType, with the same mapping as
                     // the other close handlers.
                     @Override
                     public void onClosed(AdColonyInterstitial ad) {
                         // Same seven-way mapping, applied when the AdColony ad closes.
                         switch (selectedPassType) {
                             case 1:
                                 Intent nextIntent=new Intent(getApplicationContext(),RoyalPassActivity.class);
                                 nextIntent.putExtra("flag","5");
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 2:
                                 nextIntent=new Intent(getApplicationContext(),WeaponCategoryActivity.class);
                                 nextIntent.putExtra("weaponcategory",weaponCategory);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 3:
                                 nextIntent=new Intent(getApplicationContext(),SkinActivity.class);
                                 nextIntent.putExtra("skindata",skinData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;
                             case 4:
                                 nextIntent=new Intent(getApplicationContext(),VehicalActivity.class);
                                 nextIntent.putExtra("vehicaldata",vehicalData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;

                             case 5:
                                 nextIntent=new Intent(getApplicationContext(),UCActivity.class);
                                 nextIntent.putExtra("ucdata",ucData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();
                                 break;

                             case 6:
                             case 7:
                                 nextIntent=new Intent(activity,WinnerActivity.class);
                                 nextIntent.putExtra("winnerlist",winnerListData);
                                 startActivity(nextIntent);
                                 overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                                 finish();

                         }
                     }


                     // onRequestFilled keeps the AdColonyInterstitial that onClick case 6 later
                     // calls. It also marks code 6 as loaded and clears the dialog.
                     @Override
                     public void onRequestFilled(AdColonyInterstitial ad) {
                         // The filled ad is stored before loadedAdNetwork is set to 6, so onClick
                         // case 6 always finds pendingAd set.
                         pendingAd=ad;
                         progressDialog.dismiss();
                         loadedAdNetwork=6;

                     }


                     // onRequestNotFilled moves the waterfall to the next network.
                     @Override
                     public void onRequestNotFilled(AdColonyZone zone) {
                         // A no-fill for the zone is treated like a load failure on the other
                         // networks.
                         if(adNetworkIndex<adNetworkCount){
                             adNetworkIndex++;
                             loadInterstitial();
                         }
                     }
                 };

                 // Request an interstitial ad for the configured zone
              AdColony.requestInterstitial(colonyZoneId, listener);


             }

         }else{
             // Reached when adNetworkIndex equals adNetworkCount, including a count of 0.
             // loadedAdNetwork is left as it is.
             progressDialog.dismiss();
         }
    }

    /**
     * Loads one native or banner ad for bannerPriorityValues[bannerIndex]. Code 0 is an AdMob
     * native ad, 1 a Facebook native ad, and 2 a banner from IronSource. Other codes fall
     * into the empty else and load nothing. This method advances bannerIndex only from the code 2
     * failure callback. For codes 0 and 1 it only registers the listener objects and does not move
     * the index itself.
     */
    public final void loadBanner() {
        // When bannerIndex reaches bannerPriorityCount, nothing is loaded and the method returns.
        if(bannerIndex<bannerPriorityCount){
            // The current banner code is logged at error level before each attempt.
            Log.e("banner list", String.valueOf(bannerPriorityValues[bannerIndex]));
            if (bannerPriorityValues[bannerIndex]==0){

                // The AdMob native loader is built for the stored admobNativeId.
                AdLoader.Builder builder = new AdLoader.Builder(this, admobNativeId);

                // Video in the native ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                // Native ads loaded here go to MainUnifiedAdListener, built with this activity.
                builder.forUnifiedNativeAd(new MainUnifiedAdListener(this));

                builder.withNativeAdOptions(adOptions);

                // Load events go to MainAdListener, also built with this activity. This method
                // does not change bannerIndex itself.
                AdLoader adLoader=  builder.withAdListener(new MainAdListener(this))
                        .build();

                // The built loader is passed to LabelHelper.loadAd rather than loaded here.
                LabelHelper.loadAd(adLoader);


            }else if(bannerPriorityValues[bannerIndex]==1){
                // The Facebook native ad is created and its listener attached before loadAd, so no
                // callback can be missed.
                facebookNative = new NativeAd(this, facebookNativeId);
                facebookNative.setAdListener(new MainFbNativeAdListener(this));
                facebookNative.loadAd();

            }else if(bannerPriorityValues[bannerIndex]==2){
                // IronSource is initialized with the banner unit under the same appKey as the
                // interstitial path.
                IronSource.init(this,appKey, IronSource.AD_UNIT.BANNER);
                // bannerContainer is captured by the failure callback below, which removes the
                // failed banner from it.
                FrameLayout bannerContainer=findViewById(R.id.bannerContainer);
                IronSourceBannerLayout banner= IronSource.createBanner(this,ISBannerSize.BANNER);
                // The banner goes in at index 0, full width and wrap-content height.
                bannerContainer.addView(banner,0,new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {

                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                        // The failure work is posted to the UI thread because it removes views
                        // before trying the next code.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removing the failed banner first keeps a later banner from
                                // stacking beside it in the container.
                                bannerContainer.removeAllViews();
                                // Same guard as the interstitial path. Once bannerIndex reaches
                                // the count, the next loadBanner call does nothing.
                                if (bannerIndex < bannerPriorityCount) {
                                    bannerIndex++;
                                    loadBanner();
                                }
                            }
                        });

                    }

                    @Override
                    public void onBannerAdClicked() {

                    }

                });
                // The load starts only after the banner is in the container and its listener is
                // set.
                IronSource.loadBanner(banner);
            }else{

            }




        }
    }













    /**
     * A non-static inner class, so its callbacks can read and write this activity's fields and
     * call loadInterstitial.
     */
    public  class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
            // Any ready placement counts, since placementId is not compared with unityPlacementId.
            // onClick then checks that placement itself.
            progressDialog.dismiss();
            // Only this callback sets 4. Until it runs, taps take another case.
            loadedAdNetwork=4;
        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * Same destination mapping as the other close handlers: 1 to 7 open a screen and finish
         * this activity, and other values do nothing.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
            // If the activity is already finishing, the callback returns at once, so no
            // destination is started and finish is not called twice.
            if (isFinishing()) return;
            // Every finish state is handled the same way: skipped, completed or failed, the
            // destination for selectedPassType opens.
            switch (selectedPassType) {
                case 1:
                    Intent nextIntent=new Intent(getApplicationContext(),RoyalPassActivity.class);
                    nextIntent.putExtra("flag","5");
                    startActivity(nextIntent);
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                    finish();
                    break;
                case 2:
                    nextIntent=new Intent(getApplicationContext(),WeaponCategoryActivity.class);
                    nextIntent.putExtra("weaponcategory",weaponCategory);
                    startActivity(nextIntent);
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                    finish();
                    break;
                case 3:
                    nextIntent=new Intent(getApplicationContext(),SkinActivity.class);
                    nextIntent.putExtra("skindata",skinData);
                    startActivity(nextIntent);
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                    finish();
                    break;
                case 4:
                    nextIntent=new Intent(getApplicationContext(),VehicalActivity.class);
                    nextIntent.putExtra("vehicaldata",vehicalData);
                    startActivity(nextIntent);
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                    finish();
                    break;

                case 5:
                    nextIntent=new Intent(getApplicationContext(),UCActivity.class);
                    nextIntent.putExtra("ucdata",ucData);
                    startActivity(nextIntent);
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                    finish();
                    break;

                case 6:
                case 7:
                    nextIntent=new Intent(activity,WinnerActivity.class);
                    nextIntent.putExtra("winnerlist",winnerListData);
                    startActivity(nextIntent);
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                    finish();

            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // A Unity error clears the dialog first. The waterfall then continues, and the next
            // network's own dialog handling no longer applies.
            progressDialog.dismiss();
            // Same guard and step as the other networks. With the index at the count, the next
            // call only dismisses the dialog again.
            if(adNetworkIndex<adNetworkCount) {
                adNetworkIndex++;
                loadInterstitial();
            }
        }
    }


}
