/*
 * Wraps a list of transfer histories with total, limit, offset and message.
 */
package app.transfer.model

data class TransferHistoryDetail(
    val transferHistoryList: List<TransferHistory>,
    val totalRecords: Int,
    val limit: Int,
    val offset: Int,
    val message: String
)
