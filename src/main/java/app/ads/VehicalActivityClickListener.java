/*
 * Click listener that routes any click on its view through VehicalActivity's back handling by
 * calling onBackPressed.
 */
package app.ads;

import android.view.View;

import com.landerex.freeuc.VehicalActivity;

public class VehicalActivityClickListener implements View.OnClickListener {
    public final VehicalActivity activity;

    public VehicalActivityClickListener(VehicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    activity.onBackPressed();
    }
}
