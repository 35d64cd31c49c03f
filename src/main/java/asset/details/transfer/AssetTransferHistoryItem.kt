package asset.details.transfer

/**
 * The transfer history list and adapter name the history item AssetTransferHistoryItem; it is the
 * package's AssetTransferHistoryParcelableItem.
 */
typealias AssetTransferHistoryItem = AssetTransferHistoryParcelableItem
