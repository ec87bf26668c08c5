/*
 * Sends a click on the attached view to the activity's onBackPressed, so that control acts the
 * same as the system back key.
 */
package app.ads;

import android.view.View;

import com.landerex.freeuc.WeaponCategoryActivity;

public class WeaponCategoryBackListener implements View.OnClickListener {

    public final WeaponCategoryActivity activity;

    public WeaponCategoryBackListener(final WeaponCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
