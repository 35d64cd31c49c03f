/*
 * Contract for a persistent add-asset queue: save records reactively, fetch the next one, delete
 * by queue id, and count what remains.
 */
package app.addasset.storage

import com.am.shared.addasset.model.addasset.storage.records.AddAssetRecord
import io.reactivex.Completable
import io.reactivex.Single

interface AddAssetQueue {
    fun saveAsset(addAssetRecord: AddAssetRecord): Completable

    fun deleteAsset(queueId: Long): Boolean

    fun getNextAssetToBeProcessed(): Single<AddAssetRecord>

    fun count(): Int
}
