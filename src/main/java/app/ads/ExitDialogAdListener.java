/*
 * AdMob ad-event listener for the exit dialog; a failed load is ignored, so the dialog simply
 * shows no ad.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class ExitDialogAdListener extends AdListener {
    public final ExitDialog dialog;

    public ExitDialogAdListener(ExitDialog dialog) {
        this.dialog = dialog;
    }



    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

}
