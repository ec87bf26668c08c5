/*
 * Shows a form for an id and a player name, and in the background works through two ordered lists
 * of ad networks whose order is read from default shared preferences. onCreate parses
 * comma-separated network codes into adNetworkIds and bannerIds and then calls loadInterstitial
 * and loadBanner. Each failure callback advances adNetworkIndex or bannerIndex and calls the same
 * method again, so the next code in the list is tried. A successful interstitial load stores its
 * network code in loadedAdType and closes the progress dialog that onCreate opened. A valid apply
 * tap opens a dialog whose buttons get listeners that receive this activity.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import app.ads.PlayerSkinButtonClickListener;
import app.ads.PlayerSkinShareClickListener;
import app.ads.PlayerSkinUnifiedAdListener;
import app.ads.PlayerSkinAdListener;
import app.ads.PlayerSkinFbNativeAdListener;
import app.helper.LabelHelper;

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
 * The activity is its own click listener for the back image and the apply button. Other controls
 * get listener objects from BaseActivity, LabelHelper and app.ads.
 */
public class PlayerSkinActivity extends AppCompatActivity implements View.OnClickListener{
    public ImageView winPlayerSkinImage, backImage;
    public Button applyButton, watchButton, shareLinkButton;
    /**
     * Set to this in onCreate and passed to every ContextAnimationListener created here.
     */
    public Activity activity;
    public EditText pubgIdEdit, usernameEdit;
    public Animation scaleAnimation;
    public FadeTextView toolbarTitle, winTitle, noteText,
            firstText, secondText, thirdText, fourthText;

    public FadeTextView headingText, descriptionText;
    /**
     * Rebuilt on each apply tap that passes both field checks, so it holds only the most recent
     * dialog.
     */
    public Dialog dialog;
    /**
     * Read from preferences in onCreate. In the code here only unityGameId is passed to UnityAds,
     * when code 4 comes up.
     */
    public String unityPlacementId, unityGameId,
            adColonyZoneId;


    /**
     * IronSource app key, used by the interstitial (code 2), offerwall (code 3) and banner (code 2
     * in the banner list) init calls.
     */
    public String appKey;
    public SharedPreferences preferences;
    /**
     * Shown in onCreate and dismissed by a successful interstitial load, by a Unity error, by
     * running out of networks, or by the 10 second timer.
     */
    public ProgressDialog progressDialog;

    /*---------------------------------------- Ads Values----- --------------------------------------- */
    public int adNetworkCount, bannerCount;
    /**
     * Ad unit ids read from preferences in onCreate. Each is the empty string when its key is
     * absent.
     */
    public String interAdmobId, interFbAdsId,
            nativeAdmobId, nativeFbAdsId,
            interAppnextId, interAdColonyId;
    /*-------------- Ads Objects and Declaration-------------------*/
    public RelativeLayout relativeLayout;
    public LinearLayout linearLayout;
    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public com.facebook.ads.NativeAd fbNativeAd;
    public UnifiedNativeAd unifiedNativeAd;
    public Interstitial appnextInterstitial;
    public AdColonyInterstitial adColonyAd;

    /*---------Save Network List------*/
    public String adNetworkOrderString, bannerPriorityString;
    /**
     * Network codes 0 to 6 in preference order. Only the first adNetworkCount slots are filled and
     * the array holds at most 10.
     */
    public int adNetworkIds[] = new int[10];
    /**
     * Banner network codes in preference order. Codes 0, 1 and 2 are handled by loadBanner, and
     * only the first bannerCount slots are filled.
     */
    public int bannerIds[] = new int[10];
    /**
     * adNetworkIndex and bannerIndex are the current positions in the two lists. loadedAdType
     * starts at 7, which matches none of the codes 0 to 6, so it means no interstitial has loaded
     * yet.
     */
    public int adNetworkIndex = 0, loadedAdType = 7, bannerIndex = 0;

    /**
     * Calls loadInterstitial on the given activity. The IronSource load-failure callback uses it
     * after advancing the index, with the same effect as a direct call.
     */
    public static void retryInterstitial(PlayerSkinActivity activity) {
        activity.loadInterstitial();
    }

    /**
     * Opens SkinActivity with a slide transition and then finishes, so this screen is not left
     * behind it. super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), SkinActivity.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
        return;
    }

    /**
     * Passed to UnityAds.initialize when code 4 is reached. Only the error and ready callbacks
     * act.
     */
    public class UnityAdsLoadListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // Closes the progress dialog before moving on, so any later network in the list loads
            // without the dialog on screen.
            progressDialog.dismiss();
            // Same advance-and-retry step as the other networks. Once the index equals
            // adNetworkCount, loadInterstitial only dismisses the dialog.
            if(adNetworkIndex <adNetworkCount){
                adNetworkIndex = adNetworkIndex +1;
                loadInterstitial();
            }

        }

        @Override
        public void onUnityAdsReady(String placementId) {
            progressDialog.dismiss();
            // Records code 4 so the loaded network is known.
            loadedAdType = 4;
        }
    }


    @Override
    public void onClick(View view) {
        // Only the back image and the apply button are handled. Any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.btn_apply:


                // The check uses the raw text length, so only a truly empty field is rejected and
                // spaces count as input. The error is shown on the field and no dialog is built.
                if (pubgIdEdit.getText().toString().length() == 0) {
                    pubgIdEdit.setError("Enter Valid Id!");
                    return;
                }

                // Checked only after pubgIdEdit passes, so at most one field shows an error per
                // tap.
                if (usernameEdit.getText().toString().length() == 0) {
                    usernameEdit.setError("Enter Player Name!");
                    return;
                }

                // A new Dialog is created on each valid tap, so the views and listeners below
                // belong to that instance.
                dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.nextactivity_dailog);
                dialog.setCancelable(true);
                // getWindow can return null. The exception is caught and printed, and the dialog
                // still shows, only without the transparent background.
                try {

                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                // These lookups go through the dialog, because the views live in the
                // nextactivity_dailog layout. They must come after setContentView on the dialog.
                shareLinkButton = (Button) dialog.findViewById(R.id.btn_sharelink);
                watchButton = dialog.findViewById(R.id.btn_watch);

                // The heading and description animate their text and take their own click and
                // animation listeners, like the texts on the main screen.
                headingText = (FadeTextView) dialog.findViewById(R.id.txt_heading);
                descriptionText = (FadeTextView) dialog.findViewById(R.id.txt_description);
                headingText.setOnClickListener(new BaseActivity.WatchVideoClick());
                descriptionText.setOnClickListener(new BaseActivity.WatchFullVideoClick());
                headingText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
                descriptionText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));

                headingText.animateText(getString(R.string.WatchVideo));
                descriptionText.animateText(getString(R.string.editext));

                // Both listeners get this activity, which gives them access to its public ad
                // fields and state.
                watchButton.setOnClickListener(new PlayerSkinButtonClickListener(this));
                shareLinkButton.setOnClickListener(new PlayerSkinShareClickListener(this));
                dialog.show();


                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The progress dialog is shown before any ad request starts, and each load path dismisses
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_skin);
        activity = this;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Fallback: after 10000 ms the dialog is closed if it is still showing, even when no
        // network has answered. The isShowing check skips a second dismiss.
        Handler handler = new Handler();
        int SPLASH_TIME_OUT = 10000;
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, SPLASH_TIME_OUT);

        // With the defaults "" and 0 both lists are empty: the parse loops run zero times,
        // loadInterstitial goes straight to dismissing the dialog, and loadBanner does nothing.
        // For example "2,0,5" with a length of 3 gives adNetworkIds starting 2, 0, 5, so
        // IronSource is tried first, then AdMob, then Appnext.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        adNetworkOrderString = preferences.getString("str_adnetwork_skin_details_apply", "");
        bannerPriorityString = preferences.getString("str_banner_priority","");
        adNetworkCount = preferences.getInt("len_adnetwork_skin_details_apply", 0);
        bannerCount = preferences.getInt("len_banner_priority",0);

        // Exactly adNetworkCount tokens are read. The count must be at most 10 and the string must
        // hold that many integers, or nextToken throws NoSuchElementException or parseInt throws
        // NumberFormatException.
        StringTokenizer stringTokenizer = new StringTokenizer(adNetworkOrderString, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkIds[i] = Integer.parseInt(stringTokenizer.nextToken());
        }

        // Same parsing for the banner list, bounded by bannerCount and the 10 slots of bannerIds.
        StringTokenizer bannerTokenizer = new StringTokenizer(bannerPriorityString, ",");
        for (int i = 0; i < bannerCount; i++) {
            bannerIds[i] = Integer.parseInt(bannerTokenizer.nextToken());
        }

        interAdColonyId = preferences.getString("interadcolony", "");
        adColonyZoneId = preferences.getString("zoneidadcolony", "");
        interAppnextId = preferences.getString("interappnext", "");
        interAdmobId = preferences.getString("interAdmob", "");
        interFbAdsId = preferences.getString("interFbads", "");
        appKey = preferences.getString("appkey", "");
        preferences.getString("adnetwork_first", "");
        nativeAdmobId = preferences.getString("native_admob", "");
        nativeFbAdsId = preferences.getString("native_fbads", "");
        preferences.getString("datavalue", "");
        unityGameId = preferences.getString("unityid", "");
        unityPlacementId = preferences.getString("placementunityid", "");
        // Runs before loadInterstitial, so Appnext is initialised by the time a code 5 entry
        // creates an Interstitial.
        Appnext.init(activity);
        // Both loads start before the views below are looked up. The IronSource banner branch can
        // still find bannerContainer because setContentView has already run.
        loadInterstitial();
        loadBanner();

        toolbarTitle = (FadeTextView) findViewById(R.id.txt_playerskintoolbar);
        winTitle = (FadeTextView) findViewById(R.id.txt_winplayerskin);
        noteText = (FadeTextView) findViewById(R.id.txt_note);
        firstText = (FadeTextView) findViewById(R.id.txt_first);
        secondText = (FadeTextView) findViewById(R.id.txt_secound);
        thirdText = (FadeTextView) findViewById(R.id.txt_third);
        fourthText = (FadeTextView) findViewById(R.id.txt_fourth);
        pubgIdEdit = (EditText) findViewById(R.id.edt_pubgid);
        usernameEdit = (EditText) findViewById(R.id.edt_username);
        // Both hints use the same colour resource so they stay readable against the layout.
        pubgIdEdit.setHintTextColor(this.getResources().getColor(R.color.coloroffWhite));
        usernameEdit.setHintTextColor(this.getResources().getColor(R.color.coloroffWhite));
        backImage = (ImageView) findViewById(R.id.img_back);
        winPlayerSkinImage = (ImageView) findViewById(R.id.img_winplayerskin);
        applyButton = (Button) findViewById(R.id.btn_apply);

        backImage.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        toolbarTitle.setOnClickListener(new BaseActivity.WinPlayerSkinClick());
        winTitle.setOnClickListener(new BaseActivity.PlayerSkinTipClick());
        noteText.setOnClickListener(new BaseActivity.NoteClick());
        // firstText and thirdText get their click listener through LabelHelper, while the others
        // get BaseActivity listener objects.
        LabelHelper.bindClickListener(firstText);
        secondText.setOnClickListener(new BaseActivity.LuckyWinnersClick());
        LabelHelper.bindClickListener(thirdText);
        fourthText.setOnClickListener(new BaseActivity.GiftCreditClick());

        // Each text gets its own ContextAnimationListener bound to this activity.
        toolbarTitle.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        winTitle.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        noteText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        firstText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        secondText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        thirdText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        fourthText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));

        toolbarTitle.animateText(getString(R.string.PlayerSkin));
        winTitle.animateText(getString(R.string.WinPlayerSkin));
        noteText.animateText(getString(R.string.Note));
        firstText.animateText(getString(R.string.txtFirst));
        secondText.animateText(getString(R.string.txtSecound));
        thirdText.animateText(getString(R.string.txtFirst));
        fourthText.animateText(getString(R.string.txtFourth));


        // One Animation instance is loaded and started on both the image and the apply button.
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scalview);
        winPlayerSkinImage.startAnimation(scaleAnimation);
        applyButton.startAnimation(scaleAnimation);


    }

    // Loads an interstitial from the configured networks in order, moving to the next one on failure
    public final void loadInterstitial() {
        // While adNetworkIndex is below adNetworkCount the code at that index picks the branch.
        // For example, with a count of 3, indexes 0, 1 and 2 are tried, and a third failure moves
        // the index to 3, so the next call reaches the else branch.
        if(adNetworkIndex <adNetworkCount){
            // Logs the code being tried at error level under the tag savedlist.
            Log.e("savedlist", String.valueOf(adNetworkIds[adNetworkIndex]));
            if( adNetworkIds[adNetworkIndex] == 0 ){
                // A new AdMob interstitial object is created on each pass. The listener is
                // attached after loadAd is called.
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interAdmobId);
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        // Code 0 marks AdMob as the loaded network.
                        loadedAdType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if(adNetworkIndex <adNetworkCount){
                            adNetworkIndex = adNetworkIndex +1;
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
                    }
                });

            }
            else if( adNetworkIds[adNetworkIndex] == 1 ){

                // Each pass builds a new Audience Network interstitial with interFbAdsId,
                // replacing the reference in fbInterstitial.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interFbAdsId);
                // load the ad
                fbInterstitial.loadAd();
                // Set a listener to get notified on changes or when the user interact with the ad
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if(adNetworkIndex <adNetworkCount){
                            adNetworkIndex = adNetworkIndex +1;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        // Code 1 marks Audience Network as loaded. The index and count are logged
                        // through LabelHelper.
                        loadedAdType = 1;
                        LabelHelper.appendAndLog(LabelHelper.newBuilder("onCreate: fbsize").append(adNetworkIndex)
                                .append("size adnetworkfirst "), adNetworkCount, "=========>case 1");
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }
            else if( adNetworkIds[adNetworkIndex] == 2){
                // The listener is cleared before init and loadInterstitial and set again afterwards. Callbacks
                // bound on an earlier pass through code 2 are therefore replaced, not added to.
                IronSource.setInterstitialListener(null);
                IronSource.init(this,appKey,IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdClicked() {

                    }


                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        // Code 2 marks the IronSource interstitial as loaded, and the position is
                        // logged through LabelHelper.
                        loadedAdType = 2;
                        LabelHelper.appendAndLog(LabelHelper.newBuilder("onCreate: ironintersize").append(adNetworkIndex)
                                .append(" size adnetworkfirst "), adNetworkCount, "=========>case 2");
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        // Advances the index and retries through the static helper.
                        if(adNetworkIndex <adNetworkCount){
                            adNetworkIndex = adNetworkIndex +1;
                            retryInterstitial(PlayerSkinActivity.this);
                        }
                    }

                    @Override
                    public void onInterstitialAdClosed() {

                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        if(adNetworkIndex <adNetworkCount){
                            adNetworkIndex = adNetworkIndex +1;
                            loadInterstitial();
                        }
                    }
                });

            }
            else if( adNetworkIds[adNetworkIndex] == 3){
                // Code 3 passes IronSource.AD_UNIT.OFFERWALL instead of IronSource.AD_UNIT.INTERSTITIAL and uses the offerwall listener.
                // A loaded offerwall still counts as loadedAdType 3.
                IronSource.setOfferwallListener(null);
                IronSource.init(this,appKey,IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        return true;
                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                        // Moves to the next network in the same way as a load failure.
                        if(adNetworkIndex <adNetworkCount){
                            adNetworkIndex = adNetworkIndex +1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onOfferwallAvailable(boolean available) {
                        // An offerwall that is not available fails like one that fails to show.
                        if (!available) {
                            // Passes null as the error. onOfferwallShowFailed does not read its
                            // argument, so only the index advance and reload happen.
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        loadedAdType = 3;
                        LabelHelper.appendAndLog(LabelHelper.newBuilder("onCreate: ironoffersize").append(adNetworkIndex)
                                .append(" size adnetworkfirst "), adNetworkCount, "=========>case 3");
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                        if(adNetworkIndex <adNetworkCount){
                            adNetworkIndex = adNetworkIndex +1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onOfferwallClosed() {

                    }
                });
            }
            else if( adNetworkIds[adNetworkIndex] == 4){
                // The Unity listener handles ready and error. The fourth argument of initialize
                // turns on test mode.
                UnityAdsLoadListener unityListener = new UnityAdsLoadListener();
                UnityAds.initialize(this, unityGameId,  unityListener, true);
            }
            else if( adNetworkIds[adNetworkIndex] == 5){
                // The Appnext interstitial is built and loadAd is called before the callbacks are
                // attached. adLoaded records code 5 and adError moves to the next network.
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
                        if(adNetworkIndex <adNetworkCount){
                            adNetworkIndex = adNetworkIndex +1;
                            loadInterstitial();
                        }
                    }
                });
            }
            else if( adNetworkIds[adNetworkIndex] == 6){
                // configure must run with the app and zone ids before requestInterstitial asks
                // for an ad for the same zone.
                AdColony.configure(this,interAdColonyId,adColonyZoneId);
                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {

                    // Keep the loaded ad and close the progress dialog
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        adColonyAd = ad;
                        progressDialog.dismiss();
                        loadedAdType = 6;
                    }

                    // If the ad fails to load, try the next network
                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        if(adNetworkIndex <adNetworkCount){
                            adNetworkIndex = adNetworkIndex +1;
                            loadInterstitial();
                        }
                    }

                    // Ignore the other callback
                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                    }

                };
                // The result arrives through the listener: filled stores the ad in adColonyAd, and
                // not filled moves to the next network.
                AdColony.requestInterstitial(adColonyZoneId,listener);

            }
        }
        else{
            // Reached when the list is empty or fully used up. The progress dialog is closed so
            // the screen is not left blocked.
            progressDialog.dismiss();
        }

    }

    // Loads a banner or native ad from the configured networks in order, moving to the next one on failure
    public final void loadBanner() {
        // There is no else branch. When bannerCount is 0, or every banner network has failed, no
        // banner is shown and nothing else happens.
        if(bannerIndex<bannerCount){
            // Logs the banner code being tried at error level.
            Log.e("banner list", String.valueOf(bannerIds[bannerIndex]));
            if( bannerIds[bannerIndex] == 0){
                // Code 0 builds an AdMob native ad loader. The loaded ad goes to
                // PlayerSkinUnifiedAdListener and load events go to PlayerSkinAdListener, and both
                // receive this activity.
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                builder.forUnifiedNativeAd(new PlayerSkinUnifiedAdListener(this));

                // Video in the native ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new PlayerSkinAdListener(this)).build();
                // The request goes through LabelHelper instead of a direct call on adLoader.
                LabelHelper.loadAd(adLoader);
            }
            else if( bannerIds[bannerIndex] == 1){
                // A new NativeAd replaces the one held in fbNativeAd. Its outcome is handled by
                // PlayerSkinFbNativeAdListener.
                fbNativeAd = new com.facebook.ads.NativeAd(this, nativeFbAdsId);
                fbNativeAd.setAdListener(new PlayerSkinFbNativeAdListener(this));
                // Request an ad
                fbNativeAd.loadAd();
            }
            else if( bannerIds[bannerIndex] == 2){
                // Code 2 sets up IronSource for banners with the same appKey used by the
                // interstitial branches.
                IronSource.init(this,appKey,IronSource.AD_UNIT.BANNER);
                FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);
                IronSourceBannerLayout mIronSourceBannerLayout = IronSource.createBanner(this,ISBannerSize.BANNER);
                // The banner is inserted at child index 0 of bannerContainer, full width and
                // wrapping its height.
                bannerContainer.addView(mIronSourceBannerLayout,0,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT));
                mIronSourceBannerLayout.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdClicked() {

                    }

                    @Override
                    public void onBannerAdLoaded() {

                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                        // The cleanup and the retry run on the UI thread, because they change the
                        // view tree and may build a new banner view.
                        PlayerSkinActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removes the failed banner layout so a later network's banner
                                // does not stack on it.
                                bannerContainer.removeAllViews();

                                // Moves to the next banner network. Once bannerIndex reaches
                                // bannerCount, the next loadBanner call returns without doing
                                // anything.
                                if(bannerIndex<bannerCount){
                                    bannerIndex = bannerIndex +1;
                                    loadBanner();
                                }
                            }
                        });
                    }
                });
                // The listener is attached before loadBanner starts the load, so an early failure still
                // reaches onBannerAdLoadFailed.
                IronSource.loadBanner(mIronSourceBannerLayout);
            }
        }
    }
}
