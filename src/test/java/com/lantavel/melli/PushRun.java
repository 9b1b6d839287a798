/*
 * A manual entry point rather than a check. It reads the channel and message system properties
 * (defaulting to pushe and "{}"), delivers the message and opens the screen. It prints every
 * intent the screen started, the latest toast and whether the screen finished. For a screen that
 * stays open it also prints the dialog texts and whether the image loaded, then clicks download
 * and prints what that started. It asserts nothing, so it passes unless something throws.
 */
package com.lantavel.melli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: hands the message in -Dmessage to the handler of -Dchannel (pushe, onesignal or
 * garrevo), opens the screen it started and prints what the app did. Run only by name (-Dtest=PushRun).
 */
@RunWith(RobolectricTestRunner.class)
public class PushRun {
    @Test
    public void run() throws Exception {
        String channel = System.getProperty("channel", "pushe");
        // With the default "{}" there is no type, which BranchesTest expects to start no screen,
        // so the run prints only the line below.
        Intent screenIntent = Push.deliver(channel, System.getProperty("message", "{}"));
        if (screenIntent == null) {
            System.out.println(channel + ": the handler started no screen");
            return;
        }
        Activity screen = Push.open(screenIntent);
        System.out.println(channel + ": opened screen " + screen.getClass().getSimpleName());
        printStarted(screen);
        // The latest toast text is null when no toast was shown during this run.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("finished: " + screen.isFinishing());
        // Only the dialog screen is expected to stay open, so the views read below are read only
        // on a screen that did not finish.
        if (screen.isFinishing()) {
            return;
        }
        System.out.println("title: " + text(screen, R.id.title));
        System.out.println("matn: " + text(screen, R.id.matn));
        System.out.println("download: " + text(screen, R.id.download));
        ImageView image = screen.findViewById(R.id.img_tabligh);
        // The instanceof check is also false when no drawable is set, which prints "no image".
        boolean loaded = image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap() != null;
        System.out.println("img_tabligh: " + (loaded ? "image loaded" : "no image"));
        System.out.println("click on download:");
        screen.findViewById(R.id.download).performClick();
        printStarted(screen);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void printStarted(Activity screen) {
        // Each call removes one recorded start, so the loop empties the queue. The second
        // printStarted call then shows only what the click started.
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
            System.out.println("started: action=" + i.getAction() + " data=" + i.getDataString()
                    + " package=" + i.getPackage());
        }
    }
}
