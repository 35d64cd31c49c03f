/*
 * Stores strings in a private SharedPreferences file.
 */
package app.store.persistence

import android.content.Context
import android.content.SharedPreferences

private const val sharedPrefsName = "SharedPreferenceStore"

class SharedPrefStore(context: Context) : KeyValueStore {
    private val defaultValue = ""
    private val prefs: SharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)

    /**
     * commit writes synchronously and returns whether the write succeeded.
     */
    override fun save(key: String, value: String): Boolean {
        return prefs.edit()
			.putString(key, value)
			.commit()
    }

    /**
     * A missing key returns an empty string, never null, which is why RealmDB checks for empty
     * values.
     */
    override fun load(key: String): String {
        return prefs.getString(key, defaultValue) ?: defaultValue
    }
}
