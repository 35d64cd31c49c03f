package app.transfer.model

/**
 * FailedTransferItem domain datamodel.
 */
data class FailedTransferItem(
    val id: Int,
    val itemType: ItemType
)
