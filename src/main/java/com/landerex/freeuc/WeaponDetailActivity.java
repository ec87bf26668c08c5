/*
 * Shows one weapon's picture, name and description taken from the launching Intent, and puts an
 * interstitial ad in front of the apply button. onCreate reads two comma-separated lists of ad
 * network ids from the default SharedPreferences. loadInterstitial then tries the interstitial
 * networks one at a time in list order, and loadBanner does the same for native or banner ads. The
 * network callbacks share adNetworkIndex and readyState: a failure moves the index on and calls
 * loadInterstitial again, while a successful load dismisses the progress dialog and records the
 * network in readyState. onClick shows the ad named by readyState, and either that ad's close
 * callback or the no-ad path opens WeaponSkinActivity and finishes this screen.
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

import app.ads.WeaponDetailFbAdListener;
import app.ads.WeaponDetailNativeAdLoader;
import app.ads.WeaponDetailAdListener;
import com.squareup.picasso.Picasso;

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
 * Acts as its own click listener for the back and apply buttons, so onClick tells them apart by
 * view id.
 */
public class WeaponDetailActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView weaponImage, backButton;
    public FadeTextView titleText, descriptionText, toolbarText;
    public Animation scaleAnimation;
    public Button applyButton;
    /**
     * The name, description and image URL come from the launching Intent; flagActivity is passed
     * on as the "flag" extra whenever WeaponSkinActivity is opened.
     */
    public String weaponName, description, imageUrl, flagActivity;
    public UnifiedNativeAd unifiedNativeAd;


    /**
     * Holds this activity so the anonymous ad listeners below can build Intents without qualifying
     * the outer instance.
     */
    public Activity hostActivity;

    //FB Ads
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public NativeAd fbNativeAd;


    //Network Id
    public String adNetworkOrder;
    /**
     * Interstitial network ids in priority order, parsed from the saved list; only the first
     * adNetworkCount entries are used, so the stored count must stay at ten or below.
     */
    public int[] adNetworkIds = new int[10];

    //Banner priroity
    public String bannerPriority;
    /**
     * Banner network ids in priority order, filled like adNetworkIds; only the first bannerCount
     * slots are meaningful.
     */
    public int[] bannerIds = new int[10];
    public int bannerCount;
    public int adNetworkCount;
    /**
     * Position in adNetworkIds of the network currently being tried; each failure callback raises
     * it by one until it reaches adNetworkCount.
     */
    public int adNetworkIndex = 0;
    /**
     * Shown while ads load; it is dismissed by the first network that reports a loaded ad, when
     * the list runs out, or by the ten-second timeout set in onCreate.
     */
    public ProgressDialog progressDialog;
    //Admob
    public String interAdmobId, interFbAdsId, appKey, nativeAdmobId, nativeFbAdsId;

    //Unity
    public String unityGameId, unityPlacementId;

    //adcolony
    public String interAdColonyId, zoneIdAdColony;
    public AdColonyInterstitial colonyAd;

    public LinearLayout linearLayout;
    public RelativeLayout relativeLayout;
    public SharedPreferences prefs;
    public InterstitialAd adMobInterstitial;
    /**
     * 7 is the starting value and means no network has reported a loaded ad, so the apply button
     * goes straight to the skin screen.
     */
    public int readyState=7; // 0 admob, 1 fB, 2 iron inter, 3 iron off, 4 Unity, 5 Appnext, 6 AdColony

    //Appnext
    public String interAppnextId;
    public Interstitial appnextInterstitial;
    /**
     * Position in bannerIds of the banner network being tried; in this class only an IronSource
     * banner failure moves it forward.
     */
    public int bannerIndex =0;
    @Override
    public void onBackPressed() {
        // Back always returns to MainActivity with a slide animation and finishes this screen,
        // rather than popping the back stack.
        final Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onClick(View view) {
        // The img_back case is last, so it needs no break.
        switch (view.getId()){
            case R.id.btn_apply:

                // Each ready case checks its network again before showing, because an ad can be
                // used up or expire after it was reported. If the check fails, the case opens the
                // skin screen directly. When an ad is shown, the screen change happens later, in
                // that network's close callback inside loadInterstitial.
                switch (readyState){
                    case 0:
                        // Admob ready

                        if (adMobInterstitial.isLoaded()) {
                            adMobInterstitial.show();
                        } else {
                            Intent iWeapon = new Intent(hostActivity, WeaponSkinActivity.class);
                            iWeapon.putExtra("flag", flagActivity);
                            startActivity(iWeapon);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }

                        break;
                    case 1:
                        // FB ads ready
                        if (fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                        }else {
                            Intent iWeapon = new Intent(hostActivity, WeaponSkinActivity.class);
                            iWeapon.putExtra("flag", flagActivity);
                            startActivity(iWeapon);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 2:
                        // IronSource interstitial (readyState 2), shown with the "Home_Screen"
                        // placement name.
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial("Home_Screen");
                        } else {
                            Intent iWeapon = new Intent(hostActivity, WeaponSkinActivity.class);
                            iWeapon.putExtra("flag", flagActivity);
                            startActivity(iWeapon);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;

                    case 3:
                        // IronSource offerwall (readyState 3); onOfferwallClosed opens the skin
                        // screen.
                        if (IronSource.isOfferwallAvailable()) {
                            IronSource.showOfferwall("Home_Screen");
                        } else {
                            Intent iWeapon = new Intent(hostActivity, WeaponSkinActivity.class);
                            iWeapon.putExtra("flag", flagActivity);
                            startActivity(iWeapon);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 4:
                        //Unity Ads Ready
                        if (UnityAds.isReady(unityPlacementId)) {
                            // The skin screen then opens from UnityAdsCallback.onUnityAdsFinish.
                            UnityAds.show(this, unityPlacementId);
                        } else {
                            Intent iWeapon= new Intent(hostActivity,WeaponSkinActivity.class);
                            iWeapon.putExtra("flag", flagActivity);
                            startActivity(iWeapon);
                            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 5:
                        // Appnext interstitial (readyState 5); the OnAdClosed callback opens the
                        // skin screen.
                        if (appnextInterstitial.isAdLoaded()) {
                            appnextInterstitial.showAd();
                        } else {
                            Intent iWeapon= new Intent(hostActivity,WeaponSkinActivity.class);
                            iWeapon.putExtra("flag", flagActivity);
                            startActivity(iWeapon);
                            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 6:
                        // The skin screen opens from the ad's close.
                        colonyAd.show();
                        break;
                     // No network reported a loaded ad, for example when every network in the list
                     // failed or the list was empty, so the skin screen opens at once.
                     case 7:
                        Intent iWeapon= new Intent(hostActivity,WeaponSkinActivity.class);
                        iWeapon.putExtra("flag", flagActivity);
                        startActivity(iWeapon);
                        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                        finish();

                }

                break;
            case R.id.img_back:onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapon_detail);
        hostActivity=this;
        progressDialog = new ProgressDialog(WeaponDetailActivity.this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        // The dialog cannot be cancelled by the user, so it stays up until an ad loads, the
        // network list runs out, or the timeout below fires.
        progressDialog.show();

        // The dialog is closed after ten seconds even if no network has answered yet, so the
        // screen never stays blocked. Ad loading keeps going in the background, and a later
        // success can still set readyState.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);

        weaponImage=findViewById(R.id.img_weapon_detail);
        titleText = findViewById(R.id.txt_weapon_detail_title);
        descriptionText=findViewById(R.id.txt_weapon_detail_Description);
        toolbarText=findViewById(R.id.txt_weapon_detail_toolbar);
        backButton=findViewById(R.id.img_back);
        applyButton=findViewById(R.id.btn_apply);

        backButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);


        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Both lists are comma-separated strings of small integers, with their lengths stored
        // under separate keys. If a list is missing, its count defaults to 0 and nothing is
        // parsed.
        adNetworkOrder=prefs.getString("str_adnetwork_weapon_details","");
        bannerPriority=prefs.getString("str_banner_priority","");

        adNetworkCount=prefs.getInt("len_adnetwork_weapon_details",0);
        bannerCount=prefs.getInt("len_banner_priority",0);

        // Reads exactly adNetworkCount tokens. The string must hold at least that many integer
        // tokens, or nextToken or parseInt throws during onCreate. For example, "1,0" with count 2
        // gives adNetworkIds {1, 0, ...}, so the Facebook interstitial is tried first and AdMob
        // second.
        StringTokenizer stringTokenizer=new StringTokenizer(adNetworkOrder,",");

        for (int i = 0; i <adNetworkCount ; i++) {
            adNetworkIds[i]=Integer.parseInt(stringTokenizer.nextToken());
        }

        stringTokenizer=new StringTokenizer(bannerPriority,",");
        // Same parsing for the banner list, bounded by bannerCount instead of the token count.
        for (int i = 0; i <bannerCount ; i++) {
            bannerIds[i]=Integer.parseInt(stringTokenizer.nextToken());
        }


        //AdColony
        interAdColonyId=prefs.getString("interadcolony","");
        zoneIdAdColony=prefs.getString("zoneidadcolony", "");

       // for app next
        interAppnextId=prefs.getString("interappnext","");
        interAdmobId =prefs.getString("interAdmob","");
        interFbAdsId =prefs.getString("interFbads","");
        appKey=prefs.getString("appkey","");

        prefs.getString("adnetwork_first","");
        nativeAdmobId=prefs.getString("native_admob",""); //native admob key
        nativeFbAdsId=prefs.getString("native_fbads","");
        prefs.getString("datavalue","");
        unityGameId=prefs.getString("unityid","");
        unityPlacementId =prefs.getString("placementunityid","");





        // Appnext is initialised before the loaders run, because loadInterstitial may build an
        // Appnext Interstitial on its first step.
        Appnext.init(hostActivity);


        // Both loaders start asynchronous requests and return at once; their results arrive later
        // through the listeners on this activity.
        loadInterstitial();
        loadBanner();


        final Intent intent=getIntent();

        toolbarText.setOnClickListener(new BaseActivity.WeaponDetailClick());
        toolbarText.setAnimationListener(new BaseActivity.ContextAnimationListener(hostActivity));
        toolbarText.animateText(getString(R.string.WeaponDetail));
        titleText.animateText(intent.getStringExtra("name"));
        descriptionText.animateText(intent.getStringExtra("description"));

        scaleAnimation=AnimationUtils.loadAnimation(this,R.anim.scalview);
        weaponImage.startAnimation(scaleAnimation);
        applyButton.startAnimation(scaleAnimation);

        // flagActivity is assigned here, after the loaders have started. The ad callbacks that
        // read it run on the main thread after onCreate returns.
        imageUrl = intent.getStringExtra("img");
        weaponName = intent.getStringExtra("name");
        description = intent.getStringExtra("description");
        flagActivity = intent.getStringExtra("flagactivity");


        // A null callback means Picasso reports neither success nor failure; on failure the
        // ImageView simply keeps its current content.
        Picasso.with(this).load(imageUrl).into(weaponImage, null);
        titleText.setText(weaponName);
        descriptionText.setText(description);
    }

    /*Loading the interstitial from the configured ad networks in priority order*/

    public final void loadInterstitial() {
        //fetching saved list
        if (adNetworkIndex<adNetworkCount){
            Log.e("savedlist",String.valueOf(adNetworkIds[adNetworkIndex]));
            // Only one network is requested per call. Ids 0 to 6 select AdMob, Facebook,
            // IronSource interstitial, IronSource offerwall, Unity, Appnext and AdColony, and any
            // other id requests nothing and leaves the dialog to the timeout.
            if (adNetworkIds[adNetworkIndex] == 0) {
                adMobInterstitial = new InterstitialAd(this);
                adMobInterstitial.setAdUnitId(interAdmobId);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adMobInterstitial.loadAd(adRequest);

                // The listener is attached right after loadAd. The result is delivered
                // asynchronously, so it reaches this listener.
                adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        readyState=0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The guard stops the index from passing adNetworkCount. Once it equals
                        // the count, the next loadInterstitial call takes the else branch and only
                        // dismisses the dialog. Tracing "0,1" with both failing: the index goes 0
                        // to 1 to 2, then the dialog closes and readyState stays 7.
                        if (adNetworkIndex<adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdClosed() {
                        // Closing the shown ad is what leads to the skin screen in the AdMob path;
                        // onClick does not navigate when it shows the ad.
                        Intent iWeapon = new Intent(hostActivity, WeaponSkinActivity.class);
                        iWeapon.putExtra("flag", flagActivity);
                        startActivity(iWeapon);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });
            } else if (adNetworkIds[adNetworkIndex]==1) {

                // The Facebook interstitial is built with the saved placement id; failure to load
                // comes back through onError.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interFbAdsId);
                fbInterstitial.loadAd();

                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // The Facebook interstitial path navigates only when the ad is dismissed,
                        // as the AdMob path does.
                        Intent iWeapon = new Intent(hostActivity, WeaponSkinActivity.class);
                        iWeapon.putExtra("flag", flagActivity);
                        startActivity(iWeapon);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (adNetworkIndex<adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        readyState=1;
                        Log.e("onCreate: fbsize"+adNetworkIndex+"size adnetworkfirst ",adNetworkCount+"=========>case 1");
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            } else if (adNetworkIds[adNetworkIndex]==2) {
                // Clears any previous interstitial listener before initialising, so a listener
                // from an earlier attempt does not receive this load's events.
                IronSource.setInterstitialListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        readyState=2;
                        Log.e("onCreate: ironintersize"+adNetworkIndex+" size adnetworkfirst ",adNetworkCount+"=========>"+ "case 2");

                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex<adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        // A show failure also moves to the next network and starts a new load.
                        // readyState keeps the value 2 until another network reports ready.
                        if (adNetworkIndex<adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        Intent iWeapon = new Intent(hostActivity, WeaponSkinActivity.class);
                        iWeapon.putExtra("flag", flagActivity);
                        startActivity(iWeapon);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });
            } else if (adNetworkIds[adNetworkIndex]==3) {
                // The offerwall has no explicit load call; after init, IronSource reports
                // readiness through onOfferwallAvailable, which drives readyState 3.
                IronSource.setOfferwallListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex<adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        // Returning true reports the credits as handled; the counts are not stored
                        // anywhere in this activity.
                        return true;
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                        // A failure to fetch credits also moves on to the next network.
                        if (adNetworkIndex<adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onOfferwallClosed() {
                        Intent iWeapon = new Intent(hostActivity, WeaponSkinActivity.class);
                        iWeapon.putExtra("flag", flagActivity);
                        startActivity(iWeapon);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onOfferwallAvailable(boolean available) {
                        // An offerwall that is not available fails like one that fails to show.
                        if (!available) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        // Reached only when available is true.
                        progressDialog.dismiss();
                        readyState=3;
                        Log.e("onCreate: ironoffersize"+adNetworkIndex+" size adnetworkfirst ",adNetworkCount+"=========>"+ "case 3");
                    }
                });
            } else if (adNetworkIds[adNetworkIndex]==4) {
                // Unity Ads
                UnityAdsCallback unityAdCallback=new UnityAdsCallback();
                // Loading is reported to UnityAdsCallback rather than to an inline listener. The
                // last argument turns on test mode.
                UnityAds.initialize(this,unityGameId,unityAdCallback,true);
            } else if (adNetworkIds[adNetworkIndex]==5){
                // Appnext Ads
                appnextInterstitial = new Interstitial(this, interAppnextId);
                // Callbacks are attached after loadAd. The load completes asynchronously, so they
                // are in place before it reports.
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementId) {

                        // readyState 5 lets onClick show this Appnext interstitial.
                        progressDialog.dismiss();
                        readyState=5;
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
                        Intent iWeapon = new Intent(hostActivity, WeaponSkinActivity.class);
                        iWeapon.putExtra("flag", flagActivity);
                        startActivity(iWeapon);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });
                // An Appnext error advances the index and tries the next network, like the other
                // failure callbacks.
                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {
                        if (adNetworkIndex<adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }
                });
            } else if (adNetworkIds[adNetworkIndex]==6){

                // AdColony must be configured with the app id and zone before an interstitial can
                // be requested for that zone.
                AdColony.configure(this, interAdColonyId, zoneIdAdColony);

                AdColonyInterstitialListener adColonyAdListener=new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        // The filled ad is kept so that case 6 in onClick can show it. Case 6
                        // calls show without a further check, so readyState 6 is only set here,
                        // after colonyAd has been assigned.
                        colonyAd = ad;
                        progressDialog.dismiss();
                        readyState=6;
                    }

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        Intent iWeapon = new Intent(hostActivity, WeaponSkinActivity.class);
                        iWeapon.putExtra("flag", flagActivity);
                        startActivity(iWeapon);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        // No fill for the zone counts as a failure and moves on to the next
                        // network.
                        if (adNetworkIndex<adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                };

                // Request an interstitial ad for the zone
                AdColony.requestInterstitial(zoneIdAdColony, adColonyAdListener);

            }
        } else {
            // Reached when adNetworkCount is 0 or every listed network has failed. The dialog
            // closes and readyState keeps its last value, which is 7 if nothing loaded.
            progressDialog.dismiss();
        }

    }


    /*banner Ads*/
    public final void loadBanner() {

        // With a count of 0 nothing is loaded.
        if (bannerIndex<bannerCount) {
            Log.e("banner list",String.valueOf(bannerIds[bannerIndex]));
            // AdMob native ad with video starting muted. The ad view and the load errors are
            // handled by the WeaponDetail loader and listener classes, which receive this
            // activity.
            if (bannerIds[bannerIndex] == 0) {//Admob ads
                AdLoader.Builder builder = new AdLoader.Builder(hostActivity, nativeAdmobId);
                builder.forUnifiedNativeAd(new WeaponDetailNativeAdLoader(this));
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new WeaponDetailAdListener(this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (bannerIds[bannerIndex]==1) { //fb ads

                // The Facebook native ad is kept in a field, and its events go to
                // WeaponDetailFbAdListener with this activity.
                fbNativeAd = new NativeAd(hostActivity, nativeFbAdsId);
                fbNativeAd.setAdListener(new WeaponDetailFbAdListener(this));
                fbNativeAd.loadAd();
            } else if (bannerIds[bannerIndex]==2) { //Iron source
                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);


                // The banner is added at index 0 of bannerContainer, filling its width and sized
                // to its content.
                final FrameLayout container = (FrameLayout) findViewById(R.id.bannerContainer);

                // create banner
                ISBannerSize size = ISBannerSize.BANNER;
                final IronSourceBannerLayout banner = IronSource.createBanner(this, size);
                container.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));
                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {
                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {

                        // Clearing the container and loading the next network both run on the UI
                        // thread, because they change views. Removing the failed banner keeps it
                        // from staying in the layout while the next network is tried.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                container.removeAllViews();
                                // The same guard as the interstitial chain. When bannerIndex
                                // reaches bannerCount, loadBanner's outer check fails and nothing
                                // more is loaded.
                                if (bannerIndex<bannerCount){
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

                IronSource.loadBanner(banner);
            }
        }
    }

    /**
     * Receives the Unity Ads events for the initialize call made from loadInterstitial. It shares
     * adNetworkIndex, readyState and the dialog with the other network listeners.
     */
    public class UnityAdsCallback implements IUnityAdsListener {

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // Unlike the other failure callbacks, this one dismisses the dialog before trying the
            // next network, so later networks load without the dialog showing.
            progressDialog.dismiss();
            Log.e("WeaponDetaliActivity", "inter Unity load Fail");
            if (adNetworkIndex<adNetworkCount) {
                adNetworkIndex++;
                loadInterstitial();
            }
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Stops a second navigation when the activity is already finishing, for example after
            // another path has already opened the skin screen.
            if (isFinishing()) return;
            // Any finish state opens the skin screen, whether the ad was completed, skipped or
            // failed.
            Intent iWeapon= new Intent(hostActivity,WeaponSkinActivity.class);
            iWeapon.putExtra("flag", flagActivity);
            startActivity(iWeapon);
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
        }

        @Override
        public void onUnityAdsReady(String placementId) {
            // Any ready placement sets readyState 4. onClick then checks UnityAds.isReady for the
            // saved placement id before showing.
            progressDialog.dismiss();
            readyState = 4;
        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }
    }
}
