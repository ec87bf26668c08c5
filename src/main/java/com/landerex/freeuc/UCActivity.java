/*
 * Shows the UC offers saved as a JSON array under "ucdata" in a two-column grid. Depending on the
 * stored banner order, it also requests one native ad from AdMob or Facebook. Tapping an item
 * passes its name, image URL and description to UCDetailActivity with flagactivity "4" and
 * finishes this screen; Back returns to MainActivity. The title is an animated text whose first
 * line comes from BaseActivity.collectUnlimitedUc. The ad fields are public so the ad listeners
 * can store the loaded ad and the views they build.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.landerex.freeuc.textanimation.FadeTextView;

import app.ads.RewardItem;
import app.ads.RewardListAdapter;
import app.ads.UCActivityBackListener;
import app.ads.UCAdListener;
import app.ads.UCNativeAdListener;
import app.ads.UCUnifiedAdListener;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the stored UC offers in a two-column grid; a tap opens the offer's detail.
 */
public class UCActivity extends AppCompatActivity implements RewardListAdapter.OnItemClickListener {
    /**
     * This screen, kept as the context for intents built in onItemClick.
     */
    public Activity activity;
    public SharedPreferences prefs;
    public RecyclerView ucRecycler;
    /**
     * The offers in stored order; the adapter is given this same list, so adapter positions index
     * it directly.
     */
    public ArrayList<RewardItem> ucList = new ArrayList<>();
    public FadeTextView titleText;
    public ImageView backImage;

    public UnifiedNativeAd unifiedNativeAd;
    public NativeAd fbNativeAd;
    public LinearLayout nativeAdContainer;
    public RelativeLayout relativeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uc);
        activity = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        ucRecycler = findViewById(R.id.uc_recycle);
        ucRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // An empty or malformed "ucdata" leaves the grid empty.
        try {
            // The default "" is not valid JSON, so a missing key throws JSONException straight
            // into the catch below.
            JSONArray ucArray = new JSONArray(prefs.getString("ucdata", ""));
            for (int i = 0; i < ucArray.length(); i++) {
                JSONObject uc = ucArray.getJSONObject(i);
                // A missing name, imgurl or description throws here. The adapter is then never
                // set, and items already read are not shown either.
                ucList.add(new RewardItem(uc.getString("name"), uc.getString("imgurl"), uc.getString("description")));
            }
            RewardListAdapter adapter = new RewardListAdapter(this, ucList);
            // This screen receives the item taps through onItemClick.
            adapter.onItemClickListener = this;
            ucRecycler.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The ad is requested even when the list failed to load.
        loadNativeAd();

        titleText = findViewById(R.id.txt_uc);
        titleText.setOnClickListener(new BaseActivity.CollectUnlimitedUcClick());
        titleText.setAnimationListener(new BaseActivity.ContextAnimationListener(this));
        // The title starts with the first entry of collectUnlimitedUc; later texts come through
        // the click and animation listeners set above.
        titleText.animateText(BaseActivity.collectUnlimitedUc[0]);
        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(new UCActivityBackListener(this));
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, UCDetailActivity.class);
        intent.putExtra("name", ucList.get(position).name);
        intent.putExtra("img", ucList.get(position).imageUrl);
        intent.putExtra("description", ucList.get(position).description);
        intent.putExtra("flagactivity", "4");
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // finish takes this screen off the back stack once the detail screen is started.
        finish();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * Loads the native ad of the first banner source: 0 AdMob into nativeholder, 1 Facebook into
     * native_ad_container.
     */
    public final void loadNativeAd() {
        // A stored length of 0 means no banner source, so no ad is requested.
        if (prefs.getInt("len_banner_priority", 0) == 0) {
            return;
        }
        // Only the first comma-separated code is used; for example, "1,0" gives 1, a Facebook ad.
        // A non-numeric first token throws NumberFormatException, and a nonzero length with an
        // empty string throws NoSuchElementException.
        int code = Integer.parseInt(new StringTokenizer(prefs.getString("str_banner_priority", ""), ",").nextToken());
        // Codes other than 0 and 1 request no native ad.
        if (code == 0) {
            new AdLoader.Builder(this, prefs.getString("native_admob", ""))
                    .forUnifiedNativeAd(new UCUnifiedAdListener(this))
                    .withAdListener(new UCAdListener(this))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } else if (code == 1) {
            // The ad is kept in the public fbNativeAd field, where a listener holding this screen
            // can reach it.
            fbNativeAd = new NativeAd(this, prefs.getString("native_fbads", ""));
            fbNativeAd.setAdListener(new UCNativeAdListener(this));
            fbNativeAd.loadAd();
        }
    }
}
