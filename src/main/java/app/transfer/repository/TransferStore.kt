package app.transfer.repository

import app.transfer.model.TransferItem
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Persists transfer entities
 */
interface TransferStore {

    /**
     * Retrieves transfer items by code value
     */
    fun findEntities(code: String): Single<List<TransferItem.TransferQtyItemAllocation>>

    /**
     * Retrieves transfer items from store
     */
    fun getEntities(): Single<List<TransferItem.TransferQtyItemAllocation>>

    /**
     * Deletes transfer entities from store by ids
     */
    fun deleteEntities(id: List<Int>): Completable

    /**
     * Saves transfer entities to store
     */
    fun saveEntities(item: List<TransferItem.TransferQtyItemAllocation>): Completable

    /**
     * Clears Items from the store
     */
    fun clearEntities(): Completable

    /**
     * Gets count of items in store
     */
    fun getCount(): Single<Int>

}
