package app.storage

import app.storage.contract.StorageBackend
import app.storage.exception.DbNotInitializedException

/**
 * delegate must be assigned before get or getFresh, or DbNotInitializedException is thrown.
 */
object PersistenceStorage : StorageProvider {
	lateinit var delegate: StorageBackend

	override fun get(): Any = (if ( ::delegate.isInitialized ) delegate.get() else null) ?: throw DbNotInitializedException()

	@Suppress("unused")
	override fun getFresh(): Any = (if ( ::delegate.isInitialized ) delegate.getFresh() else null) ?: throw DbNotInitializedException()
}
