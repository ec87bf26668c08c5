/*
 * Shows a two-column grid of weapon entries parsed from a JSON preference, keeping those whose
 * "wcategory" matches the stored category. Each tap goes through an interstitial ad before
 * WeaponDetailActivity opens. onCreate parses the items and two comma-separated network priority
 * lists, then starts loadInterstitial and loadBanner. Both are waterfalls that step to the next
 * network code when the current one fails. Load callbacks record the ready network in
 * currentAdType, which onItemClick switches on. Each ad's close callback reads the selected*
 * fields set by the tap to build the detail Intent, while a non-cancelable progress dialog covers
 * loading.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import app.ads.WeaponAdListener;
import app.ads.WeaponBackClickListener;
import app.ads.WeaponNativeAdListener;
import app.ads.WeaponUnifiedAdListener;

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
 * Implements the adapter's click callback so RewardListAdapter can report taps; onCreate assigns
 * this activity as the adapter's onItemClickListener.
 */
public class WeaponActivity extends AppCompatActivity implements RewardListAdapter.OnItemClickListener {

    public RecyclerView weaponRecycler;
    public RewardListAdapter weaponAdapter;
    /**
     * Holds only the items whose category matched selectedCategory; positions passed to
     * onItemClick index into this list.
     */
    public ArrayList<RewardItem> weaponList;
    /**
     * selectedName, selectedImg and selectedDescription are written on each tap and read later by
     * the ad-close callbacks, so they are set before any ad is shown. category is overwritten by
     * every parsed JSON object.
     */
    public String selectedName, selectedImg, selectedDescription, category, selectedCategory;

    /**
     * Alias of this, used where inner classes and the adapter need the activity as a Context.
     */
    public Activity activity;
    /**
     * Scratch fields reused for every JSON object in the parse loop, so they hold the values of
     * the last object read; weaponDataJson keeps the raw "weapondata" preference.
     */
    public String weaponName, weaponImgUrl, weaponDescription, weaponDataJson;
    public SharedPreferences prefs;
    public ProgressDialog progressDialog;

    /**
     * Ad ids, keys and the two raw priority strings, all read once from shared preferences in
     * onCreate; an absent key yields an empty string.
     */
    public String admobNativeId, fbNativeId, adNetworkOrder, bannerPriorityOrder, appKey, admobInterstitialId, fbInterstitialId, appnextInterstitialId, colonyInterstitialId, colonyZoneId, unityGameId, unityPlacementId;
    public UnifiedNativeAd unifiedNativeAd;
    /**
     * Numbers of codes to read from adNetworkOrder and bannerPriorityOrder; they bound
     * adNetworkIndex and bannerIndex.
     */
    public int adNetworkCount, bannerPriorityCount;

    /**
     * Network codes in priority order: 0 AdMob, 1 Facebook Audience Network, 2 IronSource
     * interstitial, 3 IronSource offerwall, 4 Unity Ads, 5 Appnext, 6 AdColony. Only the first
     * adNetworkCount slots are filled, and the array has room for ten codes.
     */
    public int[] adNetworkIds = new int[10];
    /**
     * Banner codes in priority order, parsed the same way; loadBanner acts on 0 (AdMob native), 1
     * (Facebook native) and 2 (IronSource banner).
     */
    public int[] bannerIds = new int[10];
    /**
     * adNetworkIndex and bannerIndex are cursors into the two code arrays and are only ever
     * incremented. currentAdType names the network whose interstitial is ready; its start value 7
     * makes onItemClick navigate straight to the detail screen until a load callback replaces it.
     */
    public int adNetworkIndex = 0, currentAdType = 7, bannerIndex = 0;
    /**
     * Assigned only in AdColony's onRequestFilled, just before currentAdType becomes 6.
     */
    public AdColonyInterstitial colonyAd;

    /**
     * Both views are looked up in onCreate after the ad loading has started.
     */
    public ImageView backImageView;
    public FadeTextView titleTextView;
    public LinearLayout nativeAdContainer;


    /**
     * Created by loadBanner when it reaches banner code 1.
     */
    public NativeAd fbNativeAd;
    public RelativeLayout relativeLayout;

    /**
     * These three are created by loadInterstitial for codes 1, 0 and 5. When onItemClick uses one,
     * its load callback has already set currentAdType to that code.
     */
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public InterstitialAd admobInterstitial;
    public Interstitial appnextInterstitial;

    /**
     * Records the tapped item, then either shows the ready interstitial, whose close callback
     * opens the detail screen, or opens it at once. Example: after the Facebook ad loads,
     * currentAdType is 1 and a tap calls fbInterstitial.show(); if isAdLoaded() returns false, the
     * else branch navigates directly.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Must run before any show call, since the close listeners registered in loadInterstitial
        // and UnityAdsListener read these fields to build the Intent.
        selectedName = weaponList.get(position).name;
        selectedImg = weaponList.get(position).imageUrl;
        selectedDescription = weaponList.get(position).description;
        switch (currentAdType) {
            case 0:
                if (admobInterstitial.isLoaded()) {
                    admobInterstitial.show();
                } else {
                    // Fallback used whenever the chosen network reports nothing ready. It uses the
                    // same four extras as the close callbacks and a fade transition, and finish()
                    // removes this screen so back does not return to it.
                    Intent intent = new Intent(activity, WeaponDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImg);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 1:
                if (fbInterstitial.isAdLoaded()) {
                    fbInterstitial.show();
                } else {
                    Intent intent = new Intent(activity, WeaponDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImg);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 2:
                // Cases 2 and 3 call IronSource with the placement name "Home_Screen". Navigation after
                // the ad comes from the listeners that loadInterstitial registers for ids 2 and 3.
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial("Home_Screen");
                } else {
                    Intent intent = new Intent(activity, WeaponDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImg);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 3:
                if (IronSource.isOfferwallAvailable()) {
                    IronSource.showOfferwall("Home_Screen");
                } else {
                    Intent intent = new Intent(activity, WeaponDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImg);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            case 4:
                // Readiness is checked for the same placement that is shown; navigation afterwards
                // comes from UnityAdsListener.onUnityAdsFinish.
                if (UnityAds.isReady(unityPlacementId)) {
                    UnityAds.show(this, unityPlacementId);
                } else {
                    Intent intent = new Intent(activity, WeaponDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImg);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            case 5:
                // Appnext reports readiness through isAdLoaded; the close callback set in
                // loadInterstitial opens the detail screen after the ad.
                if (appnextInterstitial.isAdLoaded()) {
                    appnextInterstitial.showAd();
                } else {
                    Intent intent = new Intent(activity, WeaponDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImg);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;

            case 6:
                // Case 6 is reached only after onRequestFilled stored colonyAd; navigation follows
                // from the listener's onClosed.
                colonyAd.show();
                break;

            case 7:
                // Default path while no interstitial has loaded, including after every network in
                // the waterfall has failed.
                Intent intent = new Intent(activity, WeaponDetailActivity.class);
                intent.putExtra("name", selectedName);
                intent.putExtra("img", selectedImg);
                intent.putExtra("description", selectedDescription);
                intent.putExtra("flagactivity", "1");
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
        }

    }

    /**
     * Back returns to MainActivity with a slide animation and finishes this activity instead of
     * popping the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weapon);
        activity = this;

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The category chosen elsewhere is stored under "wcategory" and filters the JSON items
        // below.
        selectedCategory = prefs.getString("wcategory", "");
        // The dialog blocks interaction while ads load. It is dismissed by the first ad load
        // callback, by the waterfall running out, or by the timer below.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // After 10000 ms the dialog is dismissed if still showing, so a network that never calls
        // back cannot leave the screen blocked. isShowing() is checked because a load callback may
        // have dismissed it already.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);

        weaponRecycler = findViewById(R.id.weapon_recycle);
        weaponRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        weaponList = new ArrayList<>();

        // Each array element needs string fields "wcategory", "name", "imgurl" and "description".
        // A missing field or malformed JSON throws JSONException, which skips the adapter setup,
        // so the grid gets no adapter.
        JSONArray weaponDataArray;
        try {
            weaponDataJson = prefs.getString("weapondata", "");
            weaponDataArray = new JSONArray(weaponDataJson);
            for (int i = 0; i < weaponDataArray.length(); i++) {
                JSONObject object = weaponDataArray.getJSONObject(i);
                category = object.getString("wcategory");
                weaponName = object.getString("name");
                weaponImgUrl = object.getString("imgurl");
                weaponDescription = object.getString("description");
                // Example: with selectedCategory "rifle", an object whose wcategory is "rifle" is
                // added and one with "pistol" is skipped; the comparison is exact and
                // case-sensitive.
                if (category.equals(selectedCategory)) {
                    weaponList.add(new RewardItem(weaponName, weaponImgUrl, weaponDescription));
                }
            }
            weaponAdapter = new RewardListAdapter(activity, weaponList);
            // Registering the activity routes taps to onItemClick.
            weaponAdapter.onItemClickListener = this;
            weaponRecycler.setAdapter(weaponAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // "str_adnetwork_weapon" and "len_adnetwork_weapon" give the interstitial order as a
        // comma-separated list and its length; the banner pair works the same way.
        adNetworkOrder = prefs.getString("str_adnetwork_weapon", "");
        bannerPriorityOrder = prefs.getString("str_banner_priority", "");
        adNetworkCount = prefs.getInt("len_adnetwork_weapon", 0);
        bannerPriorityCount = prefs.getInt("len_banner_priority", 0);

        // Reads exactly adNetworkCount tokens. Example: "1,0,4" with count 3 gives adNetworkIds
        // {1, 0, 4}, so Facebook is tried first, then AdMob, then Unity Ads. Fewer tokens than the
        // count makes nextToken throw NoSuchElementException, and a non-numeric token makes
        // parseInt throw NumberFormatException; neither is caught here.
        StringTokenizer st1 = new StringTokenizer(adNetworkOrder, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkIds[i] = Integer.parseInt(st1.nextToken());
        }

        // Same parsing for banners; a count of 0 leaves bannerIds untouched and loadBanner does
        // nothing.
        StringTokenizer st2 = new StringTokenizer(bannerPriorityOrder, ",");
        for (int i = 0; i < bannerPriorityCount; i++) {
            bannerIds[i] = Integer.parseInt(st2.nextToken());
        }

        // The ids are read before loadInterstitial and loadBanner run, since both use these fields
        // immediately.
        colonyInterstitialId = prefs.getString("interadcolony", "");
        colonyZoneId = prefs.getString("zoneidadcolony", "");
        appnextInterstitialId = prefs.getString("interappnext", "");
        admobInterstitialId = prefs.getString("interAdmob", "");
        fbInterstitialId = prefs.getString("interFbads", "");
        appKey = prefs.getString("appkey", "");
        prefs.getString("adnetwork_first", "");
        admobNativeId = prefs.getString("native_admob", "");
        fbNativeId = prefs.getString("native_fbads", "");
        prefs.getString("datavalue", "");
        unityGameId = prefs.getString("unityid", "");
        unityPlacementId = prefs.getString("placementunityid", "");

        // Appnext is initialised before the waterfall, which may create an Appnext Interstitial
        // for code 5.
        Appnext.init(activity);
        // Both chains start at index 0 and run independently, each advancing only its own cursor.
        loadInterstitial();
        loadBanner();

        titleTextView = findViewById(R.id.txt_weapon);
        backImageView = findViewById(R.id.img_back);

        // BaseActivity's click and animation listeners are attached before animateText starts the
        // title animation.
        titleTextView.setOnClickListener(new BaseActivity.FreeWeaponClick());
        titleTextView.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        titleTextView.animateText(getString(R.string.Weapon));
        // WeaponBackClickListener receives this activity.
        backImageView.setOnClickListener(new WeaponBackClickListener(this));


    }

    /**
     * Unity Ads callbacks for code 4, registered with UnityAds.addListener when the waterfall
     * reaches that code.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            // Dismisses the dialog and marks Unity as the network to show on the next tap.
            progressDialog.dismiss();
            currentAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Returns early if the activity is already finishing, so a finish event after
            // navigation does not start a second detail screen.
            if (isFinishing()) return;
            Intent intent = new Intent(activity, WeaponDetailActivity.class);
            intent.putExtra("name", selectedName);
            intent.putExtra("img", selectedImg);
            intent.putExtra("description", selectedDescription);
            intent.putExtra("flagactivity", "1");
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // On an error, dismisses the dialog and moves to the next network code; once the
            // cursor equals adNetworkCount nothing more is loaded.
            progressDialog.dismiss();
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitial();
            }
        }
    }

    // Loads the interstitial of the network at adNetworkIndex; a failure moves on to the next network.
    public final void loadInterstitial() {


        // Once the cursor has passed the last configured code, the else branch only dismisses the
        // dialog, and currentAdType stays 7 if no network loaded. Example: with adNetworkIds {1,
        // 0} and count 2, a Facebook error sets the index to 1 and loads AdMob. An AdMob failure
        // then sets it to 2, and the recursive call reaches the else branch.
        if (adNetworkIndex < adNetworkCount) {
            Log.e("savedlist", adNetworkIds[adNetworkIndex] + "");
            // Each branch creates its network's ad, registers callbacks and requests a load.
            // Success callbacks set currentAdType to the same code, and failure callbacks run the
            // shared advance-and-retry step.
            if (adNetworkIds[adNetworkIndex] == 0) {
                // A new InterstitialAd object is built each time the waterfall reaches code 0.
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(admobInterstitialId);
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                // onAdClosed opens the detail screen with the fields recorded by onItemClick;
                // onAdFailedToLoad moves the waterfall to the next code.
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        currentAdType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Increments before recursing so the next call reads the following code;
                        // the bound check stops increments once adNetworkIndex equals
                        // adNetworkCount.
                        super.onAdFailedToLoad(loadAdError);
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Intent intent = new Intent(WeaponActivity.this, WeaponDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImg);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "1");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                });
            } else if (adNetworkIds[adNetworkIndex] == 1) {
                // The placement id goes to the constructor; dismissing the shown ad triggers the
                // navigation in onInterstitialDismissed.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, fbInterstitialId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Intent intent = new Intent(WeaponActivity.this, WeaponDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImg);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "1");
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
                        currentAdType = 1;
                        // Logs the cursor and count for diagnostics only.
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
                // Clears any earlier interstitial listener before re-initialising IronSource for
                // interstitials and attaching the new listener.
                IronSource.setInterstitialListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        currentAdType = 2;
                        Log.e("=========>case 2", "onCreate: ironintersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount);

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
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdClosed() {

                        Intent intent = new Intent(WeaponActivity.this, WeaponDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImg);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "1");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }

                    // A show failure also advances the waterfall and requests the next network's
                    // interstitial; the user stays on this screen until the next tap.
                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }
                });
            } else if (adNetworkIds[adNetworkIndex] == 3) {
                // No explicit load call is made for the offerwall; availability arrives through
                // onOfferwallAvailable, which either marks code 3 ready or fails over.
                IronSource.setOfferwallListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        return true;
                    }

                    // A failure to fetch offerwall credits is treated like a failed network and
                    // advances the waterfall.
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
                        // Closing the offerwall leads to the detail screen like the other close
                        // callbacks.
                        Intent intent = new Intent(WeaponActivity.this, WeaponDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImg);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "1");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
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
                        // Reached only when available is true.
                        progressDialog.dismiss();
                        currentAdType = 3;
                        Log.e("=========>case 3", "onCreate: ironoffersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount);

                    }
                });
            } else if (adNetworkIds[adNetworkIndex] == 4) {
                // Unity Ads starts after initialize with unityGameId; readiness, finish and errors
                // come back through the listener added just before.
                UnityAds.addListener(new UnityAdsListener());
                UnityAds.initialize(this, unityGameId, true);
            } else if (adNetworkIds[adNetworkIndex] == 5) {
                // adLoaded marks code 5 ready, onAdClosed navigates to the detail screen, and
                // adError advances the waterfall.
                appnextInterstitial = new Interstitial(this, appnextInterstitialId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementId) {
                        progressDialog.dismiss();
                        currentAdType = 5;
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
                        Intent intent = new Intent(WeaponActivity.this, WeaponDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImg);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "1");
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
            } else if (adNetworkIds[adNetworkIndex] == 6) {
                // configure receives both the interstitial id and the zone id; requestInterstitial
                // then asks for an ad in colonyZoneId.
                AdColony.configure(this, colonyInterstitialId, colonyZoneId);
                AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {

                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        // Stores the filled ad before publishing code 6, since case 6 of
                        // onItemClick shows colonyAd directly.
                        colonyAd = ad;
                        progressDialog.dismiss();
                        currentAdType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        // An unfilled zone counts as a failure and moves to the next code.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        Intent intent = new Intent(WeaponActivity.this, WeaponDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImg);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "1");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                };
                AdColony.requestInterstitial(colonyZoneId, listener);

            }
        } else {
            // No code is left to try, so the dialog is closed and taps keep using whatever
            // currentAdType holds.
            progressDialog.dismiss();
        }
    }

    // Loads the banner of the network at bannerIndex; an IronSource banner failure moves on to the next one.
    public final void loadBanner() {
        // With bannerPriorityCount 0 or an exhausted cursor nothing is loaded; the banner chain
        // never touches the progress dialog.
        if (bannerIndex < bannerPriorityCount) {
            Log.e("banner list", bannerIds[bannerIndex] + "");
            // Code 0 requests an AdMob native ad with video starting muted. The loaded ad and the
            // load events go to WeaponUnifiedAdListener and WeaponAdListener, which both receive
            // this activity.
            if (bannerIds[bannerIndex] == 0) {
                AdLoader.Builder builder = new AdLoader.Builder(this, admobNativeId);
                builder.forUnifiedNativeAd(new WeaponUnifiedAdListener(this));
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new WeaponAdListener(this))
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (bannerIds[bannerIndex] == 1) {
                // Code 1 loads a Facebook native ad whose events go to WeaponNativeAdListener.
                fbNativeAd = new NativeAd(this, fbNativeId);
                fbNativeAd.setAdListener(new WeaponNativeAdListener(this));
                fbNativeAd.loadAd();
            } else if (bannerIds[bannerIndex] == 2) {
                // Code 2 creates an IronSource banner, inserts it at child index 0 of
                // bannerContainer with full width and wrapped height, then loads it.
                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);

                FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
                IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
                bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        // View changes are made on the UI thread through runOnUiThread.
                        // removeAllViews drops the failed banner and any other children of the
                        // container before the next code is tried.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bannerContainer.removeAllViews();
                                // Example: with bannerIds {2, 1} and count 2, an IronSource
                                // failure sets bannerIndex to 1 and loadBanner requests the
                                // Facebook native ad.
                                if (bannerIndex < bannerPriorityCount) {
                                    bannerIndex++;
                                    loadBanner();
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
                IronSource.loadBanner(banner);
            } else if (bannerIds[bannerIndex] == 3) {
            } else if (bannerIds[bannerIndex] == 4) {
            } else if (bannerIds[bannerIndex] == 5) {
            }
        }
    }
}
