/*
 * Stand-in for the OneSignal SDK 3.x NotificationExtenderService (no version of that SDK resolves
 * here): only the members this app calls. A start of the service with a notification's additional
 * data builds the received result and hands it to onNotificationProcessing.
 */
package com.onesignal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NotificationExtenderService extends Service {
    /** String extra with the notification's additional data as JSON. */
    public static final String EXTRA_ADDITIONAL_DATA = "com.onesignal.additionalData";

    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult notification);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_ADDITIONAL_DATA)) {
            try {
                OSNotificationReceivedResult result = new OSNotificationReceivedResult();
                result.payload = new OSNotificationPayload();
                result.payload.additionalData =
                        new JSONObject(intent.getStringExtra(EXTRA_ADDITIONAL_DATA));
                // The boolean result is ignored and nothing is ever displayed. In OneSignal,
                // returning true suppresses the notification and false lets the SDK show it.
                onNotificationProcessing(result);
            } catch (JSONException e) {
                Log.w("OneSignal", "dropped a notification whose data is not JSON", e);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
