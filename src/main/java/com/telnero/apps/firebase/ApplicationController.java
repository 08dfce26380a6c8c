/*
 * Application subclass that records itself as a static instance at start-up and prepares Firebase
 * Remote Config. It registers defaults for the three force-update keys, then fetches remote values
 * and activates them only when the fetch succeeds. Until activation, readers such as
 * MyFirebaseRemoteConfigService.check see the defaults, in which the update flag is false, so no
 * update is signalled.
 */
package com.telnero.apps.firebase;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

public class ApplicationController extends Application {

    public static final String TAG = ApplicationController.class.getSimpleName();
    private static ApplicationController mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        firebaseRemoteConfig();
    }

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static synchronized ApplicationController getInstance() {
        return mInstance;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private void firebaseRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        Map<String, Object> defaultsValue = new HashMap<>();
        defaultsValue.put(MyFirebaseRemoteConfigService.KEY_UPDATE_REQUIRED, false);
        defaultsValue.put(MyFirebaseRemoteConfigService.KEY_CURRENT_VERSION, "1.0");
        defaultsValue.put(MyFirebaseRemoteConfigService.KEY_UPDATE_URL, "");

        mFirebaseRemoteConfig.setDefaultsAsync(defaultsValue);

        mFirebaseRemoteConfig.fetch(60)// cached values expire after 60 seconds
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "remote config is fetched.");
                            // activate makes the fetched values the ones that getBoolean and
                            // getString return. Without it they stay pending, and the defaults
                            // remain in use.
                            mFirebaseRemoteConfig.activate();
                        }
                    }
                });
    }
}
