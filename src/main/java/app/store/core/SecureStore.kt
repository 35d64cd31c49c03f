/*
 * Gathers a key source, a cipher and a key-value store. Dagger injects all three during
 * construction, so they can be used straight after the constructor returns.
 */
package app.store.core

import android.content.Context
import app.store.crypto.Cipher
import app.securestore.di.SecureStoreComponent
import app.securestore.di.StoreModule
import app.store.key.KeySource
import app.store.persistence.KeyValueStore
import javax.inject.Inject

class SecureStore(context: Context) {

    /**
     * This is the byte length RealmDB requests for its encryption key.
     */
    val keyLength = 64

    @Inject
    lateinit var keyGeneratorContract: KeySource
    @Inject
    lateinit var cipher: Cipher
    @Inject
    lateinit var sharedPrefStorage: KeyValueStore

    init {
        SecureStoreComponent.builder()
			.from(StoreModule(context))
			.build()
			.inject(this)
    }
}
