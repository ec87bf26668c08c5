/*
 * Shows a form screen that, once a player id and a name are filled in, opens a dialog whose
 * buttons go to ad-click and share listeners, while an interstitial and a native or banner ad load
 * in the background. onCreate reads the comma-separated network orders, their lengths and each
 * network's ids from the default shared preferences, then starts loadInterstitial and loadBanner.
 * Both loaders walk an order array through a shared index: failure callbacks bump the index and
 * call the loader again. An interstitial success dismisses the blocking progress dialog and
 * records its network in loadedNetworkType. The dialog has to exist before either loader runs,
 * because the callbacks dismiss it.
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

import app.ads.listeners.AdMobNativeListener;
import app.ads.listeners.AdMobNativeLoadedListener;
import app.ads.listeners.FbNativeListener;
import app.ads.RoyalPassAdClickListener;
import app.ads.RoyalPassShareListener;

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

import java.util.StringTokenizer;

import daily.win.uc.elitepass.mayutwo.R;

public class RoyalPassActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * onCreate fills these from the layout, except headingText and descriptionText, which onClick
     * looks up in each new dialog.
     */
    public FadeTextView toolbarText, winRoyalPassText, noteText, firstText, secondText, thirdText, fourthText,
            headingText, descriptionText;
    public EditText pubgIdField, usernameField;
    public ImageView winBannerImage, backImage;
    /**
     * applyButton comes from the layout; shareLinkButton and watchButton are found again in each
     * new dialog built in onClick.
     */
    public Button applyButton, shareLinkButton, watchButton;
    public ProgressDialog progressDialog;
    public Dialog dialog;
    public Animation scaleAnimation;
    public LinearLayout nativeAdContainer;
    public Activity activity;
    public SharedPreferences prefs;
    public String bannerPriorityText, adNetworkOrderText, appKey, colonyInterstitialId, colonyZoneId, unityGameId,
            placementUnityId, appnextInterstitialId, adMobInterstitialId, fbInterstitialId, adMobNativeId, fbNativeId;
    /**
     * Both arrays hold ten slots, so a stored length above 10 makes the parsing loops in onCreate
     * throw ArrayIndexOutOfBoundsException. Each slot holds a network code: 0 AdMob, 1 Facebook, 2
     * IronSource, and for interstitials also 3 IronSource offerwall, 4 Unity, 5 Appnext and 6
     * AdColony.
     */
    public int[] adNetworkOrder = new int[10], bannerOrder = new int[10];
    /**
     * These count how many leading slots of each order array are valid, and the loaders stop when
     * their index reaches them. A count of 0 makes loadInterstitial only dismiss the dialog and
     * makes loadBanner do nothing.
     */
    public int adNetworkCount,bannerPriorityCount;
    /**
     * Position in bannerOrder, 0 by Java default; the IronSource banner failure callback advances
     * it.
     */
    public int bannerIndex;
    /**
     * All interstitial callbacks share this index; each failure increments it before calling
     * loadInterstitial again.
     */
    public int adNetworkIndex = 0;
    // Network whose interstitial has loaded; 7 while none has
    public int loadedNetworkType = 7;
    /**
     * Ad objects are kept in fields so code holding the activity can reach them after loading;
     * colonyAd is set only when AdColony fills a request.
     */
    public AdColonyInterstitial colonyAd;
    public InterstitialAd adMobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public Interstitial appnextInterstitial;
    public RelativeLayout nativeAdLayout;
    public UnifiedNativeAd unifiedNativeAd;
    public NativeAd fbNativeAd;


    /**
     * Back launches a new MainActivity instead of returning to whatever is below on the stack,
     * then finishes this screen. The transition override follows startActivity so the slide
     * applies to that switch.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.btn_apply:

                // Only emptiness is checked, so a field holding just spaces passes. The id field
                // is checked first, so when both are empty only it shows an error, and the early
                // return keeps the dialog closed.
                if (pubgIdField.getText().toString().length() == 0) {
                    pubgIdField.setError("Enter Valid Id!");
                    return;
                }
                if (usernameField.getText().toString().length() == 0) {
                    usernameField.setError("Enter Player Name!");
                    return;
                }

                // Each valid click builds a fresh dialog and overwrites the dialog field; the
                // views and listeners set below belong to that new dialog.
                dialog = new Dialog(RoyalPassActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.nextactivity_dailog);
                dialog.setCancelable(true);

                // getWindow can return null; catching the exception still lets the dialog show,
                // just without the transparent background.
                try {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                shareLinkButton = dialog.findViewById(R.id.btn_sharelink);
                watchButton = dialog.findViewById(R.id.btn_watch);
                headingText = dialog.findViewById(R.id.txt_heading);
                descriptionText = dialog.findViewById(R.id.txt_description);

                headingText.setOnClickListener(new BaseActivity.WatchVideoClick());
                descriptionText.setOnClickListener(new BaseActivity.WatchFullVideoClick());
                headingText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
                descriptionText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
                headingText.animateText(getString(R.string.WatchVideo));
                descriptionText.animateText(getString(R.string.editext));

                // Both listeners get the activity itself, which gives them its public fields such
                // as loadedNetworkType and the stored ad objects.
                watchButton.setOnClickListener(new RoyalPassAdClickListener(this));
                shareLinkButton.setOnClickListener(new RoyalPassShareListener(this));

                dialog.show();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_royal_pass);
        activity = RoyalPassActivity.this;
        // The dialog is created and shown before loadInterstitial runs because every interstitial
        // success dismisses it. Being non-cancelable, it holds the user until an ad loads, the
        // order runs out or the 10-second timer fires.
        progressDialog = new ProgressDialog(RoyalPassActivity.this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A Handler built here binds to the main looper, so the dismissal runs on the UI thread.
        // The isShowing check makes it do nothing when an ad callback already closed the dialog.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);

        prefs = PreferenceManager.getDefaultSharedPreferences(RoyalPassActivity.this);

        //order sync
        adNetworkOrderText = prefs.getString("str_adnetwork_royalpass", "");
        // A missing key gives an empty string and a length of 0, so no network is tried and
        // loadInterstitial goes straight to dismissing the dialog.
        bannerPriorityText = prefs.getString("str_banner_priority", "");
        adNetworkCount = prefs.getInt("len_adnetwork_royalpass", 0);
        bannerPriorityCount = prefs.getInt("len_banner_priority", 0);

        // Only the first adNetworkCount tokens are parsed: "2,0,5" with length 3 fills slots 0 to
        // 2 with 2, 0 and 5. A length above the token count throws NoSuchElementException, and a
        // non-numeric token throws NumberFormatException.
        StringTokenizer stringTokenizer = new StringTokenizer(adNetworkOrderText, ",");
        for (int i = 0; i < adNetworkCount; i++)
            adNetworkOrder[i] = Integer.parseInt(stringTokenizer.nextToken());

        // Banner priorities are parsed the same way, so their string and stored length must agree
        // in the same way.
        StringTokenizer priorityTokenizer = new StringTokenizer(bannerPriorityText, ",");
        for (int i = 0; i < bannerPriorityCount; i++)
            bannerOrder[i] = Integer.parseInt(priorityTokenizer.nextToken());

        // Interstitial ad sync
        colonyInterstitialId = prefs.getString("interadcolony", "");
        colonyZoneId = prefs.getString("zoneidadcolony", "");
        appnextInterstitialId = prefs.getString("interappnext", "");
        adMobInterstitialId = prefs.getString("interAdmob", "");
        fbInterstitialId = prefs.getString("interFbads", "");
        // The one appKey serves every IronSource unit: interstitial, offerwall and banner.
        appKey = prefs.getString("appkey", "");
        prefs.getString("adnetwork_first", "");

        // Native ad sync
        adMobNativeId = prefs.getString("native_admob", "");
        fbNativeId = prefs.getString("native_fbads", "");

        prefs.getString("datavalue", "");

        //Unity Ads Sync
        unityGameId = prefs.getString("unityid", "");
        placementUnityId = prefs.getString("placementunityid", "");

        // Appnext is initialised before loadInterstitial because code 5 creates an Appnext
        // Interstitial.
        Appnext.init(activity);
        // Both loaders run after every id and order has been read and before the views below are
        // looked up. The IronSource banner path still finds its container, because setContentView
        // has already run.
        loadInterstitial();
        loadBanner();

        toolbarText = findViewById(R.id.txt_royalpasstoolbar);
        winRoyalPassText = findViewById(R.id.txt_winroyalpass);
        noteText = findViewById(R.id.txt_note);
        firstText = findViewById(R.id.txt_first);
        secondText = findViewById(R.id.txt_secound);
        thirdText = findViewById(R.id.txt_third);
        fourthText = findViewById(R.id.txt_fourth);
        pubgIdField = findViewById(R.id.edt_pubgid);
        usernameField = findViewById(R.id.edt_username);
        pubgIdField.setHintTextColor(getResources().getColor(R.color.coloroffWhite));
        usernameField.setHintTextColor(getResources().getColor(R.color.coloroffWhite));
        backImage = findViewById(R.id.img_back);
        winBannerImage = findViewById(R.id.img_winroyalpass);
        applyButton = findViewById(R.id.btn_apply);
        backImage.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        toolbarText.setOnClickListener(new BaseActivity.WinRoyalPassClick());
        winRoyalPassText.setOnClickListener(new BaseActivity.RoyalPassTipClick());
        noteText.setOnClickListener(new BaseActivity.NoteClick());
        firstText.setOnClickListener(new BaseActivity.AsteriskClick());
        secondText.setOnClickListener(new BaseActivity.LuckyWinnersClick());
        thirdText.setOnClickListener(new BaseActivity.AsteriskClick());
        fourthText.setOnClickListener(new BaseActivity.GiftCreditClick());
        toolbarText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        winRoyalPassText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        noteText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        firstText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        secondText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        thirdText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        fourthText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        toolbarText.animateText(getString(R.string.Winroyalpass));
        winRoyalPassText.animateText(getString(R.string.WinBattlePass));
        noteText.animateText(getString(R.string.Note));
        firstText.animateText(getString(R.string.txtFirst));
        secondText.animateText(getString(R.string.txtSecound));
        thirdText.animateText(getString(R.string.txtFirst));
        fourthText.animateText(getString(R.string.txtFourth));

        //Scaling Animation
        scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.scalview);
        winBannerImage.startAnimation(scaleAnimation);
        applyButton.startAnimation(scaleAnimation);
    }

    // Loads the interstitial of the current network; each failure moves on to the next one in order
    public final void loadInterstitial() {
        // Example with order 2,0,5: IronSource fails, index 1 loads AdMob, that fails, index 2
        // loads Appnext, that fails, and index 3 equals the count, so the else branch closes the
        // dialog with loadedNetworkType still 7. A code outside 0 to 6 matches no branch, so
        // nothing loads, the index stays put and only the 10-second timer closes the dialog.
        if (adNetworkIndex < adNetworkCount) {
            Log.e("savedlist", String.valueOf(adNetworkOrder[adNetworkIndex]));
            if (adNetworkOrder[adNetworkIndex] == 0) {
                // Each call builds a new InterstitialAd in adMobInterstitial; its listener is
                // attached after the load request and receives the result later.
                adMobInterstitial = new InterstitialAd(activity);
                adMobInterstitial.setAdUnitId(adMobInterstitialId);
                AdRequest request = new AdRequest.Builder().build();
                adMobInterstitial.loadAd(request);
                adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                        progressDialog.dismiss();
                        // Recording 0 tells code holding this activity that adMobInterstitial is
                        // the ad that loaded.
                        loadedNetworkType = 0;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Code to be executed when an ad request fails.
                        super.onAdFailedToLoad(adError);
                        // After the increment the index may equal the count, in which case the
                        // recursive call falls into the else branch and only dismisses the dialog.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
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

                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                    }
                });


            } else if (adNetworkOrder[adNetworkIndex] == 1) {
                fbInterstitial = new com.facebook.ads.InterstitialAd(activity, fbInterstitialId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        loadedNetworkType = 1;
                        Log.e("=========>", "onCreate: fbsize" + adNetworkIndex + "size adnetworkfirst " + adNetworkCount + "=========>case 1");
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

            } else if (adNetworkOrder[adNetworkIndex] == 2) {
                // The listener is cleared before the SDK is started for IronSource.AD_UNIT.INTERSTITIAL with
                // appKey. The new listener is attached only after the load is requested.
                IronSource.setInterstitialListener(null);
                IronSource.init(activity, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();

                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        loadedNetworkType = 2;
                        Log.e("=========>", "onCreate: ironintersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount + "=========>case 2");
                    }

                    // Both onInterstitialAdLoadFailed and onInterstitialAdShowFailed advance the
                    // order, so either failure path moves on to the next network.
                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdClosed() {

                    }
                });
            } else if (adNetworkOrder[adNetworkIndex] == 3) {
                // Code 3 starts the SDK for IronSource.AD_UNIT.OFFERWALL. onOfferwallAvailable marks it loaded when
                // its available flag is true.
                IronSource.setOfferwallListener(null);
                // No load call follows this init; the listener learns of readiness only through
                // onOfferwallAvailable.
                IronSource.init(activity, appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public void onOfferwallClosed() {

                    }

                    @Override
                    public boolean onOfferwallAdCredited(int credit, int creditType, boolean totalCredit) {

                        return true;
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                        // A failure to get credits moves the order on just like a load failure.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onOfferwallAvailable(boolean available) {
                        // An offerwall that is not available fails like one that fails to show.
                        if (!available) {
                            // Passing null works here because onOfferwallShowFailed never reads
                            // its argument.
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        loadedNetworkType = 3;
                        Log.e("=========>", "onCreate: ironoffersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount + "=========>case 3");
                    }

                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }
                });
            } else if (adNetworkOrder[adNetworkIndex] == 4) {
                // Unity reports readiness and errors through the inner UnityAdsListener, which
                // updates the same fields as the other callbacks; no separate load call is made.
                UnityAdsListener listener = new UnityAdsListener();
                UnityAds.initialize(activity, unityGameId, listener, true);
            } else if (adNetworkOrder[adNetworkIndex] == 5) {
                //Appnext Initialisation and Listener
                appnextInterstitial = new Interstitial(activity, appnextInterstitialId);
                // The load is requested before the callbacks are attached; adLoaded records code 5
                // and adError moves the order on.
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementId) {
                        progressDialog.dismiss();
                        loadedNetworkType = 5;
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
                            loadInterstitial();
                        }
                    }
                });

            } else if (adNetworkOrder[adNetworkIndex] == 6) {
                // Code 6 is configured with both ids before the zone is requested.
                // onRequestFilled keeps the ad in colonyAd for later showing, and
                // onRequestNotFilled moves on to the next network.
                AdColony.configure(this, colonyInterstitialId, colonyZoneId);

                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {

                    }

                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        // Every other network sets its ad field before loading, but this one gets
                        // the ad only through this callback, so colonyAd stays unset until a fill.
                        colonyAd = ad;
                        progressDialog.dismiss();
                        loadedNetworkType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }
                };

                // The request uses the same zone id that was passed to configure.
                AdColony.requestInterstitial(colonyZoneId, listener);
            }
        } else {
            // Reached when the order is empty or used up; loadedNetworkType keeps its value, which
            // stays 7 if nothing loaded.
            progressDialog.dismiss();
        }
    }

    /**
     * Tries the banner or native network at bannerIndex. With no else branch, an empty or used-up
     * order does nothing, and codes other than 0 to 2 load nothing.
     */
    public final void loadBanner() {
        if (bannerIndex < bannerPriorityCount) {
            Log.e("banner list", String.valueOf(bannerOrder[bannerIndex]));
            if (bannerOrder[bannerIndex] == 0) {
                // The activity goes to both listeners: the one given to forUnifiedNativeAd
                // receives the loaded UnifiedNativeAd, and the one given to withAdListener
                // receives load events such as failures.
                AdLoader.Builder builder = new AdLoader.Builder(this, adMobNativeId);
                builder.forUnifiedNativeAd(new AdMobNativeLoadedListener(this));

                // Video creatives in the native ad start muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new AdMobNativeListener(this))
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());


            } else if (bannerOrder[bannerIndex] == 1) {
                // The new NativeAd is kept in fbNativeAd, where the listener given the activity
                // can reach it.
                fbNativeAd = new NativeAd(activity, fbNativeId);
                fbNativeAd.setAdListener(new FbNativeListener(this));
                fbNativeAd.loadAd();


            } else if (bannerOrder[bannerIndex] == 2) {


                // The banner unit gets its own IronSource init, separate from the interstitial and
                // offerwall inits, with the same appKey.
                IronSource.init(activity, appKey, IronSource.AD_UNIT.BANNER);
                final FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);
                final IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // Index 0 adds the banner first among the container's children, which in a
                // FrameLayout draws it beneath any others. It fills the width and wraps its
                // height.
                bannerContainer.addView(banner, 0, lp);


                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdClicked() {

                    }

                    @Override
                    public void onBannerAdLoaded() {

                    }

                    // On failure the container is cleared and the next banner network is tried
                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        // The work is posted to the UI thread because it changes the container's
                        // views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removing the failed banner view leaves the container empty for
                                // the next network's banner.
                                bannerContainer.removeAllViews();
                                if (bannerIndex < bannerPriorityCount) {
                                    bannerIndex++;
                                    loadBanner();
                                }
                            }
                        });
                    }

                });
                // The load is requested only after the listener is attached, so even an early
                // failure reaches onBannerAdLoadFailed.
                IronSource.loadBanner(banner);


            }
        }
    }

    /**
     * Inner class so the callbacks can update the activity's dialog and index. The placement id
     * is not checked.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
            progressDialog.dismiss();
            loadedNetworkType = 4;
        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // Unlike the other failure paths, this one closes the progress dialog before the next
            // network is tried, so any later load runs without it.
            progressDialog.dismiss();
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitial();
            }
        }
    }
}
