/*
 * Wraps the saving of a list of transfer assets as an RxJava Completable. The assets are converted
 * to records and written in one Realm transaction, then the emitter gets onComplete, or
 * FailedToAddToCartException if the write failed.
 */
package app.transfer.dao

import app.exceptions.FailedToAddToCartException
import app.transfer.converter.convertToAssetRecordList
import app.transfer.model.TransferItem
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class AddAssetListOnSubscribe(
    private val dao: TransferAssetDao,
    private val tenantId: Int,
    private val transferAssets: List<TransferItem.TransferAsset>
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        // Conversion runs before the transaction opens, so a failure here is not turned into
        // FailedToAddToCartException.
        val records = dao.convertToAssetRecordList(tenantId, transferAssets)
        val realm = dao.getRealm()
        // Store the records in one transaction, rolling back on failure
        val results = try {
            realm.beginTransaction()
            // insertOrUpdate overwrites stored records that share a primary key instead of failing
            // on duplicates.
            realm.insertOrUpdate(records)
            realm.commitTransaction()
            true
        } catch (e: Exception) {
            // The check is needed because beginTransaction itself may have thrown, leaving no
            // transaction to cancel.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            false
        }
        // The emitter is signalled only after the transaction is closed either way.
        if (results) {
            emitter.onComplete()
        } else {
            emitter.onError(FailedToAddToCartException())
        }
    }
}
