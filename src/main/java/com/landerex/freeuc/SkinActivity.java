/*
 * Shows a two-column grid of reward items parsed from a JSON array kept in the default shared
 * preferences, and sends each tap through an interstitial ad before it opens the detail screen.
 * onCreate reads the item list, the comma-separated interstitial and banner code lists and the
 * network ids from those preferences, then starts loadInterstitialAd and loadBannerAd.
 * loadInterstitialAd is a waterfall: it tries the network whose code sits at adNetworkIndex, each
 * failure callback increments the index and calls it again, and a success dismisses the progress
 * dialog and records the code in loadedAdType. onItemClick saves the tapped item in the selected
 * fields and shows the ad for loadedAdType; the ad's close callback then opens
 * PlayerSkinDetailActivity from those fields, and when no ad is ready the screen opens at once.
 * loadBannerAd runs the same kind of waterfall over bannerPriorityValues, with bannerIndex as its
 * cursor.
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
import app.ads.SkinActivityAdListener;
import app.ads.SkinActivityClickListener;
import app.ads.SkinActivityNativeAdListener;
import app.ads.SkinActivityUnifiedNativeAdListener;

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
 * Implementing RewardListAdapter.OnItemClickListener lets onCreate hand this activity to the
 * adapter, so taps on grid cells arrive in onItemClick with the cell's position.
 */
public class SkinActivity extends AppCompatActivity implements RewardListAdapter.OnItemClickListener {
    public ImageView backImage;
    public ProgressDialog progressDialog;
    // Admob Id
    public String nativeAdmobId, interAdmobId;
    //save string in prefs
    public SharedPreferences prefs;
    //facebook Native and Interstitial Id
    public String nativeFbAdsId, interFbAdsId;
    //facebook Interstitial
    public com.facebook.ads.InterstitialAd fbInterstitial;
    // AdmobInterstitial
    public InterstitialAd admobInterstitial;
    // appnext inter id
    public String interAppnextId;
    // Appnext Interstitial
    public Interstitial appnextInterstitial;
    // appkey
    public String appKey;
    // unity app key and placement id
    public String unityGameId, unityPlacementId;
    //inter adcolony id
    public String interAdColonyId, adColonyZoneId;
    //AdColony Interstitial
    public AdColonyInterstitial adColonyInterstitial;
    // unified native ad
    public UnifiedNativeAd unifiedNativeAd;
    // layout view
    public LinearLayout nativeAdContainer;
    public RelativeLayout rootLayout;
    // save Ad Network and banner order and counter in shared prefs
    public String adNetworkOrder;
    public String bannerPriority;
    public int adNetworkCount;
    public int bannerCount;
    /**
     * Both arrays have a fixed size of 10 and are filled in onCreate from the stored lists. Only
     * the first adNetworkCount or bannerCount entries are read, because each loader checks its
     * index against the count before it indexes the array.
     */
    public int[] adNetworkOrderValues = new int[10];
    public int[] bannerPriorityValues = new int[10];
    /**
     * Cursor into adNetworkOrderValues. Only failure callbacks advance it. Once it equals
     * adNetworkCount, loadInterstitialAd takes its else branch and only dismisses the dialog.
     */
    public int adNetworkIndex = 0;
    // network whose interstitial is ready; 7 means none
    public int loadedAdType = 7;
    //Fb Native Banner Ad
    public NativeAd fbNativeAd;
    /**
     * Cursor into bannerPriorityValues. In this class only the IronSource banner failure callback
     * advances it.
     */
    public int bannerIndex = 0;
    //Player Skin Recycle View
    public RecyclerView skinRecycler;
    /**
     * Filled once in onCreate, in JSON order. Adapter positions are indexes into this list, which
     * is why onItemClick can look items up by position.
     */
    public ArrayList<RewardItem> RewardList;
    public String RewardName, RewardImageUrl, RewardDescription;
    /**
     * The selected fields are written in onItemClick before any ad is shown, and every close or
     * finish callback builds its intent from them, so they always describe the most recently
     * tapped item.
     */
    public String RewardDataJson, selectedName, selectedImage, selectedDescription;
    /**
     * Holds the activity itself so anonymous listeners, where this would refer to the listener,
     * can still build intents with it.
     */
    public Activity context;
    public RewardListAdapter adapter;
    public FadeTextView fadeTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);
        context = SkinActivity.this;
        // SharedPreferences use
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Progress Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        // The dialog cannot be cancelled by the user. It stays up until a success callback, the
        // end of the waterfall or the timer below dismisses it.
        progressDialog.show();

        // Fallback timer of 10000 ms (10 seconds): if no ad callback has dismissed the dialog by
        // then, it is closed here. The isShowing check makes it do nothing when a callback has
        // already dismissed it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);
        skinRecycler = findViewById(R.id.playerskin_recycle);
        // The span count of 2 puts items in two columns.
        skinRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        RewardList = new ArrayList<>();
        try {
            RewardDataJson = prefs.getString("skindata", "");
            // If parsing fails at any point, the catch below skips the adapter setup, so the grid
            // gets no adapter, even for items parsed before the failure.
            JSONArray skinArray = new JSONArray(RewardDataJson);
            for (int i = 0; i < skinArray.length(); i++) {
                // Each element must be an object with string fields name, imgurl and description;
                // getString throws JSONException when one is missing.
                JSONObject jsonProductObject = skinArray.getJSONObject(i);
                // Pulling items from the array
                RewardName = jsonProductObject.getString("name");
                RewardImageUrl = jsonProductObject.getString("imgurl");
                RewardDescription = jsonProductObject.getString("description");
                RewardList.add(new RewardItem(RewardName, RewardImageUrl, RewardDescription));
            }
            // The adapter is built only after the whole array has parsed, so it receives the
            // complete list.
            adapter = new RewardListAdapter(context, RewardList);
            adapter.onItemClickListener = this;
            skinRecycler.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adNetworkOrder = prefs.getString("str_adnetwork_skin", "");
        bannerPriority = prefs.getString("str_banner_priority", "");
        adNetworkCount = prefs.getInt("len_adnetwork_skin", 0);
        bannerCount = prefs.getInt("len_banner_priority", 0);
        // The stored count decides how many tokens are read, and each token must parse as an int.
        // For example, "1,0,4" with count 3 gives {1, 0, 4}: try Facebook first, then AdMob, then
        // Unity.
        StringTokenizer stringTokenizer = new StringTokenizer(adNetworkOrder, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkOrderValues[i] = Integer.parseInt(stringTokenizer.nextToken());
        }
        // Banner codes follow the same format: 0 is an AdMob native ad, 1 a Facebook native ad, 2
        // an IronSource banner, and 3 loads nothing.
        StringTokenizer stringBanner = new StringTokenizer(bannerPriority, ",");
        for (int j = 0; j < bannerCount; j++) {
            bannerPriorityValues[j] = Integer.parseInt(stringBanner.nextToken());
        }
        /// AdColony id
        interAdColonyId = prefs.getString("interadcolony", "");
        adColonyZoneId = prefs.getString("zoneidadcolony", "");
        // APPNEXT ID GET
        interAppnextId = prefs.getString("interappnext", "");
        // Admob and Facebook inter id get
        interAdmobId = prefs.getString("interAdmob", "");
        interFbAdsId = prefs.getString("interFbads", "");
        //APP Key Get
        appKey = prefs.getString("appkey", "");
        prefs.getString("adnetwork_first", "");
        // native admob id and native fbid
        nativeAdmobId = prefs.getString("native_admob", "");
        nativeFbAdsId = prefs.getString("native_fbads", "");
        prefs.getString("datavalue", "");
        // unity id
        unityGameId = prefs.getString("unityid", "");
        unityPlacementId = prefs.getString("placementunityid", "");
        // Initialize the Appnext SDK
        Appnext.init(context);
        // Inter Ad
        loadInterstitialAd();
        // banner Ad
        loadBannerAd();
        //animation text initialize
        fadeTextView = findViewById(R.id.txt_skin);

        backImage = findViewById(R.id.img_back);
        // click listener on title text
        fadeTextView.setOnClickListener(new BaseActivity.FreePlayerSkinClick());
        //Set Animation Listener on TextView
        fadeTextView.setAnimationListener(new BaseActivity.ContextAnimationListener(context));
        // The title text is animated with the string resource after the click and animation
        // listeners are attached.
        fadeTextView.animateText(getString(R.string.Skin));
        //Back click listener
        backImage.setOnClickListener(new SkinActivityClickListener(SkinActivity.this));
    }

    /**
     * Stores the tapped item first, because every path ends by building the detail intent from the
     * selected fields. For codes 0 to 5, onItemClick checks readiness again before showing; when
     * the ad is not ready it opens the detail screen right away. When the ad is shown, the detail
     * screen is opened later by that network's close or finish callback in loadInterstitialAd or
     * UnityAdsListener. For example, after a Facebook load sets loadedAdType to 1, a tap shows
     * fbInterstitial and onInterstitialDismissed opens the detail screen.
     */
    @Override
    public void onItemClick(View view, int position) {
        selectedName = RewardList.get(position).name;
        selectedImage = RewardList.get(position).imageUrl;
        selectedDescription = RewardList.get(position).description;
        switch (loadedAdType) {
            case 0: {
                // Code 0 means the AdMob path created admobInterstitial. isLoaded is checked again
                // here, so an ad that is no longer loaded falls through to direct navigation.
                if (admobInterstitial.isLoaded()) {
                    admobInterstitial.show();
                } else {
                    Intent intent = new Intent(context, PlayerSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "2");
                    // The detail screen is started with fade animations, and this activity is
                    // finished, which removes it from the back stack.
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            }
            case 1: {
                if (fbInterstitial.isAdLoaded()) {
                    fbInterstitial.show();
                } else {
                    Intent intent = new Intent(context, PlayerSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "2");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            }
            case 2: {
                // Code 2 shows through IronSource.showInterstitial only when IronSource.isInterstitialReady() returns true. Otherwise it opens
                // the detail screen directly.
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial("Home_Screen");
                } else {
                    Intent intent = new Intent(context, PlayerSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "2");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            }
            case 3: {
                // Code 3 shows through IronSource.showOfferwall only when IronSource.isOfferwallAvailable() returns true. Otherwise it opens
                // the detail screen directly.
                if (IronSource.isOfferwallAvailable()) {
                    IronSource.showOfferwall("Home_Screen");
                } else {
                    Intent intent = new Intent(context, PlayerSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "2");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            }
            case 4: {
                // Code 4 checks readiness for the placement id read from preferences, not the
                // placement reported in onUnityAdsReady.
                if (UnityAds.isReady(unityPlacementId)) {
                    UnityAds.show(this, unityPlacementId);
                } else {
                    Intent intent = new Intent(context, PlayerSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "2");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            }
            case 5: {
                // Code 5 means appnextInterstitial was created by the code 5 branch of
                // loadInterstitialAd.
                if (appnextInterstitial.isAdLoaded()) {
                    appnextInterstitial.showAd();
                } else {
                    Intent intent = new Intent(context, PlayerSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "2");
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
                break;
            }
            case 6: {
                // Code 6 shows without a readiness check. It relies on onRequestFilled having
                // stored the ad in adColonyInterstitial, and its onClosed callback then opens the
                // detail screen.
                adColonyInterstitial.show();
                break;
            }
            case 7: {
                // Code 7 is the starting value and stays set while no network has loaded, so the
                // tap goes straight to the detail screen.
                Intent intent = new Intent(context, PlayerSkinDetailActivity.class);
                intent.putExtra("name", selectedName);
                intent.putExtra("img", selectedImage);
                intent.putExtra("description", selectedDescription);
                intent.putExtra("flagactivity", "2");
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: it starts MainActivity with slide animations and
        // finishes this screen.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * Tries one network per call, chosen by the code at adNetworkIndex. Each failure callback
     * checks the index, increments it and calls this method again, so networks are tried one at a
     * time in list order. For example, with count 2 and codes {0, 1}: an AdMob failure moves the
     * index to 1 and Facebook is tried; a Facebook failure moves it to 2 and the else branch
     * dismisses the dialog, so loadedAdType keeps its starting value.
     */
    public final void loadInterstitialAd() {
        if (adNetworkIndex < adNetworkCount) {
            Log.e("savedlist", String.valueOf(adNetworkOrderValues[adNetworkIndex]));
            //Admob Int
            if (adNetworkOrderValues[adNetworkIndex] == 0) {
                // A new InterstitialAd is created on each attempt, replacing any earlier one in
                // the field.
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interAdmobId);
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Load success dismisses the dialog and records the code, which makes
                        // later taps show this ad.
                        progressDialog.dismiss();
                        loadedAdType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The guard keeps the index from moving past adNetworkCount; at equality
                        // the recursive call only dismisses the dialog.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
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
                        // Called after the user closes the ad that onItemClick showed. It
                        // continues to the detail screen with the saved item.
                        Intent intent = new Intent(context, PlayerSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "2");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onAdClicked() {
                    }

                });

            } else if (adNetworkOrderValues[adNetworkIndex] == 1) {
                //Facebook Int
                fbInterstitial =
                        new com.facebook.ads.InterstitialAd(this, interFbAdsId);
                // loadAd runs before setAdListener, so all results for this attempt are delivered
                // to the listener set next.
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Dismissing the Facebook interstitial continues to the detail screen,
                        // just as onAdClosed does for AdMob.
                        Intent intent = new Intent(context, PlayerSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "2");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Any Facebook error, at load or show time, moves on to the next code in
                        // the list.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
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

            } else if (adNetworkOrderValues[adNetworkIndex] == 2) {
                //IRON SOURCE INT
                IronSource.setInterstitialListener(null);
                // Initialises IronSource for the interstitial unit only, using the appKey read
                // from preferences.
                IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        progressDialog.dismiss();
                        loadedAdType = 2;
                        Log.e("=========>case 2", "onCreate: ironintersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount);

                    }

                    // Both onInterstitialAdLoadFailed and onInterstitialAdShowFailed advance the waterfall, so either error callback moves
                    // on to the next network.
                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            // The index is shared with every other network, so a later failure
                            // continues from wherever the waterfall stands.
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onInterstitialAdOpened() {
                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {
                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onInterstitialAdClicked() {
                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        // onInterstitialAdClosed is the callback that continues to the detail screen for code 2.
                        Intent intent = new Intent(context, PlayerSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "2");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });
            } else if (adNetworkOrderValues[adNetworkIndex] == 3) {
                // IronSource Offerwall
                IronSource.setOfferwallListener(null);
                IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL);
                // For code 3, onOfferwallAvailable records the code when available, onOfferwallShowFailed and
                // onGetOfferwallCreditsFailed advance the waterfall, and onOfferwallClosed continues to
                // the detail screen.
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
                        Log.e("=========>case 3", "onCreate: ironoffersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount);
                    }

                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                        // Moves on to the next code. onOfferwallAvailable(false) also reaches this
                        // method, passing null for the error.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        // Returns true for every credit report; the credit counts are not stored
                        // here.
                        return true;
                    }

                    @Override
                    public void onOfferwallClosed() {
                        // Closing the offerwall continues to the detail screen with the saved
                        // item.
                        Intent intent = new Intent(context, PlayerSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "2");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
                        // A credits failure moves on to the next network, the same as a show
                        // failure.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });
            } else if (adNetworkOrderValues[adNetworkIndex] == 4) {
                //Unity interstitial listener
                UnityAdsListener unityAdsListener = new UnityAdsListener();
                // Initialises Unity Ads with the game id from preferences. The last argument is
                // the SDK's test-mode flag.
                UnityAds.initialize(this, unityGameId, unityAdsListener, true);
            } else if (adNetworkOrderValues[adNetworkIndex] == 5) {
                //Appnext Interstitial
                appnextInterstitial = new Interstitial(this, interAppnextId);
                // Loading starts before the callbacks are set. adLoaded records code 5, and
                // adError advances the waterfall.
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
                        // The close callback continues to the detail screen with the saved item.
                        Intent intent = new Intent(context, PlayerSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "2");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });
                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {
                        // Any Appnext error string advances the waterfall, whatever its text.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });
            } else if (adNetworkOrderValues[adNetworkIndex] == 6) {
                // For code 6, onRequestFilled keeps the loaded ad in adColonyInterstitial, which
                // onItemClick later uses. onClosed continues to the detail screen, and
                // onRequestNotFilled advances the waterfall.
                AdColony.configure(SkinActivity.this, interAdColonyId, adColonyZoneId);
                AdColonyInterstitialListener adColonyListener = new AdColonyInterstitialListener() {
                    @Override
                    public void onClosed(AdColonyInterstitial ad) {
                        Intent intent = new Intent(context, PlayerSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "2");
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        // Keeps the filled ad so that case 6 in onItemClick can show it.
                        adColonyInterstitial = ad;
                        progressDialog.dismiss();
                        loadedAdType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        // A zone that cannot fill moves on to the next code in the list.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                };
                // The request result arrives asynchronously through adColonyListener.
                AdColony.requestInterstitial(adColonyZoneId, adColonyListener);

            }
        } else {
            // Reached when adNetworkCount is 0 or when failures have used up the list. Only the
            // dialog is dismissed, and taps then open the detail screen directly.
            progressDialog.dismiss();
        }
    }

    /**
     * Loads one banner source per call, chosen by the code at bannerIndex. Unlike
     * loadInterstitialAd, it has no else branch, so an empty or exhausted list does nothing. In
     * the code shown here, only the IronSource failure path moves on to the next code.
     */
    public final void loadBannerAd() {
        if (bannerIndex < bannerCount) {
            Log.e("banner list", String.valueOf(bannerPriorityValues[bannerIndex]));
            if (bannerPriorityValues[bannerIndex] == 0) {
                // Code 0 builds an AdMob native ad loader. Both of its listener classes receive
                // this activity, and the ad video starts muted.
                AdLoader.Builder builder = new
                        AdLoader.Builder(this, nativeAdmobId);
                // Set an UnifiedNativeAd.OnUnifiedNativeAdLoadedListener to
                // handle the native ad when it is loaded.
                builder.forUnifiedNativeAd(
                        new SkinActivityUnifiedNativeAdListener(this));
                // Create a VideoOptions object to request
                // specific video asset return values
                VideoOptions videoOptions = new
                        VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                // Create an NativeAdOptions object with the video options
                NativeAdOptions adOptions = new
                        NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                // Assign native ad options to the builder
                builder.withNativeAdOptions(adOptions);
                // Creates AdLoader object from the builder
                AdLoader adLoader = builder.withAdListener(new
                        SkinActivityAdListener(SkinActivity.this)).build();
                // Send an ad request
                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (bannerPriorityValues[bannerIndex] == 1) {
                // native ad facebook .....
                fbNativeAd = new NativeAd(this, nativeFbAdsId);
                fbNativeAd.setAdListener(new SkinActivityNativeAdListener(SkinActivity.this));
                // load facebook native ad
                fbNativeAd.loadAd();
            } else if (bannerPriorityValues[bannerIndex] == 2) {
                //BannerAD Iron Source
                IronSourceBannerLayout banner;
                // Code 2 initialises IronSource for the banner unit, creates a standard-size
                // banner and adds it to bannerContainer at index 0, with full width and wrapped
                // height.
                IronSource.init(this, appKey, IronSource.AD_UNIT.BANNER);
                final FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
                banner = IronSource.createBanner(this, ISBannerSize.BANNER);
                bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                banner.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        // Runs the view removal and the next load on the UI thread, whatever
                        // thread delivers the failure callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removes the failed banner from the container before the next
                                // code is tried, so it does not stay in the layout.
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

                    @Override
                    public void onBannerAdClicked() {

                    }
                });
                // The load starts only after the banner is in the container and its listener is
                // set.
                IronSource.loadBanner(banner);
            } else if (bannerPriorityValues[bannerIndex] == 3) {
                //No work banner mediation
            }
        }
    }

    /**
     * A non-static inner class, so its callbacks can update progressDialog, loadedAdType,
     * adNetworkIndex and the selected fields of this activity.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
            progressDialog.dismiss();
            loadedAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Skips the work when the activity is already finishing, so a late finish callback
            // does not start another detail screen.
            if (isFinishing()) return;
            // Runs whatever the FinishState, so a skipped ad and a completed ad both continue to
            // the detail screen.
            Intent intent = new Intent(context, PlayerSkinDetailActivity.class);
            intent.putExtra("name", selectedName);
            intent.putExtra("img", selectedImage);
            intent.putExtra("description", selectedDescription);
            intent.putExtra("flagactivity", "2");
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // Dismisses the dialog before the next network is tried, so the rest of the waterfall
            // runs without the dialog on screen.
            progressDialog.dismiss();
            Log.e("SkinActivity", "inter Unity load Fail");
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitialAd();
            }

        }
    }


}
