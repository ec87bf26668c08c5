/*
 * Shows a form for a player id and a name, and once both are filled opens a dialog whose two
 * buttons get listener classes built with this activity. During onCreate the class reads ad ids
 * and two comma-separated network orders from default shared preferences and parses the orders
 * into integer code arrays. It then starts two chains that run side by side: loadInterstitialAd
 * for a full-screen ad and loadBannerAd for a banner or native ad. Each chain keeps its place in
 * its own index field, and a network's failure callback bumps that index and calls the loader
 * again, so the next code in the list is tried. A successful full-screen load stores its network
 * code in loadedAdType and closes the progress dialog. Otherwise the dialog closes when the list
 * runs out or after ten seconds.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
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


import app.ads.WeaponSkinAdListener;
import app.ads.WeaponSkinNativeAdListener;
import app.ads.WeaponSkinShareClickListener;
import app.ads.WeaponSkinUnifiedAdListener;
import app.ads.WeaponSkinWatchClickListener;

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
import com.landerex.freeuc.textanimation.FadeTextView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.StringTokenizer;

import daily.win.uc.elitepass.mayutwo.R;

public class WeaponSkinActivity extends AppCompatActivity implements View.OnClickListener
{
    // Initialize the imageview
    public ImageView backImage,winWeaponSkinImage;

    // Initialize the button
    public Button applyButton,watchButton,shareLinkButton;

    // Initialize the FadeTextView
    public FadeTextView toolbarTitle,winTitle,noteText,firstText,secondText,thirdText,fourthText,headingText,descriptionText;

    // Initialize the activity
    public Activity activity;

    // Initialize the progressbar
    public ProgressDialog progressDialog;

    // Initialize the dialog
    public Dialog nextDialog;

    // Inputs for the PUBG id and the username
    public EditText pubgIdInput,usernameInput;
    /**
     * One Animation instance, loaded in onCreate and started on both the prize image and the apply
     * button.
     */
    public Animation scaleAnimation;
    /**
     * Default shared preferences; onCreate reads every ad id and both network order lists from
     * here, and this class never writes to them.
     */
    public SharedPreferences preferences;
    /**
     * The same key is given to IronSource.init on the interstitial, offerwall and banner paths.
     */
    public String appKey;
    /**
     * Comma-separated banner network codes, for example "2,0", read from str_banner_priority and
     * parsed into bannerIds.
     */
    public String bannerPriority;
    /**
     * Comma-separated full-screen network codes read from str_adnetwork_weapon_details_apply and
     * parsed into adNetworkIds; codes 0 to 6 each pick the SDK that loadInterstitialAd tries.
     */
    public String adNetworkOrder;
    /**
     * Passed to AdColony.configure as the app id, together with adColonyZoneId.
     */
    public  String interAdColonyId;
    /**
     * Used twice: to configure AdColony and to request its interstitial, so both calls name the
     * same zone.
     */
    public String adColonyZoneId;
    public String interAppnextId;
    /**
     * Ad unit for the AdLoader built when the current banner code is 0.
     */
    public String nativeAdmobId;
    /**
     * Placement id for the NativeAd created when the current banner code is 1.
     */
    public String nativeFbId;
    public String interstitialAdmobId;
    public String interstitialFbId;
    public String unityPlacementId;
    /**
     * Game id passed to UnityAds.initialize when the current full-screen code is 4.
     */
    public String unityGameId;

    /**
     * How many codes to read from each order string. These counts come from their own preference
     * keys and are not checked against the strings, so each must be at most 10 and no more than
     * the number of tokens, or the parsing loops in onCreate throw.
     */
    public int adNetworkCount,bannerCount;
    /**
     * Room for ten full-screen codes; only the first adNetworkCount slots are filled and read, and
     * the rest keep the default 0.
     */
    public int[] adNetworkIds = new int[10];
    /**
     * Room for ten banner codes, filled up to bannerCount in the same way as adNetworkIds.
     */
    public int[] bannerIds = new int[10];
    /**
     * Position in adNetworkIds now being tried. It only moves forward, one step per failure
     * callback, and once it equals adNetworkCount loadInterstitialAd just closes the progress
     * dialog.
     */
    public int adNetworkIndex = 0;
    /**
     * Code of the network whose full-screen ad has loaded. It starts at 7, which no callback here
     * assigns, so 7 means nothing has loaded yet.
     */
    public int loadedAdType = 7;
    /**
     * Position in bannerIds; in this class only the IronSource banner failure path moves it
     * forward.
     */
    public int bannerIndex = 0;

    //initilize the Admob Interstitial Ad
    public InterstitialAd admobInterstitial;

    //initilize the Facebook Ad
    public com.facebook.ads.InterstitialAd fbInterstitial;

    public RelativeLayout relativeLayout;

    //Initialize the appnext Interstitial Ad
    public Interstitial appnextInterstitial;

    //initialize the adcolony Interstitial Ad
    public AdColonyInterstitial colonyAd;

    //Initialize the Admob Native Ad
    public com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd;

    //Initialize the Facebook Native Ad
    public NativeAd fbNativeAd;

    public LinearLayout nativeAdContainer;

    /**
     * Returns by starting WeaponActivity explicitly rather than relying on the back stack, then
     * finishes this screen so it is not left underneath.
     */
    @Override
    public void onBackPressed()
    {
        Intent apply = new Intent(getApplicationContext(), WeaponActivity.class);
        startActivity(apply);
        // Handle the activity animation
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * Serves only the back image and the apply button, the two views registered with this listener
     * in onCreate; the other views have their own listener classes.
     */
    @Override
    public void onClick(View v)
    {
        // Handle the switch statements
        switch (v.getId())
        {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.btn_apply:
                // The checks run in order and stop at the first empty field, so with both fields
                // empty only the id field shows an error. Length is measured on the raw text, so a
                // value made only of spaces counts as filled.
                if (pubgIdInput.getText().toString().length() == 0)
                {
                    // Display the message in the popup
                    pubgIdInput.setError("Enter Valid Id!");
                }

                else if (usernameInput.getText().toString().length() == 0)
                {
                    // Display the message in the popup
                    usernameInput.setError("Enter Player Name!");
                }
                else
                {
                    // Set the content view in the environment
                    nextDialog = new Dialog(this);
                    // A new dialog is built on every valid click, and the button and text fields
                    // are rebound to its views. Android requires the no-title feature to be
                    // requested before setContentView.
                    nextDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    nextDialog.setContentView(R.layout.nextactivity_dailog);
                    nextDialog.setCancelable(true);
                    // getWindow can give null. The exception is caught and printed, so the dialog
                    // still shows, just without the transparent background.
                    try
                    {
                        nextDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    }
                    catch (NullPointerException e)
                    {
                        e.printStackTrace();
                    }

                    // Initialize the button
                    shareLinkButton = (Button) nextDialog.findViewById(R.id.btn_sharelink);
                    watchButton = (Button) nextDialog.findViewById(R.id.btn_watch);

                    //initialize the fade textview
                    headingText = (FadeTextView) nextDialog.findViewById(R.id.txt_heading);
                    descriptionText = (FadeTextView) nextDialog.findViewById(R.id.txt_description);

                    // Apply the set on click listener
                    headingText.setOnClickListener(new BaseActivity.WatchVideoClick());
                    descriptionText.setOnClickListener(new BaseActivity.WatchFullVideoClick());

                    //apply the animation listener
                    headingText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
                    descriptionText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));

                    //set the text for all textview
                    headingText.animateText(getString(R.string.WatchVideo));
                    descriptionText.animateText(getString(R.string.editext));

                    // Both button listeners are constructed with this activity, the same object
                    // whose public fields hold the dialog and the ad state.
                    watchButton.setOnClickListener(new WeaponSkinWatchClickListener(this));

                    shareLinkButton.setOnClickListener(new WeaponSkinShareClickListener(this));

                    // Show dialog in the environment
                    nextDialog.show();
                }
                break;
        }
    }

    /**
     * The order of steps matters. The progress dialog and its timeout start first. The preferences
     * are parsed next, because both ad chains read the parsed arrays and id fields. Only then do
     * the ads start and the views get wired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the content view in the environment
        setContentView(R.layout.activity_weapon_skin);
        activity = this;
        // Not cancelable, so the user cannot close it. It closes when a full-screen ad loads, when
        // the code list is used up, or when the timer below fires.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The handler is created on the main thread, so the Runnable runs on the UI thread after
        // 10000 ms, which is ten seconds.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the dismiss when an ad callback has already closed the dialog.
                if (progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
            }
        },10000);


        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Missing keys give an empty string and a count of 0. Then no codes are parsed,
        // loadInterstitialAd closes the dialog at once, and loadBannerAd does nothing.
        adNetworkOrder = preferences.getString("str_adnetwork_weapon_details_apply", "");
        bannerPriority = preferences.getString("str_banner_priority", "");
        adNetworkCount = preferences.getInt("len_adnetwork_weapon_details_apply", 0);
        bannerCount = preferences.getInt("len_banner_priority", 0);

        // Example: "1,0,4" with a count of 3 gives adNetworkIds {1,0,4,0,...}, so the Facebook
        // interstitial is tried first, then AdMob, then Unity. A token with spaces or letters
        // makes parseInt throw NumberFormatException. A count above the token count makes
        // nextToken throw.
        StringTokenizer st = new StringTokenizer(adNetworkOrder, ",");

        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkIds[i] = Integer.parseInt(st.nextToken());
        }

        StringTokenizer bt = new StringTokenizer(bannerPriority, ",");

        // Same parsing for the banner codes. Example: "2,0" with a count of 2 tries the IronSource
        // banner first and the AdMob native ad second.
        for (int i = 0; i < bannerCount; i++) {
            bannerIds[i] = Integer.parseInt(bt.nextToken());
        }

        // All ids are stored in fields before either loader runs, because the SDK branches and the
        // later callbacks read them from those fields.
        interAdColonyId = preferences.getString("interadcolony", "");
        adColonyZoneId = preferences.getString("zoneidadcolony", "");
        interAppnextId = preferences.getString("interappnext", "");
        interstitialAdmobId = preferences.getString("interAdmob", "");
        interstitialFbId = preferences.getString("interFbads", "");
        appKey = preferences.getString("appkey", "");
        preferences.getString("adnetwork_first", "");
        nativeAdmobId = preferences.getString("native_admob", "");
        nativeFbId = preferences.getString("native_fbads", "");
        preferences.getString("datavalue", "");
        unityGameId = preferences.getString("unityid", "");
        unityPlacementId = preferences.getString("placementunityid", "");



        // Appnext is initialized before loadInterstitialAd, whose code 5 creates an Appnext
        // Interstitial.
        Appnext.init(activity);
        // The two chains are started back to back and do not wait for each other; each one
        // advances only its own index.
        loadInterstitialAd();
        loadBannerAd();

        //Initialize the textview
        toolbarTitle = (FadeTextView) findViewById(R.id.txt_weaponskintoolbar);
        winTitle = (FadeTextView) findViewById(R.id.txt_winweaponskin);
        noteText = (FadeTextView) findViewById(R.id.txt_note);
        firstText = (FadeTextView) findViewById(R.id.txt_first);
        secondText = (FadeTextView) findViewById(R.id.txt_secound);
        thirdText = (FadeTextView) findViewById(R.id.txt_third);
        fourthText = (FadeTextView) findViewById(R.id.txt_fourth);

        // Initialize the EditText
        pubgIdInput = (EditText) findViewById(R.id.edt_pubgid);
        usernameInput = (EditText) findViewById(R.id.edt_username);
        // Sets the hint color from a resource so the empty-field prompts use the off-white color.
        pubgIdInput.setHintTextColor(getResources().getColor(R.color.coloroffWhite));
        usernameInput.setHintTextColor(getResources().getColor(R.color.coloroffWhite));

        // Initialize the ImageView
        backImage = (ImageView) findViewById(R.id.img_back);
        winWeaponSkinImage = (ImageView) findViewById(R.id.img_winweaponskin);

        // Initialize the Button
        applyButton = (Button) findViewById(R.id.btn_apply);

        // Apply the set on click listener
        backImage.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        //apply the click listener
        toolbarTitle.setOnClickListener(new BaseActivity.WinWeaponSkinClick());
        // Each text view gets its own click class from BaseActivity; the first and third texts
        // share AsteriskClick and, further down, the string txtFirst.
        winTitle.setOnClickListener(new BaseActivity.WeaponSkinTipClick());
        noteText.setOnClickListener(new BaseActivity.NoteClick());
        firstText.setOnClickListener(new BaseActivity.AsteriskClick());
        secondText.setOnClickListener(new BaseActivity.LuckyWinnersClick());
        thirdText.setOnClickListener(new BaseActivity.AsteriskClick());
        fourthText.setOnClickListener(new BaseActivity.GiftCreditClick());

        //apply the animation listener
        toolbarTitle.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        // Each view gets its own ContextAnimationListener instance, all built with this activity.
        winTitle.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        noteText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        firstText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        secondText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        thirdText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        fourthText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));

        //set the text for all textview
        toolbarTitle.animateText(getString(R.string.WeaponSkin));
        winTitle.animateText(getString(R.string.WinWeaponSkin));
        noteText.animateText(getString(R.string.Note));
        firstText.animateText(getString(R.string.txtFirst));
        secondText.animateText(getString(R.string.txtSecound));
        thirdText.animateText(getString(R.string.txtFirst));
        fourthText.animateText(getString(R.string.txtFourth));

        // Define the scale animation
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scalview);

        // Start the scale animation on the image and the button
        winWeaponSkinImage.startAnimation(scaleAnimation);
        // Both views share one Animation object, so they scale on the same timeline.
        applyButton.startAnimation(scaleAnimation);
    }

    /**
     * Tries the network named by adNetworkIds[adNetworkIndex]. Each branch creates or sets up that
     * SDK, starts a load, and leaves the result to callbacks. A success callback closes the
     * progress dialog and records the code. A failure callback increments the index and calls this
     * method again, so the list is walked one entry per failure.
     */
    public final void loadInterstitialAd() {

        // This guard ends the chain: when every code has failed, or there were none, the else
        // branch closes the dialog.
        if (adNetworkIndex < adNetworkCount) {
            Log.e("savedlist", String.valueOf(adNetworkIds[adNetworkIndex]));
            // A code outside 0 to 6 matches no branch, so no load starts and no callback moves the
            // index. The dialog then closes only through the ten-second timer.
            if (adNetworkIds[adNetworkIndex] == 0) {

                // A new AdMob InterstitialAd is built each time code 0 is tried, and the field is
                // replaced.
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interstitialAdmobId);
                AdRequest adRequest = new AdRequest.Builder().build();
                admobInterstitial.loadAd(adRequest);
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Stops the waiting dialog as soon as AdMob has an ad; loadedAdType 0
                        // marks AdMob as the loaded network.
                        progressDialog.dismiss();
                        loadedAdType = 0;
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Calls the base AdListener first, then steps on. Example: with a count of
                        // 2 and the index at 1, a failure sets the index to 2, and the recursive
                        // call takes the else branch and closes the dialog.
                        super.onAdFailedToLoad(loadAdError);
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });
            } else if (adNetworkIds[adNetworkIndex] == 1) {
                // A Facebook interstitial object is created for interstitialFbId each time code 1
                // is tried.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interstitialFbId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Any Facebook error moves to the next code in the same way as an AdMob
                        // load failure.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Records code 1 and closes the waiting dialog; the log line that follows
                        // only prints the index and count.
                        progressDialog.dismiss();
                        loadedAdType = 1;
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
                // Code 2 sets up with appKey and IronSource.AD_UNIT.INTERSTITIAL. The listener below is passed to
                // setInterstitialListener only after init and loadInterstitial have run.
                IronSource.setInterstitialListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdClosed() {

                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        // A failed IronSource interstitial load moves on to the next code in the
                        // list.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }

                    }

                    // onInterstitialAdReady is the only callback here that records code 2 as
                    // loaded.
                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        loadedAdType = 2;
                        Log.e("=========>case 2", "onCreate: ironintersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount);

                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        // A failed show is handled like a failed load and moves to the next code.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });
            } else if (adNetworkIds[adNetworkIndex] == 3) {
                // Removes any earlier offerwall listener before init, so only the new listener
                // below receives offerwall events.
                IronSource.setOfferwallListener(null);
                // Code 3 uses the same appKey with IronSource.AD_UNIT.OFFERWALL.
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        return true;
                    }

                    // An available offerwall records code 3 as loaded; otherwise the waterfall steps forward.
                    @Override
                    public void onOfferwallAvailable(boolean available) {
                        // An offerwall that is not available fails like one that fails to show.
                        if (!available) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        loadedAdType = 3;
                        Log.e("=========>case 3", "onCreate: ironoffersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount);

                    }

                    @Override
                    public void onOfferwallClosed() {

                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                        // A failure to fetch offerwall credits also moves the chain forward.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onOfferwallOpened() {

                    }
                });
            } else if (adNetworkIds[adNetworkIndex] == 4) {
                // Unity readiness and errors come back through the inner UnityAdsListener, which
                // updates the same index and loadedAdType as the other branches.
                IUnityAdsListener unityAdsListener = new UnityAdsListener();
                // The fourth argument, true, is the test-mode flag of UnityAds.initialize.
                UnityAds.initialize(this, unityGameId, unityAdsListener, true);

            } else if (adNetworkIds[adNetworkIndex] == 5) {
                // Built for interAppnextId on each try. Only the loaded and error callbacks below
                // affect the chain; the opened, clicked and closed callbacks do nothing.
                appnextInterstitial = new Interstitial(this, interAppnextId);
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
                    }
                });
                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }

                    }
                });
            } else if (adNetworkIds[adNetworkIndex] == 6) {
                // Code 6 is set up with both interAdColonyId and adColonyZoneId, then the zone is
                // requested. onRequestFilled keeps the returned ad in colonyAd, and
                // onRequestNotFilled steps forward.
                AdColony.configure(this, interAdColonyId, adColonyZoneId);
                AdColonyInterstitialListener adColonyListener = new AdColonyInterstitialListener() {
                    @Override
                    public void onClosed(AdColonyInterstitial adColonyAd) {
                    }

                    @Override
                    public void onRequestFilled(AdColonyInterstitial adColonyAd) {
                        // The filled ad is kept in colonyAd, which holds the AdColony interstitial
                        // outside this callback.
                        colonyAd = adColonyAd;
                        progressDialog.dismiss();
                        loadedAdType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone adColonyZone) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                };
                // Requests the same zone passed to configure, and the result arrives at
                // adColonyListener.
                AdColony.requestInterstitial(adColonyZoneId, adColonyListener);
            }

        } else {
            // Reached when the list is empty or every code has failed. Example: a count of 2 after
            // two failures leaves the index at 2.
            progressDialog.dismiss();
        }
    }

    /**
     * Walks bannerIds the same way loadInterstitialAd walks adNetworkIds, except that it never
     * touches the progress dialog and has no else branch. A used-up list simply stops.
     */
    public final void loadBannerAd() {
        if (bannerIndex < bannerCount) {
            Log.e("banner list", String.valueOf(bannerIds[bannerIndex]));
            if (bannerIds[bannerIndex] == 0) {
                // Code 0 builds an AdMob native ad loader. The loaded ad goes to
                // WeaponSkinUnifiedAdListener and load events go to WeaponSkinAdListener, both
                // built with this activity.
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                builder.forUnifiedNativeAd(new WeaponSkinUnifiedAdListener(this));
                // Video in the native ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new WeaponSkinAdListener(this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());


            } else if (bannerIds[bannerIndex] == 1) {
                // Code 1 loads a Facebook native ad, and its events go to
                // WeaponSkinNativeAdListener, which is given this activity.
                fbNativeAd = new NativeAd(this, nativeFbId);
                fbNativeAd.setAdListener(new WeaponSkinNativeAdListener(this));
                fbNativeAd.loadAd();

            } else if (bannerIds[bannerIndex] == 2) {
                // Code 2 initializes IronSource for the BANNER unit with the same appKey the
                // interstitial path uses.
                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
                final FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
                IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
                // The banner is inserted at position 0 of bannerContainer, full width and as tall
                // as its content.
                bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdClicked() {
                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        // removeAllViews changes the view tree, which Android allows only on the
                        // UI thread, so the step is posted there whatever thread the callback runs
                        // on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removes the failed banner so the next network starts with an
                                // empty container.
                                bannerContainer.removeAllViews();
                                if (bannerIndex < bannerCount) {
                                    bannerIndex++;
                                    loadBannerAd();
                                }
                            }
                        });
                    }

                    @Override
                    public void onBannerAdLoaded() {

                    }
                });
                // The listener is attached before loadBanner, so both the load result and a
                // failure reach it.
                IronSource.loadBanner(banner);
            } else if (bannerIds[bannerIndex] == 3) {

            }
        }
    }

    /**
     * A non-static inner class, so its callbacks can read and change the enclosing activity's
     * progressDialog, loadedAdType and adNetworkIndex.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            // Any placement id that becomes ready counts as a loaded Unity ad and records code 4.
            progressDialog.dismiss();
            loadedAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // Closes the progress dialog and then tries the next code, so the dialog does not come
            // back even if a later network loads.
            progressDialog.dismiss();
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitialAd();
            }
        }
    }

}
