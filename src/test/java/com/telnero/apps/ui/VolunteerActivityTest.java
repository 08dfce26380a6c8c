/*
 * Drives VolunteerActivity under Robolectric through registration, validation, repeated profile
 * updates, later verification and the login link. It checks the results in three places: the next
 * started Intent, the app's Preferences and the records the server returns over HTTP. Each test
 * starts from setUp, which clears the databases and gives the device location permission and a GPS
 * last-known fix. It then opens the screen with open, which waits for the form's lists to load.
 * Logged-in cases first seed the server with register and the preferences with loggedIn, so the
 * activity starts as a returning volunteer. Because the activity works asynchronously, every check
 * after a click waits through idle, which advances the main looper's clock until a condition
 * holds.
 */
package com.telnero.apps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.telnero.apps.R;
import com.telnero.apps.TestSupport;
import com.telnero.apps.enums.LoginType;
import com.telnero.apps.models.FriendResponse;
import com.telnero.apps.models.Profile;
import com.telnero.apps.models.VolunteerResponse;
import com.telnero.apps.utilities.Common;
import com.telnero.apps.utilities.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The volunteer's own profile: register, update, verify later; against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerActivityTest {

    /**
     * One Preferences instance shared by every test and helper, used both to seed and to read the
     * keys the activity uses.
     */
    static final Preferences PREF = new Preferences();
    /**
     * Reassigned in each setUp because Robolectric gives every test a fresh application; it is
     * static so the static helpers can reach it.
     */
    static Application APP;

    @Before
    public void setUp() throws Exception {
        // Clears server-side data first, so numbers and ids left by an earlier test cannot satisfy
        // or break the lookups here.
        TestSupport.resetDatabases();
        APP = RuntimeEnvironment.getApplication();
        // the device: location allowed, a GPS fix, no Play services
        shadowOf(APP).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // This is the fix the activity's location lookup finds; the registration test expects its
        // latitude back as the string "24.8607" in volunteer_lat.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.8607);
        here.setLongitude(67.0011);
        // Both shadow calls target the same LocationManager: one marks GPS as enabled, the other
        // sets its last-known fix.
        shadowOf(APP.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(APP.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void registersANewVolunteerAndOpensVerification() throws Exception {
        // The mobile extra has no country code; with locale "pk" the activity is expected to pass
        // on "923005550101", the same digits with 92 in front.
        VolunteerActivity activity = open(new Intent(APP, VolunteerActivity.class).putExtra("mobile", "3005550101").putExtra("locale", "pk"));
        activity.findViewById(R.id.birth_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May, which is why the stored birth date
        // reads "May 15, 1990".
        date.updateDate(1990, 4, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((TextView) activity.findViewById(R.id.et_name)).setText("Ahmed Raza");
        ((TextView) activity.findViewById(R.id.et_email)).setText("ahmed@example.com");
        activity.findViewById(R.id.radioMale).performClick();
        activity.findViewById(R.id.radioStudent).performClick();
        ((TextView) activity.findViewById(R.id.et_current_institute)).setText("Jamia");
        // Each pick idles the looper, so the selection listeners run before the next spinner is
        // set.
        pick(activity, R.id.stateSpinner, "Sindh");
        pick(activity, R.id.citySpinner, "Karachi");
        pick(activity, R.id.acadmicSpinner, "Matric");
        activity.findViewById(R.id.fab).performClick();

        // Peeking leaves the Intent in place, so getNextStartedActivity on the next line still
        // returns it once the registration reply has started LoginActivity.
        idle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // NEW_USER marks a first-time registration, as opposed to the OLD_USER sent by the
        // already-a-user link.
        assertEquals(LoginType.NEW_USER.getValue(), next.getIntExtra("loginType", 0));
        assertEquals("923005550101", next.getStringExtra("mobile"));
        // Reads the record back by the prefixed number, then ties its server id to the id the
        // activity saved locally.
        FriendResponse saved = get("information?mobileNo=923005550101", FriendResponse.class);
        assertEquals(saved.getId(), PREF.getPreference(APP, "volunteer_id", null));
        assertEquals("Yes", PREF.getPreference(APP, "volunteer_is_login", null));
        assertEquals("May 15, 1990", PREF.getPreference(APP, "volunteer_birth_date", null));
        assertEquals("24.8607", PREF.getPreference(APP, "volunteer_lat", null));
        assertEquals("Ahmed Raza", saved.getInformationResponse().getName());
    }

    @Test
    public void aFormWithErrorsIsNotSent() throws Exception {
        VolunteerActivity activity = open(new Intent(APP, VolunteerActivity.class).putExtra("mobile", "3005550102").putExtra("locale", "pk"));
        activity.findViewById(R.id.fab).performClick();
        // A condition of true advances the clock once and returns, which is enough for the
        // validation toast to post.
        idle(() -> true);

        assertEquals("Please see errors in fields", toastText());
        assertEquals("Please Write Name", ((TextView) activity.findViewById(R.id.et_name)).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The server answers with status "404" for an unknown number, showing that no registration
        // was sent.
        assertEquals("404", get("information?mobileNo=923005550102", FriendResponse.class).getStatus());
    }

    @Test
    public void updatesTheProfileThreeTimesADay() throws Exception {
        // register seeds the server and loggedIn seeds the preferences with the same id, so the
        // activity opens in update mode.
        String id = register("Bilal", "923005550103");
        loggedIn(id, "923005550103", "Yes");
        // Empty mobile and locale extras, so the screen must take the volunteer's details from the
        // stored preferences.
        VolunteerActivity activity = open(new Intent(APP, VolunteerActivity.class).putExtra("mobile", "").putExtra("locale", ""));
        TextView name = activity.findViewById(R.id.et_name);
        // Waits until the form is filled; the student radio is expected to follow the
        // volunteer_profession_type of "1" that loggedIn stores.
        idle(() -> "Bilal".equals(name.getText().toString()));
        assertTrue(((RadioButton) activity.findViewById(R.id.radioStudent)).isChecked());

        name.setText("Bilal Attari");
        for (int update = 1; update <= 3; update++) {
            // The toast count is taken before each click, so the wait needs a new toast rather
            // than the previous round's toast with the same text.
            int shown = shadowOf(APP).getShownToasts().size();
            activity.findViewById(R.id.fab).performClick();
            idle(() -> shadowOf(APP).getShownToasts().size() > shown);
            assertEquals("Update User Profile Successfully", toastText());
        }
        assertEquals("Bilal Attari", get("information?mobileNo=923005550103", FriendResponse.class).getInformationResponse().getName());
        // After the third update in one day, the update button is expected to be gone.
        assertEquals(View.GONE, activity.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void anUnverifiedVolunteerVerifiesLater() throws Exception {
        String id = register("Hamza", "923005550104");
        loggedIn(id, "923005550104", "No");
        VolunteerActivity activity = open(new Intent(APP, VolunteerActivity.class).putExtra("mobile", "").putExtra("locale", ""));
        // Counts the SMS already in the inbox, since register makes the server send one; the
        // verify flow must add exactly one more.
        int sent = inbox("923005550104").size();
        View verify = activity.findViewById(R.id.fab_varified);
        assertEquals(View.VISIBLE, verify.getVisibility());
        // The verify button opens a confirmation dialog, and only its positive button sends the
        // request.
        verify.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        idle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LoginType.NEW_USER.getValue(), next.getIntExtra("loginType", 0));
        assertEquals("923005550104", next.getStringExtra("mobile"));
        assertEquals(sent + 1, inbox("923005550104").size());
    }

    @Test
    public void alreadyAUserLinkOpensLogin() throws Exception {
        VolunteerActivity activity = open(new Intent(APP, VolunteerActivity.class).putExtra("mobile", "").putExtra("locale", ""));
        activity.findViewById(R.id.click_layout_login).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LoginType.OLD_USER.getValue(), next.getIntExtra("loginType", 0));
    }

    @Test
    public void anUpdateSendsTheChosenAreaWithTheAddress() throws Exception {
        String id = register("Saad", "923005550105");
        loggedIn(id, "923005550105", "Yes");
        VolunteerActivity activity = open(new Intent(APP, VolunteerActivity.class).putExtra("mobile", "").putExtra("locale", ""));
        // The name waited for is the one loggedIn stores, not the one registered, so this wait
        // shows that the form is filled from preferences.
        idle(() -> "Bilal".equals(((TextView) activity.findViewById(R.id.et_name)).getText().toString()));
        ((TextView) activity.findViewById(R.id.et_address)).setText("House 5");
        pick(activity, R.id.areaSpinner, "Saddar");
        activity.findViewById(R.id.fab).performClick();

        idle(() -> "Update User Profile Successfully".equals(toastText()));
        // The server keeps the address and the area joined by a space, while the preference keeps
        // the address alone.
        assertEquals("House 5 Saddar", get("information?mobileNo=923005550105", FriendResponse.class).getInformationResponse().getArea());
        assertEquals("House 5", PREF.getPreference(APP, "volunteer_address", null));
    }

    @Test
    public void afterThreeUpdatesTodayTheReopenedScreenOffersNoUpdate() throws Exception {
        loggedIn("1", "923005550106", "Yes");
        // Today's date in the format Common.getDate gives, together with a count of 3, marks the
        // daily limit as already reached before the screen opens.
        PREF.setPreference(APP, "volunteer_is_attempt_date", Common.getDate(System.currentTimeMillis()));
        PREF.setPreference(APP, "volunteer_attempt_count", "3");
        VolunteerActivity activity = open(new Intent(APP, VolunteerActivity.class).putExtra("mobile", "").putExtra("locale", ""));

        assertEquals(View.GONE, activity.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void aVerificationRequestThatFailsOnTheNetworkFreesTheScreen() throws Exception {
        loggedIn("2", "923005550107", "No");
        VolunteerActivity activity = open(new Intent(APP, VolunteerActivity.class).putExtra("mobile", "").putExtra("locale", ""));
        idle(() -> "Bilal".equals(((TextView) activity.findViewById(R.id.et_name)).getText().toString()));
        // Makes the login path fail at the network; the finally block restores it, so a failed
        // assertion cannot leave later tests offline.
        TestSupport.outage("/login", "drop"); // the network goes down
        try {
            activity.findViewById(R.id.fab_varified).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The activity's failure shows up as a log entry under the tag ERROR, which is what
            // this wait watches.
            idle(() -> !ShadowLog.getLogsForTag("ERROR").isEmpty()); // the request failed
        } finally {
            TestSupport.outage("/login", null);
        }
        // Finds the progress dialog among the dialogs shown during the test and checks that the
        // failure dismissed it.
        Dialog progress = ShadowDialog.getShownDialogs().stream().filter(ProgressDialog.class::isInstance).findFirst().get();
        assertFalse(progress.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aVolunteerOverTwelveBornAfter2008PicksTheBirthDate() throws Exception {
        // Thirteen years before the current year, so the chosen date falls more than twelve years
        // back whatever year the test runs.
        int born = Calendar.getInstance().get(Calendar.YEAR) - 13;
        VolunteerActivity activity = open(new Intent(APP, VolunteerActivity.class).putExtra("mobile", "3005550108").putExtra("locale", "pk"));
        activity.findViewById(R.id.birth_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, hence "Jan 10" in the label.
        date.updateDate(born, 0, 10);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(() -> true);

        assertEquals("Jan 10, " + born, ((TextView) activity.findViewById(R.id.birth_date)).getText().toString());
    }

    /** The preferences VolunteerActivity keeps for a registered volunteer (logged in; verified or not). */
    private static void loggedIn(String id, String mobileNo, String verified) {
        // Keys and values alternate; volunteer_is_verified takes the verified argument, "Yes" or
        // "No", and the other values match what register sends.
        String[] prefs = {"volunteer_id", id, "volunteer_is_login", "Yes", "volunteer_is_verified", verified,
                "volunteer_name", "Bilal", "volunteer_phone", mobileNo, "volunteer_email", "volunteer@example.com",
                "volunteer_gender", "male", "volunteer_birth_date", "May 15, 1990", "volunteer_country", "Pakistan",
                "volunteer_country_locale", "PK", "volunteer_state", "Sindh", "volunteer_city", "Karachi",
                "volunteer_profession_type", "1", "volunteer_current_institute", "Jamia", "volunteer_last_degree", "Matric"};
        // Steps by two, pairing each key at i with its value at i + 1.
        for (int i = 0; i < prefs.length; i += 2) {
            PREF.setPreference(APP, prefs[i], prefs[i + 1]);
        }
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; otherwise it reads the text view with id text
        // inside the toast's own view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    static VolunteerActivity open(Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        VolunteerActivity activity = Robolectric.buildActivity(VolunteerActivity.class, intent).setup().get();
        // The area spinner getting an adapter is used as the sign that the form's lists have
        // loaded.
        idle(() -> ((Spinner) activity.findViewById(R.id.areaSpinner)).getAdapter() != null);
        return activity;
    }

    static void pick(VolunteerActivity activity, int spinner, String item) throws InterruptedException {
        Spinner view = activity.findViewById(spinner);
        // getPosition looks the item up in the adapter, so the text must match an entry exactly.
        view.setSelection(((ArrayAdapter<String>) view.getAdapter()).getPosition(item));
        idle(() -> true);
    }

    /** Idles the main looper, its clock running, until the condition holds. */
    static void idle(BooleanSupplier condition) throws InterruptedException {
        // Each poll advances the looper's clock by 200 ms before checking, so delayed posts and
        // timers get to fire.
        TestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /** A volunteer registered as VolunteerActivity registers one; the server sends a code to the number. */
    static String register(String name, String mobileNo) throws IOException {
        Profile profile = new Profile();
        // Uses the same profile_key string resource the app itself sends.
        profile.setKey(RuntimeEnvironment.getApplication().getString(R.string.profile_key));
        profile.setName(name);
        profile.setMobileNo(mobileNo);
        profile.setEmail("volunteer@example.com");
        profile.setGender("male");
        profile.setCity("Karachi");
        profile.setState("Sindh");
        profile.setCountry("Pakistan");
        profile.setStudent(true);
        profile.setCurrentInstitute("Jamia");
        profile.setLastDegree("Matric");
        // Posts the Profile serialized as JSON by Gson; the id in the reply is returned so callers
        // can seed preferences with it.
        Request post = new Request.Builder().url("https://volunteer-api.example/information")
                .post(RequestBody.create(new Gson().toJson(profile), MediaType.get("application/json"))).build();
        return new Gson().fromJson(call(post), VolunteerResponse.class).getId();
    }

    /** The SMS the stand-in server sent to the number (the phone's inbox), oldest first. */
    static JsonArray inbox(String mobileNo) throws IOException {
        // The reply is a JSON object whose messages array holds the SMS sent to that number.
        return JsonParser.parseString(call(new Request.Builder().url("https://volunteer-api.example/sms?mobileNo=" + mobileNo).build()))
                .getAsJsonObject().getAsJsonArray("messages");
    }

    static <T> T get(String path, Class<T> type) throws IOException {
        // The path is appended after the service root and may carry a query string.
        return new Gson().fromJson(call(new Request.Builder().url("https://volunteer-api.example/" + path).build()), type);
    }

    private static String call(Request request) throws IOException {
        // try-with-resources closes the response once its whole body has been read as a string.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
