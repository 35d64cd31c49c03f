/*
 * Dagger module that builds SecureStore's dependencies: a cipher and a shared-preferences store,
 * both tied to the constructor's context, and a key generator. Each call creates a new instance.
 */
package app.securestore.di

import android.content.Context
import app.store.crypto.Cipher
import app.store.crypto.CipherImpl
import app.store.key.KeyGenerator
import app.store.key.KeySource
import app.store.persistence.KeyValueStore
import app.store.persistence.SharedPrefStore
import dagger.Module
import dagger.Provides

@Module
class StoreModule constructor(private val context: Context) {

    @Provides
    fun cipher(): Cipher {
        return CipherImpl(context)
    }

    @Provides
    fun sharedPrefsStore(): KeyValueStore {
        return SharedPrefStore(context)
    }

    @Provides
    fun keyGenerator(): KeySource {
        return KeyGenerator()
    }
}
