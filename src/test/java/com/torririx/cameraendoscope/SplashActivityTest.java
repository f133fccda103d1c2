/*
 * Tests the launcher splash under Robolectric. After its four-second timer, it either shows the
 * loaded ad, which here is the stub's dialog, or opens MainActivity at once when no ad is held.
 * MainActivity is expected only after the ad closes, started exactly once, with the splash
 * finishing.
 */
package com.torririx.cameraendoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** Lets the splash's four-second timer fire and runs what it posts to the UI thread. */
    private static void waitFor(SplashActivity splash) throws InterruptedException {
        // Stops as soon as the splash finishes or a dialog appears, or after 100 tries of 100 ms,
        // which is ten seconds and well past the four-second timer. A timeout does not fail here;
        // the asserts that follow do.
        for (int i = 0; i < 100 && !splash.isFinishing() && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(100);
            // Robolectric's main looper does not run posted work by itself, so without idle the
            // timer's result would never reach the activity.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void launcherShowsTheLoadedAdAndClosingItOpensMain() throws Exception {
        // Resolving the launch intent through the package manager confirms the manifest makes the
        // splash the launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.torririx.cameraendoscope");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        waitFor(splash);
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        // Nothing has started while the ad is up; MainActivity must wait until the ad closes.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Close dismisses the dialog, and the stub's dismiss listener then reports both playback
        // ended and ad hidden. Idle lets the splash react to those callbacks.
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second poll returning null proves MainActivity was started only once, although two
        // callbacks fire on close.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withNoAdLoadedMainOpensAtOnce() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Cleared after setup, once any ad load has run, so that when the timer fires it finds no
        // ad.
        splash.loadedAd = null;

        waitFor(splash);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
