/*
 * Drives the social, website, browser, Farz Uloom list and video screens through Robolectric. Each
 * test builds an activity from an Intent carrying the extras the app passes and waits on the main
 * looper for network answers. It then checks the rows laid out, the Intents started by clicks and
 * the toasts. Server failures are switched on per path and switched off again in finally blocks,
 * and connectivity is cut through the ConnectivityManager shadow.
 */
package com.telnero.apps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telnero.apps.R;
import com.telnero.apps.TestSupport;
import com.telnero.apps.models.SocialMediaResponse;
import com.telnero.apps.models.SocialType;
import com.telnero.apps.models.Socialmedia;
import com.telnero.apps.utilities.DBHelper;
import com.telnero.apps.utilities.DataBaseHelper;
import com.telnero.daruliiftaahlesunnat.RetrofitClients.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The content screens, started with the Intents and extras the app sends, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * The database helpers are singletons, so without clearing them the rows stored by one test
     * would show up in the next.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabases();
    }

    /**
     * Extras come in key, value pairs: start(WebActivity.class, "weblink", url, "webname", name)
     * puts two string extras. An odd count throws ArrayIndexOutOfBoundsException on the missing
     * value.
     */
    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup runs create, start and resume, so on return the screen has laid out and fired its
        // first requests.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts of the list's rows, as laid out on screen. */
    private static List<String> rows(RecyclerView list, int textId) {
        // Pending adapter updates and layout are posted to the main looper, so idling first makes
        // the children match the latest data. Only attached children are read, so rows scrolled
        // off screen would be missing.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Toolbar's language action, then a row of the popup it opens (Urdu, Arabic, English, Bangla). */
    private static void pickLanguage(Activity screen, int row) {
        shadowOf(screen).clickMenuItem(R.id.lang_item);
        // The language choices appear in a popup window whose content is a ListView, taken from
        // the latest popup the application shadow saw.
        ListView languages = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // performItemClick calls the list's item click listener directly, with no row view. Row 2
        // is English and row 1 is Arabic, in the order given above.
        languages.performItemClick(null, row, 0);
    }

    @Test
    public void officialAccountsListTheTypesLinksPerLanguageAndOpenThemInTheApp() throws Exception {
        // the home screen stores the stand-in's links per type
        ApiClient.INSTANCE.setBASE_URL("https://api.example/icons/");
        // execute runs the call on the test thread, so the links are in hand before anything is
        // stored.
        SocialMediaResponse response = ApiClient.INSTANCE.getGetClient().getSocialMedia().execute().body();
        DataBaseHelper db = DataBaseHelper.getInstance(RuntimeEnvironment.getApplication());
        for (Socialmedia link : response.getFacebook()) {
            db.socialMediaResponse(link, SocialType.FACEBOOK.getType());
        }
        for (Socialmedia link : response.getYoutube()) {
            db.socialMediaResponse(link, SocialType.YOUTUBE.getType());
        }

        // The rowUrl extra carries the type string, not a link; it selects which stored rows the
        // screen lists.
        SoicalActivity screen = start(SoicalActivity.class, "rowUrl", SocialType.FACEBOOK.getType());
        RecyclerView list = screen.findViewById(R.id.allSocial);
        TextView header = screen.findViewById(R.id.socialmedia_text);
        // With no language picked, the screen starts in Urdu and lists only the Urdu rows, two
        // here.
        assertEquals("Official Facebook Accounts in Urdu", header.getText().toString());
        assertEquals(Arrays.asList("Telnero Urdu Page", "Telnero News Urdu"), rows(list, R.id.tvLinkName));

        // The first row opens its link with ACTION_VIEW aimed at the Facebook app's package rather
        // than a browser.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.facebook.com/telnero.urdu", opened.getDataString());
        assertEquals("com.facebook.katana", opened.getPackage());

        // Picking English narrows the list to one row and toasts the language name.
        pickLanguage(screen, 2);
        assertEquals("Official Facebook Accounts in English", header.getText().toString());
        assertEquals(Arrays.asList("Telnero English Page"), rows(list, R.id.tvLinkName));
        assertEquals("English", ShadowToast.getTextOfLatestToast());

        // No Arabic links are stored, so the list is hidden and the empty-state text is shown.
        pickLanguage(screen, 1);
        assertEquals("Official Facebook Accounts in Arabic", header.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noDataTextView).getVisibility());
    }

    @Test
    public void websitesAreStoredPerVersionShownAndOpenedInTheBrowser() throws Exception {
        WebsiteActivity screen = start(WebsiteActivity.class, "weblink", "https://www.organization.example/home/");
        RecyclerView grid = screen.findViewById(R.id.allwebsite);
        // The site list arrives over the network, and the adapter stays null until it does; that
        // is what the wait checks.
        TestSupport.idleUntil(() -> grid.getAdapter() != null);
        assertEquals(Arrays.asList("Telnero", "Online Library", "Islamic Questions"), rows(grid, R.id.app_name));

        // The second row opens the in-app browser, with its link and name as extras.
        grid.getChildAt(1).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://www.organization.example/library/", opened.getStringExtra("weblink"));
        assertEquals("Online Library", opened.getStringExtra("webname"));

        // same version again: the stored sites are not rewritten
        DBHelper.Companion.getInstance(screen).deletePrevWebsitesData();
        WebsiteActivity again = start(WebsiteActivity.class);
        RecyclerView emptyGrid = again.findViewById(R.id.allwebsite);
        TestSupport.idleUntil(() -> emptyGrid.getAdapter() != null);
        assertEquals(0, emptyGrid.getAdapter().getItemCount());
    }

    @Test
    public void websitesFallBackToTheStoredOnesWhenTheServerFails() throws Exception {
        // The first start stores the sites; the outage then makes the second start fall back on
        // what was stored.
        RecyclerView grid = start(WebsiteActivity.class).findViewById(R.id.allwebsite);
        TestSupport.idleUntil(() -> grid.getAdapter() != null);
        try {
            TestSupport.outage("/icons/website-links.json", "500");
            RecyclerView stored = start(WebsiteActivity.class).findViewById(R.id.allwebsite);
            TestSupport.idleUntil(() -> stored.getAdapter() != null);
            assertEquals(Arrays.asList("Telnero", "Online Library", "Islamic Questions"), rows(stored, R.id.app_name));
        } finally {
            TestSupport.outage("/icons/website-links.json", null);
        }
    }

    @Test
    public void browserLoadsTheLinkWithJavaScriptAndReloadsOnPull() throws Exception {
        WebActivity screen = start(WebActivity.class, "weblink", "https://www.telnero.net/", "webname", "Telnero");
        WebView web = screen.findViewById(R.id.webview);
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeContainer);
        assertEquals("Telnero", screen.getTitle().toString());
        assertEquals("https://www.telnero.net/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Refreshing is on from the start, before any page callback, and onPageStarted keeps it
        // on; only onPageFinished turns it off.
        assertTrue(swipe.isRefreshing());
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://www.telnero.net/", null);
        assertTrue(swipe.isRefreshing());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.telnero.net/");
        assertFalse(swipe.isRefreshing());

        // SwipeRefreshLayout exposes no getter for its listener, so it is read by reflection and
        // called as a pull gesture would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // Ordinary web links return false and load inside the WebView. A tel: link returns true,
        // so the app handles it instead.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.telnero.net/about"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:123"));
    }

    @Test
    public void farzUloomListsTheVideosAndOpensThePlayer() throws Exception {
        FarzUloomActivity screen = start(FarzUloomActivity.class);
        RecyclerView list = screen.findViewById(R.id.allVideos);
        TestSupport.idleUntil(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("Farz Uloom: Wudu", "Farz Uloom: Salah", "Farz Uloom: Fasting"), rows(list, R.id.tvLinkName));
        // The progress bar is hidden once the list has loaded.
        assertEquals(View.GONE, screen.findViewById(R.id.progress_Bar).getVisibility());

        list.getChildAt(1).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://www.telnero.net/media/salah.mp4", opened.getStringExtra("videoUrl"));

        // A null active network makes the screen treat the device as offline, so the click starts
        // nothing and only toasts.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        list.getChildAt(0).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void farzUloomShowsNoDataWhenTheServerFails() throws Exception {
        // Set before the screen starts, so its first request already fails.
        TestSupport.outage("/medialibraryservice/appcategory/20", "500");
        try {
            FarzUloomActivity screen = start(FarzUloomActivity.class);
            ProgressBar progress = screen.findViewById(R.id.progress_Bar);
            // Waits for the progress bar to go, which happens on the failure path too, before
            // checking the empty state.
            TestSupport.idleUntil(() -> progress.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.noDataTextView).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.allVideos).getVisibility());
        } finally {
            TestSupport.outage("/medialibraryservice/appcategory/20", null);
        }
    }

    @Test
    public void farzUloomOfflineSaysNoInternet() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        FarzUloomActivity screen = start(FarzUloomActivity.class);
        TextView noData = screen.findViewById(R.id.noDataTextView);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals("No Internet Connection", noData.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.allVideos).getVisibility());
    }

    @Test
    public void videoPlaysTheUrlUntilItEnds() {
        VideoActivity screen = start(VideoActivity.class, "videoUrl", "https://www.telnero.net/media/wudu.mp4");
        VideoView video = screen.findViewById(R.id.videoView);
        ProgressBar progress = screen.findViewById(R.id.progress_Bar);
        assertEquals("https://www.telnero.net/media/wudu.mp4", shadowOf(video).getVideoPath());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The player callbacks are called by hand with a null player: prepared hides the progress
        // bar, and completion finishes the screen.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, progress.getVisibility());
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertTrue(screen.isFinishing());
    }
}
