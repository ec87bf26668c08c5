// Stand-in for the Appnext SDK's OnAdLoaded callback: reports a loaded ad.
package com.appnext.core.callbacks;

public interface OnAdLoaded {
    void adLoaded(String placementId);
}
