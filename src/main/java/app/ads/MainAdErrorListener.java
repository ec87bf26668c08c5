package app.ads;

import com.landerex.freeuc.MainActivity;

/**
 * Only prints the error's stack trace; the activity is left unchanged.
 */
public class MainAdErrorListener implements c.b.b.q.a_2 {
    public final MainActivity mainActivity;

    public MainAdErrorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(c.b.b.u volleyError) {
        volleyError.printStackTrace();
    }
}
