/*
 * Exercises DonationActivity's single-page form and the fragments of its Wajiba and Nafila tabs.
 * setUp builds and lays out the activity. Each test then picks spinner rows, taps the plus, minus
 * and radio views, types amounts, and reads back the totals, toasts, dialogs and Intents. Login is
 * simulated through the volunteer_is_login preference, and the helpers at the end idle the main
 * looper so posted selection callbacks run.
 */
package com.telnero.apps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnero.apps.R;
import com.telnero.apps.adapters.TabAdapter;
import com.telnero.apps.enums.LoginType;
import com.telnero.apps.utilities.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The donation calculator (fitra, zakat, nafila) and its Wajiba and Nafila tabs, as the home screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class DonationActivityTest {

    private Application app;
    private DonationActivity activity;
    private View screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(DonationActivity.class, new Intent(app, DonationActivity.class)).setup().get();
        // The decor view is the window's root, so lookups from it search the whole window.
        screen = activity.getWindow().getDecorView();
        // Lets the selection callbacks and pager setup posted during creation run before any test
        // acts.
        idle();
    }

    @Test
    public void fitraIsPeopleTimesTheRateAndTheTotalAddsTheParts() {
        // Row 2 of the fitra spinner is rated 320.00. From the starting count of one, add, add,
        // sub leaves 2 people, so the fitra part is 2 × 320 = 640.0 and the total is 640 + 100 +
        // 50 = 790.0.
        pick(activity.findViewById(R.id.fitra_spinner), 2);
        assertEquals("Jou (320.00)", ((Spinner) activity.findViewById(R.id.fitra_spinner)).getSelectedItem());
        activity.findViewById(R.id.imgFitraAdd).performClick();
        activity.findViewById(R.id.imgFitraAdd).performClick();
        activity.findViewById(R.id.imgFitraSub).performClick();
        type(screen, R.id.et_zakat_amount, "100");
        type(screen, R.id.et_nafila_amount, "50");
        // Currency row 1 is shown as " USD", leading space included, next to the amounts.
        pick(activity.findViewById(R.id.currency_spinner), 1);

        assertEquals("2", text(screen, R.id.tv_no_fitra));
        assertEquals("640.0", text(screen, R.id.et_fitra_amount));
        assertEquals("640.0", text(screen, R.id.tvFitra));
        assertEquals("100", text(screen, R.id.tvZakat));
        assertEquals("50", text(screen, R.id.tvNafila));
        assertEquals("790.0", text(screen, R.id.tvTotal));
        assertEquals(" USD", text(screen, R.id.tvZakatAmountCurrency));
    }

    @Test
    public void aLoggedInDonorSeesTheSummaryAndClosesIt() {
        // Marks the donor as logged in, which turns submit into the summary dialog rather than a
        // login redirect.
        new Preferences().setPreference(app, "volunteer_is_login", "Yes");
        // Fitra row 1 is Gandum at 125.00 for one person. The radioDiff choice makes row 4 of the
        // nafila spinner, For Masajid, count.
        pick(activity.findViewById(R.id.fitra_spinner), 1);
        pick(activity.findViewById(R.id.zakat_spinner), 2);
        type(screen, R.id.et_zakat_amount, "500");
        activity.findViewById(R.id.radioDiff).performClick();
        pick(activity.findViewById(R.id.nafila_spinner), 4);
        type(screen, R.id.et_nafila_amount, "20");

        // Both buttons are tried on a freshly opened summary: each must close it, and each opening
        // must show the same figures.
        for (int button : new int[]{R.id.btnOk, R.id.btnCancel}) {
            activity.findViewById(R.id.btnSubmit).performClick();
            Dialog popup = ShadowDialog.getLatestDialog();
            assertEquals("125.0", ((TextView) popup.findViewById(R.id.tvFitraAmount)).getText().toString());
            assertEquals("as per Gandum (125.00)", ((TextView) popup.findViewById(R.id.tvFitraType)).getText().toString());
            assertEquals("For Madarsa-tul-madina", ((TextView) popup.findViewById(R.id.tvZakatPurpose)).getText().toString());
            assertEquals("For Masajid", ((TextView) popup.findViewById(R.id.tvNafilaPurpose)).getText().toString());
            assertEquals("20", ((TextView) popup.findViewById(R.id.tvNafilaAmount)).getText().toString());
            popup.findViewById(button).performClick();
            assertFalse(popup.isShowing());
        }
    }

    @Test
    public void aDonorNotLoggedInIsSentToLogin() {
        // No preference is set, so the donor counts as logged out.
        type(screen, R.id.et_zakat_amount, "500");
        activity.findViewById(R.id.btnSubmit).performClick();
        assertLogin(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nothingIsSubmittedWithoutAnAmount() {
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The Wajiba tab's submit checks for an amount in the same way.
        page(0).findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theAllPurposesChoiceHidesTheNafilaPurposes() {
        activity.findViewById(R.id.radioDiff).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spinner_layout).getVisibility());
        activity.findViewById(R.id.radioAll).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.spinner_layout).getVisibility());
    }

    @Test
    public void theWajibaTabTotalsFitraAndZakatAndSubmits() {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("Wajiba", tabs.getTabAt(0).getText());
        View wajiba = page(0);
        // One add raises the count, and with zakat at 800 the total of 4000.0 leaves 3200.0 as the
        // fitra part for row 3.
        pick(wajiba.findViewById(R.id.fitra_spinner), 3);
        wajiba.findViewById(R.id.imgFitraAdd).performClick();
        type(wajiba, R.id.et_zakat_amount, "800");
        assertEquals("4000.0", text(wajiba, R.id.tvTotalAmount));

        // The tab's submit answers by login state: a toast when logged in, the login screen when
        // not.
        new Preferences().setPreference(app, "volunteer_is_login", "Yes");
        wajiba.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Post your request.", ShadowToast.getTextOfLatestToast());
        new Preferences().setPreference(app, "volunteer_is_login", "No");
        wajiba.findViewById(R.id.btnSubmit).performClick();
        assertLogin(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theNafilaTabListsThePurposesWithAnAmount() {
        assertEquals("Nafila", ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).getText());
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        RecyclerView list = page(1).findViewById(R.id.rcy_nafila);
        assertEquals(1, list.getChildCount());
        Spinner purposes = list.getChildAt(0).findViewById(R.id.purpose_spinner);
        // The single row has six purposes with For Welfare first, and its amount field is shown.
        assertEquals(6, purposes.getCount());
        assertEquals("For Welfare", purposes.getSelectedItem());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.etAmount).getVisibility());
    }

    @Test
    public void aFitraAmountTypedWithoutItsTypeAsksForTheType() {
        new Preferences().setPreference(app, "volunteer_is_login", "Yes");
        // An amount typed straight into the fitra field, with no fitra type chosen, is refused
        // before the summary dialog opens.
        type(screen, R.id.et_fitra_amount, "300");
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Select Values", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aClearedAmountLeavesTheTotal() {
        type(screen, R.id.et_fitra_amount, "300");
        // Clearing the field after an amount takes it back out of the total and leaves nothing to
        // submit.
        type(screen, R.id.et_fitra_amount, "");
        assertEquals("0.0", text(screen, R.id.tvTotal));
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLonePointInAnAmountCountsAsNothing() {
        type(screen, R.id.et_zakat_amount, "100");
        // A lone point parses as no amount, so only the zakat of 100 counts: 100.0.
        type(screen, R.id.et_nafila_amount, ".");
        assertEquals("100.0", text(screen, R.id.tvTotal));
    }

    @Test
    public void theAllPurposesNafilaIsShownAsAllPurposesAndAPurposeAgainAsThatPurpose() {
        new Preferences().setPreference(app, "volunteer_is_login", "Yes");
        activity.findViewById(R.id.radioDiff).performClick();
        pick(activity.findViewById(R.id.nafila_spinner), 4);
        type(screen, R.id.et_nafila_amount, "20");
        // radioAll comes first: the summary names all purposes even though row 4 stays picked.
        // radioDiff then brings back For Masajid.
        String[] shown = {"For All purposes", "For Masajid"};
        int[] radios = {R.id.radioAll, R.id.radioDiff};
        for (int i = 0; i < radios.length; i++) {
            activity.findViewById(radios[i]).performClick();
            // Idling after each radio click lets any posted view updates run before submitting.
            idle();
            activity.findViewById(R.id.btnSubmit).performClick();
            Dialog popup = ShadowDialog.getLatestDialog();
            assertEquals(shown[i], ((TextView) popup.findViewById(R.id.tvNafilaPurpose)).getText().toString());
            popup.findViewById(R.id.btnCancel).performClick();
        }
    }

    @Test
    public void theWajibaTotalDropsAClearedZakatAndAClearedFitra() {
        View wajiba = page(0);
        pick(wajiba.findViewById(R.id.fitra_spinner), 1);
        type(wajiba, R.id.et_zakat_amount, "800");
        // With the zakat cleared, the total falls to the fitra part alone, 125.0.
        type(wajiba, R.id.et_zakat_amount, "");
        assertEquals("125.0", text(wajiba, R.id.tvTotalAmount));
        // Clearing the fitra amount also empties its display and drops the total to 0.0.
        type(wajiba, R.id.et_fitra_amount, "");
        assertEquals("", text(wajiba, R.id.tvFitraAmount));
        assertEquals("0.0", text(wajiba, R.id.tvTotalAmount));
    }

    @Test
    public void aLonePointInTheWajibaFitraCountsAsNothing() {
        View wajiba = page(0);
        type(wajiba, R.id.et_zakat_amount, "800");
        // The lone point counts as zero, leaving only the zakat of 800.
        type(wajiba, R.id.et_fitra_amount, ".");
        assertEquals("800.0", text(wajiba, R.id.tvTotalAmount));
    }

    /**
     * Returns the root view of the fragment the TabAdapter holds at that position. requireView
     * throws IllegalStateException when that fragment's view has not been created yet.
     */
    private View page(int position) {
        return ((TabAdapter) ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter()).getItem(position).requireView();
    }

    private static void assertLogin(Intent login) {
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // getIntExtra falls back to 0 when loginType is missing, so a login Intent without it
        // fails here.
        assertEquals(LoginType.OLD_USER.getValue(), login.getIntExtra("loginType", 0));
    }

    private static void pick(Spinner spinner, int position) {
        // Spinner reports selection changes from a posted task, so pick idles before returning.
        spinner.setSelection(position);
        idle();
    }

    /**
     * setText notifies the field's text watchers at once, so type needs no idle for the totals to
     * update.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // idleFor advances the looper clock by 100 ms, running tasks posted with short delays as
        // well as immediate ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
