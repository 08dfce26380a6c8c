/*
 * Checks the splash screen and the VersionCheck service. After three seconds on the main looper,
 * the splash records the installed version, starts VersionCheck and MainActivity, and finishes.
 * VersionCheck compares the static Startup.installedVersion with the published version, shows a
 * toast when a newer one exists, and stops itself.
 */
package com.telnero.madanichannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telnero.apps.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void splashStartsTheVersionCheckAndTheChannelAfterThreeSeconds() {
        Startup startup = Robolectric.buildActivity(Startup.class).setup().get();

        // Advances the paused main looper by three seconds, so the delayed start runs at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("1.0", Startup.installedVersion);
        assertEquals(VersionCheck.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedService().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(),
                shadowOf(startup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(startup.isFinishing());
    }

    @Test
    public void versionCheckTellsOfANewerPublishedVersionAndStops() throws Exception {
        // installedVersion is static, so setting it below the published version makes this service
        // see a newer release.
        Startup.installedVersion = "0.9";

        VersionCheck check = Robolectric.buildService(VersionCheck.class).create().startCommand(0, 1).get();

        // The check completes asynchronously, so the test polls until the service stops itself
        // before reading the toast.
        TestSupport.idleUntil(() -> shadowOf(check).isStoppedBySelf());
        assertEquals("A new version of Madani Channel is available.", ShadowToast.getTextOfLatestToast());
    }
}
