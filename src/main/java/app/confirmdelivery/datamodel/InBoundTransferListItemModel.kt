package app.confirmdelivery.datamodel

import app.confirmdelivery.datamodel2.InBoundTransferList

/**
 * One page of inbound transfers as the list screen shows it. A null list stays null.
 */
data class InBoundTransferListItemModel(
    val inBoundTransferList: List<InBoundTransferItemModel>?,
    val totalRecords: Int
) {
    constructor(inBoundTransferList: InBoundTransferList) : this(
        inBoundTransferList.inBoundTransferList?.map { InBoundTransferItemModel(it) },
        inBoundTransferList.totalRecords
    )
}
