/*
 * Drives LoginActivity through its two entry paths, chosen by the loginType extra: NEW_USER opens
 * straight on the six-box verification screen for a number registered beforehand, and OLD_USER
 * starts with a typed number and a press on Next. Each test reads the code out of the last message
 * that the helpers shared with VolunteerActivityTest report for the full number, types it into the
 * boxes and presses Done. It then checks the login and profile values left in preferences, the
 * toast shown, or the activity started next. The waits go through idle with a condition, so each
 * check runs only once the expected state has appeared.
 */
package com.telnero.apps.ui;

import static com.telnero.apps.ui.VolunteerActivityTest.PREF;
import static com.telnero.apps.ui.VolunteerActivityTest.idle;
import static com.telnero.apps.ui.VolunteerActivityTest.inbox;
import static com.telnero.apps.ui.VolunteerActivityTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonArray;
import com.telnero.apps.R;
import com.telnero.apps.enums.LoginType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Logging in by phone with the code the stand-in server sends by SMS. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Set in setUp before every test, so all helpers write preferences and send broadcasts through
     * the same application context.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aNewVolunteerVerifiesTheNumberWithTheSmsCode() throws Exception {
        LoginActivity activity = newUser("923005550201");
        String sms = lastSms("923005550201");
        // the phone hands the SMS to the app as the SMS Retriever does
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms));
        // The broadcast is handled later, on the looper, so the toast text is read only after a
        // toast exists.
        idle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your OTP is :" + code(sms), ShadowToast.getTextOfLatestToast());

        // Typing the same six digits that arrived by SMS makes verification succeed; the activity
        // finishing marks the end of the flow, after which both flags read "Yes".
        enter(activity, code(sms));
        idle(activity::isFinishing);
        assertEquals("Yes", PREF.getPreference(app, "volunteer_is_verified", null));
        assertEquals("Yes", PREF.getPreference(app, "volunteer_is_login", null));
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() throws Exception {
        LoginActivity activity = newUser("923005550202");
        String code = code(lastSms("923005550202"));
        // Changes only the first digit, so the code keeps six digits but is wrong: a leading '1'
        // becomes '2' and any other digit becomes '1', e.g. "123456" gives "223456" and "523456"
        // gives "123456".
        enter(activity, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));

        idle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid verification code", ShadowToast.getTextOfLatestToast());
        // On failure the screen stays open, and the verified flag, read with "No" as the default
        // when absent, must not have become "Yes".
        assertFalse(activity.isFinishing());
        assertNotEquals("Yes", PREF.getPreference(app, "volunteer_is_verified", "No"));
    }

    @Test
    public void anExistingVolunteerLogsInAndGetsTheProfileBack() throws Exception {
        String id = register("Usman", "923005550203");
        // The number is typed without its leading "92", while the code is read from the inbox of
        // the full number registered above.
        LoginActivity activity = oldUser("3005550203");
        // The verification screen appears only after the reply to Next, so the SMS is read only
        // once it is visible.
        idle(() -> activity.findViewById(R.id.verification_screen).getVisibility() == View.VISIBLE);

        enter(activity, code(lastSms("923005550203")));
        idle(activity::isFinishing);
        assertEquals("Yes", PREF.getPreference(app, "volunteer_is_verified", null));
        assertEquals("Yes", PREF.getPreference(app, "volunteer_is_login", null));
        // The id that register returned and the profile fields are stored in preferences on
        // success; none of these came from the login intent.
        assertEquals(id, PREF.getPreference(app, "volunteer_id", null));
        assertEquals("Usman", PREF.getPreference(app, "volunteer_name", null));
        assertEquals("Karachi", PREF.getPreference(app, "volunteer_city", null));
        assertEquals("1", PREF.getPreference(app, "volunteer_profession_type", null));
    }

    @Test
    public void anUnknownNumberGoesToRegistration() throws Exception {
        // An unregistered number ends the login screen, which hands the typed number and the
        // locale "pk" on to VolunteerActivity.
        LoginActivity activity = oldUser("3005550299");
        idle(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VolunteerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3005550299", next.getStringExtra("mobile"));
        assertEquals("pk", next.getStringExtra("locale"));
    }

    /** Registered as VolunteerActivity registers, which then opens the verification for the number. */
    private LoginActivity newUser(String mobileNo) throws Exception {
        // Registers first and stores the returned id and the login flag, so the NEW_USER intent
        // meets the state that registration leaves behind.
        PREF.setPreference(app, "volunteer_id", register("Ahmed", mobileNo));
        PREF.setPreference(app, "volunteer_is_login", "Yes");
        Intent intent = new Intent(app, LoginActivity.class).putExtra("loginType", LoginType.NEW_USER.getValue())
                .putExtra("mobile", mobileNo).putExtra("email", "volunteer@example.com").putExtra("country", "Pakistan");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Fails early if the NEW_USER path did not open directly on the verification screen.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.verification_screen).getVisibility());
        return activity;
    }

    /** From the home screen's login: the number typed, then Next. */
    private LoginActivity oldUser(String number) {
        // OLD_USER starts with empty mobile, email and country extras; the number comes only from
        // the field typed below.
        Intent intent = new Intent(app, LoginActivity.class).putExtra("loginType", LoginType.OLD_USER.getValue())
                .putExtra("mobile", "").putExtra("email", "").putExtra("country", "");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.et_mobile)).setText(number);
        activity.findViewById(R.id.btnNext).performClick();
        return activity;
    }

    /**
     * Puts one character of the code into each of the six boxes in order, then presses Done; a
     * code shorter than six characters makes substring throw.
     */
    private static void enter(LoginActivity activity, String code) {
        int[] boxes = {R.id.et_one, R.id.et_two, R.id.et_three, R.id.et_four, R.id.et_five, R.id.et_six};
        for (int i = 0; i < boxes.length; i++) {
            ((TextView) activity.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        activity.findViewById(R.id.btnDone).performClick();
    }

    /**
     * Takes the last element of the inbox array; an empty array makes get(-1) throw.
     */
    private static String lastSms(String mobileNo) throws Exception {
        JsonArray messages = inbox(mobileNo);
        return messages.get(messages.size() - 1).getAsString();
    }

    /**
     * Returns the first run of six consecutive digits, e.g. "Code 482913 sent" gives "482913";
     * with no such run find() returns false and group() throws IllegalStateException.
     */
    private static String code(String sms) {
        Matcher digits = Pattern.compile("\\d{6}").matcher(sms);
        digits.find();
        return digits.group();
    }
}
