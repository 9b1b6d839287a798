/*
 * Checks how each push handler's screen routes a message: a JSON message goes in through
 * Push.deliver, Push.open builds the started screen, and the test reads the next intent that
 * screen started, the latest toast and whether the screen finished. Each test sets up installed
 * apps through the shadow package manager. The onlyResolve helper also switches on activity
 * checking, so an intent that no installed activity takes fails instead of being recorded. That
 * failure is what drives the screens into their fallback sites.
 */
package com.lantavel.melli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The branches the jobs rest on: which app gets a link, fallbacks, and messages that open nothing. */
@RunWith(RobolectricTestRunner.class)
public class BranchesTest {
    /**
     * These are the three channel names Push.deliver accepts; any other name makes it throw
     * IllegalArgumentException.
     */
    private static final String[] CHANNELS = {"pushe", "onesignal", "garrevo"};

    private static ShadowPackageManager packages() {
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    /**
     * Registers a package that declares no activities, so it is listed as installed but resolves
     * no intent.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        packages().installPackage(info);
    }

    /** Installs an app whose activity views http and https links, and makes unresolved intents throw. */
    private static void onlyResolve(String packageName) {
        // The component name is the package plus ".View", for example "org.example.browser.View".
        ComponentName viewer = new ComponentName(packageName, packageName + ".View");
        packages().addActivityIfNotPresent(viewer);
        // The filter needs CATEGORY_DEFAULT because startActivity resolves implicit intents as if
        // that category were added. Only http and https are taken, so a link such as
        // "nothing:takes-this" resolves nowhere.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packages().addIntentFilterForActivity(viewer, filter);
        // From here on, starting an intent with no matching activity throws
        // ActivityNotFoundException instead of being recorded as started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * If the handler started nothing, deliver returns null and Push.open fails on the missing
     * component. Tests that expect no screen call deliver directly.
     */
    private static Activity open(String channel, String message) throws Exception {
        return Push.open(Push.deliver(channel, message));
    }

    @Test
    public void telegramLinkGoesToLastInstalledClientAndShowsToast() throws Exception {
        // Install order matters: the test expects the intent pinned to the client installed last.
        // Activity checking is never switched on here, so the intent is recorded even though
        // neither package declares an activity.
        install("org.telegram.messenger");
        install("org.vidogram.messenger");
        Activity screen = open("pushe",
                "{\"type\":\"telegram\",\"url\":\"https://t.me/channel\",\"toast_text\":\"Join us\"}");
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://t.me/channel", opened.getDataString());
        assertEquals("org.vidogram.messenger", opened.getPackage());
        assertEquals("Join us", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void instagramLinkFallsBackToTheSiteAndIsPinnedToItsApp() throws Exception {
        // With only a browser taking http and https, an intent pinned to the Instagram app cannot
        // start. The expected fallback is the site root with no package set.
        onlyResolve("org.example.browser");
        Activity screen = open("onesignal", "{\"type\":\"instagram\",\"url\":\"https://instagram.com/p/1\"}");
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://www.instagram.com/", opened.getDataString());
        assertNull(opened.getPackage());
        assertTrue(screen.isFinishing());

        // This second call adds a viewer next to the browser, which stays installed. Now both
        // resolve the link, and the test expects the intent to keep the original URL and be pinned
        // to the app's package.
        onlyResolve("com.instagram.android");
        screen = open("onesignal", "{\"type\":\"instagram\",\"url\":\"https://instagram.com/p/1\"}");
        opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.instagram.android", opened.getPackage());
        assertEquals("https://instagram.com/p/1", opened.getDataString());
        assertTrue(screen.isFinishing());
    }

    /** With a link that no app takes, each type's fallback shows which branch other2 took. */
    @Test
    public void garrevoScreenMapsEachTypeToItsBranch() throws Exception {
        onlyResolve("org.example.browser");
        String[][] expected = {
                {"web", "https://www.google.com"},
                {"telegram", "https://www.telegram.org"},
                {"instagram", "https://www.instagram.com/"},
                {"bazaar", "http://cafebazaar.ir/"}};
        for (String[] typeAndSite : expected) {
            Activity screen = open("garrevo", "{\"type\":\"" + typeAndSite[0]
                    + "\",\"url\":\"nothing:takes-this\",\"toast_text\":\"t\"}");
            // The type is passed as the assertion message, so a failure names the branch that went
            // wrong.
            assertEquals(typeAndSite[0], typeAndSite[1], shadowOf(screen).getNextStartedActivity().getDataString());
            assertTrue(typeAndSite[0], screen.isFinishing());
        }
        // A dialog message starts nothing on open even with a link nothing takes. Its url is used
        // only on a download click, which JobsTest covers.
        Activity dialog = open("garrevo", "{\"type\":\"dialog\",\"url\":\"nothing:takes-this\","
                + "\"title\":\"T\",\"matn\":\"M\",\"url_ax\":\"nothing:takes-this\"}");
        assertEquals("T", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertNull(shadowOf(dialog).getNextStartedActivity());
    }

    @Test
    public void messageWithoutOrWithUnknownTypeStartsNoScreen() {
        // deliver returning null means the handler started no activity at all, both for a message
        // without a type and for the unknown type "video".
        for (String channel : CHANNELS) {
            assertNull(channel, Push.deliver(channel, "{\"url\":\"https://example.org/\"}"));
            assertNull(channel, Push.deliver(channel, "{\"type\":\"video\",\"url\":\"https://example.org/\"}"));
        }
    }

    /** After the process was killed, a screen comes back with its handler's fields empty. */
    @Test
    public void screenRecreatedWithoutItsMessageCloses() {
        // These fields are cleared explicitly because static fields survive between tests, so an
        // earlier delivery could leave them filled. From Push.deliver and JobsTest, the pairs are
        // MyPushListener with other, ExampleNotificationReceivedHandler with other1, and MyService
        // with other2.
        MyPushListener.type = null;
        ExampleNotificationReceivedHandler.type1 = null;
        MyService.type1 = null;
        for (Class<? extends Activity> screen : Arrays.<Class<? extends Activity>>asList(
                other.class, other1.class, other2.class)) {
            // Each screen is built with no intent extras, as after a restart, and must finish
            // right away.
            assertTrue(screen.getSimpleName(), Robolectric.buildActivity(screen).setup().get().isFinishing());
        }
    }

    @Test
    public void dialogMissingAKeyStartsNoScreen() {
        for (String channel : CHANNELS) {
            // The message has title and matn but no url_ax, and it must start no screen on any
            // channel.
            assertNull(channel, Push.deliver(channel,
                    "{\"type\":\"dialog\",\"url\":\"https://example.org/\",\"title\":\"T\",\"matn\":\"M\"}"));
        }
    }
}
