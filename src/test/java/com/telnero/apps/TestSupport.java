package com.telnero.apps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telnero.apps.utilities.DBHelper;
import com.telnero.apps.utilities.DataBaseHelper;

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
            field.set(null, null);
        }
    }

    /** Idles the main looper, where the network callbacks arrive, until the condition holds (at most 20 s). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 20 s");
            }
            Thread.sleep(50);
        }
    }
}
