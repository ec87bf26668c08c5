package com.landerex.freeuc;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.App;

@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {
    @org.junit.Before
    public void serve() throws Exception {
        Content.serve();
    }

    @Test
    public void launcherStoresTheConfigurationAndOpensStart() {
        App app = App.launch();
        assertEquals(SplashActivity.class, app.current().getClass());
        app.advance(10500);
        assertEquals(StartActivity.class, app.current().getClass());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app.current());
        assertEquals("0,1,4", prefs.getString("str_adnetwork_start", null));
        assertEquals(3, prefs.getInt("len_adnetwork_start", 0));
        assertEquals("https://content.example/admin/data/AndroidData/pubgdata.json", prefs.getString("datavalue", null));
    }
}
