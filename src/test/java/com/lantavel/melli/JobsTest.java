/*
 * Checks the two normal paths end to end for each channel. A link message must produce a screen of
 * that channel's class which starts ACTION_VIEW on the URL and finishes. A dialog message must
 * produce a screen that stays open, shows title, matn and the image from url_ax, and opens url
 * when download is clicked.
 */
package com.lantavel.melli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** For each channel: a message opens its link, and a dialog message shows its screen. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private static Activity screenFor(String channel, String message) throws Exception {
        Intent screen = Push.deliver(channel, message);
        // Asserting first gives a clear failure message instead of a NullPointerException inside
        // Push.open.
        assertNotNull("the handler started no screen", screen);
        return Push.open(screen);
    }

    /**
     * No package is installed and activity checking is off, so whatever intent the screen starts
     * is recorded. Every link type is expected to open the URL unchanged.
     */
    private static void assertOpensLink(String channel, String message, Class<?> screenType) throws Exception {
        Activity screen = screenFor(channel, message);
        assertEquals(screenType, screen.getClass());
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/offer", opened.getDataString());
        assertTrue(screen.isFinishing());
    }

    private void assertShowsDialog(String channel, Class<?> screenType) throws Exception {
        // The image is a classpath resource, turned into a URL string so the screen's loader reads
        // it locally with no network.
        String image = getClass().getResource("/ad.png").toString();
        Activity screen = screenFor(channel, "{\"type\":\"dialog\",\"url\":\"https://example.org/app\","
                + "\"title\":\"New\",\"matn\":\"Try it\",\"url_ax\":\"" + image + "\"}");
        assertEquals(screenType, screen.getClass());
        // Unlike a link screen, the dialog screen must stay open.
        assertFalse(screen.isFinishing());
        assertEquals("New", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals("Try it", ((TextView) screen.findViewById(R.id.matn)).getText().toString());
        // The casts throw if the image view holds no drawable or a non-bitmap one. Width 8 is what
        // the test expects of ad.png, so any placeholder image fails.
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.img_tabligh)).getDrawable()).getBitmap();
        assertEquals(8, shown.getWidth());
        // By now the image has loaded, because Push.open ran the background work before returning.
        screen.findViewById(R.id.download).performClick();
        assertEquals("https://example.org/app", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void pusheMessageOpensItsLink() throws Exception {
        assertOpensLink("pushe", "{\"type\":\"web\",\"url\":\"https://example.org/offer\"}", other.class);
    }

    @Test
    public void pusheDialogShowsItsScreen() throws Exception {
        assertShowsDialog("pushe", other.class);
    }

    @Test
    public void oneSignalMessageOpensItsLink() throws Exception {
        assertOpensLink("onesignal", "{\"type\":\"bazaar\",\"url\":\"https://example.org/offer\"}", other1.class);
    }

    @Test
    public void oneSignalDialogShowsItsScreen() throws Exception {
        assertShowsDialog("onesignal", other1.class);
    }

    @Test
    public void garrevoMessageOpensItsLink() throws Exception {
        assertOpensLink("garrevo", "{\"type\":\"web\",\"url\":\"https://example.org/offer\"}", other2.class);
    }

    @Test
    public void garrevoDialogShowsItsScreen() throws Exception {
        assertShowsDialog("garrevo", other2.class);
    }
}
