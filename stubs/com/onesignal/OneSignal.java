/* Stand-in for the OneSignal SDK 3.x entry class: only the handler interface this app implements. */
package com.onesignal;

/**
 * OneSignal's class also has the static init and setup methods; only the interface is here.
 */
public class OneSignal {
    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }
}
