/*
 * Runs the app's start screen: it reads ad settings from the default SharedPreferences, loads an
 * interstitial-type ad and a banner-type ad from priority lists, and sends the user on to
 * MainActivity. loadInterstitialAd tries the network code at startNetworkIndex. Each failure
 * callback advances the index and calls it again, and each success sets loadedNetwork and
 * dismisses the progress dialog. onClick then shows whatever loadedNetwork points at, and that
 * ad's close callback opens MainActivity and finishes this activity. loadBannerAd walks
 * bannerOrder the same way with bannerIndex. A non-cancelable progress dialog covers loading until
 * an ad loads, the list runs out, or ten seconds pass.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.android.volley.toolbox.Volley;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

import app.helper.LabelHelper;
import app.ads.ExitDialog;
import app.ads.AdmobNativeAdLoadedListener;
import app.ads.StartActivityAdListener;
import app.ads.StartNativeAdListener;

import daily.win.uc.elitepass.mayutwo.R;

import com.appnext.ads.interstitial.Interstitial;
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

import java.util.StringTokenizer;

/**
 * Serves as the click listener for its own three buttons. The inner listeners share its public
 * fields (indices, loaded ads, dialog), so every callback reads and changes the same state.
 */
public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Clickable rows bound to onClick. btn_start leads to MainActivity, possibly through an ad.
     */
    public RelativeLayout startButton, moreAppButton, shareAppButton;
    /**
     * Animated labels. Their click and animation listeners come from BaseActivity, not from this
     * class.
     */
    public FadeTextView homeText, startText, moreAppText, shareAppText;
    /**
     * Set to this in onCreate after both ad loads start. It is passed to ExitDialog and the
     * animation listeners and is used to launch the more-apps intent.
     */
    public Activity activity;

    public SharedPreferences prefs;

    /**
     * Ad unit ids and keys, each read from preferences with an empty-string default.
     * adColonyInterstitialId is passed to AdColony.configure as the app id, and adColonyZoneId is
     * used for both configure and the request.
     */
    public String admobInterstitialId, fbInterstitialId, ironSourceAppKey, admobNativeId, fbNativeId,
            appnextInterstitialId, adColonyInterstitialId, adColonyZoneId;
    /**
     * startNetworkList and bannerPriorityList are raw comma-separated code lists. unityPlacementId
     * is the placement that onClick checks and shows, and unityGameId is used to initialize Unity
     * Ads.
     */
    public String unityPlacementId, startNetworkList, bannerPriorityList, unityGameId;

    /**
     * Created in onCreate after the first loadInterstitialAd call. Callbacks that arrive later
     * dismiss it.
     */
    public ProgressDialog progressDialog;

    /**
     * Not assigned anywhere in this class.
     */
    public UnifiedNativeAd admobNativeAd;

    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public NativeAd fbNativeAd;
    public RelativeLayout rootLayout;
    public LinearLayout nativeAdContainer;

    /**
     * Network codes parsed from preferences, in priority order. Slots past the matching count stay
     * 0. The arrays fit at most ten entries.
     */
    public int[] startNetworkOrder = new int[10];
    public int[] bannerOrder = new int[10];

    // loadedNetwork: which network has an interstitial ready, 7 = none
    public int startNetworkIndex = 0, loadedNetwork = 7, bannerIndex = 0;

    /**
     * Replaced on each Appnext attempt. onClick checks isAdLoaded on it when loadedNetwork is 5.
     */
    public Interstitial appnextInterstitial;

    public AdColonyInterstitial adColonyInterstitial;

    /**
     * How many codes to read from each list. Both default to 0, in which case neither chain loads
     * anything.
     */
    public int startNetworkCount, bannerCount;

    @Override
    public void onBackPressed() {
        new ExitDialog(activity).show();
        overridePendingTransition(R.anim.slide_in, R.anim.hold_act);
    }

    @Override
    public void onClick(View v) {

        // Only the three buttons registered in onCreate reach this switch.
        switch (v.getId()) {
            case R.id.btn_start:
                // Chooses the ad to show from loadedNetwork. Cases 0–5 check readiness again at
                // click time, because an ad can stop being ready after its load callback. If it is
                // not ready, the user goes straight to MainActivity. When the ad is shown,
                // navigation waits for that network's close callback in loadInterstitialAd.
                switch (loadedNetwork) {
                    case 0:
                        if (admobInterstitial.isLoaded())
                            admobInterstitial.show();
                        else {
                            startActivity(new Intent(getApplicationContext(),
                                    MainActivity.class));
                            overridePendingTransition(R.anim.fade_in,
                                    R.anim.fade_out);
                            // Finishing here removes the start screen, so Back from MainActivity
                            // doesn't return to it.
                            finish();
                        }
                        break;
                    case 1:
                        if (fbInterstitial.isAdLoaded())
                            fbInterstitial.show();
                        else {
                            startActivity(new Intent(getApplicationContext(),
                                    MainActivity.class));
                            overridePendingTransition(R.anim.fade_in,
                                    R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 2:
                        // "Home_Screen" is the IronSource placement name for both the interstitial
                        // and the offerwall.
                        if (IronSource.isInterstitialReady())
                            IronSource.showInterstitial("Home_Screen");
                        else {
                            startActivity(new Intent(getApplicationContext(),
                                    MainActivity.class));
                            overridePendingTransition(R.anim.fade_in,
                                    R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 3:
                        if (IronSource.isOfferwallAvailable())
                            IronSource.showOfferwall("Home_Screen");
                        else {
                            startActivity(new Intent(getApplicationContext(),
                                    MainActivity.class));
                            overridePendingTransition(R.anim.fade_in,
                                    R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 4:
                        // Readiness is checked for the stored placement id, not for the placement
                        // passed to onUnityAdsReady.
                        if (UnityAds.isReady(unityPlacementId))
                            UnityAds.show(StartActivity.this, unityPlacementId);
                        else {
                            startActivity(new Intent(getApplicationContext(),
                                    MainActivity.class));
                            overridePendingTransition(R.anim.fade_in,
                                    R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 5:
                        if (appnextInterstitial.isAdLoaded())
                            appnextInterstitial.showAd();
                        else {
                            startActivity(new Intent(getApplicationContext(),
                                    MainActivity.class));
                            overridePendingTransition(R.anim.fade_in,
                                    R.anim.fade_out);
                            finish();
                        }
                        break;
                    // The ad's close (onClosed) opens MainActivity.
                    case 6:
                        adColonyInterstitial.show();
                        break;
                    // Reached when no load has succeeded yet: the chain is still running, ran out
                    // of networks, or its count was 0.
                    case 7:
                        startActivity(new Intent(getApplicationContext(),
                                MainActivity.class));
                        overridePendingTransition(R.anim.fade_in,
                                R.anim.fade_out);
                        finish();
                        break;

                }
                break;
            case R.id.btn_moreapp:
                // The catch keeps the screen alive when no app can handle the view intent.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/developer?id=")));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_shareapp:
                try {
                    // Shares a plain-text message made of the app title and a store details link
                    // built from the package name, through a system chooser.
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Free UC");
                    String sAux = "\n" + "Free UC" + "\n\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id="
                            + "daily.win.uc.elitepass.mayutwo" + "\n\n";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(sendIntent,
                            "Free UC"));

                } catch (Exception e) {
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every setting below comes from the default preferences file, which other code must fill
        // before this activity starts.
        prefs=PreferenceManager.getDefaultSharedPreferences(this);
        prefs.edit();

        // Example: str_adnetwork_start "2,0,4" with len_adnetwork_start 3 gives startNetworkOrder
        // [2,0,4,0,…]. That order tries IronSource interstitial, then AdMob, then Unity.
        startNetworkList =prefs.getString("str_adnetwork_start","");
        bannerPriorityList =prefs.getString("str_banner_priority","");

        startNetworkCount=prefs.getInt("len_adnetwork_start", 0);
        bannerCount=prefs.getInt("len_banner_priority",0);


        // The stored length drives the loop, not the number of tokens. Each list must therefore
        // hold at least that many comma-separated integers, with a length of at most ten.
        // Otherwise nextToken, parseInt or the array index throws.
        StringTokenizer st=new StringTokenizer(startNetworkList,",");
        for(int i=0;i<startNetworkCount;i++)
        {
            startNetworkOrder[i]=Integer.parseInt(st.nextToken());
        }

        StringTokenizer st1=new StringTokenizer(bannerPriorityList,",");
        for(int i=0;i<bannerCount;i++){

            bannerOrder[i]=Integer.parseInt(st1.nextToken());
        }


        // Missing keys yield empty strings, which are passed unchanged to the SDKs.
        adColonyInterstitialId = prefs.getString("interadcolony","");
        adColonyZoneId = prefs.getString("zoneidadcolony","");
        appnextInterstitialId = prefs.getString("interappnext","");
        admobInterstitialId = prefs.getString("interAdmob","");
        fbInterstitialId = prefs.getString("interFbads","");
        ironSourceAppKey = prefs.getString("appkey","");
        prefs.getString("adnetwork_first","");
        admobNativeId = prefs.getString("native_admob","");
        fbNativeId = prefs.getString("native_fbads","");
        unityGameId = prefs.getString("unityid","");
        Log.e("MainActivity", LabelHelper.newBuilder("onCreate: UNity id").append(unityGameId).toString());
        unityPlacementId = prefs.getString("placementunityid","");

          // The interstitial chain starts before progressDialog exists; its callbacks arrive
          // later. The banner chain needs the layout's bannerContainer.
          loadInterstitialAd();

        // Must precede loadBannerAd, whose IronSource branch looks up bannerContainer in this
        // layout.
        setContentView(R.layout.activity_start);
        // Starts the banner chain at bannerIndex 0.
        loadBannerAd();
        activity = this;

        // The dialog is not cancelable, so the user waits until an ad callback, the end of the
        // list, or the timer below dismisses it.
        progressDialog = new ProgressDialog(StartActivity.this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // After 10 000 ms the dialog is dismissed if it is still up. This covers chains that never
        // call back, such as an unknown network code or a network that reports neither success nor
        // failure.
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

        }, 10000);
        Volley.newRequestQueue(this);
        homeText = (FadeTextView) findViewById(R.id.txt_home);
        startText = (FadeTextView) findViewById(R.id.txt_start);
        moreAppText = (FadeTextView) findViewById(R.id.txt_moreapp);
        shareAppText = (FadeTextView) findViewById(R.id.txt_shareapp);

        startButton = (RelativeLayout) findViewById(R.id.btn_start);
        moreAppButton = (RelativeLayout) findViewById(R.id.btn_moreapp);
        shareAppButton = (RelativeLayout) findViewById(R.id.btn_shareapp);

        startButton.setOnClickListener(this);
        moreAppButton.setOnClickListener(this);
        shareAppButton.setOnClickListener(this);

        // Each label gets its own click listener from BaseActivity, separate from the button rows
        // around it.
        homeText.setOnClickListener(new BaseActivity.HomeClick());
        startText.setOnClickListener(new BaseActivity.StartClick());
        moreAppText.setOnClickListener(new BaseActivity.MoreAppsClick());
        shareAppText.setOnClickListener(new BaseActivity.ShareAppsClick());

        homeText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        startText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        moreAppText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        shareAppText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));

        // Starts the fade animation of each label with its string resource.
        homeText.animateText(getString(R.string.Home));
        startText.animateText(getString(R.string.Start));
        moreAppText.animateText(getString(R.string.MoreApp));
        shareAppText.animateText(getString(R.string.ShareApp));

    }

    /**
     * An inner class, so its callbacks reach this activity's dialog and chain fields. A new
     * instance is registered on each Unity attempt.
     */
    public class UnityListener implements IUnityAdsListener {
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // Unlike the other failure paths, a Unity error dismisses the dialog before the chain
            // moves on to the next network.
            progressDialog.dismiss();
            Log.e("MainActivity", "inter Unity load Fail");
            // The guard holds whenever a load was started. After the increment, startNetworkIndex
            // may equal startNetworkCount, and loadInterstitialAd then takes its end-of-list
            // branch.
            if(startNetworkIndex<startNetworkCount)
            {
                startNetworkIndex++;
                loadInterstitialAd();
            }
        }

        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Returns when the activity is already finishing, so a repeated finish callback
            // doesn't start MainActivity a second time.
            if (isFinishing()) return;
            Intent results = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(results);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();

        }

        /**
         * Fires for any placement. loadedNetwork becomes 4 even if it is not unityPlacementId, and
         * onClick's isReady check decides then.
         */
        public void onUnityAdsReady(String placementId) {
            progressDialog.dismiss();
            loadedNetwork = 4;
        }

        public void onUnityAdsStart(String placementId) {

        }
    }

    /**
     * Starts one load attempt for the code at startNetworkIndex: 0 AdMob, 1 Facebook, 2 IronSource
     * interstitial, 3 IronSource offerwall, 4 Unity, 5 Appnext, 6 AdColony. The method does not
     * loop itself. Each network's failure callback increments startNetworkIndex and calls back in,
     * so attempts run one after another in list order. Example: with order [2,0] and count 2,
     * failures go index 0→1→2, and the third call takes the end-of-list branch. A code outside 0–6
     * starts nothing, and no callback ever advances the chain.
     */
    public final void loadInterstitialAd() {

        if(startNetworkIndex<startNetworkCount) {
            Log.e("savedlist",String.valueOf(startNetworkOrder[startNetworkIndex]));

            // Each attempt builds a fresh ad object and listener, replacing the one from any
            // earlier attempt of the same network.
            if (startNetworkOrder[startNetworkIndex] == 0) {
                {
                    admobInterstitial = new InterstitialAd(this);
                    admobInterstitial.setAdUnitId(admobInterstitialId);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    admobInterstitial.loadAd(adRequest);

                    admobInterstitial.setAdListener(new AdListener() {

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            if(startNetworkIndex<startNetworkCount)
                            {
                                startNetworkIndex++;
                                loadInterstitialAd();
                            }

                        }

                        @Override
                        public void onAdClosed() {

                            Intent results = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(results);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();

                        }

                        @Override
                        public void onAdLoaded() {

                            // Only a success sets loadedNetwork. A failed attempt leaves it at its
                            // earlier value.
                            progressDialog.dismiss();
                            loadedNetwork = 0;
                        }
                    });

                }
            } else if (startNetworkOrder[startNetworkIndex] == 1) {
                // The ad object is stored in fbInterstitial so that onClick can check isAdLoaded
                // and call show.
                fbInterstitial = new com.facebook.ads.InterstitialAd(StartActivity.this, fbInterstitialId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    // Moves the chain on, like the AdMob failure path.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if(startNetworkIndex<startNetworkCount)
                        {
                            startNetworkIndex++;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        loadedNetwork = 1;
                        LabelHelper.appendAndLog(LabelHelper.newBuilder("onCreate: fbsize").append(startNetworkIndex).append("size adnetworkfirst "),startNetworkCount,"=========>case 1");
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                        Intent results = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(results);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }
                });

            } else if (startNetworkOrder[startNetworkIndex] == 2) {
                // Clears the previous interstitial listener before re-initializing for the
                // INTERSTITIAL unit. The new listener is installed after the load call.
                IronSource.setInterstitialListener(null);
                IronSource.init(this, ironSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        if(startNetworkIndex<startNetworkCount)
                        {
                              startNetworkIndex++;
                            loadInterstitialAd();
                        }

                    }

                    // A failed show also advances the chain and loads the next network, while the
                    // user stays on this screen.
                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        if(startNetworkIndex<startNetworkCount)
                        {
                            startNetworkIndex++;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onInterstitialAdClosed() {

                        Intent results = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(results);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        loadedNetwork = 2;
                        LabelHelper.appendAndLog(LabelHelper.newBuilder("onCreate: ironintersize").append(startNetworkIndex).append(" size adnetworkfirst "),startNetworkCount,"=========>case 2");
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });
            } else if (startNetworkOrder[startNetworkIndex] == 3) {
                // The offerwall is only initialized and gets no explicit load call. Its
                // availability arrives through onOfferwallAvailable.
                IronSource.setOfferwallListener(null);
                IronSource.init(this, ironSourceAppKey, IronSource.AD_UNIT.OFFERWALL);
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
                        // Also reached from onOfferwallAvailable(false) with a null error.
                        if(startNetworkIndex<startNetworkCount)
                        {
                            startNetworkIndex++;
                            loadInterstitialAd();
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
                        loadedNetwork = 3;
                        LabelHelper.appendAndLog(LabelHelper.newBuilder("onCreate: ironoffersize").append(startNetworkIndex).append(" size adnetworkfirst "),startNetworkCount,"=========>case 3");
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                        if(startNetworkIndex<startNetworkCount)
                        {
                            startNetworkIndex++;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onOfferwallClosed() {

                        Intent results = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(results);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }
                });

            }else if(startNetworkOrder[startNetworkIndex]==4)
            {
                // Unity readiness is reported to UnityListener.onUnityAdsReady rather than through
                // a returned ad object. The third argument to initialize is the test-mode flag.
                UnityAds.addListener(new UnityListener());
                UnityAds.initialize(this, unityGameId, true);

            }
            else if (startNetworkOrder[startNetworkIndex] == 5) {
                // Appnext uses separate callback setters. Only loaded, closed and error affect the
                // flow, and the opened and clicked callbacks are empty.
                appnextInterstitial = new Interstitial(this, appnextInterstitialId);

                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementId) {
                        progressDialog.dismiss();
                        loadedNetwork = 5;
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

                        Intent results = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(results);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }
                });

                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(final String error) {

                        if(startNetworkIndex<startNetworkCount) {
                            startNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });



            } else if (startNetworkOrder[startNetworkIndex] == 6) {
                // Configures the SDK with the stored app id and zone. requestInterstitial below
                // then reports back through this listener.
                AdColony.configure(this, adColonyInterstitialId, adColonyZoneId);

                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        if(startNetworkIndex<startNetworkCount) {
                              startNetworkIndex++;
                              loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onClosed(final AdColonyInterstitial ad) {
                        Intent results = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(results);
                        overridePendingTransition(R.anim.fade_in,
                                R.anim.fade_out);
                        finish();

                    }

                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        // The ad object is kept so that onClick can call show() on it when
                        // loadedNetwork is 6.
                        adColonyInterstitial = ad;
                        progressDialog.dismiss();
                        loadedNetwork = 6;

                    }


                };

                AdColony.requestInterstitial(adColonyZoneId, listener);

            }
        }
        else {
            // the dialog is created only after the first call from onCreate
            if (progressDialog != null) {
                // Reached once startNetworkIndex equals startNetworkCount, including a count of 0.
                // loadedNetwork stays at its last value, which is 7 if nothing loaded.
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Starts one banner-slot attempt for the code at bannerIndex: 0 AdMob native, 1 Facebook
     * native, 2 IronSource banner. Only the IronSource branch advances bannerIndex in this class.
     * The AdMob and Facebook branches pass this activity to external listener classes, which
     * handle their outcomes. When the index reaches bannerCount, nothing happens.
     */
    public final void loadBannerAd() {

        if(bannerIndex<bannerCount) {
            // Logs the banner code being tried.
            Log.e("banner list",String.valueOf(bannerOrder[bannerIndex]));

            if (bannerOrder[bannerIndex] == 0) {

                // Builds an AdMob native-ad loader with muted video. The loaded ad goes to
                // AdmobNativeAdLoadedListener, and load events go to StartActivityAdListener, both
                // given this activity.
                AdLoader.Builder builder = new AdLoader.Builder(this, admobNativeId);

                builder.forUnifiedNativeAd(new AdmobNativeAdLoadedListener(this));

                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new StartActivityAdListener(this)).build();
                // Loading is delegated to LabelHelper.loadAd with the built loader.
                LabelHelper.loadAd(adLoader);
            } else if (bannerOrder[bannerIndex] == 1) {

                 // The Facebook native ad is kept in fbNativeAd, and StartNativeAdListener
                 // receives its events.
                 fbNativeAd = new NativeAd(this, fbNativeId);
                 fbNativeAd.setAdListener(new StartNativeAdListener(this));
                fbNativeAd.loadAd();


            } else if (bannerOrder[bannerIndex] == 2) {
                // Initializes IronSource for the BANNER unit, separate from the interstitial and
                // offerwall calls above.
                IronSource.init(this,ironSourceAppKey , IronSource.AD_UNIT.BANNER);

                final FrameLayout container = (FrameLayout) findViewById(R.id.bannerContainer);
                final IronSourceBannerLayout banner =IronSource.createBanner(this, ISBannerSize.BANNER);
                // Inserts the banner at index 0, full width and content height.
                container.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                banner.setBannerListener(new BannerListener() {

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        // Clears the container on the UI thread, because view changes must run
                        // there. It then tries the next banner code. Example: order [2,0] with
                        // count 2 falls back from IronSource to AdMob native.
                        StartActivity.this.runOnUiThread(new Runnable(){
                            @Override
                            public void run(){
                                container.removeAllViews();
                                if(bannerIndex<bannerCount)
                                {
                                    bannerIndex++;
                                    loadBannerAd();
                                }

                            }
                        });
                    }

                    @Override
                    public void onBannerAdLoaded() {

                    }

                    @Override
                    public void onBannerAdClicked() {

                    }
                });
                // The load starts only after the banner is in the container and its listener is
                // set.
                IronSource.loadBanner(banner);

            }
        }

    }
}
