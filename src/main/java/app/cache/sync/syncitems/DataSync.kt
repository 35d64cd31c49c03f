/*
 * Contract for one cached item type: start a sync, clear its cache, release its subscriptions.
 */
package app.cache.sync.syncitems

import io.reactivex.Completable

interface DataSync {
    fun startSync(): Completable
    fun dispose()
    fun clearCache(): Completable
}
