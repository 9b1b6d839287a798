/* Stand-in for the OneSignal SDK 3.x class of that name: what a tap on a notification hands on. */
package com.onesignal;

/**
 * Empty in this stub; OneSignal's class carries the notification and the action taken.
 */
public class OSNotificationOpenResult {
}
