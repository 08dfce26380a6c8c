/*
 * Opens RadioActivity and runs the service side by hand: the activity only asks for
 * NotificationService to start, and runStartedService takes that request from the shadow
 * application and runs it on a service controller. Around each start it also tells the
 * ActivityManager whether the service is running, which the activity checks. Stream info for the
 * radio URL is given to ShadowMediaPlayer before each test, so the player can prepare it. Tests
 * check the playing state, the foreground notification and the button image, the stopped state,
 * the offline dialog, and that the play_pause receiver is registered once and is gone after
 * destroy.
 */
package com.telnero.apps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telnero.apps.R;
import com.telnero.apps.constants.Constants;
import com.telnero.apps.services.NotificationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;

/** The live radio screen with the real NotificationService behind it. */
@RunWith(RobolectricTestRunner.class)
public class RadioActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Kept between calls in one test, so later start requests reach the same instance until it
     * stops itself; JUnit makes a new test object for each test, so it starts out null.
     */
    private ServiceController<NotificationService> service;

    @Before
    public void setUp() {
        // Declares a one-hour stream (3,600,000 ms) with a 100 ms preparation delay for the radio
        // URL; without it the shadow player has no media for that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(NotificationService.RADIO_URL), new ShadowMediaPlayer.MediaInfo(3_600_000, 100));
    }

    /** Runs the next start the app asks for on the running service (or a new one), as the device does. */
    private NotificationService runStartedService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // A new controller is built only when none exists yet or the last instance stopped itself,
        // as the device creates a fresh service after stopSelf.
        if (service == null || shadowOf(service.get()).isStoppedBySelf()) {
            service = Robolectric.buildService(NotificationService.class, intent).create();
        }
        // Listed as running while onStartCommand runs, then set from whether that command stopped
        // the service, so the activity's next check sees the outcome.
        setRunning(true);
        service.withIntent(intent).startCommand(0, 1);
        setRunning(!shadowOf(service.get()).isStoppedBySelf());
        // 200 ms of main-looper time lets the 100 ms preparation pass, so playback has started by
        // the time the caller checks it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return service.get();
    }

    /** What the device's ActivityManager lists, which RadioActivity asks. */
    private void setRunning(boolean running) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, NotificationService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running ? Collections.singletonList(info) : Collections.emptyList());
    }

    private static int drawableOf(ImageView button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    private void assertPlaying(NotificationService running, ImageView button) {
        assertFalse(shadowOf(running).isStoppedBySelf());
        assertTrue(NotificationService.player.isPlaying());
        assertEquals(DataSource.toDataSource(NotificationService.RADIO_URL), shadowOf(NotificationService.player).getDataSource());
        // Playing means a foreground notification under Constants.FOREGROUND_SERVICE that uses the
        // radio status-bar layout, with the button showing the pause image.
        assertEquals(Constants.FOREGROUND_SERVICE, shadowOf(running).getLastForegroundNotificationId());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(R.layout.status_bar_radio, shadowOf(notifications).getNotification(Constants.FOREGROUND_SERVICE).contentView.getLayoutId());
        assertEquals(R.drawable.ic_pause_circle_outline_white_48dp, drawableOf(button));
    }

    private void assertStopped(NotificationService stopped) {
        assertTrue(shadowOf(stopped).isStoppedBySelf());
        // Stopped means the player is back in IDLE and the foreground notification has been
        // removed.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(NotificationService.player).getState());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(notifications).getNotification(Constants.FOREGROUND_SERVICE));
    }

    @Test
    public void openingTheScreenPlaysTheRadio() {
        RadioActivity activity = Robolectric.buildActivity(RadioActivity.class).setup().get();

        assertPlaying(runStartedService(), activity.findViewById(R.id.play));
        // The latest dialog the screen created is not showing once the service has started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theButtonStopsAndRestartsTheRadio() {
        RadioActivity activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        runStartedService();
        ImageView play = activity.findViewById(R.id.play);

        // The first click sends a stop request and the service stops itself while the button turns
        // to play; the second click starts a new service instance, which plays again.
        play.performClick();
        assertStopped(runStartedService());
        assertEquals(R.drawable.ic_play_circle_outline_white_48dp, drawableOf(play));

        play.performClick();
        assertPlaying(runStartedService(), play);
    }

    @Test
    public void offlineTheScreenSaysNoInternetAndCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline, so the screen shows the No Internet dialog;
        // pressing OK finishes it and no service start was ever requested.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RadioActivity activity = Robolectric.buildActivity(RadioActivity.class).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Internet", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void leavingTheScreenStopsTheRadio() {
        ActivityController<RadioActivity> screen = Robolectric.buildActivity(RadioActivity.class).setup();
        runStartedService();

        // Back followed by the rest of the lifecycle to destroy leads to a request that stops the
        // service.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        assertStopped(runStartedService());
    }

    @Test
    public void theScreenListensForThePlayerOnceAndNotAfterItIsGone() {
        ActivityController<RadioActivity> screen = Robolectric.buildActivity(RadioActivity.class).setup();
        runStartedService();

        screen.pause().stop().restart().start().resume(); // Home, and back to the screen
        // After returning from Home exactly one receiver listens for "play_pause", so resuming
        // does not register a second.
        assertEquals(1, shadowOf((Application) app).getReceiversForIntent(new Intent("play_pause")).size());
        screen.pause().stop().destroy(); // the system ends the screen without Back
        // Destroying the screen without Back still unregisters that receiver.
        assertTrue(shadowOf((Application) app).getReceiversForIntent(new Intent("play_pause")).isEmpty());
    }
}
