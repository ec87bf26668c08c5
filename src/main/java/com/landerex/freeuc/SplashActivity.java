/*
 * Runs the app's splash screen: it animates the title and icon, starts the push-notification SDK
 * from manifest meta-data, and sends a Volley GET for a JSON configuration to a URL that native
 * code returns. The response and error listeners get this activity, and its public fields hold the
 * state that two main-thread callbacks, posted for 5 s and 10 s, read later. At 5 s, the banner
 * list picks an AdMob or Facebook native ad to load. At 10 s, a showDialog value of "1" shows a
 * blocking dialog; any other value replaces the task with StartActivity.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import org.json.JSONObject;

import com.onesignal.OneSignal;
import app.ads.SplashResponseListener;
import app.ads.SplashErrorListener;
import app.ads.SplashDialogClickListener;
import app.ads.SplashUnifiedAdListener;
import app.ads.SplashAdListener;
import app.ads.SplashFbNativeAdListener;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.landerex.freeuc.textanimation.FadeTextView;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.StringTokenizer;

public class SplashActivity extends AppCompatActivity {


    public RelativeLayout nativeAdLayout;
    public FadeTextView fadeTextView;
    public Activity activity;
    public LinearLayout nativeAdContainer;
    public String text;
    public StringBuilder stringBuilder;
    public Animation animation;
    public ImageView appIcon;
    public String showDialog = "";
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public UnifiedNativeAd unifiedNativeAd;
    public RequestQueue requestQueue;
    public int retryCount;
    public String bannerList = "";
    public int bannerCount;
    public int[] bannerTypes = new int[10];
    public int currentBanner = 0;
    public String adUnitId;
    public NativeAd nativeAd;
    public String facebookPlacementId;
    /**
     * Implemented in native-lib. onCreate uses its result as the configuration URL.
     */
    public native String stringFromJNI();


    static {
        // The static initializer runs when the class is initialised, before onCreate, so the
        // native method is bound before its first call.
        System.loadLibrary("native-lib");
    }

    // Static accessors for the preference fields
    public static SharedPreferences getPreferencesOf(SplashActivity activity) {
        return activity.preferences;
    }

    /**
     * Returns the value it stores, so a caller can use the call inside an expression.
     */
    public static SharedPreferences setPreferencesOf(SplashActivity activity, SharedPreferences preferences) {
        activity.preferences = preferences;
        return preferences;
    }

    public static SharedPreferences.Editor getEditorOf(SplashActivity activity) {
        return activity.preferencesEditor;
    }

    public static SharedPreferences.Editor setEditorOf(SplashActivity activity, SharedPreferences.Editor editor) {
        activity.preferencesEditor = editor;
        return editor;
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the task, and System.exit
        // then ends the whole process.
        finishAffinity();
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            boolean isConnected = activeNetworkInfo.isConnected();
        }

        // Push notification SDK setup, configured from the manifest meta-data
        OneSignal.Builder builder = OneSignal.startInit(this);
        // Carry-over is off for this builder, so in-focus notifications show as system
        // notifications unless the check below copies an older option.
        builder.mDisplayOptionCarryOver = false;
        builder.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
        builder.mUnsubscribeWhenNotificationsAreDisabled = true;
        OneSignal.Builder previousBuilder = OneSignal.mInitBuilder;
        // The display option of the previously installed builder wins only when that builder asked
        // for carry-over.
        if (previousBuilder.mDisplayOptionCarryOver) {
            builder.mDisplayOption = previousBuilder.mDisplayOption;
        }
        // The new builder becomes the global one, so init below reads the opened and received
        // handlers from it.
        OneSignal.mInitBuilder = builder;
        Context initContext = builder.mContext;
        // The context is moved to initContext and cleared on the builder, so only the local holds
        // it during init.
        builder.mContext = null;
        try {
            // GET_META_DATA is needed for metaData to be filled in.
            Bundle metaData = initContext.getPackageManager().getApplicationInfo(initContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // A project number longer than 4 characters loses its first 4, so "abcd123456" becomes
            // "123456". A null value or one of 4 characters or fewer is passed unchanged.
            OneSignal.init(initContext, projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber,
                    metaData.getString("onesignal_app_id"), OneSignal.mInitBuilder.mNotificationOpenedHandler, OneSignal.mInitBuilder.mNotificationReceivedHandler);
        } catch (Throwable e) {
            // Any failure is printed and the splash carries on without push setup. This includes a
            // package with no meta-data, where metaData is null.
            e.printStackTrace();
        }

        activity = this;

        fadeTextView = findViewById(R.id.textView);
        fadeTextView.setOnClickListener(new BaseActivity.MainTitleClick());
        fadeTextView.setAnimationListener(new BaseActivity.ContextAnimationListener(this));

        fadeTextView.animateText(getString(R.string.app_name));


        appIcon = findViewById(R.id.appicon);
        animation = AnimationUtils.loadAnimation(this, R.anim.scalview);
        appIcon.startAnimation(animation);

        // These are kept in fields so the static accessors above can hand them to other classes.
        // Edits made through the editor persist only after apply or commit.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();

        new Gson();

        requestQueue = Volley.newRequestQueue(this);
        String url = stringFromJNI();
        SplashResponseListener responseListener = new SplashResponseListener(this);
        SplashErrorListener errorListener = new SplashErrorListener(this);
        // The listeners receive this activity, so they can fill the public fields that the delayed
        // runnables read. Volley delivers on the main thread, the same thread as those runnables,
        // so no field is read while another write is half done.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null, responseListener, errorListener);
        requestQueue.add(request);


        // Runs 5 s after onCreate and reads bannerList, bannerCount, adUnitId and
        // facebookPlacementId; until the configuration arrives they list no banner. bannerList
        // must hold at least bannerCount comma-separated integers, and bannerCount may be at most
        // 10, the size of bannerTypes.
        // For example, "0,1" with a count of 2 gives {0, 1}.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Once the splash has handed over (the offline screen after a failed fetch),
                // there is no configuration to read and nothing to show.
                if (isFinishing()) return;

                // The tokenizer skips empty tokens, so "0,,1" yields two tokens, not three.
                StringTokenizer st = new StringTokenizer(bannerList, ",");

                for (int x=0; x < bannerCount; x++) {
                    // Tokens past bannerCount are ignored, so "0,1,1" with a count of 2 still
                    // gives {0, 1}. A token that is not a plain integer, such as " 1" with a
                    // space, makes parseInt throw.
                    bannerTypes[x] = Integer.parseInt(st.nextToken());
                }

                Log.d("SplashActivity", "banner list : " + bannerTypes[currentBanner]);

                // currentBanner stays 0 in this class, so only the first listed type is used. With
                // a count of 0, no ad loads.
                if (currentBanner < bannerCount) {
                    // Type 0 loads an AdMob unified native ad, type 1 a Facebook native ad, and
                    // any other value loads nothing.
                    if (bannerTypes[currentBanner] == 0) {
                        AdLoader.Builder adLoaderBuilder = new AdLoader
                                .Builder(SplashActivity.this, adUnitId);

                        // The listener gets the activity; onDestroy releases unifiedNativeAd when
                        // it is not null.
                        adLoaderBuilder.forUnifiedNativeAd(new SplashUnifiedAdListener(SplashActivity.this));

                        VideoOptions videoOptions = new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();

                        adLoaderBuilder.withNativeAdOptions(adOptions);
                        // The ad listener is attached before build(), since the built loader
                        // cannot take one afterwards.
                        AdLoader adLoader = adLoaderBuilder.withAdListener(new SplashAdListener(SplashActivity.this)).build();
                        adLoader.loadAd(new AdRequest.Builder().build());
                    } else if (bannerTypes[currentBanner] == 1) {

                        // The ad is kept in a field, so the listener and later code can reach it
                        // through this activity.
                        nativeAd = new NativeAd(SplashActivity.this, facebookPlacementId);
                        nativeAd.setAdListener(new SplashFbNativeAdListener(SplashActivity.this));
                        nativeAd.loadAd();
                    }
                }
            }
        }, 5000);

        // Posted at 10 s, so it fires 5 s after the ad load starts. Until the configuration
        // arrives, showDialog is empty.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isFinishing()) return;

                // Only the exact string "1" shows the dialog. An empty or other value goes
                // straight to StartActivity.
                if (showDialog.equals("1")) {

                    final Dialog dialog = new Dialog(SplashActivity.this);
                    // Android requires window features to be requested before content is set, so
                    // this order cannot be swapped.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.appnew_dialog);
                    // With cancel turned off, neither Back nor an outside tap closes the dialog;
                    // only its button listener can act.
                    dialog.setCancelable(false);
                    try {

                        // getWindow can return null, which is why this call sits inside the
                        // NullPointerException guard.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }


                    Button dialogBtn = dialog.findViewById(R.id.okay);
                    dialogBtn.setOnClickListener(new SplashDialogClickListener(SplashActivity.this, dialog));

                    dialog.show();

                } else {
                    Intent i = new Intent(SplashActivity.this, StartActivity.class);
                    // Together these flags clear the current task, so the splash is removed and
                    // Back from StartActivity cannot return to it.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // slide1 is the entering animation and slide2 the exiting one.
                    startActivity(i, ActivityOptions.makeCustomAnimation(SplashActivity.this, R.anim.slide1, R.anim.slide2).toBundle());
                }
            }
        }, 10000);
    }

    @Override
    public void onDestroy() {

        // The field is null unless an AdMob ad was delivered, so this check skips destroy when
        // none arrived.
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
        }

        super.onDestroy();
    }

}
