/*
 * Volley error callback for the splash configuration request. On any failure it prints the error,
 * opens NoInternetActivity with a fade and closes the splash.
 */
package app.ads;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.landerex.freeuc.NoInternetActivity;
import com.landerex.freeuc.SplashActivity;

import daily.win.uc.elitepass.mayutwo.R;

/**
 * A failed configuration fetch sends the user to the offline screen in place of the splash.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final SplashActivity splashActivity;

    public SplashErrorListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        splashActivity.startActivity(new Intent(splashActivity, NoInternetActivity.class));
        // Must follow startActivity for the fade to apply to that launch.
        splashActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // finish removes the splash, so Back from the offline screen does not return to it.
        splashActivity.finish();
    }
}
