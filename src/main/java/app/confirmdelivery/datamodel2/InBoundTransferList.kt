/*
 * Converts a paged inbound-transfer list response into InBoundTransferList, converting each entry
 * to an InBoundTransferItem.
 */
package app.confirmdelivery.datamodel2

import app.confirmdelivery.datamodel3.InBoundTransferListResponseModel

data class InBoundTransferList(
    val inBoundTransferList: List<InBoundTransferItem>?,
    val totalRecords: Int,
    val limit: Int,
    val offset: Int,
    val message: String?
    ) {
    /**
     * One entry with a null transferStatus makes this whole conversion throw. A null response list
     * stays null, and totalRecords, limit, offset and message pass through unchanged.
     */
    constructor(inBoundTransferListResponseModel: InBoundTransferListResponseModel) :
            this(
                inBoundTransferList = inBoundTransferListResponseModel.response
                    ?.map {
                        InBoundTransferItem(it)
                    }?.toList(),
                totalRecords = inBoundTransferListResponseModel.totalRecords,
                limit = inBoundTransferListResponseModel.limit,
                offset = inBoundTransferListResponseModel.offset,
                message = inBoundTransferListResponseModel.message
            )
}
