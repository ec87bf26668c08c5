// Stand-in for the Appnext SDK's OnAdOpened callback: reports an opened ad.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
