/*
 * Turns a wipe of the three model record tables into a CompletableOnSubscribe: each subscription
 * runs one Realm transaction that deletes them, then signals completion, or signals the error if
 * any step throws.
 */
package app.modeldata.db

import com.am.shared.modeldata.model.storage.record.LandaliaProvidedModelRecord
import com.am.shared.modeldata.model.storage.record.ImageRecord
import com.am.shared.modeldata.model.storage.record.ModelRecord
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.realm.Realm

internal class ClearStorageEmitter(private val realm: Realm) : CompletableOnSubscribe {

    companion object {
        /**
         * Stateless, so a single shared instance serves every emitter.
         */
        private object ClearStorageTransaction : Realm.Transaction {

            override fun execute(realm: Realm) {
                // All three deletes share one transaction, so an exception rolls them back
                // together instead of leaving some tables cleared.
                realm.delete(LandaliaProvidedModelRecord::class.java)
                realm.delete(ImageRecord::class.java)
                realm.delete(ModelRecord::class.java)
            }
        }
    }

    /**
     * Runs synchronously on the subscribing thread, which must be the thread the Realm instance
     * belongs to.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            val listener = ClearStorageTransaction
            realm.executeTransaction(listener)
            emitter.onComplete()
        } catch (e: Exception) {
            // Failures reach the subscriber as onError rather than propagating out of subscribe.
            emitter.onError(e)
        }
    }
}
