package app.cache.storage

import android.content.SharedPreferences
import java.util.Calendar

class CacheStorage(
        private val sharedPref: SharedPreferences
) : CacheStore {

    private val statusKey = "OfflineCacheStatus"


    override fun setModuleCached(cacheModule: SyncItemType, cached: Boolean) {

        saveTimestamp(cacheModule.name, cached)
    }

    override fun setStatusCached(cached: Boolean) {

        saveTimestamp(statusKey, cached)
    }

    override fun isStatusCached(): Boolean {

        return isExpired(statusKey)
    }

    override fun isModuleCached(cacheModule: SyncItemType): Boolean {
        return isExpired(cacheModule.name)
    }

    /**
     * In case of "cached" check stored time expiry
     * @param key key field to be expired
     * @return true on if cache has expired or "not cached", else false for has cache
     */
    private fun isExpired(key: String): Boolean {

        val cachedValue = sharedPref.getLong(key, 0)

        // Zero is the value written for not cached, and the default when the key was never set.
        if (cachedValue == 0L) {

            return true
        }

        val current = Calendar.getInstance()
        val currentDay = current.get(Calendar.DAY_OF_YEAR)

        val cached = Calendar.getInstance().apply { timeInMillis = cachedValue }
        val cachedDay = cached.get(Calendar.DAY_OF_YEAR)

        // Freshness ends at local midnight: a stamp from 23:50 on day 100 is expired at 00:10 on
        // day 101.
        if (current.get(Calendar.YEAR) > cached.get(Calendar.YEAR)) {
            return true
        }

        if (currentDay > cachedDay) {
            return true
        }

        return false
    }

    private fun saveTimestamp(key: String, cached: Boolean) {

        try {
            sharedPref.edit().run {
                // apply writes asynchronously; false stores zero so the key reads as expired.
                putLong(key, if (cached) System.currentTimeMillis() else 0)
                apply()
            }
        } catch (ex: Exception) {
            // A failed write is ignored
        }
    }
}
