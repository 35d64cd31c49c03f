/*
 * Contract for starting a cache sync as a Completable and stopping it.
 */
package app.cache.sync

import io.reactivex.Completable

interface CacheSyncer {

    fun stopSync()

    fun startSync(): Completable
}
