// Stand-in for the Appnext SDK's OnAdClicked callback: reports a clicked ad.
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
