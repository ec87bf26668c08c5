/*
 * Shows one vehicle skin (image, name and description from the launching intent) and makes the
 * apply button pass through an interstitial before opening VehicalSkinActivity. onCreate reads
 * from default SharedPreferences a comma-separated, priority-ordered list of ad network ids, a
 * second list for banner-style ads, and the ad unit ids. loadInterstitial walks the first list one
 * network at a time: a failure callback moves adNetworkIndex forward and calls it again, and a
 * success callback records the network in adState. onClick uses adState to pick which ad to show,
 * and each network's close callback performs the navigation. loadBanner walks the banner list in
 * the same index-driven way.
 */
package com.landerex.freeuc;

import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

import com.squareup.picasso.Picasso;

import app.ads.VehicalSkinDetailUnifiedAdListener;
import app.ads.VehicalSkinDetailAdListener;
import app.ads.VehicleSkinDetailNativeAdListener;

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
 * Fields are public and the activity passes itself to the listener classes in app.ads, so state
 * such as bannerIndex and nativeAdContainer is open to them as well as to the anonymous callbacks
 * here.
 */
public class VehicalSkinDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set only by the listener's onRequestFilled() callback in the id 6 branch of loadInterstitial, and read
     * only when adState is 6.
     */
    public AdColonyInterstitial pendingAd;
    /**
     * onCreate shows this dialog. It is closed by the 10-second timer, by whichever network first
     * reports a loaded ad, by a Unity error, or when the interstitial list runs out.
     */
    public ProgressDialog progressDialog;
    public Activity activity;
    /**
     * flagActivity comes from the "flagactivity" extra and is passed on as the "flag" extra on
     * every route to VehicalSkinActivity. That navigation only starts from a click or an ad close,
     * both after onCreate has set it.
     */
    public String imageUrl, description, itemName, flagActivity;
    public ImageView detailImage;
    public ImageView backButton;
    public Button applyButton;
    public FadeTextView titleText, toolbarText, descriptionText;
    public SharedPreferences prefs;
    public Animation scaleAnimation;
    public UnifiedNativeAd unifiedNativeAd;
    /**
     * Holds up to 10 network ids in priority order. Only ids 0 to 6 have a load branch, and a
     * position at or beyond adNetworkCount is never read.
     */
    public int adNetworkIds[] = new int[10];
    /**
     * Position in adNetworkIds of the network now being tried. Failure callbacks only ever raise
     * it, so each network is requested at most once per activity instance.
     */
    public int adNetworkIndex = 0;
    /**
     * Banner counterpart of adNetworkIds: up to 10 ids, read only below bannerCount. Only ids 0, 1
     * and 2 start a load.
     */
    public int bannerIds[] = new int[10];
    public int bannerIndex = 0;
    /**
     * Raw comma-separated id lists as stored in preferences, for example "1,0,2". They are parsed
     * into the arrays above.
     */
    public String adNetworkApplyOrder, bannerPriorityOrder;
    // adState is the network whose interstitial is ready; 7 means none is loaded
    public int adNetworkCount, bannerCount, adState = 7;

    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public String interAdmobId, interFbadsId, appKey, nativeAdmobId, nativeFbadsId;
    public com.facebook.ads.NativeAd fbNativeAd;

    public String unityGameId, unityPlacementId;
    public Interstitial appnextInterstitial;
    public String interAppnextId;
    public String interAdcolonyId, zoneIdAdcolony;

    public RelativeLayout relativeLayout;
    public LinearLayout nativeAdContainer;

    /**
     * Always starts MainActivity with a slide transition and finishes this activity, instead of
     * returning to whatever screen launched it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * The back image and the apply button share this handler. Apply either shows the ready ad,
     * leaving navigation to that ad's close callback, or navigates at once.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                // adState is set by the success callback of the last network that loaded. For
                // every case except 6, readiness is checked again, and an ad that is no longer
                // ready falls back to direct navigation, so the button still leaves the screen.
                switch (adState) {
                    case 0:
                        if (admobInterstitial.isLoaded()) {
                            admobInterstitial.show();
                        } else {
                            Intent intent = new Intent(activity, VehicalSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 1:
                        if (fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                        } else {
                            Intent intent = new Intent(activity, VehicalSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 2:
                        if (IronSource.isInterstitialReady()) {
                            // The placement name "Home_Screen" is passed to the show call.
                            // onInterstitialAdClosed performs the navigation afterwards.
                            IronSource.showInterstitial("Home_Screen");
                        } else {
                            Intent intent = new Intent(activity, VehicalSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 3:
                        // Case 3 shows the offerwall instead of an interstitial. Leaving it
                        // triggers onOfferwallClosed, which navigates.
                        if (IronSource.isOfferwallAvailable()) {
                            IronSource.showOfferwall("Home_Screen");
                        } else {
                            Intent intent = new Intent(activity, VehicalSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;

                    case 4:
                        // Readiness is checked against unityPlacementId, while adState 4 is set by
                        // onUnityAdsReady for whatever placement it reports.
                        if (UnityAds.isReady(unityPlacementId)) {
                            UnityAds.show(this, unityPlacementId);
                        } else {
                            Intent intent = new Intent(activity, VehicalSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;

                    case 5:
                        if (appnextInterstitial.isAdLoaded()) {
                            appnextInterstitial.showAd();
                        } else {
                            Intent intent = new Intent(activity, VehicalSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;

                    case 6:
                        // Unlike the other cases there is no readiness check here. Navigation
                        // follows in the listener's onClosed.
                        pendingAd.show();
                        break;
                    // No network has reported a loaded ad: still the starting value 7, or every
                    // network in the list failed. The button goes straight on.
                    case 7:
                        Intent intent = new Intent(activity, VehicalSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                        break;
                }
                break;


            case R.id.img_back:
                onBackPressed();

                break;

        }
    }

    /**
     * Order matters here. The preference lists must be parsed before loadInterstitial and
     * loadBanner index into the arrays, and Appnext.init runs before loadInterstitial can reach
     * the Appnext branch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehical_skin_detail);
        activity = VehicalSkinDetailActivity.this;


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        // The dialog blocks the screen while ads load. It is not cancelable, so only the callbacks
        // or the timer below can close it.
        progressDialog.show();

        Handler handler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        };
        // 10 * 1000 ms closes the dialog after ten seconds if nothing else has. This covers an id
        // with no branch, which requests nothing and so never produces a callback.
        handler.postDelayed(r, 10 * 1000);

        detailImage = findViewById(R.id.img_vehical_detail);
        titleText = findViewById(R.id.txt_vehical_detail_title);
        descriptionText = findViewById(R.id.txt_vehical_detail_Description);
        toolbarText = findViewById(R.id.txt_vehical_detail_toolbar);

        backButton = findViewById(R.id.img_back);
        applyButton = findViewById(R.id.btn_apply);

        backButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(VehicalSkinDetailActivity.this);

        adNetworkApplyOrder = prefs.getString("str_adnetwork_vehical_details_apply", "");
        bannerPriorityOrder = prefs.getString("str_banner_priority", "");

        // The lengths are stored separately from the strings. Each must not exceed the number of
        // comma-separated tokens, because nextToken is called exactly that many times, and must be
        // at most 10, the array size.
        adNetworkCount = prefs.getInt("len_adnetwork_vehical_details_apply", 0);
        bannerCount = prefs.getInt("len_banner_priority", 0);

        // Example: the string "1,0,2" with length 3 fills adNetworkIds as [1, 0, 2, 0, ...], so
        // the network with id 1 is tried first, then 0, then 2.
        StringTokenizer stringTokenizer = new StringTokenizer(adNetworkApplyOrder, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkIds[i] = Integer.parseInt(stringTokenizer.nextToken());
        }


        StringTokenizer bannerToken = new StringTokenizer(bannerPriorityOrder, ",");

        for (int i = 0; i < bannerCount; i++) {
            bannerIds[i] = Integer.parseInt(bannerToken.nextToken());
        }

        // Ad unit, zone and app ids for every network are read up front, whichever networks the
        // lists name. An id with no stored value becomes the empty string.
        interAdcolonyId = prefs.getString("interadcolony", "");
        zoneIdAdcolony = prefs.getString("zoneidadcolony", "");

        interAppnextId = prefs.getString("interappnext", "");

        interAdmobId = prefs.getString("interAdmob", "");
        interFbadsId = prefs.getString("interFbads", "");
        appKey = prefs.getString("appkey", "");


        prefs.getString("adnetwork_first", "");

        nativeAdmobId = prefs.getString("native_admob", "");

        nativeFbadsId = prefs.getString("native_fbads", "");

        prefs.getString("datavalue", "");

        unityGameId = prefs.getString("unityid", "");

        unityPlacementId = prefs.getString("placementunityid", "");

        Appnext.init(activity);

        // The interstitial and banner lists are walked independently. Both start asynchronous
        // loads, so onCreate continues without waiting for them.
        loadInterstitial();

        loadBanner();


        toolbarText.setOnClickListener(new BaseActivity.VehicleSkinDetailClick());
        toolbarText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        toolbarText.animateText(getString(R.string.VehicleDetail));

        // The title and description are taken from the "name" and "description" extras both here
        // and again below, where they are stored in fields and set directly.
        titleText.animateText(getIntent().getStringExtra("name"));

        descriptionText.animateText(getIntent().getStringExtra("description"));

        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scalview);
        applyButton.startAnimation(scaleAnimation);

        imageUrl = getIntent().getStringExtra("img");
        itemName = getIntent().getStringExtra("name");
        description = getIntent().getStringExtra("description");
        flagActivity = getIntent().getStringExtra("flagactivity");


        // Picasso loads the "img" URL into the detail image asynchronously. The null callback
        // means load success or failure is not observed.
        Picasso.with(this).load(imageUrl)
                .into(detailImage, null);

        titleText.setText(itemName);
        descriptionText.setText(description);

    }

    /**
     * Tries the network at adNetworkIndex. Each branch builds that network's ad with a listener.
     * Success sets adState and closes the dialog; failure increments adNetworkIndex and calls this
     * method again. The walk stops at the first success or when the index reaches adNetworkCount.
     */
    public final void loadInterstitial() {

        // Trace with count 2 and ids [1, 0]: index 0 requests from network 1. Its onError raises
        // the index to 1 and requests from network 0. If that also fails, the index becomes 2 and
        // the else branch below closes the dialog, leaving adState at 7.
        if (adNetworkIndex < adNetworkCount) {
            Log.e("savedlist", String.valueOf(adNetworkIds[adNetworkIndex]));
            if (adNetworkIds[adNetworkIndex] == 0) {
                // A new InterstitialAd is built on each pass through this branch.
                // admobInterstitial is also what onClick checks for case 0.
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interAdmobId);
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        adState = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);
                        // The guard always holds at this point, since the index is below the count
                        // whenever this branch was taken. The final increment equals
                        // adNetworkCount, and the recursive call then reaches the else branch.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdClosed() {

                        // Closing the ad is the only way this path navigates. The click only shows
                        // the ad.
                        Intent intent = new Intent(activity, VehicalSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onAdClicked() {

                    }
                });
            } else if (adNetworkIds[adNetworkIndex] == 1) {
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interFbadsId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Intent intent = new Intent(activity, VehicalSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        adState = 1;
                        Log.e("=========>case 1", "onCreate: fbsize" + adNetworkIndex + "size adnetworkfirst " + adNetworkCount);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });

            } else if (adNetworkIds[adNetworkIndex] == 2) {
                // The interstitial listener is set to null before init and replaced after the load
                // call, so this request's callbacks go to the listener below.
                IronSource.setInterstitialListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        adState = 2;
                        Log.e("=========>case 2", "onCreate: ironintersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount);

                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        Intent intent = new Intent(activity, VehicalSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    // A show failure also advances the list, loading the next network while
                    // adState still holds 2.
                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError error) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });

            } else if (adNetworkIds[adNetworkIndex] == 3) {
                IronSource.setOfferwallListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
                // Requested as IronSource.AD_UNIT.OFFERWALL. onOfferwallAvailable() marks it ready when it is available. Both
                // onOfferwallShowFailed and onGetOfferwallCreditsFailed advance the waterfall.
                IronSource.setOfferwallListener(new OfferwallListener() {
                    // Returns true for every credit event, whatever the credit amounts.
                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        return true;

                    }

                    @Override
                    public void onOfferwallAvailable(boolean available) {
                        // An offerwall that is not available fails like one that fails to show.
                        if (!available) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        adState = 3;
                        Log.e("=========>case 3", "onCreate: ironoffersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount);

                    }

                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError error) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError error) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onOfferwallClosed() {
                        Intent intent = new Intent(activity, VehicalSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });

            } else if (adNetworkIds[adNetworkIndex] == 4) {
                // Unity readiness and failure arrive through UnityAdsCallback, which advances
                // adNetworkIndex the same way the other listeners do.
                UnityAdsCallback callback = new UnityAdsCallback();
                // Initialization is the only request made. The last argument is Unity Ads'
                // test-mode flag, passed as true.
                UnityAds.initialize(this, unityGameId, callback, true);
            } else if (adNetworkIds[adNetworkIndex] == 5) {
                // Load and error callbacks are attached after loadAd has been called. adError
                // advances the list like the other networks' failure callbacks.
                appnextInterstitial = new Interstitial(this, interAppnextId);
                appnextInterstitial.loadAd();

                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementId) {
                        progressDialog.dismiss();
                        adState = 5;
                    }
                });


                appnextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
                    @Override
                    public void adOpened() {

                    }
                });


                appnextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
                    @Override
                    public void adClicked() {

                    }
                });


                appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                    @Override
                    public void onAdClosed() {

                        Intent intent = new Intent(activity, VehicalSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });


                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitial();
                        }
                    }
                });

            } else if (adNetworkIds[adNetworkIndex] == 6) {
                // The app id and the single zone id are passed to configure, and the same zone id
                // is requested below.
                AdColony.configure(this, interAdcolonyId, zoneIdAdcolony);
                // onRequestFilled() keeps the delivered ad in pendingAd for onClick. onClosed() navigates. onRequestNotFilled() advances
                // the waterfall.
                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        Intent intent = new Intent(activity, VehicalSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        pendingAd = ad;
                        progressDialog.dismiss();
                        adState = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitial();
                        }
                    }
                };
                // Requests from the configured zone. The listener decides between storing the ad
                // for onClick and advancing the list.
                AdColony.requestInterstitial(zoneIdAdcolony, listener);

            }

        } else {
            // Reached when the index has passed the last configured network, or when
            // adNetworkCount is 0. No ad will load, so the dialog closes here.
            progressDialog.dismiss();

        }
    }

    /**
     * Tries the banner id at bannerIndex. Id 0 requests a native ad, id 1 a native ad from the
     * second library, and id 2 an IronSource banner. Ids 3 to 6 request nothing, so the list stops
     * there. Only the id 2 branch below advances bannerIndex itself.
     */
    public final void loadBanner() {

        if (bannerIndex < bannerCount) {
            Log.e("banner list", String.valueOf(bannerIds[bannerIndex]));
            if (bannerIds[bannerIndex] == 0) {
                // The native ad starts muted. Loaded ads and load errors go to the app.ads
                // listener classes, which receive this activity.
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                builder.forUnifiedNativeAd(new VehicalSkinDetailUnifiedAdListener(this));
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new VehicalSkinDetailAdListener(this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());

            } else if (bannerIds[bannerIndex] == 1) {
                // The native ad's listener is set before loadAd, so it receives every callback
                // from this request.
                fbNativeAd = new com.facebook.ads.NativeAd(this, nativeFbadsId);
                fbNativeAd.setAdListener(new VehicleSkinDetailNativeAdListener(this));
                fbNativeAd.loadAd();

            } else if (bannerIds[bannerIndex] == 2) {
                // Only the banner unit is initialized here. The banner view is added at child
                // index 0 of bannerContainer, full width with wrapped height.
                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
                final FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
                IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                bannerContainer.addView(banner, 0, layoutParams);
                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {

                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        // The container is cleared on the UI thread because removeAllViews changes
                        // the view tree. Clearing it first means a banner that failed is not left
                        // in the container before the next id is tried.
                        VehicalSkinDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bannerContainer.removeAllViews();
                                if (bannerIndex < bannerCount) {
                                    bannerIndex = bannerIndex + 1;
                                    loadBanner();
                                }
                            }
                        });
                    }

                    @Override
                    public void onBannerAdClicked() {

                    }
                });

                // The load starts only after the banner is in the layout and its listener is
                // attached.
                IronSource.loadBanner(banner);

            } else if (bannerIds[bannerIndex] == 3) {

            } else if (bannerIds[bannerIndex] == 4) {

            } else if (bannerIds[bannerIndex] == 5) {

            } else if (bannerIds[bannerIndex] == 6) {

            }

        }

    }

    /**
     * Listener passed to UnityAds.initialize for the id 4 branch. It reads and writes the
     * activity's waterfall fields directly, as an inner class can.
     */
    public class UnityAdsCallback implements IUnityAdsListener {

        @SuppressLint("LongLogTag")
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // The dialog is closed before the list advances. A later network can still set adState
            // if it loads.
            progressDialog.dismiss();
            Log.e("VehicalSkinDetailActivity", "inter Unity load Fail");
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex = adNetworkIndex + 1;
                loadInterstitial();
            }
        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Returns early when the activity is already finishing, so navigation does not start a
            // second time.
            if (isFinishing()) return;
            Intent intent = new Intent(activity, VehicalSkinActivity.class);
            intent.putExtra("flag", flagActivity);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }

        @Override
        public void onUnityAdsReady(String placementId) {

            // Marks Unity as ready for onClick. This happens whatever placementId is reported, and
            // onClick checks readiness again before showing.
            progressDialog.dismiss();
            adState = 4;
        }
    }

}
