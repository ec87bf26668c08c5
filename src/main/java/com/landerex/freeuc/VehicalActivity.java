/*
 * Shows a two-column grid of vehicle skin entries parsed from a JSON array in shared preferences,
 * and puts a full-screen ad between a tap on an entry and the opening of
 * VehicalSkinDetailActivity. On create it reads comma-separated ad network priority codes, then
 * loadInterstitial tries one network at a time: each failure callback increments adNetworkIndex
 * and calls loadInterstitial again, and the first load callback that succeeds records its code in
 * loadedAdType. onItemClick saves the tapped entry into the selected fields, then shows the
 * recorded ad or, if it is not ready, opens the detail screen at once. Each network's close
 * callback opens the same screen from those saved fields, and loadBanner runs a separate priority
 * chain for a native or banner ad.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import app.ads.RewardItem;
import app.ads.RewardListAdapter;
import app.ads.list.VehicalActivityAdListener;
import app.ads.VehicalActivityClickListener;
import app.ads.VehicalActivityNativeAdListener;
import app.ads.list.VehicalActivityUnifiedNativeListener;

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

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's click interface, so taps on grid cells arrive at onItemClick once the
 * adapter is attached in onCreate.
 */
public class VehicalActivity extends AppCompatActivity implements RewardListAdapter.OnItemClickListener {

    public Activity activity;
    public RelativeLayout relativeLayout;
    public LinearLayout nativeAdContainer;
    public RewardListAdapter adapter;
    public RecyclerView recyclerView;
    public FadeTextView titleText;
    public ImageView backImage;
    /**
     * Scratch values for the entry being parsed; after the parse loop they hold only the last
     * entry, and each entry is copied into its own RewardItem.
     */
    public String skinName, skinImageUrl, skinDescription;
    /**
     * Set on every tap before any ad is shown and read later by every ad-closed callback to build
     * the detail intent, so they must be filled before an ad can close.
     */
    public String selectedName, selectedImageUrl, selectedDescription;
    public ArrayList<RewardItem> skinItems;
    public ProgressDialog progressDialog;
    public SharedPreferences preferences;


    public String vehicleJson;
    /**
     * Interstitial priority codes parsed from the stored comma list: 0 AdMob, 1 Facebook, 2
     * IronSource interstitial, 3 IronSource offerwall, 4 Unity, 5 Appnext, 6 AdColony. Up to ten
     * codes fit, and only the first adNetworkCount entries are filled.
     */
    public int[] adNetworkTypes = new int[10];
    /**
     * Banner priority codes: 0 AdMob native, 1 Facebook native, 2 IronSource banner; code 3 is
     * accepted by loadBanner but loads nothing.
     */
    public int[] bannerTypes = new int[10];
    /**
     * adNetworkIndex and bannerIndex point at the entry being tried in each chain; loadedAdType
     * starts at 7, the code onItemClick treats as "no ad loaded", so a tap before any load
     * succeeds goes straight to the detail screen.
     */
    public int adNetworkIndex = 0, loadedAdType = 7, bannerIndex = 0;
    /**
     * Read from preferences; they bound both the parse loops and the fallback chains.
     */
    public int adNetworkCount, bannerCount;
    public String adNetworkOrder, bannerPriorityOrder, adColonyInterstitialId, appnextInterstitialId,
            adMobInterstitialId, fbInterstitialId, appKey, adMobNativeId, fbNativeId,
            unityGameId, unityPlacementId, adColonyZoneId;

    //AdMob, FB Ads
    public InterstitialAd adMobInterstitial;
    public UnifiedNativeAd unifiedNativeAd;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    //appnext,adcolony
    public Interstitial appnextInterstitial;
    public AdColonyInterstitial adColonyAd;

    //FB Ads
    public NativeAd fbNativeAd;

    @Override
    public void onItemClick(View view, int position) {
        // The selection is stored before the switch because, for every code except 7, navigation
        // happens later in an ad-closed callback that reads these fields rather than the position.
        selectedName = skinItems.get(position).name;
        selectedImageUrl = skinItems.get(position).imageUrl;
        selectedDescription = skinItems.get(position).description;

        // loadedAdType holds the code of the network whose load callback fired; each case shows
        // that ad only if its SDK still reports it ready, else it falls back to direct navigation.
        // For example, with code 0 after the AdMob ad was already shown once, isLoaded() is false
        // and the detail screen opens without an ad.
        switch (loadedAdType) {
            case 0:
                if (adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();

                } else {
                    // Every navigation path in this class builds the same intent: name, image URL
                    // and description of the selected entry under "name", "img" and "description",
                    // plus "flagactivity" set to "4".
                    Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImageUrl);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "4");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    // finish() removes this screen from the back stack once the detail screen has
                    // been started.
                    finish();
                }
                break;
            case 1:
                if (fbInterstitial.isAdLoaded()) {
                    fbInterstitial.show();

                } else {
                    Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImageUrl);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "4");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 2:
                if (IronSource.isInterstitialReady()) {//interstitial
                    // "Home_Screen" is the placement name passed to IronSource for both the
                    // interstitial and the offerwall.
                    IronSource.showInterstitial("Home_Screen");
                } else {
                    Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImageUrl);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "4");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 3:
                if (IronSource.isOfferwallAvailable()) {//offerwall
                    IronSource.showOfferwall("Home_Screen");
                } else {
                    Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImageUrl);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "4");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 4:
                if (UnityAds.isReady(unityPlacementId)) {
                    UnityAds.show(this, unityPlacementId);
                } else {
                    Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImageUrl);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "4");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 5:
                if (appnextInterstitial.isAdLoaded()) {
                    appnextInterstitial.showAd();
                } else {
                    Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImageUrl);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "4");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 6:
                // Shows the ad kept from onRequestFilled without a readiness check; navigation to
                // the detail screen comes from that listener's onClosed.
                adColonyAd.show();
                break;
            case 7:
                // Reached when no network loaded, including when every network failed or the
                // stored count was 0.
                Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                intent.putExtra("name", selectedName);
                intent.putExtra("img", selectedImageUrl);
                intent.putExtra("description", selectedDescription);
                intent.putExtra("flagactivity", "4");
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity with a slide animation and finishes this screen instead
        // of relying on the back stack.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehical);
        activity = this;
        //ads
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The non-cancellable dialog covers the screen while ads load; it is closed by the first
        // successful load, by loadInterstitial once every network has been tried, or at latest by
        // the runnable posted for 10000 ms.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check is needed because an ad callback or the end of the chain may already
                // have dismissed the dialog.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);

        recyclerView = (RecyclerView) findViewById(R.id.vehicleskin_recycle);
        // Two cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        skinItems = new ArrayList<>();

        try {
            // Expects an array of objects each with "name", "imgurl" and "description". If the
            // stored text is not a valid JSON array or any object lacks one of these keys, the
            // JSONException is caught and no adapter is attached, so the grid stays empty even for
            // entries parsed before the bad one.
            vehicleJson = preferences.getString("vehicaldata", "");
            JSONArray skinarray = new JSONArray(vehicleJson);
            for (int i = 0; i < skinarray.length(); i++) {
                JSONObject object = skinarray.getJSONObject(i);
                skinName = object.getString("name");
                skinImageUrl = object.getString("imgurl");
                skinDescription = object.getString("description");
                skinItems.add(new RewardItem(skinName, skinImageUrl, skinDescription));

            }
            // The adapter is attached only after the whole array parsed, and this activity is set
            // as its click listener.
            adapter = new RewardListAdapter(VehicalActivity.this, skinItems);
            adapter.onItemClickListener = VehicalActivity.this;
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        adNetworkOrder = preferences.getString("str_adnetwork_vehical", "");
        bannerPriorityOrder = preferences.getString("str_banner_priority", "");
        adNetworkCount = preferences.getInt("len_adnetwork_vehical", 0);
        bannerCount = preferences.getInt("len_banner_priority", 0);
        // Example: list "2,0,5" with length 3 gives adNetworkTypes {2, 0, 5, 0, ...}. The loop
        // reads exactly adNetworkCount tokens, so the stored length must not exceed the number of
        // codes in the list or nextToken throws, and a non-numeric token makes parseInt throw.
        StringTokenizer adNetworkTokenizer = new StringTokenizer(adNetworkOrder, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkTypes[i] = Integer.parseInt(adNetworkTokenizer.nextToken());
        }

        // Same parsing for the banner chain, bounded by bannerCount.
        StringTokenizer bannerTokenizer = new StringTokenizer(bannerPriorityOrder, ",");
        for (int i = 0; i < bannerCount; i++) {
            bannerTypes[i] = Integer.parseInt(bannerTokenizer.nextToken());
        }

        // The ids and keys are read before the load chains start, because every network branch
        // uses them.
        adColonyInterstitialId = preferences.getString("interadcolony", "");
        adColonyZoneId = preferences.getString("zoneidadcolony", "");
        appnextInterstitialId = preferences.getString("interappnext", "");
        adMobInterstitialId = preferences.getString("interAdmob", "");
        fbInterstitialId = preferences.getString("interFbads", "");
        appKey = preferences.getString("appkey", "");
        preferences.getString("adnetwork_first", "");
        adMobNativeId = preferences.getString("native_admob", "");
        fbNativeId = preferences.getString("native_fbads", "");
        preferences.getString("datavalue", "");
        unityGameId = preferences.getString("unityid", "");
        unityPlacementId = preferences.getString("placementunityid", "");
        // Appnext is initialised before loadInterstitial, which may create an Appnext
        // Interstitial.
        Appnext.init(activity);
        // Both chains start only after the priority arrays and ids are filled, and they run
        // independently of each other.
        loadInterstitial();
        loadBanner();

        titleText = (FadeTextView) findViewById(R.id.txt_vehical);
        backImage = (ImageView) findViewById(R.id.img_back);
        // The title animates its text; its click and animation listeners come from BaseActivity.
        titleText.setOnClickListener(new BaseActivity.FreeVehicleSkinClick());
        titleText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        titleText.animateText(getString(R.string.Vehicle));
        backImage.setOnClickListener(new VehicalActivityClickListener(this));
    }


    /**
     * Tries the network whose code is at adNetworkIndex; there is no loop, each failure callback
     * advances the index and calls this method again. Trace for "2,0,5": IronSource fails, index 1
     * tries AdMob, which fails, index 2 tries Appnext, which fails, index 3 equals the count, so
     * the else branch dismisses the dialog and loadedAdType stays 7.
     */
    public final void loadInterstitial() {


        if (adNetworkIndex < adNetworkCount) {
            Log.e("savedlist", String.valueOf(adNetworkTypes[adNetworkIndex]));
            if (adNetworkTypes[adNetworkIndex] == 0) { // admob
                // A new AdMob InterstitialAd is created on each attempt with the stored unit id.
                adMobInterstitial = new InterstitialAd(this);
                adMobInterstitial.setAdUnitId(adMobInterstitialId);
                AdRequest adRequest = new AdRequest.Builder().build();
                adMobInterstitial.loadAd(adRequest);
                adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Success stops the chain: the dialog closes and code 0 is recorded, while
                        // adNetworkIndex is left where it is.
                        progressDialog.dismiss();
                        loadedAdType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // The guard holds whenever this callback fires, since a load only starts
                        // while adNetworkIndex < adNetworkCount; incrementing up to the count
                        // makes the next call take the else branch and dismiss the dialog.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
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
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                        // Closing the shown ad opens the detail screen with the entry saved by
                        // onItemClick.
                        Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImageUrl);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "4");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }
                });
            } else if (adNetworkTypes[adNetworkIndex] == 1) { //facebook

                // The Facebook interstitial is built with the stored placement id and its listener
                // drives the same success and fallback steps as the AdMob branch.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, fbInterstitialId);
                fbInterstitial.loadAd();

                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImageUrl);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "4");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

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


            } else if (adNetworkTypes[adNetworkIndex] == 2) {//iron interstitial

                // Clears any earlier interstitial listener, initialises IronSource for the
                // interstitial unit with the stored app key and requests a load; the listener set
                // next receives readiness and failures.
                IronSource.setInterstitialListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();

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
                        Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImageUrl);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "4");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onInterstitialAdOpened() {
                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

                        // A failed show advances the chain like a failed load, so the next network
                        // is loaded instead of the detail screen being opened.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        loadedAdType = 2;
                        Log.e("=========>case 2", "onCreate: ironintersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount);
                    }

                    @Override
                    public void onInterstitialAdClicked() {
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {
                    }
                });


            } else if (adNetworkTypes[adNetworkIndex] == 3) {//offerwall

                // The offerwall has no explicit load call; after initialisation its availability
                // arrives through onOfferwallAvailable.
                IronSource.setOfferwallListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    // Reports offerwall availability. It records code 3 when the flag is true, and
                    // the show path checks availability again before showing.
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
                    public void onOfferwallOpened() {
                    }

                    @Override
                    public void onOfferwallClosed() {
                        Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImageUrl);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "4");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        // Returns true for every credit notification; no credit value is stored by
                        // this class.
                        return true;
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                        // A failed credit query also advances the chain to the next network.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }
                });


            } else if (adNetworkTypes[adNetworkIndex] == 4) {//unity Interstitial

                // Unity needs no separate load call here; readiness, errors and finish reports
                // come back through a new UnityAdsCallback, and the last argument of initialize is
                // the test-mode flag.
                IUnityAdsListener unityadsListener = new UnityAdsCallback();
                UnityAds.initialize(VehicalActivity.this, unityGameId, unityadsListener, true);


            } else if (adNetworkTypes[adNetworkIndex] == 5) {// Appnext_Interstitial

                // The Appnext interstitial is created with the stored placement id, and its
                // callbacks are attached right after the load request.
                appnextInterstitial = new Interstitial(this, appnextInterstitialId);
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
                        Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImageUrl);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "4");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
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

            } else if (adNetworkTypes[adNetworkIndex] == 6) {// adcolony
                // Configures AdColony with the stored app id and zone id, then requests an
                // interstitial for that zone through the listener built below.
                AdColony.configure(this, adColonyInterstitialId, adColonyZoneId);
                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        // The filled ad is kept so onItemClick can show it.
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

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImageUrl);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "4");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                };
                AdColony.requestInterstitial(adColonyZoneId, listener);
            }
        } else {
            // Reached when adNetworkIndex has reached adNetworkCount, or the count was 0;
            // loadedAdType keeps whatever it held, which is 7 if no load succeeded.
            progressDialog.dismiss();
        }
    }

    ;


    /**
     * Tries the banner code at bannerIndex. AdMob and Facebook native results go to listener
     * classes that receive this activity, while the IronSource branch advances its own fallback on
     * failure; once bannerIndex reaches bannerCount nothing is loaded.
     */
    public final void loadBanner() {


        if (bannerIndex < bannerCount) {
            Log.e("banner list", String.valueOf(bannerTypes[bannerIndex]));
            if (bannerTypes[bannerIndex] == 0) { //admob
                AdLoader.Builder builder = new AdLoader.Builder(this, adMobNativeId);
                builder.forUnifiedNativeAd(new VehicalActivityUnifiedNativeListener(VehicalActivity.this));
                // Native video ads start muted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new VehicalActivityAdListener(VehicalActivity.this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());

            } else if (bannerTypes[bannerIndex] == 1) { //facebook
                fbNativeAd = new NativeAd(this, fbNativeId);
                fbNativeAd.setAdListener(new VehicalActivityNativeAdListener(VehicalActivity.this));
                fbNativeAd.loadAd();
            } else if (bannerTypes[bannerIndex] == 2) { //ironsrc
                // Initialises IronSource for the banner unit, creates a standard-size banner and
                // inserts it as the first child of bannerContainer, full width and wrapping its
                // height, before requesting the load.
                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
                final FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);

                IronSourceBannerLayout layout = IronSource.createBanner(this, ISBannerSize.BANNER);
                bannerContainer.addView(layout, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                layout.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdClicked() {
                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                        // The view change is posted to the UI thread; removeAllViews clears the
                        // failed banner layout before the next network in the chain can add its
                        // own view.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bannerContainer.removeAllViews();
                                if (bannerIndex < bannerCount) {
                                    bannerIndex++;
                                    loadBanner();
                                }

                            }
                        });
                    }

                    @Override
                    public void onBannerAdLoaded() {
                    }
                });

                IronSource.loadBanner(layout);
            } else if (bannerTypes[bannerIndex] == 3) {
            }
        }

    }


    /**
     * Inner class so its callbacks can reach the activity's dialog, indices and selected fields; a
     * new instance is passed on each Unity attempt.
     */
    public class UnityAdsCallback implements IUnityAdsListener {

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // The dialog is closed on error even though the next network is then tried, so later
            // attempts run without it.
            progressDialog.dismiss();
            Log.e("VehicalActivity", "inter Unity load Fail");
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitial();
            }

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Returns early when the activity is already finishing, so a late finish report does
            // not start a second detail screen.
            if (isFinishing()) return;
            Intent intent = new Intent(activity, VehicalSkinDetailActivity.class);
            intent.putExtra("name", selectedName);
            intent.putExtra("img", selectedImageUrl);
            intent.putExtra("description", selectedDescription);
            intent.putExtra("flagactivity", "4");
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }

        @Override
        public void onUnityAdsReady(String placementId) {
            progressDialog.dismiss();
            // Records code 4 for whichever placement reports ready, without comparing it to
            // unityPlacementId; onItemClick checks readiness of the stored placement before
            // showing.
            loadedAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }
    }
}
