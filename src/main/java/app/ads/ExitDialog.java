/*
 * Shows the app's exit confirmation as a dialog and fills it with one native ad, choosing the ad
 * network from a comma-separated priority list kept in the default SharedPreferences. onCreate
 * parses that list, wires the Yes and No buttons, then reads only the entry at currentIndex. Code
 * 0 builds an AdMob AdLoader whose ExitDialogUnifiedAdListener renders into the dialog; code 1
 * starts a Facebook NativeAd whose ExitDialogNativeAdListener does the same. The listeners reach
 * back through the public fields declared here, and onStop destroys whichever ad they left in
 * those fields.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.helper.LabelHelper;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.landerex.freeuc.BaseActivity;
import com.landerex.freeuc.textanimation.FadeTextView;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.StringTokenizer;

public class ExitDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public NativeAd fbNativeAd;
    public UnifiedNativeAd unifiedAd;
    public LinearLayout nativeAdContainer;
    public RelativeLayout fbAdContainer;
    public TextView videoStatusView;
    public FadeTextView titleText;
    public Button yesButton, noButton;
    public Animation animation;
    public SharedPreferences preferences;

    public String admobNativeId, fbNativeId, bannerPriority;
    /**
     * Holds the parsed network codes in stored order; it has ten slots, so the stored count must
     * be at most 10.
     */
    public int[] bannerPriorities = new int[10];
    /**
     * Number of entries to read from the priority string, stored separately under
     * len_banner_priority rather than counted from the string.
     */
    public int bannerPriorityCount;
    /**
     * Index of the priority entry that decides which network loads; nothing in this class changes
     * it, so the first stored entry decides.
     */
    public int currentIndex = 0;
    public CheckBox muteCheckBox;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, so Yes leaves the app's screens and not just the dialog.
                activity.finishAffinity();

                break;
            case R.id.btn_no:
                this.dismiss();
                break;
        }
        dismiss();
    }

    // However the dialog closes, the native ads it loaded are released with it.
    @Override
    protected void onStop() {
        super.onStop();
        if (unifiedAd != null) {
            unifiedAd.destroy();
        }
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit_d);
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        bannerPriority = preferences.getString("str_banner_priority", "");
        bannerPriorityCount = preferences.getInt("len_banner_priority", 0);
        // With an empty stored string and a count of 0, the loop below does nothing and no ad is
        // requested later.
        StringTokenizer token = new StringTokenizer(bannerPriority, ",");
        // Each of the first bannerPriorityCount tokens must parse as an integer, and there must be
        // at least that many tokens. Stored "1,0" with count 2 gives {1, 0, 0, ...}; count 3 would
        // make nextToken throw.
        for (int i = 0; i < bannerPriorityCount; i++) {
            bannerPriorities[i] = Integer.parseInt(token.nextToken());
        }
        preferences.getString("appkey", "");
        admobNativeId = preferences.getString("native_admob", "");
        fbNativeId = preferences.getString("native_fbads", "");
        preferences.getString("banner_appnext", "");

        preferences.getString("appkey", "");

        muteCheckBox = findViewById(R.id.cb_start_muted);
        videoStatusView = findViewById(R.id.tv_video_status);

        titleText = (FadeTextView) findViewById(R.id.txt_dia);
        titleText.setOnClickListener(new BaseActivity.ExitConfirmClick());
        titleText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        titleText.animateText(activity.getString(R.string.exit));
        yesButton = findViewById(R.id.btn_yes);
        noButton = (Button) findViewById(R.id.btn_no);
        // The mute checkbox stays hidden unless the AdMob branch below shows it, since only that
        // path reads its state.
        muteCheckBox.setVisibility(View.GONE);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        // One Animation instance is started on both buttons, so they scale in step.
        animation = AnimationUtils.loadAnimation(activity, R.anim.scalview);
        yesButton.startAnimation(animation);
        noButton.startAnimation(animation);
        Log.e("banner list", String.valueOf(bannerPriorities[currentIndex]));
        // currentIndex must be below the stored count before its slot is read; with a count of 0
        // neither branch runs and the dialog shows no ad. Code 0 picks AdMob.
        if (!(currentIndex >= bannerPriorityCount) && bannerPriorities[currentIndex] == 0) {
            AdLoader.Builder builder = new AdLoader.Builder(getContext(), admobNativeId);
            builder.forUnifiedNativeAd(new ExitDialogUnifiedAdListener(this));

            // The mute choice is read once, when the request is built, so later taps on the
            // checkbox do not change how this ad's video starts.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(muteCheckBox.isChecked())
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new ExitDialogAdListener(this)).build();

            LabelHelper.loadAd(adLoader);
            // The checkbox is shown and the status text cleared only on this path; the unified
            // listener writes the video status once the ad arrives.
            muteCheckBox.setVisibility(View.VISIBLE);
            videoStatusView.setText("");
        } else if (!(currentIndex >= bannerPriorityCount) && bannerPriorities[currentIndex] == 1) {
            fbNativeAd = new NativeAd(activity, fbNativeId);
            fbNativeAd.setAdListener(new ExitDialogNativeAdListener(this));
            fbNativeAd.loadAd();
        }
    }
}
