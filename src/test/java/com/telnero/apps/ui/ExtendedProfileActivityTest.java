/*
 * Stores a volunteer's name and phone in Preferences before the activity is built, then checks
 * that ExtendedProfileActivity shows exactly those stored values in its name and phone text views.
 */
package com.telnero.apps.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.telnero.apps.R;
import com.telnero.apps.utilities.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtendedProfileActivityTest {

    @Test
    public void showsTheVolunteersNameAndPhone() {
        Preferences pref = new Preferences();
        pref.setPreference(RuntimeEnvironment.getApplication(), "volunteer_name", "Hamza");
        pref.setPreference(RuntimeEnvironment.getApplication(), "volunteer_phone", "923004444444");

        // setup() drives the activity through create, start and resume, so the text views are
        // filled before the checks; the preferences must be written first or there is nothing for
        // the screen to read.
        ExtendedProfileActivity activity = Robolectric.buildActivity(ExtendedProfileActivity.class).setup().get();

        assertEquals("Hamza", ((TextView) activity.findViewById(R.id.name_text)).getText().toString());
        assertEquals("923004444444", ((TextView) activity.findViewById(R.id.phone_text)).getText().toString());
    }
}
