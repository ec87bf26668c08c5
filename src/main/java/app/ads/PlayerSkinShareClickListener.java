/*
 * Opens the share screen from the player skin screen with a fade transition and dismisses the
 * activity's dialog; unlike the retry handler, the current screen is not finished.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.PlayerSkinActivity;
import com.landerex.freeuc.ShareActivity;

import daily.win.uc.elitepass.mayutwo.R;

public class PlayerSkinShareClickListener implements View.OnClickListener {
    public final PlayerSkinActivity activity;

    public PlayerSkinShareClickListener(PlayerSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, ShareActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // The dialog is dismissed after the new screen is launched, so it is already closed when
        // the user comes back.
        activity.dialog.dismiss();
    }
}
