/*
 * Each static method makes exactly one Android or library call on the object it is given (a
 * constructor, an instance method or a field write) and returns that call's result unchanged; no
 * state is kept between calls, and the three touch methods have empty bodies.
 */
package androidx.tracing;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.loader.ResourcesLoader;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaRoute2Info;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;

import dalvik.system.DelegateLastClassLoader;

import java.io.IOException;
import java.io.InputStream;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static NotificationChannel newNotificationChannel(String str, CharSequence charSequence, int importance) {
        return new NotificationChannel(str, charSequence, importance);
    }

    /**
     * The service is used as a Context; the int is passed through as the receiver flags, and the
     * result is the first matching sticky Intent or null.
     */
    public static Intent registerReceiver(CastRemoteDisplayLocalService castRemoteDisplayLocalService, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return castRemoteDisplayLocalService.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static void touchResourcesApi() {
    }

    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static void setKeyboardNavigationCluster(AppBarLayout appBarLayout, boolean z) {
        appBarLayout.setKeyboardNavigationCluster(z);
    }

    public static void touchNotificationApi() {
    }

    /**
     * EXIF data is read from the stream during construction, so a read failure surfaces here as
     * IOException.
     */
    public static ExifInterface newExifInterface(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }

    public static MediaRoute2Info.Builder newMediaRoute2InfoBuilder(String str, CharSequence charSequence) {
        return new MediaRoute2Info.Builder(str, charSequence);
    }

    /**
     * The string is the dex path; this loader searches it before delegating to the parent, the
     * reverse of the usual parent-first order.
     */
    public static DelegateLastClassLoader newDelegateLastClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void touchMediaApi() {
    }

    /**
     * Returns null when the context does not support the requested service class.
     */
    public static Object getSystemService(CastRemoteDisplayLocalService castRemoteDisplayLocalService, Class cls) {
        return castRemoteDisplayLocalService.getSystemService(cls);
    }

    public static Drawable getForeground(AppBarLayout appBarLayout) {
        return appBarLayout.getForeground();
    }

    /**
     * Writes a field that BitmapFactory normally fills in after decoding, so a later decode with
     * these options replaces this value.
     */
    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * The int is a packed ARGB color.
     */
    public static void setOutlineAmbientShadowColor(BottomAppBar bottomAppBar, int i) {
        bottomAppBar.setOutlineAmbientShadowColor(i);
    }

    /**
     * Sets the color space the decoder should aim for when decoding with these options.
     */
    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

    public static void setOutlineSpotShadowColor(BottomAppBar bottomAppBar, int i) {
        bottomAppBar.setOutlineSpotShadowColor(i);
    }
}
