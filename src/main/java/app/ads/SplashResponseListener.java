/*
 * Runs when the configuration JSON arrives. It writes every top-level key through the editor from
 * SplashActivity.getEditorOf and commits. Only then does it fill the activity's banner, ad unit,
 * placement and dialog fields.
 */
package app.ads;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;
import com.landerex.freeuc.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stores the fetched ad configuration in the default preferences, one entry per key (ints for the
 * len_* counts, strings otherwise), and hands the splash the values its delayed tasks read.
 */
public class SplashResponseListener implements Response.Listener<JSONObject> {
    public final SplashActivity splashActivity;

    public SplashResponseListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        SharedPreferences.Editor editor = SplashActivity.getEditorOf(splashActivity);
        try {
            Iterator<String> keys = response.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // The key prefix alone picks the type: len_banner_priority goes through putInt and
                // str_banner_priority through putString. A len_ value that cannot be read as an
                // int throws, which stops the loop and skips the commit.
                if (key.startsWith("len_")) {
                    editor.putInt(key, response.getInt(key));
                } else {
                    editor.putString(key, response.getString(key));
                }
            }
            // Committed before the fields are read, so the stored configuration survives even if
            // one of the keys below is missing.
            editor.commit();
            // A missing key stops the remaining assignments: fields set before it get the new
            // values, and later ones keep their old values.
            splashActivity.bannerList = response.getString("str_banner_priority");
            splashActivity.bannerCount = response.getInt("len_banner_priority");
            splashActivity.adUnitId = response.getString("native_admob");
            splashActivity.facebookPlacementId = response.getString("native_fbads");
            splashActivity.showDialog = response.getString("showdialog");
        } catch (JSONException e) {
            // The error is only logged; the splash is not told that the configuration was
            // incomplete.
            Log.e("SplashActivity", "config", e);
        }
    }
}
