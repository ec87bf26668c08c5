// Stand-in for the Appnext SDK's Appnext: nothing to set up without a network.
package com.appnext.base;

import android.content.Context;

public final class Appnext {
    private Appnext() {
    }

    public static void init(Context context) {
    }
}
