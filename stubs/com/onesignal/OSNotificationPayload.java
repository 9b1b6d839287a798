/* Stand-in for the OneSignal SDK 3.x notification payload: the custom data sent with it. */
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    /**
     * OneSignal's payload also has title, body and more; only this field is kept.
     */
    public JSONObject additionalData;
}
