/*
 * Shows one skin's detail screen from intent extras and, behind a blocking progress dialog, runs
 * two ad waterfalls whose order comes from comma-separated code lists in the default
 * SharedPreferences. loadInterstitial tries one interstitial network at a time from adOrder. Its
 * success callbacks record the network in loadedAdType and dismiss the dialog, and its failure
 * callbacks advance adNetworkIndex and call it again. loadBanner walks banner_order the same way
 * for banner and native slots. The apply button shows the recorded interstitial, and that ad's
 * close callback, or the button itself when nothing is ready, starts PlayerSkinActivity with the
 * flag and finishes this screen.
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

import app.ads.PlayerSkinDetailAdListener;
import app.ads.PlayerSkinDetailAdLoader;
import app.ads.PlayerSkinDetailNativeAdListener;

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
 * Implements OnClickListener so a single onClick serves both the back image and the apply button
 * registered in onCreate.
 */
public class PlayerSkinDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Log tag used by the success logs in the Facebook and IronSource callbacks.
     */
    private static final String TAG = "PlayerSkinDetailActivity";

    public ImageView playerSkinImage, backImage;
    public Animation scaleAnimation;
    public Button applyButton;
    public FadeTextView titleText, descriptionText, toolbarText;

    /**
     * Filled from intent extras in onCreate. activityFlag comes from the extra "flagactivity" and
     * is passed on to PlayerSkinActivity under the key "flag".
     */
    public String skinName, detailDescription, imageUrl, activityFlag;

    public SharedPreferences preferences;
    /**
     * Number of codes to read from each order string. Both default to 0 when the preference is
     * absent, and then neither waterfall tries anything.
     */
    public int len_adnetwork,len_banner;
    public String str_adnetwork_order,str_banner_order;
    /**
     * Interstitial network codes in priority order, as loadInterstitial dispatches them: 0 AdMob,
     * 1 Facebook, 2 IronSource interstitial, 3 IronSource offerwall, 4 Unity, 5 Appnext, 6
     * AdColony. Only the first len_adnetwork entries are read.
     */
    public int[] adOrder = new int [10];
    /**
     * Banner codes in priority order, as loadBanner dispatches them: 0 AdMob native, 1 Facebook
     * native, 2 IronSource banner. Only the first len_banner entries are read.
     */
    public int[] banner_order = new int [10];
    // Position in adOrder of the interstitial network currently being tried
    public int adNetworkIndex = 0;
    // Network whose interstitial is ready to show; 7 means none
    public int loadedAdType = 7;
    /**
     * Position in banner_order of the banner network being tried. In this class only the
     * IronSource banner failure callback advances it.
     */
    public int bannerIndex = 0;
    /**
     * Holds this activity so the anonymous listeners can build intents against it. It is set
     * before any listener is created in onCreate.
     */
    public Activity activity;

    /**
     * Non-cancelable dialog that stays up until an interstitial loads, the waterfall runs out, a
     * Unity callback fires, or the 10 s timer in onCreate runs.
     */
    public ProgressDialog progressDialog;
    public InterstitialAd mInterstitialAd;
    public UnifiedNativeAd admobNativeAd;
    /**
     * Facebook interstitial. It is fully qualified because the simple name InterstitialAd already
     * refers to the imported Google class.
     */
    public com.facebook.ads.InterstitialAd interstitialAd;
    public NativeAd fbNativeAd;
    public Interstitial appnextInterstitial;
    /**
     * Unit IDs read from preferences in onCreate. Each is an empty string when its key is missing.
     */
    public String appnextInterstitialUnitId, facebookInterstitialUnitId;
    public String admobInterstitialUnitId, admobNativeId;


    public String adcolonyAppId, adcolonyZoneId, facebookNativeBannerUnitId;
    /**
     * Assigned only in onRequestFilled, together with loadedAdType 6, so onClick case 6 shows the
     * filled ad.
     */
    public AdColonyInterstitial adColonyAd;


    /**
     * Shared by the IronSource interstitial, offerwall and banner init calls.
     */
    public String ironSourceAppKey;

    public LinearLayout linearLayout;
    public RelativeLayout relativeLayout;

    /**
     * unityId initializes the SDK. unityPlacementId is the placement that onClick checks and
     * shows.
     */
    public String unityId, unityPlacementId;


    /**
     * Does not call super. It starts MainActivity explicitly with a slide transition and finishes
     * this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }




    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The toolbar back image takes the same path as the hardware back key.
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.btn_apply) {

            // Only a load-success callback sets loadedAdType, so each case matches the network that
            // loaded. A ready branch shows the ad and relies on that network's close callback to
            // open PlayerSkinActivity. A not-ready branch opens it at once.
            switch (loadedAdType) {

                case 0:
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        // Same intent, extra and transition as the close callbacks, so
                        // PlayerSkinActivity gets the flag whether or not an ad was shown.
                        Intent intent= new Intent(activity,PlayerSkinActivity.class);
                        intent.putExtra("flag",activityFlag);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }

                    break;

                case 1:
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        Intent intent= new Intent(activity,PlayerSkinActivity.class);
                        intent.putExtra("flag",activityFlag);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    break;

                case 2:

                    // IronSource readiness is queried through its static API, since no IronSource
                    // instance is kept in a field.
                    if (IronSource.isInterstitialReady()) {
                        // Shows the interstitial under the placement name "Home_Screen".
                        // onInterstitialAdClosed then navigates on.
                        IronSource.showInterstitial("Home_Screen");
                    }else {
                        Intent intent= new Intent(activity,PlayerSkinActivity.class);
                        intent.putExtra("flag",activityFlag);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    break;

                case 3:
                    // Availability was first reported through onOfferwallAvailable(true). This
                    // check runs again at the time of the click.
                    if (IronSource.isOfferwallAvailable()) {
                        IronSource.showOfferwall("Home_Screen");
                    } else {
                        Intent intent= new Intent(activity,PlayerSkinActivity.class);
                        intent.putExtra("flag",activityFlag);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    break;

                case 4:
                    if (UnityAds.isReady(unityPlacementId)) {
                        // Shows the configured placement. onUnityAdsFinish in
                        // UnityInterstitialListener then navigates on.
                        UnityAds.show(this, unityPlacementId);

                    } else {
                        Intent intent= new Intent(activity,PlayerSkinActivity.class);
                        intent.putExtra("flag",activityFlag);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                    break;

                case 5: {
                    // The Appnext object was created in loadInterstitial branch 5, which is the
                    // only place loadedAdType becomes 5.
                    if (appnextInterstitial.isAdLoaded()) {

                        appnextInterstitial.showAd();
                    } else {
                        Intent intent= new Intent(activity,PlayerSkinActivity.class);
                        intent.putExtra("flag",activityFlag);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                    break;
                }

                // The listener's onClosed opens PlayerSkinActivity once the ad is closed.
                case 6:
                    adColonyAd.show();
                    break;
                case 7: {
                        // Reached when every configured network failed, when none were configured,
                        // or when the button is pressed before any success callback.
                        Intent intent = new Intent(activity, PlayerSkinActivity.class);
                        intent.putExtra("flag", activityFlag);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                        break;
                    }

            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_skin_detail);
        activity = this;
        // The dialog is shown before either waterfall starts, so every success callback and the
        // exhaustion branch have a dialog to dismiss.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Backstop: after 10000 ms (10 s) the dialog goes away even if no network answered, and
        // loadedAdType may still be 7.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The isShowing guard skips the dismiss when an ad callback has already closed the
                // dialog.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);

        // Views are cast to their layout types. FadeTextView supplies animateText and
        // setAnimationListener.
        playerSkinImage = (ImageView) findViewById(R.id.img_playerskin_detail);
        titleText = (FadeTextView) findViewById(R.id.txt_playerskin_detail_title);
        descriptionText = (FadeTextView) findViewById(R.id.txt_playerskin_detail_Description);
        toolbarText = (FadeTextView) findViewById(R.id.txt_playerskin_detail_toolbar);

        backImage = (ImageView) findViewById(R.id.img_back);
        applyButton = (Button) findViewById(R.id.btn_apply);
        // Both clickable views go to this activity's onClick, which tells them apart by view id.
        backImage.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        // All ad configuration comes from the default SharedPreferences. Missing keys give empty
        // strings and zero lengths.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        str_adnetwork_order=preferences.getString("str_adnetwork_skin_details","");
        str_banner_order=preferences.getString("str_banner_priority","");

        len_adnetwork=preferences.getInt("len_adnetwork_skin_details",0);
        len_banner=preferences.getInt("len_banner_priority",0);

        // The string is split on commas and each token is parsed in order. For example, "1,0,4"
        // with length 3 gives adOrder {1,0,4,0,…}, so Facebook is tried first.
        final StringTokenizer tokenizer=new StringTokenizer(str_adnetwork_order,",");
        // nextToken throws NoSuchElementException if there are fewer tokens than the stored
        // length. parseInt throws NumberFormatException on a non-numeric token, and a length
        // above 10 overruns the array.
        for (int i =0; i<len_adnetwork;i++){
            adOrder[i]= Integer.parseInt(tokenizer.nextToken());

        }

        // Same parsing for banners. For example, "2,0" with length 2 gives banner_order {2,0,…}.
        final StringTokenizer tokenizer_banner =new StringTokenizer(str_banner_order,",");
        for (int i =0; i<len_banner;i++){
            banner_order[i]= Integer.parseInt(tokenizer_banner.nextToken());
        }


        // Every ID is read before loadInterstitial and loadBanner, because their branches use
        // these fields right away.
        adcolonyAppId = preferences.getString("interadcolony", "");
        adcolonyZoneId = preferences.getString("zoneidadcolony", "");
        appnextInterstitialUnitId = preferences.getString("interappnext", "");
        admobInterstitialUnitId = preferences.getString("interAdmob", "");
        facebookInterstitialUnitId = preferences.getString("interFbads", "");
        ironSourceAppKey = preferences.getString("appkey", "");
        preferences.getString("adnetwork_first", "");

        admobNativeId = preferences.getString("native_admob", "");
        facebookNativeBannerUnitId = preferences.getString("native_fbads", "");
        preferences.getString("datavalue", "");
        unityId = preferences.getString("unityid", "");
        unityPlacementId = preferences.getString("placementunityid", "");

        // Runs before loadInterstitial, which may create an Appnext Interstitial as code 5.
        Appnext.init(activity);


        // The two waterfalls run side by side. Each one advances only its own index,
        // adNetworkIndex or bannerIndex.
        loadInterstitial();
        loadBanner();


        toolbarText.setOnClickListener(new BaseActivity.PlayerSkinDetailClick());
        toolbarText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        toolbarText.animateText(getString(R.string.PlayerSkinDetail));
        titleText.animateText(getIntent().getStringExtra("name"));
        descriptionText.animateText(getIntent().getStringExtra("description"));
        // One Animation instance is started on both the image and the apply button, so they scale
        // together.
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scalview);
        playerSkinImage.startAnimation(scaleAnimation);
        applyButton.startAnimation(scaleAnimation);
        // Extras "img", "name", "description" and "flagactivity". getStringExtra returns null for
        // any extra that is absent.
        imageUrl = getIntent().getStringExtra("img");
        skinName = getIntent().getStringExtra("name");
        detailDescription = getIntent().getStringExtra("description");
        activityFlag= getIntent().getStringExtra("flagactivity");
        // Picasso loads the URL into the image asynchronously. The null callback means there is no
        // success or error hook.
        Picasso.with(this).load(imageUrl).into(playerSkinImage, null);
        titleText.setText(skinName);
        descriptionText.setText(detailDescription);

    }



    /**
     * Tries the interstitial network at adOrder[adNetworkIndex], with only one network loading at
     * a time. On success it records the network code in loadedAdType and stops. Any failure
     * callback increments adNetworkIndex and calls this again. Example: length 3 with order 0,1,4.
     * AdMob fails (1), Facebook fails (2), Unity errors (3). The else branch then dismisses the
     * dialog and loadedAdType stays 7.
     */
    public final void loadInterstitial() {

        if(adNetworkIndex<len_adnetwork){
            Log.e("savedlist",String.valueOf(adOrder[adNetworkIndex]));
            if (adOrder[adNetworkIndex] == 0) {
                // A new AdMob object is created for each attempt, and the field keeps it so
                // onClick case 0 can check isLoaded and show it.
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(admobInterstitialUnitId);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // The first success ends the waterfall. Nothing calls loadInterstitial
                        // again unless a later failure callback runs.
                        progressDialog.dismiss();
                        loadedAdType = 0;

                    }



                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // This is always true here because the call was entered with
                        // adNetworkIndex < len_adnetwork. After the increment it may equal
                        // len_adnetwork, which
                        // sends the next call to the exhaustion branch.
                        if(adNetworkIndex<len_adnetwork){
                            adNetworkIndex=adNetworkIndex+1;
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

                        // Runs after the user closes the AdMob interstitial shown from onClick.
                        Intent intent= new Intent(activity,PlayerSkinActivity.class);
                        intent.putExtra("flag",activityFlag);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }

                    @Override
                    public void onAdClicked() {

                    }
                });
            }

            else if (adOrder[adNetworkIndex] == 1) {
                // Created with the Facebook unit ID. The field lets onClick case 1 check
                // isAdLoaded and show it.
                interstitialAd = new com.facebook.ads.InterstitialAd(this, facebookInterstitialUnitId);
                interstitialAd.loadAd();
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Intent intent= new Intent(activity,PlayerSkinActivity.class);
                        intent.putExtra("flag",activityFlag);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Same advance-and-retry step as the AdMob failure. With adOrder {1,0} and
                        // length 2, a Facebook error sets the index to 1 and tries AdMob next.
                        if(adNetworkIndex<len_adnetwork){
                            adNetworkIndex=adNetworkIndex+1;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        // Records code 1 so onClick shows this Facebook ad.
                        progressDialog.dismiss();
                        loadedAdType = 1;
                        Log.e(TAG, "onCreate: fbsize" + adNetworkIndex + "size adnetworkfirst " + len_adnetwork+"=========>case 1");

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }

            else if (adOrder[adNetworkIndex] == 2) {
                // IronSource keeps a single static interstitial listener. It is cleared, then
                // replaced after loadInterstitial with the listener below.
                IronSource.setInterstitialListener(null);
                IronSource.init(this, ironSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        if(adNetworkIndex<len_adnetwork){
                            adNetworkIndex=adNetworkIndex+1;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        loadedAdType = 2;
                        Log.e(TAG, "onCreate: ironintersize" + adNetworkIndex + " size adnetworkfirst " + len_adnetwork+"=========>case 2");

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        // A show failure also advances. The next network's load starts while
                        // loadedAdType keeps 2 until another success callback overwrites it.
                        if(adNetworkIndex<len_adnetwork){
                            adNetworkIndex=adNetworkIndex+1;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onInterstitialAdClosed() {

                        // Runs after the user closes the IronSource interstitial.
                        Intent intent= new Intent(activity,PlayerSkinActivity.class);
                        intent.putExtra("flag",activityFlag);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });


            }

            else if (adOrder[adNetworkIndex] == 3) {

                // Same static-listener replacement for the offerwall. Its availability is reported
                // through onOfferwallAvailable rather than an explicit load call.
                IronSource.setOfferwallListener(null);
                IronSource.init(this, ironSourceAppKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {


                    @Override
                    public void onOfferwallClosed() {

                        // Runs after the user closes the offerwall.
                        Intent intent= new Intent(activity,PlayerSkinActivity.class);
                        intent.putExtra("flag",activityFlag);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }

                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        // Returns true for every credit notification. The credit counts are not
                        // used.
                        return true;
                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                        if(adNetworkIndex<len_adnetwork){
                            adNetworkIndex=adNetworkIndex+1;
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
                        // Only an available offerwall ends the waterfall with code 3.
                        progressDialog.dismiss();
                        loadedAdType = 3;
                        Log.e(TAG, "onCreate: ironoffersize" + adNetworkIndex + " size adnetworkfirst " + len_adnetwork+"=========>case 3");

                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                        // A failure to fetch credits advances the waterfall just as a show failure
                        // does.
                        if(adNetworkIndex<len_adnetwork){
                            adNetworkIndex=adNetworkIndex+1;
                            loadInterstitial();
                        }

                    }
                });
            }

            else if (adOrder[adNetworkIndex] == 4) {

                // Unity reports load results to UnityInterstitialListener. The final true argument
                // is Unity's test-mode flag.
                IUnityAdsListener unityAdsListener = new UnityInterstitialListener();
                UnityAds.initialize(this, unityId, unityAdsListener, true);



            }

            else if (adOrder[adNetworkIndex] == 5) {

                // A new Appnext interstitial is created for this attempt. Its callbacks are
                // attached after loadAd is called.
                appnextInterstitial=new Interstitial(this,appnextInterstitialUnitId);

                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementId) {
                        // Records code 5 so onClick shows the Appnext ad.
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


                        // Runs after the user closes the Appnext interstitial.
                        Intent intent= new Intent(activity,PlayerSkinActivity.class);
                        intent.putExtra("flag",activityFlag);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }
                });

                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {

                        // An Appnext error advances to the next configured network.
                        if(adNetworkIndex<len_adnetwork){
                            adNetworkIndex=adNetworkIndex+1;
                            loadInterstitial();
                        }

                    }
                });



            }



            else if (adOrder[adNetworkIndex] == 6) {

                // AdColony is configured with the app ID and zone before the interstitial request
                // is made for that zone.
                AdColony.configure(this, adcolonyAppId, adcolonyZoneId);

                AdColonyInterstitialListener adColonyListener = new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        // Keeps the filled ad so onClick case 6 can show it.
                        adColonyAd=ad;
                        progressDialog.dismiss();
                        loadedAdType = 6;

                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        // An unfilled zone counts as a failure and advances the waterfall.
                        if(adNetworkIndex<len_adnetwork){
                            adNetworkIndex=adNetworkIndex+1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        // Runs after the user closes the AdColony ad.
                        Intent intent= new Intent(activity,PlayerSkinActivity.class);
                        intent.putExtra("flag",activityFlag);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }
                };
                // The request result arrives later in onRequestFilled or onRequestNotFilled.
                AdColony.requestInterstitial(adcolonyZoneId, adColonyListener);


            }}
        else
            progressDialog.dismiss();
    }

    /**
     * Unity callbacks for the interstitial waterfall. A ready placement sets loadedAdType to 4, an
     * error advances the waterfall, and a finish leaves the screen.
     */
    public class UnityInterstitialListener implements IUnityAdsListener {

        @SuppressLint("LongLogTag")
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // Unlike the other failure callbacks, this one dismisses the dialog before advancing.
            // A later network can still succeed and set loadedAdType.
            progressDialog.dismiss();

            if(adNetworkIndex<len_adnetwork){
                adNetworkIndex=adNetworkIndex+1;
                loadInterstitial();
            }

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Skips navigation when this activity is already finishing, so PlayerSkinActivity is
            // not started a second time.
            if (isFinishing()) return;

            // Runs when a Unity ad finishes, whatever its FinishState, and leaves for
            // PlayerSkinActivity.
            Intent intent= new Intent(activity,PlayerSkinActivity.class);
            intent.putExtra("flag",activityFlag);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();

        }

        @Override
        public void onUnityAdsReady(String placementId) {

            // Unity readiness ends the waterfall like the other success callbacks.
            progressDialog.dismiss();
            // Any ready placement sets this. onClick then checks unityPlacementId specifically
            // before showing.
            loadedAdType = 4;


        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }
    }





    /**
     * Tries the banner network at banner_order[bannerIndex], using the same waterfall shape as
     * the interstitials. In this class only code 2 advances on failure. AdMob and Facebook results
     * go to listener objects that are handed this activity.
     */
    public final void loadBanner() {
        if (bannerIndex<len_banner){
            // Logs the banner code about to be tried.
            Log.e("banner list",String.valueOf(banner_order[bannerIndex]));


            //Check all banner here
            if (banner_order[bannerIndex] == 0){
                //Admob
                AdLoader.Builder builder = new AdLoader.Builder(this, admobNativeId);
                // The loader passes the unified native ad to a PlayerSkinDetailAdLoader built with
                // this activity.
                builder.forUnifiedNativeAd(new PlayerSkinDetailAdLoader(this));
                // Native video in the ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader=

                        builder.withAdListener(new PlayerSkinDetailAdListener(this))
                                .build();
                // Load results go to the PlayerSkinDetailAdListener attached above.
                adLoader.loadAd(new AdRequest.Builder().build());


            }

            else if (banner_order[bannerIndex]== 1){
                //Facebook
                fbNativeAd = new NativeAd(this, facebookNativeBannerUnitId);
                // Facebook native results go to PlayerSkinDetailNativeAdListener, which is handed
                // this activity.
                fbNativeAd.setAdListener(new PlayerSkinDetailNativeAdListener(this));
                fbNativeAd.loadAd();

            }

            else if (banner_order[bannerIndex]== 2){
                //Iron source banner
                IronSource.init(this, ironSourceAppKey, IronSource.AD_UNIT.BANNER);
                // The container is read inside the failure Runnable, which is allowed because the
                // local is never reassigned.
                FrameLayout bannerContainer = (FrameLayout)findViewById(R.id.bannerContainer);
                IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
                // Adds the banner at index 0, stretched to full width with its own height.
                bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdClicked() {

                    }

                    @Override
                    public void onBannerAdLoaded() {

                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                        // Clearing the container and starting the next banner are posted to the UI
                        // thread, where view changes run.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removes the failed banner view before the next network adds its
                                // own. With order {2,0}, an IronSource failure sets bannerIndex to
                                // 1 and tries AdMob native next.
                                bannerContainer.removeAllViews();
                                if (bannerIndex<len_banner){
                                    bannerIndex=bannerIndex+1;
                                    loadBanner();
                                }
                            }
                        });


                    }
                });
                // Starts the load after the banner has been placed in the layout and its listener
                // attached.
                IronSource.loadBanner(banner);


            }

            else if (banner_order[bannerIndex]== 3){


            }

            else if (banner_order[bannerIndex]== 4){

            }


        }
    }
}
