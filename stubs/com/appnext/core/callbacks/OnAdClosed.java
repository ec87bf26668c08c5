// Stand-in for the Appnext SDK's OnAdClosed callback: reports a closed ad.
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
