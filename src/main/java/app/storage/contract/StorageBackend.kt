/*
 * Database operations that PersistenceStorage forwards to; clear returns a deferred Completable.
 */
package app.storage.contract

import io.reactivex.Completable

interface StorageBackend {
	fun get(): Any
	fun getFresh(): Any
	fun clear(): Completable
	fun close()
}
