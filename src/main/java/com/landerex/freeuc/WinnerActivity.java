/*
 * Shows the winners stored as a JSON array under the "winnerlist" preference, each entry's name
 * and image URL, in a vertical RecyclerView. onCreate parses that array into RewardItem rows, then
 * starts a Facebook native ad load with the id from "native_fbads" and hands this activity to its
 * listener, and finally sets up the fading title and the back image. The back key returns to
 * MainActivity with a slide animation and finishes this screen.
 */
package com.landerex.freeuc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.landerex.freeuc.textanimation.FadeTextView;

import app.ads.RewardItem;
import app.ads.WinnerActivityClickListener;
import app.ads.WinnerFbNativeAdListener;
import app.ads.WinnerListAdapter;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the stored winners with their pictures, under the screen's Facebook native ad.
 */
public class WinnerActivity extends AppCompatActivity {
    public SharedPreferences prefs;
    public RecyclerView winnerRecycler;
    public ArrayList<RewardItem> winnerList = new ArrayList<>();
    public FadeTextView titleText;
    public ImageView backImage;

    public NativeAd fbNativeAd;
    public LinearLayout nativeAdContainer;
    public RelativeLayout nativeAdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winner);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        winnerRecycler = findViewById(R.id.winner_recycle);
        winnerRecycler.setLayoutManager(new LinearLayoutManager(this));
        // An empty or malformed "winnerlist" leaves the list empty.
        try {
            JSONArray winnerArray = new JSONArray(prefs.getString("winnerlist", ""));
            for (int i = 0; i < winnerArray.length(); i++) {
                JSONObject winner = winnerArray.getJSONObject(i);
                // getString throws if an entry lacks "name" or "imgurl"; the adapter below is then
                // never set, so rows parsed before the bad entry are not shown either.
                winnerList.add(new RewardItem(winner.getString("name"), winner.getString("imgurl"), ""));
            }
            winnerRecycler.setAdapter(new WinnerListAdapter(this, winnerList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With "native_fbads" unset the id is empty, yet the load still starts and its result goes
        // to WinnerFbNativeAdListener.
        fbNativeAd = new NativeAd(this, prefs.getString("native_fbads", ""));
        fbNativeAd.setAdListener(new WinnerFbNativeAdListener(this));
        fbNativeAd.loadAd();

        titleText = findViewById(R.id.txt_winner);
        titleText.setOnClickListener(new BaseActivity.WinnerListClick());
        titleText.setAnimationListener(new BaseActivity.ContextAnimationListener(this));
        // The title is the first entry of BaseActivity.winnerList; when its fade ends,
        // FadeTextView calls the ContextAnimationListener set just above.
        titleText.animateText(BaseActivity.winnerList[0]);
        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(new WinnerActivityClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity explicitly rather than popping the stack; finish() then removes this
        // screen so it is not left underneath.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
