/*
 * Holds the steps and checks the job tests share. home serves a configuration, launches, taps
 * Start and waits until Home has stored its content. failing builds the all-failing network
 * configuration. hasPicture, count and reanimates inspect the current screen, and fillForm walks a
 * form's validation up to its dialog. Every method reads app.current(), so each acts on whichever
 * screen is on top at the time of the call.
 */
package com.landerex.freeuc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import daily.win.uc.elitepass.mayutwo.R;

import org.json.JSONObject;

import host.App;

/** Steps the tests share: the way from the launcher to Home, and checks every screen needs. */
public class Walk {
    /** Serves config.json with these changes and walks from the launcher to Home, content stored. */
    static App home(JSONObject changes) throws Exception {
        Content.serve(changes);
        App app = App.launch();
        app.advance(10500);
        app.tap("btn_start");
        // Polls in 100 ms steps, at most 50 times, until "winnerlist" appears in default
        // preferences. If it never appears, the loop simply ends and the extra 1000 ms still runs.
        for (int i = 0; i < 50 && PreferenceManager.getDefaultSharedPreferences(app.current()).getString("winnerlist", null) == null; i++) {
            app.advance(100);
        }
        app.advance(1000);
        return app;
    }

    /**
     * Configuration whose interstitial list on each of these screens is ten networks that all fail
     * (the offerwall, unavailable, then nine IronSource interstitials: no app key), as is the
     * banner list (ten IronSource banners).
     */
    static JSONObject failing(String... screens) throws Exception {
        // An empty appkey makes every IronSource entry fail. The same banner list of ten
        // IronSource banners is used whatever screens are passed.
        JSONObject config = new JSONObject().put("appkey", "")
                .put("str_banner_priority", "2,2,2,2,2,2,2,2,2,2").put("len_banner_priority", 10);
        for (String screen : screens) {
            // Each screen name becomes the suffix of its pair of keys, so "royalpass" sets
            // str_adnetwork_royalpass and len_adnetwork_royalpass.
            config.put("str_adnetwork_" + screen, "3,2,2,2,2,2,2,2,2,2").put("len_adnetwork_" + screen, 10);
        }
        return config;
    }

    /** The image the content server holds was drawn, not a placeholder. */
    static boolean hasPicture(ImageView image) {
        // Matches the drawable's simple class name, so a null drawable throws rather than
        // returning false.
        return image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
    }

    /** How many of this screen the app has open. */
    static long count(App app, Class<? extends Activity> screen) {
        // Matches the exact class, so subclasses of the screen are not counted.
        return app.stack.stream().filter(c -> c.get().getClass() == screen).count();
    }

    /** A tap on each of these texts animates its text in again. */
    static void reanimates(App app, String... ids) {
        for (String id : ids) {
            // Resolves the string id by name at run time, which lets callers pass any screen's
            // text ids.
            TextView text = app.current().findViewById(app.current().getResources().getIdentifier(id, "id", app.current().getPackageName()));
            String shown = text.getText().toString();
            // The text must be non-empty first, or clearing and restoring it would prove nothing;
            // the id is the failure message.
            assertTrue(id, shown.length() > 0);
            text.setText("");
            app.tap(id);
            assertEquals(id, shown, text.getText().toString());
        }
    }

    /**
     * These are the five instruction texts every skin form shares.
     */
    static final String[] FORM_TEXTS = {"txt_note", "txt_first", "txt_secound", "txt_third", "txt_fourth"};

    /** The form refuses an empty id, then an empty name, then opens its dialog. */
    static void fillForm(App app) {
        EditText id = app.current().findViewById(R.id.edt_pubgid);
        EditText name = app.current().findViewById(R.id.edt_username);
        // The first tap with both fields empty flags only the id. With the id filled, the second
        // flags the name. With both filled, the third opens the dialog whose Watch button is
        // shown.
        app.tap("btn_apply");
        assertEquals("Enter Valid Id!", String.valueOf(id.getError()));
        assertNull(name.getError());
        assertNull(app.dialog());
        id.setText("51234");
        app.tap("btn_apply");
        assertEquals("Enter Player Name!", String.valueOf(name.getError()));
        assertNull(app.dialog());
        name.setText("Player");
        app.tap("btn_apply");
        assertTrue(app.dialog().findViewById(R.id.btn_watch).isShown());
    }
}
