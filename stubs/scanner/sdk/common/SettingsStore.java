// Stand-in for the barcode decoder SDK's settings store (scanner.sdk.common.SettingsStore, part of
// the licensed decoder SDK; not served by any registry): the decoder's settings, kept in the
// "CDSDK_Settings" shared preferences that the app's code also reads directly.
package scanner.sdk.common;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsStore {

    public static final String PREFERENCES = "CDSDK_Settings";

    private SettingsStore() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }
}
