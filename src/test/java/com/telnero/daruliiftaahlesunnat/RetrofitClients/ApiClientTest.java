/*
 * Calls the app's Retrofit interface through ApiClient and checks that the JSON replies map onto
 * the model classes. Each test sets BASE_URL before calling getGetClient. It then runs the call
 * synchronously with execute and reads the body.
 */
package com.telnero.daruliiftaahlesunnat.RetrofitClients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telnero.apps.models.AppModel;
import com.telnero.apps.models.Example;
import com.telnero.apps.models.SocialMediaResponse;
import com.telnero.apps.models.Socialmedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** Through the app's own client and interface, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void appsListIsReadIntoTheModels() throws Exception {
        ApiClient.INSTANCE.setBASE_URL("https://api.example/icons/");
        Response<AppModel> response = ApiClient.INSTANCE.getGetClient().getAPPS().execute();

        AppModel apps = response.body();
        // The version is a double, compared with zero tolerance, so it must equal 1.0 exactly.
        assertEquals(1.0, apps.getVersionNumber(), 0.0);
        Example channel = apps.getCategoryWrapper().get(0);
        assertEquals("Madani Channel", channel.getLinkName());
        assertEquals("com.telnero.madanichannel", channel.getPakageName());
        // App order and fav come back as boxed Integers, so the expected values are boxed too and
        // assertEquals compares them as objects.
        assertEquals(Integer.valueOf(1), channel.getAppOrder());
        assertEquals(Integer.valueOf(0), channel.isFav());
        assertTrue(channel.getAppStoreLink().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void socialLinksAreReadPerTypeWithTheirLanguage() throws Exception {
        ApiClient.INSTANCE.setBASE_URL("https://api.example/icons/");
        SocialMediaResponse links = ApiClient.INSTANCE.getGetClient().getSocialMedia().execute().body();

        // The reply groups links by social type. The list sizes (1 WhatsApp, 3 Facebook) check
        // that each group is filled separately.
        Socialmedia youtube = links.getYoutube().get(0);
        assertEquals("Telnero Urdu", youtube.getTitle());
        assertEquals("ur", youtube.getLang());
        assertTrue(youtube.getUrl().startsWith("https://www.youtube.com/"));
        assertEquals(1, links.getWhatsApp().size());
        assertEquals(3, links.getFacebook().size());
    }
}
