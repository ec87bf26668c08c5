// Stand-in for the OneSignal SDK: keeps the init builder the splash reads and sends nothing.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    public interface NotificationOpenedHandler {
    }

    public interface NotificationReceivedHandler {
    }

    public static class Builder {
        public Context mContext;
        public NotificationOpenedHandler mNotificationOpenedHandler;
        public NotificationReceivedHandler mNotificationReceivedHandler;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;
        public boolean mDisplayOptionCarryOver;
        public OSInFocusDisplayOption mDisplayOption = OSInFocusDisplayOption.Notification;
    }

    public static Builder mInitBuilder = new Builder();

    private OneSignal() {
    }

    /**
     * Never stores the builder in mInitBuilder; the SDK does so when the builder's init() runs.
     */
    public static Builder startInit(Context context) {
        Builder builder = new Builder();
        builder.mContext = context;
        return builder;
    }

    // No push service here: nothing to register.
    public static void init(Context context, String googleProjectNumber, String appId,
            NotificationOpenedHandler openedHandler, NotificationReceivedHandler receivedHandler) {
    }
}
