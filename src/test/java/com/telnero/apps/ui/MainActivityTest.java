/*
 * Launches MainActivity from the package's launcher intent over freshly reset databases with
 * Firebase set up, waits until the app catalogue and the social links are loaded, then clicks
 * through the home screen. The checks cover the intent each click starts, the values left in
 * preferences and the local databases, and the dialogs shown. Remote config values go into
 * FirebaseRemoteConfig.published and the application is created again, so the next launch fetches
 * them; tearDown empties that map and recreates the application again, so no test carries its
 * config into the next. Catalogue outages are switched on and off through TestSupport.outage.
 */
package com.telnero.apps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telnero.apps.R;
import com.telnero.apps.TestSupport;
import com.telnero.apps.enums.LoginType;
import com.telnero.apps.firebase.FirebaseNotificationService;
import com.telnero.apps.firebase.MyFirebaseRemoteConfigService;
import com.telnero.apps.models.AppData;
import com.telnero.apps.models.SocialType;
import com.telnero.apps.ui.friends.FriendListActivity;
import com.telnero.apps.ui.friends.FriendsProfileActivity;
import com.telnero.apps.utilities.DBHelper;
import com.telnero.apps.utilities.DataBaseHelper;
import com.telnero.apps.utilities.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home screen, launched as the launcher is, with the stand-in server behind it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test starts from empty databases, so favourites, social links and catalogue rows
        // come only from that test's own launches.
        TestSupport.resetDatabases();
        // the process start runs the manifest's providers, Firebase's among them (Robolectric does not)
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.telnero.apps.firebaseinitprovider");
    }

    @After
    public void tearDown() {
        FirebaseRemoteConfig.published.clear();
        app.onCreate(); // what a test published is no longer active for the next
        // Runs the main-looper work posted by the onCreate above, so the cleared config is in
        // effect before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Built from the launcher intent, so the activity starts as it does from the home screen.
     */
    private MainActivity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Waits for both things the tests read: the all-apps grid has an adapter and the Urdu
        // YouTube link has been stored; the idle after it lets layout finish so the grid children
        // exist.
        TestSupport.idleUntil(() -> list(home, R.id.allapps).getAdapter() != null
                && !DataBaseHelper.getInstance(app).getSocialLink(SocialType.YOUTUBE.getType(), "ur").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static RecyclerView list(MainActivity home, int id) {
        return home.findViewById(id);
    }

    /**
     * Reads only the laid-out child rows, not the adapter's items, so it lists the names of rows
     * currently attached, in display order.
     */
    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.app_name)).getText().toString());
        }
        return names;
    }

    /**
     * Clicks, runs the pending main-looper work, then returns the next activity the application
     * started, or null when the click started none; each call consumes that intent, so the calls
     * do not see each other's intents.
     */
    private Intent clickAndNext(MainActivity home, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Registers a package with only its name filled in the shadow package manager, so the app
     * finds it installed.
     */
    private void installPackage(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void appCatalogueSplitsInstalledAppsFromTheOthersAndOpensThem() throws Exception {
        // Installed before launch, so the catalogue split on the first load already sees it.
        installPackage("com.telnero.OnlineIslamicBooks");
        MainActivity home = launch();

        RecyclerView installed = list(home, R.id.installed_app);
        RecyclerView others = list(home, R.id.allapps);
        // The installed app sits alone in the installed grid and the other four follow in
        // catalogue order; the catalogue's version is kept in preferences after loading.
        assertEquals(List.of("Online Islamic Books"), names(installed));
        assertEquals(List.of("Madani Channel", "Madani Channel Radio", "Faizan-e-Hadees", "Tajheez o Takfeen"), names(others));
        assertEquals("1.0", new Preferences().getPreference(app, "versionJsonUpdateApp", ""));

        // Rows 0, 1 and 3 lead to the channel app's own activity, to RadioActivity in this app,
        // and to the store page of an app that is not installed.
        assertEquals(com.telnero.madanichannel.MainActivity.class.getName(),
                clickAndNext(home, others.getChildAt(0)).getComponent().getClassName());
        assertEquals(RadioActivity.class.getName(), clickAndNext(home, others.getChildAt(1)).getComponent().getClassName());
        assertEquals("https://play.google.com/store/apps/details?id=com.telnero.tajheezotakfeen",
                clickAndNext(home, others.getChildAt(3)).getDataString());
    }

    @Test
    public void anEmptyGridIsHiddenWithItsHeading() throws Exception {
        MainActivity home = launch();

        // With nothing installed, the grid and its heading are both hidden and all five catalogue
        // entries land in the other grid, the same five that the first test splits one and four.
        assertEquals(View.GONE, list(home, R.id.installed_app).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.installed_app_heading).getVisibility());
        assertEquals(5, list(home, R.id.allapps).getAdapter().getItemCount());
    }

    @Test
    public void theFavouriteStarTogglesAndIsStored() throws Exception {
        MainActivity home = launch();
        View star = list(home, R.id.allapps).getChildAt(3).findViewById(R.id.fav_app);

        // A click on the star starts no activity; each click flips the stored isfav, from 0 to 1
        // and back to 0.
        assertNull(clickAndNext(home, star));
        assertEquals(1, favourite("Faizan-e-Hadees"));
        assertNull(clickAndNext(home, star));
        assertEquals(0, favourite("Faizan-e-Hadees"));
    }

    /**
     * Scans every stored app for the exact name and returns its isfav; a missing name fails the
     * test with the name as the message.
     */
    private int favourite(String name) {
        for (AppData data : DBHelper.Companion.getInstance(app).getApp()) {
            if (data.getAppname().equals(name)) {
                return data.getIsfav();
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void bannersOpenTheirAppsOrTheFarzUloomList() throws Exception {
        MainActivity home = launch();
        ViewPager pager = home.findViewById(R.id.pager);

        // Six banner pages: page 0 opens a store page, and page 1, once selected and laid out,
        // opens FarzUloomActivity.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("https://play.google.com/store/apps/details?id=com.telnero.islam.sunnah.hadees",
                clickAndNext(home, pager.getChildAt(0).findViewById(R.id.custom_pager)).getDataString());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FarzUloomActivity.class.getName(),
                clickAndNext(home, pager.getChildAt(1).findViewById(R.id.custom_pager)).getComponent().getClassName());
    }

    @Test
    public void socialIconsOpenTheirAccountsStoredAtStart() throws Exception {
        MainActivity home = launch();

        // The social icons open SoicalActivity with the type string in the "rowUrl" extra, not a
        // link; two Facebook rows for "ur" are stored at start.
        Intent facebook = clickAndNext(home, home.findViewById(R.id.fbClick));
        assertEquals(SoicalActivity.class.getName(), facebook.getComponent().getClassName());
        assertEquals(SocialType.FACEBOOK.getType(), facebook.getStringExtra("rowUrl"));
        assertEquals(SocialType.WHATSAPP.getType(), clickAndNext(home, home.findViewById(R.id.waClick)).getStringExtra("rowUrl"));
        assertEquals(2, DataBaseHelper.getInstance(app).getSocialLink(SocialType.FACEBOOK.getType(), "ur").size());
    }

    @Test
    public void shortcutsOpenChannelRadioWebsitesDonationAndShare() throws Exception {
        MainActivity home = launch();

        assertEquals(com.telnero.madanichannel.MainActivity.class.getName(),
                clickAndNext(home, home.findViewById(R.id.channelBar)).getComponent().getClassName());
        assertEquals(RadioActivity.class.getName(), clickAndNext(home, home.findViewById(R.id.radioBar)).getComponent().getClassName());
        assertEquals(WebsiteActivity.class.getName(), clickAndNext(home, home.findViewById(R.id.reviewBar)).getComponent().getClassName());
        assertEquals(DonationActivity.class.getName(), clickAndNext(home, home.findViewById(R.id.cardCharity)).getComponent().getClassName());
        // Sharing goes through a chooser whose wrapped intent carries the app's store link as its
        // text.
        Intent chooser = clickAndNext(home, home.findViewById(R.id.shareBar));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.telnero.apps", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void volunteerCardInvitesToRegisterOrWelcomesTheVolunteer() throws Exception {
        MainActivity home = launch();
        TextView name = home.findViewById(R.id.tv_trust_user);
        // Logged out, the card invites registration and opens LoginActivity on the OLD_USER path.
        assertEquals("Register Now", name.getText().toString());
        Intent login = clickAndNext(home, home.findViewById(R.id.trusted_user));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(LoginType.OLD_USER.getValue(), login.getIntExtra("loginType", 0));

        Preferences preferences = new Preferences();
        preferences.setPreference(app, "volunteer_is_login", "Yes");
        preferences.setPreference(app, "volunteer_id", "7");
        preferences.setPreference(app, "volunteer_name", "Bilal");
        // The second launch reads the login flag, id and name just stored, so the card now shows
        // the stored name, the Welcome heading, the warning image, and opens VolunteerActivity.
        home = launch();
        assertEquals("Bilal", ((TextView) home.findViewById(R.id.tv_trust_user)).getText().toString());
        assertEquals("Welcome", ((TextView) home.findViewById(R.id.heading2)).getText().toString());
        assertEquals(R.drawable.baseline_warning_white_36,
                shadowOf(((ImageView) home.findViewById(R.id.imgProfile)).getDrawable()).getCreatedFromResId());
        assertEquals(VolunteerActivity.class.getName(), clickAndNext(home, home.findViewById(R.id.trusted_user)).getComponent().getClassName());
    }

    @Test
    public void friendsNeedALoginAndThenOpenTheFormAndTheList() throws Exception {
        MainActivity home = launch();
        // Logged out, the friends shortcut starts nothing and shows the login dialog instead; with
        // only the login flag set, it opens the form with an empty "mobile" extra.
        assertNull(clickAndNext(home, home.findViewById(R.id.websiteBar)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Login Intimation!", shadowOf(dialog).getTitle().toString());

        new Preferences().setPreference(app, "volunteer_is_login", "Yes");
        Intent form = clickAndNext(home, home.findViewById(R.id.websiteBar));
        assertEquals(FriendsProfileActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("", form.getStringExtra("mobile"));
        assertEquals(FriendListActivity.class.getName(), clickAndNext(home, home.findViewById(R.id.list_friend)).getComponent().getClassName());
    }

    @Test
    public void aNewerRequiredVersionPromptsTheUpdate() throws Exception {
        // Published values take effect only after app.onCreate fetches them and the looper runs,
        // so they are put in before the launch.
        FirebaseRemoteConfig.published.put(MyFirebaseRemoteConfigService.KEY_UPDATE_REQUIRED, true);
        FirebaseRemoteConfig.published.put(MyFirebaseRemoteConfigService.KEY_CURRENT_VERSION, "2.0");
        app.onCreate(); // the app starts again and fetches what the cloud now publishes
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity home = launch();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(shadowOf(dialog).getMessage().toString().contains("2.0"));
        // The dialog's positive button opens the app's store page.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.telnero.apps",
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void versionsAreComparedPartByPart() throws Exception {
        FirebaseRemoteConfig.published.put(MyFirebaseRemoteConfigService.KEY_UPDATE_REQUIRED, true);
        FirebaseRemoteConfig.published.put(MyFirebaseRemoteConfigService.KEY_CURRENT_VERSION, "1.0.1");
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        launch();

        // A required version with a third part still raises the update dialog, and the dialog
        // names that version.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("1.0.1"));
    }

    @Test
    public void theStoredAppsShowWhenTheCatalogueCannotBeLoaded() throws Exception {
        // The first launch stores the catalogue; the later launches, with the file answering a 500
        // status and then dropping the connection, still show the five stored entries. The finally
        // block turns the outage off even when an assertion fails.
        launch();
        try {
            TestSupport.outage("/icons/telnero-apps.json", "500");
            assertEquals(5, list(launch(), R.id.allapps).getAdapter().getItemCount());
            TestSupport.outage("/icons/telnero-apps.json", "drop");
            assertEquals(5, list(launch(), R.id.allapps).getAdapter().getItemCount());
        } finally {
            TestSupport.outage("/icons/telnero-apps.json", null);
        }
    }

    @Test
    public void aPushMessageIsStoredAsAnUpdate() {
        // The service is built and created directly; a message whose data holds an id and an
        // imageUrl leaves that URL as the only stored update.
        FirebaseNotificationService service = Robolectric.buildService(FirebaseNotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("TelneroApps")
                .addData("id", "3").addData("imageUrl", "https://api.example/icons/img/update3.png").build());

        assertEquals(List.of("https://api.example/icons/img/update3.png"), DBHelper.Companion.getInstance(app).getUpdate());
    }

    @Test
    public void theMenuButtonOpensTheDrawer() throws Exception {
        MainActivity home = launch();
        shadowOf(home).clickMenuItem(android.R.id.home);
        // One second of looper time lets the drawer's slide run, and computeScroll applies its
        // last frame before visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.computeScroll(); // the slide's last frame

        assertTrue(drawer.isDrawerVisible(GravityCompat.START));
    }
}
