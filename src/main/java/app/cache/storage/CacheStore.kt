/*
 * Persists cached flags per sync module and for the overall status, and queries them.
 */
package app.cache.storage

interface CacheStore {

    fun setModuleCached(cacheModule: SyncItemType, cached: Boolean)

    fun setStatusCached(cached: Boolean)

    fun isStatusCached(): Boolean

    fun isModuleCached(cacheModule: SyncItemType): Boolean
}
