/*
 * Runs a screen where the user types a PUBG id and a player name, and a valid entry opens a dialog
 * with watch and share buttons. On creation it reads comma-separated priority lists from default
 * shared preferences and walks them as waterfalls. loadInterstitial tries one interstitial network
 * per list entry, and each failure callback advances adNetworkIndex and calls it again. loadBanner
 * does the same over bannerTypes with bannerIndex. A blocking progress dialog is shown while this
 * runs and is closed by the first successful load, by running out of entries, or by a 10-second
 * timer.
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

import app.ads.UCCollectAdListener;
import app.ads.UCCollectAdLoader;
import app.ads.UCCollectDialogClickListener;
import app.ads.UCCollectNativeAdListener;
import app.ads.UCCollectShareClickListener;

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

public class UCCollectActivity extends AppCompatActivity implements View.OnClickListener {
    public FadeTextView toolbarTitle,winUcTitle,noteText,firstText,secondText,thirdText,fourthText,dialogHeading,dialogDescription;
    public EditText pubgIdInput,usernameInput;
    public Button applyButton,shareLinkButton,watchButton;
    public Activity activityRef;
    public Dialog resultDialog;
    public ImageView winUcImage,backImage;
    public Animation buttonAnimation;
    //inters
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public InterstitialAd admobInterstitial;
    public AdColonyInterstitial adColonyAd;
    public Interstitial appnextInterstitial;
    //native
    public UnifiedNativeAd admobNativeAd;
    public NativeAd fbNativeAd;
    public LinearLayout linearContainer;
    public RelativeLayout relativeContainer;
    public ProgressDialog progressDialog;

    /**
     * Interstitial network codes in priority order, filled from the first adNetworkCount
     * comma-separated tokens. The branches of loadInterstitial treat 0 as AdMob, 1 as Facebook, 2
     * as ironSource interstitial, 3 as ironSource offerwall, 4 as Unity, 5 as Appnext and 6 as
     * AdColony; any other code matches no branch.
     */
    public int[] adNetworkTypes = new int[10];
    /**
     * Banner or native network codes in priority order; loadBanner handles 0 (AdMob native), 1
     * (Facebook native) and 2 (ironSource banner).
     */
    public int[] bannerTypes = new int[10];
    public int adNetworkCount;
    public int bannerCount;
    /**
     * Current position in the interstitial waterfall. Failure callbacks raise it by one before
     * retrying, so it ends at adNetworkCount once every entry has failed.
     */
    public int adNetworkIndex = 0;
    /**
     * Stays 7 until a loaded callback overwrites it with the code (0 to 6) of the network that
     * filled. 7 matches none of those codes, so it also marks that nothing has loaded.
     */
    public int loadedAdType = 7;

    public int bannerIndex = 0;

    public SharedPreferences prefs;
    public String adNetworkOrder, bannerOrder;
    public String interstitialAdmobId;
    public String interstitialFbId;

    public String nativeAdmobId;
    public String nativeFbId;
    public String unityGameId;
    public String unityPlacementId;
    public String interstitialAdColonyId;
    public String adColonyZoneId;
    public String interstitialAppnextId;

    public String appKey;
    /**
     * Goes to UCActivity with a slide animation and finishes this activity instead of popping
     * back, so this screen does not stay on the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), UCActivity.class));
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
                // Validation stops at the first empty field, so only one error is shown per tap.
                // Input that is only whitespace passes because only the length is checked.
                if (pubgIdInput.getText().toString().length() == 0) {
                    pubgIdInput.setError("Enter Valid Id!");
                } else if (usernameInput.getText().toString().length() == 0) {
                    usernameInput.setError("Enter Player Name!");
                } else {
                    // A fresh dialog is built on every valid tap, and resultDialog always points
                    // at the most recent one.
                    resultDialog = new Dialog(this);
                    resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    resultDialog.setContentView(R.layout.nextactivity_dailog);
                    resultDialog.setCancelable(true);
                    // getWindow() may return null; the exception is caught so the dialog still
                    // shows, just without the transparent background.
                    try {
                        resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    shareLinkButton = resultDialog.findViewById(R.id.btn_sharelink);
                    watchButton = resultDialog.findViewById(R.id.btn_watch);
                    dialogHeading = resultDialog.findViewById(R.id.txt_heading);
                    dialogDescription = resultDialog.findViewById(R.id.txt_description);
                    // The dialog texts get their click listeners and animation listeners before
                    // animateText starts, so the listeners are in place when the animation runs.
                    dialogHeading.setOnClickListener(new BaseActivity.WatchVideoClick());
                    dialogDescription.setOnClickListener(new BaseActivity.WatchFullVideoClick());
                    dialogHeading.setAnimationListener(new BaseActivity.ContextAnimationListener(activityRef));
                    dialogDescription.setAnimationListener(new BaseActivity.ContextAnimationListener(activityRef));
                    dialogHeading.animateText(getString(R.string.WatchVideo));
                    dialogDescription.animateText(getString(R.string.editext));
                    // Both dialog buttons get this activity, so their listeners can reach its
                    // fields.
                    watchButton.setOnClickListener(new UCCollectDialogClickListener(this));
                    shareLinkButton.setOnClickListener(new UCCollectShareClickListener(this));

                    resultDialog.show();
                }
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uc_collect);
        activityRef = this;
        // Not cancelable, so the user cannot close it. It is dismissed by an ad load callback, by
        // loadInterstitial running out of networks, by the Unity error callback, or by the timer
        // below.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Fallback that closes the progress dialog after 10000 ms if no ad callback has already
        // done so. The isShowing check makes it harmless when the dialog is already gone.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                }, 10000);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        adNetworkOrder = prefs.getString("str_adnetwork_uc_collect", "");
        bannerOrder = prefs.getString("str_banner_priority", "");

        // The counts decide how many tokens are parsed, not the strings themselves. For example,
        // "4,0,2" with count 3 gives adNetworkTypes {4,0,2,0,...}. If the string has fewer tokens
        // than the count, nextToken throws; a non-numeric token makes parseInt throw.
        adNetworkCount = prefs.getInt("len_adnetwork_uc_collect", 0);
        bannerCount = prefs.getInt("len_banner_priority", 0);

        StringTokenizer stringTokenizer = new StringTokenizer(adNetworkOrder, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkTypes[i] = Integer.parseInt(stringTokenizer.nextToken());
        }
                    // The same tokenizer variable is reused for the banner list; the count 0
                    // default means an empty list parses nothing.
                    stringTokenizer = new StringTokenizer(bannerOrder, ",");
            for (int i = 0; i < bannerCount; i++) {
            bannerTypes[i] = Integer.parseInt(stringTokenizer.nextToken());
        }

        // All ids default to the empty string when a key is missing, and they are passed to the
        // SDKs unchanged.
        interstitialAdColonyId = prefs.getString("interadcolony", "");
        adColonyZoneId = prefs.getString("zoneidadcolony", "");

        interstitialAppnextId = prefs.getString("interappnext", "");
        interstitialAdmobId = prefs.getString("interAdmob", "");
        interstitialFbId = prefs.getString("interFbads", "");

        appKey = prefs.getString("appkey", "");
        prefs.getString("adnetwork_first", "");

        nativeAdmobId = prefs.getString("native_admob", "");
        nativeFbId = prefs.getString("native_fbads", "");

        prefs.getString("datavalue", "");

        unityGameId = prefs.getString("unityid", "");
        unityPlacementId = prefs.getString("placementunityid", "");

        // Appnext is initialized before loadInterstitial, which may create an Appnext Interstitial
        // in branch 5.
        Appnext.init(activityRef);

        // Both waterfalls start here, after setContentView, so loadBanner's lookup of
        // bannerContainer can find the view.
        loadInterstitial();
        loadBanner();

        toolbarTitle = findViewById(R.id.txt_uctoolbar);
        winUcTitle = findViewById(R.id.txt_winuc);
        noteText = findViewById(R.id.txt_note);
        firstText=findViewById(R.id.txt_first);
        secondText=findViewById(R.id.txt_secound);
        thirdText=findViewById(R.id.txt_third);
        fourthText=findViewById(R.id.txt_fourth);
        pubgIdInput=findViewById(R.id.edt_pubgid);
        usernameInput=findViewById(R.id.edt_username);
        // Hint colors are set in code so the hints use coloroffWhite.
        pubgIdInput.setHintTextColor(getResources().getColor(R.color.coloroffWhite));
        usernameInput.setHintTextColor(getResources().getColor(R.color.coloroffWhite));
        backImage=findViewById(R.id.img_back);
        winUcImage=findViewById(R.id.img_winuc);
        applyButton=findViewById(R.id.btn_apply);
        // Back and apply go through onClick above; the text views get their own listener objects.
        backImage.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        toolbarTitle.setOnClickListener(new BaseActivity.WinUnlimitedUcClick());
        winUcTitle.setOnClickListener(new BaseActivity.UnlimitedUcTipClick());
        noteText.setOnClickListener(new BaseActivity.NoteClick());
        // firstText and thirdText are wired through LabelHelper instead of a BaseActivity
        // listener, and thirdText is animated with the same txtFirst string as firstText.
        LabelHelper.bindClickListener(firstText);
        secondText.setOnClickListener(new BaseActivity.LuckyWinnersClick());
        LabelHelper.bindClickListener(thirdText);
        fourthText.setOnClickListener(new BaseActivity.GiftCreditClick());
        toolbarTitle.setAnimationListener(new BaseActivity.ContextAnimationListener(activityRef));
        winUcTitle.setAnimationListener(new BaseActivity.ContextAnimationListener(activityRef));
        noteText.setAnimationListener(new BaseActivity.ContextAnimationListener(activityRef));
        firstText.setAnimationListener(new BaseActivity.ContextAnimationListener(activityRef));
        secondText.setAnimationListener(new BaseActivity.ContextAnimationListener(activityRef));
        thirdText.setAnimationListener(new BaseActivity.ContextAnimationListener(activityRef));
        fourthText.setAnimationListener(new BaseActivity.ContextAnimationListener(activityRef));
        toolbarTitle.animateText(getString(R.string.CollectUC));
        winUcTitle.animateText(getString(R.string.WinUC));
        noteText.animateText(getString(R.string.Note));
        firstText.animateText(getString(R.string.txtFirst));
        secondText.animateText(getString(R.string.txtSecound));
        thirdText.animateText(getString(R.string.txtFirst));
        fourthText.animateText(getString(R.string.txtFourth));

        // A single Animation instance is shared by the image and the apply button, so both run it
        // together.
        buttonAnimation = AnimationUtils.loadAnimation(this,R.anim.scalview);
        winUcImage.startAnimation(buttonAnimation);
        applyButton.startAnimation(buttonAnimation);
    }
    /**
     * Tries the network at adNetworkIndex. Its failure callback raises the index and calls this
     * method again, so the networks are tried one after another. Example with count 2: entry 0
     * fails, index 1 is tried; if it fails too, index becomes 2 and the else branch dismisses the
     * progress dialog.
     */
    public final void loadInterstitial() {

        // When the index has reached the count, no network is requested and only the progress
        // dialog is closed.
        if (adNetworkIndex < adNetworkCount) {
            Log.e("savedlist", String.valueOf(adNetworkTypes[adNetworkIndex]));
            // Each branch creates its own ad object and overwrites the field from any earlier
            // attempt.
            if (adNetworkTypes[adNetworkIndex] == 0) {   //admob 0
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interstitialAdmobId);

                admobInterstitial.loadAd(new AdRequest.Builder().build());

                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The guard keeps the index from going past adNetworkCount, so the retry
                        // lands in the else branch at most once.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        // A successful load closes the progress dialog and records the network
                        // code. The ad object is kept in its field and is not shown here.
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
                });

            } else if (adNetworkTypes[adNetworkIndex] == 1) {  //fb 1
                // The Facebook ad is built with the id read from the interFbads preference.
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
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Like the AdMob branch, this closes the dialog, records code 1, and logs
                        // the index and count through LabelHelper.
                        progressDialog.dismiss();
                        loadedAdType = 1;
                        LabelHelper.appendAndLog(LabelHelper.newBuilder("onCreate: fbsize").append(adNetworkIndex).append("size adnetworkfirst "), adNetworkCount, "=========>case 1");
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            } else if (adNetworkTypes[adNetworkIndex] == 2) {  //iron inter 2
                // Clears any listener left from an earlier pass through this branch before the SDK
                // is initialized again for the interstitial unit.
                IronSource.setInterstitialListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                // Both onInterstitialAdLoadFailed and onInterstitialAdShowFailed advance to the next network, so an error from either
                // callback falls through the list.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdClosed() {

                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdReady() {
                        // ironSource reports readiness here rather than through a separate load
                        // callback, so this is where code 2 is recorded.
                        progressDialog.dismiss();
                        loadedAdType = 2;
                        LabelHelper.appendAndLog(LabelHelper.newBuilder("onCreate: ironintersize").append(adNetworkIndex).append(" size adnetworkfirst "), adNetworkCount, "=========>case 2");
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
                });
            } else if (adNetworkTypes[adNetworkIndex] == 3) {  //iron offerwall 3
                // The offerwall branch makes no load call; the result comes only from
                // onOfferwallAvailable on the listener set next.
                IronSource.setOfferwallListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public void onOfferwallAvailable(boolean available) {
                        // An offerwall that is not available fails like one that fails to show.
                        if (!available) {
                            onOfferwallShowFailed(null);
                            return;
                        }
                        progressDialog.dismiss();
                        loadedAdType = 3;
                        LabelHelper.appendAndLog(LabelHelper.newBuilder("onCreate: ironoffersize").append(adNetworkIndex).append(" size adnetworkfirst "), adNetworkCount, "=========>case 3");
                    }

                    // Returning true reports the credit as handled; the credit amounts are not
                    // kept anywhere in this class.
                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        return true;
                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    // A failure to fetch credits also moves the waterfall on, the same as a show
                    // failure.
                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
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

                    }
                });
            } else if (adNetworkTypes[adNetworkIndex] == 4) {  //unity 4
                // Unity results arrive on the inner UnityInterstitialListener, which reads and
                // writes this activity's fields.
                UnityInterstitialListener unityInterstitialListener = new UnityInterstitialListener();
                // The last argument turns on Unity test mode. Only the game id is passed;
                // unityPlacementId is not used here.
                UnityAds.initialize(this, unityGameId, unityInterstitialListener, true);
            } else if (adNetworkTypes[adNetworkIndex] == 5) {  //appnext 5
                // The Appnext interstitial gets the placement id from the interappnext preference
                // and starts loading before its callbacks are attached.
                appnextInterstitial = new Interstitial(this, interstitialAppnextId);
                appnextInterstitial.loadAd();

                // Only the loaded and error callbacks act: loaded records code 5, and error moves
                // to the next network.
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
                            loadInterstitial();
                        }
                    }
                });
            } else if (adNetworkTypes[adNetworkIndex] == 6) {  //adcolony 6
                // AdColony is configured with the app id and the zone before the request below
                // uses that same zone.
                AdColony.configure(this, interstitialAdColonyId, adColonyZoneId);
                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onClosed(AdColonyInterstitial ad) {

                    }

                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        // Only AdColony hands back the filled ad object, so it is stored here for
                        // later use.
                        adColonyAd = ad;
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
                };
                // The result arrives on the listener: onRequestFilled records code 6, and
                // onRequestNotFilled moves the waterfall on.
                AdColony.requestInterstitial(adColonyZoneId, listener);
            }
        } else {
            // Reached at start when adNetworkCount is 0, or after every listed network has failed.
            progressDialog.dismiss();
        }
    }
    /**
     * Loads the banner or native ad at bannerIndex. Only the ironSource branch advances the index
     * itself, on a failed load. The AdMob and Facebook branches pass this activity to
     * UCCollectAdLoader, UCCollectAdListener and UCCollectNativeAdListener. When bannerIndex
     * reaches bannerCount, nothing happens.
     */
    public final void loadBanner() {
        if (bannerIndex < bannerCount) {
            Log.e("banner list", String.valueOf(bannerTypes[bannerIndex]));
            if (bannerTypes[bannerIndex] == 0) {
                // AdMob native ads are loaded through AdLoader with the native_admob id.
                AdLoader.Builder builder = new AdLoader.Builder(UCCollectActivity.this, nativeAdmobId);
                builder.forUnifiedNativeAd(new UCCollectAdLoader(UCCollectActivity.this));

                // Video in the native ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                builder.withNativeAdOptions(adOptions);

                // The built loader is passed to LabelHelper.loadAd instead of being loaded
                // directly here.
                AdLoader adLoader = builder.withAdListener(new UCCollectAdListener(UCCollectActivity.this)).build();
               LabelHelper.loadAd(adLoader);
            } else if (bannerTypes[bannerIndex] == 1) {
                // The Facebook native ad is kept in fbNativeAd and given a listener that holds
                // this activity.
                fbNativeAd = new NativeAd(this, nativeFbId);
                fbNativeAd.setAdListener(new UCCollectNativeAdListener(UCCollectActivity.this));
                fbNativeAd.loadAd();
            } else if (bannerTypes[bannerIndex] == 2) {
                // ironSource is initialized for the banner unit, and a standard-size banner layout
                // is created for this activity.
                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
                FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
                IronSourceBannerLayout bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                // Inserted at index 0 and stretched to full width, with height wrapping the
                // banner.
                bannerContainer.addView(bannerLayout, 0, layoutParams);
                bannerLayout.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                        // runOnUiThread makes the view changes and the next load attempt run on
                        // the UI thread, whatever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removes the failed banner layout so the next network starts with
                                // an empty container.
                                bannerContainer.removeAllViews();
                                // Same bound as the interstitial retries: the index stops at
                                // bannerCount, and the call that follows then does nothing.
                                if(bannerIndex<bannerCount){
                                    bannerIndex++;
                                    loadBanner();
                                }
                            }
                        }) ;
                    }

                    @Override
                    public void onBannerAdLoaded() {

                    }

                    @Override
                    public void onBannerAdClicked() {

                    }
                });
                IronSource.loadBanner(bannerLayout);
            }
        }
    }

    /**
     * Inner class, so its callbacks update the enclosing activity's progressDialog, loadedAdType
     * and waterfall index.
     */
    public class UnityInterstitialListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
            // Ready records code 4 the same way the other networks' loaded callbacks do.
            progressDialog.dismiss();
            loadedAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // Unlike the other failure callbacks, this closes the progress dialog before moving
            // on, so the networks tried after it load without the dialog.
            progressDialog.dismiss();
            Log.e("UCSkinActivity", "inter Unity load Fail");
            // Moves the interstitial waterfall on with the same bounded increment as the other
            // networks.
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitial();
            }
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {

        }
    }
}
