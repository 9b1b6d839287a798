/*
 * Stand-in for the Pushe SDK's PusheListenerService (no registry serves that SDK): only the
 * members this app calls. A start of the service with a push message hands it to
 * onMessageReceived, as the push service does.
 */
package co.ronash.pushe;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PusheListenerService extends Service {
    /** String extra with the message JSON. */
    public static final String EXTRA_MESSAGE = "co.ronash.pushe.message";
    /** Optional string extra with the content JSON. */
    public static final String EXTRA_CONTENT = "co.ronash.pushe.content";

    public abstract void onMessageReceived(JSONObject message, JSONObject content);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_MESSAGE)) {
            try {
                String content = intent.getStringExtra(EXTRA_CONTENT);
                onMessageReceived(new JSONObject(intent.getStringExtra(EXTRA_MESSAGE)),
                        content == null ? null : new JSONObject(content));
            } catch (JSONException e) {
                Log.w("Pushe", "dropped a message that is not JSON", e);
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
