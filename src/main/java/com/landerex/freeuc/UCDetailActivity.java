/*
 * Shows one item's detail screen, built from the intent extras for image URL, name, description
 * and a flag, while loading one full-screen ad and one native or banner ad. The networks are tried
 * in orders read from default SharedPreferences. onCreate parses those orders and the per-network
 * ids, then starts loadInterstitial and loadBanner. When a network reports an ad ready, its
 * callback records the network code in loadedAdType; when it fails, adNetworkIndex advances and
 * loadInterstitial calls itself again. The apply button shows the ready ad, or goes straight to
 * UCCollectActivity if none is ready. Each ad's close callback opens UCCollectActivity with the
 * same flag and finishes this screen.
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

import app.ads.UCDetailFbNativeAdListener;
import app.ads.UCDetailNativeAdListener;
import app.ads.UCDetailNativeAdLoader;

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
import com.squareup.picasso.Picasso;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.StringTokenizer;

/**
 * The activity is its own View.OnClickListener, so onCreate registers it for both the back image
 * and the apply button, and onClick tells them apart by view id.
 */
public class UCDetailActivity extends AppCompatActivity implements View.OnClickListener{


    /**
     * Holds this activity so that anonymous SDK listeners can pass it as the Context when building
     * intents; inside those listeners `this` would mean the listener itself.
     */
    public Activity activity;
    public ImageView detailImage;
    public FadeTextView titleText;
    public FadeTextView descriptionText;
    public Button applyButton;
    public Animation scaleAnimation;
    public String imageUrl;
    public String name;
    public String description;
    /**
     * Read from the "flagactivity" extra near the end of onCreate. It is passed on unchanged as
     * the "flag" extra on every route into UCCollectActivity.
     */
    public String flagActivity;
    /**
     * A non-cancelable "Communicating..." dialog. It is dismissed by whichever happens first: an
     * ad network reports ready, the network list runs out, a Unity error arrives, or the
     * ten-second timer fires.
     */
    public ProgressDialog progressDialog;

    public SharedPreferences prefs;
    /**
     * Comma-separated integer network codes, such as "2,0,6". Missing preference keys give "",
     * which yields no tokens.
     */
    public String adNetworkList, bannerPriorityList;
    /**
     * Number of tokens to parse from each list. It is stored separately from the string, so it
     * must not exceed the number of tokens in the list.
     */
    public int adNetworkCount, bannerCount;
    /**
     * Fixed capacity of 10. A stored count above 10 makes the parse loop in onCreate throw
     * ArrayIndexOutOfBoundsException.
     */
    public int[] adNetworkOrder = new int[10];
    public int[] bannerOrder = new int[10];
    /**
     * Position in adNetworkOrder of the network currently being loaded. It only ever increases,
     * once per failure callback.
     */
    public int adNetworkIndex = 0;
    // network whose interstitial is ready to show; 7 means none
    public int loadedAdType = 7, bannerIndex = 0;

    public String interColonyId, interAdmobId;
    /**
     * Assigned only in AdColony's onRequestFilled, which is also the only place that sets
     * loadedAdType to 6.
     */
    public AdColonyInterstitial colonyAd;
    public String zoneIdColony, interAppnextId;

    public InterstitialAd admobInterstitial;
    public Interstitial  appnextInterstitial;
    public FadeTextView  toolbarText;
    public ImageView backImage;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public String interFbadsId, nativeAdmobId, nativeFbadsId;
    public NativeAd fbNativeAd;
    public UnifiedNativeAd unifiedNativeAd;


    /**
     * appKey is the IronSource app key. It is passed to IronSource.init for the interstitial,
     * offerwall and banner ad units alike.
     */
    public  String unityId,appKey;
    /**
     * The Unity placement that onClick checks and shows. Readiness callbacks in UnityAdsHandler
     * are not filtered by this id.
     */
    public  String placementUnityId;
    public LinearLayout linearLayout;
    public RelativeLayout relativeLayout;
    /**
     * Opens MainActivity explicitly instead of relying on the back stack, slides it in from the
     * left, then finishes this activity.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(getApplicationContext(),MainActivity.class));
        overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onClick(View view) {
        // For the apply button, the branch taken depends on loadedAdType. Each network branch asks
        // that network's SDK again whether its ad is ready, and falls back to UCCollectActivity if
        // not. When an ad is shown, the navigation is left to that ad's close callback. Example:
        // loadedAdType is 2 and IronSource reports ready, so showInterstitial runs; closing the ad
        // fires onInterstitialAdClosed, which opens UCCollectActivity.
        switch (view.getId()){
            case R.id.btn_apply:
                switch (loadedAdType) {
                    case 0:
                        if (admobInterstitial.isLoaded()){
                            admobInterstitial.show();
                        }else {
                            Intent intent = new Intent(activity, UCCollectActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 1:
                        if (fbInterstitial.isAdLoaded()){
                            fbInterstitial.show();
                        }else {
                            Intent intent = new Intent(activity, UCCollectActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }

                        break;
                    case 2:
                        if (IronSource.isInterstitialReady()) {
                            // The "Home_Screen" placement name is also passed for the offerwall in
                            // case 3.
                            IronSource.showInterstitial("Home_Screen");
                        }else {
                            Intent intent = new Intent(activity, UCCollectActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 3:
                        if (IronSource.isOfferwallAvailable()) {
                            IronSource.showOfferwall("Home_Screen");
                        }else {
                            Intent intent = new Intent(activity, UCCollectActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 4:
                        // Readiness is checked for the stored placement, even though loadedAdType
                        // became 4 when any placement reported ready.
                        if (UnityAds.isReady(placementUnityId)) {
                            UnityAds.show(this, placementUnityId);
                        }else {
                            Intent intent = new Intent(activity, UCCollectActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 5:
                        if (appnextInterstitial.isAdLoaded()) {
                            appnextInterstitial.showAd();
                        }else {
                            Intent intent = new Intent(activity, UCCollectActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 6:
                        // This case has no readiness check. It relies on onRequestFilled having
                        // stored colonyAd in the same step that set loadedAdType to 6.
                        colonyAd.show();
                        break;
                    case 7:
                        // Code 7 is the initial value, so this case covers an empty network list,
                        // a list where every network failed, and a tap before any network became
                        // ready.
                        Intent intent = new Intent(activity, UCCollectActivity.class);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uc_detail);
        activity = this;
        // The dialog cannot be cancelled, so the user waits on it while the first ad network
        // loads.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A fallback timeout of 10000 ms. The isShowing check is there because an ad callback or
        // an exhausted list may already have dismissed the dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        },10000);
        detailImage = findViewById(R.id.img_uc_detail);
        titleText = findViewById(R.id.txt_uc_detail_title);
        descriptionText = findViewById(R.id.txt_uc_detail_Description);
        toolbarText = findViewById(R.id.txt_uc_detail_toolbar);
        backImage = findViewById(R.id.img_back);
        applyButton = findViewById(R.id.btn_apply);
        backImage.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        // Missing keys default to "" and 0. With a count of 0 nothing is parsed, and
        // loadInterstitial goes straight to its else branch and dismisses the dialog.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        adNetworkList = prefs.getString("str_adnetwork_uc_details", "");
        bannerPriorityList = prefs.getString("str_banner_priority", "");
        adNetworkCount = prefs.getInt("len_adnetwork_uc_details", 0);
        bannerCount = prefs.getInt("len_banner_priority", 0);

        // Takes exactly adNetworkCount tokens. For example, "1,4,0" with count 3 gives
        // adNetworkOrder = {1,4,0,0,...}. Extra tokens are ignored. Too few tokens makes nextToken
        // throw NoSuchElementException, and a non-numeric token throws NumberFormatException.
        StringTokenizer st = new StringTokenizer(adNetworkList, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkOrder[i] = Integer.parseInt(st.nextToken());
        }

        // Same parsing for the banner order, into bannerOrder with bannerCount tokens.
        StringTokenizer st1 = new StringTokenizer(bannerPriorityList, ",");
        for (int i = 0; i < bannerCount; i++) {
            bannerOrder[i] = Integer.parseInt(st1.nextToken());
        }
        interColonyId = prefs.getString("interadcolony", "");
        zoneIdColony = prefs.getString("zoneidadcolony", "");
        interAppnextId = prefs.getString("interappnext", "");
        interAdmobId = prefs.getString("interAdmob", "");
        interFbadsId = prefs.getString("interFbads","");
        appKey = prefs.getString("appkey","");
        prefs.getString("adnetwork_first","");
        nativeAdmobId = prefs.getString("native_admob","");
        nativeFbadsId = prefs.getString("native_fbads","");
        prefs.getString("datavalue","");
        unityId = prefs.getString("unityid","");
        placementUnityId = prefs.getString("placementunityid","");
        // Appnext is initialised before the loaders run, since code 5 in the network order
        // constructs an Appnext Interstitial.
        Appnext.init(activity);
        // Both loaders start before the intent extras below are read. Their results arrive later,
        // through SDK callbacks.
        loadInterstitial();
        loadBanner();

        toolbarText.setOnClickListener(new BaseActivity.CollectUcDetailClick());
        toolbarText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));

        toolbarText.animateText(getString(R.string.UCDetail));
        titleText.animateText(getIntent().getStringExtra("name"));
        descriptionText.animateText(getIntent().getStringExtra("description"));
        // The same Animation instance is started on both the image and the apply button.
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scalview);
        detailImage.startAnimation(scaleAnimation);
        applyButton.startAnimation(scaleAnimation);
        imageUrl = getIntent().getStringExtra("img");
        name = getIntent().getStringExtra("name");
        description = getIntent().getStringExtra("description");
        flagActivity = getIntent().getStringExtra("flagactivity");
        // Picasso fetches the URL from the "img" extra into detailImage, with no completion
        // callback.
        Picasso.with(this).load(imageUrl).into(detailImage, null);
        titleText.setText(name);
        descriptionText.setText(description);

    }

    // Loads the interstitial of the current network in the configured order; a failure moves on to the next one.
    public final void loadInterstitial() {

        // Every failure callback below checks adNetworkIndex < adNetworkCount, increments the
        // index, and re-enters here. Example: order {0,1} with count 2. AdMob fails, so the index
        // becomes 1 and Facebook loads, giving loadedAdType 1. If Facebook also fails, the index
        // becomes 2 and the else branch dismisses the dialog. A code outside 0–6 matches no
        // branch, so no load starts and nothing advances the chain further.
        if(adNetworkIndex < adNetworkCount) {
            Log.e("savedlist", String.valueOf(adNetworkOrder[adNetworkIndex]));
            if (adNetworkOrder[adNetworkIndex] == 0) {

                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interAdmobId);
                AdRequest adRequest = new AdRequest.Builder().build();
                admobInterstitial.loadAd(adRequest);
                    // The listener is attached after loadAd has been called on the same
                    // interstitial object.
                    admobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                                if (adNetworkIndex < adNetworkCount) {
                                    adNetworkIndex++;
                                    loadInterstitial();
                                }
                        }

                    @Override
                        public void onAdLoaded() {
                            // Records AdMob as the ad to show, and lets the user interact with the
                            // screen.
                            progressDialog.dismiss();
                            loadedAdType = 0;
                        }

                        // The user reaches UCCollectActivity only after dismissing the AdMob ad.
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(activity, UCCollectActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                            finish();
                        }
                    });


            }else if (adNetworkOrder[adNetworkIndex] == 1){
                fbInterstitial = new com.facebook.ads.InterstitialAd(this,interFbadsId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Facebook reports both load and display errors through onError, and
                        // either one moves to the next network.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        loadedAdType = 1;
                        Log.e("UCDetailActivity", "onCreate: fbsize" + adNetworkIndex + "size adnetworkfirst " + adNetworkCount + "=========>case 1");


                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });

            }else if (adNetworkOrder[adNetworkIndex] == 2){

                // IronSource listeners are registered through static methods. The old one is
                // cleared before init, and the new one replaces any listener set earlier.
                IronSource.setInterstitialListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdClosed() {
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        loadedAdType = 2;
                        Log.e("UCDetailActivity", "onCreate: ironintersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount + "=========>case 2");
                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }

                    // A show failure also advances the index and starts the next network.
                    // loadedAdType stays 2 until some other network reports ready.
                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                });

            }else if (adNetworkOrder[adNetworkIndex] == 3){
                // The offerwall has no explicit load call. Its readiness is reported through
                // onOfferwallAvailable after init.
                IronSource.setOfferwallListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        // Returning true acknowledges the credit to IronSource. The credited
                        // amounts are not stored anywhere here.
                        return true;
                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onOfferwallAvailable(boolean available) {
                        // An offerwall that is not available fails like one that fails to show.
                        if (!available) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        loadedAdType = 3;
                        Log.e("UCDetailActivity", "onCreate: ironoffersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount + "=========>case 3");

                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                        // A failure to fetch offerwall credits is treated as a load failure and
                        // advances to the next network.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public void onOfferwallClosed() {
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                    }
                });

            }else if (adNetworkOrder[adNetworkIndex] == 4) {

                // The last argument of UnityAds.initialize is the SDK's test-mode flag. Readiness,
                // finish and error events arrive on the inner handler below.
                UnityAdsHandler unityHandlerHome = new UnityAdsHandler();
                UnityAds.initialize(this, unityId, unityHandlerHome, true);

            }else if (adNetworkOrder[adNetworkIndex] == 5){

                // The Appnext callbacks are attached after loadAd. adLoaded records code 5, and
                // adError advances the chain.
                appnextInterstitial = new Interstitial(this,interAppnextId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementId) {
                        progressDialog.dismiss();
                        loadedAdType = 5;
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
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                    }
                });
                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }
                });

            }else if (adNetworkOrder[adNetworkIndex] == 6){

                // AdColony is configured with the app id and zone before the zone's interstitial
                // is requested. A fill stores the ad for onClick, and no fill tries the next
                // network.
                AdColony.configure(this, interColonyId, zoneIdColony);
                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        colonyAd = ad;
                        progressDialog.dismiss();
                        loadedAdType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();
                    }
                };
                AdColony.requestInterstitial(zoneIdColony, listener);
            }

        }else {
            // Reached when the list is empty or every listed network has failed. Only the dialog
            // is cleared, and loadedAdType keeps its last value.
            progressDialog.dismiss();
        }
    }

    /**
     * An inner class, so its callbacks can read and write this activity's fields. onUnityAdsReady
     * sets code 4 for whichever placement reports ready.
     */
    public class UnityAdsHandler implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
            progressDialog.dismiss();
            loadedAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skips navigation if the activity is already finishing, so UCCollectActivity is not
            // started a second time.
            if (isFinishing()) return;
            Intent intent = new Intent(activity, UCCollectActivity.class);
            intent.putExtra("flag", flagActivity);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // Dismisses the dialog on any Unity error before trying the next network, so that
            // network loads without the dialog showing.
            progressDialog.dismiss();
            Log.e("UCDetailActivity", "inter Unity load Fail");
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitial();
            }
        }
    }

    /**
     * Follows the same ordered-fallback pattern as loadInterstitial, using bannerOrder and
     * bannerIndex. Code 0 requests an AdMob native ad, code 1 a Facebook native ad, and code 2 an
     * IronSource banner. For codes 0 and 1, results are handled by listener objects constructed
     * with this activity; code 2 handles them inline. Other codes, or an index at bannerCount, do
     * nothing.
     */
    public final void loadBanner() {

        if(bannerIndex < bannerCount) {
            Log.e("banner list", String.valueOf(bannerOrder[bannerIndex]));

            if (bannerOrder[bannerIndex] == 0) {
                // The AdMob native request delivers unified native ads to UCDetailNativeAdLoader.
                // Its video content starts muted.
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                builder.forUnifiedNativeAd(new UCDetailNativeAdLoader(this));

                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new UCDetailNativeAdListener(this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());

            } else if (bannerOrder[bannerIndex] ==1){

                // The native ad is kept in a field. Its listener receives this activity rather
                // than the ad.
                fbNativeAd = new NativeAd(this,nativeFbadsId);
                fbNativeAd.setAdListener(new UCDetailFbNativeAdListener(this));
                fbNativeAd.loadAd();

            } else if (bannerOrder[bannerIndex] ==2){

                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
                final FrameLayout container = findViewById(R.id.bannerContainer);
                // The banner is inserted at index 0 of bannerContainer, filling its width and
                // wrapping its height.
                IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
                container.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdClicked() {

                    }

                    @Override
                    public void onBannerAdLoaded() {

                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                        // The failure callback may not run on the main thread, and Android
                        // requires view changes to happen there. So the container is emptied on
                        // the UI thread before the next banner network is tried.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                container.removeAllViews();
                                if (bannerIndex < bannerCount) {
                                    bannerIndex++;
                                    loadBanner();
                                }

                            }
                        });
                    }
                });
                // Loading starts only after the listener is attached, so a load failure is always
                // delivered to the fallback above.
                IronSource.loadBanner(banner);

            }
        }

    }


}
