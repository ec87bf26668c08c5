/*
 * Click handler that opens ShareActivity over the vehicle skin screen. It uses the screen's
 * hostActivity as the intent's context, then closes the screen's open dialog.
 */
package app.ads.listener;

import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.ShareActivity;
import com.landerex.freeuc.VehicalSkinActivity;

import daily.win.uc.elitepass.mayutwo.R;

/**
 * Opens the share screen from the vehicle skin dialog with a fade transition.
 */
public class VehicalSkinShareClickListener implements View.OnClickListener {
    public final VehicalSkinActivity activity;

    public VehicalSkinShareClickListener(VehicalSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.hostActivity, ShareActivity.class);
        activity.startActivity(intent);
        // overridePendingTransition must follow startActivity so that the fade applies to this
        // launch.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Only the dialog closes, so Back from sharing returns to this screen.
        activity.nextDialog.dismiss();
    }
}
