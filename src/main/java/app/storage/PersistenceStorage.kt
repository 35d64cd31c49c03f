package app.storage

import app.storage.contract.StorageBackend
import app.storage.exception.DbNotInitializedException
import io.reactivex.Completable
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * delegate must be assigned before get or getFresh, or DbNotInitializedException is thrown.
 */
object PersistenceStorage : StorageProvider {
	lateinit var delegate: StorageBackend

	override fun get(): Any = (if ( ::delegate.isInitialized ) delegate.get() else null) ?: throw DbNotInitializedException()

	@Suppress("unused")
	override fun getFresh(): Any = (if ( ::delegate.isInitialized ) delegate.getFresh() else null) ?: throw DbNotInitializedException()

	// Empties the whole store (every table of the delegate), e.g. when the environment changes.
	fun clear(): Completable = if ( ::delegate.isInitialized ) delegate.clear() else throw DbNotInitializedException()

	@Transient
	private var probes: BooleanArray? = null

	// Coverage probe array of this object, created on first use; the application marks its storage steps in it.
	@JvmStatic
	fun getProbes(): BooleanArray = probes ?: Offline.getProbes(0x5065727353746f72L, "app/storage/PersistenceStorage", 12).also { probes = it }
}
