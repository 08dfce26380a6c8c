/*
 * Exercises the app-list and website tables of DBHelper under Robolectric. Each test starts from
 * wiped databases, takes the helper from getInstance, inserts rows built by the app and website
 * builders, then reads them back through getApp or getWebSite. The checks cover sort order, what a
 * second insert with the same id changes, and the favourite flag.
 */
package com.telnero.apps.utilities;

import static org.junit.Assert.assertEquals;

import com.telnero.apps.TestSupport;
import com.telnero.apps.models.AppData;
import com.telnero.apps.models.Example;
import com.telnero.apps.models.Website;
import com.telnero.apps.models.WebsiteActivityModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    private DBHelper helper;

    @Before
    public void setUp() throws Exception {
        // The databases are wiped before the helper is fetched through getInstance, so rows left
        // by an earlier test cannot change the counts asserted below.
        TestSupport.resetDatabases();
        helper = DBHelper.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds an app row whose package, icon and store addresses all come from the id, so id 1
     * gives a package ending in "app1". The fav flag starts at 0, so a test can see whether a
     * later call changes it.
     */
    private static Example app(int id, String name, int order) {
        Example app = new Example(null, null, null, null, null, 0);
        app.setId(id);
        app.setLinkName(name);
        app.setThumbnailUrl("https://api.example/icons/img/" + id + ".png");
        app.setPakageName("com.telnero.app" + id);
        app.setAppStoreLink("https://play.google.com/store/apps/details?id=com.telnero.app" + id);
        app.setAppOrder(order);
        app.setFav(0);
        return app;
    }

    @Test
    public void appsAreStoredUpdatedAndReturnedInOrderWithoutTheDonationEntry() {
        // Inserted out of order (order 2 before order 1), so the assertions prove that getApp
        // sorts by app order and not by insertion.
        helper.insertApp(app(1, "Second", 2));
        helper.insertApp(app(2, "First", 1));
        // The donation entry is stored but must be missing from getApp, which is why the expected
        // size is 2 and not 3.
        helper.insertApp(app(3, "Donate to Telnero", 0));
        // Inserting id 1 again with a new name and fav 1 tests the upsert: the name is replaced,
        // but the fav keeps its stored 0.
        Example renamed = app(1, "Second renamed", 2);
        renamed.setFav(1);
        helper.insertApp(renamed);

        List<AppData> apps = helper.getApp();

        assertEquals(2, apps.size());
        assertEquals("First", apps.get(0).getAppname());
        assertEquals("Second renamed", apps.get(1).getAppname());
        assertEquals("com.telnero.app1", apps.get(1).getPkg());
        assertEquals("an update keeps the stored favourite", 0, apps.get(1).getIsfav());
    }

    @Test
    public void isFavStoresTheFavourite() {
        helper.insertApp(app(7, "Books", 1));

        // isFav takes the flag first and the app id second. Setting 1 and then 0 shows that the
        // flag can be both set and cleared.
        helper.isFav(1, 7);
        assertEquals(1, helper.getApp().get(0).getIsfav());
        helper.isFav(0, 7);
        assertEquals(0, helper.getApp().get(0).getIsfav());
    }

    @Test
    public void websitesAreUpsertedAndReturnedInOrder() {
        // As in the apps test, the later-ordered site goes in first and id 1 is then inserted
        // again under a new name. The result must still hold 2 rows, sorted by order, with the
        // renamed row last.
        Website later = website(1, "Library", 2);
        Website first = website(2, "Telnero", 1);
        helper.insertWebData(later);
        helper.insertWebData(first);
        Website changed = website(1, "Online Library", 2);
        helper.insertWebData(changed);

        List<WebsiteActivityModel> sites = helper.getWebSite();

        assertEquals(2, sites.size());
        assertEquals("Telnero", sites.get(0).getName());
        assertEquals("Online Library", sites.get(1).getName());
        assertEquals("https://www.organization.example/1", sites.get(1).getUrl());
        assertEquals("https://api.example/icons/img/web1.png", sites.get(1).getImg());
    }

    /**
     * Image and url are derived from the id, so id 1 yields addresses ending in "web1.png" and
     * "/1". The assertions check these on the renamed row.
     */
    private static Website website(int id, String name, int order) {
        Website site = new Website();
        site.setId(id);
        site.setName(name);
        site.setImage("https://api.example/icons/img/web" + id + ".png");
        site.setUrl("https://www.organization.example/" + id);
        site.setApp_order(order);
        return site;
    }
}
