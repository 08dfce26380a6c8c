/*
 * Decides whether the installed app must be updated, using force-update values from Firebase
 * Remote Config. A Builder collects a Context and an optional listener. check reads the update
 * flag, the required version and the update URL, then compares the required version with the
 * installed version name. It calls the listener only if the installed version is numerically
 * older. It reads whatever values are currently active; before activation, the defaults registered
 * at start-up apply.
 */
package com.telnero.apps.firebase;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class MyFirebaseRemoteConfigService {

    private static final String TAG = MyFirebaseRemoteConfigService.class.getSimpleName();
    public static final String KEY_UPDATE_REQUIRED = "force_update_telnero_required";
    public static final String KEY_CURRENT_VERSION = "force_update_current_telnero_version";
    public static final String KEY_UPDATE_URL = "force_update_telnero_url";

    private OnUpdateNeededListener onUpdateNeededListener;
    private Context context;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public MyFirebaseRemoteConfigService(Context context, OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }

    /**
     * Reads the remote config and notifies the listener when a newer version is required.
     */
    public void check() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        if (remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)) {
            String currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION);
            String appVersion = getAppVersion(context);
            String updateUrl = remoteConfig.getString(KEY_UPDATE_URL);

            // Identical strings skip the numeric comparison. Strings that differ but are
            // numerically equal, such as 1.0 and 1.0.0, still produce no call, because isOlder
            // returns false for them.
            if (!TextUtils.equals(currentVersion, appVersion)) {
                if (isOlder(appVersion, currentVersion)) {
                    if (onUpdateNeededListener != null) {
                        // The listener may be null, since a Builder can be built without calling
                        // onUpdateNeeded.
                        onUpdateNeededListener.onUpdateNeeded(updateUrl, currentVersion);
                    }
                }
            }
        }
    }

    /**
     * Compares two dotted version names part by part, as numbers ("1.9" is older than "1.10" and "1.9.1").
     */
    private static boolean isOlder(String version, String other) {
        String[] parts = version.split("\\.");
        String[] otherParts = other.split("\\.");
        // Missing parts count as 0, so comparing 1.2 with 1.2.1 checks 1 with 1, then 2 with 2,
        // then 0 with 1, and returns true. The first unequal part decides the result, and equal
        // versions return false.
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
            if (part != otherPart) {
                return part < otherPart;
            }
        }
        return false;
    }

    /**
     * Returns the app's version name with letters and dashes removed.
     */
    private String getAppVersion(Context context) {
        String result = "";

        try {
            result = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // Strips letters and dashes, so a version name such as 1.4-beta becomes 1.4, the
            // dotted digits that isOlder parses.
            result = result.replaceAll("[a-zA-Z]|-", "");
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the result stays the empty string it started as.
            Log.e(TAG, e.getMessage());
        }

        return result;
    }

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl, String version);
    }

    public static class Builder {
        private Context context;
        private OnUpdateNeededListener onUpdateNeededListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
            this.onUpdateNeededListener = onUpdateNeededListener;
            return this;
        }

        public MyFirebaseRemoteConfigService build() {
            return new MyFirebaseRemoteConfigService(context, onUpdateNeededListener);
        }

        /**
         * Builds the service and runs check at once, then returns the service so it can be checked
         * again later.
         */
        public MyFirebaseRemoteConfigService check() {
            MyFirebaseRemoteConfigService firebaseRemoteConfigService = build();
            firebaseRemoteConfigService.check();
            return firebaseRemoteConfigService;
        }
    }
}
