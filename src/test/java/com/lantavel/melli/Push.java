/*
 * Plays the push services and the system for the tests. deliver starts the channel's handler
 * service once with the message in the extra that the matching service base reads, then picks up
 * the activity intent the handler started from the application's shadow. open builds that activity
 * from the intent, then drains the AsyncTask executor and the main looper so image loading is done
 * before anything is asserted.
 */
package com.lantavel.melli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import co.ronash.pushe.PusheListenerService;
import com.onesignal.NotificationExtenderService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Plays the push service's part and Android's: delivers a message and opens the screen it starts. */
final class Push {
    private Push() {
    }

    /** Starts the channel's handler with the message; returns the screen intent it started, or null. */
    static Intent deliver(String channel, String message) {
        // Each channel is tied to its handler class and to the extra key the handler's base class
        // reads the message from.
        switch (channel) {
            case "pushe":
                start(MyPushListener.class, PusheListenerService.EXTRA_MESSAGE, message);
                break;
            case "onesignal":
                start(ExampleNotificationReceivedHandler.class,
                        NotificationExtenderService.EXTRA_ADDITIONAL_DATA, message);
                break;
            case "garrevo":
                start(MyService.class, "me.garrevo.data", message);
                break;
            default:
                throw new IllegalArgumentException("channel is pushe, onesignal or garrevo: " + channel);
        }
        // Each call removes and returns the oldest recorded start, so null means the handler
        // started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the screen the intent names, and lets its image task finish. */
    static Activity open(Intent screen) throws ClassNotFoundException {
        // The executor override must come before the activity is built. Otherwise tasks started
        // during setup would go to the default executor and not wait for runAll.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Class<? extends Activity> type =
                Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, screen).setup().get();
        // runAll first runs the queued background work. Idling the main looper then delivers the
        // results those tasks posted back to it, such as the loaded bitmap.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void start(Class<? extends Service> handler, String extra, String message) {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), handler).putExtra(extra, message);
        // startCommand calls onStartCommand on the base class, which parses the extra and hands
        // the message to the handler. startId 1 is the id it passes to stopSelf.
        Robolectric.buildService(handler, push).create().startCommand(0, 1);
    }
}
