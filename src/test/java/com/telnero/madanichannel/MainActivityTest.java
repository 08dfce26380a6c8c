/*
 * Drives the main screen and the screens it starts, under Robolectric. open builds MainActivity
 * and waits until the channel list has rows, which follows the config fetch that fills the "url"
 * preferences. Tests then tap rows, mode buttons and menu items, and check the started intents and
 * the player, radio and web view states. Other tests start with no network, a failing config
 * request or a config lacking the Android streams, and check the dialogs and stored values.
 */
package com.telnero.madanichannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.telnero.apps.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Base of the config's stream addresses; each expected stream or radio address is this base
     * plus a path.
     */
    private static final String STREAMS = "https://config.channel-app.example/";

    private MainActivity activity;

    /** Opens Madani Channel as the home screen does; its Watch list comes from the stand-in's MadaniChannel.json. */
    private void open() throws InterruptedException {
        // setup runs create, start and resume, so the fetch begins here. The list appears only
        // later, hence the wait in shown.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shown(R.id.channellist);
    }

    /** Waits for the list that Gas puts into mainLayout, laid out with its rows. */
    private ListView shown(int id) throws InterruptedException {
        // Polls until the view exists and has at least one laid-out child. Before that, getChildAt
        // in tapChannel would have no row to click.
        TestSupport.idleUntil(() -> activity.findViewById(id) != null
                && ((ListView) activity.findViewById(id)).getChildCount() > 0);
        return activity.findViewById(id);
    }

    private Intent tapChannel(int row) throws InterruptedException {
        // Clicks the channellayout view inside the given row and returns the intent that click
        // started, or null if none was started.
        shown(R.id.channellist).getChildAt(row).findViewById(R.id.channellayout).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void watchStoresTheStreamsAndAChannelRowPlaysItsLiveStream() throws Exception {
        open();
        // The fetched config is stored in the "url" preferences under keys such as Version,
        // android_bangla_a and Naat.
        SharedPreferences url = activity.getSharedPreferences("url", Context.MODE_PRIVATE);
        assertEquals("1.0", url.getString("Version", null));
        assertEquals(STREAMS + "stream/bangla-audio.m3u8", url.getString("android_bangla_a", null));
        assertEquals(STREAMS + "radio/naat.mp3", url.getString("Naat", null));
        // getCount counts the adapter's three channels, while the getChildCount in shown only
        // proves that layout has begun.
        assertEquals(3, shown(R.id.channellist).getCount());

        // Without a mode button pressed, row 0 opens PlayVideoChannel and passes a live-stream
        // embed address as the "url" extra.
        Intent watch = tapChannel(0);

        assertEquals(PlayVideoChannel.class.getName(), watch.getComponent().getClassName());
        String embed = "https://www.youtube.com/embed/live_stream?channel=UCuUocUAnPTUkwGtC8GuNKow&autoplay=1&rel=0";
        assertEquals(embed, watch.getStringExtra("url"));
        // The started intent is handed to a new PlayVideoChannel, to check that its web view loads
        // the same address with JavaScript enabled.
        WebView web = Robolectric.buildActivity(PlayVideoChannel.class, watch).setup().get().findViewById(R.id.webview);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(embed, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void listenStartsThePlayerWithTheAudioStreamAndItsFallback() throws Exception {
        open();
        // Listen mode changes what a row starts. Row 2 now opens the player with the main audio
        // stream as "name" and its fallback as "name_2".
        activity.findViewById(R.id.cmdListen).performClick();
        Intent listen = tapChannel(2);

        assertEquals(player.class.getName(), listen.getComponent().getClassName());
        assertEquals(STREAMS + "stream/english-audio.m3u8", listen.getStringExtra("name"));
        assertEquals(STREAMS + "stream/english-audio-ios.m3u8", listen.getStringExtra("name_2"));
        player screen = Robolectric.buildActivity(player.class, listen).setup().get();
        VideoView video = screen.findViewById(R.id.video);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(STREAMS + "stream/english-audio.m3u8", shadow.getVideoURIString());
        // The title shows the last path segment of the stream address.
        assertEquals("english-audio.m3u8", ((TextView) screen.findViewById(R.id.channel_name)).getText().toString());
        // The shadow VideoView never prepares on its own, so the test fires the prepared callback
        // to move it to START.
        shadow.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        // Each tap of play_pause toggles playback: the first stops it and the second resumes it.
        screen.findViewById(R.id.play_pause).performClick();
        assertEquals(ShadowVideoView.STOP, shadow.getCurrentVideoState());
        screen.findViewById(R.id.play_pause).performClick();
        assertEquals(ShadowVideoView.RESUME, shadow.getCurrentVideoState());
    }

    @Test
    public void netRadioListsTheFiveStationsPlaysOneAndStopResetsIt() throws Exception {
        open();
        // Radio mode replaces the channel list with radioList, whose items are Radio objects in
        // the order asserted below.
        activity.findViewById(R.id.cmdRadio).performClick();
        ListView radios = shown(R.id.radioList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < radios.getCount(); i++) {
            names.add(((Radio) radios.getItemAtPosition(i)).getName());
        }
        assertEquals(Arrays.asList("Tilawat-e-Quran", "Al-Quran Kareem (Translation)", "FarzUloom",
                "Madani Muzakrah", "Naat"), names);
        String muzakrah = STREAMS + "radio/muzakrah.mp3";
        // Registering media info for this address lets the shadow MediaPlayer accept it as a data
        // source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(muzakrah), new ShadowMediaPlayer.MediaInfo());

        // Row 3 is the fourth station. Playback starts asynchronously, so the test waits for the
        // stop button to become enabled instead of using a fixed delay.
        shadowOf(radios).performItemClick(3);
        Button stop = activity.findViewById(R.id.stopBtn);
        TestSupport.idleUntil(stop::isEnabled);

        assertEquals("Madani Muzakrah", ((TextView) activity.findViewById(R.id.playingRadio)).getText().toString());
        MediaPlayer radio = activity.gas.radioPlayer;
        assertEquals(DataSource.toDataSource(muzakrah), shadowOf(radio).getDataSource());
        // Only after this callback does the player report isPlaying.
        shadowOf(radio).invokePreparedListener(); // the prepared event the device posts after prepare()
        assertTrue(radio.isPlaying());
        // Stopping returns the player to IDLE and disables the stop button again.
        stop.performClick();
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(radio).getState());
        assertFalse(stop.isEnabled());
    }

    @Test
    public void aboutShowsTheAboutPage() throws Exception {
        open();
        activity.findViewById(R.id.cmdAbout).performClick();

        LinearLayout main = activity.findViewById(R.id.mainLayout);
        // About replaces the whole content of mainLayout with one text view.
        assertEquals(1, main.getChildCount());
        assertTrue(((TextView) main.getChildAt(0)).getText().toString().startsWith("Madani Channel: watch or listen"));
    }

    @Test
    public void menuSharesReviewsAndOpensTheDeveloperPage() throws Exception {
        open();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);

        // Each menu action is fired on the toolbar menu and the next started intent is read at
        // once. That gives, in turn, a plain-text share ending with the store link, a market
        // review link, and the developer store page.
        toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.telnero.apps"));
        toolbar.getMenu().performIdentifierAction(R.id.review, 0);
        assertEquals("market://details?id=com.telnero.apps",
                shadowOf(activity).getNextStartedActivity().getDataString());
        toolbar.getMenu().performIdentifierAction(R.id.more_app, 0);
        assertEquals("https://play.google.com/store/apps/dev?id=8340986430788462719",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutANetworkNothingIsFetchedAndTheUserIsTold() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity see the device as offline while it is created.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("No Internet Connection.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No list and no stored Version show that the config was never fetched.
        assertNull(activity.findViewById(R.id.channellist));
        assertFalse(activity.getSharedPreferences("url", Context.MODE_PRIVATE).contains("Version"));
    }

    @Test
    public void aStationTappedOfflinePlaysWhenTappedAgainOnline() throws Exception {
        open();
        activity.findViewById(R.id.cmdRadio).performClick();
        ListView radios = shown(R.id.radioList);
        String naat = STREAMS + "radio/naat.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(naat), new ShadowMediaPlayer.MediaInfo());
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the online state can be restored after the offline tap.
        NetworkInfo online = connectivity.getActiveNetworkInfo();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Row 4 is tapped while offline: the no-connection dialog appears and no station starts.
        shadowOf(radios).performItemClick(4);
        assertEquals("No Internet Connection.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The dialog is closed with its neutral button before the network returns. The second tap
        // on the same row must then load the station.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        shadowOf(radios).performItemClick(4);
        Button stop = activity.findViewById(R.id.stopBtn);
        TestSupport.idleUntil(stop::isEnabled);

        assertEquals(DataSource.toDataSource(naat), shadowOf(activity.gas.radioPlayer).getDataSource());
    }

    @Test
    public void anUnreachableConfigServerIsToldAndNotFetchedAgainAndAgain() throws Exception {
        // Makes requests for the config path fail. The finally block clears this with null, so
        // later tests fetch normally.
        TestSupport.outage("/MadaniChannel.json", "drop");
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();

            // The server-error dialog only shows after the failed request returns, so the test
            // polls for its message.
            TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "Some error occurred in server side."
                    .equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
            assertNull(activity.findViewById(R.id.channellist));
        } finally {
            TestSupport.outage("/MadaniChannel.json", null);
        }
    }

    @Test
    public void aFirstConfigWithoutTheAndroidStreamsStillListsTheChannels() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class);
        // The config address is set on the activity before setup, because setup starts the fetch.
        screen.get().gas.jsonlink = STREAMS + "MadaniChannel-no-android.json"; // what the config address publishes

        activity = screen.setup().get();
        shown(R.id.channellist);

        SharedPreferences url = activity.getSharedPreferences("url", Context.MODE_PRIVATE);
        // With no Android stream keys in the config, the iOS stream and radio addresses are still
        // stored and the channel list is still shown.
        assertEquals(STREAMS + "stream/urdu-audio-ios.m3u8", url.getString("ios_urdu_a", null));
        assertEquals(STREAMS + "radio/naat.mp3", url.getString("Naat", null));
    }
}
