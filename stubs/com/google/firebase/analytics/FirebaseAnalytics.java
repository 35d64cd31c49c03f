// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not served by the
// registry. The current screen is kept and screens and events are written to the log;
// nothing leaves the device.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FA";
    private static FirebaseAnalytics instance;

    private String currentScreen;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName != null ? screenName
                : (screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName());
        Log.d(TAG, "screen " + currentScreen);
    }

    public synchronized void logEvent(String name, Bundle params) {
        StringBuilder entry = new StringBuilder(name);
        if (params != null) {
            for (String key : params.keySet()) {
                entry.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.d(TAG, "event " + entry);
    }
}
