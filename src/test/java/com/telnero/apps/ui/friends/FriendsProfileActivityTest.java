/*
 * Runs FriendsProfileActivity to add and edit friends, then checks the outcome on the server and
 * in FriendListActivity. open starts the screen with mobile and id extras: both are empty to add a
 * friend and both are set to edit one. fill and pick complete the form the way a user does, and
 * pick goes through the SearchableSpinner's dialog. addFriend seeds a friend directly over HTTP
 * and get reads records back, so each test can check what the activity actually sent. Each test
 * gets a fresh database and its own volunteer id in preferences.
 */
package com.telnero.apps.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telnero.apps.R;
import com.telnero.apps.TestSupport;
import com.telnero.apps.databinding.ActivityFriendsProfileBinding;
import com.telnero.apps.databinding.ContentProfilePersonalBinding;
import com.telnero.apps.models.FriendResponse;
import com.telnero.apps.models.FriendUserResponse;
import com.telnero.apps.models.VolunteerResponse;
import com.telnero.apps.searchable.SearchableSpinner;
import com.telnero.apps.utilities.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Adding and editing a volunteer's friend, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FriendsProfileActivityTest {

    /**
     * Stored as volunteer_id in setUp; the server's friend list is queried by this same id.
     */
    private String volunteerId;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabases();
        volunteerId = "volunteer-" + System.nanoTime();
        new Preferences().setPreference(RuntimeEnvironment.getApplication(), "volunteer_id", volunteerId);
    }

    @Test
    public void addsAFriendWhoThenAppearsInTheList() throws Exception {
        ActivityFriendsProfileBinding form = open("", "");
        fill(form, "Ahmed Raza", "3001111111");
        // Adding saves through the fab; success shows a toast and clears the form.
        form.fab.performClick();

        TestSupport.idleUntil(() -> "Add Friend Successfully".equals(toastText()));
        assertEquals("", form.contentPersonal.etName.getText().toString());
        // Reads the volunteer's friends back from the server; the mobile number comes back with 92
        // in front of the digits typed.
        FriendUserResponse friends = get("https://service.example/friend_information?id=" + volunteerId + "&pn=1&ps=100", FriendUserResponse.class);
        assertEquals("923001111111", friends.getInformationRequestList().get(0).getMobileNo());
        assertEquals("Karachi", friends.getInformationRequestList().get(0).getCity());
        // The same friend must also appear as the first row of a freshly opened list screen.
        assertEquals("Ahmed Raza", FriendListActivityTest.rowsOf(volunteerId)[0].getText().toString());
    }

    @Test
    public void anInvalidMobileNumberIsRefusedAndNothingIsSent() throws Exception {
        ActivityFriendsProfileBinding form = open("", "");
        // A five-digit number fails the mobile check, so the form shows errors instead of sending
        // anything.
        fill(form, "Ahmed Raza", "12345");
        form.fab.performClick();
        // Validation makes no request, so a single idle pass is enough.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please see errors in fields", toastText());
        assertEquals("Please Write Correct Mobile number", form.contentPersonal.etMobile.getError().toString());
        assertTrue(get("https://service.example/friend_information?id=" + volunteerId + "&pn=1&ps=100",
                FriendUserResponse.class).getInformationRequestList().isEmpty());
    }

    @Test
    public void editsAFriendFilledFromTheServer() throws Exception {
        String id = addFriend(volunteerId, "Bilal", "923002222222");
        // With mobile and id set, the screen loads the friend and switches to update mode, as the
        // button text shows.
        ActivityFriendsProfileBinding form = open("923002222222", id);
        TestSupport.idleUntil(() -> "Bilal".equals(form.contentPersonal.etName.getText().toString()));
        assertEquals("Update Friend", form.fab.getText().toString());
        assertTrue(form.contentPersonal.radioMale.isChecked());
        assertTrue(form.contentActivity.radioStudent.isChecked());

        form.contentPersonal.etName.setText("Bilal Attari");
        form.fab.performClick();

        TestSupport.idleUntil(() -> "Update Friend Successfully".equals(toastText()));
        FriendResponse found = get("https://api.example/information?mobileNo=923002222222", FriendResponse.class);
        assertEquals("Bilal Attari", found.getInformationResponse().getName());
        assertEquals(id, found.getInformationResponse().getId());
        assertEquals("Sindh", found.getInformationResponse().getState());
        // Reopening shows that the edit persisted and that the state spinner is restored from the
        // stored record.
        ActivityFriendsProfileBinding reopened = open("923002222222", id);
        TestSupport.idleUntil(() -> "Bilal Attari".equals(reopened.contentPersonal.etName.getText().toString()));
        assertEquals("Sindh", ((TextView) reopened.contentPersonal.stateSpinner.getSelectedView()).getText().toString());
    }

    @Test
    public void submittingBeforeAnyCountryIsChosenShowsTheErrors() throws Exception {
        // a phone on a network whose country the form does not list: no country is chosen for the user
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkCountryIso("us");
        // No country is chosen, so submitting must put an error on the country spinner's selected
        // view.
        ActivityFriendsProfileBinding form = open("", "");
        form.contentPersonal.etName.setText("Ahmed Raza");
        form.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please see errors in fields", toastText());
        assertEquals("Please select country", ((TextView) form.contentPersonal.countrySpinner.getSelectedView()).getError().toString());
    }

    @Test
    public void addsAFriendAfterTheScreenIsRotated() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendsProfileActivity.class)
                .putExtra("mobile", "").putExtra("id", "");
        ActivityController<FriendsProfileActivity> screen = Robolectric.buildActivity(FriendsProfileActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one, as a rotation does; screen.get()
        // then returns the new instance, so the binding is taken after it.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityFriendsProfileBinding form = screen.get().binding;
        fill(form, "Ahmed Raza", "3006666666");
        form.fab.performClick();

        TestSupport.idleUntil(() -> "Add Friend Successfully".equals(toastText()));
        assertEquals("Karachi", get("https://api.example/information?mobileNo=923006666666", FriendResponse.class)
                .getInformationResponse().getCity());
    }

    @Test
    public void aFriendOverTwelveBornAfter2008GetsTheBirthDate() throws Exception {
        // Thirteen years back from the current year, so the chosen date is more than twelve years
        // ago.
        int born = Calendar.getInstance().get(Calendar.YEAR) - 13;
        ActivityFriendsProfileBinding form = open("", "");
        form.contentPersonal.birthDate.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, matching "Jan 10" in the label.
        date.updateDate(born, 0, 10);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Jan 10, " + born, form.contentPersonal.birthDate.getText().toString());
    }

    private static ActivityFriendsProfileBinding open(String mobile, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendsProfileActivity.class)
                .putExtra("mobile", mobile).putExtra("id", id);
        FriendsProfileActivity activity = Robolectric.buildActivity(FriendsProfileActivity.class, intent).setup().get();
        // Idles so that work posted during creation is done before the binding is used.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.binding;
    }

    private static void fill(ActivityFriendsProfileBinding form, String name, String mobile) {
        ContentProfilePersonalBinding personal = form.contentPersonal;
        personal.etName.setText(name);
        personal.etMobile.setText(mobile);
        // State is picked before city, the order a user follows.
        pick(personal.stateSpinner, "Sindh");
        pick(personal.citySpinner, "Karachi");
        personal.radioMale.performClick();
        form.contentActivity.radioStudent.performClick();
        form.contentActivity.etCurrentInstitute.setText("Jamia");
    }

    /** Chooses an item the way a user does: the spinner's searchable list, then the item. */
    private static void pick(SearchableSpinner spinner, String item) {
        spinner.performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listItems);
        // Clicks every entry equal to item, passing its position as both the position and the id.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // Lets the selection listeners run before the next field is set.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /** What another session of the app would have added: a friend as FriendsProfileActivity sends it. */
    static String addFriend(String volunteerId, String name, String mobileNo) throws IOException {
        // The JSON is built by hand with an empty id; the id in the server's reply is what gets
        // returned.
        String profile = "{\"id\":\"\",\"key\":\"" + RuntimeEnvironment.getApplication().getString(R.string.profile_key)
                + "\",\"createdFriendBy\":\"" + volunteerId + "\",\"name\":\"" + name + "\",\"mobileNo\":\"" + mobileNo
                + "\",\"gender\":\"male\",\"dateOfBirth\":631152000000,\"area\":\"Saddar\",\"city\":\"Karachi\","
                + "\"state\":\"Sindh\",\"country\":\"Pakistan\",\"countryLocale\":\"PK\",\"currentInstitute\":\"Jamia\","
                + "\"isStudent\":true,\"isTeaching\":false,\"isAuthority\":false,\"isEmployee\":false,\"isBusiness\":false}";
        Request post = new Request.Builder().url("https://api.example/friendinfo")
                .post(RequestBody.create(profile, MediaType.get("application/json"))).build();
        return new Gson().fromJson(call(post), VolunteerResponse.class).getId();
    }

    /**
     * Takes a full URL, because friend records are read from more than one service root.
     */
    private static <T> T get(String url, Class<T> type) throws IOException {
        return new Gson().fromJson(call(new Request.Builder().url(url).build()), type);
    }

    private static String call(Request request) throws IOException {
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
