// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served by the
// registry. The "server" side is the template published in this process (publishTemplate, e.g.
// by a test or the run); fetch copies it when the minimum fetch interval has passed, activate
// makes the fetched values the ones that getString returns.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;
    private static final Map<String, String> published = new HashMap<>();

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> fetched;
    private final Map<String, String> active = new HashMap<>();
    private long lastFetchMillis = -1;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The stand-in's server: replaces the template that later fetches return. */
    public static void publishTemplate(Map<String, String> values) {
        synchronized (published) {
            published.clear();
            published.putAll(values);
        }
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        synchronized (this) {
            long now = System.currentTimeMillis();
            if (lastFetchMillis < 0 || now - lastFetchMillis >= settings.getMinimumFetchIntervalInSeconds() * 1000L) {
                synchronized (published) {
                    fetched = new HashMap<>(published);
                }
                lastFetchMillis = now;
            }
            if (fetched == null || fetched.equals(active)) {
                return Tasks.forResult(false);
            }
            active.clear();
            active.putAll(fetched);
            return Tasks.forResult(true);
        }
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }
}
