/*
 * Volley success callback for the main content request. Each JSON array in the response is
 * serialized back to a string, kept on MainActivity and written through its shared editor, then
 * all of them are committed in one step.
 */
package app.ads;

import android.util.Log;

import com.android.volley.Response;
import com.landerex.freeuc.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores each list of the fetched content under the preference key its screen reads, and keeps
 * the lists the home tiles pass on in the activity's fields.
 */
public class MainResponseListener implements Response.Listener<JSONObject> {
    public final MainActivity mainActivity;

    public MainResponseListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // Every key must be present. If any getJSONArray throws, commit is never reached and
            // the preferences keep their old values, though fields assigned before the failure
            // stay changed.
            mainActivity.weaponCategory = response.getJSONArray("weaponcategory").toString();
            mainActivity.skinData = response.getJSONArray("skin").toString();
            mainActivity.vehicalData = response.getJSONArray("vehical").toString();
            mainActivity.ucData = response.getJSONArray("uc").toString();
            mainActivity.winnerListData = response.getJSONArray("winner").toString();
            // The weapon array is the only one written to preferences without also being kept in a
            // field.
            mainActivity.prefsEditor.putString("weapondata", response.getJSONArray("weapon").toString());
            mainActivity.prefsEditor.putString("weaponcategory", mainActivity.weaponCategory);
            mainActivity.prefsEditor.putString("skindata", mainActivity.skinData);
            mainActivity.prefsEditor.putString("vehicaldata", mainActivity.vehicalData);
            mainActivity.prefsEditor.putString("ucdata", mainActivity.ucData);
            mainActivity.prefsEditor.putString("winnerlist", mainActivity.winnerListData);
            // commit writes synchronously, so the stored lists can be read as soon as this
            // returns.
            mainActivity.prefsEditor.commit();
        } catch (JSONException e) {
            // The failure is only logged; the user sees no error and the screen is not told.
            Log.e("MainActivity", "content", e);
        }
    }
}
