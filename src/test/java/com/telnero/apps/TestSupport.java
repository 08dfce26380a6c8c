package com.telnero.apps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telnero.apps.utilities.DBHelper;
import com.telnero.apps.utilities.DataBaseHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** What the tests share: fresh database helpers per test, and waiting for the stand-in server's answers. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The app's database singletons outlive a test's context; each test starts from the asset database. */
    public static void resetDatabases() throws Exception {
        for (Class<?> helper : new Class<?>[]{DBHelper.class, DataBaseHelper.class}) {
            Field field = helper.getDeclaredField("helper");
            field.setAccessible(true);
            // Nulls each class's static helper field, so the next instance is built for the
            // current test.
            field.set(null, null);
        }
    }

    /** Idles the main looper, where the network callbacks arrive, until the condition holds (at most 20 s). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Runs every task queued on the main looper before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 20 s");
            }
            // The 50 ms pause lets the network threads post their callbacks to the looper.
            Thread.sleep(50);
        }
    }

    /** The stand-in server fails the path (an HTTP status, or "drop": no answer) until called with no status. */
    public static void outage(String path, String status) throws IOException {
        String url = "https://api.example/outage?path=" + path + (status == null ? "" : "&status=" + status);
        // Empty POST body. The call is synchronous, and its response is closed so the connection
        // is released.
        new OkHttpClient().newCall(new Request.Builder().url(url).post(RequestBody.create(new byte[0])).build()).execute().close();
    }
}
