/*
 * Routes a tap on the weapon screen's back control to the activity's own back handling, the same
 * path the system Back button takes.
 */
package app.ads;

import android.view.View;

import com.landerex.freeuc.WeaponActivity;

public class WeaponBackClickListener implements View.OnClickListener {
    public final WeaponActivity activity;

    public WeaponBackClickListener(WeaponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
