/*
 * Receives OneSignal push payloads, copies the fields for the payload's "type" into public static
 * fields, and starts other1, which reads those same fields in onCreate. The static fields are the
 * only hand-off between the two classes. Each handled message overwrites them, and any field a
 * type does not set keeps the value from an older message. Every path ends by returning true, so
 * no notification is displayed for any payload.
 */
package com.lantavel.melli;

import android.content.Intent;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationReceivedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class ExampleNotificationReceivedHandler extends NotificationExtenderService implements OneSignal.NotificationOpenedHandler {
    /**
     * Read by other1 when it starts and written only in onNotificationProcessing. Only the dialog
     * case sets matn1, title1 and url_ax1, and only the telegram case sets toast_text1.
     */
    public static String url1;
    public static String type1;
    public static String toast_text1;
    public static String matn1;
    public static String title1;
    public static String url_ax1;
    /**
     * Left empty because all handling happens in onNotificationProcessing.
     */
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
    }


    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult notification) {
        // additionalData holds the custom key/value pairs sent with the push; if it is null,
        // getString throws and the outer catch drops the message silently.
        JSONObject data = notification.payload.additionalData;
        try {
            // A type value outside the five cases matches nothing, so nothing is stored or
            // launched; a missing "type" key throws into the outer catch.
            switch (data.getString("type")) {
                case "web":
                    try {
                        // Fields are assigned before startActivity so other1 finds them set when
                        // its onCreate reads them.
                        url1 = data.getString("url");
                        type1 = data.getString("type");
                        Intent screenIntent = new Intent(ExampleNotificationReceivedHandler.this ,other1.class);
                        // NEW_TASK is needed because a service context has no activity task to
                        // start into.
                        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(screenIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "dialog":
                    try {
                        url1 = data.getString("url");
                        type1 = data.getString("type");
                        matn1 = data.getString("matn");
                        title1 = data.getString("title");
                        // A missing key throws before the launch. For example, a dialog payload
                        // without url_ax still sets url1, type1, matn1 and title1, and then other1
                        // is never started.
                        url_ax1 = data.getString("url_ax");
                        Intent screenIntent = new Intent(ExampleNotificationReceivedHandler.this ,other1.class);
                        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(screenIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "instagram":
                    try {
                        url1 = data.getString("url");
                        type1 = data.getString("type");
                        Intent screenIntent = new Intent(ExampleNotificationReceivedHandler.this ,other1.class);
                        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(screenIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "bazaar":
                    try {
                        url1 = data.getString("url");
                        type1 = data.getString("type");
                        Intent screenIntent = new Intent(ExampleNotificationReceivedHandler.this ,other1.class);
                        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(screenIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "telegram":
                    try {
                        url1 = data.getString("url");
                        type1 = data.getString("type");
                        // other1 shows this text as a toast after it opens the link.
                        toast_text1 = data.getString("toast_text");
                        Intent screenIntent = new Intent(ExampleNotificationReceivedHandler.this ,other1.class);
                        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(screenIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }


            catch (Exception e){
        }
        // Return true to stop the notification from displaying.
        return true;
    }
}
