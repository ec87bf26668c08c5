/*
 * Runs a screen that animates its labels, asks for a player id and a name, and once both are
 * filled opens a dialog with watch and share buttons. On creation it reads ad settings from the
 * default shared preferences, including two comma-separated priority lists of network codes, and
 * starts two waterfalls. loadInterstitialAd walks adNetworkOrder and loadBannerAd walks
 * bannerOrder. Each failure callback advances a shared cursor and calls its loader again, so
 * networks are tried in stored order until one reports a load or the list runs out. A
 * non-cancelable progress dialog shown in onCreate closes when an interstitial loads, when the
 * list is exhausted, on a Unity Ads error, or after ten seconds, whichever comes first.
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

import app.helper.LabelHelper;
import app.ads.VehicalSkinActivityClickListener;
import app.ads.listener.VehicalSkinShareClickListener;
import app.ads.listener.VehicalSkinUnifiedNativeAdListener;
import app.ads.listener.VehicalSkinAdMobNativeListener;
import app.ads.VehicalSkinFbNativeAdListener;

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
 * Acts as the click listener for the back image and the apply button. Every other view gets a
 * listener object of its own in onCreate or onClick.
 */
public class VehicalSkinActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * A new dialog is built on each valid apply click, so this field only refers to the newest
     * one.
     */
    public Dialog nextDialog;
    public FadeTextView descriptionText;
    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    /**
     * Only AdColony's fill callback sets this, so it stays null until a request is filled.
     */
    public AdColonyInterstitial adColonyInterstitial;
    public String adColonyInterstitialId, adColonyZoneId;
    public String interAppnextId,interAdmobId,interFbadsId;
    public ImageView winVehicalSkinImage, backButton;
    public FadeTextView headingText, toolbarTitle, winTitleText, noteText, firstText, secondText, thirdText, fourthText;
    public Button watchButton, shareLinkButton, applyButton;
    public Activity hostActivity;
    public EditText pubgIdEditText, usernameEditText;
    public Animation scaleAnimation;
    public Interstitial appnextInterstitial;
    public ProgressDialog progressDialog;
    public String appKey, nativeAdmobId, nativeFbadsId,  unityId,
            placementUnityId;
    public NativeAd fbNativeAd;
    public UnifiedNativeAd nativeAd;
    public RelativeLayout nativeAdLayout;
    public LinearLayout nativeAdContainer;
    /**
     * Each array holds at most 10 network codes. A stored count above 10 makes the parsing loops
     * in onCreate throw ArrayIndexOutOfBoundsException. Entries past the count stay 0.
     */
    public int adNetworkOrder[] = new int[10],bannerOrder[]=new int[10];
    /**
     * This cursor into adNetworkOrder is shared by every interstitial failure callback. It only
     * ever increases, so a position that failed is not tried again by this activity instance.
     */
    public int adNetworkIndex = 0;
    /**
     * Holds the code, 0 to 6, of the network whose interstitial last reported ready. The starting
     * value 7 matches none of those codes, so it means nothing has loaded yet.
     */
    public int loadedadnetwork = 7;
    /**
     * This cursor into bannerOrder is advanced by the IronSource banner failure handler in
     * loadBannerAd, in the same way adNetworkIndex is advanced.
     */
    public int bannerindex=0;
    /**
     * Both counts come from preferences with a default of 0. A count of 0 means neither loop
     * parses anything and the matching loader tries no network.
     */
    public int bannerPriorityCount;
    public int adNetworkCount;

    /**
     * Holds a comma-separated list of integer network codes, such as "2,0,5", read in onCreate.
     */
    public String adNetworkVehicalList;
    public String bannerPriorityList;
    public SharedPreferences preferences;

    /**
     * Dispatches on the view id. In the apply case the id field is checked first and then the name
     * field. Only the first empty field gets an error mark, and the method returns before any
     * dialog is built.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_apply:

                // Only zero-length text fails this check, so a value made of spaces passes.
                if (pubgIdEditText.getText().toString().length() == 0) {
                    pubgIdEditText.setError("Enter Valid Id!");
                    return;
                } else if (usernameEditText.getText().toString().length() == 0) {
                    usernameEditText.setError("Enter Player Name!");
                    return;
                }
                // The dialog and the four view fields below are rebuilt on every click, so earlier
                // dialogs keep their own listeners but lose their field references.
                nextDialog = new Dialog(this);
                nextDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                nextDialog.setContentView(R.layout.nextactivity_dailog);
                nextDialog.setCancelable(true);
                // If getWindow returns null, the NullPointerException is caught and printed. The
                // dialog is still shown, just without the transparent background.
                try {
                    nextDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                } catch (NullPointerException e) {

                    e.printStackTrace();
                }
                // These views are looked up in the dialog rather than the activity, because they
                // come from the nextactivity_dailog layout set just above.
                shareLinkButton = (Button) nextDialog.findViewById(R.id.btn_sharelink);
                watchButton = (Button) nextDialog.findViewById(R.id.btn_watch);
                headingText = (FadeTextView) nextDialog.findViewById(R.id.txt_heading);
                descriptionText = (FadeTextView) nextDialog.findViewById(R.id.txt_description);
                headingText.setOnClickListener(new BaseActivity.WatchVideoClick());
                descriptionText.setOnClickListener(new BaseActivity.WatchFullVideoClick());
                headingText.setAnimationListener(new BaseActivity.ContextAnimationListener(hostActivity));
                descriptionText.setAnimationListener(new BaseActivity.ContextAnimationListener(hostActivity));
                headingText.animateText(getString(R.string.WatchVideo));
                descriptionText.animateText(getString(R.string.editext));
                // Both button listeners receive this activity instance. Its public fields hold the
                // loaded interstitial objects and loadedadnetwork.
                watchButton.setOnClickListener(new VehicalSkinActivityClickListener(this));

                shareLinkButton.setOnClickListener(new VehicalSkinShareClickListener(this));

                nextDialog.show();
                break;
        }
    }



    @Override
    public void onBackPressed() {
        // Back always starts VehicalActivity and finishes this one, instead of popping the back
        // stack. The slide animations replace the default transition.
        startActivity(new Intent(getApplicationContext(), VehicalActivity.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehical_skin);
        hostActivity = this;
        // The progress dialog cannot be cancelled by the user, so only the ad callbacks, the
        // exhausted-list branch or the timeout below can close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The fallback timer closes the dialog after 10000 ms if nothing else has. The isShowing
        // check skips the dismiss when a callback already closed it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();

                }
            }
        }, 10000);
        // Missing keys fall back to an empty list and a zero count, which leaves both waterfalls
        // with nothing to try.
        preferences= PreferenceManager.getDefaultSharedPreferences(this);
        adNetworkVehicalList=preferences.getString("str_adnetwork_vehical","");
        bannerPriorityList=preferences.getString("str_banner_priority","");
        // Counts are stored apart from the lists, and each loop reads exactly that many tokens. A
        // list with fewer tokens throws NoSuchElementException, and a non-integer token throws
        // NumberFormatException. Example: "2,0,5" with a count of 3 gives adNetworkOrder
        // {2,0,5,0,...}.
        adNetworkCount=preferences.getInt("len_adnetwork_vehical",0);
        bannerPriorityCount=preferences.getInt("len_banner_priority",0);

        StringTokenizer st=new StringTokenizer(adNetworkVehicalList,",");
        for(int i=0;i<adNetworkCount;i++){
            adNetworkOrder[i]=Integer.parseInt(st.nextToken());
        }
        // The banner list is parsed the same way, with its own tokenizer and count.
        StringTokenizer st2=new StringTokenizer(bannerPriorityList,",");
        for(int i=0;i<bannerPriorityCount;i++){
            bannerOrder[i]=Integer.parseInt(st2.nextToken());
        }
        // These SDK ids default to empty strings and are passed to the SDKs as read.
        adColonyInterstitialId = preferences.getString("interadcolony", "");
        adColonyZoneId = preferences.getString("zoneidadcolony", "");
        interAppnextId = preferences.getString("interappnext","");
        interAdmobId =  preferences.getString("interAdmob","");
        interFbadsId=  preferences.getString("interFbads","");
        appKey = preferences.getString("appkey","");
        preferences.getString("adnetwork_first", "");
        nativeAdmobId = preferences.getString("native_admob","");
        nativeFbadsId =  preferences.getString("native_fbads","");
        preferences.getString("datavalue", "");
        unityId =  preferences.getString("unityid", "");
        placementUnityId = preferences.getString("placementunityid", "");
        // Appnext is initialized here, before the interstitial waterfall can reach code 5, which
        // creates an Appnext Interstitial.
        Appnext.init(hostActivity);

        // Both waterfalls start before the views below are looked up. The IronSource banner branch
        // finds its container in the layout already set by setContentView.
        loadInterstitialAd();
        loadBannerAd();

        toolbarTitle = (FadeTextView) findViewById(R.id.txt_vehicalskintoolbar);
        winTitleText = (FadeTextView) findViewById(R.id.txt_winvehicalskin);
        noteText = (FadeTextView) findViewById(R.id.txt_note);
        firstText = (FadeTextView) findViewById(R.id.txt_first);
        secondText = (FadeTextView) findViewById(R.id.txt_secound);
        thirdText = (FadeTextView) findViewById(R.id.txt_third);
        fourthText = (FadeTextView) findViewById(R.id.txt_fourth);
        pubgIdEditText = (EditText) findViewById(R.id.edt_pubgid);
        usernameEditText = (EditText) findViewById(R.id.edt_username);
        // Both input hints use the same resource color.
        pubgIdEditText.setHintTextColor(getResources().getColor(R.color.coloroffWhite));
        usernameEditText.setHintTextColor(getResources().getColor(R.color.coloroffWhite));
        backButton = (ImageView) findViewById(R.id.img_back);
        winVehicalSkinImage = (ImageView) findViewById(R.id.img_winvehicalskin);
        applyButton = (Button) findViewById(R.id.btn_apply);
        backButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        toolbarTitle.setOnClickListener(new BaseActivity.WinVehicleSkinClick());
        winTitleText.setOnClickListener(new BaseActivity.VehicleSkinTipClick());
        noteText.setOnClickListener(new BaseActivity.NoteClick());
        LabelHelper.bindClickListener(firstText);
        secondText.setOnClickListener(new BaseActivity.LuckyWinnersClick());
        LabelHelper.bindClickListener(thirdText);
        fourthText.setOnClickListener(new BaseActivity.GiftCreditClick());
        // Each label gets its own ContextAnimationListener bound to this activity before
        // animateText is called on it.
        toolbarTitle.setAnimationListener(new BaseActivity.ContextAnimationListener(hostActivity));
        winTitleText.setAnimationListener(new BaseActivity.ContextAnimationListener(hostActivity));
        noteText.setAnimationListener(new BaseActivity.ContextAnimationListener(hostActivity));
        firstText.setAnimationListener(new BaseActivity.ContextAnimationListener(hostActivity));
        secondText.setAnimationListener(new BaseActivity.ContextAnimationListener(hostActivity));
        thirdText.setAnimationListener(new BaseActivity.ContextAnimationListener(hostActivity));
        fourthText.setAnimationListener(new BaseActivity.ContextAnimationListener(hostActivity));
        toolbarTitle.animateText(getString(R.string.VehicleSkin));
        winTitleText.animateText(getString(R.string.WinVehicleSkin));
        noteText.animateText(getString(R.string.Note));
        firstText.animateText(getString(R.string.txtFirst));
        secondText.animateText(getString(R.string.txtSecound));
        thirdText.animateText(getString(R.string.txtFirst));
        fourthText.animateText(getString(R.string.txtFourth));


        // The same loaded Animation object is started on both the image and the apply button.
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scalview);
        winVehicalSkinImage.startAnimation(scaleAnimation);
        applyButton.startAnimation(scaleAnimation);

    }

    // Loads the interstitial of the network at the current priority index; on failure moves on to the next one.
    public final void loadInterstitialAd() {
        // Once the index reaches the count, the else branch only dismisses the progress dialog.
        // Trace with "2,0,5": IronSource fails, then AdMob, then Appnext, the index becomes 3,
        // equal to the count, and the dialog closes.
        if (adNetworkIndex < adNetworkCount) {
            // Logs the code being tried at error level under the tag savedlist.
            Log.e("savedlist",String.valueOf(adNetworkOrder[adNetworkIndex]));
                if (adNetworkOrder[adNetworkIndex] == 0) {
                // Each AdMob attempt creates a new InterstitialAd that replaces any earlier one in
                // the field.
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interAdmobId);
                AdRequest adRequest = new AdRequest.Builder().build();
                admobInterstitial.loadAd(adRequest);
                admobInterstitial.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        // On success the dialog closes and code 0 is recorded. The cursor is not
                        // advanced, so the waterfall stops here.
                        progressDialog.dismiss();
                        loadedadnetwork = 0;
                    }
                        public void onAdClicked() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);

                        // The check uses the index before incrementing it. From the last position
                        // the index becomes equal to the count, and the recursive call falls into
                        // the else branch, which dismisses the dialog. Example: with a count of 3,
                        // a failure at index 2 gives 3, and the dialog closes.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    public void onAdClosed() {
                    }
                        @Override
                        public void onAdLeftApplication() {
                        }

                        public void onAdOpened() {
                        }


                });
            } else if (adNetworkOrder[adNetworkIndex]  == 1) {
                // The Facebook interstitial takes its placement id in the constructor, and each
                // attempt replaces fbInterstitial.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this,interFbadsId);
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
                        // Follows the same advance-and-retry rule as the AdMob failure path.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        // Recording code 1 lets code outside this method tell which interstitial
                        // object is ready.
                        loadedadnetwork = 1;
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

            } else if (adNetworkOrder[adNetworkIndex]  == 2) {
                // Clears any interstitial listener left from an earlier call before initializing
                // IronSource and loading again. The new listener is set after loadInterstitial.
                IronSource.setInterstitialListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        loadedadnetwork = 2;
                        LabelHelper.appendAndLog(LabelHelper.newBuilder("onCreate: ironintersize").append(adNetworkIndex)
                                .append(" size adnetworkfirst "), adNetworkCount, "=========>case 2");
                    }
                        @Override
                        public void onInterstitialAdLoadFailed(IronSourceError error) {
                        // A load failure moves the waterfall to the next code.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                        @Override
                        public void onInterstitialAdClosed() {
                    }
                    @Override
                    public void onInterstitialAdOpened() {
                    }
                        @Override
                        public void onInterstitialAdShowSucceeded() {
                    }
                        @Override
                        public void onInterstitialAdShowFailed(IronSourceError error) {
                        // A show failure also advances the cursor and loads the next network, even
                        // though loading had already succeeded.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                        @Override
                        public void onInterstitialAdClicked() {
                    }
                });
            } else if (adNetworkOrder[adNetworkIndex]  == 3) {
                // The offerwall branch never calls a load method. Whether it has an offer arrives
                // through onOfferwallAvailable.
                IronSource.setOfferwallListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public void onOfferwallOpened() {
                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError error) {

                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        // Returns true for every credit event, whatever the credit amounts.
                        return true;
                    }

                    @Override
                    public void onOfferwallClosed() {
                    }

                    @Override
                    public void onOfferwallAvailable(boolean available) {
                        // An offerwall that is not available fails like one that fails to show.
                        if (!available) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        // Only an available offerwall closes the dialog and records code 3.
                        progressDialog.dismiss();
                        loadedadnetwork = 3;
                        LabelHelper.appendAndLog(LabelHelper.newBuilder("onCreate: ironoffersize").append(adNetworkIndex)
                                .append(" size adnetworkfirst "), adNetworkCount, "=========>case 3");
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError error) {
                        // A failure to fetch credits also advances the waterfall.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });
            } else if (adNetworkOrder[adNetworkIndex]  == 4) {
                // Unity results arrive on the inner UnityAdsListener. The true argument
                // initializes Unity Ads in test mode.
                UnityAdsListener unityadslistener = new UnityAdsListener();
                UnityAds.initialize(this, unityId, unityadslistener,true);

            } else if (adNetworkOrder[adNetworkIndex]  == 5) {

                // The Appnext interstitial is created with its placement id and loaded. Its
                // callbacks are attached afterwards, and only the loaded and error callbacks act.
                appnextInterstitial = new Interstitial(this, interAppnextId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementId) {
                        progressDialog.dismiss();
                        loadedadnetwork = 5;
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
                        // Follows the same advance-and-retry rule as the other networks.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });

            } else if (adNetworkOrder[adNetworkIndex]  == 6) {
                // AdColony is configured with the app id and zone id and then asked for an
                // interstitial in that zone. The filled ad is kept in adColonyInterstitial.
                AdColony.configure(this, adColonyInterstitialId, adColonyZoneId);
                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        adColonyInterstitial = ad;
                        progressDialog.dismiss();
                        loadedadnetwork = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        // An unfilled request counts as a failure and moves the waterfall to the
                        // next code.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                    }
                };

                AdColony.requestInterstitial(adColonyZoneId, listener);
            }
        } else {
            // Reached with a count of 0 or after the last code fails. loadedadnetwork keeps its
            // value, which is still 7 if nothing loaded.
            progressDialog.dismiss();
        }
    }

    /**
     * Applies the same waterfall to bannerOrder using bannerindex. Code 0 loads an AdMob native
     * ad, 1 a Facebook native ad, and 2 an IronSource banner. Code 3, any other value, or an index
     * past the count loads nothing and does not advance bannerindex, so the banner chain stops
     * there. This method never touches the progress dialog.
     */
    public final void loadBannerAd() {

        if(bannerindex<bannerPriorityCount){
            // Logs the banner code being tried at error level under the tag "banner list".
            Log.e("banner list",String.valueOf(bannerOrder[bannerindex]));
            if(bannerOrder[bannerindex]==0){
            // The AdMob native request starts video muted. The native ad result and the ad events
            // go to two listener classes, each given this activity.
            AdLoader.Builder builder = new AdLoader.Builder(this,nativeAdmobId);
            builder.forUnifiedNativeAd(new VehicalSkinUnifiedNativeAdListener(this));
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
            builder.withNativeAdOptions(adOptions);
                LabelHelper.loadAd(builder.withAdListener(new VehicalSkinAdMobNativeListener(this)).build());

        } else if(bannerOrder[bannerindex]==1){

            // The Facebook native ad uses nativeFbadsId and reports to a listener class that
            // receives this activity.
            fbNativeAd =  new NativeAd(this,nativeFbadsId);
            fbNativeAd.setAdListener(new VehicalSkinFbNativeAdListener(this));
            fbNativeAd.loadAd();

        } else if (bannerOrder[bannerindex] == 2) {
            // IronSource is initialized for BANNER each time this branch runs, apart from the
            // interstitial and offerwall initializations, which pass their own ad unit.
            IronSource.init(this,appKey, IronSource.AD_UNIT.BANNER);
            final FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);
            final IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);

            // The banner is inserted at index 0 of bannerContainer, full width and as tall as its
            // content.
            bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

            banner.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {

                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError error) {
                    // The failure handling is posted to the UI thread because it changes views.
                    // The failed banner is removed before the next code is tried. The same index
                    // check as the interstitial waterfall applies, so at the last position the
                    // index reaches the count and the next call loads nothing.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bannerContainer.removeAllViews();
                            if(bannerindex<bannerPriorityCount){
                                bannerindex++;
                                loadBannerAd();
                            }
                        }
                    });
                }

                @Override
                public void onBannerAdClicked() {

                }
            });

            IronSource.loadBanner(banner);
        }  else if(bannerOrder[bannerindex]==3){
        }
        }
    }


    /**
     * Being an inner, non-static class lets this listener read and change the activity's progress
     * dialog, cursor and loaded code. It handles the Unity initialization started for code 4.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            // Any ready placement closes the dialog and records code 4. The placement id is not
            // compared with placementUnityId.
            progressDialog.dismiss();
            loadedadnetwork = 4;
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // On an error the dialog closes before the waterfall moves on, so any later networks
            // load with no progress dialog showing.
            progressDialog.dismiss();
            Log.e("VehicalSkinActivity", "inter Unity load Fail");
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitialAd();
            }
        }

    }
}
