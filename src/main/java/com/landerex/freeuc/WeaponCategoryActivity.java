/*
 * Lists weapon categories read from the "weaponcategory" JSON preference in a two-column grid. It
 * prepares one interstitial by a waterfall over the network codes stored in
 * "str_adnetwork_weaponcategory", and requests one native ad from the first banner source.
 * loadInterstitialAd tries the network at adNetworkIndex; any failure callback calls
 * loadNextInterstitialAd, which advances the index and tries again until a network reports a load
 * and its code is written into loadedNetworkType. Every network's close callback ends in
 * openWeapons, which opens the category at selectedPosition. The fields are public because the
 * adapter and ad listeners work with them.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.landerex.freeuc.textanimation.FadeTextView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.ads.CategoryItem;
import app.ads.WeaponCategoryAdListener;
import app.ads.WeaponCategoryAdLoader;
import app.ads.WeaponCategoryAdapter;
import app.ads.WeaponCategoryBackListener;
import app.ads.WeaponCategoryNativeAdListener;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the stored weapon categories. A tap (handled by WeaponCategoryAdapter) stores the category
 * and opens WeaponActivity, through the interstitial that loaded first or at once.
 */
public class WeaponCategoryActivity extends AppCompatActivity implements WeaponCategoryAdapter.ItemClickListener {
    /**
     * This screen, used as the context for the intent in openWeapons.
     */
    public Activity context;
    public SharedPreferences prefs;
    /**
     * Editor for prefs, created once in onCreate; nothing in this class writes through it.
     */
    public SharedPreferences.Editor editor;
    public RecyclerView categoryRecycler;
    public ArrayList<CategoryItem> categoryItems = new ArrayList<>();
    /** Category names, indexed like the adapter's items. */
    public ArrayList<String> categories = new ArrayList<>();
    /**
     * Not assigned in this class, so it stays 0 until something else sets it; openWeapons reads it
     * as an index into categories.
     */
    public int selectedPosition;
    public FadeTextView titleText;
    public ImageView backImage;

    /**
     * Ad unit IDs and keys read from preferences in onCreate; each is "" when its key is absent.
     */
    public String admobInterstitialId, fbInterstitialId, appKey, unityGameId, placementUnityId,
            appnextInterstitialId, colonyInterstitialId, colonyZoneId, admobNativeId, fbNativeId;
    /**
     * Network codes in waterfall order; only the first adNetworkCount entries are filled, so at
     * most ten codes fit.
     */
    public int[] adNetworkOrder = new int[10];
    /**
     * adNetworkIndex is the waterfall position; it only grows, and reaching adNetworkCount ends
     * the waterfall.
     */
    public int adNetworkCount, adNetworkIndex = 0;
    // network whose interstitial is ready; 7 means none
    public int loadedNetworkType = 7;
    /**
     * Each of these is replaced with a new instance whenever its network's turn comes in the
     * waterfall.
     */
    public InterstitialAd adMobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public Interstitial appnextInterstitial;
    /**
     * Set only when AdColony fills the request.
     */
    public AdColonyInterstitial colonyAd;

    public UnifiedNativeAd admobNativeAd;
    public NativeAd fbNativeAd;
    public LinearLayout linearLayout;
    public RelativeLayout relativeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapon_category);
        context = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();

        categoryRecycler = findViewById(R.id.weaponcategory_recycle);
        categoryRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // An empty or malformed "weaponcategory" leaves the grid empty.
        try {
            // The default "" is not valid JSON, so a missing key throws straight into the catch
            // below; a category without name or imgurl also stops the loop before the adapter is
            // set.
            JSONArray categoryArray = new JSONArray(prefs.getString("weaponcategory", ""));
            for (int i = 0; i < categoryArray.length(); i++) {
                JSONObject category = categoryArray.getJSONObject(i);
                categories.add(category.getString("name"));
                categoryItems.add(new CategoryItem(category.getString("name"), category.getString("imgurl")));
            }
            WeaponCategoryAdapter adapter = new WeaponCategoryAdapter(this, categoryItems);
            adapter.itemClickListener = this;
            categoryRecycler.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // len_adnetwork_weaponcategory must be at most the token count and at most ten; otherwise
        // nextToken or the array store below throws.
        StringTokenizer networks = new StringTokenizer(prefs.getString("str_adnetwork_weaponcategory", ""), ",");
        adNetworkCount = prefs.getInt("len_adnetwork_weaponcategory", 0);
        for (int i = 0; i < adNetworkCount; i++) {
            // For example, "2,0,5" with a length of 3 gives the order IronSource interstitial,
            // then AdMob, then Appnext.
            adNetworkOrder[i] = Integer.parseInt(networks.nextToken());
        }
        admobInterstitialId = prefs.getString("interAdmob", "");
        fbInterstitialId = prefs.getString("interFbads", "");
        appKey = prefs.getString("appkey", "");
        unityGameId = prefs.getString("unityid", "");
        placementUnityId = prefs.getString("placementunityid", "");
        appnextInterstitialId = prefs.getString("interappnext", "");
        colonyInterstitialId = prefs.getString("interadcolony", "");
        colonyZoneId = prefs.getString("zoneidadcolony", "");
        admobNativeId = prefs.getString("native_admob", "");
        fbNativeId = prefs.getString("native_fbads", "");
        // Appnext is initialised before the waterfall starts, since code 5 creates an Appnext
        // Interstitial.
        Appnext.init(this);
        // Both ad loads begin when the screen is created, before any tap.
        loadInterstitialAd();
        loadNativeAd();

        titleText = findViewById(R.id.txt_weaponcategory);
        titleText.setOnClickListener(new BaseActivity.WeaponCategoryClick());
        titleText.setAnimationListener(new BaseActivity.ContextAnimationListener(this));
        // The title starts with the first entry of weaponCategory; the listeners set above handle
        // the later texts.
        titleText.animateText(BaseActivity.weaponCategory[0]);
        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(new WeaponCategoryBackListener(this));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /** The ad close handlers' way on: the weapons of the category tapped last. */
    public void openWeapons() {
        Intent intent = new Intent(context, WeaponActivity.class);
        // categories.get throws IndexOutOfBoundsException when the list is empty, for example
        // after the JSON failed to parse.
        intent.putExtra("wcategory", categories.get(selectedPosition));
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // finish removes this screen from the back stack, and Back from WeaponActivity does not
        // return here.
        finish();
    }

    /** A failed network hands over to the next one in the stored order. */
    public void loadNextInterstitialAd() {
        // With a count of 3 and an index of 2, the index becomes 3 and loadInterstitialAd returns
        // at its guard. At index 3 nothing happens, so the waterfall stops after the last network.
        if (adNetworkIndex < adNetworkCount) {
            adNetworkIndex++;
            loadInterstitialAd();
        }
    }

    /**
     * Waterfall step for the network code at adNetworkIndex (0 AdMob, 1 Facebook, 2 IronSource
     * interstitial, 3 IronSource offerwall, 4 Unity, 5 Appnext, 6 AdColony). A load records the
     * code in loadedNetworkType; a failure moves on; a closed ad opens the weapons.
     */
    public final void loadInterstitialAd() {
        // This also covers an empty order, where adNetworkCount is 0.
        if (adNetworkIndex >= adNetworkCount) {
            return;
        }
        // An unknown code matches no branch, so the waterfall stops there with no callback to
        // advance it.
        int code = adNetworkOrder[adNetworkIndex];
        if (code == 0) {
            adMobInterstitial = new InterstitialAd(this);
            adMobInterstitial.setAdUnitId(admobInterstitialId);
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
            adMobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Only marks AdMob as ready; nothing is shown here.
                    loadedNetworkType = 0;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    loadNextInterstitialAd();
                }

                @Override
                public void onAdClosed() {
                    // Closing the AdMob ad leads on to the weapons of the selected category.
                    openWeapons();
                }
            });
        } else if (code == 1) {
            fbInterstitial = new com.facebook.ads.InterstitialAd(this, fbInterstitialId);
            fbInterstitial.loadAd();
            fbInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    openWeapons();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    loadNextInterstitialAd();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Marks the Facebook interstitial as ready.
                    loadedNetworkType = 1;
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
        } else if (code == 2) {
            // IronSource is initialised for interstitials alone, and init runs again whenever this
            // code is tried.
            IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
            IronSource.loadInterstitial();
            IronSource.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onInterstitialAdReady() {
                    loadedNetworkType = 2;
                }

                @Override
                public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                    loadNextInterstitialAd();
                }

                @Override
                public void onInterstitialAdOpened() {
                }

                @Override
                public void onInterstitialAdClosed() {
                    openWeapons();
                }

                @Override
                public void onInterstitialAdShowSucceeded() {
                }

                @Override
                public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                    // A failed show is treated like a failed load, and the next network starts a
                    // fresh load.
                    loadNextInterstitialAd();
                }

                @Override
                public void onInterstitialAdClicked() {
                }
            });
        } else if (code == 3) {
            // Offerwall readiness arrives through onOfferwallAvailable; this branch makes no
            // explicit load call.
            IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
            IronSource.setOfferwallListener(new OfferwallListener() {
                @Override
                public void onOfferwallAvailable(boolean available) {
                    if (available) {
                        loadedNetworkType = 3;
                    } else {
                        // An offerwall reported as unavailable counts as a failure and moves the
                        // waterfall on.
                        loadNextInterstitialAd();
                    }
                }

                @Override
                public void onOfferwallOpened() {
                }

                @Override
                public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                    loadNextInterstitialAd();
                }

                @Override
                public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                    // Returning true tells IronSource that the credits were received.
                    return true;
                }

                @Override
                public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                    loadNextInterstitialAd();
                }

                @Override
                public void onOfferwallClosed() {
                    openWeapons();
                }
            });
        } else if (code == 4) {
            // The listener is registered before initialize, so readiness reported during
            // initialisation reaches it.
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {
                    loadedNetworkType = 4;
                }

                @Override
                public void onUnityAdsStart(String placementId) {
                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                    // Once this screen is finishing, a finish event starts no second
                    // WeaponActivity.
                    if (!isFinishing()) openWeapons();
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
                    loadNextInterstitialAd();
                }
            });
            // The third argument is the Unity Ads test-mode flag.
            UnityAds.initialize(this, unityGameId, true);
        } else if (code == 5) {
            // The three callbacks are set on this new instance right after its load starts.
            appnextInterstitial = new Interstitial(this, appnextInterstitialId);
            appnextInterstitial.loadAd();
            appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String placementId) {
                    loadedNetworkType = 5;
                }
            });
            appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    openWeapons();
                }
            });
            appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {
                    loadNextInterstitialAd();
                }
            });
        } else if (code == 6) {
            // The stored interadcolony value is passed as the app ID, and colonyZoneId serves as
            // both the configured zone and the requested one.
            AdColony.configure(this, colonyInterstitialId, colonyZoneId);
            AdColony.requestInterstitial(colonyZoneId, new AdColonyInterstitialListener() {
                @Override
                public void onRequestFilled(AdColonyInterstitial ad) {
                    // AdColony hands over the filled ad only in this callback, so it is kept for
                    // later use.
                    colonyAd = ad;
                    loadedNetworkType = 6;
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    loadNextInterstitialAd();
                }

                @Override
                public void onClosed(AdColonyInterstitial ad) {
                    openWeapons();
                }
            });
        }
    }

    /**
     * Loads the native ad of the first banner source: 0 AdMob into nativeholder, 1 Facebook into
     * native_ad_container.
     */
    public final void loadNativeAd() {
        // A stored length of 0 means there is no banner source, so no native ad is requested.
        if (prefs.getInt("len_banner_priority", 0) == 0) {
            return;
        }
        // Only the first comma-separated code counts; "0,1" gives 0, an AdMob ad. A non-numeric
        // first token throws NumberFormatException.
        int code = Integer.parseInt(new StringTokenizer(prefs.getString("str_banner_priority", ""), ",").nextToken());
        // Any code other than 0 or 1 leaves the screen without a native ad.
        if (code == 0) {
            new AdLoader.Builder(this, admobNativeId)
                    .forUnifiedNativeAd(new WeaponCategoryAdLoader(this))
                    .withAdListener(new WeaponCategoryAdListener(this))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } else if (code == 1) {
            // The new ad replaces the fbNativeAd field, where a listener holding this screen can
            // reach it.
            fbNativeAd = new NativeAd(this, fbNativeId);
            fbNativeAd.setAdListener(new WeaponCategoryNativeAdListener(this));
            fbNativeAd.loadAd();
        }
    }
}
