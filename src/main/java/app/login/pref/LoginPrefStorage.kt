/*
 * Keeps one logged-in flag in a private SharedPreferences file and serves it through the
 * LoginPrefStore contract. Reads return the stored flag wrapped in a Single, writes use apply, and
 * clearing empties the whole file.
 */
package app.login.pref

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import io.reactivex.Single

/** The implementation of [LoginPrefStore] */
class LoginPrefStorage(context: Context) : LoginPrefStore {

    private val prefName = "LoginSharedPreferenceStore"

    private val prefKey = "LoginPrefKey"

    private var sharedPref: SharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    override fun observeLoggedIn(): Single<Boolean> {
        // The flag is read when this method is called, not when the Single is subscribed, and is
        // false when nothing has been saved.
        return Single.just(sharedPref.getBoolean(prefKey, false))
    }

    override fun saveLoggedIn(isLoggedIn: Boolean): Boolean {
        return try {
            sharedPref.edit().putBoolean(prefKey, isLoggedIn).apply()
            true
        } catch (exception: Exception) {
            false
        }
    }

    override fun clearLoggedIn(): Boolean {
        return try {
            sharedPref.edit()?.clear()?.apply()
            true
        } catch (exception: Exception) {
            val msg = "Failed to clear the login preference "
            Log.e("LoginPrefStorage", msg, exception)
            false
        }
    }
}
