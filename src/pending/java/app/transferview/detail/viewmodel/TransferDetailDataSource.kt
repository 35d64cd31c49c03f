package app.transferview.detail.viewmodel

import transfer.datamodel.TransferItemModel
import z.b.t

/**
 * Cart items and user values for the transfer detail screen, each exposed as a t.
 */
interface TransferDetailDataSource {
    val allItems: t<List<TransferItemModel>>
    val userId: t<Int>
    val userName: t<String>
}
