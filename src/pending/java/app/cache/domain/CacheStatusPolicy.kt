package app.cache.domain

import app.cache.model.CacheFeature

/**
 * Lets callers ask whether a cache feature may sync right now.
 */
interface CacheStatusPolicy {
    fun observeSyncStatus(): z.b.b
    fun canSync(feature: CacheFeature): Boolean
}
