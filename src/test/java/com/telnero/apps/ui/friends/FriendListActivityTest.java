/*
 * Checks FriendListActivity against the friends the server holds for the volunteer_id preference.
 * The list starts empty; after a friend is added over HTTP and the screen is paused and resumed,
 * the first row fills in. That row's edit icon, and the add button, each open
 * FriendsProfileActivity with the right extras. rows waits for the first row and returns its text
 * views, and rowsOf lets FriendsProfileActivityTest open the list for any volunteer.
 */
package com.telnero.apps.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.apps.R;
import com.telnero.apps.TestSupport;
import com.telnero.apps.utilities.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** My friends: the logged-in volunteer's friends from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FriendListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabases();
    }

    @Test
    public void listsTheVolunteersFriendsAndOpensTheirProfiles() throws Exception {
        // nanoTime makes the volunteer id unique to this run.
        String volunteerId = "volunteer-" + System.nanoTime();
        new Preferences().setPreference(RuntimeEnvironment.getApplication(), "volunteer_id", volunteerId);
        ActivityController<FriendListActivity> controller = Robolectric.buildActivity(FriendListActivity.class).setup();
        FriendListActivity activity = controller.get();
        // The progress bar going away marks the load as done, so the empty-list check runs after
        // the response arrives.
        TestSupport.idleUntil(() -> activity.findViewById(R.id.progress_Bar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmptyData).getVisibility());

        String id = FriendsProfileActivityTest.addFriend(volunteerId, "Usman", "923003333333");
        // Pausing and resuming the screen makes it load the list again, now with the added friend.
        controller.pause().resume();
        TextView[] row = rows(activity);
        assertEquals("Usman", row[0].getText().toString());
        assertEquals("Mob: 923003333333", row[1].getText().toString());
        // City and country are joined by a comma with no space.
        assertEquals("Karachi,Pakistan", row[2].getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmptyData).getVisibility());

        ((View) row[0].getParent().getParent()).findViewById(R.id.img_edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendsProfileActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("923003333333", edit.getStringExtra("mobile"));
        assertEquals(id, edit.getStringExtra("id"));

        activity.findViewById(R.id.fab).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendsProfileActivity.class.getName(), add.getComponent().getClassName());
        // Adding a new friend passes an empty mobile and an empty id.
        assertEquals("", add.getStringExtra("mobile"));
        assertEquals("", add.getStringExtra("id"));
    }

    /** The first row's name, mobile and address, once the list has come from the server. */
    static TextView[] rows(FriendListActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rcy_friend_list);
        // Waits for both a bound holder at position 0 and a non-empty name, so the row holds
        // server data rather than an empty layout.
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null
                && ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).length() > 0);
        View row = list.getChildAt(0);
        return new TextView[]{row.findViewById(R.id.tv_name), row.findViewById(R.id.tv_mobile), row.findViewById(R.id.tv_address)};
    }

    static TextView[] rowsOf(String volunteerId) throws InterruptedException {
        new Preferences().setPreference(RuntimeEnvironment.getApplication(), "volunteer_id", volunteerId);
        return rows(Robolectric.buildActivity(FriendListActivity.class).setup().get());
    }
}
