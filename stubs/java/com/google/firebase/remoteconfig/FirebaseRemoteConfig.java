// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here): the members the app
// calls, over the app's defaults. The cloud's published values are the map `published`: empty, as no console
// publishes here; a test may publish its own, as the Firebase console would.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    public static final Map<String, Object> published = new HashMap<>();
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> fetched = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.putAll(defaultsMap);
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        fetched.clear();
        fetched.putAll(published);
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public String getString(String key) {
        Object value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
