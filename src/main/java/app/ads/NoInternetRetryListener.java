/*
 * Restarts the entry flow from the no-connection screen: a tap opens the splash screen with a
 * custom enter and exit transition and closes the current screen.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.NoInternetActivity;
import com.landerex.freeuc.SplashActivity;

import daily.win.uc.elitepass.mayutwo.R;

public class NoInternetRetryListener implements View.OnClickListener {
    public final NoInternetActivity activity;

    public NoInternetRetryListener(NoInternetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, SplashActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        // Finishing removes this screen from the back stack, so pressing Back on the splash screen
        // does not return here.
        activity.finish();
    }
}
