/* Stand-in for the OneSignal SDK 3.x class of that name: the notification handed to the extender. */
package com.onesignal;

public class OSNotificationReceivedResult {
    /**
     * OneSignal's class also has isAppInFocus and restoring.
     */
    public OSNotificationPayload payload;
}
