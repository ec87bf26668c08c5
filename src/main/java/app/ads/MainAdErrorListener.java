/*
 * Volley error callback for the main screen that handles a failed request by printing the error's
 * stack trace and changes nothing else.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.landerex.freeuc.MainActivity;

public class MainAdErrorListener implements Response.ErrorListener {
    public final MainActivity mainActivity;

    public MainAdErrorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
