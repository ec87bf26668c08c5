/*
 * Click handler in WeaponSkinActivity's dialog. It opens ShareActivity with a fade and then
 * dismisses nextDialog, leaving the activity running.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.ShareActivity;
import com.landerex.freeuc.WeaponSkinActivity;

import daily.win.uc.elitepass.mayutwo.R;

/**
 * Opens the share screen from the weapon skin dialog with a fade transition.
 */
public class WeaponSkinShareClickListener implements View.OnClickListener {
    public final WeaponSkinActivity activity;

    public WeaponSkinShareClickListener(WeaponSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent's context is the field activity.activity, while startActivity is called on
        // the WeaponSkinActivity itself.
        Intent intent = new Intent(activity.activity, ShareActivity.class);
        activity.startActivity(intent);
        // Must follow startActivity so that the fade applies to this launch.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Only the dialog closes, so Back from sharing returns to this screen.
        activity.nextDialog.dismiss();
    }
}
