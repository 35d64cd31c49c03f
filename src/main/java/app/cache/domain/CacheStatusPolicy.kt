/*
 * Contract for clearing cached data and asking whether a feature may sync.
 */
package app.cache.domain

import app.cache.model.CacheFeature

interface CacheStatusPolicy {
    fun observeSyncStatus(): io.reactivex.Completable
    fun canSync(feature: CacheFeature): Boolean
}
