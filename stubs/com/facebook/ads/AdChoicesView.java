// Stand-in for the Audience Network SDK's AdChoicesView: an empty frame, as the stand-in's ads carry no AdChoices link.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
