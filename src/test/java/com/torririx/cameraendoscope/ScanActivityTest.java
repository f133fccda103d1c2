/*
 * Drives ScanActivity under Robolectric with the external-camera system feature set on or off
 * before each activity is built. It then checks the image and text the screen shows and the
 * intents its OK and rate buttons start. Each test gets a fresh activity from scan, so the feature
 * value never leaks between cases.
 */
package com.torririx.cameraendoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    private static final String FEATURE = "android.hardware.camera.external";

    private ScanActivity scan(boolean external) {
        // This must come before buildActivity, because the views are read right after setup and
        // the feature has to be in place while the activity's lifecycle runs.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(FEATURE, external);
        return Robolectric.buildActivity(ScanActivity.class).setup().get();
    }

    private static void assertShows(ScanActivity scan, int drawable, int text) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so this checks
        // which image was chosen without comparing bitmaps.
        assertEquals(drawable, shadowOf(((ImageView) scan.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        assertEquals(scan.getString(text), ((TextView) scan.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void reportedFeatureShowsCompatible() {
        assertShows(scan(true), R.drawable.yes, R.string.compatible_nfc);
    }

    @Test
    public void missingFeatureShowsNotCompatible() {
        assertShows(scan(false), R.drawable.no, R.string.not_compatible_nfc);
    }

    @Test
    public void okOpensMainAndFinishes() {
        ScanActivity scan = scan(true);
        scan.findViewById(R.id.button2).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        // OK must both start a fresh MainActivity and finish the check screen, rather than only
        // returning to an earlier one.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void rateOpensTheStore() {
        ScanActivity scan = scan(true);
        scan.findViewById(R.id.button3).performClick();
        Intent store = shadowOf(scan).getNextStartedActivity();
        // Activity checks are off by default here, so Robolectric records the market intent even
        // though no installed app could handle it.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.torririx.cameraendoscope"), store.getData());
    }

    @Test
    public void rateFallsBackToTheWebWithNoStoreApp() {
        ScanActivity scan = scan(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.torririx.cameraendoscope");
        // Only the web address gets a resolver, and checkActivities(true) makes starting an
        // unresolved intent throw. The market attempt therefore fails, and the test passes only if
        // the activity catches that failure and starts the web intent instead.
        shadowOf(scan.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        shadowOf(scan.getApplication()).checkActivities(true);
        scan.findViewById(R.id.button3).performClick();
        assertEquals(web, shadowOf(scan).getNextStartedActivity().getData());
    }
}
