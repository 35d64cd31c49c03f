/*
 * Provides an encrypted Realm database as the storage backend. The constructor initializes Realm
 * and sets a default configuration. That configuration holds the file name, the schema version, a
 * key loaded or created through SecureStore, the migration chain and the given modules. get and
 * getFresh then return this thread's default instance. clear merges every migration step's
 * completable and afterwards removes WebView cookies on the main thread.
 */
package app.storage.realm

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.CookieManager
import android.webkit.ValueCallback
import app.storage.RealmMigrationStep
import app.storage.RealmModule2
import app.storage.contract.StorageBackend
import app.store.core.SecureStore
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmException
import java.util.ArrayList

private const val dbName = "ictAm3.realm"
/**
 * Raising this value makes Realm run the migration chain on files stored with a lower version.
 */
private const val dbSchemaVersion = 5L

class RealmDB constructor(
	private val context: Context,
	private val moduleList: List<RealmModule2>,
	private val changeList: List<RealmMigrationStep>
) : StorageBackend {
	init {
		Realm.init(context)
		// A failure here is only logged, so the default configuration stays unset and later get
		// calls run without it.
		try { Realm.setDefaultConfiguration(buildConfiguration()) }
		catch ( ex: Exception ) { Log.e("RealmDB", "Realm configuration could not be built", ex) }
	}

	override fun get(): Any = Realm.getDefaultInstance()

	/**
	 * The refresh is skipped while a write transaction is open on this instance.
	 */
	override fun getFresh(): Any = (get() as Realm).also { if ( !it.isInTransaction ) it.refresh() }

	private fun buildConfiguration(): RealmConfiguration {
		val builder = RealmConfiguration.Builder()
			.name(dbName)
			.schemaVersion(dbSchemaVersion)
			.encryptionKey(
				// the key is generated once and kept encrypted in shared preferences
				SecureStore(context).run {

					val alias = "encrypted_dayowl"
					val secureLocalStoragedKey = sharedPrefStorage.load(alias)
					// On first use, or when the stored value is empty, a new key of keyLength
					// bytes (64) is made, saved encrypted, and used directly. Otherwise the stored
					// string is decrypted back into key bytes.
					if ( secureLocalStoragedKey.isNullOrEmpty() ) {

						val generatedKey = keyGeneratorContract.generateKey(keyLength)
						val encreyptedKey = generatedKey.run(cipher::encrypt)
						sharedPrefStorage.save(alias, encreyptedKey)
						generatedKey
					}
					else secureLocalStoragedKey.run(cipher::decrypt)
				}
            )
			.migration(MigrationChain(changeList))

		moduleList.forEach(builder::addModule)

		return builder.build()
	}

	override fun clear(): Completable = Completable.create { emitter ->
		val completables = ArrayList<CompletableSource>()
		// The instances are fetched when clear is subscribed, each one refreshed on the
		// subscribing thread.
		for (step in changeList) completables.add(step.buildCompletable(getFresh() as Realm))

		// doFinally posts the cookie removal after all steps complete or after the first error.
		Completable.mergeArray(*completables.toTypedArray()).doFinally {

			Handler(Looper.getMainLooper()).post { // runs on the main thread
				val cookieRemovalCallback = object : ValueCallback<Boolean> {
					override fun onReceiveValue(value: Boolean?) { }
				}
				CookieManager.getInstance().run { removeAllCookies(cookieRemovalCallback) }
			}
		}.run {
			subscribe(object : io.reactivex.observers.DisposableCompletableObserver() {
				override fun onComplete() { emitter.onComplete() }

				override fun onError(e: Throwable) { emitter.onError(e) }
			})
		}
	}

	/**
	 * A RealmException while getting or closing the instance is ignored.
	 */
	override fun close() {
		// Works on this thread's Realm instance and releases it here.
		try {
			(get() as Realm).run {
				removeAllChangeListeners()
				close()
			}
		}
		catch ( ex: RealmException ) {
			return
		}
	}
}
