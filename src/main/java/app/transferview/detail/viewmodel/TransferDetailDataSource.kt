/*
 * Reactive source of the cart's transfer items plus two user-related values, each exposed as a
 * Single.
 */
package app.transferview.detail.viewmodel

import transfer.datamodel.TransferItemModel
import io.reactivex.Single

interface TransferDetailDataSource {
    val allItems: Single<List<TransferItemModel>>
    val userId: Single<Int>
    val userName: Single<String>
}
