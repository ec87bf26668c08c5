// Stand-in for the Audience Network SDK's NativeAdListener: adds the media download event.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
