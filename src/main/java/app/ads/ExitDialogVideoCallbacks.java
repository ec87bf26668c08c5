/*
 * Writes a fixed message to ExitDialog's videoStatusView when the ad's video finishes. Other
 * lifecycle events keep the superclass behavior.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

/**
 * Video events of the exit dialog's AdMob ad; the end of playback is reported in the dialog's
 * video status line.
 */
public class ExitDialogVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    public final ExitDialog dialog;

    public ExitDialogVideoCallbacks(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onVideoEnd() {
        // Runs at each end of playback and overwrites any earlier status text.
        dialog.videoStatusView.setText("Video status: Video playback has ended.");
        super.onVideoEnd();
    }
}
