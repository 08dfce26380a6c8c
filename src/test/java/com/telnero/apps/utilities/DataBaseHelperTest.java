/*
 * Checks DataBaseHelper's social-link storage and its location and qualification lookups under
 * Robolectric. Setup wipes the databases and takes the helper from getInstance. The social test
 * writes links with socialMediaResponse and reads them back by type and language with
 * getSocialLink. The lookup tests rely on country, state, city, area and degree rows that exist
 * without being inserted here. They check that each list starts with its "Select ..." heading and
 * narrows to the chosen parent.
 */
package com.telnero.apps.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telnero.apps.TestSupport;
import com.telnero.apps.models.SocialLink;
import com.telnero.apps.models.SocialType;
import com.telnero.apps.models.Socialmedia;
import com.telnero.apps.enums.LanguageType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

    private DataBaseHelper helper;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabases();
        helper = DataBaseHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a link whose icon comes from the id; title, url and lang vary per case so that each
     * filter can be tested.
     */
    private static Socialmedia link(int id, String title, String url, String lang) {
        Socialmedia link = new Socialmedia(null, null, null, null, null, null, null);
        link.setId(id);
        link.setTitle(title);
        link.setUrl(url);
        link.setThumbnail("https://api.example/icons/img/" + id + ".png");
        link.setLang(lang);
        return link;
    }

    @Test
    public void socialLinksAreUpsertedAndReturnedPerTypeAndLanguage() {
        String urdu = LanguageType.URDU.getValue();
        // The six writes cover every filter. Two Urdu Facebook links must be returned. A YouTube
        // link and an English link are excluded by type and by language. Id 4, with an empty url,
        // must not come back. Id 5 is written twice to show that the second write replaces the
        // first.
        helper.socialMediaResponse(link(2, "Urdu page", "https://www.facebook.com/ur", urdu), SocialType.FACEBOOK.getType());
        helper.socialMediaResponse(link(1, "Urdu channel", "https://www.youtube.com/ur", urdu), SocialType.YOUTUBE.getType());
        helper.socialMediaResponse(link(3, "English page", "https://www.facebook.com/en", LanguageType.ENGLISH.getValue()), SocialType.FACEBOOK.getType());
        helper.socialMediaResponse(link(4, "No address", "", urdu), SocialType.FACEBOOK.getType());
        helper.socialMediaResponse(link(5, "Urdu news", "https://www.facebook.com/news", urdu), SocialType.FACEBOOK.getType());
        helper.socialMediaResponse(link(5, "Urdu news renamed", "https://www.facebook.com/news", urdu), SocialType.FACEBOOK.getType());

        List<SocialLink> links = helper.getSocialLink(SocialType.FACEBOOK.getType(), urdu);

        // Only ids 2 and 5 remain, in the order checked, and id 5 carries its replaced title.
        assertEquals(2, links.size());
        assertEquals("Urdu page", links.get(0).getLinkName());
        assertEquals("Urdu news renamed", links.get(1).getLinkName());
        assertEquals("https://www.facebook.com/news", links.get(1).getPageUrl());
        assertEquals(urdu, links.get(1).getLang());
        // A language with no stored links gives an empty list, not null.
        assertEquals(0, helper.getSocialLink(SocialType.FACEBOOK.getType(), LanguageType.ARABIC.getValue()).size());
    }

    @Test
    public void countryStateCityAndAreaListsFollowTheChosenParent() {
        assertEquals(Arrays.asList("Select Country", "Pakistan", "India", "Bangladesh", "United Kingdom"), helper.getCountryArray());
        // getSearchableCountry matches either a name ("Pakistan" gives "PK") or a code ("IN" gives
        // "India"). An unknown name returns an object whose fields are null, not null itself.
        assertEquals("PK", helper.getSearchableCountry("Pakistan").getCountry_code());
        assertEquals("India", helper.getSearchableCountry("IN").getCountry_name());
        assertNull(helper.getSearchableCountry("Atlantis").getCountry_name());

        // The country code is passed in lower case here.
        assertEquals(Arrays.asList("Select State", "Punjab", "Sindh"), helper.getStateArray("pk"));
        assertEquals(1, helper.getSearchableState("Sindh", 1).getId());

        // State 1 gives two cities. State 0 with code "pk" gives all three cities of that country.
        // State 99, which has no cities, gives the heading plus "None".
        assertEquals(Arrays.asList("Select City", "Karachi", "Hyderabad"), helper.getCityArray(1, null));
        assertEquals(Arrays.asList("Select City", "Karachi", "Hyderabad", "Lahore"), helper.getCityArray(0, "pk"));
        assertEquals(Arrays.asList("Select City", "None"), helper.getCityArray(99, null));
        // The second argument narrows the city search: "Lahore" is found with 0, but with 1 the
        // result has a null title.
        assertEquals(3, helper.getSearchableCity("Lahore", 0).getId());
        assertNull(helper.getSearchableCity("Lahore", 1).getTitle());

        assertEquals(Arrays.asList("Select Area", "Saddar", "Gulshan-e-Iqbal"), helper.getAreaArray(1));
        assertEquals(2, helper.getSearchableArea("Gulshan-e-Iqbal", 1).getId());
    }

    @Test
    public void qualificationListsHaveTheirHeadings() {
        // The argument picks the list: 1 gives last degrees, 0 Islamic studies and 2 current
        // degrees, each with its own heading.
        assertEquals(Arrays.asList("Select Last Degree", "Matric", "Intermediate", "Bachelor", "Master"), helper.getAcadmicArray(1));
        assertEquals(Arrays.asList("Select Islamic Acadmics", "Hafiz-e-Quran", "Qari", "Alim"), helper.getAcadmicArray(0));
        assertEquals("Select Current Degree", helper.getAcadmicArray(2).get(0));
    }
}
